/*
 * Records one change as three odds Strings, a happen_time String and an int type, with plain
 * accessors and no parsing of its own.
 */
package cn.belrotec.score.module.main.model.exponential.bean;

/**
 * 滚球指数一条变化,type 1 表示封盘
 */
public class HandicapRunBean {

    private String odds1;
    private String odds2;
    private String odds3;
    private String happen_time;
    /**
     * type is an int that defaults to 0, so a row whose type was never set reads 0, which is not
     * the value 1.
     */
    private int type;

    public String getOdds1() {
        return odds1;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public String getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(String happen_time) {
        this.happen_time = happen_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
