package cn.belrotec.score.module.info.bean;

import java.util.List;

/**
 * The FIFA ranking: the areas and dates it can be filtered by, and the ranked teams.
 */
public class DataFifaBean {

    private List<AreasBean> areas;
    private List<String> time_list;
    private List<RankingsBean> rankings;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public List<String> getTime_list() {
        return time_list;
    }

    public List<RankingsBean> getRankings() {
        return rankings;
    }

    /**
     * An area filter.
     */
    public static class AreasBean {

        private String name_cn;

        public String getName_cn() {
            return name_cn;
        }
    }

    /**
     * A ranked team; rank_change is the signed change in rank as numeric text.
     */
    public static class RankingsBean {

        private String team_id;
        private String rank;
        private String rank_change;
        private String score;

        public String getTeam_id() {
            return team_id;
        }

        public String getRank() {
            return rank;
        }

        public String getRank_change() {
            return rank_change;
        }

        public String getScore() {
            return score;
        }
    }
}
