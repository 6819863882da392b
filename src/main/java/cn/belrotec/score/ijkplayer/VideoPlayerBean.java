package cn.belrotec.score.ijkplayer;

/**
 * One row of the clarity picker: the source's name and whether it is the one playing.
 */
public class VideoPlayerBean {
    private String playStr;
    private boolean select;

    public String getPlayStr() {
        return playStr;
    }

    public void setPlayStr(String playStr) {
        this.playStr = playStr;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
