/*
 * Wraps a response with an int code and a list of event rows. Each DataBean row keeps kind, time,
 * side, two player names and sc as strings, with plain getters and setters and no conversion.
 * Unlike the other beans here, neither class is Serializable.
 */
package cn.belrotec.score.module.main.bean;

import java.util.List;

public class detailEventBean {

    private int code;
    /**
     * Null until setData runs, and getData returns this same list reference, so callers should
     * check for null before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String kind;
        /**
         * happen_time and if_home are strings here but ints in FootballScheduleEvent, so moving
         * values between the two needs parsing.
         */
        private String happen_time;
        private String if_home;
        private String player_name;
        private String sc;
        private String player2_name;

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getHappen_time() {
            return happen_time;
        }

        public void setHappen_time(String happen_time) {
            this.happen_time = happen_time;
        }

        public String getIf_home() {
            return if_home;
        }

        public void setIf_home(String if_home) {
            this.if_home = if_home;
        }

        public String getPlayer_name() {
            return player_name;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }

        public String getSc() {
            return sc;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public String getPlayer2_name() {
            return player2_name;
        }

        public void setPlayer2_name(String player2_name) {
            this.player2_name = player2_name;
        }
    }
}
