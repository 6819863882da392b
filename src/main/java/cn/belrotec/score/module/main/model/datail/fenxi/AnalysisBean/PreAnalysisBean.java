/*
 * Carries six separate text points, three per side, as fixed fields rather than a list, so each
 * side has room for exactly three. A slot that was never set reads back as null, so a view filling
 * all six can meet a gap anywhere, for example home3 null while home1 and home2 hold text.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

/**
 * 赛前分析:主客队各三条要点
 */
public class PreAnalysisBean {

    private String home1;
    private String home2;
    private String home3;
    private String away1;
    private String away2;
    private String away3;

    public String getHome1() {
        return home1;
    }

    public void setHome1(String home1) {
        this.home1 = home1;
    }

    public String getHome2() {
        return home2;
    }

    public void setHome2(String home2) {
        this.home2 = home2;
    }

    public String getHome3() {
        return home3;
    }

    public void setHome3(String home3) {
        this.home3 = home3;
    }

    public String getAway1() {
        return away1;
    }

    public void setAway1(String away1) {
        this.away1 = away1;
    }

    public String getAway2() {
        return away2;
    }

    public void setAway2(String away2) {
        this.away2 = away2;
    }

    public String getAway3() {
        return away3;
    }

    public void setAway3(String away3) {
        this.away3 = away3;
    }

}
