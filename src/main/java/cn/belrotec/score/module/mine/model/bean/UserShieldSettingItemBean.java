/*
 * Records one blocked user's id, nickname, avatar and profile text as read, with getters only.
 */
package cn.belrotec.score.module.mine.model.bean;

/**
 * A user on the block list.
 */
public class UserShieldSettingItemBean {

    private String id;
    private String nick;
    private String headimg;
    private String profile;

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getProfile() {
        return profile;
    }
}
