/*
 * Holds three parallel comparison blocks, c1 to c3; each block splits into a same view and a total
 * view, and each view holds one stats record for the home side and one for the away side. C1Bean,
 * C2Bean and C3Bean have identical fields but are distinct types, so code cannot handle them
 * through one shared type. The SameBean and TotalBean getters fill in a default side name when the
 * record has none, so labels come from the reading path, not from the setters. All figures are
 * Strings.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

public class DataComparisonBean {

    private C1Bean c1;
    private C2Bean c2;
    private C3Bean c3;

    public C1Bean getC1() {
        return c1;
    }

    public void setC1(C1Bean c1) {
        this.c1 = c1;
    }

    public C2Bean getC2() {
        return c2;
    }

    public void setC2(C2Bean c2) {
        this.c2 = c2;
    }

    public C3Bean getC3() {
        return c3;
    }

    public void setC3(C3Bean c3) {
        this.c3 = c3;
    }

    /**
     * Same two fields as C2Bean and C3Bean; each holds a same view and a total view.
     */
    public static class C1Bean {

        private SameBean same;
        private TotalBean total;

        public SameBean getSame() {
            return same;
        }

        public void setSame(SameBean same) {
            this.same = same;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }
    }

    public static class C2Bean {

        private SameBean same;
        private TotalBean total;

        public SameBean getSame() {
            return same;
        }

        public void setSame(SameBean same) {
            this.same = same;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }
    }

    public static class C3Bean {

        private SameBean same;
        private TotalBean total;

        public SameBean getSame() {
            return same;
        }

        public void setSame(SameBean same) {
            this.same = same;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }
    }

    /**
     * Pairs a home and an away record; its getters write a default name into the record object
     * itself, so the default stays on that BaseBean after the first read.
     */
    public static class SameBean {

        private BaseBean home;
        private BaseBean away;

        public BaseBean getHome() {
            // Only a null name is replaced, and a null home is returned as null. For example, a
            // record whose name is null comes back named 主队, and every later read sees that same
            // stored value.
            if (home != null && home.getName() == null) {
                home.setName("主队");
            }
            return home;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }

        public BaseBean getAway() {
            // Same rule for the away side, with the default 客队.
            if (away != null && away.getName() == null) {
                away.setName("客队");
            }
            return away;
        }

        public void setAway(BaseBean away) {
            this.away = away;
        }
    }

    /**
     * Same shape and the same name defaulting as SameBean, applied to the total view.
     */
    public static class TotalBean {

        private BaseBean home;
        private BaseBean away;

        public BaseBean getHome() {
            // Fills 主队 only when the record exists and has no name; an existing name is kept.
            if (home != null && home.getName() == null) {
                home.setName("主队");
            }
            return home;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }

        public BaseBean getAway() {
            // Fills 客队 only when the record exists and has no name; an existing name is kept.
            if (away != null && away.getName() == null) {
                away.setName("客队");
            }
            return away;
        }

        public void setAway(BaseBean away) {
            this.away = away;
        }
    }

    /**
     * One side's stats: match count, in_ total and average, lose_ total and average, and per_
     * values for win, draw and lose.
     */
    public static class BaseBean {

        /**
         * Null until set, or until a SameBean or TotalBean getter fills in its default; name is
         * the only field those getters touch.
         */
        private String name;
        private String match;
        private String in_total;
        private String in_avg;
        private String lose_total;
        private String lose_avg;
        private String per_win;
        private String per_draw;
        private String per_lose;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMatch() {
            return match;
        }

        public void setMatch(String match) {
            this.match = match;
        }

        public String getIn_total() {
            return in_total;
        }

        public void setIn_total(String in_total) {
            this.in_total = in_total;
        }

        public String getIn_avg() {
            return in_avg;
        }

        public void setIn_avg(String in_avg) {
            this.in_avg = in_avg;
        }

        public String getLose_total() {
            return lose_total;
        }

        public void setLose_total(String lose_total) {
            this.lose_total = lose_total;
        }

        public String getLose_avg() {
            return lose_avg;
        }

        public void setLose_avg(String lose_avg) {
            this.lose_avg = lose_avg;
        }

        public String getPer_win() {
            return per_win;
        }

        public void setPer_win(String per_win) {
            this.per_win = per_win;
        }

        public String getPer_draw() {
            return per_draw;
        }

        public void setPer_draw(String per_draw) {
            this.per_draw = per_draw;
        }

        public String getPer_lose() {
            return per_lose;
        }

        public void setPer_lose(String per_lose) {
            this.per_lose = per_lose;
        }
    }
}
