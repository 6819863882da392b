// Stand-in for CYJAdSelector (com.yingjie.addressselector): a dialog where the user gives province, city and area.
package com.yingjie.addressselector.api;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CYJAdSelector {

    public interface OnAddressSelectListener {
        void onSelected(String province, String city, String area);
    }

    /**
     * Opens the selector with the given province, city and area filled in; OK hands the three
     * back. code names the caller's request and does not change the dialog.
     */
    public static void showSelector(Context context, int code, String province, String city, String area,
                                    final OnAddressSelectListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad / 2, pad, 0);
        final EditText etProvince = field(context, layout, "省", province);
        final EditText etCity = field(context, layout, "市", city);
        final EditText etArea = field(context, layout, "区/县", area);
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelected(etProvince.getText().toString().trim(),
                                etCity.getText().toString().trim(), etArea.getText().toString().trim());
                    }
                })
                .show();
    }

    private static EditText field(Context context, LinearLayout parent, String hint, String value) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setText(value);
        parent.addView(editText);
        return editText;
    }
}
