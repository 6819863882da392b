/*
 * Plain data holder for one match's state update, keyed by schedule_id, with a get/set pair for
 * each field.
 */
package cn.belrotec.score.network.webscoket.bean;

public class FlushMatchBean {

    /**
     * schedule_id : 1289110
     * match_state : -1
     * start_time_1 : 0
     * start_time_3 : 0
     */

    private int schedule_id;
    private int match_state;
    private int start_time_1;
    private int start_time_3;
    /**
     * Starts false on every new instance, and only setbAllUpdate changes it within this class.
     */
    private boolean bAllUpdate = false;


    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getMatch_state() {
        return match_state;
    }

    public void setMatch_state(int match_state) {
        this.match_state = match_state;
    }

    public int getStart_time_1() {
        return start_time_1;
    }

    public void setStart_time_1(int start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public int getStart_time_3() {
        return start_time_3;
    }

    public void setStart_time_3(int start_time_3) {
        this.start_time_3 = start_time_3;
    }

    public boolean isbAllUpdate() {
        return bAllUpdate;
    }

    public void setbAllUpdate(boolean bAllUpdate) {
        this.bAllUpdate = bAllUpdate;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public String getRemain_time() {
        return remain_time;
    }

    /**
     * Declared after its accessors, this is kept as text, unlike the integer start-time fields
     * above.
     */
    private String remain_time;

}
