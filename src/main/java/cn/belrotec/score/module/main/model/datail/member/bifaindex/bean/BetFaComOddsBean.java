/*
 * Holds one trade record as six independent strings, none parsed or checked, so each reads back
 * exactly as set, or null.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

/**
 * 必发大注提示的一笔交易
 */
public class BetFaComOddsBean {

    private String oddsType;
    private String oddsProp;
    /**
     * Volume and price are text, so ordering trades by size needs parsing; comparing the strings
     * would put 900 after 1000.
     */
    private String oddsVolume;
    private String oddsPrice;
    /**
     * Time is raw text, so sorting on it is character order, not time order, unless every value
     * uses one fixed layout.
     */
    private String oddsTime;
    private String oddsPer;

    public String getOddsType() {
        return oddsType;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    public String getOddsProp() {
        return oddsProp;
    }

    public void setOddsProp(String oddsProp) {
        this.oddsProp = oddsProp;
    }

    public String getOddsVolume() {
        return oddsVolume;
    }

    public void setOddsVolume(String oddsVolume) {
        this.oddsVolume = oddsVolume;
    }

    public String getOddsPrice() {
        return oddsPrice;
    }

    public void setOddsPrice(String oddsPrice) {
        this.oddsPrice = oddsPrice;
    }

    public String getOddsTime() {
        return oddsTime;
    }

    public void setOddsTime(String oddsTime) {
        this.oddsTime = oddsTime;
    }

    public String getOddsPer() {
        return oddsPer;
    }

    public void setOddsPer(String oddsPer) {
        this.oddsPer = oddsPer;
    }

}
