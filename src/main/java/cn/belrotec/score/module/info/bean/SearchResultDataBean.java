/*
 * Holds search results as two separate lists, leagues and teams, both of HotDataBean, with plain
 * accessors. Either list stays null if it is never set.
 */
package cn.belrotec.score.module.info.bean;

import java.util.List;

public class SearchResultDataBean {

    private List<HotDataBean> leagues;

    public List<HotDataBean> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<HotDataBean> leagues) {
        this.leagues = leagues;
    }

    private List<HotDataBean> teams;

    public List<HotDataBean> getTeams() {
        return teams;
    }

    public void setTeams(List<HotDataBean> teams) {
        this.teams = teams;
    }
}
