package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

/**
 * One cell of the player stats table: its text and whether it gets the highlighted background.
 */
public class LiveBasketDataPlayerCountBean {

    private String name;
    private boolean bShowBg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isbShowBg() {
        return bShowBg;
    }

    public void setbShowBg(boolean bShowBg) {
        this.bShowBg = bShowBg;
    }
}
