/*
 * Data holder pairing a suspend list of BasketBallSuspendItemBean with a team list of
 * SuspendTeamBean. Either list stays null until its setter is called.
 */
package cn.belrotec.score.module.main.model.basketball.bean;

import java.util.List;

public class BasketBallSuspendAllBean {

    private List<BasketBallSuspendItemBean> suspend;
    private List<SuspendTeamBean> team;

    public List<BasketBallSuspendItemBean> getSuspend() {
        return suspend;
    }

    public void setSuspend(List<BasketBallSuspendItemBean> suspend) {
        this.suspend = suspend;
    }

    public List<SuspendTeamBean> getTeam() {
        return team;
    }

    public void setTeam(List<SuspendTeamBean> team) {
        this.team = team;
    }


}
