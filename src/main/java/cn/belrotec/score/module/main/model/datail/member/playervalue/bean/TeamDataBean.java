/*
 * Carries one row of win, draw and loss figures, with a colour int for each, the matching
 * percentages as text, a name, content text, a helpRes value and a bottom flag. Gson fills it, and
 * three percentage fields accept two JSON key spellings. Every member is a plain getter or setter
 * with no checks.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue.bean;

import com.google.gson.annotations.SerializedName;

public class TeamDataBean {
    /**
     * Counts and colours are primitives, so a key missing from the JSON leaves them at 0, and
     * bottom false, rather than null.
     */
    private int win;
    private int winColor;
    private int draw;
    private int drawColor;
    private int loss;
    private int lossColor;
    private int helpRes;
    /**
     * With value and alternate set, Gson reads either "winPer" or "win_per" into this field and
     * writes "winPer" when serialising; drawPer and lossPer below work the same way. Percentages
     * stay strings, so a "%" sign or placeholder arrives untouched and callers must parse it
     * themselves.
     */
    @SerializedName(value = "winPer", alternate = "win_per")
    private String winPer;
    @SerializedName(value = "drawPer", alternate = "draw_per")
    private String drawPer;
    @SerializedName(value = "lossPer", alternate = "loss_per")
    private String lossPer;
    private String name;
    private String content;
    private boolean bottom;

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public void setWinColor(int winColor) {
        this.winColor = winColor;
    }

    public int getWinColor() {
        return winColor;
    }

    public int getDraw() {
        return draw;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public int getDrawColor() {
        return drawColor;
    }

    public int getLoss() {
        return loss;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public void setLossColor(int lossColor) {
        this.lossColor = lossColor;
    }

    public int getLossColor() {
        return lossColor;
    }

    public int getHelpRes() {
        return helpRes;
    }

    public void setHelpRes(int helpRes) {
        this.helpRes = helpRes;
    }

    public String getWinPer() {
        return winPer;
    }

    public void setWinPer(String winPer) {
        this.winPer = winPer;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public String getLossPer() {
        return lossPer;
    }

    public void setLossPer(String lossPer) {
        this.lossPer = lossPer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }
}
