/*
 * Holds one row of data for BFBetLetAdapter. The string fields are shown as they are, while per,
 * pl_size and pl_per are numbers that the adapter converts with String.valueOf, and the signs of
 * the last two pick text colors.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

public class BFBaseLetBean {
    /**
     * type : A
     * odds : 0.96/0.91
     * volume : 25723
     * hc : 3.0
     * per : 52.87
     * pl_size : -12487
     * pl_per : -48.33
     * z_wl : L
     */

    private String type;
    private String odds;
    private String volume;
    private String hc;
    /**
     * Shown through String.valueOf, so 52.87 appears as "52.87" but a whole value such as 50
     * appears as "50.0".
     */
    private double per;
    /**
     * Kept as an int, and its sign alone picks the text color in BFBetLetAdapter. For example,
     * -12487 picks the negative color and 0 keeps the theme color.
     */
    private int pl_size;
    /**
     * Also colored by sign, so the sample -48.33 shares the negative color with a negative
     * pl_size.
     */
    private double pl_per;
    private String z_wl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
