/*
 * Holds one banner entry: two cover strings, display and open settings, a close time and an
 * ExtraBean with further data. Only cover1, cover2, openType and extra have setters, so the other
 * fields can only be read through getters here.
 */
package cn.belrotec.score.module.base;

public class BannerBean {
    private String cover1;
    private String cover2;
    /**
     * showText is an int flag paired with showTextCon, and neither has a setter.
     */
    private int showText;
    private String showTextCon;//广告字样的内容
    private int showType;
    private String bgColor;
    private int openType;
    private String closeTime;

    private ExtraBean extra;

    public void setCover1(String cover1) {
        this.cover1 = cover1;
    }

    public String getCover1() {
        return cover1;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public String getCover2() {
        return cover2;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getOpenType() {
        return openType;
    }

    public int getShowType() {
        return showType;
    }

    public int getShowText() {
        return showText;
    }

    public String getShowTextCon() {
        return showTextCon;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setExtraBean(ExtraBean extra) {
        this.extra = extra;
    }

    public ExtraBean getExtraBean(){
        return extra;
    }
}
