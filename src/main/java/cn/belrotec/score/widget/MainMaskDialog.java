/*
 * Shows a full-screen, transparent, undimmed mask dialog with either a cover image or a web page
 * taken from the first banner in MatchBannerInfoUtils, plus a skip label that counts down and then
 * closes it. reloadPage picks the content; once the image resolves or the page finishes, showTimer
 * runs a once-per-second countdown that ends in the no-arg onDismiss, which removes the dialog
 * through DialogManageUtils. The framework onDismiss(DialogInterface) then disposes the timer,
 * clears pending handler work, destroys the web view, advances the DialogManageUtils queue,
 * messages the match main screen and may open login. Back key, skip tap, onPause and countdown
 * completion all take that same removal path. Views are bound in onCreateView, so reloadPage and
 * showTimer need the view to exist first.
 */
package cn.belrotec.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.OpenTypeUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.webview.CustomSettings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnKeyListener so the back key is handled in onKey instead of the dialog's default
 * cancel.
 */
public class MainMaskDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private TextView tvSplashSkip;
    private TextView tvTips;
    private CardView cardView;
    private ImageView mSplashBg;

    /**
     * Subscription of the running countdown; disposed before a new one starts and on dismiss, so
     * at most one countdown updates the skip label.
     */
    private Disposable sumMaskTimer;
    private TextView threeText;
    private RelativeLayout mAgementLayout;
    private RelativeLayout mRlMaskLayout;

    private TextView day0Text;
    private TextView day1Text;

    private TextView hour0Text;
    private TextView hour1Text;

    private TextView min0Text;
    private TextView min1Text;

    private RelativeLayout mainLayout;


    /**
     * Countdown start value: take(maskCount + 1) yields four ticks, which map to 3, 2, 1, 0.
     */
    private final int maskCount = 3;
    /**
     * Main-thread handler for the delayed web reload; its callbacks are removed on dismiss so a
     * pending reload never touches the web view after mAgentWeb is set to null.
     */
    private Handler dataHandler = new Handler(Looper.getMainLooper());;
    /**
     * Created once by reloadPage for show type 2 and set to null on dismiss; a non-null value
     * makes later reloadPage calls reuse it through the reload block.
     */
    private AgentWeb mAgentWeb;
    private Context context;

    public MainMaskDialog() {
    }

    /**
     * Glide and the cache clearing in reloadPage use this context, so the dialog must be built
     * with this constructor for those paths; the no-arg one leaves it null.
     */
    public MainMaskDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the MainMaskDialog theme applies to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MainMaskDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires the fragment to be shown as a dialog; requireNonNull throws if getDialog() or
        // its window is null.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Runs before the inflated view becomes the dialog content, which requestWindowFeature
        // needs.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部不可取消
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.custom_mask_dialog_view, container);
        tvSplashSkip = (TextView) view.findViewById(R.id.tv_splash_skip);
        tvTips = (TextView) view.findViewById(R.id.tv_tips);
        cardView = (CardView) view.findViewById(R.id.cv_cardview);
        mSplashBg = (ImageView) view.findViewById(R.id.iv_splash_cover);
        mainLayout=(RelativeLayout) view.findViewById(R.id.rl_splash);
        threeText = (TextView) view.findViewById(R.id.tv_three);
        mAgementLayout = (RelativeLayout) view.findViewById(R.id.w_agement);
        mRlMaskLayout = (RelativeLayout)view.findViewById(R.id.rl_mask);
        // Posted so it runs after the card is attached and has layout params; the status-bar
        // height as top margin keeps the card below the status bar on a full-screen window.
        cardView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.getStatusHeight(requireContext());
                cardView.setLayoutParams(layoutParams);
            }
        });
        // Routes key events, including back, to onKey below.
        getDialog().setOnKeyListener(this);
        day0Text= (TextView)view.findViewById(R.id.tv_day_0);
        day1Text= (TextView)view.findViewById(R.id.tv_day_1);


        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Done in onStart because the window exists by then; removing the dim,
                    // matching both dimensions and using a transparent background make the dialog
                    // a full-screen overlay. Any exception here is ignored.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(layoutParams);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The web container stays hidden until reloadPage picks show type 2.
        mAgementLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen removes the mask through the manager instead of keeping it for when
        // the user returns.
        onDismiss();
    }

    public void show(Context context, FragmentManager fragmentManager) {
        // Hands the dialog to DialogManageUtils under the tag "mainmaskdialog" instead of showing
        // it directly, so the manager controls when it appears relative to other queued dialogs.
        DialogManageUtils.getInstance().addDialog(this, 2,
                fragmentManager, "mainmaskdialog");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Teardown runs first so no countdown tick, delayed reload or web page outlives the
        // dialog.
        if (sumMaskTimer != null && !sumMaskTimer.isDisposed()) {
            sumMaskTimer.dispose();
        }
        dataHandler.removeCallbacksAndMessages(null);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        // Lets DialogManageUtils move on to the next queued dialog once this one is gone.
        DialogManageUtils.getInstance().nextDialog();
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.MatchEvent.ALL_SHOW_MATCH_TYPE;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        // Only for builds whose meta type is "1006": login opens when a DataUserInfo is stored but
        // holds no user bean; a null DataUserInfo skips it.
        if ("1006".equals(DeviceUtil.getApplicationMetaType(getContext()))) {
            DataUserInfo dataUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
            if (dataUserInfo != null && dataUserInfo.getUserInfoDataBean() == null) {
                LoginActivity.start(getContext(), getActivity(),"0");
            }
        }
    }

    /**
     * Only removes the dialog through DialogManageUtils; the cleanup lives in
     * onDismiss(DialogInterface), which runs when the dialog is actually dismissed.
     */
    public void onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this);
    }

    public void showTimer() {
        // Disposing first makes repeated calls, such as several page finishes, restart the
        // countdown instead of running two at once.
        if (sumMaskTimer != null && !sumMaskTimer.isDisposed()) {
            sumMaskTimer.dispose();
        }
        // interval(0, 1s) emits 0, 1, 2, 3 at 0s, 1s, 2s and 3s; the map turns them into 3, 2, 1,
        // 0 for the label, and the completion action after the fourth tick dismisses. Ticks are
        // observed on the main thread because they update a view.
        sumMaskTimer=Observable.interval(0, 1, TimeUnit.SECONDS)
                //总共时间
                .take(maskCount + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return maskCount - aLong;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        tvSplashSkip.setText("跳过(" + aLong + "s)");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        //监听异常
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        onDismiss();
                    }
                });
        // Disposing before dismissing stops the completion action from calling onDismiss a second
        // time.
        tvSplashSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sumMaskTimer != null && !sumMaskTimer.isDisposed()) {
                    sumMaskTimer.dispose();
                }
                onDismiss();
            }
        });
        // Shows one random tip string from the bundled JSON file.
        tvTips.setText(getString());
        // An empty listener makes the main layout clickable, so taps on it are absorbed with no
        // action.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Waits until tvTips has been laid out so its width is known, removes itself so it runs once,
     * then replaces the text with the manually wrapped version when that is not empty.
     */
    private class OnTvGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            tvTips.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            String splitText = autoSplitText(tvTips);
            if (!TextUtils.isEmpty(splitText)) {
                tvTips.setText(splitText);
            }

        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Consumes back and uses the same removal path as the skip label; returning true prevents
        // the default cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDismiss();
            return true;
        }
        return false;
    }

    /**
     * Builds text with explicit line breaks that fit the TextView's width minus its horizontal
     * padding, measured with the view's own Paint so font and size match.
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // A line that fits whole is copied unchanged; tvWidth may already be reduced by an
            // earlier wrapped line.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Adds each character's width; when the sum passes the budget, it inserts a
                // newline, shrinks the budget by 80 px, resets the sum and steps cnt back so the
                // same character is retried on the new line. Example with 40 px characters and 300
                // px: seven fit (280), the eighth gives 320, so it wraps and the budget becomes
                // 220.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        tvWidth -= 80; //经验值，解决换行后第一个字符有可能被遮挡问题
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // Every raw line is followed by a newline; the step below removes the last one unless
            // the input ended with a newline. An empty text gives "" then "\n", trimmed back to
            // "".
            sbNewText.append("\n");
        }
        //把结尾多余的\n去掉，如果不想去掉可以不要这段
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }

    /**
     * Reads a JSON array of strings from the bundled file and picks an index by truncating random
     * times size, uniformly in 0..size-1; for five entries, 0.73 gives 3.65, which becomes index
     * 3. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private String getString() {
        String json = FileUtils.getJsonFile("缓冲页.json");
        List<String> list = JSON.parseObject(json, new TypeReference<ArrayList<String>>() {
        });
        double v = Math.random();
        double v1 = v * list.size();
        return list.get((int) v1);
    }

    //设置倒计时
    private String formatTime() {
        // 结束时间
        String endData = "2022-11-21 00:00:00";
        // The milliseconds between now and the fixed end time above are clamped to 0 once that
        // time has passed, then truncated to whole seconds for addTime. The returned string is
        // always empty; the result shows only in the day, hour and minute views.
        Date endDate = VeDate.strToDateLong(endData);
        // 获取当前时间
        Date nowDate = VeDate.getNow();
        // 计算所差毫秒
        long diff = endDate.getTime() - nowDate.getTime();
        // 如果已过结束时间，设置为0
        if (diff < 0) {
            diff = 0l;
        }
        int diffSeconde = (int) (diff / (1000));

        addTime(diffSeconde);
        return "";
    }

    /**
     * 添加时间
     */
    public void addTime(int second) {
        // Splits total seconds into days, hours, minutes and seconds: 90061 seconds gives 1501
        // minutes, 25 hours and 1 day, then the remainders 1 s, 1 min and 1 h.
        int min = second / 60;
        int hour = min / 60;
        int day = hour / 24;
        second = second % 60;
        min = min % 60;
        hour = hour % 24;
        setTime(day, hour, min, second);
    }

    /**
     * 设置时间
     *
     * @param day    天
     * @param hour   时
     * @param minute 分
     * @param second 秒
     */
    public void setTime(int day, int hour, int minute, int second) {
        // Rejects out-of-range parts, including 365 or more days, with a RuntimeException instead
        // of displaying them.
        if (day >= 365 || hour >= 24 || minute >= 60 || second >= 60 ||
                day < 0 || hour < 0 || minute < 0 || second < 0) {
            throw new RuntimeException("Time format is error,please check out your code");
        }

        //天数前补零设置
        int day_decade = day / 10;
        int hour_decade = hour / 10;
        int minute_decade = minute / 10;
        day0Text.setText("" + day_decade);
        day1Text.setText("" + (day - day_decade * 10));

        hour0Text.setText("" + hour_decade);
        hour1Text.setText("" + (hour - hour_decade * 10));

        min0Text.setText("" + minute_decade);
        min1Text.setText("" + (minute - minute_decade * 10));
    }

    /**
     * 获取数据
     */
    protected <T> T getBaseData(String id, Class<T> classOfT) {
        // Returns the stored object cast to T, or null when nothing is stored under the id or it
        // is another type, since isInstance is false for null.
        Object data = DataManagerCenter.getInstance().GetData(id);
        if (classOfT.isInstance(data)) {
            return classOfT.cast(data);
        }
        return null;

    }

    public void reloadPage() {
        // Only the first banner in the list is used. Type 1 starts the timer once the cover image
        // is ready or fails to load, and type 2 starts it when the web page finishes. Other types, or a null first
        // banner, start no timer here.
        if (MatchBannerInfoUtils.getInstance().getImageBanerInfo() != null && MatchBannerInfoUtils.getInstance().getImageBanerInfo().size() > 0) {
            // The rl_mask layout is hidden whenever banner data exists.
            mRlMaskLayout.setVisibility(View.GONE);
            BannerBean bannerBean = MatchBannerInfoUtils.getInstance().getImageBanerInfo().get(0);
            showThree(bannerBean);

            if (bannerBean != null) {
                if (bannerBean.getShowType() == 1) {
                    // The background colour is parsed from the banner's hex string and is visible
                    // around or behind the cover image.
                    mSplashBg.setBackgroundColor(ColorUtils.HextoColor(bannerBean.getBgColor(), "#007AFF"));
                    String coverUrl = bannerBean.getCover1();
                    // Both the ready and the failure callbacks start the countdown, so a broken
                    // image still ends the mask after three seconds.
                    Glide.with(context)
                            .load(coverUrl)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    mSplashBg.setImageDrawable(resource);
                                    showTimer();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    showTimer();
                                }
                            });
                    // Returns so type 1 never reaches the web reload block below.
                    return;
                } else if (bannerBean.getShowType() == 2) {
                    mAgementLayout.setVisibility(View.VISIBLE);
                    // On the first call the web view is built, loads the banner URL and returns;
                    // the countdown then starts from mWebViewClient.onPageFinished.
                    if (mAgentWeb == null){
                        String url = bannerBean.getExtraBean().getH5url();
                        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                                .setAgentWebParent(mAgementLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                                .useDefaultIndicator()// 使用默认进度条
                                .setWebViewClient(mWebViewClient)
                                .setAgentWebWebSettings(new CustomSettings())//设置 IAgentWebSettings。
                                .createAgentWeb()
                                .ready()
                                .go(url);
                        return;
                    }
                }
            }
        } else {
            // With no banner data the countdown starts at once over the default layout.
            showTimer();
        }

        // Past this point only an existing web view is refreshed; with none, the method ends here.
        if (mAgentWeb == null)return;

        // Posted so the refresh runs on the UI thread after the current layout pass.
        mAgementLayout.post(new Runnable() {
            @Override
            public void run() {
                // The current URL is read before loading stops so it can be compared with the
                // banner's URL.
                String currentLoadUrl = mAgentWeb.getWebCreator().getWebView().getUrl();
                mAgentWeb.getUrlLoader().stopLoading();
                // Cookies and the web disk cache are cleared before reloading, so the page loads
                // without earlier state.
                AgentWebConfig.removeAllCookies();//清除所有cookie
                AgentWebConfig.clearDiskCache(context);//清除web缓存
                if (MatchBannerInfoUtils.getInstance().getImageBanerInfo() != null && MatchBannerInfoUtils.getInstance().getImageBanerInfo().size() > 0) {
                    BannerBean bannerBean = MatchBannerInfoUtils.getInstance().getImageBanerInfo().get(0);
                    String newLoadUrl = "";
                    if (bannerBean != null && bannerBean.getExtraBean() != null) {
                        newLoadUrl = bannerBean.getExtraBean().getH5url();
                        if (dataHandler != null) {
                            // The same URL is simply reloaded; a new URL is loaded and then
                            // reloaded again 150 ms later through dataHandler, whose callbacks
                            // dismiss removes.
                            if (currentLoadUrl != null && currentLoadUrl.equals(newLoadUrl)) {
                                mAgentWeb.getWebCreator().getWebView().reload();
                            } else {
                                mAgentWeb.getUrlLoader().loadUrl(newLoadUrl);
                                dataHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAgentWeb.getWebCreator().getWebView().reload();
                                    }
                                }, 150);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Shows the extra text only when showText is 1; tapping it opens the banner's target through
     * OpenTypeUtils, and any IndexOutOfBoundsException from that call is ignored.
     */
    private void showThree(BannerBean bannerBean) {
        if (bannerBean != null) {
            threeText.setVisibility(bannerBean.getShowText() == 1 ? View.VISIBLE : View.GONE);
            threeText.setText(bannerBean.getShowTextCon());

            threeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        OpenTypeUtils.openType(bannerBean, requireActivity());
                    } catch (IndexOutOfBoundsException e) {

                    }

                }
            });
        }
    }


    /**
     * Initialised with the fragment, so it exists before reloadPage passes it to AgentWeb.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished load, including reloads, restarts the three-second countdown through
            // showTimer.
            showTimer();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so a page with a certificate problem is not shown.
            handler.cancel();
        }
    };
}
