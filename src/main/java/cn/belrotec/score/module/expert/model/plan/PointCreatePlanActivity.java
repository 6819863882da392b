/*
 * Lets a user build and submit a single-match football prediction plan. It reads a match id and a
 * starting selection id passed from the previous page, fetches that match's odds and price data,
 * and lets the user pick one outcome, a price tier, a title and a reasoning text before
 * publishing, saving or previewing. The fetched PointReleaseInfoBean drives the match header, a
 * one-item outcome list and the price grid. PointPublishInfo collects every choice and is what the
 * publish and save requests read. Tapping an outcome cell goes through setSelectInfo, which sets
 * selectType, play_chose, play_type with its three odds, and the price list shown.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityCreatePlanNewBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.plan.Bean.RopeReleaseInfoBean.JcBean;
import cn.belrotec.score.module.expert.model.plan.Bean.PointPublishInfo;
import cn.belrotec.score.module.expert.model.plan.Bean.PointReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.Bean.PointSaishiInfoBean;
import cn.belrotec.score.module.expert.model.plan.adapter.PointSaishiInfoAdapter;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPriceChoosePopWindow;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayAdapter;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;
import cn.belrotec.score.module.expert.popwindow.ExpertRememberTipDialog;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DateConvertorUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;
import com.ninetripods.sydialoglib.manager.DialogWrapper;
import com.ninetripods.sydialoglib.manager.SYDialogsManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the play-type radio group, the lock checkbox, plain button clicks and
 * child clicks from both RecyclerView adapters, so each callback below branches on the view id or
 * on which adapter fired.
 */
public class PointCreatePlanActivity extends RBaseActivity<ActivityCreatePlanNewBinding>
        implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener
        , View.OnClickListener, OnItemChildClickListener {
    /**
     * Match id as a string from the previous page; it is parsed with Integer.parseInt for the
     * match-info request and passed unparsed to MatchDetailActivity.
     */
    private String matchId;
    /**
     * Match data from the last successful fetch; it stays null until the first onSuccess, and most
     * update methods return early while it is null.
     */
    private PointReleaseInfoBean pointReleaseInfoBean;

    /**
     * Extra key under which setIntentFront returns mSelectId to the calling page.
     */
    public static final String PLAN_CHOOSE_ID = "PLAN_CHOOSE_ID";
    /**
     * View id of the selected outcome cell, kept as a decimal string; "0" means nothing is
     * selected, which is also what start() passes by default.
     */
    private String mSelectId;
    /**
     * Hides Activity.RESULT_OK (-1) inside this class, so every setResult here reports 100, and
     * onActivityResult also compares against 100.
     */
    public static final int RESULT_OK = 100;
    /**
     * Accumulates the plan being built (play type, choice, odds, title, content, lock and price)
     * and is read field by field by the publish and save requests.
     */
    private PointPublishInfo pointPublishInfo;
    /**
     * Play-type tab chosen in the radio group: -1 none, 0 win/draw/lose, 1 handicap, 2 over/under;
     * it is also passed to the price popup.
     */
    private int checkedType = -1;
    /**
     * Outcome group of the selected cell, set by getSelectTyp: -1 none, 0 spf or rqspf cells, 1
     * handicap cells, 2 over/under cells. The publish, save and preview buttons all refuse to go
     * on while it is -1.
     */
    private int selectType = -1;
    /**
     * Row currently highlighted by changeLayout, so the next call can restore its colours before
     * highlighting another row.
     */
    private ViewGroup selectLayout = null;
    private PointSaishiInfoAdapter pointSaishiInfoAdapter;
    private View releaseGuessView;
    private PointPriceChoosePopWindow pointPriceChoosePopWindow;
    private PointPricePayAdapter nodeAdapter;
    private ExpertRememberTipDialog expertRememberTipDialog;
    /**
     * Minimum length of the reasoning text that checkTextLength requires before publish or
     * preview.
     */
    private int limitWordNum = 30;
    private RadioButton shengRadioButton = null;
    private RadioButton rangRadioButton = null;
    private RadioButton zongRadioButton = null;

    /**
     * Set when the member page returns, so that the next match-info response refreshes only the
     * silkbag and price data instead of rebuilding the screen.
     */
    public boolean mbFromMember = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_create_plan_new;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        // Both extras are put by start() with putParmToNextPage just before this activity is
        // launched.
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        mSelectId = getStringFromPrePage("MATCH_MAIN_TYPE");
        // Created once here, before any view callback can write to it, because the text watchers
        // and click handlers all dereference it.
        if (pointPublishInfo == null) {
            pointPublishInfo = new PointPublishInfo();
        }
        initTitleBar();
        initChildView();
        // Must come after initChildView, because onSuccess fills views that initChildView inflates
        // and wires.
        doPointMatchInfoRequest();
    }

    /**
     * Same as the four-argument start with type 0, which leaves nothing selected when the data
     * arrives.
     */
    public static void start(Context context, Activity activity, String matchId) {
        start(context, activity, matchId, 0);
    }

    /**
     * type is stored as a string and later parsed back as a view id; 0 maps to no selection in
     * getSelectTyp and to the spf price list in getListViewChoose.
     */
    public static void start(Context context, Activity activity, String matchId, int type)   {
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("MATCH_MAIN_TYPE", "" + type);
        toNextActivity(context, PointCreatePlanActivity.class, activity);
    }

    private void initTitleBar() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * When checkBackOper shows its confirmation dialog it returns true, and the normal back
     * handling is skipped; the dialog's confirm button finishes the activity itself.
     */
    @Override
    public void onBackPressed() {
        boolean bChange = checkBackOper();
        if (!bChange) {
            setIntentFront();
            super.onBackPressed();
        }
    }

    /**
     * Reports the current selection id back to the caller under PLAN_CHOOSE_ID with result code
     * 100.
     */
    public void setIntentFront(){
        Intent intent = new Intent();
        intent.putExtra(PLAN_CHOOSE_ID, mSelectId);
        setResult(RESULT_OK, intent);
    }
    /**
     * The screen counts as untouched only with no outcome selected and both title and content
     * still null. Typing and then deleting text leaves them as "" through afterTextChanged, which
     * still counts as a change and brings up the dialog.
     */
    private boolean checkBackOper(){
        if(selectType==-1
                && pointPublishInfo.getTitle()==null
                && pointPublishInfo.getCon() == null){
            return false;
        }else{
            String warring =  String.format("点击返回将清空当前选项及内容");
            new AlertDialog(this).builder().setTitle("系统提示").setMsg(warring)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The result is set before finish() so the caller receives the
                            // selection id even on a confirmed discard.
                            setIntentFront();
                            finish();
                        }
                    }).show();
            // true tells onBackPressed that the dialog now owns the exit.
            return true;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends EXPERTPUBLISHCHOOSE to the MatchMain receiver on every destroy, whether the plan
        // was published, saved or abandoned.
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.ExperEvent.EXPERTPUBLISHCHOOSE;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    private void initChildView() {
        //1.对主体进行填充
        View guessView = getLayoutInflater().inflate(R.layout.fragment_release_guess, mBinding.flContent, false);
        mBinding.flContent.addView(guessView);
        releaseGuessView = guessView;
        //2.对各个child进行初始化
        //初始化recycleView
        initRecycleView();
        initListen();

        updateReleaseGuess();
    }

    private void initRecycleView() {
        RecyclerView recyclerView = releaseGuessView.findViewById(R.id.rv_recycle);
        // Price tiers show as a five-column grid; clicks on a tier button or on its whole cell
        // both arrive in onItemChildClick.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        nodeAdapter = new PointPricePayAdapter();
        recyclerView.setAdapter(nodeAdapter);
        nodeAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
        nodeAdapter.setOnItemChildClickListener(this);

        mBinding.rlList.setLayoutManager(new LinearLayoutManager(mContext));
        if (pointSaishiInfoAdapter == null) {
            pointSaishiInfoAdapter = new PointSaishiInfoAdapter();
        }
        mBinding.rlList.setAdapter(pointSaishiInfoAdapter);
        // Every outcome cell in the match row is registered for child clicks; onItemChildClick
        // maps these ids to play types and choices.
        pointSaishiInfoAdapter.addChildClickViewIds(R.id.tv_spt_more, R.id.tv_member,
                R.id.spt_spf_win_cll,
                R.id.spt_spf_draw_cll,
                R.id.spt_spf_lose_cll,

                R.id.spt_rqspf_win_cll,
                R.id.spt_rqspf_draw_cll,
                R.id.spt_rqspf_lose_cll,

                R.id.ct_overunder_win,
                R.id.ct_overunder_lose,
                R.id.ct_handicap_win,
                R.id.ct_handicap_lose
        );

        pointSaishiInfoAdapter.setOnItemChildClickListener(this);
        // The empty view is set and hidden at once, so an empty list shows nothing until data
        // arrives.
        pointSaishiInfoAdapter.setEmptyView(R.layout.custom_empty_view);
        pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    /**
     * Maps play_type to a display label: 1 to 5 each give their own text, 3 also embeds play_let,
     * and any other value gives an empty string.
     */
    private String getPlayTypeName() {
        String typeName = "";
        if (pointPublishInfo.getPlay_type() == 1) {
            typeName = "胜平负";
        } else if (pointPublishInfo.getPlay_type() == 2) {
            typeName = "竞争";
        } else if (pointPublishInfo.getPlay_type() == 3) {
            typeName = String.format("竞争攘球:%s",pointPublishInfo.getPlay_let());
        } else if (pointPublishInfo.getPlay_type() == 4) {
            typeName = "攘球";
        } else if (pointPublishInfo.getPlay_type() == 5) {
            typeName = "总进球";
        }
        return typeName;
    }

    /**
     * Stores the three radio buttons that updateRadioCheck and updateCheckBottom change; it does
     * nothing if the form has not been inflated.
     */
    private void initRadioGroup() {
        if (releaseGuessView == null) return;
        RadioGroup radioGroup = releaseGuessView.findViewById(R.id.rg_play_type);
        radioGroup.setOnCheckedChangeListener(this);
        shengRadioButton = radioGroup.findViewById(R.id.rb_sheng_ping_fu);
        rangRadioButton = radioGroup.findViewById(R.id.rb_ya_pan);
        zongRadioButton = radioGroup.findViewById(R.id.rb_da_xiao_qiu);
    }

    private void initListen() {

        CheckBox checkBox = releaseGuessView.findViewById(R.id.checkbox_isLock);
        checkBox.setOnCheckedChangeListener(this);

        releaseGuessView.findViewById(R.id.btn_primary).setOnClickListener(this);
        releaseGuessView.findViewById(R.id.btn_senior).setOnClickListener(this);
        releaseGuessView.findViewById(R.id.btn_save).setOnClickListener(this);

        mBinding.tvPreview.setOnClickListener(this);
        mBinding.tvRope.setOnClickListener(this);
        mBinding.ivGuandianguize.setOnClickListener(this);
        // The default title hint ends with the last 11 digits of the current time in milliseconds;
        // a 13-digit count loses its first two digits.
        String temp;
        EditText editText = releaseGuessView.findViewById(R.id.et_recommend_title);
        final TextView mTitle = releaseGuessView.findViewById(R.id.tv_titlenum);
        mTitle.setText("0/15"); //FIXME 标题限制是15
        String title = "";
        temp = String.format("%d", VeDate.getNow().getTime());
        if (temp.length() > 11) {
            temp = temp.substring(temp.length() - 11);
        }
        title = String.format("硬球方案%s", temp);
        editText.setHint(title);
        // The counter is updated on each change, and the title is copied into pointPublishInfo
        // only in afterTextChanged, so the model always holds the final text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTitle.setText(""+String.valueOf(s.length()) + "/15");
            }
            @Override
            public void afterTextChanged(Editable s) {
                pointPublishInfo.setTitle(s.toString());
            }
        });
        editText = releaseGuessView.findViewById(R.id.et_recommend_reason);
        final TextView mCon = releaseGuessView.findViewById(R.id.tv_reasonnum);
        // The reasoning counter shows a bare character count, and afterTextChanged copies the text
        // to pointPublishInfo for the length check in checkTextLength.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCon.setText("" + s.length());
            }
            @Override
            public void afterTextChanged(Editable s) {
                pointPublishInfo.setCon(s.toString());
            }
        });

    }

    /**
     * A checked id outside the three buttons leaves checkedType unchanged, but the odds sections
     * are still redrawn.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_sheng_ping_fu) {
            checkedType = 0;
        } else if (checkedId == R.id.rb_ya_pan) {
            checkedType = 1;
        } else if (checkedId == R.id.rb_da_xiao_qiu) {
            checkedType = 2;
        }
        updateCheckedView();
    }

    /**
     * Picks a default tab only once: it returns if data is missing or a tab is already chosen.
     * Win/draw/lose wins when jc or European odds exist; otherwise handicap, then over/under,
     * takes the first available. Each tab whose odds are missing is disabled.
     */
    private void updateRadioCheck() {
        if (pointReleaseInfoBean == null) return;
        if (checkedType != -1) return;
        if (pointReleaseInfoBean.getJc() != null) {
            checkedType = 0;
        } else if (!TextUtils.isEmpty(pointReleaseInfoBean.getEurope_home())) {
            checkedType = 0;
        } else {
            shengRadioButton.setEnabled(false);
        }
        if (checkedType == 0) {
            shengRadioButton.setChecked(true);
        }

        if (!TextUtils.isEmpty(pointReleaseInfoBean.getHandicap_home())) {
            if (checkedType == -1) {
                checkedType = 1;
                rangRadioButton.setChecked(true);
            }
        } else {
            rangRadioButton.setEnabled(false);
        }

        if (!TextUtils.isEmpty(pointReleaseInfoBean.getOverunder_up())) {
            if (checkedType == -1) {
                checkedType = 2;
                zongRadioButton.setChecked(true);
            }
        } else {
            zongRadioButton.setEnabled(false);
        }
    }

    /**
     * Hides all five odds sections, then shows each one whose data is present, so sections from an
     * earlier response never linger.
     */
    private void updateCheckedView() {
        if (pointReleaseInfoBean == null) return;

        View jingcaixianLayout = releaseGuessView.findViewById(R.id.ll_football_shengpingfu);
        jingcaixianLayout.setVisibility(View.GONE);
        View shengpingfuLayout = releaseGuessView.findViewById(R.id.ll_football_zongyapan);
        shengpingfuLayout.setVisibility(View.GONE);
        View yaPanLayout = releaseGuessView.findViewById(R.id.ll_football_yapan);
        yaPanLayout.setVisibility(View.GONE);
        View daXiaoQiuLayout = releaseGuessView.findViewById(R.id.ll_football_daxiaoqiu);
        daXiaoQiuLayout.setVisibility(View.GONE);
        View jingcaiRangQiulayout = releaseGuessView.findViewById(R.id.ll_jingcai_rangqiu);
        jingcaiRangQiulayout.setVisibility(View.GONE);

        if (pointReleaseInfoBean.getJc() != null) {
            jingcaixianLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(pointReleaseInfoBean.getEurope_home())) {
            jingcaixianLayout.setVisibility(View.VISIBLE);
        } else {
            jingcaixianLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pointReleaseInfoBean.getHandicap_home())) {
            yaPanLayout.setVisibility(View.VISIBLE);
        } else {
            yaPanLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pointReleaseInfoBean.getOverunder_up())) {
            daXiaoQiuLayout.setVisibility(View.VISIBLE);
        } else {
            daXiaoQiuLayout.setVisibility(View.GONE);
        }

        // The zongyapan container is shown whenever either the handicap or the over/under section
        // is visible.
        shengpingfuLayout.setVisibility(daXiaoQiuLayout.getVisibility() == View.VISIBLE || yaPanLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        if (jingcaixianLayout.getVisibility() == View.VISIBLE) {
            TextView jingcaixianTextView = releaseGuessView.findViewById(R.id.jingcai_text);
            LinearLayout jingcai_shengpingfu1 = releaseGuessView.findViewById(R.id.ll_shengpingfu1);
            jingcai_shengpingfu1.setVisibility(View.VISIBLE);
            RadioButton jingcai_radiobutton = releaseGuessView.findViewById(R.id.rb_sheng_ping_fu);
            String zhuSheng, Ping, keSheng;
            // With jc data the section shows the jc odds and their handicap row; without it, the
            // European odds fill the same three text views and the handicap row stays hidden.
            JcBean jcBean = pointReleaseInfoBean.getJc();
            if (jcBean != null) {
                jingcai_radiobutton.setText("竞争");
                zhuSheng = jcBean.getOdds1();
                Ping = jcBean.getOdds2();
                keSheng = jcBean.getOdds3();
                // If any of the three jc odds is empty, the plain win/draw/lose row is hidden and
                // only the handicap row remains.
                if (zhuSheng.isEmpty() || Ping.isEmpty() || keSheng.isEmpty()) {
                    jingcai_shengpingfu1.setVisibility(View.GONE);
                }

                jingcaixianTextView.setVisibility(View.VISIBLE);
                // The rang value is shown in red through an HTML font tag, read in legacy mode.
                jingcaixianTextView.setText(HtmlCompat.fromHtml(String.format("竞争攘球:<font color=\"#d93030\">%s</font>", jcBean.getRang()),
                        HtmlCompat.FROM_HTML_MODE_LEGACY));
                jingcaiRangQiulayout.setVisibility(View.VISIBLE);
                TextView txtOdds = jingcaixianLayout.findViewById(R.id.tv_zhusheng2);
                txtOdds.setText(jcBean.getOdds1_r());
                txtOdds = jingcaixianLayout.findViewById(R.id.tv_ping2);
                txtOdds.setText(jcBean.getOdds2_r());
                txtOdds = jingcaixianLayout.findViewById(R.id.tv_kesheng2);
                txtOdds.setText(jcBean.getOdds3_r());
            } else {
                jingcai_radiobutton.setText("胜平负");
                zhuSheng = pointReleaseInfoBean.getEurope_home();
                Ping = pointReleaseInfoBean.getEurope_draw();
                keSheng = pointReleaseInfoBean.getEurope_away();
                jingcaixianTextView.setVisibility(View.GONE);
                jingcaiRangQiulayout.setVisibility(View.GONE);
            }

            TextView textView = jingcaixianLayout.findViewById(R.id.tv_zhusheng);
            textView.setText(zhuSheng);
            textView = jingcaixianLayout.findViewById(R.id.tv_ping);
            textView.setText(Ping);
            textView = jingcaixianLayout.findViewById(R.id.tv_kesheng);
            textView.setText(keSheng);
        }

        if (yaPanLayout.getVisibility() == View.VISIBLE) {
            TextView textView = yaPanLayout.findViewById(R.id.tv_zhusheng_yapan);
            textView.setText(pointReleaseInfoBean.getHandicap_home());
            textView = yaPanLayout.findViewById(R.id.tv_ping_yapan);
            // The goal line is shown sign-flipped with a side label by getHandicapGoal, and
            // coloured by the sign of the raw value through getHandicapColor.
            textView.setText(getHandicapGoal(pointReleaseInfoBean.getHandicap_goal()));
            textView.setTextColor(getHandicapColor(pointReleaseInfoBean.getHandicap_goal()));
            textView = yaPanLayout.findViewById(R.id.tv_kesheng_yapan);
            textView.setText(pointReleaseInfoBean.getHandicap_away());
        }

        if (daXiaoQiuLayout.getVisibility() == View.VISIBLE) {

            TextView textView = daXiaoQiuLayout.findViewById(R.id.tv_zhusheng_daxiaoqiu);
            textView.setText(pointReleaseInfoBean.getOverunder_up());
            textView = daXiaoQiuLayout.findViewById(R.id.tv_ping_daxiaoqiu);
            textView.setText(pointReleaseInfoBean.getOverunder_goal());
            textView = daXiaoQiuLayout.findViewById(R.id.tv_kesheng_daxiaoqiu);
            textView.setText(pointReleaseInfoBean.getOverunder_down());

        }
    }

    /**
     * Gives all three tabs the bg6 bottom drawable, then bg5 to the one matching checkedType; with
     * -1 none is highlighted.
     */
    private void updateCheckBottom() {

        shengRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg6);
        zongRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg6);
        rangRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg6);
        if (checkedType == 0) {
            shengRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg5);
        } else if (checkedType == 1) {
            rangRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg5);
        } else if (checkedType == 2) {
            zongRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg5);
        }

    }

    /**
     * 获取推荐vs赛事详细信息
     */
    private void doPointMatchInfoRequest() {
        // matchId must be a decimal integer string; Integer.parseInt throws otherwise.
        DataRepository.getInstance().registerFootballPlanMatchInfo(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                PointReleaseInfoBean pointNewestInfoBean = GsonUtils.fromJson(result, PointReleaseInfoBean.class);

                // After a return from the member page, only the silkbag and price-list data of the
                // existing bean are replaced, and the method returns before any view is rebuilt or
                // any selection is reset.
                if (mbFromMember) {
                    mbFromMember = false;
                    if (pointReleaseInfoBean != null) {
                        pointReleaseInfoBean.setSilkbag(pointNewestInfoBean.getSilkbag());
                        pointReleaseInfoBean.setProplst(pointNewestInfoBean.getProplst());
                        return;
                    }
                }
                // Full refresh order: replace the bean, set tab visibility, odds sections, match
                // header and list, then re-apply the incoming selection id so its play type, odds
                // and price list are set before the bean is linked to the plan.
                pointReleaseInfoBean = pointNewestInfoBean;
                updateType();
                updateCheckedView();
                updateMatchView();
                setSelectInfo(Integer.parseInt(mSelectId));
                pointPublishInfo.setPointReleaseInfo(pointReleaseInfoBean);
                // 如果是临时权限到期，那么应该报弹出提醒用户充值
                if (pointNewestInfoBean != null && pointNewestInfoBean.getTem_tip() != null) {
                    // The spf and yp tips are checked on their own, so up to two dialogs can be
                    // queued through SYDialogsManager.
                    if (!TextUtils.isEmpty(pointNewestInfoBean.getTem_tip().getSpf())) {
                        SYDialogsManager.getInstance().requestShow(new DialogWrapper(showTempChargeAuthDialog(pointNewestInfoBean.getTem_tip().getSpf())));
                    }
                    if (!TextUtils.isEmpty(pointNewestInfoBean.getTem_tip().getYp())) {
                        SYDialogsManager.getInstance().requestShow(new DialogWrapper(showTempChargeAuthDialog(pointNewestInfoBean.getTem_tip().getYp())));
                    }
                }

            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                JSONObject object = null;
                // A fault message that is not JSON is logged and false is returned; otherwise true
                // is returned, including for codes other than 2006 and 2007, which get no dialog
                // here.
                try {
                    object = new JSONObject(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                int bBuyType = object.getInt("code");
                if (bBuyType == 2006) {
                    String warning = object.getString("msg");
                    new AlertDialog(PointCreatePlanActivity.this).builder().setTitle("系统提示").setMsg(warning)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // On confirm for code 2006 the login page is opened only when
                                    // no user info bean is stored; the activity finishes in both
                                    // cases.
                                    DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                    if (userInfo.getUserInfoDataBean() == null) {
                                        LoginActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, "0");
                                    }
                                    finish();
                                }
                            }
                            ).show();
                } else if (bBuyType == 2007) { // 修改昵称跳转
                    // Code 2007 carries a title t1 and a message t2 under data; both must be
                    // present, or getString throws JSONException.
                    JSONObject object2 = object.getJSONObject("data");
                    String t1 = object2.getString("t1");
                    String t2 = object2.getString("t2");
                    showNormalDialog(t1, t2);
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * Both buttons close this page: cancel just finishes, modify opens the nickname page first.
     */
    private void showNormalDialog(String t1, String t2) {
        final androidx.appcompat.app.AlertDialog normalDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.common_dialog_alert1, null);
        normalDialog.setView(view);

        WindowManager.LayoutParams p = normalDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        normalDialog.getWindow().setAttributes(p);     //设置生效

        // show() comes before the findViewById calls, because an AlertDialog installs its content
        // view only when first shown.
        normalDialog.show();
        TextView textView = normalDialog.findViewById(R.id.tv_title);
        textView.setText(t1);
        TextView t2View = normalDialog.findViewById(R.id.txt_msg);
        t2View.setText(t2);
        normalDialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                finish();
            }
        });

        normalDialog.findViewById(R.id.bt_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                UpdateUserNameActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this);
                finish();
            }
        });
    }

    private void updateMatchView() {
        if (pointReleaseInfoBean == null) return;
        try {
            // A deadline that VeDate cannot parse leaves the previous text in place and only
            // prints the stack trace.
            mBinding.tvDeadline.setText(VeDate.getStringDate(pointReleaseInfoBean.getDeadline(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The list always holds exactly one item, built from the flat release bean.
        List<PointSaishiInfoBean> items = new ArrayList<>();
        PointSaishiInfoBean pointSaishiInfoBean = new PointSaishiInfoBean();
        // BeanRefUtil turns the release bean's fields into a name-to-value map and applies it to
        // the list bean; the nested odds beans below are then filled by hand from the flat
        // europe_, handicap_ and overunder_ fields.
        Map<String, Object> maps = BeanRefUtil.getFieldValueMap(pointReleaseInfoBean);
        BeanRefUtil.setFieldValue(pointSaishiInfoBean, maps);


        PointSaishiInfoBean.EuropeoddsBean europeoddsBean = new PointSaishiInfoBean.EuropeoddsBean();
        europeoddsBean.setHome(pointReleaseInfoBean.getEurope_home());
        europeoddsBean.setDraw(pointReleaseInfoBean.getEurope_draw());
        europeoddsBean.setAway(pointReleaseInfoBean.getEurope_away());
        pointSaishiInfoBean.setEuropeodds(europeoddsBean);


        PointSaishiInfoBean.HandicapBean handicapBean = new PointSaishiInfoBean.HandicapBean();
        handicapBean.setHome(pointReleaseInfoBean.getHandicap_home());
        handicapBean.setGoal(pointReleaseInfoBean.getHandicap_goal());
        handicapBean.setAway(pointReleaseInfoBean.getHandicap_away());
        pointSaishiInfoBean.setHandicap(handicapBean);

        PointSaishiInfoBean.OverunderBean overunderBean = new PointSaishiInfoBean.OverunderBean();

        overunderBean.setUp(pointReleaseInfoBean.getOverunder_up());
        overunderBean.setGoal(pointReleaseInfoBean.getOverunder_goal());
        overunderBean.setDown(pointReleaseInfoBean.getOverunder_down());
        pointSaishiInfoBean.setOverunder(overunderBean);

        if (pointReleaseInfoBean.getJc() != null) {
            // A new JcBean copies all seven jc values, so the list item does not share the release
            // bean's instance.
            JcBean jcBean = new JcBean();
            jcBean.setOdds1(pointReleaseInfoBean.getJc().getOdds1());
            jcBean.setOdds2(pointReleaseInfoBean.getJc().getOdds2());
            jcBean.setOdds3(pointReleaseInfoBean.getJc().getOdds3());
            jcBean.setRang(pointReleaseInfoBean.getJc().getRang());

            jcBean.setOdds1_r(pointReleaseInfoBean.getJc().getOdds1_r());
            jcBean.setOdds2_r(pointReleaseInfoBean.getJc().getOdds2_r());
            jcBean.setOdds3_r(pointReleaseInfoBean.getJc().getOdds3_r());
            pointSaishiInfoBean.setJc(jcBean);
        }

        // The selected view id is passed to the item, so the adapter can highlight the cell given
        // by the previous page or by the last tap.
        pointSaishiInfoBean.setbShowTop(true);
        pointSaishiInfoBean.setSelectViewId(Integer.parseInt(mSelectId));
        items.add(pointSaishiInfoBean);
        pointSaishiInfoAdapter.setList(items);

        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(pointReleaseInfoBean.getLeague_id());
        if (leagueBean != null) {
            mBinding.tvTypeSaishi.setText(leagueBean.getName_nomal());
            mBinding.tvTypeSaishi.setTextColor(ColorUtils.HextoColor(leagueBean.getColor()));
        }
        // A non-empty issue number gets a "| " prefix to separate it in the header; an empty or
        // null one is shown as it is.
        String issueNum = pointReleaseInfoBean.getIssue_num();
        if (!TextUtils.isEmpty(issueNum)) {
            issueNum = "| " + issueNum;
        }
        mBinding.tvIssueNum.setText(issueNum);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);
        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(pointReleaseInfoBean.getHome_id());
        // If the team lookup or loading throws (for instance, a null teamBean), the catch shows
        // the placeholder icon and an empty name instead.
        try {
            Glide.with(getBaseContext()).load(teamBean.getLogo()).apply(options).into(mBinding.ivADui);
            mBinding.tvADui.setText(teamBean.getName_nomal());
        } catch (Exception e) {
            Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivADui);
            mBinding.tvADui.setText("");
        }
        teamBean = MatchinfoUtils.getInstance().getTeam_Type(pointReleaseInfoBean.getAway_id());
        try {
            Glide.with(getBaseContext()).load(teamBean.getLogo()).apply(options).into(mBinding.ivBDui);
            mBinding.tvBDui.setText(teamBean.getName_nomal());
        } catch (Exception e) {
            Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivBDui);
            mBinding.tvBDui.setText("");
        }


        try {
            mBinding.tvMatchTime.setText(VeDate.getStringDate(pointReleaseInfoBean.getMatch_time(), "MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mBinding.ivRightEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the match detail with type "2", the same value the list's "more" link
                // uses.
                MatchDetailActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, matchId, "2");
            }
        });
    }


    /**
     * Only the lock checkbox is handled, and only when it becomes checked; the setChecked(false)
     * calls inside re-enter here with isChecked false and do nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        int id = buttonView.getId();

        if (id == R.id.checkbox_isLock) {
            if (isChecked) {
                // Before data arrives there is nothing to check against, so the tick is undone at
                // once.
                if (pointReleaseInfoBean == null) {
                    buttonView.setChecked(false);
                    return;
                }
                if (pointReleaseInfoBean.getIs_expert() == 1) {
                    String contentStr = String.format("加锁成功!(确认后请选择付费价格)");
                    new AlertDialog(this).builder().setTitle("系统提示").setMsg(contentStr)
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The lock is set before the price is picked; a price of 0
                                    // from the popup then unlocks again and clears the tick.
                                    pointPublishInfo.setIs_lock(1);
                                    // The popup and its listener are created only once; later
                                    // confirmations reuse them and only show the popup again.
                                    if (pointPriceChoosePopWindow == null) {
                                        pointPriceChoosePopWindow = new PointPriceChoosePopWindow(PointCreatePlanActivity.this);
                                        pointPriceChoosePopWindow.setOnItemClick(new PointPriceChoosePopWindow.OnButtonClickListener() {
                                            @Override
                                            public void setOnItemClick(Object o) {
                                                int price = (int) o;
                                                if (price == 0) {
                                                    pointPublishInfo.setIs_lock(0);
                                                    pointPublishInfo.setProp_num(0);
                                                    buttonView.setChecked(false);
                                                } else {
                                                    pointPublishInfo.setIs_lock(1);
                                                    pointPublishInfo.setProp_num(price);
                                                }

                                            }
                                        });
                                    }
                                    // Returning false leaves key events unconsumed, so back and
                                    // other keys keep their default handling in the popup.
                                    pointPriceChoosePopWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                                        @Override
                                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                                            return false;
                                        }
                                    });
                                    // checkedType is passed so the popup can show prices for the
                                    // current tab.
                                    pointPriceChoosePopWindow.showPopupWindows(checkedType);
                                }
                            }).setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining clears both the lock and the price, so no stale
                                    // price is published.
                                    pointPublishInfo.setIs_lock(0);
                                    pointPublishInfo.setProp_num(0);
                                    buttonView.setChecked(false);
                                }
                            }).show();
                } else {
                    // Non-experts get the tick undone before the notice, so the lock state never
                    // changes for them.
                    buttonView.setChecked(false);
                    String contentStr = String.format("专家才有加锁权限");
                    new AlertDialog(this).builder().setTitle("系统提示").setMsg(contentStr)
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Publish path, in order: an outcome must be selected, its odds must pass getReleaseRule,
        // and the reasoning must be long enough; then getPropInfo reads the price. flag 0 is the
        // primary tier and 1 the senior tier.
        if (id == R.id.btn_primary || id == R.id.btn_senior) {
            int flag = 0;//初级
            if (id == R.id.btn_senior) {
                flag = 1;//高级
            }
            if (selectType == -1) {
                Toast.makeText(this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!getReleaseRule()) {
                return;
            }

            if (!checkTextLength()) {
                return;
            }
            getPropInfo();
            if (pointReleaseInfoBean == null) return;

            // plan_type keeps the 0/1 flag; the publish request sends it as plan_type + 1, so the
            // server gets 1 or 2.
            pointPublishInfo.setPlan_type(flag);
            PointReleaseInfoBean.SilkbagInfo silkbagInfo = pointReleaseInfoBean.getSilkbag();
            // With no silkbag data the plan is published without any cost dialog.
            if (silkbagInfo != null) {
                //bHas需要锦囊数,bTips是否提示
                int bHas;
                boolean bTips;
                int bBuyVip = 0;
                String contentStr;
                int playType = pointPublishInfo.getPlay_type();

                // Play types 1 to 3 (win/draw/lose and jc) read the ep cost and tip settings;
                // every other type reads the hp ones. flag picks the low or high entry in each.
                switch (playType) {
                    case 1:
                    case 2:
                    case 3: {
                        PointReleaseInfoBean.SilkbagInfo.UseEpBean useEpBean = silkbagInfo.getUse_ep();
                        if (flag == 0) {
                            bHas = useEpBean.getLow();
                        } else {
                            bHas = useEpBean.getHigh();
                        }
                        PointReleaseInfoBean.SilkbagInfo.TipsEpBean tipsEpBean = silkbagInfo.getTips_ep();
                        if (flag == 0) {
                            bTips = tipsEpBean.getLow() == 1;
                        } else {
                            bTips = tipsEpBean.getHigh() == 1;
                        }
                        bBuyVip = silkbagInfo.getTips_ep().getVip();
                    }
                    break;
                    default: {
                        PointReleaseInfoBean.SilkbagInfo.UseHpBean useHpBean = silkbagInfo.getUse_hp();
                        if (flag == 0) {
                            bHas = useHpBean.getLow();
                        } else {
                            bHas = useHpBean.getHigh();
                        }

                        PointReleaseInfoBean.SilkbagInfo.TipsHpBean tipsHpBean = silkbagInfo.getTips_hp();

                        if (flag == 0) {
                            bTips = tipsHpBean.getLow() == 1;
                        } else {
                            bTips = tipsHpBean.getHigh() == 1;
                        }
                        bBuyVip = silkbagInfo.getTips_hp().getVip();
                    }
                    break;
                }
                // When tips are off the switch above only computes values and control falls
                // through to releasePlan.
                if (bTips) {
                    // has is a decimal string. Example: has "3" and a cost of 5 give bLess true
                    // and the shortage note; has "6" would show the remaining count as "6.0" from
                    // the %.01f format.
                    double haveBags = Double.parseDouble(silkbagInfo.getHas());
                    String addContent = "";
                    String typeStr = "";
                    boolean bLess = false;
                    String buyVipStr = "";
                    String colorType;
                    if (haveBags >= bHas) {
                        addContent = String.format("<font color=\"#F34B4A\">(您的锦囊剩余%.01f个)</font>", haveBags);
                    } else {
                        bLess = true;
                        addContent = "<font color=\"#F34B4A\">(您的锦囊不足)</font>";
                    }
                    if (flag == 0) {
                        typeStr = "初级场";
                        colorType = "#0070c0";
                    } else {
                        typeStr = "高级场";
                        colorType = "#ffc000";
                    }
                    // vip 2 gives the expired text, 0 the discount text, and any other value the
                    // non-VIP text; the last two say no ticket is needed when the cost is 0.
                    if (bBuyVip == 2) {
                        contentStr = String.format("您的VIP权益已到期，继续参加本周的<font color=\"%s\">【%s】</font>-【%s局】需补缴%d个锦囊", colorType, typeStr, C.planStrList.get(playType), bHas);
                        buyVipStr = "开通VIP";
                    } else if (bBuyVip == 0) {
                        if (bHas > 0) {
                            contentStr = String.format("您享有VIP减免门票权益，参加<font color=\"%s\">【%s】</font>-【%s局】每周只需消耗%d个锦囊", colorType, typeStr, C.planStrList.get(playType), bHas);
                        } else {
                            contentStr = String.format("您享有VIP减免门票权益，参加<font color=\"%s\">【%s】</font>-【%s局】无需门票", colorType, typeStr, C.planStrList.get(playType));
                        }
                        buyVipStr = "续期VIP";
                    } else {
                        if (bHas > 0) {
                            contentStr = String.format("非VIP用户需要全额门票，参加<font color=\"%s\">【%s】</font>-【%s局】每周消耗%d个锦囊", colorType, typeStr, C.planStrList.get(playType), bHas);
                        } else {
                            contentStr = String.format("非VIP用户需要全额门票，参加<font color=\"%s\">【%s】</font>-【%s局】无需门票", colorType, typeStr, C.planStrList.get(playType));
                        }
                        buyVipStr = "开通VIP";
                    }

                    // The remaining-balance note is built in both cases but appended only when
                    // bags are short.
                    if (bLess) {
                        contentStr = contentStr + addContent;
                    }
                    Spanned spanned = Html.fromHtml(contentStr);
                    // Copied into an effectively final local so the click listeners can read it.
                    boolean finalBLess = bLess;
                    if (buyVipStr.equals("续期VIP")) {
                        new AlertDialog(PointCreatePlanActivity.this).builder().
                                setTitle("系统提示").
                                setMsg(spanned).
                                setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirm publishes only when enough bags are held;
                                        // otherwise it opens the page for getting more silkbags
                                        // and does not publish.
                                        if (!finalBLess) {
                                            releasePlan();
                                        } else {
                                            UserGetSilkBagActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this);
                                        }
                                    }
                                }).setNegativeButton(buyVipStr, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Request code 10 lets onActivityResult recognise the member page
                                // and refresh only silkbag and price data.
                                Intent intent = new Intent(PointCreatePlanActivity.this, UserMemberActivity.class);
                                startActivityForResult(intent,10);
                            }
                        }).show();
                    } else {
                        new AlertDialog(PointCreatePlanActivity.this).builder().
                                setTitle("系统提示").
                                setMsg(spanned).
                                setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!finalBLess) {
                                            releasePlan();
                                        } else {
                                            UserGetSilkBagActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this);
                                        }
                                    }
                                }).setNegativeButton(buyVipStr, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PointCreatePlanActivity.this, UserMemberActivity.class);
                                startActivityForResult(intent,10);
                            }
                        }).show();
                    }
                    // Returning here leaves publishing to the dialog's confirm button.
                    return;
                }
            }
            releasePlan();
        }
        // Saving uses the same checks as publishing except the minimum reasoning length, which
        // checkTextLength(true) skips.
        if (id == R.id.btn_save) {
            if (selectType == -1) {
                Toast.makeText(this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!getReleaseRule()) {
                return;
            }
            if (!checkTextLength(true)) {
                return;
            }
            getPropInfo();
            if (pointReleaseInfoBean == null) return;
            // Unlike publishing, a successful save opens the user's point list but leaves this
            // page open.
            doFootballMemoSaveDanRequest();
        }
        // Preview runs the full publish checks, then hands the current pointPublishInfo to the
        // preview page with "false".
        if (v == mBinding.tvPreview) {
            if (selectType == -1) {
                Toast.makeText(this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!getReleaseRule()) {
                return;
            }
            if (!checkTextLength()) {
                return;
            }
            getPropInfo();
            PointPerviewPlanActivity.start(this, this, pointPublishInfo, "false");
        }
        if (v == mBinding.tvRope) {
            String message =  String.format("选择串关玩法将清空当前选项及内容");
            new AlertDialog(this).builder().setTitle("系统提示").setMsg(message)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finishes every open activity that is not already finishing and is
                            // not MainActivity, this one included, then posts a sticky
                            // switchWritePlan event that a later observer can pick up.
                            Iterator<Activity> listIterator =  ActivityCollector.listWeakReference.get().iterator();
                            while (listIterator.hasNext()){
                                Activity activity = listIterator.next();
                                if (!activity.isFinishing()) {
                                    if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                                        activity.finish();
                                    }
                                } else {
                                    Log.e(TAG, "finishAll:" + activity.toString());
                                }
                            }

                            LiveDataBus.INSTANCE.with("switchWritePlan",String.class).postStickData("");

                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();

        }
        if (v == mBinding.ivGuandianguize) {
            PointHelpActivity.start(this,this);
        }
    }

    /**
     * Shows only the odds section for selectType; in the win/draw/lose section play type 3 shows
     * the handicap row instead of the plain row.
     */
    private void changeChooseNextView() {
        View jingcaiShengPingFuLayout = releaseGuessView.findViewById(R.id.ll_football_shengpingfu);
        jingcaiShengPingFuLayout.setVisibility(View.GONE);
        View yaPanLayout = releaseGuessView.findViewById(R.id.ll_football_yapan);
        yaPanLayout.setVisibility(View.GONE);
        View daXiaoQiuLayout = releaseGuessView.findViewById(R.id.ll_football_daxiaoqiu);
        daXiaoQiuLayout.setVisibility(View.GONE);

        if (selectType == 0) {
            jingcaiShengPingFuLayout.setVisibility(View.VISIBLE);
            TextView jingcaixianTextView = releaseGuessView.findViewById(R.id.jingcai_text);
            jingcaixianTextView.setVisibility(View.GONE);
            LinearLayout jingcai_shengpingfu1 = releaseGuessView.findViewById(R.id.ll_shengpingfu1);
            LinearLayout jingcai_rangqiu = releaseGuessView.findViewById(R.id.ll_jingcai_rangqiu);
            if (pointPublishInfo.getPlay_type() == 3) {
                jingcai_shengpingfu1.setVisibility(View.GONE);
                jingcai_rangqiu.setVisibility(View.VISIBLE);
            } else {
                jingcai_shengpingfu1.setVisibility(View.VISIBLE);
                jingcai_rangqiu.setVisibility(View.GONE);
            }
        } else if (selectType == 1) {
            yaPanLayout.setVisibility(View.VISIBLE);
        } else if (selectType == 2) {
            daXiaoQiuLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Records play_type and copies the three odds of that type into the plan: 1 European, 2 jc, 3
     * jc handicap (also play_let from rang), 4 handicap home/goal/away, 5 over/under up/goal/down.
     * Any other type stores null odds.
     */
    private void setPointPublishInfo(int play_type) {
        if (pointReleaseInfoBean == null) return;
        pointPublishInfo.setPlay_type(play_type);
        String str1 = null;
        String str2 = null;
        String str3 = null;

        JcBean jcBean = pointReleaseInfoBean.getJc();
        if (play_type == 1) {
            str1 = pointReleaseInfoBean.getEurope_home();
            str2 = pointReleaseInfoBean.getEurope_draw();
            str3 = pointReleaseInfoBean.getEurope_away();
        } else if (play_type == 2) {
            // Types 2 and 3 read jcBean; getPublishInfo yields 2 only when jc exists, and 3 only
            // for the rqspf cells, which are shown for jc data.
            str1 = jcBean.getOdds1();
            str2 = jcBean.getOdds2();
            str3 = jcBean.getOdds3();
        } else if (play_type == 3) {
            str1 = jcBean.getOdds1_r();
            str2 = jcBean.getOdds2_r();
            str3 = jcBean.getOdds3_r();

            pointPublishInfo.setPlay_let(jcBean.getRang());
        } else if (play_type == 4) {
            str1 = pointReleaseInfoBean.getHandicap_home();
            str2 = pointReleaseInfoBean.getHandicap_goal();
            str3 = pointReleaseInfoBean.getHandicap_away();
        } else if (play_type == 5) {
            str1 = pointReleaseInfoBean.getOverunder_up();
            str2 = pointReleaseInfoBean.getOverunder_goal();
            str3 = pointReleaseInfoBean.getOverunder_down();
        }
        pointPublishInfo.setOdds1(str1);
        pointPublishInfo.setOdds2(str2);
        pointPublishInfo.setOdds3(str3);
    }

    /**
     * Does nothing when the row is already selected. Otherwise it restores the old row's colours,
     * highlights the new one, feeds every child text except the outcome labels to expectedRate,
     * and stores the row's tag as play_chose.
     */
    private void changeLayout(ViewGroup viewGroup) {
        if (selectLayout != viewGroup) {
            if (selectLayout != null) {
                selectLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                for (int i = 0; i < selectLayout.getChildCount(); i++) {
                    ((TextView) selectLayout.getChildAt(i)).setTextColor(ThemeOfValueUtils.getStringOfColorAttr(PointCreatePlanActivity.this, R.attr.skin_common_text_color2));
                }
            }
            viewGroup.setBackgroundResource(R.drawable.shape_main_exper_publish_create_plan_select_layout_bg);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                TextView textView = (TextView) viewGroup.getChildAt(i);
                textView.setTextColor(getResources().getColor(R.color.white));
                // Each child must be a TextView whose text is a String; the casts throw otherwise.
                String test = (String) textView.getText();
                if (!"胜".equals(test) && !"平".equals(test) && !"负".equals(test) && !"大".equals(test) && !"小".equals(test)) {
                    expectedRate(test);
                }
            }
            selectLayout = viewGroup;
            pointPublishInfo.setPlay_chose((int) selectLayout.getTag());
        }
    }

    /**
     * The text fields are cleared while the old pointPublishInfo is still in place, so the
     * watchers write "" into that object; a new, empty one bound to the current bean then replaces
     * it.
     */
    private void clearLayoutAndInfo() {
        if (selectLayout != null) {
            selectLayout.setBackgroundColor(ThemeOfValueUtils.getStringOfColorAttr(PointCreatePlanActivity.this, R.attr.skin_main_exper_publish_create_plan_layout_color));
            for (int i = 0; i < selectLayout.getChildCount(); i++) {
                ((TextView) selectLayout.getChildAt(i)).setTextColor(ThemeOfValueUtils.getStringOfColorAttr(PointCreatePlanActivity.this, R.attr.skin_common_text_color2));
            }
            selectLayout = null;
        }
        ((EditText) releaseGuessView.findViewById(R.id.et_recommend_title)).setText("");  //清空方案标题
        ((TextView) releaseGuessView.findViewById(R.id.tv_titlenum)).setText("0");  //清空方案标题字数
        ((EditText) releaseGuessView.findViewById(R.id.et_recommend_reason)).setText("");
        ((TextView) releaseGuessView.findViewById(R.id.tv_reasonnum)).setText("0");

        ((CheckBox) releaseGuessView.findViewById(R.id.checkbox_isLock)).setChecked(false);

        pointPublishInfo = null;
        pointPublishInfo = new PointPublishInfo();
        pointPublishInfo.setPointReleaseInfo(pointReleaseInfoBean);
    }

    /**
     * Parses the odds text (0 if it is not a number), adds 1 for handicap and over/under, and
     * shows it as a whole percent. Example: "0.85" with selectType 1 gives 1.85, shown as 185%;
     * "2.10" with selectType 0 gives 210%.
     */
    private void expectedRate(String rateStr) {
        double rate = 0;
        try {
            rate = Double.valueOf(rateStr);
        } catch (NumberFormatException e) {
        }
        if (selectType == 0) {

        } else if (selectType == 1 || selectType == 2) {
            rate += 1;
        }
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(0);
        ((TextView) releaseGuessView.findViewById(R.id.tv_yu_qi_ying_li)).setText(nf.format(rate));
    }

    private boolean checkTextLength() {
        return checkTextLength(false);
    }

    /**
     * If the title was never typed, the generated hint is used as the title. With bNoCheck false,
     * the reasoning must have at least limitWordNum characters: 29 characters fail with a toast,
     * 30 pass.
     */
    private boolean checkTextLength(boolean bNoCheck) {
        if (pointPublishInfo.getTitle() == null) {
            EditText editText = releaseGuessView.findViewById(R.id.et_recommend_title);
            String title = (editText.getHint().toString());
            if (title != null && title.contains("硬球方案")) {
                pointPublishInfo.setTitle(title);
            }
        }
        if (!bNoCheck) {
            if (pointPublishInfo.getCon() == null || pointPublishInfo.getCon().length() < limitWordNum) {
                Toast.makeText(this, String.format("方案内容少于%d字！", limitWordNum), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * 发布
     */
    private void doFootballPlanPublishRequest() {
        // The release bean id must be a decimal integer string; play_chose and the odds come from
        // the last setSelectInfo call, and is_lock and prop_num from getPropInfo.
        DataRepository.getInstance().registerFootballPlanPublish(
                Integer.parseInt(pointPublishInfo.getPointReleaseInfo().getId())
                , pointPublishInfo.getPlan_type() + 1
                , pointPublishInfo.getPlay_type()
                , pointPublishInfo.getPlay_chose()
                , pointPublishInfo.getTitle()
                , pointPublishInfo.getCon()
                , pointPublishInfo.getIs_lock()
                , pointPublishInfo.getProp_num()
                , pointPublishInfo.getPlay_let()
                , pointPublishInfo.getOdds1()
                , pointPublishInfo.getOdds2()
                , pointPublishInfo.getOdds3()
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // On success the user is taken to their point list and this page finishes;
                        // a fault returns false with no local handling.
                        Toast.makeText(PointCreatePlanActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                        UserPointActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this);
                        finish();
                    }

                    @Override
                    public boolean onFault(String msg) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));
    }

    /**
     * Sends the same fields as publishing except plan_type.
     */
    private void doFootballMemoSaveDanRequest() {
        DataRepository.getInstance().registerFootballMemoSaveDan(
                Integer.parseInt(pointPublishInfo.getPointReleaseInfo().getId())
                , pointPublishInfo.getPlay_type()
                , pointPublishInfo.getPlay_chose()
                , pointPublishInfo.getTitle()
                , pointPublishInfo.getCon()
                , pointPublishInfo.getIs_lock()
                , pointPublishInfo.getProp_num()
                , pointPublishInfo.getPlay_let()
                , pointPublishInfo.getOdds1()
                , pointPublishInfo.getOdds2()
                , pointPublishInfo.getOdds3()
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(PointCreatePlanActivity.this, "方案保存成功！", Toast.LENGTH_SHORT).show();
                        UserPointActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, 1);
                    }

                    @Override
                    public boolean onFault(String msg) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));
    }

    /**
     * Both adapters deliver child clicks here: price-grid ids toggle a tier, and outcome-cell ids
     * from the match list change the selection.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        if (view.getId() == R.id.bt_price) {
            Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
            Button button = (Button) view;
            button.setSelected(!button.isSelected());
            updateAdapter(position, button.isSelected());
        }
        // A tap on the cell toggles its inner button exactly as a tap on the button would.
        if (view.getId() == R.id.ll_layout_base) {
            Button button = view.findViewById(R.id.bt_price);
            button.setSelected(!button.isSelected());
            updateAdapter(position, button.isSelected());
        }

        if (adapter == pointSaishiInfoAdapter) {
            PointSaishiInfoBean pointSaishiInfoBean = (PointSaishiInfoBean) adapter.getItem(position);
            if (pointSaishiInfoBean == null) return;

            switch (view.getId()) {
                case R.id.tv_spt_more:
                    MatchDetailActivity.start(mContext, mContext, pointSaishiInfoBean.getId(), "2");
                    break;
                case R.id.tv_member://做推荐跳转到做推荐赛事详情，传递类型为 4
                    MatchDetailActivity.start(mContext, mContext, pointSaishiInfoBean.getId(), "4");
                    break;
                case R.id.spt_spf_win_cll:      //胜平负
                case R.id.spt_spf_draw_cll:
                case R.id.spt_spf_lose_cll:

                case R.id.spt_rqspf_win_cll:    //让球胜平负
                case R.id.spt_rqspf_draw_cll:
                case R.id.spt_rqspf_lose_cll:

                case R.id.ct_overunder_win:     //ct_overunder大小球
                case R.id.ct_overunder_lose:
                case R.id.ct_handicap_win:      //ct_handicap亚盘
                case R.id.ct_handicap_lose:
                    // The tapped cell is applied first; if it was already selected, the stored
                    // selection becomes 0 and selectType returns to -1. The plan fields set by
                    // setSelectInfo are not cleared in that case.
                    setSelectInfo(view.getId());
                    int selectId = pointSaishiInfoBean.getSelectViewId() == view.getId() ? 0 : view.getId();
                    pointSaishiInfoBean.setSelectViewId(selectId);
                    // Kept as a string so setIntentFront can return it and the next full refresh
                    // can parse it back.
                    mSelectId = "" + selectId;

                    if (selectId == 0) {
                        selectType = -1;
                    }
                    break;
            }
            // Redraws the row so the adapter shows the new selectViewId.
            pointSaishiInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Derives four things from one cell id. Example: ct_handicap_lose gives selectType 1,
     * play_chose 3, play_type 4 with handicap home/goal/away as odds, and the yp price list.
     * spt_spf_win_cll without jc data gives 0, 1, play_type 1 and the spf list.
     */
    private void setSelectInfo(int viewId) {
        if (pointReleaseInfoBean == null) return;
        selectType = getSelectTyp(viewId);
        pointPublishInfo.setPlay_chose(getPlayChoose(viewId));
        setPointPublishInfo(getPublishInfo(viewId));
        updateListView(getListViewChoose(viewId));
    }

    /**
     * Groups cells into 0 (spf and rqspf), 1 (handicap) and 2 (over/under); any other id,
     * including 0, gives -1.
     */
    private int getSelectTyp(int id) {
        int type = -1;
        switch (id) {
            case R.id.spt_spf_win_cll:      //胜平负
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:

            case R.id.spt_rqspf_win_cll:    //让球胜平负
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:

                type = 0;
                break;
            case R.id.ct_overunder_win:     //ct_overunder大小球
            case R.id.ct_overunder_lose:
                type = 2;
                break;
            case R.id.ct_handicap_win:      //ct_handicap亚盘
            case R.id.ct_handicap_lose:
                type = 1;
                break;
        }
        return type;
    }

    /**
     * Win-side cells give 1, draw cells 2, lose-side cells 3, matching odds1, odds2 and odds3 in
     * getReleaseRule; other ids give 0.
     */
    private int getPlayChoose(int id) {

        switch (id) {
            case R.id.spt_spf_win_cll:      //胜平负
            case R.id.spt_rqspf_win_cll:    //让球胜平负
            case R.id.ct_overunder_win:     //ct_overunder大小球
            case R.id.ct_handicap_win:      //ct_handicap亚盘
                return 1;

            case R.id.spt_spf_draw_cll:
            case R.id.spt_rqspf_draw_cll:
                return 2;

            case R.id.spt_spf_lose_cll:
            case R.id.spt_rqspf_lose_cll:
            case R.id.ct_overunder_lose:     //ct_overunder大小球
            case R.id.ct_handicap_lose:      //ct_handicap亚盘
                return 3;
        }
        return 0;
    }

    private int getPublishInfo(int id) {
        int type = 0;
        switch (id) {
            case R.id.spt_spf_win_cll:      //胜平负
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
                // The plain win/draw/lose cells mean European odds (1) without jc data and jc odds
                // (2) with it.
                type = pointReleaseInfoBean.getJc() == null ? 1 : 2;
                break;
            case R.id.spt_rqspf_win_cll:    //让球胜平负
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
                type = 3;
                break;
            case R.id.ct_overunder_win:     //ct_overunder大小球
            case R.id.ct_overunder_lose:
                type = 5;
                break;
            case R.id.ct_handicap_win:      //ct_handicap亚盘
            case R.id.ct_handicap_lose:
                type = 4;
                break;
        }
        return type;
    }

    /**
     * Clicked tiers are exclusive: every item is unselected, then only the target is marked, and
     * only if it is unlocked. A locked target returns early, so the current choice stays.
     */
    private void updateAdapter(int position, boolean bClicked) {
        if (nodeAdapter.getData().size() < position) return;
        if (nodeAdapter.getData().get(position).getLock() == 1) return;


        for (int i = 0; i < nodeAdapter.getData().size(); i++) {
            PointPricePayBean pointPricePayBean = nodeAdapter.getData().get(i);
            pointPricePayBean.setClick(false);
            if (i == position) {
                if (pointPricePayBean.getLock() == 0) {
                    pointPricePayBean.setClick(bClicked);
                }
            }
        }

        nodeAdapter.notifyDataSetChanged();
    }

    /**
     * 按玩法切换价格列表
     *
     * @param position -1、0: 胜平负列表
     *                 1: 亚盘列表
     */
    private void updateListView(int position) {

        if (pointReleaseInfoBean == null) return;
        List<PointPricePayBean> dats = null;

        if (position == -1 || position == 0) {
            dats = pointReleaseInfoBean.getProplst().getSpf();
        }
        if (position == 1) {
            dats = pointReleaseInfoBean.getProplst().getYp();
        }
        if (dats == null) {
            dats = new ArrayList<>();
        }

        nodeAdapter.setList(dats);
        int firstIndex = 0;
        // firstIndex ends up as the last index whose lock is not 1, and no item is preselected
        // when that index is 0. Example: locks [1,0,0] give firstIndex 2, which updateAdapter
        // marks clicked; locks [0,1,1] leave nothing preselected.
        for (int i = 0; i < dats.size(); i++) {
            if (dats.get(i).getLock() != 1) {
                firstIndex = i;
            }
        }
        if (firstIndex != 0) {
            updateAdapter(firstIndex, true);
        }
    }

    /**
     * The price is that of the last clicked tier; if none is clicked, it is that of the last
     * unlocked tier. A result of 0 means unlocked and free, otherwise locked at that price. This
     * replaces whatever the lock checkbox flow stored.
     */
    private void getPropInfo() {
        int prop = 0;
        for (int i = 0; i < nodeAdapter.getData().size(); i++) {
            if (nodeAdapter.getData().get(i).isClick()) {
                prop = nodeAdapter.getData().get(i).getProp();
            }
        }
        if (prop == 0) {
            for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                if (nodeAdapter.getData().get(i).getLock() == 0) {
                    prop = nodeAdapter.getData().get(i).getProp();
                }
            }
        }
        if (prop == 0) {
            pointPublishInfo.setIs_lock(0);
            pointPublishInfo.setProp_num(0);
        } else {
            pointPublishInfo.setIs_lock(1);
            pointPublishInfo.setProp_num(prop);
        }
    }

    /**
     * Flips the sign of the goal line for display and labels which side gives it. Example: "-0.5"
     * becomes "+0.5" with the away label, "0.25" becomes "-0.25" with the home label, and "0"
     * stays "0" with the level label. Text that does not parse is returned unchanged.
     */
    private String getHandicapGoal(String goal) {
        String result = goal;
        try {
            // The check against zero keeps 0 from becoming -0.0, which would format as "-0".
            Float fGoal = Float.parseFloat(goal); // 此处因为需要把负的转为正的 所以多一次运算
            if (fGoal != 0) {
                fGoal = fGoal * -1.0F;
            }
            result = new DecimalFormat("#.##").format(fGoal);
            if (fGoal > 0f) {
                result = "+" + result;
                result += " (客让)";
            } else if (fGoal < 0f) {
                result += " (主让)";
            } else {
                result += " (平手)";
            }
        } catch (Throwable th) {
        }

        return result;
    }

    /**
     * Colours by the sign of the unflipped goal: positive red, negative green, zero or unparsable
     * the default text colour.
     */
    private int getHandicapColor(String goal) {
        int result = this.getResources().getColor(R.color.common_text_color1);
        try {
            Float fGoal = Float.parseFloat(goal);
            if (fGoal > 0f) {
                result = Color.parseColor("#CB3131");
            } else if (fGoal < 0f) {
                result = Color.parseColor("#6FC382");
            }
        } catch (Throwable th) {
        }

        return result;
    }

    private void updateType() {
        // The rope button is shown only when mtype is not 0; preview is hidden after each full
        // load.
        mBinding.tvRope.setVisibility(pointReleaseInfoBean.getMtype() == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvPreview.setVisibility( View.GONE);
    }

    private void releasePlan() {
        doFootballPlanPublishRequest();
    }

    /**
     * 推荐规则
     * 胜平负中，概率大于1.2的选项方可参与打榜
     */
    private boolean getReleaseRule() {
        // Without a plan object there is nothing to check, so the rule passes.
        if (pointPublishInfo == null) return true;
        int play_type = pointPublishInfo.getPlay_type();

        int play_chose = pointPublishInfo.getPlay_chose();
        String selectValue = "0";//规则数值
        switch (play_chose) {
            case 1: //主胜  1 负 3
                selectValue = pointPublishInfo.getOdds1();
                break;
            case 2://平
                selectValue = pointPublishInfo.getOdds2();
                break;
            case 3://负
                selectValue = pointPublishInfo.getOdds3();
                break;
            default:
                break;
        }

        // Only play types 1 to 3 are checked: the chosen odds times 100 must reach 120. Example:
        // "1.15" gives 115 and is refused with a toast; "1.25" gives 125 and passes. Handicap and
        // over/under always pass.
        if (play_type < 4 && (Float.parseFloat(selectValue) * 100) < 120) {
            ToastUtils.showShortToast("胜平负1.2概率以上的选项方可参与打榜");
            return false;
        } else {
            return true;
        }
    }

    private void updateReleaseGuess() {
    }

    /**
     * Builds the dialog but does not show it; the caller wraps it in a DialogWrapper for
     * SYDialogsManager to queue.
     */
    private SYDialog.Builder showTempChargeAuthDialog(String contents) {
        return new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_temp_charge_authority)//设置自定义的dialog布局
                .setScreenWidthP(0.7f)//屏幕宽度比例
                .setGravity(Gravity.CENTER)//显示的位置
                .setWindowBackgroundP(0.5f)//dialog阴影
                .setCancelable(true)//点击返回键取消
                .setCancelableOutSide(true)//点击外部取消
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View dialogView, int layoutRes) {
                        TextView txt_mes = dialogView.findViewById(R.id.tv_content);
                        txt_mes.setText(contents);
                        TextView tv_data_1 = dialogView.findViewById(R.id.tv_data_1);
                        String currentDate = VeDate.getStringDateShort();
                        // The date line is a string resource prefix followed by today's date,
                        // reformatted by DateConvertorUtils.
                        tv_data_1.setText(getString(R.string.dialog_tips_1) + DateConvertorUtils.formatStr(currentDate));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the member page launched with request code 10 from the publish dialog; 100 is
        // this class's RESULT_OK, not Activity.RESULT_OK.
        if ((requestCode == 10) && (resultCode == 100)) {
            mbFromMember = true;
            doPointMatchInfoRequest();
        }
    }

    /**
     * Chooses the price list for a cell: handicap and over/under cells both give 1 (the yp list),
     * and every other id gives 0 (the spf list).
     */
    private int getListViewChoose(int id) {

        switch (id) {
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
                return 1;

            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
                return 1;
            default:
               return 0;
        }
    }
}
