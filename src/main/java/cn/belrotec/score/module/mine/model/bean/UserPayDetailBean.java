/*
 * Carries one buyer's nickname, avatar, purchase time and amount as read, all as text with getters
 * only.
 */
package cn.belrotec.score.module.mine.model.bean;

/**
 * A purchase of the user's plan by another user.
 */
public class UserPayDetailBean {

    private String nick;
    private String headimg;
    private String op_time;
    private String prop_num;

    public String getNick() {
        return nick;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getOp_time() {
        return op_time;
    }

    public String getProp_num() {
        return prop_num;
    }
}
