/*
 * Holds one row of discrete-model data as strings: averages and discrete values for home win, draw
 * and away win, a parallel set of first values, an opTime, and text for four left titles and three
 * top titles. Nothing is parsed or checked here, every field has a plain getter and setter, and
 * unset fields stay null.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

public class DiscretaSubDataBean {

    /**
     * Averages for the three outcomes, kept as text exactly as received.
     */
    private String homeWinAvg;
    private String drawAvg;
    private String awayWinAvg;
    /**
     * Time value stored as text; no format is applied here.
     */
    private String opTime;
    /**
     * Discrete values paired one-to-one with the three averages above, in the same home win, draw,
     * away win order.
     */
    private String homeWinDiscrete;
    private String drawDiscrete;
    private String awayWinDiscrete;

    public String getHomeWinAvg() {
        return homeWinAvg;
    }

    public void setHomeWinAvg(String homeWinAvg) {
        this.homeWinAvg = homeWinAvg;
    }

    public String getDrawAvg() {
        return drawAvg;
    }

    public void setDrawAvg(String drawAvg) {
        this.drawAvg = drawAvg;
    }

    public String getAwayWinAvg() {
        return awayWinAvg;
    }

    public void setAwayWinAvg(String awayWinAvg) {
        this.awayWinAvg = awayWinAvg;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getHomeWinDiscrete() {
        return homeWinDiscrete;
    }

    public void setHomeWinDiscrete(String homeWinDiscrete) {
        this.homeWinDiscrete = homeWinDiscrete;
    }

    public String getDrawDiscrete() {
        return drawDiscrete;
    }

    public void setDrawDiscrete(String drawDiscrete) {
        this.drawDiscrete = drawDiscrete;
    }

    public String getAwayWinDiscrete() {
        return awayWinDiscrete;
    }

    public void setAwayWinDiscrete(String awayWinDiscrete) {
        this.awayWinDiscrete = awayWinDiscrete;
    }

    /**
     * Label text. leftitle_1 is spelled with a lowercase t and its getter and setter follow that
     * spelling, so code looking for leftTitle_1 will not find it.
     */
    private String leftitle_1;
    private String leftTitle_2;
    private String leftTitle_3;
    private String leftTitle_4;

    /**
     * There are three top labels but four left labels, so code that pairs them by index must not
     * assume equal counts.
     */
    private String topTitle_1;
    private String topTitle_2;
    private String topTitle_3;
    /**
     * First-value counterparts of the averages and discrete values above, kept in the same home
     * win, draw, away win order.
     */
    private String firstAvgHomeWin;
    private String firstAvgDraw;
    private String firstAvgAwayWin;
    private String firstHomeWinDiscrete;
    private String firstDrawDiscrete;
    private String firstAwayWinDiscrete;

    public String getFirstAvgHomeWin() {
        return firstAvgHomeWin;
    }

    public void setFirstAvgHomeWin(String firstAvgHomeWin) {
        this.firstAvgHomeWin = firstAvgHomeWin;
    }

    public String getFirstAvgDraw() {
        return firstAvgDraw;
    }

    public void setFirstAvgDraw(String firstAvgDraw) {
        this.firstAvgDraw = firstAvgDraw;
    }

    public String getFirstAvgAwayWin() {
        return firstAvgAwayWin;
    }

    public void setFirstAvgAwayWin(String firstAvgAwayWin) {
        this.firstAvgAwayWin = firstAvgAwayWin;
    }

    public String getFirstHomeWinDiscrete() {
        return firstHomeWinDiscrete;
    }

    public void setFirstHomeWinDiscrete(String firstHomeWinDiscrete) {
        this.firstHomeWinDiscrete = firstHomeWinDiscrete;
    }

    public String getFirstDrawDiscrete() {
        return firstDrawDiscrete;
    }

    public void setFirstDrawDiscrete(String firstDrawDiscrete) {
        this.firstDrawDiscrete = firstDrawDiscrete;
    }

    public String getFirstAwayWinDiscrete() {
        return firstAwayWinDiscrete;
    }

    public void setFirstAwayWinDiscrete(String firstAwayWinDiscrete) {
        this.firstAwayWinDiscrete = firstAwayWinDiscrete;
    }

    public String getTopTitle_1() {
        return topTitle_1;
    }

    public String getLeftitle_1() {
        return leftitle_1;
    }

    public String getLeftTitle_2() {
        return leftTitle_2;
    }

    public String getTopTitle_2() {
        return topTitle_2;
    }

    public String getTopTitle_3() {
        return topTitle_3;
    }

    public String getLeftTitle_3() {
        return leftTitle_3;
    }

    public void setLeftitle_1(String leftitle_1) {
        this.leftitle_1 = leftitle_1;
    }

    public void setLeftTitle_2(String leftTitle_2) {
        this.leftTitle_2 = leftTitle_2;
    }

    public void setLeftTitle_3(String leftTitle_3) {
        this.leftTitle_3 = leftTitle_3;
    }

    public void setTopTitle_1(String topTitle_1) {
        this.topTitle_1 = topTitle_1;
    }

    public void setTopTitle_2(String topTitle_2) {
        this.topTitle_2 = topTitle_2;
    }

    public void setTopTitle_3(String topTitle_3) {
        this.topTitle_3 = topTitle_3;
    }

    public String getLeftTitle_4() {
        return leftTitle_4;
    }

    public void setLeftTitle_4(String leftTitle_4) {
        this.leftTitle_4 = leftTitle_4;
    }
}
