/*
 * Shows a full-screen award card for a weekly or monthly contest winner and lets the user share it
 * as an image or close it for good after a confirmation. setContextData must be called to fill the
 * card: it works out the contest period from the current date and formats the headline, rank,
 * reward lines and issue date. The share button captures the card to a file and passes its path to
 * ShareCommentWindow.open. While the popup is shown through showFilterPopup, a local broadcast
 * receiver is registered that dismisses it on the expected action; dismiss unregisters it.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;

import java.util.Calendar;

public class ExpertWinnerPopupWindow extends PopupWindow {
    private Context context;

    private View contentView;
    private OnButtonClickListener negativeLister;
    private View goodsNoView;
    private RelativeLayout rlRankList;
    private RelativeLayout rlShare;
    private RelativeLayout rlCancle;
    private ConstraintLayout rlContent;
    private LinearLayout llQrcode;
    private TextView tvContent;
    private TextView tvReward, tvReward2, tvReward3, tvName, tvDate, tvRank;
    /**
     * Its margins are set after construction through a posted runnable.
     */
    private final RelativeLayout rlRank;


    public class CancelOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    public interface OnButtonClickListener {
        void setOnItemClick(Object item);
    }


    public ExpertWinnerPopupWindow(Activity context) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_expert_winner,
                null);
        rlShare = contentView.findViewById(R.id.rl_share);
        rlCancle = contentView.findViewById(R.id.rl_cancel);
        rlContent = contentView.findViewById(R.id.rl_content);
        llQrcode = contentView.findViewById(R.id.ll_qrcode);
        // INVISIBLE rather than GONE keeps the block's space in the layout, so showing it for the
        // capture does not shift the rest of the card.
        llQrcode.setVisibility(View.INVISIBLE);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvReward = contentView.findViewById(R.id.tv_reward);
        tvReward2 = contentView.findViewById(R.id.tv_reward2);
        tvReward3 = contentView.findViewById(R.id.tv_reward3);
        tvName = contentView.findViewById(R.id.tv_name);
        tvDate = contentView.findViewById(R.id.tv_date);
        tvRank = contentView.findViewById(R.id.tv_rank);
        rlRank = contentView.findViewById(R.id.rl_rank);
        rlRankList = contentView.findViewById(R.id.rl_rank_list);
        goodsNoView = contentView.findViewById(R.id.popup_goods_noview);
        // Consumes every key event; only a back-key press dismisses.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return true;
            }
        });

        //分享
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The block is made visible just around the screenShot call and hidden again right
                // after it, so it is visible while the card is captured but not in the on-screen
                // card.
                llQrcode.setVisibility(View.VISIBLE);
                String bitmapPath = FileUtils.screenShot(rlContent);
                llQrcode.setVisibility(View.INVISIBLE);
                ShareCommentWindow.open("title", "content", "linkUrl", bitmapPath);
            }
        });
        //取消
        rlCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only after "是" is confirmed; the "否" handler leaves the popup open.
                final String content = String.format("取消后将无法再分享此奖状，是否取消");
                new AlertDialog(context).builder()
                        .setTitle("系统提示").setMsg(content)
                        .setPositiveButton("是", new View.OnClickListener() {
                            public void onClick(View view) {
                                dismiss();
                            }
                        }).setNegativeButton("否", new View.OnClickListener() {
                    public void onClick(View view) {

                    }
                }).show();
            }
        });

        setContentView(contentView);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.update();

        // These posted runnables run after the view is attached, then overwrite the margins with
        // 14 dp and 90 dp converted to pixels for the current screen density.
        rlRank.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlRank.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dip2px(rlRank.getContext(), 14);
                layoutParams.bottomMargin = ScreenUtils.dip2px(rlRank.getContext(), 14);
                rlRank.setLayoutParams(layoutParams);
            }
        });
        rlRankList.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlRankList.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dip2px(rlRankList.getContext(), 90);
                rlRankList.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Non-null exactly while registered; initShare and dismiss keep that pairing.
     */
    private BroadcastReceiver wechatShareReceiver;

    /**
     * The null check stops a second registration when it is called again before dismiss; the
     * application context is used, so the registration does not hold the activity.
     */
    private void initShare() {
        if (wechatShareReceiver == null) {
            wechatShareReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    dismiss();
                }
            };
            //注册监听器
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cn.yqsport.score.weixinauth.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatShareReceiver, intentFilter);
        }
    }

    @Override
    public void dismiss() {
        // Unregisters and clears the field, so each later showFilterPopup registers a fresh
        // receiver.
        if (wechatShareReceiver != null) {
            //不再接收该广播
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatShareReceiver);
            wechatShareReceiver = null;
        }
        super.dismiss();
    }

    public void setNegativeButtonListener(OnButtonClickListener negativeLister) {
        this.negativeLister = negativeLister;
    }

    /**
     * Toggles: calling it while the card is showing closes it instead.
     */
    public void showFilterPopup(View parent) {
        if (!this.isShowing()) {
            initShare();
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int y = location[1] + anchor.getHeight();
        int popHeight = ScreenUtils.getScreenHeight(context) - y + ScreenUtils.getStatusHeight(context);
        setHeight(popHeight);
        super.showAsDropDown(anchor);
    }

    public void setContextData(String phone, int winnerMonth, String sort, int bonusAmount, int catid, int level) {
        // winnerMonth 1 or 3 selects a weekly contest, dated one week back; any other value
        // selects a monthly one, dated one month back.
        Calendar calendar = Calendar.getInstance();
        if (winnerMonth == 1 || winnerMonth == 3) {
            calendar.add(Calendar.DATE, -7);
        } else {
            calendar.add(Calendar.MONTH, -1);
        }
        // Monday is set as the first day of the week before WEEK_OF_MONTH is read, so weeks are
        // counted Monday to Sunday.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentWoekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
        // Looks at the first day of the month that lies seven days back, to see whether that month
        // starts on the first day of the week.
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, -7);
        today.set(Calendar.DAY_OF_MONTH, 1);
        int firstDay = today.getFirstDayOfWeek();
        boolean isFirstSunday = (firstDay == Calendar.SUNDAY);
        int weekDay = today.get(Calendar.DAY_OF_WEEK);
        // When the locale's week starts on Sunday, DAY_OF_WEEK is remapped so Monday is 1 and
        // Sunday is 7.
        if (isFirstSunday) {
            weekDay -= 1;
            if (weekDay == 0) {
                weekDay = 7;
            }
        }
        int minusDay = weekDay - 1;
        // If the month does not start on day 1 of the week, its partial first week is not counted,
        // e.g. week 3 becomes week 2; the result is kept at least 1.
        if (minusDay != 0) {
            currentWoekOfMonth--;
            if (currentWoekOfMonth <= 0) {
                currentWoekOfMonth = 1;
            }
        }
        tvName.setText(phone);
        String tvContentTip = "";
        String strLevel = "初级场";
        if (winnerMonth == 1 || winnerMonth == 3) {
            // Calendar.MONTH is 0-based, hence +1; HTML collapses plain spaces, so &nbsp; carries
            // the indent.
            tvContentTip = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在<font color=\"#ef1e1e\">%s%d全国彩旺大奖赛</font>%s%d月第%d%s%s争霸赛中荣获",
                    context.getString(R.string.app_name), currentYear, level != 0 ? "高级场" : strLevel, currentMonth + 1, currentWoekOfMonth,
                    winnerMonth == 1 || winnerMonth == 3 ? "周" : "月", getPlayType(catid));
        } else {
            tvContentTip = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在<font color=\"#ef1e1e\">%s%d全国彩旺大奖赛</font>%s%d月%s月度争霸赛中荣获",
                    context.getString(R.string.app_name), currentYear, level != 0 ? "高级场" : strLevel, currentMonth + 1, getPlayType(catid));
        }
        tvContent.setText(HtmlCompat.fromHtml(tvContentTip, 0));
        String sortFix;
        // Ranks "1", "2" and "3" get title words; any other value is printed as its rank number.
        if ("1".equals(sort)) {
            sortFix = "冠军";
        } else if ("2".equals(sort)) {
            sortFix = "亚军";
        } else if ("3".equals(sort)) {
            sortFix = "季军";
        } else {
            sortFix = String.format("第%s名", sort);
        }
        tvRank.setText("全国" + sortFix);


        String joinMoney;
        // Level 0 wins a gift-pack reward and any other level a cash reward; bonusAmount is shown
        // in yuan in red.
        if (level == 0) {
            joinMoney = String.format("奖励: <font color=\"#ef1e1e\">%d元超值礼包！</font> ", bonusAmount);
        } else {
            joinMoney = String.format("奖励: <font color=\"#ef1e1e\">%d元现金红包！</font> ", bonusAmount);
        }
        tvReward.setText(HtmlCompat.fromHtml(joinMoney, HtmlCompat.FROM_HTML_MODE_COMPACT));
        // The medal line is shown only for the top three, with a weekly or monthly prefix taken
        // from the same winnerMonth test.
        if ("1".equals(sort) || "2".equals(sort) || "3".equals(sort)) {
            tvReward2.setVisibility(View.VISIBLE);
            tvReward2.setText(String.format("%s%s勋章", winnerMonth == 1 || winnerMonth == 3 ? "周" : "月", sortFix));
        } else {
            tvReward2.setVisibility(View.GONE);
        }
        tvDate.setText(String.format("%s", VeDate.getStringDateFormat("yyyy.MM.dd")));
        // The extra reward line applies only to weekly contests.
        tvReward3.setVisibility(winnerMonth == 1 || winnerMonth == 3 ? View.VISIBLE : View.GONE);
    }

    private String getPlayType(int playType) {
        // Category ids 1, 2 and 3 map to play-type labels; any other id adds nothing to the
        // headline.
        String str = "";
        if (playType == 1) {
            str = "亚洲";
        } else if (playType == 2) {
            str = "胜平负";
        } else if (playType == 3) {
            str = "串关";
        }
        return str;
    }
}
