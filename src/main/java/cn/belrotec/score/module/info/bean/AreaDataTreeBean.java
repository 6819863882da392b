package cn.belrotec.score.module.info.bean;

import java.util.List;

/**
 * An area (country or region) of the data library with its leagues.
 */
public class AreaDataTreeBean {

    private String name_cn;
    private String logo;
    private List<HotDataBean> list;

    public String getName_cn() {
        return name_cn;
    }

    public String getLogo() {
        return logo;
    }

    public List<HotDataBean> getList() {
        return list;
    }
}
