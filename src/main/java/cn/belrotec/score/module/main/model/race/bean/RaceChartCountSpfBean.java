/*
 * Holds the display values for one RaceChartCountSpfAdapter row: two colors and three strings,
 * with a getter and setter for each.
 */
package cn.belrotec.score.module.main.model.race.bean;

public class RaceChartCountSpfBean {
    /**
     * Both colors are color values rather than resource ids, passed to setBackgroundColor and
     * setTextColor as they are.
     */
    private int streakBgColor;
    private int streakColor;
    /**
     * The three strings fill tv_streak_1 to tv_streak_3 in order; only the first is tinted with
     * streakColor.
     */
    private String streakStr1;
    private String streakStr2;
    private String streakStr3;

    public void setStreakBgColor(int streakBgColor) {
        this.streakBgColor = streakBgColor;
    }

    public int getStreakBgColor() {
        return streakBgColor;
    }

    public void setStreakColor(int streakColor) {
        this.streakColor = streakColor;
    }

    public int getStreakColor() {
        return streakColor;
    }

    public String getStreakStr1() {
        return streakStr1;
    }

    public void setStreakStr1(String streakStr1) {
        this.streakStr1 = streakStr1;
    }

    public String getStreakStr2() {
        return streakStr2;
    }

    public void setStreakStr2(String streakStr2) {
        this.streakStr2 = streakStr2;
    }

    public String getStreakStr3() {
        return streakStr3;
    }

    public void setStreakStr3(String streakStr3) {
        this.streakStr3 = streakStr3;
    }
}
