package cn.belrotec.score.network.webscoket.bean.basket;

/**
 * The explanation text of a basketball match (bsk.flush.explain).
 */
public class BasketLiveExplainBean {

    private String id;
    private String explain;

    public String getId() {
        return id;
    }

    public String getExplain() {
        return explain;
    }
}
