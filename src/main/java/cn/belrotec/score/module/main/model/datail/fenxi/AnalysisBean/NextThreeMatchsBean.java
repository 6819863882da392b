/*
 * Carries the upcoming fixtures of each team in a match as two lists of flat records, filled
 * through the setters and read back unchanged. No field is parsed or converted here.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

/**
 * 后三场比赛
 */
public class NextThreeMatchsBean {

    /**
     * One list per team. Either may be null until set, and the getters hand out the stored list
     * itself, so changes a caller makes to it are seen by later readers.
     */
    private List<BaseBean> home;
    private List<BaseBean> away;

    public List<BaseBean> getHome() {
        return home;
    }

    public void setHome(List<BaseBean> home) {
        this.home = home;
    }

    public List<BaseBean> getAway() {
        return away;
    }

    public void setAway(List<BaseBean> away) {
        this.away = away;
    }

    /**
     * One fixture row. All fields are Strings as received: score packs both sides into one value
     * such as 4:0, and apart is ready-made display text, so a caller that needs numbers has to
     * split or parse them.
     */
    public static class BaseBean {
        /**
         * type : 0
         * match_time : 1544796000
         * league : 西甲
         * home_name : 巴塞罗那
         * away_name : 赫罗纳
         * apart : 9天
         * score : 4:0
         */

        private String type;
        private String match_time;
        private String league;
        private String home_name;
        private String away_name;
        private String apart;
        private String score;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getApart() {
            return apart;
        }

        public void setApart(String apart) {
            this.apart = apart;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
