/*
 * A plain holder for an over/under entry: upodds, goal, downodds and op_time, all strings with
 * getters and setters.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

public class OverunderFirstBean {

    private String upodds;
    /**
     * This is a String, like the odds fields, so a caller that compares or sums it must parse it
     * first.
     */
    private String goal;
    private String downodds;
    private String op_time;

    public String getUpodds() {
        return upodds;
    }

    public void setUpodds(String upodds) {
        this.upodds = upodds;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getDownodds() {
        return downodds;
    }

    public void setDownodds(String downodds) {
        this.downodds = downodds;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }
}
