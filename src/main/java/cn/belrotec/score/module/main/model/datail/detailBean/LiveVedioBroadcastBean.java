/*
 * Data holder for a video broadcast entry. It has the same play_type and view size fields as
 * LiveAniBroadcastBean, but play_source is a list of PlaySourceBean instead of one string.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

import java.util.List;

public class LiveVedioBroadcastBean {

    private int play_type;
    private int view_h;
    private int view_w;
    /**
     * Stays null until it is set, so callers of getPlay_source() need a null check before
     * iterating.
     */
    private List<PlaySourceBean> play_source;

    public int getPlay_type() {
        return play_type;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public List<PlaySourceBean> getPlay_source() {
        return play_source;
    }

    public void setPlay_source(List<PlaySourceBean> play_source) {
        this.play_source = play_source;
    }

    public int getView_h() {
        return view_h;
    }

    public void setView_h(int view_h) {
        this.view_h = view_h;
    }

    public int getView_w() {
        return view_w;
    }

    public void setView_w(int view_w) {
        this.view_w = view_w;
    }
}
