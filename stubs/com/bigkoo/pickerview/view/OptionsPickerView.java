// Stand-in for PickerView (com.bigkoo.pickerview): a one-column option picker.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel;
    private List<T> mOptions1Items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel = addWheel();
        mWheel.setWrapSelectorWheel(false);
        mWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mPickerOptions.optionsSelectChangeListener != null) {
                // This stub has only one wheel, so options2 and options3 are always 0, unlike
                // PickerView, which reports the positions of its second and third wheels.
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        mOptions1Items = optionsItems == null ? new ArrayList<T>() : optionsItems;
        String[] names = new String[Math.max(1, mOptions1Items.size())];
        names[0] = "";
        for (int i = 0; i < mOptions1Items.size(); i++) {
            names[i] = String.valueOf(mOptions1Items.get(i));
        }
        // Shrink the range before swapping the labels so they always cover it.
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(names.length - 1);
        mWheel.setDisplayedValues(names);
        setSelectOptions(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        if (option1 >= mWheel.getMinValue() && option1 <= mWheel.getMaxValue()) {
            mWheel.setValue(option1);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && !mOptions1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, clickView);
        }
    }
}
