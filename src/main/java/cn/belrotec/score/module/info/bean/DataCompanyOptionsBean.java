package cn.belrotec.score.module.info.bean;

/**
 * An option of a league page picker (a group or stage): its id and name.
 */
public class DataCompanyOptionsBean {

    private String id;
    private String name_cn;

    public String getId() {
        return id;
    }

    public String getName_cn() {
        return name_cn;
    }
}
