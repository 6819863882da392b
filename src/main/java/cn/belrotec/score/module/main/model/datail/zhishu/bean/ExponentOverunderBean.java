/*
 * Holds one company's over/under odds: first and current up odds, goal line and down odds, kept as
 * strings. Three getters compare each current value with its first value. ExponentOverunderAdapter
 * maps the resulting codes to text colors.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.bean;

import android.text.TextUtils;

public class ExponentOverunderBean {

    /**
     * first_downodds : 0.90
     * first_upodds : 0.84
     * first_goal : 3
     * goal : 3.5
     * downodds : 1.02
     * upodds : 0.84
     * company_name : 利记
     * company_id : 71
     */

    private String id;
    private String company_id;
    private String first_goal;
    private String first_upodds;
    private String first_downodds;
    private String goal;
    private String upodds;
    private String downodds;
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

    public String getFirst_goal() {
        return first_goal;
    }

    public void setFirst_goal(String first_goal) {
        this.first_goal = first_goal;
    }

    public String getFirst_upodds() {
        return first_upodds;
    }

    public void setFirst_upodds(String first_upodds) {
        this.first_upodds = first_upodds;
    }

    public String getFirst_downodds() {
        return first_downodds;
    }

    public void setFirst_downodds(String first_downodds) {
        this.first_downodds = first_downodds;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getUpodds() {
        return upodds;
    }

    public void setUpodds(String upodds) {
        this.upodds = upodds;
    }

    public String getDownodds() {
        return downodds;
    }

    public void setDownodds(String downodds) {
        this.downodds = downodds;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * The Home name is kept for symmetry with the other beans, but this compares the up odds,
     * which the adapter shows in the first column.
     */
    public int getDifferenceHome() {
        return getDifferenceType(upodds, first_upodds);
    }

    /**
     * With the sample, goal 3.5 against first_goal 3 gives 1.
     */
    public int getDifferenceGoal() {
        return getDifferenceType(goal, first_goal);
    }

    /**
     * Compares the down odds, which appear in the third column. In the sample, 1.02 against 0.90
     * gives 1.
     */
    public int getDifferenceAway() {
        return getDifferenceType(downodds, first_downodds);
    }

    /**
     * 0:无数据
     * 1:升高
     * 2:不变
     * 3:降低
     */
    public int getDifferenceType(String one, String two) {
        // TextUtils.isEmpty treats null and "" as empty, so a missing first or current value
        // yields 0.
        if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two)) {
            // Each argument is reparsed for every comparison. A non-numeric string throws
            // NumberFormatException, and "3" and "3.0" compare equal.
            if (Float.parseFloat(one) > Float.parseFloat(two)) {
                return 1;
            } else if (Float.parseFloat(one) == Float.parseFloat(two)) {
                return 2;
            } else if (Float.parseFloat(one) < Float.parseFloat(two)) {
                return 3;
            }
        }
        // Reached for missing values and also for NaN, since NaN fails all three comparisons.
        return 0;
    }
}
