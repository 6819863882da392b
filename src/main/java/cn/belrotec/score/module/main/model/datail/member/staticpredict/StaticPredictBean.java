/*
 * Data model for the static prediction detail, filled by GsonUtils.fromJson in StaticPredictPage,
 * so field names act as the JSON keys. It groups the team base info, three text-plus-result
 * predictions that share one shape, the win/draw/loss prediction, the European odds and an
 * accuracy percentage. StaticPredictPage shows or hides sections depending on which of these
 * objects are null.
 */
package cn.belrotec.score.module.main.model.datail.member.staticpredict;

import cn.belrotec.score.module.main.model.datail.member.common.bean.EuropeOddsBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;

/**
 * 静态预测详情
 */
public class StaticPredictBean {

    private String league_id;
    private String away_id;
    private String home_id;
    /**
     * Has only a getter; the page shows it with a percent sign appended.
     */
    private String rightPer;

    /**
     * When null, the page hides the whole base info section.
     */
    private BaseInfoBean baseInfo;
    /**
     * eloPredict, goalPerPredict and sixPredict share EloPredictBean and fill the first, second
     * and third prediction rows of the page.
     */
    private EloPredictBean eloPredict;
    private EloPredictBean goalPerPredict;
    private EloPredictBean sixPredict;
    /**
     * Holds the win, draw and loss entries. The page uses their percentages for bar heights and
     * their ranks for the one-odds click result.
     */
    private PredictBaseBean predict;
    private EuropeOddsBean europeOdds;

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public String getHome_id() {
        return home_id;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public EloPredictBean getEloPredict() {
        return eloPredict;
    }

    public void setEloPredict(EloPredictBean eloPredict) {
        this.eloPredict = eloPredict;
    }

    public PredictBaseBean getPredict() {
        return predict;
    }

    public void setPredict(PredictBaseBean predict) {
        this.predict = predict;
    }

    public EuropeOddsBean getEuropeOdds() {
        return europeOdds;
    }

    public void setEuropeOdds(EuropeOddsBean europeOdds) {
        this.europeOdds = europeOdds;
    }


    public EloPredictBean getGoalPerPredict() {
        return goalPerPredict;
    }

    public void setGoalPerPredict(EloPredictBean goalPerPredict) {
        this.goalPerPredict = goalPerPredict;
    }


    public EloPredictBean getSixPredict() {
        return sixPredict;
    }

    public void setSixPredict(EloPredictBean sixPredict) {
        this.sixPredict = sixPredict;
    }

    public String getRightPer() {
        return rightPer;
    }

    /**
     * The same HomeBean type holds both the home and the away team entries.
     */
    public static class BaseInfoBean {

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

        public static class HomeBean {

            /**
             * score and rank are strings; the page leaves out each label whose value is empty.
             */
            private String score;
            private String rank;
            /**
             * Free text shown under the team rank line.
             */
            private String content;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * content is plain text shown under the result. predict holds one or two outcome words that
     * the page colors.
     */
    public static class EloPredictBean {
        private String content;
        private PredictBean predict;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public PredictBean getPredict() {
            return predict;
        }

        public void setPredict(PredictBean predict) {
            this.predict = predict;
        }

        /**
         * first is always rendered. second is added after two non-breaking spaces only when it is
         * non-empty.
         */
        public static class PredictBean {
            private String first;
            private String second;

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
        }
    }
}
