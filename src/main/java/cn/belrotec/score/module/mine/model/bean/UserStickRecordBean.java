/*
 * Holds two parts. plan is a list of PlanBean rows, each carrying type, week and month text. rank
 * is a RankBean with four BaseRankBean slots: week, month, price and weekKing.
 * UserStickRecordAdapter casts type-1 section entities to PlanBean and shows those three strings.
 * On the rank side, each BaseRankBean holds summary strings plus its own list of ListBean rows.
 * All nested classes are static, so they are created without an outer instance.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

public class UserStickRecordBean {

    private RankBean rank;

    /**
     * Type-1 entities in UserStickRecordAdapter must wrap PlanBean objects of this class, or the
     * adapter's cast fails.
     */
    private List<PlanBean> plan;

    public RankBean getRank() {
        return rank;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    public List<PlanBean> getPlan() {
        return plan;
    }

    public void setPlan(List<PlanBean> plan) {
        this.plan = plan;
    }

    /**
     * Its three strings go straight into tv_type, tv_week and tv_month in
     * UserStickRecordAdapter.convert, with no formatting.
     */
    public static class PlanBean {
        private String type;
        private String week;
        private String month;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }

    /**
     * Four independent slots of the same BaseRankBean type; any slot reads null when unset.
     */
    public static class RankBean {

        private BaseRankBean week;
        private BaseRankBean month;
        private BaseRankBean price;
        private BaseRankBean weekKing;

        public BaseRankBean getWeekKing() {
            return weekKing;
        }

        public void setWeekKing(BaseRankBean weekKing) {
            this.weekKing = weekKing;
        }

        public BaseRankBean getWeek() {
            return week;
        }

        public void setWeek(BaseRankBean week) {
            this.week = week;
        }

        public BaseRankBean getMonth() {
            return month;
        }

        public void setMonth(BaseRankBean month) {
            this.month = month;
        }

        public BaseRankBean getPrice() {
            return price;
        }

        public void setPrice(BaseRankBean price) {
            this.price = price;
        }


        /**
         * Combines string summaries with an int type, a rank string and a nested ListBean list.
         * The fields tips, play_succ, play_has and list are declared below the methods, which Java
         * allows, and their placement has no effect.
         */
        public static class BaseRankBean {

            /**
             * Values that look numeric are kept as text, so comparisons need parsing first. For
             * example, "9.5" sorts after "10.2" as strings, although it is the smaller number.
             */
            private String r_succ;
            private String play;
            private String odd;
            private String odd_per;
            private String amount;
            private String r_return;

            /**
             * An int, so an entry whose type is never set reads 0, which is not one of the listed
             * values 1 to 3.
             */
            private int type;  //前端使用 1本金玩法 2连赢玩法 3擂台玩法
            private String rank;  // 前端使用 排行

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getRank() {
                return rank;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getType() {
                return type;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setR_succ(String r_succ) {
                this.r_succ = r_succ;
            }

            public String getR_succ() {
                return r_succ;
            }

            public void setPlay(String play) {
                this.play = play;
            }

            public String getPlay() {
                return play;
            }

            public void setOdd(String odd) {
                this.odd = odd;
            }

            public String getOdd() {
                return odd;
            }

            public void setOdd_per(String odd_per) {
                this.odd_per = odd_per;
            }

            public String getOdd_per() {
                return odd_per;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAmount() {
                return amount;
            }

            public void setR_return(String r_return) {
                this.r_return = r_return;
            }

            public String getR_return() {
                return r_return;
            }

            private String tips;
            private String play_succ;
            private String play_has;

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getPlay_succ() {
                return play_succ;
            }

            public void setPlay_succ(String play_succ) {
                this.play_succ = play_succ;
            }

            public String getPlay_has() {
                return play_has;
            }

            public void setPlay_has(String play_has) {
                this.play_has = play_has;
            }

            /**
             * Holds entries of ListBean, the class declared beside BaseRankBean inside RankBean;
             * null until set.
             */
            private List<ListBean> list;
        }

        /**
         * Shares the odd, odd_per and play_succ names with BaseRankBean but is a separate class
         * that adds goal. All four fields are strings.
         */
        public static class ListBean {

            private String goal;
            private String odd;
            private String odd_per;
            private String play_succ;

            public String getGoal() {
                return goal;
            }

            public void setGoal(String goal) {
                this.goal = goal;
            }

            public String getOdd() {
                return odd;
            }

            public void setOdd(String odd) {
                this.odd = odd;
            }

            public String getOdd_per() {
                return odd_per;
            }

            public void setOdd_per(String odd_per) {
                this.odd_per = odd_per;
            }

            public String getPlay_succ() {
                return play_succ;
            }

            public void setPlay_succ(String play_succ) {
                this.play_succ = play_succ;
            }
        }
    }
}
