/*
 * Tracks one live odds value alongside the value it replaced, flags when it changes, and picks a
 * text color from the direction of the change. setNowValue moves the stored value into lastValue
 * and may raise status, and getValueColor compares the two as numbers. Empty values read as "-".
 */
package cn.belrotec.score.module.main.bean;

import android.text.TextUtils;

import cn.belrotec.score.R;

import java.io.Serializable;

public class ActiveData implements Serializable {
    /**
     * Starts at STATUS_NOMAL; setNowValue can raise it to STATUS_CHANGED but never lowers it, so
     * only setStatus resets it.
     */
    private int status = STATUS_NOMAL;
    private String nowValue;
    private String lastValue;

    private String finalValue;


    private boolean isFinalValid = false;

    public static int getStatusNomal() {
        return STATUS_NOMAL;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNowValue() {
        // Writes "-" into the field, so a later setNowValue sees it as a non-empty old value.
        if (TextUtils.isEmpty(nowValue)) {
            nowValue = "-";
        }
        return nowValue;
    }

    public String getLastValue() {
        return lastValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public void setNowValue(String nowValue) {
        String value = TextUtils.isEmpty(nowValue) ? defaultValue : nowValue;
        String old = this.nowValue;
        this.nowValue = value;
        //当指数的值不为空 且 改变时,认定为变化
        if (!TextUtils.isEmpty(old) && !TextUtils.isEmpty(nowValue) && !TextUtils.equals(nowValue, old)) {
            this.status = STATUS_CHANGED;
        }
        // Runs even when nothing changed, so setting "0.5" twice leaves both fields at "0.5".
        lastValue = old;
    }

    public String getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }

    public boolean isFinalValid() {
        return isFinalValid;
    }

    public void setFinalValid(boolean finalValid) {
        isFinalValid = finalValid;
    }

    //当前值与上次值比较
    public int getValueColor() {
        // Both values must parse as doubles once empty and "-" are excluded; now "1.05" over last
        // "0.95" gives the win color, and equal values fall through to the normal color.
        if (!TextUtils.isEmpty(nowValue) && !TextUtils.isEmpty(lastValue) && !"-".equals(nowValue) && !"-".equals(lastValue)) {
            double yw = Double.parseDouble(nowValue);
            double ys = Double.parseDouble(lastValue);
            if (yw > ys) {
                return R.color.live_zq_team_win_text_color;
            } else if (yw < ys) {
                return R.color.live_zq_team_lose_text_color;
            }
        }
        return R.color.live_child_list_normal_text_color;

    }


    public static final int STATUS_NOMAL = 0;
    public static final int STATUS_CHANGED = 1;
    public static final int STATUS_FINAL = 2;

    /**
     * A mutable static, so changing it affects every instance's empty-input substitution.
     */
    public static String defaultValue = "-";
}
