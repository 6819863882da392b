/*
 * Describes one list entry: a day number, silkbag and gift text, and a boolean select flag.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserSignListBean {

    /**
     * day is an Integer, so it can be null, and unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer day;
    private String silkbag;
    private String gift;
    /**
     * Defaults to false until setSelect is called.
     */
    private boolean select;

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
