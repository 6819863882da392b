/*
 * Holds one side-by-side comparison of averaged team statistics: a name, a type, and a LstBean
 * that groups nine statistic entries. Each entry is an AvgBasketBaseBean with its own name, a home
 * value and an away value. Every value is kept as a string, so any numeric use, such as comparing
 * home against away, depends on the caller parsing it. Data is read outward to inward, from the
 * outer bean to LstBean to one chosen entry. No state is shared, and no call order is needed
 * beyond setting fields before reading them.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class AvgBasketBallCompareBean {

    private String name;
    private String type;
    private LstBean lst;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LstBean getLst() {
        return lst;
    }

    public void setLst(LstBean lst) {
        this.lst = lst;
    }

    /**
     * Each of the nine fields is independent and may be null when it was never set, so a caller
     * reading getScore_avg().getHome() has to check the entry first.
     */
    public static class LstBean {

        private AvgBasketBaseBean shoot_hit;
        private AvgBasketBaseBean three_point_hit;
        private AvgBasketBaseBean free_throw_hit;
        private AvgBasketBaseBean rebound_avg;
        private AvgBasketBaseBean assist_avg;
        private AvgBasketBaseBean steal_avg;
        private AvgBasketBaseBean turnover_avg;
        private AvgBasketBaseBean score_avg;
        private AvgBasketBaseBean block_avg;

        public AvgBasketBaseBean getShoot_hit() {
            return shoot_hit;
        }

        public void setShoot_hit(AvgBasketBaseBean shoot_hit) {
            this.shoot_hit = shoot_hit;
        }

        public AvgBasketBaseBean getThree_point_hit() {
            return three_point_hit;
        }

        public void setThree_point_hit(AvgBasketBaseBean three_point_hit) {
            this.three_point_hit = three_point_hit;
        }

        public AvgBasketBaseBean getFree_throw_hit() {
            return free_throw_hit;
        }

        public void setFree_throw_hit(AvgBasketBaseBean free_throw_hit) {
            this.free_throw_hit = free_throw_hit;
        }

        public AvgBasketBaseBean getRebound_avg() {
            return rebound_avg;
        }

        public void setRebound_avg(AvgBasketBaseBean rebound_avg) {
            this.rebound_avg = rebound_avg;
        }

        public AvgBasketBaseBean getAssist_avg() {
            return assist_avg;
        }

        public void setAssist_avg(AvgBasketBaseBean assist_avg) {
            this.assist_avg = assist_avg;
        }

        public AvgBasketBaseBean getSteal_avg() {
            return steal_avg;
        }

        public void setSteal_avg(AvgBasketBaseBean steal_avg) {
            this.steal_avg = steal_avg;
        }

        public AvgBasketBaseBean getTurnover_avg() {
            return turnover_avg;
        }

        public void setTurnover_avg(AvgBasketBaseBean turnover_avg) {
            this.turnover_avg = turnover_avg;
        }

        public AvgBasketBaseBean getScore_avg() {
            return score_avg;
        }

        public void setScore_avg(AvgBasketBaseBean score_avg) {
            this.score_avg = score_avg;
        }

        public AvgBasketBaseBean getBlock_avg() {
            return block_avg;
        }

        public void setBlock_avg(AvgBasketBaseBean block_avg) {
            this.block_avg = block_avg;
        }
    }

    /**
     * One statistic row, reused by every LstBean field: name labels the row, and home and away
     * hold the two teams' values as unparsed strings. No default is substituted, so a missing
     * value reads back as null.
     */
    public static class AvgBasketBaseBean {
        private String name;
        private String home;
        private String away;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }
    }

}
