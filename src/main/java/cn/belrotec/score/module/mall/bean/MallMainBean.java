package cn.belrotec.score.module.mall.bean;

/**
 * A tab of the points mall: its shop type and name.
 */
public class MallMainBean {

    private String type;
    private String typeName;

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
