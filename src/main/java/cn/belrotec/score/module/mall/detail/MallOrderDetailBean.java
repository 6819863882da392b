package cn.belrotec.score.module.mall.detail;

import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean;

/**
 * A mall order: the item, the order and, for a shipped item, the delivery.
 */
public class MallOrderDetailBean {

    private MallMainShopBaseBean shop;
    private OrderBean order;
    private AddressBean address;

    public MallMainShopBaseBean getShop() {
        return shop;
    }

    public OrderBean getOrder() {
        return order;
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * orderType "1" was paid in points, any other in coins.
     */
    public static class OrderBean {

        private String orderNo;
        private String orderTime;
        private String orderType;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderType() {
            return orderType;
        }
    }

    /**
     * Where the item goes and its waybill.
     */
    public static class AddressBean {

        private String address;
        private String billType;
        private String billNo;

        public String getAddress() {
            return address;
        }

        public String getBillType() {
            return billType;
        }

        public String getBillNo() {
            return billNo;
        }
    }
}
