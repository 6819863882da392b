/*
 * Models a standings payload with two parts: Sub, a LeagueIntegralRankBean defined elsewhere, and
 * Cup, a list of CupBean rows with one row per team. The fields keep the capitalised names Sub and
 * Cup behind conventional getSub/getCup/setSub/setCup accessors. All row values are Strings, so
 * rank, counts and score must be parsed before sorting or summing; compared as text, "10" sorts
 * before "2".
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class CupInteGralRankBean {
    /**
     * Null until setSub; this class never builds or fills it.
     */
    private LeagueIntegralRankBean Sub;
    /**
     * Stored and returned as the same list reference that was passed in, so changes made through
     * the list from getCup are seen here too; may be null.
     */
    private List<CupBean> Cup;

    public LeagueIntegralRankBean getSub() {
        return Sub;
    }

    public void setSub(LeagueIntegralRankBean sub) {
        Sub = sub;
    }

    public List<CupBean> getCup() {
        return Cup;
    }

    public void setCup(List<CupBean> cup) {
        Cup = cup;
    }

    /**
     * One team's row: total_rank and the team's name and id, then total_match split into
     * total_win, total_draw and total_loss, the goal figures total_get and total_lose, and
     * total_clean and total_score. Nothing here checks that win, draw and loss add up to
     * total_match.
     */
    public static class CupBean {

        private String total_rank;
        private String team_name;
        private String team_id;
        private String total_match;
        private String total_win;
        private String total_draw;
        private String total_loss;
        private String total_get;
        private String total_lose;
        private String total_clean;
        private String total_score;

        public String getTotal_rank() {
            return total_rank;
        }

        public void setTotal_rank(String total_rank) {
            this.total_rank = total_rank;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }

        public String getTotal_draw() {
            return total_draw;
        }

        public void setTotal_draw(String total_draw) {
            this.total_draw = total_draw;
        }

        public String getTotal_loss() {
            return total_loss;
        }

        public void setTotal_loss(String total_loss) {
            this.total_loss = total_loss;
        }

        public String getTotal_get() {
            return total_get;
        }

        public void setTotal_get(String total_get) {
            this.total_get = total_get;
        }

        public String getTotal_lose() {
            return total_lose;
        }

        public void setTotal_lose(String total_lose) {
            this.total_lose = total_lose;
        }

        public String getTotal_clean() {
            return total_clean;
        }

        public void setTotal_clean(String total_clean) {
            this.total_clean = total_clean;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }
    }
}
