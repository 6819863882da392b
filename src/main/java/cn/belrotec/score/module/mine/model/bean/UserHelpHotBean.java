package cn.belrotec.score.module.mine.model.bean;

/**
 * A help question: its title and, in the detail, its HTML answer.
 */
public class UserHelpHotBean {

    private String id;
    private String n_title;
    private String n_con;

    public String getId() {
        return id;
    }

    public String getN_title() {
        return n_title;
    }

    public String getN_con() {
        return n_con;
    }
}
