package cn.belrotec.score.module.expert.bean;

/**
 * Message sent when the follow state of an expert changes: uid is the expert, type 1 followed and
 * 2 unfollowed.
 */
public class ExpertAttenObeverBean {

    private int uid;
    private int type;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
