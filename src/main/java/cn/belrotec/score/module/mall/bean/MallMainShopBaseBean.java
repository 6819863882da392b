package cn.belrotec.score.module.mall.bean;

import java.util.Map;

/**
 * A mall item, as listed, in detail, or as an order of the user. Numbers come as text.
 * payType bit 0 marks an item paid in points (else in coins), bit 1 a flash sale. img is a URL or
 * a list of URLs. The three info maps are shown key by value on the detail page.
 */
public class MallMainShopBaseBean {

    private String shopId;
    private String title;
    private String icon;
    private Object img;
    private String width;
    private String height;
    private String payType;
    private String points;
    private String price;
    private String originPrice;
    private String discountType;
    private String status;
    private String dayLimit;
    private String limit;
    private String isWaybill;
    private String shopProp;
    private Map<String, Object> exchangeInfo;
    private Map<String, Object> useInfo;
    private Map<String, Object> rightInfo;
    private String orderId;
    private String orderType;
    private String orderStatus;
    private String num;
    private Map<String, String> propInfo;

    public String getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public Object getImg() {
        return img;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getPayType() {
        return payType;
    }

    public String getPoints() {
        return points;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getStatus() {
        return status;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public String getLimit() {
        return limit;
    }

    public String getIsWaybill() {
        return isWaybill;
    }

    public String getShopProp() {
        return shopProp;
    }

    public Map<String, Object> getExchangeInfo() {
        return exchangeInfo;
    }

    public Map<String, Object> getUseInfo() {
        return useInfo;
    }

    public Map<String, Object> getRightInfo() {
        return rightInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getNum() {
        return num;
    }

    public Map<String, String> getPropInfo() {
        return propInfo;
    }
}
