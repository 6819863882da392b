package cn.belrotec.score.module.mine.model.messagecenter.bean;

/**
 * A notice in the message center. is_read is "1" once read; select and space are kept on the
 * client only, for the edit mode.
 */
public class MessageNoticeItemBean {

    private String id;
    private String n_title;
    private String n_desc;
    private String op_time;
    private String is_read;
    private boolean select;
    private boolean space;

    public String getId() {
        return id;
    }

    public String getN_title() {
        return n_title;
    }

    public String getN_desc() {
        return n_desc;
    }

    public String getOp_time() {
        return op_time;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSpace() {
        return space;
    }

    public void setSpace(boolean space) {
        this.space = space;
    }
}
