/*
 * Holds two lists for one match. BetFaBean rows link a result type to its exchange volume and
 * odds, and each EuropeOddsBean row gives one company's home, draw and away odds. Nothing ties the
 * two lists together by index or key, so matching a BetFaBean to a company row is left to the
 * caller. Every value is a string, so volumes and odds need parsing before any comparison.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

import java.util.List;

/**
 * 必发庄家盈亏:必发成交量和各公司欧赔
 */
public class BankerProfitAndLossBean {

    /**
     * Both lists are null until set and keep the reference they are given.
     */
    private List<BetFaBean> betFa;
    private List<EuropeOddsBean> europeOdds;

    public List<BetFaBean> getBetFa() {
        return betFa;
    }

    public void setBetFa(List<BetFaBean> betFa) {
        this.betFa = betFa;
    }

    public List<EuropeOddsBean> getEuropeOdds() {
        return europeOdds;
    }

    public void setEuropeOdds(List<EuropeOddsBean> europeOdds) {
        this.europeOdds = europeOdds;
    }

    /**
     * 一个赛果的必发成交量,odds为所选公司该赛果的欧赔
     */
    public static class BetFaBean {

        /**
         * againstType is the only key in a row. Its values are not checked here, so two rows with
         * the same type can both exist.
         */
        private String againstType;
        private String betFaVolume;
        private String odds;

        public String getAgainstType() {
            return againstType;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getBetFaVolume() {
            return betFaVolume;
        }

        public void setBetFaVolume(String betFaVolume) {
            this.betFaVolume = betFaVolume;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

    }

    /**
     * 一家公司的欧赔
     */
    public static class EuropeOddsBean {

        private String nameCn;
        private String homewin;
        private String draw;
        private String awaywin;

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        public String getHomewin() {
            return homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

    }
}
