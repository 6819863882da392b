/*
 * Models a match lineup with three groups: starters, substitutes and suspended players. Each group
 * holds a home list and an away list of PlayerBean, and each player has a shirt number and a name.
 * The field names match the keys in the sample structure above. ItemBean is not part of that
 * structure: it pairs one home player with one away player so that both can be shown in one row.
 * LiveBattleAdapter reads an ItemBean from each non-header section entry.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

import java.util.List;

public class LineUpBean {

    /**
     * starting : {"home":[{"player_num":"","player_name":""}],"away":[{"player_num":"","player_name":""}]}
     * substitutes : {"home":[{"player_num":"","player_name":""}],"away":[{"player_num":"","player_name":""}]}
     * suspend : {"home":[{"player_name":"","player_num":""}],"away":[{"player_name":"","player_num":""}]}
     */

    private StartingBean starting;
    /**
     * Each group stays null until its setter runs, so callers should check for null before reading
     * the home or away list.
     */
    private SubstitutesBean substitutes;
    private SuspendBean suspend;

    public StartingBean getStarting() {
        return starting;
    }

    public void setStarting(StartingBean starting) {
        this.starting = starting;
    }

    public SubstitutesBean getSubstitutes() {
        return substitutes;
    }

    public void setSubstitutes(SubstitutesBean substitutes) {
        this.substitutes = substitutes;
    }

    public SuspendBean getSuspend() {
        return suspend;
    }

    public void setSuspend(SuspendBean suspend) {
        this.suspend = suspend;
    }

    /**
     * A single display row that holds at most one player per side. Either side may be null when
     * one team's list is shorter than the other's, and LiveBattleAdapter then blanks that side's
     * number and name.
     */
    public static class ItemBean {
        private PlayerBean home;
        private PlayerBean away;

        public PlayerBean getHome() {
            return home;
        }

        public void setHome(PlayerBean home) {
            this.home = home;
        }

        public PlayerBean getAway() {
            return away;
        }

        public void setAway(PlayerBean away) {
            this.away = away;
        }
    }

    /**
     * Has the same home/away list shape as StartingBean and SubstitutesBean. It is a separate type
     * only so the three groups stay distinct.
     */
    public static class SuspendBean {
        private List<PlayerBean> home;
        private List<PlayerBean> away;

        public List<PlayerBean> getHome() {
            return home;
        }

        public void setHome(List<PlayerBean> home) {
            this.home = home;
        }

        public List<PlayerBean> getAway() {
            return away;
        }

        public void setAway(List<PlayerBean> away) {
            this.away = away;
        }
    }

    public static class SubstitutesBean {
        private List<PlayerBean> home;
        private List<PlayerBean> away;

        public List<PlayerBean> getHome() {
            return home;
        }

        public void setHome(List<PlayerBean> home) {
            this.home = home;
        }

        public List<PlayerBean> getAway() {
            return away;
        }

        public void setAway(List<PlayerBean> away) {
            this.away = away;
        }

    }

    public static class StartingBean {
        private List<PlayerBean> home;
        private List<PlayerBean> away;

        public List<PlayerBean> getHome() {
            return home;
        }

        public void setHome(List<PlayerBean> home) {
            this.home = home;
        }

        public List<PlayerBean> getAway() {
            return away;
        }

        public void setAway(List<PlayerBean> away) {
            this.away = away;
        }

    }

    /**
     * Both the number and the name are Strings, so an empty number such as "" can be held and
     * shown as-is without any parsing.
     */
    public static class PlayerBean {
        /**
         * player_num :
         * player_name :
         */

        private String player_num;
        private String player_name;

        public String getPlayer_num() {
            return player_num;
        }

        public void setPlayer_num(String player_num) {
            this.player_num = player_num;
        }

        public String getPlayer_name() {
            return player_name;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }
    }
}
