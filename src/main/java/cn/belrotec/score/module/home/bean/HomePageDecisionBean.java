/*
 * Holds the home decision tab as parsed from a response. It has only getters, so the values come
 * from whatever parses the response and are never set here.
 */
package cn.belrotec.score.module.home.bean;

import java.util.List;

/**
 * The home decision tab: the VIP offer banner and the list of decision policies.
 */
public class HomePageDecisionBean {

    private VipBean vip;
    private List<HomePagePolicyBean> viplst;

    public VipBean getVip() {
        return vip;
    }

    public List<HomePagePolicyBean> getViplst() {
        return viplst;
    }

    public static class VipBean {

        /**
         * All four banner values are text, so both prices are shown as received.
         */
        private String t1;
        private String t2;
        private String price;
        private String price_original;

        public String getT1() {
            return t1;
        }

        public String getT2() {
            return t2;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_original() {
            return price_original;
        }
    }
}
