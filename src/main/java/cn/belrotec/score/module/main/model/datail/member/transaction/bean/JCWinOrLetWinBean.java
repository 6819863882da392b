/*
 * Groups three JCBaseWinBean entries, win, draw and lose, with an op_time string. If a caller puts
 * them into a list in that order, they line up with the labels BFWinAdapter gives to indexes 0, 1
 * and 2.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

public class JCWinOrLetWinBean {

    /**
     * win : {"odds":"1.81","support":"99.00"}
     * draw : {"odds":"4.18","support":"0.00"}
     * lose : {"odds":"2.65","support":"1.00"}
     */

    private String op_time;
    private JCBaseWinBean win;
    private JCBaseWinBean draw;
    private JCBaseWinBean lose;

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public JCBaseWinBean getWin() {
        return win;
    }

    public void setWin(JCBaseWinBean win) {
        this.win = win;
    }

    public JCBaseWinBean getDraw() {
        return draw;
    }

    public void setDraw(JCBaseWinBean draw) {
        this.draw = draw;
    }

    public JCBaseWinBean getLose() {
        return lose;
    }

    public void setLose(JCBaseWinBean lose) {
        this.lose = lose;
    }

}
