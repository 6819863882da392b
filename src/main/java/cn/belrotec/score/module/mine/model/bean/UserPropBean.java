/*
 * Plain holder of one record's text fields: id, userId, title, type, use, three time strings and
 * an original price. Every value is a String that defaults to null.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserPropBean {

    /**
     * id, pEndtime and originPrice have getters only, so Java code cannot set them.
     */
    private String id;
    private String userId;
    private String pTitle;
    private String pType;
    private String pUse;
    private String pAddtime;
    private String pEndtime;
    private String pUsetime;
    private String originPrice;

    public String getId() {
        return id;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPTitle() {
        return pTitle;
    }

    public void setPTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    /**
     * Spelled getpEndtime with a lower-case p, while the other accessors use getP, so code that
     * finds accessors by name must use this exact spelling.
     */
    public String getpEndtime() {
        return pEndtime;
    }

    public String getPType() {
        return pType;
    }

    public void setPType(String pType) {

        this.pType = pType;
    }

    public String getPUse() {
        return pUse;
    }

    public void setPUse(String pUse) {
        this.pUse = pUse;
    }

    public String getPAddtime() {
        return pAddtime;
    }

    public void setPAddtime(String pAddtime) {
        this.pAddtime = pAddtime;
    }


    public String getPUsetime() {
        return pUsetime;
    }

    public void setPUsetime(String pUsetime) {
        this.pUsetime = pUsetime;
    }

    public String getOriginPrice() {
        return originPrice;
    }
}
