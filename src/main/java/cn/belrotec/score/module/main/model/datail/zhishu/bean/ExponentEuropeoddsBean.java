/*
 * Holds the parsed European odds for a match: min, max and avg summaries plus one ListBean per
 * company. ListBean works out, for each of home win, draw and away win, whether the current value
 * is above, equal to or below the first value. ExponentEuropeoddsAdapter turns those codes into
 * text colors.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.bean;

import android.text.TextUtils;

import java.util.List;

public class ExponentEuropeoddsBean {

    /**
     * min : {"first":{"homewin":"1.87","draw":"3.50","awaywin":"1.70"},"over":{"homewin":"1.86","draw":"3.33","awaywin":"1.67"}}
     * avg : {"first":{"homewin":"2.03","draw":"3.47","awaywin":"3.68"},"over":{"homewin":"1.96","draw":"3.49","awaywin":"3.97"}}
     * list : [{"company_id":"71","first_homewin":"1.92","first_draw":"3.46","first_awaywin":"3.88","homewin":"1.90","draw":"3.48","awaywin":"4.19","company_name":"利记(立博)"}]
     * max : {"first":{"homewin":"2.16","draw":"3.47","awaywin":"4.09"},"over":{"homewin":"2.13","draw":"3.64","awaywin":"4.50"}}
     */

    private DataBean max;
    private DataBean min;
    private DataBean avg;
    /**
     * Unlike the summaries, list has no lazy default, and getList returns null if it was never
     * set.
     */
    private List<ListBean> list;

    /**
     * The summary getters create and store an empty DataBean when none is set, so callers can
     * chain getMax().getFirst() without a null check. Later calls return that same stored
     * instance.
     */
    public DataBean getMax() {
        if (max == null) {
            max = new DataBean();
        }
        return max;
    }

    public void setMax(DataBean max) {
        this.max = max;
    }

    public DataBean getMin() {
        if (min == null) {
            min = new DataBean();
        }
        return min;
    }

    public void setMin(DataBean min) {
        this.min = min;
    }

    public DataBean getAvg() {
        if (avg == null) {
            avg = new DataBean();
        }
        return avg;
    }

    public void setAvg(DataBean avg) {
        this.avg = avg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Summary values at two points: first and over, each holding home win, draw and away win
     * strings.
     */
    public static class DataBean {
        /**
         * first : {"homewin":"1.87","draw":"3.50","awaywin":"1.70"}
         * over : {"homewin":"1.86","draw":"3.33","awaywin":"1.67"}
         */

        private BaseBean first;
        private BaseBean over;

        /**
         * Both getters store an empty BaseBean on first access, so chained reads reach BaseBean
         * and get null strings instead of throwing.
         */
        public BaseBean getFirst() {
            if (first == null) {
                first = new BaseBean();
            }
            return first;
        }

        public void setFirst(BaseBean first) {
            this.first = first;
        }

        public BaseBean getOver() {
            if (over == null) {
                over = new BaseBean();
            }
            return over;
        }

        public void setOver(BaseBean over) {
            this.over = over;
        }

        /**
         * The values are kept as the strings received, so "3.50" is not normalized to 3.5. Any of
         * them may be null.
         */
        public static class BaseBean {
            /**
             * homewin : 1.87
             * draw : 3.50
             * awaywin : 1.70
             */

            private String homewin;
            private String draw;
            private String awaywin;

            public String getHomewin() {
                return homewin;
            }

            public void setHomewin(String homewin) {
                this.homewin = homewin;
            }

            public String getDraw() {
                return draw;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public String getAwaywin() {
                return awaywin;
            }

            public void setAwaywin(String awaywin) {
                this.awaywin = awaywin;
            }
        }
    }

    /**
     * A single company's row: first and current home win, draw and away win, as strings shown
     * directly in the list.
     */
    public static class ListBean {
        /**
         * company_id : 71
         * first_homewin : 1.92
         * first_draw : 3.46
         * first_awaywin : 3.88
         * homewin : 1.90
         * draw : 3.48
         * awaywin : 4.19
         * company_name : 利记(立博)
         */

        private String id;
        private String company_id;
        private String first_homewin;
        private String first_draw;
        private String first_awaywin;
        private String homewin;
        private String draw;
        private String awaywin;
        private String company_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getFirst_homewin() {
            return first_homewin;
        }

        public void setFirst_homewin(String first_homewin) {
            this.first_homewin = first_homewin;
        }

        public String getFirst_draw() {
            return first_draw;
        }

        public void setFirst_draw(String first_draw) {
            this.first_draw = first_draw;
        }

        public String getFirst_awaywin() {
            return first_awaywin;
        }

        public void setFirst_awaywin(String first_awaywin) {
            this.first_awaywin = first_awaywin;
        }

        public String getHomewin() {
            return homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        /**
         * All three difference getters pass the current value first and the first value second.
         * With the sample, 1.90 against 1.92 returns 3.
         */
        public int getDifferenceHome() {
            return getDifferenceType(homewin, first_homewin);
        }

        public int getDifferenceGoal() {
            return getDifferenceType(draw, first_draw);
        }

        public int getDifferenceAway() {
            return getDifferenceType(awaywin, first_awaywin);
        }

        /**
         * 0:无数据
         * 1:升高
         * 2:不变
         * 3:降低
         */
        public int getDifferenceType(String one, String two) {
            // TextUtils.isEmpty is true for null or "". If either side is missing, the method
            // skips parsing and returns 0.
            if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two)) {
                // A non-numeric string makes Float.parseFloat throw NumberFormatException. Numeric
                // strings compare by value, so "0.5" and "0.50" count as equal and give 2.
                if (Float.parseFloat(one) > Float.parseFloat(two)) {
                    return 1;
                } else if (Float.parseFloat(one) == Float.parseFloat(two)) {
                    return 2;
                } else if (Float.parseFloat(one) < Float.parseFloat(two)) {
                    return 3;
                }
            }
            // This is also reached when a value parses to NaN, because every comparison with NaN
            // is false.
            return 0;
        }
    }
}
