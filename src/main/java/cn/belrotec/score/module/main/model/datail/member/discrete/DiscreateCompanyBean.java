/*
 * Holds one company's id and name as read from the company-list response. The accessors are named
 * getId and getName_cn, while the fields, which Gson matches to JSON keys, are company_id and
 * company_name.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

public class DiscreateCompanyBean {
    private String company_id;
    private String company_name;

    public String getId() {
        return company_id;
    }

    public void setId(String company_id) {
        this.company_id = company_id;
    }

    public String getName_cn() {
        return company_name;
    }

    public void setName_cn(String company_name) {
        this.company_name = company_name;
    }
}
