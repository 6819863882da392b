/*
 * Holds a player-value comparison payload as plain getters and setters: two BaseValueBean groups
 * (all and league), a win-rate prediction and a price list of PlayerDataBean rows. Each
 * BaseValueBean bundles four TeamDataBean records under diff, union, ratio and sum, so a reader
 * goes from PlayerValueBean to a group and then to one TeamDataBean. No method computes anything;
 * values are only stored and returned.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue.bean;

import java.util.List;

public class PlayerValueBean {
    private BaseValueBean all;
    private BaseValueBean league;
    /**
     * Has a getter but no setter, like price below, so other classes can only read it.
     */
    private WinRatePredictBean winRatePredict;
    private List<PlayerDataBean> price;

    public BaseValueBean getAll() {
        return all;
    }

    public void setAll(BaseValueBean all) {
        this.all = all;
    }

    public BaseValueBean getLeague() {
        return league;
    }

    public void setLeague(BaseValueBean league) {
        this.league = league;
    }

    public WinRatePredictBean getWinRatePredict() {
        return winRatePredict;
    }

    public List<PlayerDataBean> getPrice() {
        return price;
    }

    /**
     * All three values are plain strings; nothing here parses or checks them.
     */
    public static class WinRatePredictBean {
        private String first;
        private String second;
        private String rightPer;

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }

        public String getRightPer() {
            return rightPer;
        }
    }

    public static class BaseValueBean {
        private TeamDataBean diff;
        private TeamDataBean union;
        private TeamDataBean ratio;
        private TeamDataBean sum;

        public TeamDataBean getDiff() {
            return diff;
        }

        public void setDiff(TeamDataBean diff) {
            this.diff = diff;
        }

        public TeamDataBean getRatio() {
            return ratio;
        }

        public void setRatio(TeamDataBean ratio) {
            this.ratio = ratio;
        }

        public TeamDataBean getSum() {
            return sum;
        }

        public void setSum(TeamDataBean sum) {
            this.sum = sum;
        }

        public TeamDataBean getUnion() {
            return union;
        }

        public void setUnion(TeamDataBean union) {
            this.union = union;
        }
    }
}
