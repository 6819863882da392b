/*
 * Models a league score response as nested plain holders. The outer class keeps identifying
 * strings, option lists and one ScoresBean. That ScoresBean splits the table into home, away and
 * half lists, which share the BaseScoreBean row shape, plus a total list of TotalScoreBean rows.
 * ScoresColorBean entries sit beside the table rather than inside any row. None of the classes
 * validates, defaults or copies what it is given, so a part that is never set stays null.
 */
package cn.belrotec.score.module.info.bean;

import cn.belrotec.score.module.info.adapter.TotalScoreBean;

import java.util.List;

public class DataLeagueScoreBean {

    private String league_id;
    private String options_cur;
    private String league_type;
    private String rules;
    /**
     * This is a single object, while DataCupScoreBean keeps a list of grouped scores under the
     * same name.
     */
    private ScoresBean scores;
    /**
     * These entries are kept apart from the score rows. Nothing in this class links a
     * ScoresColorBean to a row, so any matching happens in the code that reads both.
     */
    private List<ScoresColorBean> scores_color;
    private List<DataCompanyOptionsBean> options;

    public ScoresBean getScores() {
        return scores;
    }

    public void setScores(ScoresBean scores) {
        this.scores = scores;
    }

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

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public List<ScoresColorBean> getScores_color() {
        return scores_color;
    }

    public void setScores_color(List<ScoresColorBean> scores_color) {
        this.scores_color = scores_color;
    }

    public List<DataCompanyOptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<DataCompanyOptionsBean> options) {
        this.options = options;
    }

    /**
     * The four lists are independent of each other. Nothing here keeps their lengths or team order
     * aligned, and each BaseScoreBean row carries its own team_id.
     */
    public static class ScoresBean {
        private List<BaseScoreBean> homeScore;
        private List<BaseScoreBean> awayScore;
        private List<BaseScoreBean> halfScore;

        public List<TotalScoreBean> getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(List<TotalScoreBean> totalScore) {
            this.totalScore = totalScore;
        }

        /**
         * This field is declared after its accessors, and field order has no effect in Java.
         * Unlike the other three lists, it holds TotalScoreBean rows rather than BaseScoreBean
         * rows.
         */
        private List<TotalScoreBean> totalScore;

        public List<BaseScoreBean> getHomeScore() {
            return homeScore;
        }

        public void setHomeScore(List<BaseScoreBean> homeScore) {
            this.homeScore = homeScore;
        }

        public List<BaseScoreBean> getAwayScore() {
            return awayScore;
        }

        public void setAwayScore(List<BaseScoreBean> awayScore) {
            this.awayScore = awayScore;
        }

        public List<BaseScoreBean> getHalfScore() {
            return halfScore;
        }

        public void setHalfScore(List<BaseScoreBean> halfScore) {
            this.halfScore = halfScore;
        }

        /**
         * One table row, with every figure kept as a String, rank included. Ordering rows
         * numerically therefore means parsing them, and the reader must handle a null or
         * non-numeric value.
         */
        public static class BaseScoreBean {

            private String rank;
            private String team_id;
            private String match;
            private String win;
            private String draw;
            private String get;
            /**
             * loss and lose, which is declared at the bottom, are two separate fields. Each has
             * its own getter and setter, so setting one leaves the other untouched.
             */
            private String loss;
            private String clean;
            private String score;

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public String getMatch() {
                return match;
            }

            public void setMatch(String match) {
                this.match = match;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getDraw() {
                return draw;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public String getLoss() {
                return loss;
            }

            public void setLoss(String loss) {
                this.loss = loss;
            }

            public String getGet() {
                return get;
            }

            public void setGet(String get) {
                this.get = get;
            }

            public String getLose() {
                return lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }

            public String getClean() {
                return clean;
            }

            public void setClean(String clean) {
                this.clean = clean;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            private String lose;

        }
    }

    /**
     * Holds one entry whose color_num, color and name_cn stay raw strings, and no parsing of color
     * happens here.
     */
    public static class ScoresColorBean {

        private String color_num;
        private String color;
        private String name_cn;

        public String getColor_num() {
            return color_num;
        }

        public void setColor_num(String color_num) {
            this.color_num = color_num;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getName_cn() {
            return name_cn;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }
    }
}
