/*
 * Holds a two-level comparison table: a full and a half section, each carrying one HomeBean for
 * the home side and one for the away side, and every HomeBean holds the same set of string
 * columns. Data moves only through the getters and setters, which store and return the given
 * references unchanged, with no copying, parsing or checks. No constructor sets anything, so every
 * reference and column is null until a setter or other field write fills it, and readers must
 * check for null at each of the three levels.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class LeagueBasketBallIntegralRankBean {

    /**
     * Both sections use the same FullSimpleBean type, so code that renders one can render the
     * other; full and half differ only in which instance is stored, not in shape.
     */
    private FullSimpleBean full;
    private FullSimpleBean half;

    /**
     * Returns the stored instance itself, so changes a caller makes to it are seen by every other
     * holder of this bean; null if setFull was never called.
     */
    public FullSimpleBean getFull() {
        return full;
    }

    /**
     * Accepts null, which clears the section; the passed object is kept, not copied.
     */
    public void setFull(FullSimpleBean full) {
        this.full = full;
    }

    public FullSimpleBean getHalf() {
        return half;
    }

    public void setHalf(FullSimpleBean half) {
        this.half = half;
    }

    /**
     * Pairs the home and away records of one section; both sides share the HomeBean type, so
     * per-side code need not branch on which side it reads.
     */
    public static class FullSimpleBean {

        /**
         * HomeBean also types the away field, so the name of the type says nothing about which
         * side a record belongs to.
         */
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

        /**
         * This nested name is also used inside SameGoalHisBean and TrendGoalBean in this package,
         * with different fields, so code outside this file should qualify it as
         * LeagueBasketBallIntegralRankBean.FullSimpleBean.HomeBean when importing.
         */
        public static class HomeBean {

            /**
             * Columns fall into four prefix groups, total_, home_, guest_ and six_, each with the
             * suffixes match, win, loss, get, lose and clean; the first three groups also carry a
             * rank column. Every column is a String, so numeric use requires the caller to parse
             * it and to handle null or non-numeric text.
             */
            private String total_rank;
            private String total_match;
            private String total_win;
            private String total_loss;
            private String total_get;
            private String total_lose;
            private String total_clean;
            /**
             * The home_ group is a column prefix inside one record, separate from the home field
             * of FullSimpleBean; an away record has home_ columns too.
             */
            private String home_rank;
            private String home_match;
            private String home_win;
            private String home_loss;
            private String home_get;
            private String home_lose;
            private String home_clean;
            /**
             * guest_ columns mirror home_ one for one, so a change to one group's columns usually
             * needs the matching change in the other and in the accessors below.
             */
            private String guest_rank;
            private String guest_match;
            private String guest_win;
            private String guest_loss;
            private String guest_get;
            private String guest_lose;
            private String guest_clean;
            /**
             * The six_ group has no rank column, so a table that loops over the four groups by
             * suffix must skip rank for this one.
             */
            private String six_match;
            private String six_win;
            private String six_loss;
            private String six_get;
            private String six_lose;
            private String six_clean;
            /**
             * The four per_win columns, one per prefix group, sit apart from their groups at the
             * end of the field list; they are stored strings, not derived here from the win and
             * match columns, so they can disagree with them.
             */
            private String total_per_win;
            private String home_per_win;
            private String guest_per_win;
            private String six_per_win;

            /**
             * Each getter returns the field as stored, null when unset; none of them trims, parses
             * or defaults the value.
             */
            public String getTotal_rank() {
                return total_rank;
            }

            /**
             * Each setter overwrites without checks, so empty strings and null are kept as given.
             */
            public void setTotal_rank(String total_rank) {
                this.total_rank = total_rank;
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

            public String getTotal_clean() {
                return total_clean;
            }

            public void setTotal_clean(String total_clean) {
                this.total_clean = total_clean;
            }

            public String getHome_rank() {
                return home_rank;
            }

            public void setHome_rank(String home_rank) {
                this.home_rank = home_rank;
            }

            public String getHome_match() {
                return home_match;
            }

            public void setHome_match(String home_match) {
                this.home_match = home_match;
            }

            public String getHome_win() {
                return home_win;
            }

            public void setHome_win(String home_win) {
                this.home_win = home_win;
            }

            public String getHome_loss() {
                return home_loss;
            }

            public void setHome_loss(String home_loss) {
                this.home_loss = home_loss;
            }

            public String getHome_get() {
                return home_get;
            }

            public void setHome_get(String home_get) {
                this.home_get = home_get;
            }

            public String getHome_lose() {
                return home_lose;
            }

            public void setHome_lose(String home_lose) {
                this.home_lose = home_lose;
            }

            public String getHome_clean() {
                return home_clean;
            }

            public void setHome_clean(String home_clean) {
                this.home_clean = home_clean;
            }

            public String getGuest_rank() {
                return guest_rank;
            }

            public void setGuest_rank(String guest_rank) {
                this.guest_rank = guest_rank;
            }

            public String getGuest_match() {
                return guest_match;
            }

            public void setGuest_match(String guest_match) {
                this.guest_match = guest_match;
            }

            public String getGuest_win() {
                return guest_win;
            }

            public void setGuest_win(String guest_win) {
                this.guest_win = guest_win;
            }

            public String getGuest_loss() {
                return guest_loss;
            }

            public void setGuest_loss(String guest_loss) {
                this.guest_loss = guest_loss;
            }

            public String getGuest_get() {
                return guest_get;
            }

            public void setGuest_get(String guest_get) {
                this.guest_get = guest_get;
            }

            public String getGuest_lose() {
                return guest_lose;
            }

            public void setGuest_lose(String guest_lose) {
                this.guest_lose = guest_lose;
            }

            public String getGuest_clean() {
                return guest_clean;
            }

            public void setGuest_clean(String guest_clean) {
                this.guest_clean = guest_clean;
            }

            public String getSix_match() {
                return six_match;
            }

            public void setSix_match(String six_match) {
                this.six_match = six_match;
            }

            public String getSix_win() {
                return six_win;
            }

            public void setSix_win(String six_win) {
                this.six_win = six_win;
            }

            public String getSix_loss() {
                return six_loss;
            }

            public void setSix_loss(String six_loss) {
                this.six_loss = six_loss;
            }

            public String getSix_get() {
                return six_get;
            }

            public void setSix_get(String six_get) {
                this.six_get = six_get;
            }

            public String getSix_lose() {
                return six_lose;
            }

            public void setSix_lose(String six_lose) {
                this.six_lose = six_lose;
            }

            public String getSix_clean() {
                return six_clean;
            }

            public void setSix_clean(String six_clean) {
                this.six_clean = six_clean;
            }

            public String getTotal_per_win() {
                return total_per_win;
            }

            public void setTotal_per_win(String total_per_win) {
                this.total_per_win = total_per_win;
            }

            public String getHome_per_win() {
                return home_per_win;
            }

            public void setHome_per_win(String home_per_win) {
                this.home_per_win = home_per_win;
            }

            public String getGuest_per_win() {
                return guest_per_win;
            }

            public void setGuest_per_win(String guest_per_win) {
                this.guest_per_win = guest_per_win;
            }

            public String getSix_per_win() {
                return six_per_win;
            }

            public void setSix_per_win(String six_per_win) {
                this.six_per_win = six_per_win;
            }
        }
    }
}
