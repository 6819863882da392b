/*
 * Data holder for a list of experts. It has a single list of ListBean rows and plain getters and
 * setters, with no logic of its own.
 */
package cn.belrotec.score.module.expert.bean;

import java.util.List;

/**
 * The experts a user follows, and the experts found by a search (ListBean).
 */
public class ExpertAttachBean {

    /**
     * Null until set, so getList may return null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One expert. user_id2 is the expert's own id, the one the follow request and the detail page
     * take; gz is 1 while followed.
     */
    public static class ListBean {
        private String user_id;
        private String user_id2;
        private String nick;
        private String headimg;
        private String profile;
        /**
         * As an int field it reads 0 unless set, which is not the followed value 1.
         */
        private int gz;
        /**
         * Held as a plain int; nothing here limits its values.
         */
        private int is_vip;
        /**
         * frame_week and frame_month are plain ints stored and returned as given.
         */
        private int frame_week;
        private int frame_month;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id2() {
            return user_id2;
        }

        public void setUser_id2(String user_id2) {
            this.user_id2 = user_id2;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public int getGz() {
            return gz;
        }

        /**
         * Changes only this object and tells nothing else about the new value.
         */
        public void setGz(int gz) {
            this.gz = gz;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public void setFrame_week(int frame_week) {
            this.frame_week = frame_week;
        }

        public int getFrame_month() {
            return frame_month;
        }

        public void setFrame_month(int frame_month) {
            this.frame_month = frame_month;
        }
    }
}
