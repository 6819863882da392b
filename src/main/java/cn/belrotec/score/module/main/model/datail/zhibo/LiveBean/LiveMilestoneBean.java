/*
 * Describes one in-match event for the live timeline. It carries the event kind, the minute, the
 * side, up to two player names, a score and a corner count. LiveMatchEventAdapter parses kind as
 * an integer to choose the icon and the layout of the row. It uses if_home to decide which half of
 * the row to fill.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

public class LiveMilestoneBean {

    /**
     * kind : 1
     * happen_time : 15
     * if_home : 1
     * player_name :
     * player2_name :
     * sc : 1-0
     * cornerNum : 2
     */

    private String kind;
    /**
     * The adapter appends an apostrophe, so "15" is shown as "15'".
     */
    private String happen_time;
    /**
     * The adapter treats only "0" as the away side. Any other value, including null, fills the
     * home half.
     */
    private String if_home;
    private String player_name;
    /**
     * This second name is shown only for kind 11, on the second line of the row.
     */
    private String player2_name;
    /**
     * The score text is shown on the second line only for kinds 1 and 7.
     */
    private String sc;
    /**
     * An int, so it defaults to 0 when unset. It is used only for kind 20, where 3 becomes the
     * text "第3个角球".
     */
    private int cornerNum;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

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

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public int getCornerNum() {
        return cornerNum;
    }

    public void setCornerNum(int cornerNum) {
        this.cornerNum = cornerNum;
    }
}
