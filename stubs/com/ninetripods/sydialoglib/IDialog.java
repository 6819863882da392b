// Stand-in for SYDialog (com.ninetripods.sydialoglib): the dialog handle passed to its listeners.
package com.ninetripods.sydialoglib;

import android.content.Context;
import android.view.View;

public interface IDialog {

    void dismiss();

    Context getContext();

    interface OnBuildListener {
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }

    interface OnClickListener {
        void onClick(IDialog dialog);
    }
}
