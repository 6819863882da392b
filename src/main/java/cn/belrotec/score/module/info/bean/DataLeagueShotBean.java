package cn.belrotec.score.module.info.bean;

/**
 * A scorer of the league: goals in total, at home and away.
 */
public class DataLeagueShotBean {

    private String player_name;
    private String team_id;
    private String goals;
    private String home_goals;
    private String away_goals;

    public String getPlayer_name() {
        return player_name;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getGoals() {
        return goals;
    }

    public String getHome_goals() {
        return home_goals;
    }

    public String getAway_goals() {
        return away_goals;
    }
}
