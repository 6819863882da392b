/*
 * Builds a 4×3 grid of TextView keys from KEYS in its constructor, one horizontal row at a time.
 * Each key is wired to the callback set through setOnCallBack, apart from the blank key.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A digit keypad for payment passwords: rows 1-3, 4-6, 7-9 and a last row of an empty key, 0 and
 * delete. A digit key calls clickNum with its digit, delete calls deleteNum.
 */
public class CustomNumKeyView extends LinearLayout {
    /**
     * Read three at a time, row by row. The empty string is a blank key with no action. The longer
     * label is the delete key, recognised by its text in the click handler.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private CallBack mCallBack;

    public interface CallBack {
        void clickNum(String num);

        void deleteNum();
    }

    public CustomNumKeyView(Context context) {
        this(context, null);
    }

    public CustomNumKeyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNumKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        // 1 dp margins on every side leave 2 dp between keys, through which the grey background
        // shows as grid lines.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                // For example, row 3, column 1 gives index 10, which is "0".
                final String key = KEYS[row * 3 + col];
                TextView keyView = new TextView(context);
                keyView.setGravity(Gravity.CENTER);
                keyView.setText(key);
                keyView.setTextColor(Color.parseColor("#333333"));
                // The longer delete label gets smaller text so it fits.
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() > 1 ? 16 : 22);
                // The blank key takes the background colour, so it looks like empty space.
                keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#D1D5DB") : Color.WHITE);
                // Width 0 with weight 1 makes the three keys share the row equally.
                LayoutParams params = new LayoutParams(0, height, 1);
                params.setMargins(gap, gap, gap, gap);
                line.addView(keyView, params);
                // The blank key gets no listener, so tapping it does nothing.
                if (key.isEmpty()) {
                    continue;
                }
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps made before setOnCallBack are ignored.
                        if (mCallBack == null) {
                            return;
                        }
                        if ("删除".equals(key)) {
                            mCallBack.deleteNum();
                        } else {
                            mCallBack.clickNum(key);
                        }
                    }
                });
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
}
