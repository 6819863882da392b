/*
 * Carries one page of a ranked list. The fields count, page and pagePer describe the paging, list
 * holds the ExpertPlanLeagueBean rows, and league holds league_id and lottery_type pairs. Every
 * field is set and read directly with no checks, so the lists stay null until set, and nothing
 * ties count to either list's size.
 */
package cn.belrotec.score.module.expert.bean;

import java.util.List;

public class ExpertLeagueListRankBean {
    private int count;
    private int page;
    private int pagePer;
    private List<ExpertPlanLeagueBean> list;
    private List<LeagueBean> league;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

    public List<ExpertPlanLeagueBean> getList() {
        return list;
    }

    public void setList(List<ExpertPlanLeagueBean> list) {
        this.list = list;
    }

    public List<LeagueBean> getLeague() {
        return league;
    }

    public void setLeague(List<LeagueBean> league) {
        this.league = league;
    }

    public static class LeagueBean {

        private String league_id;
        /**
         * Initialised to "0", so an instance built by the constructor and never given another
         * value reports "0" instead of null. A setter call with null still overwrites it.
         */
        private String lottery_type = "0";

        public String getLeague_id() {
            return league_id;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public String getLottery_type() {
            return lottery_type;
        }

        public void setLottery_type(String lottery_type) {
            this.lottery_type = lottery_type;
        }
    }
}
