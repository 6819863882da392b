/*
 * One option in the select-type dialog. typeStr is joined into the confirm result and matched
 * against preselected strings, tipStr is a companion text, and bSelect is the flag a tap flips
 * (false by default).
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

public class RopeSelectTypeBean {
    private boolean bSelect;//是否选择

    private String typeStr;

    private String tipStr;

    public boolean isbSelect() {
        return bSelect;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setbSelect(boolean bSelect) {
        this.bSelect = bSelect;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTipStr() {
        return tipStr;
    }

    public void setTipStr(String tipStr) {
        this.tipStr = tipStr;
    }
}
