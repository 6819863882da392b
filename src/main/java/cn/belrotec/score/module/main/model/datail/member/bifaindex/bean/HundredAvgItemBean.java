/*
 * Holds one result type's average index, win share and return share as strings, which are set and
 * read back unchanged.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

/**
 * 百家平均与必发对比的一项
 */
public class HundredAvgItemBean {

    /**
     * againstType labels the row. It is a string, so matching it to another bean's againstType
     * uses equals.
     */
    private String againstType;
    private String hundredIndex;
    /**
     * Shares are strings, so a value like 45.5 needs Double.parseDouble before any sum.
     */
    private String hundredWinPer;
    private String hundredReturnPer;

    public String getAgainstType() {
        return againstType;
    }

    public void setAgainstType(String againstType) {
        this.againstType = againstType;
    }

    public String getHundredIndex() {
        return hundredIndex;
    }

    public void setHundredIndex(String hundredIndex) {
        this.hundredIndex = hundredIndex;
    }

    public String getHundredWinPer() {
        return hundredWinPer;
    }

    public void setHundredWinPer(String hundredWinPer) {
        this.hundredWinPer = hundredWinPer;
    }

    public String getHundredReturnPer() {
        return hundredReturnPer;
    }

    public void setHundredReturnPer(String hundredReturnPer) {
        this.hundredReturnPer = hundredReturnPer;
    }

}
