/*
 * Two String fields, type and source, stored and returned exactly as given. Both are null until
 * set.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

/**
 * 播放源:信号名称和地址
 */
public class PlaySourceBean {

    private String type;
    private String source;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
