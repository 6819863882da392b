/*
 * Holds three odds values as Strings, each read and replaced through its own getter and setter;
 * any field that is never set stays null.
 */
package cn.belrotec.score.module.main.model.datail.member.common.bean;

/**
 * 一组胜平负赔率
 */
public class EuropeOddsBean {

    /**
     * These values are kept as text, so any numeric use needs parsing first.
     */
    private String win;
    private String draw;
    private String loss;

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

}
