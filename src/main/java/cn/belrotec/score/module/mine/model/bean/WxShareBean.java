package cn.belrotec.score.module.mine.model.bean;

import java.io.Serializable;

/**
 * What a WeChat share sends: title, description, icon and link. Serializable because ExtraBean,
 * which holds it, is passed between pages.
 */
public class WxShareBean implements Serializable {

    private String title;
    private String desc;
    private String icon;
    private String invite_url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getInvite_url() {
        return invite_url;
    }
}
