package cn.belrotec.score.module.mine.model.bean;

/**
 * A customer service entry: a title and its contact.
 */
public class UserCustomerBean {

    private String tit;
    private String contant;

    public String getTit() {
        return tit;
    }

    public String getContant() {
        return contant;
    }
}
