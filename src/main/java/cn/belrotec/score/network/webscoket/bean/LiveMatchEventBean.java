/*
 * Holds one live match event, such as a goal or a card, with Gson names for its JSON keys. The
 * event id is read from event_id or id, and it is written out as event_id. event_id and operation
 * have getters but no setters, so within this class only reflective deserialization can fill them;
 * every other field has a get/set pair.
 */
package cn.belrotec.score.network.webscoket.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveMatchEventBean implements Serializable {

    /**
     * schedule_id : 1291481
     * kind : 2
     * happen_time : 45
     * if_home : 2
     */

    @SerializedName(value = "event_id", alternate = "id")
    private String event_id;
    /**
     * Gson accepts either kind or event_type for this field and writes it back out as kind.
     */
    @SerializedName(value = "kind", alternate = "event_type")
    private int kind;           // 事件类型,1=进球,2=黄牌,3=开场,4=半场,7=正常完场,9=补时,10=下半场,14=点球大战开场,15=最终完场超时（加时）,16=最终完场点球
    /**
     * Read from operation or op; values 2 to 4 revise an earlier event instead of adding a new
     * one.
     */
    @SerializedName(value = "operation", alternate = "op")
    private int operation;      // 事件操作行为 1:事件产生 2：红黄牌撤销 3：点球进球变未进球 4：点球未进球变进球
    /**
     * An absent key leaves 0 here, as with every int field in this bean.
     */
    private int schedule_id;    // 比赛id
    private int happen_time;    // 事件发生时间
    private int if_home;        // 1=主队,2=客队  支持角球事件
    private String player_name; // 事件玩家名称
    /**
     * Null unless the JSON carries it, which by the note applies only to goal events.
     */
    private String player2_name;    // 助攻名称（仅足球支持，滑动出现，点击显示简单提示）（只有kind类型为进球事件存在助攻）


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

    public String getPlayer2_name() {
        return player2_name;
    }

    public void setPlayer2_name(String player2_name) {
        this.player2_name = player2_name;
    }

    public String getEvent_id() {
        return event_id;
    }

    public int getOperation() {
        return operation;
    }
}
