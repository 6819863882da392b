/*
 * Holds the user id and settings the server sends. These are an integer uid, a nested ConfigBean
 * of sound, vibration, display and push switches, a qsig string, and a CliparamBean holding a
 * times count. Gson-style loading fills the fields by key name. ConfigBean's int fields start at
 * the values in the example shown, so a reply that leaves a key out keeps that value rather than
 * 0. UidAndConfigBean itself is not Serializable; only CliparamBean is.
 */
package cn.belrotec.score.network.webscoket.bean;

import java.io.Serializable;

public class UidAndConfigBean {

    /**
     * uid : 0
     * config : {"user_match_vip_menu":"16,35","sys_sound":1,"sys_goal_sound_home":1,"sys_goal_sound_away":1,"sys_lang":1,"sys_show_timeline":1,"sys_shake":1,"sys_red_shake":1,"sys_red_sound":1,"sys_show_cards":1,"sys_show_rank":2,"sys_prompt_range":1,"user_push":1}
     */

    private int uid;
    private ConfigBean config;
    /**
     * Has no initial value, so it stays null when the reply has no qsig key.
     */
    private String qsig;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Null when the reply has no config object, so check it before reading any setting.
     */
    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setQsig(String qsig) {
        this.qsig = qsig;
    }

    public String getQsig() {
        return qsig;
    }

    /**
     * Settings bag whose int fields use 0 to switch a feature off, except sys_lang and
     * sys_prompt_range, which select among listed codes.
     */
    public static class ConfigBean {
        /**
         * user_match_vip_menu : 16,35   我关注的球队数量（x，y）是足球和篮球的id。
         * sys_sound : 1                 系统提示音   0：不需要声音提示
         * sys_goal_sound_home : 1       系统进球   0：不需要声音提示
         * sys_goal_sound_away : 1       系统进球   0：不需要声音提示
         * sys_lang : 1                  语言 1 中文，2英文
         * sys_show_timeline : 1         时间轴   0：不需要
         * sys_shake : 1                 是否震动 0：不需要
         * sys_red_shake : 1             红卡震动 0：不需要
         * sys_red_sound : 1             红卡提示 0：不需要
         * sys_show_cards : 1            显示红牌 0：不需要
         * sys_show_rank : 2             显示排名 0：不需要
         * sys_prompt_range : 1          通知开启时长 0-1天，1-2天
         * user_push : 1                 消息推送开关 0：不推送  1: 推送 （登录下发）
         */

        private String user_match_vip_menu;
        /**
         * Has only a getter, like user_match_vip_menu, so only loading from a reply fills it; it
         * is null when absent.
         */
        private String user_match_vip_menu_bsk;

        /**
         * These initial values run through the implicit no-arg constructor, so an absent key keeps
         * 1 here instead of 0.
         */
        private int sys_sound = 1;
        private int sys_goal_sound_home = 1;
        private int sys_goal_sound_away = 1;
        private int sys_lang = 1;
        private int sys_show_timeline = 1;

        private int sys_shake = 1;
        private int sys_red_shake = 1;
        private int sys_red_sound = 1;
        private int sys_show_cards = 1;
        /**
         * Starts at 2, unlike the other switches, matching the example value.
         */
        private int sys_show_rank = 2;

        private int sys_prompt_range = 1;
        /**
         * With no key in the reply, push stays on at 1.
         */
        private int user_push = 1;

        public int getSys_sound() {
            return sys_sound;
        }

        public void setSys_sound(int sys_sound) {
            this.sys_sound = sys_sound;
        }

        public int getSys_goal_sound_home() {
            return sys_goal_sound_home;
        }

        public void setSys_goal_sound_home(int sys_goal_sound_home) {
            this.sys_goal_sound_home = sys_goal_sound_home;
        }

        public int getSys_goal_sound_away() {
            return sys_goal_sound_away;
        }

        public void setSys_goal_sound_away(int sys_goal_sound_away) {
            this.sys_goal_sound_away = sys_goal_sound_away;
        }

        public int getSys_lang() {
            return sys_lang;
        }

        public void setSys_lang(int sys_lang) {
            this.sys_lang = sys_lang;
        }

        public int getSys_show_timeline() {
            return sys_show_timeline;
        }

        public void setSys_show_timeline(int sys_show_timeline) {
            this.sys_show_timeline = sys_show_timeline;
        }

        public int getSys_shake() {
            return sys_shake;
        }

        public void setSys_shake(int sys_shake) {
            this.sys_shake = sys_shake;
        }

        public int getSys_red_shake() {
            return sys_red_shake;
        }

        public void setSys_red_shake(int sys_red_shake) {
            this.sys_red_shake = sys_red_shake;
        }

        public int getSys_red_sound() {
            return sys_red_sound;
        }

        public void setSys_red_sound(int sys_red_sound) {
            this.sys_red_sound = sys_red_sound;
        }

        public int getSys_show_cards() {
            return sys_show_cards;
        }

        public void setSys_show_cards(int sys_show_cards) {
            this.sys_show_cards = sys_show_cards;
        }

        public int getSys_show_rank() {
            return sys_show_rank;
        }

        public void setSys_show_rank(int sys_show_rank) {
            this.sys_show_rank = sys_show_rank;
        }

        public int getSys_prompt_range() {
            return sys_prompt_range;
        }

        public void setSys_prompt_range(int sys_prompt_range) {
            this.sys_prompt_range = sys_prompt_range;
        }

        public int getUser_push() {
            return user_push;
        }

        public void setUser_push(int user_push) {
            this.user_push = user_push;
        }

        /**
         * Returns the raw comma-separated id text, such as "16,35", unsplit; splitting it is left
         * to callers.
         */
        public String getUser_match_vip_menu() {
            return user_match_vip_menu;
        }

        public String getUser_match_vip_menu_bsk() {
            return user_match_vip_menu_bsk;
        }
    }
    /**
     * times : 334
     */
    private CliparamBean cliparam;

    /**
     * Null when the reply has no cliparam object.
     */
    public CliparamBean getCliparam() {
        return cliparam;
    }

    public void setCliparam(CliparamBean cliparam) {
        this.cliparam = cliparam;
    }

    public static class CliparamBean implements Serializable {
        /**
         * Stays 0 when absent; the example shows 334.
         */
        private int times;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
