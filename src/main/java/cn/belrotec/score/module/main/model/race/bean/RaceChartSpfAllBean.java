/*
 * Holds the win/draw/loss chart response: a summary block and a list of match rows, exposed only
 * through getters. The summary keeps four values per outcome (count text, a double share, and two
 * streak strings) for win, draw and loss alike.
 */
package cn.belrotec.score.module.main.model.race.bean;

import java.util.List;

public class RaceChartSpfAllBean {

    /**
     * No setter exists for this field or the list; each is read through its getter only.
     */
    private RaceChartCountDataBean countData;
    /**
     * Match rows share RaceChartCommonBean with the goal chart response, so the same item type
     * serves both charts.
     */
    private List<RaceChartCommonBean> list;

    public List<RaceChartCommonBean> getList() {
        return list;
    }

    public RaceChartCountDataBean getCountData() {
        return countData;
    }


    /**
     * This is a separate type from RaceChartGoalAllBean.RaceChartCountDataBean despite the same
     * simple name, so refer to it through the outer class when both are in scope.
     */
    public static class RaceChartCountDataBean {

        /**
         * In the win fields, the count and the two streak values are strings while the share is a
         * double, so any formatting of the share happens where it is read.
         */
        private String totalWin;
        private double totalWinPer;
        private String streakTotalWin;
        private String streakLostTotalWin;
        /**
         * The draw fields follow the same four-value pattern as the win fields.
         */
        private String totalDraw;
        private double totalDrawPer;
        private String streakTotalDraw;
        private String streakLostTotalDraw;
        /**
         * The loss fields complete the set; as primitives, the three shares default to 0.0 when
         * never set, while the strings default to null.
         */
        private String totalLoss;
        private double totalLossPer;
        private String streakTotalLoss;
        private String streakLostTotalLoss;

        public String getTotalWin() {
            return totalWin;
        }

        public void setTotalWin(String totalWin) {
            this.totalWin = totalWin;
        }

        public double getTotalWinPer() {
            return totalWinPer;
        }

        public void setTotalWinPer(double totalWinPer) {
            this.totalWinPer = totalWinPer;
        }

        public String getStreakTotalWin() {
            return streakTotalWin;
        }

        public void setStreakTotalWin(String streakTotalWin) {
            this.streakTotalWin = streakTotalWin;
        }

        public String getStreakLostTotalWin() {
            return streakLostTotalWin;
        }

        public void setStreakLostTotalWin(String streakLostTotalWin) {
            this.streakLostTotalWin = streakLostTotalWin;
        }

        public String getTotalDraw() {
            return totalDraw;
        }

        public void setTotalDraw(String totalDraw) {
            this.totalDraw = totalDraw;
        }

        public double getTotalDrawPer() {
            return totalDrawPer;
        }

        public void setTotalDrawPer(double totalDrawPer) {
            this.totalDrawPer = totalDrawPer;
        }

        public String getStreakTotalDraw() {
            return streakTotalDraw;
        }

        public void setStreakTotalDraw(String streakTotalDraw) {
            this.streakTotalDraw = streakTotalDraw;
        }

        public String getStreakLostTotalDraw() {
            return streakLostTotalDraw;
        }

        public void setStreakLostTotalDraw(String streakLostTotalDraw) {
            this.streakLostTotalDraw = streakLostTotalDraw;
        }

        public String getTotalLoss() {
            return totalLoss;
        }

        public void setTotalLoss(String totalLoss) {
            this.totalLoss = totalLoss;
        }

        public double getTotalLossPer() {
            return totalLossPer;
        }

        public void setTotalLossPer(double totalLossPer) {
            this.totalLossPer = totalLossPer;
        }

        public String getStreakTotalLoss() {
            return streakTotalLoss;
        }

        public void setStreakTotalLoss(String streakTotalLoss) {
            this.streakTotalLoss = streakTotalLoss;
        }

        public String getStreakLostTotalLoss() {
            return streakLostTotalLoss;
        }

        public void setStreakLostTotalLoss(String streakLostTotalLoss) {
            this.streakLostTotalLoss = streakLostTotalLoss;
        }
    }
}
