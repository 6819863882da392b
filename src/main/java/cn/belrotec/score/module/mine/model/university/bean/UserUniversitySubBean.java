package cn.belrotec.score.module.mine.model.university.bean;

/**
 * A sub-menu entry. select is set on the client only, to mark the chosen entry.
 */
public class UserUniversitySubBean {

    private String id;
    private String m_title;
    private String is_video;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getM_title() {
        return m_title;
    }

    public String getIs_video() {
        return is_video;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
