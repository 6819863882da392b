/*
 * Carries the extra data attached to a banner: links, an id, a page and title, an expiry, share
 * data and nested VIP parameters. The whole tree implements Serializable, so an ExtraBean can be
 * passed or stored through Java serialization. That serialization walks every non-transient field,
 * including wxShare and the nested VIP beans.
 */
package cn.belrotec.score.module.base;

import cn.belrotec.score.module.mine.model.bean.WxShareBean;

import java.io.Serializable;

public class ExtraBean implements Serializable {

    private String h5url;
    /**
     * The field is named url, but its accessors are setHref and getHref. Code that uses the
     * accessors and anything keyed on the field name therefore see different names for the same
     * value.
     */
    private String url;
    private String id;
    private String page;
    private VipParamsBean vip_params;
    private String pageTitle;
    private String expire;//有效时间
    /**
     * If wxShare is non-null and its type is not serializable, Java serialization of this object
     * fails with NotSerializableException.
     */
    private WxShareBean wxShare;

    public String getH5url() {
        return h5url;
    }

    public void setHref(String url) {
        this.url = url;
    }

    public String getHref() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getExpire() {
        return expire;
    }

    public WxShareBean getWxShare() {
        return wxShare;
    }

    public void setWxShare(WxShareBean wxShare) {
        this.wxShare = wxShare;
    }

    public VipParamsBean getVip_params() {
        return vip_params;
    }

    public void setVip_params(VipParamsBean vip_params) {
        this.vip_params = vip_params;
    }

    /**
     * Groups the VIP details: a discount entry, a model entry, and the expiry tips, expiry time
     * and total days. All three of those are kept as strings, so any date or number use needs
     * parsing by the caller.
     */
    public static class VipParamsBean implements Serializable {

        private VipDiscountBean vip_discount;
        private VipModelBean vip_model;
        private String vip_expire_tips;
        private String vip_expire_time;
        private String vip_total_day;

        public String getVip_expire_tips() {
            return vip_expire_tips;
        }

        public void setVip_expire_tips(String vip_expire_tips) {
            this.vip_expire_tips = vip_expire_tips;
        }

        public String getVip_expire_time() {
            return vip_expire_time;
        }

        public void setVip_expire_time(String vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }

        public VipDiscountBean getVip_discount() {
            return vip_discount;
        }

        public void setVip_discount(VipDiscountBean vip_discount) {
            this.vip_discount = vip_discount;
        }

        public VipModelBean getVip_model() {
            return vip_model;
        }

        public void setVip_model(VipModelBean vip_model) {
            this.vip_model = vip_model;
        }

        public String getVip_total_day() {
            return vip_total_day;
        }

        public void setVip_total_day(String vip_total_day) {
            this.vip_total_day = vip_total_day;
        }

        /**
         * VipDiscountBean and VipModelBean have the same two string fields, match and content, but
         * they are separate types, so one cannot be assigned to the other.
         */
        public static class VipDiscountBean implements Serializable {

            private String match;
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMatch() {
                return match;
            }

            public void setMatch(String match) {
                this.match = match;
            }
        }

        public static class VipModelBean implements Serializable {

            private String match;
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMatch() {
                return match;
            }

            public void setMatch(String match) {
                this.match = match;
            }
        }
    }
}
