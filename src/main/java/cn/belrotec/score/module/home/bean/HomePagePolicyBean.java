package cn.belrotec.score.module.home.bean;

/**
 * One decision policy (a VIP type) as listed on the home and member pages.
 */
public class HomePagePolicyBean {

    private String type;
    private String typecn;
    private String icon;
    private String price;
    private String desc;
    private String dayleft;
    /**
     * 1 when the user holds this VIP type.
     */
    private int isvip;
    private TagBean tl;
    private TagBean tr;

    public String getType() {
        return type;
    }

    public String getTypecn() {
        return typecn;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public String getDayleft() {
        return dayleft;
    }

    public int getIsvip() {
        return isvip;
    }

    public TagBean getTl() {
        return tl;
    }

    public TagBean getTr() {
        return tr;
    }

    /**
     * A corner figure: c is the value, t its caption.
     */
    public static class TagBean {

        private String c;
        private String t;

        public String getC() {
            return c;
        }

        public String getT() {
            return t;
        }
    }
}
