/*
 * Holds two lists of per-result rows for exchange trading. BetFaData1Bean carries price, win
 * share, return share, volume and volume share. BetFaData2Bean carries conversion, banker profit
 * and loss, cold-hot share, and buy and sell trends. Both row types are keyed by an againstType
 * string, but nothing here links a row in one list to a row in the other. BetFaData1Bean also
 * carries a display flag, bShowDivider, which is not one of the trading values.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

import java.util.List;

/**
 * 必发交易数据
 */
public class TransactionDataItemBean {

    /**
     * Null until set, and stored as the caller's reference.
     */
    private List<BetFaData1Bean> betFaData1;
    private List<BetFaData2Bean> betFaData2;

    public List<BetFaData1Bean> getBetFaData1() {
        return betFaData1;
    }

    public void setBetFaData1(List<BetFaData1Bean> betFaData1) {
        this.betFaData1 = betFaData1;
    }

    public List<BetFaData2Bean> getBetFaData2() {
        return betFaData2;
    }

    public void setBetFaData2(List<BetFaData2Bean> betFaData2) {
        this.betFaData2 = betFaData2;
    }

    /**
     * 成交价、概率、返还率、成交量
     */
    public static class BetFaData1Bean {

        /**
         * Every trading value is a string, so a share such as 35.2 needs parsing before totals or
         * comparison.
         */
        private String againstType;
        private String betFaPrice;
        private String betFaWinPer;
        private String betFaReturnPer;
        private String betFaVolume;
        /**
         * The volume share is a separate string from the volume itself and is not recomputed when
         * betFaVolume changes.
         */
        private String betFaVolumePer;
        /**
         * Defaults to false, so no divider is flagged until setbShowDivider(true) runs.
         */
        private boolean bShowDivider;

        public String getAgainstType() {
            return againstType;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getBetFaPrice() {
            return betFaPrice;
        }

        public void setBetFaPrice(String betFaPrice) {
            this.betFaPrice = betFaPrice;
        }

        public String getBetFaWinPer() {
            return betFaWinPer;
        }

        public void setBetFaWinPer(String betFaWinPer) {
            this.betFaWinPer = betFaWinPer;
        }

        public String getBetFaReturnPer() {
            return betFaReturnPer;
        }

        public void setBetFaReturnPer(String betFaReturnPer) {
            this.betFaReturnPer = betFaReturnPer;
        }

        public String getBetFaVolume() {
            return betFaVolume;
        }

        public void setBetFaVolume(String betFaVolume) {
            this.betFaVolume = betFaVolume;
        }

        public String getBetFaVolumePer() {
            return betFaVolumePer;
        }

        public void setBetFaVolumePer(String betFaVolumePer) {
            this.betFaVolumePer = betFaVolumePer;
        }

        /**
         * The getter and setter keep the lower-case b after "is" and "set", so the flag is read
         * through isbShowDivider.
         */
        public boolean isbShowDivider() {
            return bShowDivider;
        }

        public void setbShowDivider(boolean bShowDivider) {
            this.bShowDivider = bShowDivider;
        }

    }

    /**
     * 必发转换、庄家盈亏、冷热指数、买卖趋势
     */
    public static class BetFaData2Bean {

        private String againstType;
        private String betFaConvert;
        /**
         * Profit and loss and its share are separate strings. Neither is derived from the other
         * here, so both must be set.
         */
        private String bankerProfitLoss;
        private String profitLossPer;
        private String coldHotPer;
        /**
         * Buy and sell trends are independent strings, each null until its own setter runs.
         */
        private String buyTrend;
        private String sellTrend;

        public String getAgainstType() {
            return againstType;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getBetFaConvert() {
            return betFaConvert;
        }

        public void setBetFaConvert(String betFaConvert) {
            this.betFaConvert = betFaConvert;
        }

        public String getBankerProfitLoss() {
            return bankerProfitLoss;
        }

        public void setBankerProfitLoss(String bankerProfitLoss) {
            this.bankerProfitLoss = bankerProfitLoss;
        }

        public String getProfitLossPer() {
            return profitLossPer;
        }

        public void setProfitLossPer(String profitLossPer) {
            this.profitLossPer = profitLossPer;
        }

        public String getColdHotPer() {
            return coldHotPer;
        }

        public void setColdHotPer(String coldHotPer) {
            this.coldHotPer = coldHotPer;
        }

        public String getBuyTrend() {
            return buyTrend;
        }

        public void setBuyTrend(String buyTrend) {
            this.buyTrend = buyTrend;
        }

        public String getSellTrend() {
            return sellTrend;
        }

        public void setSellTrend(String sellTrend) {
            this.sellTrend = sellTrend;
        }

    }
}
