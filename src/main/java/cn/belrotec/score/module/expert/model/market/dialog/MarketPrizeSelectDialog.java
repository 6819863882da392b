/*
 * Bottom sheet that lets the user pick a prize range with a two-thumb seek bar and shows how many
 * items of a supplied list fall inside it. The constructor builds its own Dialog, wires the views
 * and resets the bar to 0..bigTempPrize. show(list, reset) stores the list, recomputes the upper
 * bound as the list's largest prop_num, and then either resets the bar or recounts with the last
 * range. Every range change passes through updateCount, which clamps, rounds and caches lowPrize
 * and bigPrize and refreshes the count label; the confirm button hands those cached values to the
 * listener and closes.
 */
package cn.belrotec.score.module.expert.model.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.widget.DoubleSlideSeekBar;

import java.util.ArrayList;
import java.util.List;

public class MarketPrizeSelectDialog extends DialogFragment implements View.OnClickListener, DoubleSlideSeekBar.onRangeListener {
    private static final String TAG = "MarketPrizeSelectDialog";
    public View mView;
    public Dialog mDialog;

    public TextView defaultText, resetText, selectText;
    public DoubleSlideSeekBar doubleSlideSeekBar;
    public Button mCancel;
    public View rllMain;

    // 默认选择
    private int lowTempPrize;
    // 默认最高值
    private int bigTempPrize;

    // 使用的数据
    private int lowPrize, bigPrize;
    /**
     * Starts empty so that the reset() run by the constructor, before any data is supplied, counts
     * zero items instead of failing on a null list.
     */
    List<HomePagePlanBean> filterList = new ArrayList<>();

    public MarketPrizeSelectDialog(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_market_prize_select, null);

        mDialog = new Dialog(context, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);
        // 设置动画
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width comes from the display metrics, so the sheet spans the full screen width while its
        // height wraps the content.
        lp.width = dm.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);


        defaultText = (TextView) mView.findViewById(R.id.tv_default);
        defaultText.setOnClickListener(this);
        resetText = (TextView) mView.findViewById(R.id.tv_reset);
        resetText.setOnClickListener(this);
        selectText = (TextView) mView.findViewById(R.id.tv_select);
        doubleSlideSeekBar = (DoubleSlideSeekBar) mView.findViewById(R.id.dssb_seekbar);
        doubleSlideSeekBar.setOnRangeListener(this);
        mCancel = (Button) mView.findViewById(R.id.btn_confirm);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the cached, already clamped and rounded range; with no listener set the
                // dialog just closes.
                if (onSelectPrizeListener != null) {
                    onSelectPrizeListener.setOnSelectClick(lowPrize, bigPrize);
                }
                dismiss();
            }
        });
        rllMain = mView.findViewById(R.id.vw_space);
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs before any list is given, so bigTempPrize is 0, the bar starts at 0..0 and the
        // count shows 0.
        reset();
    }

    public void show(List<HomePagePlanBean> arrayList, boolean isNeedReset) {
        filterList = arrayList;

        // The bound is recomputed on every show, so it tracks the newest list and not the one from
        // an earlier call.
        bigTempPrize = getBigTempPrize(arrayList);
        if (isNeedReset) {
            // Reset is posted to the seek bar's queue, so it runs after this method returns and
            // the dialog has been shown, not immediately.
            doubleSlideSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    reset();
                }
            });
        } else {
            // Keeps the previous selection; updateCount clamps the old upper value to the new
            // maximum, so an old 50 against a new maximum of 30 becomes 30.
            updateCount(lowPrize, bigPrize);
        }

        mDialog.show();
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Selects the full range 0..bigTempPrize on the bar, in the cached values and in the count
     * label.
     */
    private void reset() {
        doubleSlideSeekBar.setStartNum(0);
        doubleSlideSeekBar.setEndNum(bigTempPrize);
        doubleSlideSeekBar.notifyRefresh();
        updateCount(0, bigTempPrize);
    }

    private OnSelectPrizeListener onSelectPrizeListener;

    @Override
    public void dismiss() {
        // Closes the dialog built in the constructor directly.
        mDialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        if (v == defaultText) {
            reset();
        }
        if (v == resetText) {
            reset();
        }
    }

    @Override
    public void onRange(float low, float big) {
        Log.d(TAG, "onRange: " + low + ":" + big);
        updateCount(low, big);
    }

    /**
     * A low below 0 becomes 0 and a big above bigTempPrize becomes bigTempPrize; low is not
     * checked against big.
     */
    private void updateCount(float low, float big) {
        if (low < 0) {
            low = 0;
        }

        if (big > bigTempPrize) {
            big = bigTempPrize;
        }
        // "%.0f" rounds half up, so a thumb at 12.5 gives "13" and lowPrize 13.
        lowPrize = Integer.parseInt(String.format("%.0f", low));
        bigPrize = Integer.parseInt(String.format("%.0f", big));

        Log.d(TAG, "lowPrize:" + lowPrize + "bigPrize:" + bigPrize);

        // Counts items whose prop_num lies in the closed range, so prop_nums 5, 10 and 20 with a
        // range of 8..20 give 2. A non-numeric prop_num throws NumberFormatException.
        int tempCount = 0;
        for (int i = 0; i < filterList.size(); i++) {
            int prize = Integer.parseInt(filterList.get(i).getProp_num());
            if (lowPrize <= prize && bigPrize >= prize) {
                tempCount++;
            }
        }

        selectText.setText(HtmlCompat.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>场", tempCount), 0));
    }

    /**
     * Returns the largest prop_num, never below 0: an empty list gives 0 and [3, 18, 7] gives 18.
     * A non-numeric value throws NumberFormatException.
     */
    public int getBigTempPrize(List<HomePagePlanBean> arrayList) {
        int bigTemp = 0;
        for (int j = 0; j < arrayList.size(); j++) {
            int prize = Integer.parseInt(arrayList.get(j).getProp_num());
            if (prize > bigTemp) {
                bigTemp = prize;
            }
        }
        return bigTemp;
    }

    public void setSelectPrizeListener(OnSelectPrizeListener onSelectPrizeListener) {
        this.onSelectPrizeListener = onSelectPrizeListener;
    }

    public interface OnSelectPrizeListener {
        void setOnSelectClick(int lowPrize, int bigPrize);
    }
}
