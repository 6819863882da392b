/*
 * Holds two lists of per-player rows, home and away, each row being five string fields with
 * getters and setters. The lists are stored and returned by reference without a copy, so a caller
 * that edits a returned list edits this bean, and either list may be null or empty.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

public class SuspendListBean {

    private List<BaseBean> home;
    private List<BaseBean> away;

    public List<BaseBean> getHome() {
        return home;
    }

    public void setHome(List<BaseBean> home) {
        this.home = home;
    }

    public List<BaseBean> getAway() {
        return away;
    }

    public void setAway(List<BaseBean> away) {
        this.away = away;
    }

    /**
     * Row type for both lists; all five fields accept null and any text without checks.
     */
    public static class BaseBean {

        private String player_name;
        private String player_pos;
        private String reason;
        private String sp_date;
        private String sp_remark;

        public String getPlayer_name() {
            return player_name;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }

        public String getPlayer_pos() {
            return player_pos;
        }

        public void setPlayer_pos(String player_pos) {
            this.player_pos = player_pos;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSp_date() {
            return sp_date;
        }

        /**
         * sp_date is a plain String; any parsing or formatting of it is left to the reader.
         */
        public void setSp_date(String sp_date) {
            this.sp_date = sp_date;
        }

        public String getSp_remark() {
            return sp_remark;
        }

        public void setSp_remark(String sp_remark) {
            this.sp_remark = sp_remark;
        }
    }
}
