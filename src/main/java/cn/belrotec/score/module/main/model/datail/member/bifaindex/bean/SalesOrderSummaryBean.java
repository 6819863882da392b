/*
 * Combines two views of trading for one match: a list of BuyAndSellCheckBean rows with buy and
 * sell counts and totals, and a single BetFaOddsBean holding four lists of BetFaComOddsBean
 * trades. The lists and the BetFaOddsBean itself are null until set. Reaching one trade therefore
 * takes two null checks, one on betFaOdds and one on the chosen list.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

import java.util.List;

/**
 * 买卖单汇总和大注提示
 */
public class SalesOrderSummaryBean {

    /**
     * Kept by reference; the setter does not copy it.
     */
    private List<BuyAndSellCheckBean> buyAndSellCheck;
    private BetFaOddsBean betFaOdds;

    public List<BuyAndSellCheckBean> getBuyAndSellCheck() {
        return buyAndSellCheck;
    }

    public void setBuyAndSellCheck(List<BuyAndSellCheckBean> buyAndSellCheck) {
        this.buyAndSellCheck = buyAndSellCheck;
    }

    public BetFaOddsBean getBetFaOdds() {
        return betFaOdds;
    }

    public void setBetFaOdds(BetFaOddsBean betFaOdds) {
        this.betFaOdds = betFaOdds;
    }

    /**
     * 一个赛果的买单、卖单笔数和总额
     */
    public static class BuyAndSellCheckBean {

        private String againstType;
        /**
         * Counts and totals are strings. An average trade size, such as a total of 5000 over 10
         * trades giving 500, needs both values parsed and a guard against a count of 0.
         */
        private String buyTradeNum;
        private String buyTradeTotal;
        private String sellTradeNum;
        private String sellTradeTotal;

        public String getAgainstType() {
            return againstType;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getBuyTradeNum() {
            return buyTradeNum;
        }

        public void setBuyTradeNum(String buyTradeNum) {
            this.buyTradeNum = buyTradeNum;
        }

        public String getBuyTradeTotal() {
            return buyTradeTotal;
        }

        public void setBuyTradeTotal(String buyTradeTotal) {
            this.buyTradeTotal = buyTradeTotal;
        }

        public String getSellTradeNum() {
            return sellTradeNum;
        }

        public void setSellTradeNum(String sellTradeNum) {
            this.sellTradeNum = sellTradeNum;
        }

        public String getSellTradeTotal() {
            return sellTradeTotal;
        }

        public void setSellTradeTotal(String sellTradeTotal) {
            this.sellTradeTotal = sellTradeTotal;
        }

    }

    /**
     * 大注提示:综合、主、和、客
     */
    public static class BetFaOddsBean {

        /**
         * Four separate lists with no shared index. The combined list is its own field and is not
         * built from the other three here.
         */
        private List<BetFaComOddsBean> comOdds;
        private List<BetFaComOddsBean> homeOdds;
        private List<BetFaComOddsBean> drawOdds;
        private List<BetFaComOddsBean> awayOdds;

        public List<BetFaComOddsBean> getComOdds() {
            return comOdds;
        }

        public void setComOdds(List<BetFaComOddsBean> comOdds) {
            this.comOdds = comOdds;
        }

        public List<BetFaComOddsBean> getHomeOdds() {
            return homeOdds;
        }

        public void setHomeOdds(List<BetFaComOddsBean> homeOdds) {
            this.homeOdds = homeOdds;
        }

        public List<BetFaComOddsBean> getDrawOdds() {
            return drawOdds;
        }

        public void setDrawOdds(List<BetFaComOddsBean> drawOdds) {
            this.drawOdds = drawOdds;
        }

        public List<BetFaComOddsBean> getAwayOdds() {
            return awayOdds;
        }

        public void setAwayOdds(List<BetFaComOddsBean> awayOdds) {
            this.awayOdds = awayOdds;
        }

    }
}
