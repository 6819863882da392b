/*
 * Holds one set of homewin, draw and awaywin values plus an op_time, all as strings behind plain
 * getters and setters.
 */
package cn.belrotec.score.module.main.model.exponential.bean;

public class EuropeoddsFirstBean {

    private String homewin;
    private String draw;
    private String awaywin;
    /**
     * Kept as text; no parsing or validation happens here, so any field may be null until it is
     * set.
     */
    private String op_time;

    public String getHomewin() {
        return homewin;
    }

    public void setHomewin(String homewin) {
        this.homewin = homewin;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getAwaywin() {
        return awaywin;
    }

    public void setAwaywin(String awaywin) {
        this.awaywin = awaywin;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }
}
