/*
 * Holds the filter tree of the injury list on three levels: this top-level name, the groups in
 * lst, and each group's BasketBallSuspendItemBean rows. The bean stores the tree as given and
 * derives nothing from it.
 */
package cn.belrotec.score.module.main.model.basketball.bean;

import java.util.List;

/**
 * Filter tree of the injury list: a top level name, its groups in lst, and each group's teams.
 */
public class SuspendTeamBean {

    private String name;
    private List<LstBeanX> lst;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LstBeanX> getLst() {
        return lst;
    }

    public void setLst(List<LstBeanX> lst) {
        this.lst = lst;
    }

    /**
     * The middle level of the tree: a group name over its item rows, and those rows' select flags
     * hold the filter state.
     */
    public static class LstBeanX {
        private String name;
        private List<BasketBallSuspendItemBean> lst;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<BasketBallSuspendItemBean> getLst() {
            return lst;
        }

        public void setLst(List<BasketBallSuspendItemBean> lst) {
            this.lst = lst;
        }
    }
}
