/*
 * Stores one fan's profile as read. is_each is the only field with a setter, so it is the only one
 * that can change afterwards.
 */
package cn.belrotec.score.module.mine.model.bean;

/**
 * A fan of the user. is_each is 1 when the user follows them back.
 */
public class UserFansBean {

    private String user_id;
    private String nick;
    private String headimg;
    private String profile;
    private int frame_week;
    private int frame_month;
    /**
     * Starts at 0 when never set, which reads as not followed back.
     */
    private int is_each;

    public String getUser_id() {
        return user_id;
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

    public int getFrame_week() {
        return frame_week;
    }

    public int getFrame_month() {
        return frame_month;
    }

    public int getIs_each() {
        return is_each;
    }

    public void setIs_each(int is_each) {
        this.is_each = is_each;
    }
}
