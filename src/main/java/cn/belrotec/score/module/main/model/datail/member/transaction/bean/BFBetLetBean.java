/*
 * Models a bet-data response shaped like BFBetBallBean but with three rows, list1 to list3, plus
 * trade and the string lists zwin and zlose. Each row uses this class's own ListBean, which has
 * the same fields as BFBetBallBean.ListBean, and the same as BFBaseLetBean without type. It is a
 * distinct type from both, so rows can't be passed between them directly.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

import java.util.List;

public class BFBetLetBean {


    /**
     * trade : 4
     * list1 : {"odds":"0.97/0.88","volume":"26070","hc":"0.75","per":51.05,"pl_size":-5205,"pl_per":-19.99,"z_wl":"L"}
     * list2 : {"odds":"1.55/2.40","volume":"45649","hc":"0.5/0.75","per":66.20,"pl_size":38247,"pl_per":83.98,"z_wl":"A"}
     * list3 : {"odds":"1.83/1.84","volume":"49151","hc":"0/0.25","per":59.28,"pl_size":20550,"pl_per":52.42,"z_wl":"A"}
     * zwin : ["55.96","41.81","28.37"]
     * zlose : ["52.70","44.28","51.77"]
     */

    private String op_time;
    /**
     * An int, with sample value 4.
     */
    private int trade;
    private ListBean list1;
    private ListBean list2;
    /**
     * The row BFBetBallBean lacks. Like list1 and list2 it stays null when absent, so code that
     * reads all three rows must check each one.
     */
    private ListBean list3;
    /**
     * The sample has three strings and three rows, but no rule here ties the length of this list
     * to list1 to list3.
     */
    private List<String> zwin;
    private List<String> zlose;

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public ListBean getList1() {
        return list1;
    }

    public void setList1(ListBean list1) {
        this.list1 = list1;
    }

    public ListBean getList2() {
        return list2;
    }

    public void setList2(ListBean list2) {
        this.list2 = list2;
    }

    public ListBean getList3() {
        return list3;
    }

    public void setList3(ListBean list3) {
        this.list3 = list3;
    }

    public List<String> getZwin() {
        return zwin;
    }

    public void setZwin(List<String> zwin) {
        this.zwin = zwin;
    }

    public List<String> getZlose() {
        return zlose;
    }

    public void setZlose(List<String> zlose) {
        this.zlose = zlose;
    }

    /**
     * Not interchangeable with BFBetBallBean.ListBean or BFBaseLetBean even though the values line
     * up. Showing a row in BFBetLetAdapter means copying it field by field.
     */
    public static class ListBean {
        /**
         * odds : 0.97/0.88
         * volume : 26070
         * hc : 0.75
         * per : 51.05
         * pl_size : -5205
         * pl_per : -19.99
         * z_wl : L
         */

        private String odds;
        private String volume;
        /**
         * Holds a single value such as "0.75" or a paired value such as "0.5/0.75" as one string,
         * so any split is left to the reader.
         */
        private String hc;
        private double per;
        /**
         * An int, so it holds values like 38247 or -5205 but no fraction.
         */
        private int pl_size;
        private double pl_per;
        private String z_wl;

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getHc() {
            return hc;
        }

        public void setHc(String hc) {
            this.hc = hc;
        }

        public double getPer() {
            return per;
        }

        public void setPer(double per) {
            this.per = per;
        }

        public int getPl_size() {
            return pl_size;
        }

        public void setPl_size(int pl_size) {
            this.pl_size = pl_size;
        }

        public double getPl_per() {
            return pl_per;
        }

        public void setPl_per(double pl_per) {
            this.pl_per = pl_per;
        }

        public void setZ_wl(String z_wl) {
            this.z_wl = z_wl;
        }

        public String getZ_wl() {
            return z_wl;
        }
    }
}
