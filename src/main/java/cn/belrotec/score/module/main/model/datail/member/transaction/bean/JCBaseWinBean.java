/*
 * Pairs two Strings for one outcome, odds and support, with plain accessors; both start null and
 * need parsing before any arithmetic.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

/**
 * 竞彩一个赛果的赔率和支持率
 */
public class JCBaseWinBean {

    private String odds;
    private String support;

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

}
