/*
 * Describes one row of the rebound list: a team given by teamStr or teamId, a ReboundBean with
 * count, tip and colour, and three SameMatchBean blocks for same team, same match and trend.
 * ExtremeReboundAdapter reads all of them, and of the three blocks only trend's predict is turned
 * into HTML there. All members are plain accessors; id, teamStr and SameMatchBean's predict have
 * getters only.
 */
package cn.belrotec.score.module.main.model.datail.member.rebound;

public class ReboundListBean {

    /**
     * In the adapter teamStr takes precedence; teamId is used for a lookup only when teamStr is
     * empty.
     */
    private String id;
    private String teamId;
    private String teamStr;

    public String getId() {
        return id;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamStr() {
        return teamStr;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public SameMatchBean getSameMatch() {
        return sameMatch;
    }

    public void setSameMatch(SameMatchBean sameMatch) {
        this.sameMatch = sameMatch;
    }

    public SameMatchBean getSameTeam() {
        return sameTeam;
    }

    public void setSameTeam(SameMatchBean sameTeam) {
        this.sameTeam = sameTeam;
    }

    private ReboundBean rebound;

    private SameMatchBean sameTeam;
    private SameMatchBean sameMatch;
    private SameMatchBean trend;

    public ReboundBean getRebound() {
        return rebound;
    }

    public void setRebound(ReboundBean rebound) {
        this.rebound = rebound;
    }

    public SameMatchBean getTrend() {
        return trend;
    }

    public void setTrend(SameMatchBean trend) {
        this.trend = trend;
    }

    public static class ReboundBean {

        /**
         * All three are strings. reboundNum is shown with "次" appended, and color is a hex string
         * that ColorUtils.HextoColor converts only when it is non-empty.
         */
        private String reboundNum;
        private String reboundTips;
        private String color;

        public String getReboundNum() {
            return reboundNum;
        }

        public void setReboundNum(String reboundNum) {
            this.reboundNum = reboundNum;
        }

        public String getReboundTips() {
            return reboundTips;
        }

        public void setReboundTips(String reboundTips) {
            this.reboundTips = reboundTips;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public static class SameMatchBean {

        /**
         * reboundPer is text so it can carry the "-" placeholder, which the adapter shows without
         * "%" in the default colour #333333.
         */
        private String reboundPer;
        private String recordTips;
        /**
         * The same type serves sameTeam, sameMatch and trend, but the adapter reads predict only
         * from trend.
         */
        private WinRatePredictBean predict;


        public String getReboundPer() {
            return reboundPer;
        }

        public void setReboundPer(String reboundPer) {
            this.reboundPer = reboundPer;
        }

        public String getRecordTips() {
            return recordTips;
        }

        public void setRecordTips(String recordTips) {
            this.recordTips = recordTips;
        }

        public WinRatePredictBean getPredict() {
            return predict;
        }
    }

    /**
     * first and second are labels matched in the adapter's colour switch; second may be empty, and
     * then only first is shown.
     */
    public static class WinRatePredictBean {
        private String first;
        private String second;
        private String rightPer;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public String getRightPer() {
            return rightPer;
        }

        public void setRightPer(String rightPer) {
            this.rightPer = rightPer;
        }
    }
}
