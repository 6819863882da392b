package cn.belrotec.score.module.mine.model.bean;

/**
 * A recharge or exchange option: id, amount label, price and the silk bags it gives.
 */
public class UserRechangeBean {

    private String id;
    private String num;
    private String price;
    private String gift_silkbag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGift_silkbag() {
        return gift_silkbag;
    }
}
