/*
 * Carries one match event as three int fields for time, side and kind, each read and written
 * through a plain getter and setter. Unset fields read as 0, unlike the String fields of
 * detailEventBean.DataBean.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class FootballScheduleEvent implements Serializable {

    private int happen_time;
    private int if_home;
    private int kind;

    public void setHappen_time(int happen_time) {
        this.happen_time = happen_time;
    }
    public int getHappen_time() {
        return happen_time;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }
    public int getIf_home() {
        return if_home;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
    public int getKind() {
        return kind;
    }

}
