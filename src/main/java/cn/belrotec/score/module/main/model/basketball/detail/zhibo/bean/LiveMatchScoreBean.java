/*
 * Holds one live score response in two parts, each read and written through plain accessors.
 * MatchBean reuses every field of BasketBallCellInfo and adds nothing. TextliveBean keeps four
 * separate lists of BasketLiveMatchScoreItemBean. No field has a default value, so each getter
 * returns null until its setter has been called.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;

import java.util.List;

/**
 * Live score page of a basketball match: the match with its quarter and overtime scores, and the
 * text feed of each quarter.
 */
public class LiveMatchScoreBean {

    /**
     * Null until setMatch is called, so code that reads the match row must handle a missing match.
     */
    private MatchBean match;
    private TextliveBean textlive;

    public MatchBean getMatch() {
        return match;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public TextliveBean getTextlive() {
        return textlive;
    }

    public void setTextlive(TextliveBean textlive) {
        this.textlive = textlive;
    }

    /**
     * The match row, in the same form as the list's BasketBallCellInfo.
     */
    public static class MatchBean extends BasketBallCellInfo {
    }

    /**
     * The four lists lv1 to lv4 share one element type but are independent fields. Any of them may
     * be null or empty while the others hold items. Nothing here merges or orders them, so the
     * reader decides how to walk them.
     */
    public static class TextliveBean {
        private List<BasketLiveMatchScoreItemBean> lv1;
        private List<BasketLiveMatchScoreItemBean> lv2;
        private List<BasketLiveMatchScoreItemBean> lv3;
        private List<BasketLiveMatchScoreItemBean> lv4;

        public List<BasketLiveMatchScoreItemBean> getLv1() {
            return lv1;
        }

        public void setLv1(List<BasketLiveMatchScoreItemBean> lv1) {
            this.lv1 = lv1;
        }

        public List<BasketLiveMatchScoreItemBean> getLv2() {
            return lv2;
        }

        public void setLv2(List<BasketLiveMatchScoreItemBean> lv2) {
            this.lv2 = lv2;
        }

        public List<BasketLiveMatchScoreItemBean> getLv3() {
            return lv3;
        }

        public void setLv3(List<BasketLiveMatchScoreItemBean> lv3) {
            this.lv3 = lv3;
        }

        public List<BasketLiveMatchScoreItemBean> getLv4() {
            return lv4;
        }

        public void setLv4(List<BasketLiveMatchScoreItemBean> lv4) {
            this.lv4 = lv4;
        }
    }
}
