/*
 * Plain data holder for one non-header row of BasketBallSuspendAdapter. The adapter casts each
 * row's object to this class and copies all six fields into views. Field and accessor names keep
 * their underscores.
 */
package cn.belrotec.score.module.main.model.basketball.bean;

public class BasketBallSuspendListItemBaseBean {

    private String player_name;
    /**
     * When non-empty, this must be a string that Color.parseColor accepts, because the adapter
     * parses it directly.
     */
    private String player_color;
    /**
     * A null or empty value makes the adapter hide the flag view.
     */
    private String player_flag;
    private String sp_state;
    private String reason;
    private String sp_remark;


    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPlayer_color() {
        return player_color;
    }

    public void setPlayer_color(String player_color) {
        this.player_color = player_color;
    }

    public String getPlayer_flag() {
        return player_flag;
    }

    public void setPlayer_flag(String player_flag) {
        this.player_flag = player_flag;
    }

    public String getSp_state() {
        return sp_state;
    }

    public void setSp_state(String sp_state) {
        this.sp_state = sp_state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSp_remark() {
        return sp_remark;
    }

    public void setSp_remark(String sp_remark) {
        this.sp_remark = sp_remark;
    }


}
