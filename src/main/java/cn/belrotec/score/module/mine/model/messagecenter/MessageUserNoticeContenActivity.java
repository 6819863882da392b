/*
 * Shows one notice, using the id and type that start() hands over through the page-parameter
 * store. Type "1" fetches from the system-notice endpoint and any other type from the user-notice
 * endpoint. Both parse the JSON into the shared messageUserNoticeContenBean field and call
 * updateContent. updateContent then picks one layout: a web page, a certificate-style panel
 * (llPrize1), a rank-and-reward panel (llPrize), or HTML text. The toolbar icon passes whichever
 * prize panel is visible to FileUtils.screenShot and shares the result. onResume applies fixed dp
 * sizes after layout, and onDestroy tears down the web view.
 */
package cn.belrotec.score.module.mine.model.messagecenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityMessageUserNoticeContentBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageUserNoticeContenBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DateConvertorUtils;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.ShareCommentWindow;

import java.text.ParseException;

import org.json.JSONException;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * 公告内容
 */
public class MessageUserNoticeContenActivity extends RBaseActivity<ActivityMessageUserNoticeContentBinding> {

    /**
     * Keys that carry the id and type from start() to initEventAndData through putParmToNextPage
     * and getStringFromPrePage.
     */
    private static final String MESSAGENOTICE_SYS_ID = "MESSAGENOTICE_SYS_ID";
    private static final String MESSAGENOTICE_SYS_TYPE = "MESSAGENOTICE_SYS_TYPE";

    /**
     * Assigned by whichever request succeeds; updatePrize and updatePrize1 read op_time from it,
     * so they must run only after it is set.
     */
    private MessageUserNoticeContenBean messageUserNoticeContenBean;
    private String urlBanner;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        String id = getStringFromPrePage(MESSAGENOTICE_SYS_ID);
        // An empty id stops here before any request is made; a non-empty id must still be numeric,
        // because both request methods pass it to Integer.parseInt.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShortToast("id为空");
            return;
        }
        String stringFromPrePage = getStringFromPrePage(MESSAGENOTICE_SYS_TYPE);
        // Only the exact string "1" selects the system-notice endpoint; null or any other value
        // goes to the user-notice endpoint.
        if ("1".equals(stringFromPrePage)) {
            doFootballNoticeSysNoticeRequest(id);
        } else {
            doFootballNoticeUserNoticeRequest(id);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_user_notice_content;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    public static void start(Context context, Activity activity, String id, String SysType) {
        putParmToNextPage(MESSAGENOTICE_SYS_ID, id);
        putParmToNextPage(MESSAGENOTICE_SYS_TYPE, SysType);
        toNextActivity(context, MessageUserNoticeContenActivity.class, activity);
    }


    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("公告");
        // The menu shows no text, only the icon drawable on its right side.
        getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imageUri = null;
                if (mBinding.llPrize.getVisibility() == View.VISIBLE) {
                    imageUri = FileUtils.screenShot(mBinding.rlContent);
                }
                // This check runs second, so if both panels were visible, llPrize1's screenshot
                // would replace llPrize's; if neither is visible, imageUri stays null and nothing
                // is shared.
                if (mBinding.llPrize1.getVisibility() == View.VISIBLE) {
                    imageUri = FileUtils.screenShot(mBinding.rlContent1);
                }
                if (TextUtils.isEmpty(imageUri)) {
                    return;
                }
                // Only the image argument varies here; the other three arguments are fixed
                // literals.
                ShareCommentWindow.open("title", "content", "linkUrl", imageUri);
            }
        });

    }

    private void doFootballNoticeSysNoticeRequest(String sysid) {
        // On success the JSON becomes the shared bean and the screen is redrawn; onEnd does
        // nothing and onFault returns false, so a failed request leaves the screen as the layout
        // first drew it.
        DataRepository.getInstance().registerFootballNoticeSysNotice(Integer.parseInt(sysid), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                messageUserNoticeContenBean = GsonUtils.fromJson(result, MessageUserNoticeContenBean.class);
                updateContent();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, MessageUserNoticeContenActivity.this));
    }

    private void doFootballNoticeUserNoticeRequest(String sysid) {
        // Same flow as the system-notice request, but sent to the user-notice endpoint.
        DataRepository.getInstance().registerFootballNoticeUserNotice(Integer.parseInt(sysid), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                messageUserNoticeContenBean = GsonUtils.fromJson(result, MessageUserNoticeContenBean.class);
                updateContent();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, MessageUserNoticeContenActivity.this));
    }

    private void updateContent() {
        // Returns early when parsing produced no bean, which leaves the initial layout untouched.
        if (messageUserNoticeContenBean == null) {
            return;
        }
        mBinding.tvTitle.setText(messageUserNoticeContenBean.getN_title());
        mBinding.tvTime.setText(messageUserNoticeContenBean.getOp_time());
        // Resets to a baseline of web view hidden, scroll view shown and share icon hidden; each
        // branch below turns on only what it needs.
        mBinding.wvNotice.setVisibility(View.GONE);
        mBinding.nsMessage.setVisibility(View.VISIBLE);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        // Without n_con, the award type picks the layout: "3" loads strurl in the web view and
        // keeps sharing hidden, "4" shows the llPrize1 panel, and anything else shows the llPrize
        // panel. Both of the last two turn the share icon back on.
        if (messageUserNoticeContenBean.getN_con() == null) { //没有内容，展示图片
            //如果有转跳连接，用webview链接加载
            if (messageUserNoticeContenBean.getN_award().getType().equals("3")) {
                mBinding.wvNotice.loadUrls(messageUserNoticeContenBean.getN_award().getStrurl(), null, 0, 0);
                mBinding.wvNotice.setVisibility(View.VISIBLE);
                mBinding.nsMessage.setVisibility(View.GONE);
                mBinding.llPrize.setVisibility(View.GONE);
                mBinding.llPrize1.setVisibility(View.GONE);
            } else if (messageUserNoticeContenBean.getN_award().getType().equals("4")) {
                //类型4单独展示
                mBinding.tvCont.setVisibility(View.GONE);
                mBinding.wvNotice.setVisibility(View.GONE);
                mBinding.llPrize.setVisibility(View.GONE);
                mBinding.llPrize1.setVisibility(View.VISIBLE);
                updatePrize1(messageUserNoticeContenBean.getN_award());
                getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
            } else {
                //展示等奖圖片
                mBinding.tvCont.setVisibility(View.GONE);
                mBinding.llPrize.setVisibility(View.VISIBLE);
                mBinding.llPrize1.setVisibility(View.GONE);
                getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
                updatePrize(messageUserNoticeContenBean.getN_award());
            }
        } else { //会有内容，展示内容
            //公告  展示html
            mBinding.llPrize.setVisibility(View.GONE);
            mBinding.tvCont.setHtml(messageUserNoticeContenBean.getN_con(),
                    new HtmlHttpImageGetter(mBinding.tvCont, null, true));
            mBinding.tvContent.setVisibility(View.VISIBLE);
            updatePrize1(messageUserNoticeContenBean.getN_award());
        }
    }

    private void updatePrize(MessageUserNoticeContenBean.NAwardBean bean) {
        if (bean == null) {
            return;
        }
        // Year, month, week, type and type_play must be numeric strings, because parseInt throws
        // on anything else; only type_plan has a fallback.
        int y = Integer.parseInt(bean.getYear());
        int m = Integer.parseInt(bean.getMonth());
        int w = Integer.parseInt(bean.getWeek());
        int t = Integer.parseInt(bean.getType());
        int p = Integer.parseInt(bean.getType_play());
        // 2 is the default for a missing or non-numeric type_plan, which gives the senior-tier
        // title and the cash reward wording.
        int s = 2;
        try {
            s = Integer.parseInt(bean.getType_plan());
        } catch (NumberFormatException e) {
        }
        String sTitle = "初级场";
        if (s != 1) {
            sTitle = "高级场";
        }
        String zong = "月";
        String content;
        // Types 1 and 3 use weekly wording with the week number, and every other type uses monthly
        // wording. For example, with m=5, w=2 and p=2 the weekly text ends "5月第2周胜平负争霸赛中荣获".
        if (t == 1 || t == 3) {
            content = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在<font color=\"#ef1e1e\">%s%d全国彩旺大奖赛</font>%s%d月第%d%s%s争霸赛中荣获",
                    getString(R.string.app_name), y, sTitle, m, w, "周", getPlayType(p));
        } else {
            content = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在<font color=\"#ef1e1e\">%s%d全国彩旺大奖赛</font>%s%d月%s月度争霸赛中荣获",
                    getString(R.string.app_name), y, sTitle, m, getPlayType(p));
        }
        mBinding.tvContent.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
        String rankStr = bean.getRank();
        String rank = String.format("第%s名", rankStr);
        // Ranks "1" to "3" get named titles and any other rank gets an ordinal; for example, rank
        // "7" shows "全国第7名".
        if ("1".equals(rankStr)) {
            rank = "冠军";
        } else if ("2".equals(rankStr)) {
            rank = "亚军";
        } else if ("3".equals(rankStr)) {
            rank = "季军";
        }
        mBinding.tvRank.setText("全国" + rank);
        // prop must be an integer string; for example, prop "50" with s=2 yields "50元现金红包！", and
        // with s=1 yields "50元超值礼包！".
        int a = Integer.parseInt(bean.getProp());
        String reward = "奖励: <font color=\"#ef1e1e\">%d元现金红包！</font> ";
        if (s == 1) {
            reward = "奖励: <font color=\"#ef1e1e\">%d元超值礼包！</font> ";
        }
        reward = String.format(reward, a);
        mBinding.tvReward.setText(HtmlCompat.fromHtml(reward, HtmlCompat.FROM_HTML_MODE_COMPACT | HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM));
        // Only the top three get a medal line, such as "周冠军勋章" for weekly types or "月冠军勋章" for
        // monthly ones.
        if ("1".equals(rankStr) || "2".equals(rankStr) || "3".equals(rankStr)) {
            mBinding.tvReward2.setVisibility(View.VISIBLE);
            mBinding.tvReward2.setText(String.format("%s%s勋章", t == 1 || t == 3 ? "周" : zong, rank));
        } else {
            mBinding.tvReward2.setVisibility(View.GONE);
        }
        try {
            // If op_time fails to parse, tvDate keeps its previous text.
            mBinding.tvDate.setText(String.format("%s", VeDate.dateToStr(VeDate.stringToDate(messageUserNoticeContenBean.getOp_time()))));
        } catch (ParseException e) {
        }
        // The extra reward line appears only for the weekly types 1 and 3.
        mBinding.tvReward3.setVisibility((t == 1 || t == 3) ? View.VISIBLE : View.GONE);
        // The nickname comes from cached user info; if that is null, tvName is left unchanged.
        UserInfoDataBean myUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (myUserInfo != null) {
            mBinding.tvName.setText(myUserInfo.getNick());
        }
        // Also fills the llPrize1 fields, so the date, name and background are set in both panels.
        updatePrize1(bean);
    }

    private void updatePrize1(MessageUserNoticeContenBean.NAwardBean bean) {
        if (bean == null) {
            return;
        }
        try {
            String date = VeDate.dateToStr(VeDate.stringToDate(messageUserNoticeContenBean.getOp_time()));
            // The formatted op_time is prefixed with the dialog_tips_1 string; a parse failure
            // leaves tvData1 unchanged.
            mBinding.tvData1.setText(getString(R.string.dialog_tips_1) + DateConvertorUtils.formatStr(date));
        } catch (ParseException e) {
        }
        UserInfoDataBean myUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (myUserInfo != null) {
            String nick = myUserInfo.getNick();
            int lennam = nick == null ? 0 : nick.length();
            String nickName = nick;
            // Nicknames of seven or more characters keep only their last seven; for example, a
            // 10-character nick keeps characters 4 to 10, and a 7-character nick stays whole.
            if (!TextUtils.isEmpty(nick) && lennam >= 7) {
                nickName = nick.substring(lennam - 7);
            }
            mBinding.tvName1.setTextSize(12);
            mBinding.tvName1.setText(nickName);
        }
        // A missing or non-numeric type_play is swallowed here, leaving the layout's default
        // background images.
        try {
            int p = Integer.parseInt(bean.getType_play());
            switchConeteBg(p);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is stopped and destroyed after super.onDestroy, whether or not it was ever
        // shown.
        if (mBinding.wvNotice != null) {
            mBinding.wvNotice.stopLoading();
            mBinding.wvNotice.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each post runs after the view's next layout pass, and the values are fixed dp amounts,
        // so running them again on every resume gives the same result; here the padding is 65dp on
        // the left and right and 70dp on the top and bottom.
        mBinding.llMainPrize1.post(new Runnable() {
            @Override
            public void run() {
                int sx = ScreenUtils.dip2px(mContext, 65);
                int sy = ScreenUtils.dip2px(mContext, 70);
                mBinding.llMainPrize1.setPadding(sx, sy, sx, sy);
            }
        });
        mBinding.tvName1.post(new Runnable() {
            @Override
            public void run() {
                int dip2px = ScreenUtils.dip2px(mContext, 68);
                mBinding.tvName1.setWidth(dip2px);
            }
        });
        mBinding.rlBottom.post(new Runnable() {
            @Override
            public void run() {
                // Sets the bottom margin by changing the view's existing MarginLayoutParams object
                // in place rather than assigning a new one.
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mBinding.rlBottom.getLayoutParams();
                int dip2px = ScreenUtils.dip2px(mContext, 35);
                mlp.bottomMargin = dip2px;
            }
        });
    }

    private void switchConeteBg(int p) {
        // Set 3 is the default, so any play type other than 1, 2 or 3 shows the set-3 backgrounds.
        int bg1 = R.drawable.prize_cont_3_0;
        int bg11 = R.drawable.prize_cont_3_1;
        switch (p) {
            case 1:
                bg1 = R.drawable.prize_cont_1_0;
                bg11 = R.drawable.prize_cont_1_1;
                break;
            case 2:
                bg1 = R.drawable.prize_cont_2_0;
                bg11 = R.drawable.prize_cont_2_1;
                break;
            case 3:
                bg1 = R.drawable.prize_cont_3_0;
                bg11 = R.drawable.prize_cont_3_1;
                break;
        }
        // The _1 drawable goes to ivConte11 and the _0 drawable goes to ivConte10.
        mBinding.ivConte11.setImageResource(bg11);
        mBinding.ivConte10.setImageResource(bg1);
    }

    private String getPlayType(int p) {
        // Unknown play types give an empty string, so the award sentence is built without a play
        // name.
        String play = "";
        switch (p) {
            case 1:
                play = "亚洲";
                break;
            case 2:
                play = "胜平负";
                break;
            case 3:
                play = "串关";
                break;
        }
        return play;
    }

}
