/*
 * Holds one statistics row as three Strings, kind plus home and away values, so a count like 5
 * arrives as text and must be parsed before summing or comparing.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

/**
 * 技术统计一项:类型和主客数值
 */
public class LiveDataCountBean {

    private String kind;
    private String home;
    private String away;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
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
