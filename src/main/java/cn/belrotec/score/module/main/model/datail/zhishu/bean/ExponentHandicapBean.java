/*
 * Holds one company's handicap odds: first and current home, line (goal) and away values, all as
 * strings. The difference getters compare each current value with its first value and return the
 * code that ExponentHandicapAdapter colors by.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.bean;

import android.text.TextUtils;

public class ExponentHandicapBean {

    /**
     * first_goal : 0.50
     * goal : 0.50
     * away : 1.02
     * first_away : 1.00
     * first_home : 0.88
     * home : 0.88
     * company_name : 利记
     * company_id : 71
     */

    private String company_id;
    private String first_goal;
    private String goal;
    private String away;
    private String first_away;
    private String first_home;
    private String home;
    private String company_name;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getFirst_goal() {
        return first_goal;
    }

    public void setFirst_goal(String first_goal) {
        this.first_goal = first_goal;
    }

    public String getFirst_home() {
        return first_home;
    }

    public void setFirst_home(String first_home) {
        this.first_home = first_home;
    }

    public String getFirst_away() {
        return first_away;
    }

    public void setFirst_away(String first_away) {
        this.first_away = first_away;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * The current value is always passed as the first argument, so 1 means it rose since the first
     * quote. For example, away 1.02 against first_away 1.00 gives 1.
     */
    public int getDifferenceHome() {
        return getDifferenceType(home, first_home);
    }

    public int getDifferenceGoal() {
        return getDifferenceType(goal, first_goal);
    }

    public int getDifferenceAway() {
        return getDifferenceType(away, first_away);
    }

    /**
     * 0:无数据
     * 1:升高
     * 2:不变
     * 3:降低
     */
    public int getDifferenceType(String one, String two) {
        // A null or empty value on either side returns 0 without parsing.
        if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two)) {
            // The strings are compared as floats, so "0.50" and "0.5" are equal. A non-numeric
            // string throws NumberFormatException.
            if (Float.parseFloat(one) > Float.parseFloat(two)) {
                return 1;
            } else if (Float.parseFloat(one) == Float.parseFloat(two)) {
                return 2;
            } else if (Float.parseFloat(one) < Float.parseFloat(two)) {
                return 3;
            }
        }
        // NaN on either side also ends here, since none of the three comparisons holds.
        return 0;
    }
}
