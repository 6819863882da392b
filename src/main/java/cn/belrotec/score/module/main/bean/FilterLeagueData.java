/*
 * Holds one league of the match filter: its id, its name, the ids of its matches and whether it is
 * selected. Each value is set and read through plain accessors.
 */
package cn.belrotec.score.module.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选中的一个联赛:联赛ID、名称、所含比赛ID和选中状态
 */
public class FilterLeagueData {

    private String league_id;
    private String league_name;
    /**
     * Starts as an empty list, so getMatchids is non-null unless setMatchids is passed null.
     */
    private List<String> matchids = new ArrayList<>();
    /**
     * Starts false by Java default, so a new league is unselected.
     */
    private boolean select;

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public List<String> getMatchids() {
        return matchids;
    }

    public void setMatchids(List<String> matchids) {
        this.matchids = matchids;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
