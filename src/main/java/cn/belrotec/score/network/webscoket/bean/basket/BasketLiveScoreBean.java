package cn.belrotec.score.network.webscoket.bean.basket;

/**
 * A basketball score change (bsk.flush.score): score points more for the home side (if_home 1)
 * or the away side in quarter type (1-4, then overtimes), with the time left in it.
 */
public class BasketLiveScoreBean {

    private String id;
    private int if_home;
    private int score;
    private int type;
    private String remain_time;

    public String getId() {
        return id;
    }

    public int getIf_home() {
        return if_home;
    }

    public int getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public String getRemain_time() {
        return remain_time;
    }
}
