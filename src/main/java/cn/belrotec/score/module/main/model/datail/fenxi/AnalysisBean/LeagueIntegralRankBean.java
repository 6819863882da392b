/*
 * Holds the parsed league-standings record of the two teams of a match: one HomeBean and one
 * AwayBean, each splitting a team's record into total, home, guest and six sub-records of the
 * shared BaseBean shape. The nested getters fill in a display label when a sub-record arrives with
 * no name, so a caller that reads a row gets a label without extra code. Reading therefore changes
 * the stored BaseBean, and the label stays for later reads. Data comes in through the setters and
 * goes out through the getters, and nothing is computed from the counts.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

/**
 * 赛事积分排行
 */
public class LeagueIntegralRankBean {

    /**
     * home : {"total":{"total_name":"","total_match":2,"total_win":2,"total_draw":0,"total_loss":0,"total_get":5,"total_lose":1,"total_score":6,"total_rank":6,"total_per_win":"100.0"},"home":{"total_name":"主","total_match":1,"total_win":1,"total_draw":0,"total_loss":0,"total_get":4,"total_lose":1,"total_score":3,"total_rank":3,"total_per_win":"100.0"},"guest":{"total_name":"客","total_match":1,"total_win":1,"total_draw":0,"total_loss":0,"total_get":1,"total_lose":0,"total_score":3,"total_rank":3,"total_per_win":"100.0"},"six":null}
     * away : {"total":{"total_name":"","total_match":2,"total_win":1,"total_draw":0,"total_loss":1,"total_get":5,"total_lose":3,"total_score":3,"total_rank":15,"total_per_win":"50.0"},"home":{"total_name":"","total_match":1,"total_win":1,"total_draw":0,"total_loss":0,"total_get":4,"total_lose":2,"total_score":3,"total_rank":8,"total_per_win":"100.0"},"guest":{"total_name":"","total_match":1,"total_win":0,"total_draw":0,"total_loss":1,"total_get":1,"total_lose":1,"total_score":0,"total_rank":19,"total_per_win":"0.0"},"six":null}
     */

    private AwayBean away;
    /**
     * Either side may be null until its setter runs, and the outer getters return the field as it
     * is, with no default.
     */
    private HomeBean home;


    public HomeBean getHome() {
        return home;
    }

    public void setHome(HomeBean home) {
        this.home = home;
    }

    public AwayBean getAway() {
        return away;
    }

    public void setAway(AwayBean away) {
        this.away = away;
    }

    /**
     * One team's standing, split four ways. The first read of a nameless sub-record gives it a
     * label: total becomes 总, home 主, guest 客 and six 近.
     */
    public static class HomeBean {
        /**
         * total : {"total_name":"","total_match":2,"total_win":2,"total_draw":0,"total_loss":0,"total_get":5,"total_lose":1,"total_score":6,"total_rank":6,"total_per_win":"100.0"}
         * home : {"total_name":"主","total_match":1,"total_win":1,"total_draw":0,"total_loss":0,"total_get":4,"total_lose":1,"total_score":3,"total_rank":3,"total_per_win":"100.0"}
         * guest : {"total_name":"客","total_match":1,"total_win":1,"total_draw":0,"total_loss":0,"total_get":1,"total_lose":0,"total_score":3,"total_rank":3,"total_per_win":"100.0"}
         * six : null
         */

        private BaseBean total;
        private BaseBean home;
        private BaseBean guest;
        private BaseBean six;

        /**
         * The label is applied only when the sub-record exists and its name is null, so a name
         * already present is kept. Because the object itself is changed, a BaseBean placed in two
         * slots keeps whichever label was read first: if it is set as both home and guest and
         * getHome is called first, it is still named 主 when getGuest returns it.
         */
        public BaseBean getTotal() {
            if (total != null && total.getTotal_name() == null) {
                total.setTotal_name("总");
            }
            return total;
        }

        public void setTotal(BaseBean total) {
            this.total = total;
        }

        public BaseBean getHome() {
            if (home != null && home.getTotal_name() == null) {
                home.setTotal_name("主");
            }
            return home;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }

        public BaseBean getGuest() {
            if (guest != null && guest.getTotal_name() == null) {
                guest.setTotal_name("客");
            }
            return guest;
        }

        public void setGuest(BaseBean guest) {
            this.guest = guest;
        }

        public BaseBean getSix() {
            if (six != null && six.getTotal_name() == null) {
                six.setTotal_name("近");
            }
            return six;
        }

        public void setSix(BaseBean six) {
            this.six = six;
        }

    }

    /**
     * Same shape and same default labels as HomeBean, declared again for the other team, so a
     * change to the label scheme has to be made in both classes.
     */
    public static class AwayBean {
        /**
         * total : {"total_name":"","total_match":2,"total_win":1,"total_draw":0,"total_loss":1,"total_get":5,"total_lose":3,"total_score":3,"total_rank":15,"total_per_win":"50.0"}
         * home : {"total_name":"","total_match":1,"total_win":1,"total_draw":0,"total_loss":0,"total_get":4,"total_lose":2,"total_score":3,"total_rank":8,"total_per_win":"100.0"}
         * guest : {"total_name":"","total_match":1,"total_win":0,"total_draw":0,"total_loss":1,"total_get":1,"total_lose":1,"total_score":0,"total_rank":19,"total_per_win":"0.0"}
         * six : null
         */

        private BaseBean total;
        private BaseBean home;
        private BaseBean guest;
        private BaseBean six;

        public BaseBean getTotal() {
            if (total != null && total.getTotal_name() == null) {
                total.setTotal_name("总");
            }
            return total;
        }

        public void setTotal(BaseBean total) {
            this.total = total;
        }

        public BaseBean getHome() {
            if (home != null && home.getTotal_name() == null) {
                home.setTotal_name("主");
            }
            return home;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }

        public BaseBean getGuest() {
            if (guest != null && guest.getTotal_name() == null) {
                guest.setTotal_name("客");
            }
            return guest;
        }

        public void setGuest(BaseBean guest) {
            this.guest = guest;
        }

        public BaseBean getSix() {
            if (six != null && six.getTotal_name() == null) {
                six.setTotal_name("近");
            }
            return six;
        }

        public void setSix(BaseBean six) {
            this.six = six;
        }

    }

    /**
     * One row of standings figures. Every field, the counts and the win percentage alike, is held
     * as a String, so a caller must parse before comparing or adding, and an unset field is null
     * rather than zero.
     */
    public static class BaseBean {
        private String total_name;
        private String total_match;
        /**
         * total_win : 2
         * total_draw : 0
         * total_loss : 0
         * total_get : 5
         * total_lose : 1
         * total_score : 6
         * total_rank : 6
         * total_per_win : 100.0
         */

        private String total_win;
        private String total_draw;
        private String total_loss;
        private String total_get;
        private String total_lose;
        private String total_score;
        private String total_rank;
        /**
         * In the sample data this is a decimal string such as 100.0 with no percent sign, so a
         * display that wants one has to append it.
         */
        private String total_per_win;


        /**
         * The outer getters write the default label through this setter; no other setter here has
         * a caller in this file.
         */
        public void setTotal_name(String total_name) {
            this.total_name = total_name;
        }

        public String getTotal_name() {
            return total_name;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }

        public String getTotal_draw() {
            return total_draw;
        }

        public void setTotal_draw(String total_draw) {
            this.total_draw = total_draw;
        }

        public String getTotal_loss() {
            return total_loss;
        }

        public void setTotal_loss(String total_loss) {
            this.total_loss = total_loss;
        }

        public String getTotal_get() {
            return total_get;
        }

        public void setTotal_get(String total_get) {
            this.total_get = total_get;
        }

        public String getTotal_lose() {
            return total_lose;
        }

        public void setTotal_lose(String total_lose) {
            this.total_lose = total_lose;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getTotal_rank() {
            return total_rank;
        }

        public void setTotal_rank(String total_rank) {
            this.total_rank = total_rank;
        }

        public String getTotal_per_win() {
            return total_per_win;
        }

        public void setTotal_per_win(String total_per_win) {
            this.total_per_win = total_per_win;
        }
    }
}
