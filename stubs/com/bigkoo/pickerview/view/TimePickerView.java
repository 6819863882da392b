// Stand-in for PickerView (com.bigkoo.pickerview): a date/time picker with one column per shown field.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mCurrent = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int field = i;
                // Each wheel here is a platform NumberPicker, unlike PickerView, which draws its
                // own wheel widget for every column.
                mWheels[i] = addWheel();
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(field, newVal));
            }
        }
        mCurrent.setTimeInMillis(options.date != null ? options.date.getTimeInMillis() : System.currentTimeMillis());
        clampAndShow();
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        mCurrent.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clampAndShow();
    }

    private void onWheelChanged(int index, int value) {
        if (index == 1) {
            value -= 1;
        }
        if (index == 1 || index == 0) {
            // Keep the day inside the new month.
            int day = mCurrent.get(Calendar.DAY_OF_MONTH);
            mCurrent.set(Calendar.DAY_OF_MONTH, 1);
            mCurrent.set(FIELDS[index], value);
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mCurrent.set(FIELDS[index], value);
        }
        clampAndShow();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(mCurrent.getTime());
        }
    }

    private void clampAndShow() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && mCurrent.before(start)) {
            mCurrent.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && mCurrent.after(end)) {
            mCurrent.setTimeInMillis(end.getTimeInMillis());
        }
        int year = mCurrent.get(Calendar.YEAR);
        setRange(0, start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100, year);
        setRange(1, 1, 12, mCurrent.get(Calendar.MONTH) + 1);
        setRange(2, 1, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH), mCurrent.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, mCurrent.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, mCurrent.get(Calendar.MINUTE));
        setRange(5, 0, 59, mCurrent.get(Calendar.SECOND));
    }

    private void setRange(int index, int min, int max, int value) {
        NumberPicker wheel = mWheels[index];
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            for (int i = 0; i < 6; i++) {
                // Fields without a wheel keep their lowest value, as the wheels that are shown
                // decide the date.
                if (mWheels[i] != null) {
                    picked.set(FIELDS[i], mCurrent.get(FIELDS[i]));
                } else if (i == 0) {
                    picked.set(Calendar.YEAR, mCurrent.get(Calendar.YEAR));
                }
            }
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), clickView);
        }
    }
}
