/*
 * Plain holder of two text values, get and has, each with a getter and setter; both start as null.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserSignInBean {

    private String get;
    private String has;

    public String getGet() {
        return get;
    }

    public void setGet(String get) {
        this.get = get;
    }

    public String getHas() {
        return has;
    }

    public void setHas(String has) {
        this.has = has;
    }
}
