/*
 * Holds a cup score response as plain String and list properties, with getters and setters and no
 * logic of its own. Scores arrive as a list of ScoresBean, and each one pairs a league_group with
 * its own list of TotalScoreBean rows. DataLeagueScoreBean differs here, since its scores field is
 * a single object.
 */
package cn.belrotec.score.module.info.bean;

import cn.belrotec.score.module.info.adapter.TotalScoreBean;

import java.util.List;

public class DataCupScoreBean {

    private String options_cur;
    private String league_type;
    private String rules;
    /**
     * Each entry is one group. No accessor checks or copies the list, so a null list stays null.
     */
    private List<ScoresBean> scores;
    /**
     * options and options_cur are separate fields, and nothing in this class ties options_cur to
     * an entry of options.
     */
    private List<DataCompanyOptionsBean> options;

    public String getOptions_cur() {
        return options_cur;
    }

    public void setOptions_cur(String options_cur) {
        this.options_cur = options_cur;
    }

    public String getLeague_type() {
        return league_type;
    }

    public void setLeague_type(String league_type) {
        this.league_type = league_type;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public List<ScoresBean> getScores() {
        return scores;
    }

    public void setScores(List<ScoresBean> scores) {
        this.scores = scores;
    }

    public List<DataCompanyOptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<DataCompanyOptionsBean> options) {
        this.options = options;
    }

    public static class ScoresBean {

        private String league_group;
        private List<TotalScoreBean> scores;

        public String getLeague_group() {
            return league_group;
        }

        public void setLeague_group(String league_group) {
            this.league_group = league_group;
        }

        public List<TotalScoreBean> getScores() {
            return scores;
        }

        public void setScores(List<TotalScoreBean> scores) {
            this.scores = scores;
        }


    }
}
