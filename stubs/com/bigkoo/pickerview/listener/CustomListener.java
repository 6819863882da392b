// Stand-in for PickerView (com.bigkoo.pickerview): lays out the custom layout the picker inflates.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
