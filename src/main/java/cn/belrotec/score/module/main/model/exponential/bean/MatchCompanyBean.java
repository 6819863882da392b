/*
 * Pairs a company id and name, both Strings, with a select flag that changes only through
 * setSelect.
 */
package cn.belrotec.score.module.main.model.exponential.bean;

/**
 * 指数公司及其选中状态
 */
public class MatchCompanyBean {

    private String companyId;
    private String companyName;
    /**
     * select defaults to false, so a new object reads as not selected until setSelect(true) is
     * called.
     */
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
