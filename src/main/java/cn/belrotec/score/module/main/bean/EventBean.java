/*
 * Plain holder for one match event: when it happened, a home-side flag and its kind, all kept as
 * unparsed strings with plain getters and setters.
 */
package cn.belrotec.score.module.main.bean;

public class EventBean {

    private String happen_time;
    private String if_home;
    private String kind;

    public String getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(String happen_time) {
        this.happen_time = happen_time;
    }

    public String getIf_home() {
        return if_home;
    }

    public void setIf_home(String if_home) {
        this.if_home = if_home;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
