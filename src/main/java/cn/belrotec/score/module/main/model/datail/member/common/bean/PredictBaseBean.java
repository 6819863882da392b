/*
 * Carries one entry each for win, draw and loss, each a LossBean holding a percentage text and a
 * rank label; all values stay as strings and are parsed only by the page that shows them.
 */
package cn.belrotec.score.module.main.model.datail.member.common.bean;

public class PredictBaseBean {

    private LossBean loss;
    private LossBean draw;
    private LossBean win;

    public LossBean getLoss() {
        return loss;
    }

    public void setLoss(LossBean loss) {
        this.loss = loss;
    }

    public LossBean getDraw() {
        return draw;
    }

    public void setDraw(LossBean draw) {
        this.draw = draw;
    }

    public LossBean getWin() {
        return win;
    }

    public void setWin(LossBean win) {
        this.win = win;
    }

    /**
     * Shared by all three outcomes despite its name.
     */
    public static class LossBean {

        /**
         * Percentage text, with or without a trailing % sign.
         */
        private String per;
        private String rank;


        public String getPer() {
            return per;
        }

        public void setPer(String per) {
            this.per = per;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }

}
