package cn.belrotec.score.module.info.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A league (or, in team search, a team) of the data library. Serializable, as it is passed to
 * the league page and kept in the history.
 */
public class HotDataBean implements Serializable {

    private String id;
    private String league_id;
    private String type;
    private String name_cn;
    private String name_cn_short;
    private String logo;
    private String curr_season;
    private List<String> match_season;

    public String getId() {
        return id;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getType() {
        return type;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_cn_short() {
        return name_cn_short;
    }

    public void setName_cn_short(String name_cn_short) {
        this.name_cn_short = name_cn_short;
    }

    public String getLogo() {
        return logo;
    }

    public String getCurr_season() {
        return curr_season;
    }

    public List<String> getMatch_season() {
        return match_season;
    }
}
