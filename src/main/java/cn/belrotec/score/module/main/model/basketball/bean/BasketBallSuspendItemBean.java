package cn.belrotec.score.module.main.model.basketball.bean;

import java.util.List;

/**
 * One group of the injury list (a team with its logo and the players in lst), also used for the
 * rows of the filter dialog. select is only set on the client.
 */
public class BasketBallSuspendItemBean {

    private String id;
    private String name;
    private String logo;
    private List<BasketBallSuspendListItemBaseBean> lst;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<BasketBallSuspendListItemBaseBean> getLst() {
        return lst;
    }

    public void setLst(List<BasketBallSuspendListItemBaseBean> lst) {
        this.lst = lst;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
