/*
 * Holds, for each side, a list of past matches tied to the current one by handicap. Each entry is
 * a DataBean with league, time, team names, score strings, the line as text and an int result
 * code. The home and away lists are independent, and either may be null when not set.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

/**
 * 主客队同历史盘口的比赛
 */
public class SameHisHandicapBean {

    /**
     * Null until set, not an empty list, so size checks need a null guard.
     */
    private List<DataBean> home;
    private List<DataBean> away;

    public List<DataBean> getHome() {
        return home;
    }

    /**
     * Keeps the passed list reference rather than a copy.
     */
    public void setHome(List<DataBean> home) {
        this.home = home;
    }

    public List<DataBean> getAway() {
        return away;
    }

    public void setAway(List<DataBean> away) {
        this.away = away;
    }

    /**
     * 一场比赛,result 1赢 2走 其他输
     */
    public static class DataBean {

        private String league;
        private String match_time;
        private String home_name;
        private String away_name;
        private String home_score;
        private String away_score;
        private String letgoal;
        /**
         * An unset result stays 0. That falls in the class comment's "other" case and counts as a
         * loss, just like an unexpected code such as 3 or -1.
         */
        private int result;

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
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

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public String getLetgoal() {
            return letgoal;
        }

        public void setLetgoal(String letgoal) {
            this.letgoal = letgoal;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

    }
}
