/*
 * Plain data classes with accessors only. The outer class keeps a past match with both a
 * full-match and a half-match version of each market. ItemBean keeps the same identity, name and
 * score fields but only one line/outcome pair per market, plus resulType. Scores and lines are
 * Strings, so a caller that compares them must parse them and handle null or non-numeric text. The
 * outcome fields and isSameHA are ints that read 0 when never set, which cannot be told apart from
 * a real 0.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

/**
 * 历史交锋的一场比赛,让球/大小分全场和半场两组
 */
public class ContrastRecordBean {

    /**
     * The only field that identifies the match itself; the other ids identify its teams.
     */
    private String schedule_id;
    private String match_time;
    private String league;
    private String home_id;
    /**
     * Team names are carried next to the team ids, so the record holds both forms of each team.
     */
    private String home_name;
    private String away_id;
    private String away_name;
    /**
     * String scores that stay null when absent rather than reading 0.
     */
    private String home_score;
    private String away_score;
    /**
     * Half-match scores in fields of their own. ItemBean carries these as well as the full scores.
     */
    private String home_score_half;
    private String away_score_half;
    /**
     * ItemBean has no field to match this one, so the value is not carried onto the row.
     */
    private int isSameHA;
    /**
     * The first of four line/outcome groups: letgoal full, letgoal half, totalscore full and
     * totalscore half. The same layout appears in BasketContrastRecordBean.
     */
    private String letgoal_full_goal;
    /**
     * The iswin codes are ints with no mapping defined here, so a 0 may be a real code or an unset
     * field.
     */
    private int letgoal_full_iswin;
    private String letgoal_half_goal;
    private int letgoal_half_iswin;
    /**
     * The totalscore groups use the same layout as the letgoal groups, a String line with an int
     * iswin code.
     */
    private String totalscore_full_goal;
    private int totalscore_full_iswin;
    private String totalscore_half_goal;
    private int totalscore_half_iswin;

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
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

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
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

    public String getHome_score_half() {
        return home_score_half;
    }

    public void setHome_score_half(String home_score_half) {
        this.home_score_half = home_score_half;
    }

    public String getAway_score_half() {
        return away_score_half;
    }

    public void setAway_score_half(String away_score_half) {
        this.away_score_half = away_score_half;
    }

    public int getIsSameHA() {
        return isSameHA;
    }

    public void setIsSameHA(int isSameHA) {
        this.isSameHA = isSameHA;
    }

    public String getLetgoal_full_goal() {
        return letgoal_full_goal;
    }

    public void setLetgoal_full_goal(String letgoal_full_goal) {
        this.letgoal_full_goal = letgoal_full_goal;
    }

    public int getLetgoal_full_iswin() {
        return letgoal_full_iswin;
    }

    public void setLetgoal_full_iswin(int letgoal_full_iswin) {
        this.letgoal_full_iswin = letgoal_full_iswin;
    }

    public String getLetgoal_half_goal() {
        return letgoal_half_goal;
    }

    public void setLetgoal_half_goal(String letgoal_half_goal) {
        this.letgoal_half_goal = letgoal_half_goal;
    }

    public int getLetgoal_half_iswin() {
        return letgoal_half_iswin;
    }

    public void setLetgoal_half_iswin(int letgoal_half_iswin) {
        this.letgoal_half_iswin = letgoal_half_iswin;
    }

    public String getTotalscore_full_goal() {
        return totalscore_full_goal;
    }

    public void setTotalscore_full_goal(String totalscore_full_goal) {
        this.totalscore_full_goal = totalscore_full_goal;
    }

    public int getTotalscore_full_iswin() {
        return totalscore_full_iswin;
    }

    public void setTotalscore_full_iswin(int totalscore_full_iswin) {
        this.totalscore_full_iswin = totalscore_full_iswin;
    }

    public String getTotalscore_half_goal() {
        return totalscore_half_goal;
    }

    public void setTotalscore_half_goal(String totalscore_half_goal) {
        this.totalscore_half_goal = totalscore_half_goal;
    }

    public int getTotalscore_half_iswin() {
        return totalscore_half_iswin;
    }

    public void setTotalscore_half_iswin(int totalscore_half_iswin) {
        this.totalscore_half_iswin = totalscore_half_iswin;
    }

    /**
     * 列表显示项:按全场/半场取出的一组盘路,resulType 0胜 1平 2负
     */
    public static class ItemBean {

        /**
         * Identity, name and score fields match the outer class name for name, so each can be set
         * directly from the matching getter.
         */
        private String schedule_id;
        private String match_time;
        private String league;
        private String home_id;
        private String home_name;
        private String away_id;
        private String away_name;
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        /**
         * A single line/outcome pair per market. The setters accept a line from one period and an
         * outcome from the other without any check, so both values of a pair should be taken from
         * the same full or half group.
         */
        private String letgoal_goal;
        private int letgoal_iswin;
        /**
         * Same single-pair layout as letgoal, but for the totalscore market.
         */
        private String totalscore_goal;
        private int totalscore_iswin;
        /**
         * Under the 0/1/2 mapping in the class comment, an ItemBean that was never given a
         * resulType reads 0 and so falls into the first case. Any other int is stored unchanged.
         */
        private int resulType;

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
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

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getAway_id() {
            return away_id;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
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

        public String getHome_score_half() {
            return home_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public String getLetgoal_goal() {
            return letgoal_goal;
        }

        public void setLetgoal_goal(String letgoal_goal) {
            this.letgoal_goal = letgoal_goal;
        }

        public int getLetgoal_iswin() {
            return letgoal_iswin;
        }

        public void setLetgoal_iswin(int letgoal_iswin) {
            this.letgoal_iswin = letgoal_iswin;
        }

        public String getTotalscore_goal() {
            return totalscore_goal;
        }

        public void setTotalscore_goal(String totalscore_goal) {
            this.totalscore_goal = totalscore_goal;
        }

        public int getTotalscore_iswin() {
            return totalscore_iswin;
        }

        public void setTotalscore_iswin(int totalscore_iswin) {
            this.totalscore_iswin = totalscore_iswin;
        }

        public int getResulType() {
            return resulType;
        }

        public void setResulType(int resulType) {
            this.resulType = resulType;
        }

    }
}
