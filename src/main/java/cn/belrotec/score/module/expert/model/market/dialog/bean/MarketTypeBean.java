package cn.belrotec.score.module.expert.model.market.dialog.bean;

/**
 * One choice (a league or company) of the selection dialogs, with its selected state.
 */
public class MarketTypeBean {

    private String companyId;
    private String companyName;
    private boolean select;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
