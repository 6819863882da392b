/*
 * A name and a selected flag for one entry. selected defaults to false, and nothing here ensures
 * that only one entry is selected.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

/**
 * 悬浮切换栏的一项
 */
public class SupenedBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
