/*
 * Plain data holder for an animation broadcast entry: one play_source string, a play_type code and
 * a view height and width. It has no logic beyond getters and setters.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

public class LiveAniBroadcastBean {

    private String play_source;
    private int play_type;
    private int view_h;
    private int view_w;

    public String getPlay_source() {
        return play_source;
    }

    public void setPlay_source(String play_source) {
        this.play_source = play_source;
    }

    public int getPlay_type() {
        return play_type;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public void setView_h(int view_h) {
        this.view_h = view_h;
    }

    public void setView_w(int view_w) {
        this.view_w = view_w;
    }

    public int getView_h() {
        return view_h;
    }

    public int getView_w() {
        return view_w;
    }
}
