package cn.belrotec.score.module.mall.bean;

/**
 * A property of an item, as a key and its value.
 */
public class MallPropInfoBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
