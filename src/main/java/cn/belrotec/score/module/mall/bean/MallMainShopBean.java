package cn.belrotec.score.module.mall.bean;

import java.util.List;

/**
 * A page of mall items or of the user's mall orders.
 */
public class MallMainShopBean {

    private List<MallMainShopBaseBean> data;

    public List<MallMainShopBaseBean> getData() {
        return data;
    }
}
