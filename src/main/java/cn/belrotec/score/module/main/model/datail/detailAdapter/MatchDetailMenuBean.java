/*
 * Pairs a menu label with a bRemove flag. The flag defaults to false, and the class has no logic
 * beyond its accessors.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter;

/**
 * 会员菜单项
 */
public class MatchDetailMenuBean {

    private String menuStr;
    private boolean bRemove;

    public String getMenuStr() {
        return menuStr;
    }

    public void setMenuStr(String menuStr) {
        this.menuStr = menuStr;
    }

    public boolean isbRemove() {
        return bRemove;
    }

    public void setbRemove(boolean bRemove) {
        this.bRemove = bRemove;
    }
}
