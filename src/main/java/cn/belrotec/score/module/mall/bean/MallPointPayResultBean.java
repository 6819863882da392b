package cn.belrotec.score.module.mall.bean;

/**
 * The user's balances after a mall order is paid, and the new order's id.
 */
public class MallPointPayResultBean {

    private String orderId;
    private String points;
    private String coins;
    private String diamo;

    public String getOrderId() {
        return orderId;
    }

    public String getPoints() {
        return points;
    }

    public String getCoins() {
        return coins;
    }

    public String getDiamo() {
        return diamo;
    }
}
