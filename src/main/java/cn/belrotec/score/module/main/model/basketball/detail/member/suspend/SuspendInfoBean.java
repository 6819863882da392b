/*
 * Plain data holder for a match's suspended players, split into a home list and an away list of
 * item beans. SuspendInfoPage fills it from JSON and reads both lists.
 */
package cn.belrotec.score.module.main.model.basketball.detail.member.suspend;

import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendListItemBaseBean;

import java.util.List;

public class SuspendInfoBean {

    /**
     * Either list may be null. The page then leaves out that team's section entirely.
     */
    private List<BasketBallSuspendListItemBaseBean> home;
    private List<BasketBallSuspendListItemBaseBean> away;

    public List<BasketBallSuspendListItemBaseBean> getHome() {
        return home;
    }

    public void setHome(List<BasketBallSuspendListItemBaseBean> home) {
        this.home = home;
    }

    public List<BasketBallSuspendListItemBaseBean> getAway() {
        return away;
    }

    public void setAway(List<BasketBallSuspendListItemBaseBean> away) {
        this.away = away;
    }


}
