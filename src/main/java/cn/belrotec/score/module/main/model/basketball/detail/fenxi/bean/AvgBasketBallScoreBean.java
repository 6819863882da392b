/*
 * Holds recent scoring data split two ways, get and lose, and each side is a GetBean with a
 * five-match window and a ten-match window. Both windows use Recent5Bean, which pairs a MatchBean
 * of overall match figures with six per-round entries built from BasketCommonRoundBean. Reading
 * goes from outer to inner, for example getLose().getRecent10().getRound3(), and any level may be
 * null if it was never set.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class AvgBasketBallScoreBean {
    private GetBean get;
    private GetBean lose;

    public GetBean getGet() {
        return get;
    }

    public void setGet(GetBean get) {
        this.get = get;
    }

    public GetBean getLose() {
        return lose;
    }

    public void setLose(GetBean lose) {
        this.lose = lose;
    }

    /**
     * The same GetBean type backs both get and lose, so the two branches always have the same
     * shape.
     */
    public static class GetBean {
        private Recent5Bean recent5;
        private Recent5Bean recent10;

        public Recent5Bean getRecent5() {
            return recent5;
        }

        public void setRecent5(Recent5Bean recent5) {
            this.recent5 = recent5;
        }

        public Recent5Bean getRecent10() {
            return recent10;
        }

        public void setRecent10(Recent5Bean recent10) {
            this.recent10 = recent10;
        }
    }


    /**
     * Serves both the recent5 and recent10 fields. round1 to round6 are six separate fields rather
     * than a list, so a caller that wants every round must call each getter in turn, and any round
     * may be null.
     */
    public static class Recent5Bean {

        private MatchBean match;
        private BasketCommonRoundBean round1;
        private BasketCommonRoundBean round2;
        private BasketCommonRoundBean round3;
        private BasketCommonRoundBean round4;
        private BasketCommonRoundBean round5;
        private BasketCommonRoundBean round6;


        public MatchBean getMatch() {
            return match;
        }

        public void setMatch(MatchBean match) {
            this.match = match;
        }

        public BasketCommonRoundBean getRound1() {
            return round1;
        }

        public void setRound1(BasketCommonRoundBean round1) {
            this.round1 = round1;
        }

        public BasketCommonRoundBean getRound2() {
            return round2;
        }

        public void setRound2(BasketCommonRoundBean round2) {
            this.round2 = round2;
        }

        public BasketCommonRoundBean getRound3() {
            return round3;
        }

        public void setRound3(BasketCommonRoundBean round3) {
            this.round3 = round3;
        }

        public BasketCommonRoundBean getRound4() {
            return round4;
        }

        public void setRound4(BasketCommonRoundBean round4) {
            this.round4 = round4;
        }

        public BasketCommonRoundBean getRound5() {
            return round5;
        }

        public void setRound5(BasketCommonRoundBean round5) {
            this.round5 = round5;
        }

        public BasketCommonRoundBean getRound6() {
            return round6;
        }

        public void setRound6(BasketCommonRoundBean round6) {
            this.round6 = round6;
        }
    }


    /**
     * Has getters only. With no setter or constructor, its private fields can be filled only
     * through reflection and otherwise read back as null.
     */
    public static class MatchBean {
        private String match_away;
        private String match_full;
        private String match_home;

        public String getMatch_away() {
            return match_away;
        }


        public String getMatch_full() {
            return match_full;
        }


        public String getMatch_home() {
            return match_home;
        }

    }
}
