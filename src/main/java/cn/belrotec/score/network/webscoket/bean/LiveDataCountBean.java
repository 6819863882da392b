package cn.belrotec.score.network.webscoket.bean;

/**
 * One technical statistic of a live match (flush.matchdatacount): its kind and the home and
 * away values. schedule_id is set from the enclosing list entry when it comes in a list.
 */
public class LiveDataCountBean {

    private int schedule_id;
    private String kind;
    private String home;
    private String away;

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getKind() {
        return kind;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }
}
