/*
 * Carries one purchase offer as a price string, an isupdate flag and two int gift counts.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

/**
 * 超级会员购买信息,isupdate 0 普通用户购买,其他为VIP补差价升级
 */
public class SuperMemberBean {

    private String price;
    /**
     * When unset, isupdate is 0, so a bean with no flag reads as a plain purchase, not an upgrade.
     */
    private int isupdate;
    /**
     * Gift counts read 0 when never set.
     */
    private int gift_points;
    private int gift_silkbag;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public int getGift_points() {
        return gift_points;
    }

    public void setGift_points(int gift_points) {
        this.gift_points = gift_points;
    }

    public int getGift_silkbag() {
        return gift_silkbag;
    }

    public void setGift_silkbag(int gift_silkbag) {
        this.gift_silkbag = gift_silkbag;
    }

}
