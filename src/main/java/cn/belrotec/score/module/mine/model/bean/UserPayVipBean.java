/*
 * Groups a user summary (UserBean), a coupon text, a VipBean, a list of ShopBean offers and a list
 * of HomePagePolicyBean entries into one holder. Nothing is computed; the nested types are plain
 * field holders, and any reference left unset reads as null.
 */
package cn.belrotec.score.module.mine.model.bean;

import cn.belrotec.score.module.home.bean.HomePageDecisionBean;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;

import java.util.List;

public class UserPayVipBean {

    private UserBean user;
    private String new_user_coupon60;
    private HomePageDecisionBean.VipBean vip;
    /**
     * getShop returns this same List object, so edits by a caller change the bean's contents. A
     * missing list reads as null, not as an empty list.
     */
    private List<ShopBean> shop;
    private List<HomePagePolicyBean> viplst;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    public void setShop(List<ShopBean> shop) {
        this.shop = shop;
    }

    public String getNew_user_coupon60() {
        return new_user_coupon60;
    }

    public void setNew_user_coupon60(String new_user_coupon60) {
        this.new_user_coupon60 = new_user_coupon60;
    }

    public HomePageDecisionBean.VipBean getVip() {
        return vip;
    }

    public List<HomePagePolicyBean> getViplst() {
        return viplst;
    }

    /**
     * Returns headimg exactly as stored, unlike UserInfoDataBean.getHeadimg, which prepends
     * C.ImageUrl.
     */
    public static class UserBean {

        private String nick;
        private String headimg;
        /**
         * match is an int, so it reads 0 when never set.
         */
        private int match;
        private String profile;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getMatch() {
            return match;
        }

        public void setMatch(int match) {
            this.match = match;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getProfile() {
            return profile;
        }
    }

    /**
     * Prices, counts and discount are strings, so any arithmetic or numeric comparison needs the
     * caller to parse them first.
     */
    public static class ShopBean {

        private String id;
        private String price;
        private String price_original;
        private String num;
        /**
         * Typed as Object, so it holds whatever value the filler stores, and callers must check
         * its runtime type before casting.
         */
        private Object product_id;
        private int is_use;
        /**
         * gift_points, vip_icon, is_discount and discount have getters only, so Java code cannot
         * set them.
         */
        private String gift_points;
        private String vip_icon;
        private int is_discount;
        private String discount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_original() {
            return price_original;
        }

        public void setPrice_original(String price_original) {
            this.price_original = price_original;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public Object getProduct_id() {
            return product_id;
        }

        public void setProduct_id(Object product_id) {
            this.product_id = product_id;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public String getGift_points() {
            return gift_points;
        }

        public String getVip_icon() {
            return vip_icon;
        }

        public int getIs_discount() {
            return is_discount;
        }

        public String getDiscount() {
            return discount;
        }
    }

}
