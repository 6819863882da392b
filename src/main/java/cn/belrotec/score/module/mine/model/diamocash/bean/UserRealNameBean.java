package cn.belrotec.score.module.mine.model.diamocash.bean;

/**
 * The user's real-name record. type: 0 under review, 1 passed, 2 refused (with reason), 3 none.
 */
public class UserRealNameBean {

    private int type;
    private String realname;
    private String idcard;
    private String reason;

    public int getType() {
        return type;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getReason() {
        return reason;
    }
}
