/*
 * A plain holder for a handicap entry: home, goal and away values plus op_time, all strings with
 * getters and setters.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

public class HandicapFirstBean {

    private String home;
    private String goal;
    private String away;
    /**
     * Unlike opTime in AvgOddsChgBean, this name is snake case, so a name-based mapper such as
     * Gson binds it to the key op_time.
     */
    private String op_time;

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }
}
