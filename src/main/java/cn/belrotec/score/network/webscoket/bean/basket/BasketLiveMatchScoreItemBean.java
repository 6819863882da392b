package cn.belrotec.score.network.webscoket.bean.basket;

/**
 * One line of basketball text live (bsk.flush.textlive): the quarter (match_state), time left,
 * score after it and its text. kind 1 is the home team, 2 the away team; teamImge is that team's
 * logo, set by the app.
 */
public class BasketLiveMatchScoreItemBean {

    private int schedule_id;
    private String match_state;
    private String remain_time;
    private String score;
    private String content;
    private String kind;
    private int change_type;
    private String teamImge;

    public int getSchedule_id() {
        return schedule_id;
    }

    public String getMatch_state() {
        return match_state;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public String getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String getKind() {
        return kind;
    }

    public int getChange_type() {
        return change_type;
    }

    public String getTeamImge() {
        return teamImge;
    }

    public void setTeamImge(String teamImge) {
        this.teamImge = teamImge;
    }
}
