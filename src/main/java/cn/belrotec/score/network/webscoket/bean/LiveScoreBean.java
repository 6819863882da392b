/*
 * Holds one live score event as a Serializable get/set data object. kind is read from kind or
 * event_type and written as kind. It has the core fields of LiveMatchEventBean but no event id,
 * operation or assist name.
 */
package cn.belrotec.score.network.webscoket.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveScoreBean implements Serializable {

    /**
     * schedule_id : 1291481
     * kind : 2
     * happen_time : 45
     * if_home : 2
     */

    @SerializedName(value = "kind", alternate = "event_type")
    private int kind;   // 事件类型,1=进球,2=黄牌,3=开场,4=半场,7=正常完场,9=补时,10=下半场,14=点球大战开场,15=最终完场超时（加时）,16=最终完场点球
    /**
     * An absent key leaves 0, which callers cannot tell apart from a real zero id.
     */
    private int schedule_id;    // 比赛id
    private int happen_time;    // 事件发生时间
    private int if_home;        // 1=主队,2=客队
    /**
     * Null when the JSON omits the player.
     */
    private String player_name; // 事件玩家名称

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(int happen_time) {
        this.happen_time = happen_time;
    }

    public int getIf_home() {
        return if_home;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }
}
