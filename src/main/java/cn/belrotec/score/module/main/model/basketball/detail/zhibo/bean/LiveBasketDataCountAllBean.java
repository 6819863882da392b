/*
 * Groups the home and away player stat lists for one match and derives team totals from them.
 * getHomeCount and getAwayCount lazily wrap each list in a LiveBasketDataCountBean, whose getters
 * sum one statistic over all players on each call by parsing the players' string fields. Entries
 * that are null or not plain integers add nothing, so a team with no parsable values totals 0.
 * Each wrapper keeps the list reference it received on first access. It therefore sees later
 * changes made inside that list, but not a list swapped in afterwards through setHome or setAway.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

import java.util.List;

public class LiveBasketDataCountAllBean {

    /**
     * 客队
     */
    private List<LiveBasketDataCountPlayerItemBean> away;
    /**
     * Cached away totals wrapper, null until getAwayCount first runs.
     */
    private LiveBasketDataCountBean awayCount;

    public List<LiveBasketDataCountPlayerItemBean> getAway() {
        return away;
    }

    public void setAway(List<LiveBasketDataCountPlayerItemBean> away) {
        this.away = away;
    }


    /**
     * 主队
     */
    private List<LiveBasketDataCountPlayerItemBean> home;
    /**
     * Cached home totals wrapper, null until getHomeCount first runs.
     */
    private LiveBasketDataCountBean homeCount;

    public List<LiveBasketDataCountPlayerItemBean> getHome() {
        return home;
    }

    public void setHome(List<LiveBasketDataCountPlayerItemBean> home) {
        this.home = home;
    }

    public LiveBasketDataCountBean getHomeCount() {
        // Created on the first call with whatever home holds at that moment, possibly null, in
        // which case every total reads 0; later calls return the same instance, so a setHome after
        // that point never reaches it.
        if (homeCount == null) {
            homeCount = new LiveBasketDataCountBean();
            homeCount.setItemBeanList(home);
        }
        return homeCount;
    }

    public LiveBasketDataCountBean getAwayCount() {
        // Same lazy binding as getHomeCount for the away list; calling getAwayCount before setAway
        // leaves the wrapper bound to null for good.
        if (awayCount == null) {
            awayCount = new LiveBasketDataCountBean();
            awayCount.setItemBeanList(away);
        }
        return awayCount;
    }


    /**
     * Holds a player list and computes each total on demand. Each int field only stores the result
     * of the latest call to its own getter and is read nowhere else.
     */
    public static class LiveBasketDataCountBean {
        /**
         * The list is only read, never modified; a null list makes every getter return 0.
         */
        private List<LiveBasketDataCountPlayerItemBean> itemBeanList;

        /**
         * 投篮命中次数
         */
        private int shoot_hit_count;

        /**
         * Resets the total, then adds Integer.parseInt of each player's shoot_hit. A null element,
         * a null field or text such as "" throws inside the try and is skipped. Example: "5",
         * null, "3" gives 8.
         */
        public int getShoot_hit_count() {
            shoot_hit_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    shoot_hit_count += Integer.parseInt(countPlayerItemBean.getShoot_hit());
                } catch (Exception e) {

                }
            }
            return shoot_hit_count;
        }

        /**
         * 投篮出手次数
         */
        private int shoot_count;

        /**
         * Same summing over getShoot; players "10" and "x" total 10.
         */
        public int getShoot_count() {
            shoot_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    shoot_count += Integer.parseInt(countPlayerItemBean.getShoot());
                } catch (Exception e) {

                }
            }
            return shoot_count;
        }

        /**
         * 3分命中
         */
        private int three_point_hit_count;

        /**
         * Sums three_point_hit; "2", "1", "0" total 3.
         */
        public int getThree_point_hit_count() {
            three_point_hit_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    three_point_hit_count += Integer.parseInt(countPlayerItemBean.getThree_point_hit());
                } catch (Exception e) {

                }
            }
            return three_point_hit_count;
        }

        /**
         * 3分出手
         */
        private int three_point_shoot_count;

        /**
         * Sums three_point_shoot; an empty list returns 0 because the loop never runs.
         */
        public int getThree_point_shoot_count() {
            three_point_shoot_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    three_point_shoot_count += Integer.parseInt(countPlayerItemBean.getThree_point_shoot());
                } catch (Exception e) {

                }
            }
            return three_point_shoot_count;
        }

        /**
         * 罚球命中
         */
        private int free_throw_hit_count;

        /**
         * Sums free_throw_hit; "-1" parses and lowers the total, since values are not range
         * checked.
         */
        public int getFree_throw_hit_count() {
            free_throw_hit_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    free_throw_hit_count += Integer.parseInt(countPlayerItemBean.getFree_throw_hit());
                } catch (Exception e) {

                }
            }
            return free_throw_hit_count;
        }

        /**
         * 罚球出手
         */
        private int free_throw_shoot_count;

        /**
         * Sums free_throw_shoot; "4" and " 4" total 4, because parseInt rejects the leading space.
         */
        public int getFree_throw_shoot_count() {
            free_throw_shoot_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    free_throw_shoot_count += Integer.parseInt(countPlayerItemBean.getFree_throw_shoot());
                } catch (Exception e) {

                }
            }
            return free_throw_shoot_count;
        }

        /**
         * 进攻篮板次数
         */
        private int offensive_rebound_count;

        /**
         * Sums offensive_rebound with the same skip-on-failure rule.
         */
        public int getOffensive_rebound_count() {
            offensive_rebound_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    offensive_rebound_count += Integer.parseInt(countPlayerItemBean.getOffensive_rebound());
                } catch (Exception e) {

                }
            }
            return offensive_rebound_count;
        }


        /**
         * 防守篮板
         */
        private int defensive_rebound_count;

        /**
         * Sums defensive_rebound; "3.0" is not an integer string and adds nothing.
         */
        public int getDefensive_rebound_count() {
            defensive_rebound_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    defensive_rebound_count += Integer.parseInt(countPlayerItemBean.getDefensive_rebound());
                } catch (Exception e) {

                }
            }
            return defensive_rebound_count;
        }


        /**
         * 助攻
         */
        private int assist_count;

        /**
         * Sums assist over every player in the list.
         */
        public int getAssist_count() {
            assist_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    assist_count += Integer.parseInt(countPlayerItemBean.getAssist());
                } catch (Exception e) {

                }
            }
            return assist_count;
        }


        /**
         * 抢断
         */
        private int steal_count;

        /**
         * Sums steal; a duplicated player entry counts twice, since entries are not matched by
         * player_id.
         */
        public int getSteal_count() {
            steal_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    steal_count += Integer.parseInt(countPlayerItemBean.getSteal());
                } catch (Exception e) {

                }
            }
            return steal_count;
        }

        /**
         * 盖帽
         */
        private int block_count;

        /**
         * Sums block per player string.
         */
        public int getBlock_count() {
            block_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    block_count += Integer.parseInt(countPlayerItemBean.getBlock());
                } catch (Exception e) {

                }
            }
            return block_count;
        }

        /**
         * 犯规
         */
        private int foul_count;

        /**
         * Sums foul; a running total past Integer.MAX_VALUE wraps around under int arithmetic.
         */
        public int getFoul_count() {
            foul_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    foul_count += Integer.parseInt(countPlayerItemBean.getFoul());
                } catch (Exception e) {

                }
            }
            return foul_count;
        }

        /**
         * 失误
         */
        private int turnover_count;

        /**
         * Sums turnover the same way.
         */
        public int getTurnover_count() {
            turnover_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    turnover_count += Integer.parseInt(countPlayerItemBean.getTurnover());
                } catch (Exception e) {

                }
            }
            return turnover_count;
        }

        /**
         * 得分
         */
        private int score_count;

        /**
         * Sums score; players "20" and "15" give 35.
         */
        public int getScore_count() {
            score_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    score_count += Integer.parseInt(countPlayerItemBean.getScore());
                } catch (Exception e) {

                }
            }
            return score_count;
        }

        /**
         * 正式时长
         */
        private int playtime_count;

        /**
         * Sums playtime; a value adds to the total only when it is a plain integer string.
         */
        public int getPlaytime_count() {
            playtime_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean countPlayerItemBean = itemBeanList.get(i);
                try {
                    playtime_count += Integer.parseInt(countPlayerItemBean.getPlaytime());
                } catch (Exception e) {

                }
            }
            return playtime_count;
        }

        /**
         * Replaces the list every getter reads, and the next getter call reflects it.
         */
        public void setItemBeanList(List<LiveBasketDataCountPlayerItemBean> itemBeanList) {
            this.itemBeanList = itemBeanList;
        }
    }
}
