/*
 * Carries one player's assist figures as six String properties, exposed through plain getters and
 * setters with no validation or conversion.
 */
package cn.belrotec.score.module.info.bean;

public class DataLeagueAssistBean {

    private String player_id;
    private String team_id;
    /**
     * home_assist, away_assist and assist are stored independently. Nothing here computes assist
     * from the other two or checks that they add up, and a numeric use of any of them needs
     * parsing first.
     */
    private String home_assist;
    private String away_assist;
    private String assist;
    private String player_name;

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getHome_assist() {
        return home_assist;
    }

    public void setHome_assist(String home_assist) {
        this.home_assist = home_assist;
    }

    public String getAway_assist() {
        return away_assist;
    }

    public void setAway_assist(String away_assist) {
        this.away_assist = away_assist;
    }

    public String getAssist() {
        return assist;
    }

    public void setAssist(String assist) {
        this.assist = assist;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }
}
