/*
 * Holds one filter choice: its display text and whether it is selected. ExpertHotFilterAdapter
 * reads both when binding a row, and callers change the selection through setbSelect.
 */
package cn.belrotec.score.view.expertHotFitlerAdapter;

public class ExpertHotFitlerBean {
    private boolean bSelect;
    private String checkText;

    public ExpertHotFitlerBean() {
    }


    public boolean isbSelect() {
        return bSelect;
    }

    public String getCheckText() {
        return checkText;
    }

    public void setbSelect(boolean bSelect) {
        this.bSelect = bSelect;
    }

    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }
}
