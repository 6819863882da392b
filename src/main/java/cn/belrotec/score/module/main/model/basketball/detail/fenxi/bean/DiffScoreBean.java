/*
 * Holds net score margin distributions for win and lose outcomes, each split into a home team and
 * an away team. Every team branch holds three FullBean tallies, full, hground and aground. Each
 * tally carries a match type, a match count and six margin buckets, all as strings. Navigation
 * runs from outcome to team to tally, for example getWin().getAway().getHground().getScore_10().
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * ---以净胜分差分布---
 */
public class DiffScoreBean {

    /**
     * Both outcome branches reuse LoseBean, so win and lose share one shape. Neither has a setter,
     * so they can be filled only by reflection.
     */
    private LoseBean win;
    private LoseBean lose;

    public LoseBean getLose() {
        return lose;
    }

    public LoseBean getWin() {
        return win;
    }

    public static class LoseBean {

        private HomeBean home;
        private HomeBean away;

        public HomeBean getHome() {
            return home;
        }

        public void setHome(HomeBean home) {
            this.home = home;
        }

        public HomeBean getAway() {
            return away;
        }

        public void setAway(HomeBean away) {
            this.away = away;
        }
    }

    public static class HomeBean {
        private FullBean full;
        private FullBean hground;
        private FullBean aground;

        public FullBean getFull() {
            return full;
        }

        public void setFull(FullBean full) {
            this.full = full;
        }

        public FullBean getHground() {
            return hground;
        }

        public void setHground(FullBean hground) {
            this.hground = hground;
        }

        public FullBean getAground() {
            return aground;
        }

        public void setAground(FullBean aground) {
            this.aground = aground;
        }
    }

    /**
     * Bucket values are returned exactly as stored, with no "0" default and no parsing. A caller
     * computing shares against total_match must handle null and non-numeric text itself. The six
     * bucket fields have getters only.
     */
    public static class FullBean {

        private String match_type;
        private String total_match;
        private String score_5;
        private String score_10;
        private String score_15;
        private String score_20;
        private String score_25;
        private String score_25s;

        public String getMatch_type() {
            return match_type;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public String getScore_5() {
            return score_5;
        }

        public String getScore_10() {
            return score_10;
        }

        public String getScore_15() {
            return score_15;
        }

        public String getScore_20() {
            return score_20;
        }

        public String getScore_25() {
            return score_25;
        }

        public String getScore_25s() {
            return score_25s;
        }
    }
}
