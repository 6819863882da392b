/*
 * Carries three values for one ratio bar as Strings, with plain getters and setters and no check
 * that they add up or parse.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

/**
 * 比例条数据,r1/r2/r3为百分比数值
 */
public class GraphDataBean {

    private String r1;
    private String r2;
    private String r3;

    public String getR1() {
        return r1;
    }

    public void setR1(String r1) {
        this.r1 = r1;
    }

    public String getR2() {
        return r2;
    }

    public void setR2(String r2) {
        this.r2 = r2;
    }

    public String getR3() {
        return r3;
    }

    public void setR3(String r3) {
        this.r3 = r3;
    }

}
