/*
 * Holds one round of a match: a roundName, plus a home HomeBean and an away HomeBean that each
 * carry three score strings. Its getters turn a missing score into "0", so callers can display or
 * parse the value without a null check.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import android.text.TextUtils;

/**
 * 每六局通用的
 */

public class BasketCommonRoundBean {

    private String roundName;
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

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public static class HomeBean {

        private String score_away;
        private String score_home;
        private String score_full;




        /**
         * TextUtils.isEmpty is true for both null and an empty string, so either one yields "0",
         * while a stored "17" is returned unchanged. The setter keeps the raw value, so what is
         * stored can differ from what is read.
         */
        public String getScore_away() {
            if (TextUtils.isEmpty(score_away)){
                return "0";
            }
            return score_away;
        }

        public void setScore_away(String score_away) {
            this.score_away = score_away;
        }

        public void setScore_full(String score_full) {
            this.score_full = score_full;
        }

        public void setScore_home(String score_home) {
            this.score_home = score_home;
        }

        public String getScore_full() {
            if (TextUtils.isEmpty(score_full)){
                return "0";
            }
            return score_full;
        }

        public String getScore_home() {
            if (TextUtils.isEmpty(score_home)){
                return "0";
            }
            return score_home;
        }
    }
}
