package cn.belrotec.score.module.home.bean;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import java.util.List;

/**
 * The offers of one VIP type, the user's remaining days of it and its description image.
 */
public class UserPayVipSingleBean {

    private String vip_limit;
    private List<UserPayVipBean.ShopBean> shop;
    private VinfoBean vinfo;

    public String getVip_limit() {
        return vip_limit;
    }

    public List<UserPayVipBean.ShopBean> getShop() {
        return shop;
    }

    public VinfoBean getVinfo() {
        return vinfo;
    }

    public static class VinfoBean {

        private String desc_icon;

        public String getDesc_icon() {
            return desc_icon;
        }
    }
}
