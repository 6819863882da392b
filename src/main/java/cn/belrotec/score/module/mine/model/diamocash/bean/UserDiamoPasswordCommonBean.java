package cn.belrotec.score.module.mine.model.diamocash.bean;

import java.io.Serializable;

/**
 * What the password pages hand to the set-password page: the SMS code and id card number
 * (forgotten password) or the old password (change). Serializable, as it travels in the intent.
 */
public class UserDiamoPasswordCommonBean implements Serializable {

    private String code;
    private String idcard;
    private String oldpassword;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }
}
