package cn.belrotec.score.network.webscoket.bean;

import java.util.List;

/**
 * The statistics of one match under its id (flush.matchdcounts). lst stays null when the key is
 * absent.
 */
public class LiveDataCountHomeBean {
    private int id;
    private List<LiveDataCountBean> lst;

    public int getId() {
        return id;
    }

    public List<LiveDataCountBean> getLst() {
        return lst;
    }
}
