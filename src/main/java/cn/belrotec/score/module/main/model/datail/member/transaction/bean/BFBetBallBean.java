/*
 * Models one bet-data response with a trade count, two rows of the same shape in list1 and list2,
 * and two string lists, zwin and zlose. Each row is a ListBean, which has BFBaseLetBean's fields
 * except type. It is still a separate class, so feeding it to BFBetLetAdapter means copying the
 * values into BFBaseLetBean objects.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

import java.util.List;

public class BFBetBallBean {
    /**
     * trade : 3
     * list1 : {"odds":"2.53","volume":"25475","hc":"0:0","per":53.59,"pl_size":-17579,"pl_per":-49.53,"z_wl":"D"}
     * list2 : {"odds":"1.86/2.91","volume":"30109","hc":"","per":51.75,"pl_size":3753,"pl_per":13.45,"z_wl":"A"}
     * zwin : ["50.33","47.95","1.50","52.42"]
     * zlose : ["47.78","50.93","-3.09","46.80"]
     */

    private String op_time;
    /**
     * Stored as an int, unlike the string op_time.
     */
    private int trade;
    /**
     * Null until set. In the sample, hc in list1 holds "0:0" while hc in list2 is an empty string,
     * so code reading hc must allow both forms.
     */
    private ListBean list1;
    private ListBean list2;
    /**
     * Numbers arrive as strings, including negatives such as "-3.09", so callers parse them before
     * doing any math. The sample has four entries, but nothing here fixes the length.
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
     * Same fields as BFBetLetBean.ListBean, but a different type, so code handling both kinds of
     * response has to treat them separately.
     */
    public static class ListBean {
        /**
         * odds : 2.53
         * volume : 25475
         * hc : 0:0
         * per : 53.59
         * pl_size : -17579
         * pl_per : -49.53
         * z_wl : D
         */

        private String odds;
        private String volume;
        private String hc;
        private double per;
        /**
         * An int, so a value such as -17579 fits but a fractional value can't be held here.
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

        public String getZ_wl() {
            return z_wl;
        }

        public void setZ_wl(String z_wl) {
            this.z_wl = z_wl;
        }
    }
}
