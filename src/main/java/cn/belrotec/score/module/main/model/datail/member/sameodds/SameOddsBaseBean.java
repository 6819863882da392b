/*
 * Holds one row of odds made of three odds Strings, three ratio Strings, a list, a type pair, a
 * flag and six int colours. All of them have plain accessors and no value is derived from another.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import java.util.List;

/**
 * 一行同赔数据:主胜/平/客胜赔率与比例,颜色和类型由页面计算后写入
 */
public class SameOddsBaseBean {

    /**
     * Odds and ratios are Strings, so a ratio like "45" is text and must be parsed before it is
     * compared with another.
     */
    private String homeWin;
    private String draw;
    private String awayWin;
    private String homeWinPer;
    private String drawPer;
    private String awayWinPer;
    /**
     * right is stored and returned as the same list reference, so changing the returned list
     * changes this row.
     */
    private List<String> right;
    /**
     * typeName and type are set separately, and nothing keeps the String in step with the int.
     */
    private String typeName;
    private int type;
    /**
     * bShowAvg defaults to false, and its accessors keep the b prefix as isbShowAvg and
     * setbShowAvg, so callers must use those exact names.
     */
    private boolean bShowAvg;
    /**
     * The six colour ints start at 0 and stay 0 until set. Home, draw and away each have one
     * colour for the odds and one for the ratio.
     */
    private int homeColor;
    private int drawColor;
    private int awayColor;
    private int homePerColor;
    private int drawPerColor;
    private int awayPerColor;

    public String getHomeWin() {
        return homeWin;
    }

    public void setHomeWin(String homeWin) {
        this.homeWin = homeWin;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public void setAwayWin(String awayWin) {
        this.awayWin = awayWin;
    }

    public String getHomeWinPer() {
        return homeWinPer;
    }

    public void setHomeWinPer(String homeWinPer) {
        this.homeWinPer = homeWinPer;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public String getAwayWinPer() {
        return awayWinPer;
    }

    public void setAwayWinPer(String awayWinPer) {
        this.awayWinPer = awayWinPer;
    }

    public List<String> getRight() {
        return right;
    }

    public void setRight(List<String> right) {
        this.right = right;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isbShowAvg() {
        return bShowAvg;
    }

    public void setbShowAvg(boolean bShowAvg) {
        this.bShowAvg = bShowAvg;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public int getAwayColor() {
        return awayColor;
    }

    public void setAwayColor(int awayColor) {
        this.awayColor = awayColor;
    }

    public int getHomePerColor() {
        return homePerColor;
    }

    public void setHomePerColor(int homePerColor) {
        this.homePerColor = homePerColor;
    }

    public int getDrawPerColor() {
        return drawPerColor;
    }

    public void setDrawPerColor(int drawPerColor) {
        this.drawPerColor = drawPerColor;
    }

    public int getAwayPerColor() {
        return awayPerColor;
    }

    public void setAwayPerColor(int awayPerColor) {
        this.awayPerColor = awayPerColor;
    }

}
