/*
 * Holds one filter option made of a weekName String, a String type, an int showType and a select
 * flag, each with plain accessors.
 */
package cn.belrotec.score.module.main.model.race.bean;

/**
 * 筛选项:名称、类型和选中状态
 */
public class RaceWeekBean {

    private String weekName;
    private String type;
    /**
     * type is a String while showType is an int that defaults to 0, and the two are set
     * independently. select starts false.
     */
    private int showType;
    private boolean select;

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
