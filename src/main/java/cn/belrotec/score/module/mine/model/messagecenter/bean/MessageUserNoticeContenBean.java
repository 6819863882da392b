/*
 * Holds the title, HTML content, time and award of one notice as parsed from a response. It has no
 * setters, so callers only read it. The page chooses between n_con and n_award depending on which
 * is present.
 */
package cn.belrotec.score.module.mine.model.messagecenter.bean;

/**
 * A notice's content: HTML text, or when there is none, the award it announces.
 */
public class MessageUserNoticeContenBean {

    private String n_title;
    private String n_con;
    private String op_time;
    /**
     * Stays null unless the data carries an award object, so check it before reading its fields.
     */
    private NAwardBean n_award;

    public String getN_title() {
        return n_title;
    }

    public String getN_con() {
        return n_con;
    }

    public String getOp_time() {
        return op_time;
    }

    public NAwardBean getN_award() {
        return n_award;
    }

    /**
     * An award. Its numbers come as text; strurl is the page shown for type "3".
     */
    public static class NAwardBean {

        /**
         * Kept as a String, so compare it with equals("3") and not with a numeric test.
         */
        private String type;
        private String strurl;
        /**
         * year, month and week are text like the other award fields and must be parsed before any
         * arithmetic.
         */
        private String year;
        private String month;
        private String week;
        private String type_play;
        private String type_plan;
        /**
         * rank and prop come as text too; parse them before comparing or sorting.
         */
        private String rank;
        private String prop;

        public String getType() {
            return type;
        }

        public String getStrurl() {
            return strurl;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getWeek() {
            return week;
        }

        public String getType_play() {
            return type_play;
        }

        public String getType_plan() {
            return type_plan;
        }

        public String getRank() {
            return rank;
        }

        public String getProp() {
            return prop;
        }
    }
}
