/*
 * Holds one comparison row as three Strings, the type plus the home and away values. The numbers
 * are therefore text and need parsing before any arithmetic.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue.bean;

/**
 * 一项身价对比:类型和主客队数值(万)
 */
public class PlayerDataBean {

    private String type;
    private String home;
    private String away;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

}
