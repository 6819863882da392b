package cn.belrotec.score.module.info.adapter;

import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;

/**
 * A row of a total standings table: the columns of BaseScoreBean, plus color_num, the zone
 * (promotion, relegation...) the rank falls in, "-1" for none. color and divider_color are the
 * row's background and divider colour values, filled in before the row is shown.
 */
public class TotalScoreBean extends DataLeagueScoreBean.ScoresBean.BaseScoreBean {

    private String color_num;
    private int color;
    private int divider_color;

    public String getColor_num() {
        return color_num;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getDivider_color() {
        return divider_color;
    }

    public void setDivider_color(int divider_color) {
        this.divider_color = divider_color;
    }
}
