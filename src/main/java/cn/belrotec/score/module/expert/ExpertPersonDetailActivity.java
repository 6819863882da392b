/*
 * Shows one expert's profile and a paged list of that expert's plans, with the profile and stats
 * laid out as a header above the list. Startup inflates the header into the list adapter, wires
 * the toggles and fires two requests: the profile request, and a first page of plans triggered by
 * checking the "all" toggle. The profile bean is state shared by many views: header widgets,
 * honour rows, rate stats, the share text and the per-plan flag all read it. The four category
 * toggles switch the plan type and reset paging. Follow and unfollow requests update the button in
 * place and broadcast the change, and a login-refresh observer re-fetches the profile.
 */
package cn.belrotec.score.module.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityExpertPersonDetailBinding;
import cn.belrotec.score.databinding.LayoutExpertPersonDetailContentBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.adapter.ExpertPersonDetailNewAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertPersonRateAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertPersionInfoBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.module.mine.model.UserOrderActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ShareCommentWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click, radio-group, toggle and adapter item listener itself, so every callback below
 * dispatches by comparing the view or id against bound widgets.
 */
public class ExpertPersonDetailActivity extends RBaseActivity<ActivityExpertPersonDetailBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Next page to request from the plans endpoint; starts at 1, is reset to 1 on refresh or
     * category change, and only advances after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Expert id parsed once from the launch extra; used by every request and by follow messages.
     */
    private int userId;
    /**
     * Latest profile response; stays null until the first details request succeeds, which is why
     * most update methods return early on null.
     */
    private ExpertPersionInfoBean expertPersionInfoBean;
    /**
     * Plan category sent with each plan request: 0 for the all toggle, 1, 2 and 3 for the other
     * toggles, set in the toggle callback.
     */
    private int currentType = 0;
    /**
     * Header layout bound in initRecycleView; every field access through it needs that method to
     * have run first.
     */
    private LayoutExpertPersonDetailContentBinding contentBinding;
    private ExpertPersonRateAdapter rateAdapter;
    private MedalAdapter medalAdapter;
    private ExpertPersonDetailNewAdapter nodeAdapter;
    /**
     * Observer kept as a field so the same instance can be both registered and unregistered.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Passes the expert id to the next screen as a string; initEventAndData later parses it with
     * Integer.parseInt, so it must hold a decimal integer.
     */
    public static void start(Context startingContext, Activity startedActivity, String uid) {
        putParmToNextPage("EXPERT_USER_ID", uid);
        toNextActivity(startingContext, ExpertPersonDetailActivity.class, startedActivity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_person_detail;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Throws NumberFormatException if the extra is not an integer string, before any view is
        // set up.
        userId = Integer.parseInt(getStringFromPrePage("EXPERT_USER_ID"));
        initTitleBar();
        initSmartRefreshLayout();
        // Must run before initButton and initCheckBox, because it inflates contentBinding, which
        // those two dereference.
        initRecycleView();
        initButton();
        initCheckBox();
        // The profile request runs in parallel with the plan request below; whichever finishes
        // first, updateView later re-marks any plans already shown.
        doExpertDetailsRequest();
        // Checking the all toggle after its listener is registered fires onCheckedChanged, which
        // sets type 0 and loads the first page of plans; this is the only initial plan load.
        contentBinding.rbAll.setChecked(true);
    }

    @Override
    protected void registerMessageReceiver() {
        // Profile refreshes are driven by messages on the MatchMain channel, which
        // UpdateUserCenter handles.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initTitleBar() {
        // Back arrow simply closes the screen.
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Share does nothing until the profile has loaded, since title and content are built from
        // it.
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expertPersionInfoBean == null) {
                    return;
                }
                // Title combines the app name and the expert's nickname in a fixed pattern.
                String title = String.format("【%s】%s,足彩专家", getString(R.string.app_name), expertPersionInfoBean.getUser().getNick());
                String content = "";
                // Content is the profile followed by ";" when a profile exists, then the honour
                // summary; with no profile and no honours the content is empty.
                if (!TextUtils.isEmpty(expertPersionInfoBean.getUser().getProfile())) {
                    content = content + expertPersionInfoBean.getUser().getProfile() + ";";
                }
                content = content + String.format("%s", getHonourStr());

                ShareCommentWindow.open(title, content, expertPersionInfoBean.getShare_url(), null);
            }
        });
    }

    private void initButton() {
        // Only the seven-day rank button is wired here; the follow button gets its listener in
        // updateView once the profile exists.
        contentBinding.publishRateSevenRank.setOnClickListener(this);
    }

    private void initSmartRefreshLayout() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging at page 1 and re-enables load-more before asking
                // for plans in the current category.
                currentPage = 1;
                mBinding.contentView.setNoMoreData(false);
                // Clears existing rows first so page 1 replaces, rather than appends to, the old
                // list.
                if (nodeAdapter.getData().size() > 0) {
                    nodeAdapter.setNewData(new ArrayList<>());
                }
                //加载网络
                doExpertPlansRequest();
                // The refresh indicator is closed after a fixed 1000 ms delay, regardless of when
                // the plan response arrives.
                mBinding.contentView.finishRefresh(1000);
            }
        });
    }

    private void initRecycleView() {
        mBinding.planList.setLayoutManager(new LinearLayoutManager(this));
        // The plan adapter is created only once; child clicks on ll_const_info route to
        // onItemChildClick.
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertPersonDetailNewAdapter();
            nodeAdapter.addChildClickViewIds(R.id.ll_const_info);
            nodeAdapter.setOnItemChildClickListener(this);
        }
        mBinding.planList.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);

        // The header is inflated against the list's parent without attaching it, then handed to
        // the adapter as its header view.
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_expert_person_detail_content, (ViewGroup) mBinding.planList.getParent(), false);
        nodeAdapter.addHeaderView(contentBinding.getRoot());
        // Keeps the header visible even when the empty view is shown, so the profile stays on
        // screen with zero plans.
        nodeAdapter.setHeaderWithEmptyEnable(true);

        // Recent-results strip scrolls horizontally; its adapter is filled by updateShengYaLayout.
        contentBinding.personRateRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (rateAdapter == null) {
            rateAdapter = new ExpertPersonRateAdapter(R.layout.item_person_info_rate_item);
        }
        contentBinding.personRateRecycle.setAdapter(rateAdapter);

        contentBinding.rvModel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Reuses any adapter already on the medal list, otherwise creates one; updateMedalList
        // fills it.
        medalAdapter = (MedalAdapter) contentBinding.rvModel.getAdapter();
        if (medalAdapter == null) {
            medalAdapter = new MedalAdapter(R.layout.layout_medal_max_item);
        }
        contentBinding.rvModel.setAdapter(medalAdapter);
        initLoadMore();
    }

    private void initLoadMore() {
        // Scrolling to the end requests currentPage, which doExpertPlansRequest advances only
        // after a full page.
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载网络
                doExpertPlansRequest();
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not trigger an extra request.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initCheckBox() {
        // Clearing first and checking rbtn1 after the listener is attached makes onCheckedChanged
        // fire for rbtn_1; at startup checkUpdateView(0) then returns early because the profile
        // has not loaded.
        contentBinding.rbtnlCompare.clearCheck();
        contentBinding.rbtnlCompare.setOnCheckedChangeListener(this);
        contentBinding.rbtn1.setChecked(true);

        // The four category toggles are plain compound buttons, not a radio group;
        // onCheckedChanged makes them mutually exclusive by hand.
        contentBinding.rbAll.setOnCheckedChangeListener(this);
        contentBinding.rbShengpingfu.setOnCheckedChangeListener(this);
        contentBinding.rbYapan.setOnCheckedChangeListener(this);
        contentBinding.rbChuanguang.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Opens the league distribution screen for this expert, passing the id back as a string.
        if (v == contentBinding.publishRateSevenRank) {
            ExpertLeagueDistributionActivity.start(this, this, String.valueOf(userId));
        }

        if (v == contentBinding.detailTop.tvGuanzhu) {
            // A selected follow button means already followed, so a click sends type 2; otherwise
            // type 1. setAttachRequest flips the selection only after the server succeeds.
            if (contentBinding.detailTop.tvGuanzhu.isSelected()) {
                setAttachRequest(userId, 2, contentBinding.detailTop.tvGuanzhu);
            } else {
                setAttachRequest(userId, 1, contentBinding.detailTop.tvGuanzhu);
            }
        }
    }

    private void doExpertDetailsRequest() {
        //专家信息
        DataRepository.getInstance().registerFootballExpertDetail(this.userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The local shadows the field until assigned; updateView and updateMedalList read
                // the field, so the assignment must come before those calls.
                ExpertPersionInfoBean expertPersionInfoBean = GsonUtils.fromJson(result, ExpertPersionInfoBean.class);
                ExpertPersonDetailActivity.this.expertPersionInfoBean = expertPersionInfoBean;
                updateView();
                updateMedalList();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                JSONObject jsonObject = null;
                try {
                    // A fault body that is not JSON is logged and ignored.
                    jsonObject = new JSONObject(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                int code = jsonObject.getInt("code");
                // Only a code of 2001 closes the screen; any other fault code leaves it open.
                if (code == 2001) {
                    finish();
                }
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    private void doExpertPlansRequest() {
        // Captures the page at call time so the callback compares against the page actually
        // requested, even if currentPage changes meanwhile.
        int page = currentPage;
        //计划列表
        DataRepository.getInstance().registerFootballExpertPlans(this.userId, this.currentType, page, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<ExpertPersonPlansBean> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        ExpertPersonPlansBean expertPersonPlansBean = GsonUtils.fromJson(jsonObject.toString(), ExpertPersonPlansBean.class);
                        // Each plan is flagged from the profile's gz == -1; if the profile has not
                        // arrived yet the flag stays unset until updateView re-marks all rows.
                        if (expertPersionInfoBean != null) {
                            expertPersonPlansBean.setUser_plan(expertPersionInfoBean.getGz() == -1);
                        }
                        list.add(expertPersonPlansBean);
                    }
                    if (nodeAdapter != null) {
                        // Page 1 replaces the whole list and shows the empty layout when nothing
                        // came back; later pages append.
                        if (page == 1) {
                            nodeAdapter.setList(list);
                            if (list.size() == 0) {
                                nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
                            }
                            currentPage = 1;
                        } else {
                            nodeAdapter.addData(list);
                        }
                    }
                    mBinding.contentView.finishLoadMore();
                    // A page shorter than 10 items ends paging. For example, page 1 with 10 items
                    // moves currentPage to 2; if page 2 then returns 4 items, load-more is ended
                    // and currentPage stays 2.
                    if (list.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public boolean onFault(String message) {
                // Marks the load-more footer as failed so the user can retry the same page;
                // currentPage is unchanged.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
            @Override
            public void onEnd() {

            }
        }, this));
    }

    private void updateMedalList() {
        // Hides the medal section when there is no honour list; otherwise the section's visibility
        // is left as it was and only its items are replaced.
        if (expertPersionInfoBean == null || expertPersionInfoBean.getUser().getHonour() == null) {
            contentBinding.flHoner.setVisibility(View.GONE);
            return;
        }
        medalAdapter.setList(expertPersionInfoBean.getUser().getHonour());

    }

    private void updateView() {
        if (expertPersionInfoBean == null) {
            return;
        }
        // The default avatar is used while loading, for a null URL and on load error.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        //头部专家信息
        Glide.with(getBaseContext()).load(expertPersionInfoBean.getUser().getHeadimg()).apply(requestOptions).into(contentBinding.detailTop.publishAvaterExpert);
        contentBinding.detailTop.tvName.setText(expertPersionInfoBean.getUser().getNick());
        // Nickname colour comes from a hex string converted by ColorUtils, with the white colour
        // resource passed as the alternative.
        contentBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(expertPersionInfoBean.getUser().getNickColor(), R.color.white));
        contentBinding.detailTop.tvEssNum.setText(String.format("文章 %s", expertPersionInfoBean.getCount().getC_plan()));
        contentBinding.detailTop.tvAteNum.setText(String.format("关注 %s", expertPersionInfoBean.getCount().getC_attach()));
        contentBinding.detailTop.tvFansNum.setText(String.format("粉丝 %s", expertPersionInfoBean.getCount().getC_fans()));
        // gz == 1 shows the followed state; gz == -1 hides the follow button but keeps its space
        // (INVISIBLE); any other value shows it unselected.
        boolean selectedValue = expertPersionInfoBean.getGz() == 1;
        contentBinding.detailTop.tvGuanzhu.setSelected(selectedValue);
        contentBinding.detailTop.tvGuanzhu.setText(selectedValue ? "已关注" : "+关注");
        contentBinding.detailTop.tvGuanzhu.setVisibility(expertPersionInfoBean.getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        // Attached here, rather than at setup, so a follow click can only happen after the profile
        // is known.
        contentBinding.detailTop.tvGuanzhu.setOnClickListener(this);

        String profile = expertPersionInfoBean.getUser().getProfile();
        contentBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(profile)
                ? "简介：暂无介绍" : profile);
        // The plan-time label is always hidden on this screen.
        contentBinding.detailTop.tvPlantime.setVisibility(View.GONE);
        // Frame values 0 to 3 pick one of three badge images or hide the view; see updateWeekBg
        // and updateMonthBg.
        updateWeekBg(contentBinding.detailTop.ivExpertBg, expertPersionInfoBean.getUser().getFrame_month());
        updateMonthBg(contentBinding.detailTop.ivMonthly, expertPersionInfoBean.getUser().getFrame_week());
        //VIP
        contentBinding.detailTop.ivVipTag.setVisibility(View.INVISIBLE);
        if (expertPersionInfoBean.getUser().getIs_vip() == 1) {
            // A custom target is used because the icon goes into the name's compound drawable, not
            // an ImageView.
            SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    contentBinding.detailTop.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
                }
            };
            Glide.with(BaseApplication.getConText())
                    .load(expertPersionInfoBean.getVip_icon())
                    .override(ScreenUtils.dip2px(BaseApplication.getConText(), 14))
                    .into(simpleTarget);
        }
        // Redraws the category stats and honour rows with the new profile, using whichever toggle
        // is checked now.
        updateShengYaLayout();
        updateHonourlst();
        // Re-marks plans loaded before the profile arrived, so every row reflects the current gz
        // value.
        if (nodeAdapter != null) {
            List<ExpertPersonPlansBean> list = nodeAdapter.getData();
            for (int j = 0; j < list.size(); j++) {
                list.get(j).setUser_plan(expertPersionInfoBean.getGz() == -1);
            }
            nodeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the shared rate labels for the 7, 15 or 30 day window chosen by the radio group; index
     * 0, 1 and 2 map to z_07, z_15 and z_30.
     */
    private void checkUpdateView(int index) {
        if (expertPersionInfoBean == null) {
            return;
        }
        String winPercent = "";
        String backwinPercent = "";
        String redValue = "";
        // Day counts for the label text, indexed by the same index; an index outside 0 to 2 would
        // fail on this array.
        String[] str = new String[]{"7","15","30"};
        if (index == 0) {
            winPercent = expertPersionInfoBean.getZ_07().getR_succ();
            backwinPercent = expertPersionInfoBean.getZ_07().getR_return();
            redValue = expertPersionInfoBean.getZ_07().getT_succ();
        } else if (index == 1) {
            winPercent = expertPersionInfoBean.getZ_15().getR_succ();
            backwinPercent = expertPersionInfoBean.getZ_15().getR_return();
            redValue = expertPersionInfoBean.getZ_15().getT_succ();
        } else if (index == 2) {
            winPercent = expertPersionInfoBean.getZ_30().getR_succ();
            backwinPercent = expertPersionInfoBean.getZ_30().getR_return();
            redValue = expertPersionInfoBean.getZ_30().getT_succ();
        }
        contentBinding.rate1.setText(String.format("%s日胜率", str[index]));
        contentBinding.rate2.setText(String.format("%s日回报率", str[index]));
        // These three text views are also written by updateShengYaLayout, so whichever of the two
        // runs last determines what is shown.
        contentBinding.successRateText.setText(winPercent);
        contentBinding.successHuibaoText.setText(backwinPercent);
        contentBinding.tvZuijinLianhongNum.setText(redValue);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the plan only when it has an id; the read-count update below happens either way.
        ExpertPersonPlansBean jczqExpertMatchBean = (ExpertPersonPlansBean) adapter.getItem(position);
        String planId = jczqExpertMatchBean.getId();
        if (!TextUtils.isEmpty(planId)) {
            int playType = 0;
            try {
                // A missing or non-numeric play type falls back to 0 and opens the regular plan
                // detail.
                playType = Integer.parseInt(jczqExpertMatchBean.getPlay_type());
            } catch (NumberFormatException e) {
                playType = 0;
            }
            // Play types above 5 open the rope plan screen; for example, 6 goes there and 5 goes
            // to the regular one.
            if (playType > 5) {
                //rope模式
                ExpertRopePlanDetailActivity.start(this, this, planId);
            } else {
                ExpertPlanDetailActivity.start(this, this, planId);
            }
        }
        // The first tap on a plan marks it as seen and bumps its read count locally by one, so
        // repeated taps do not keep counting.
        if (!jczqExpertMatchBean.isIs_self()) {
            jczqExpertMatchBean.setIs_self(true);
            // total_read must parse as an integer here; "12" becomes "13".
            int totalRead = Integer.parseInt(jczqExpertMatchBean.getTotal_read()) + 1;
            jczqExpertMatchBean.setTotal_read(String.valueOf(totalRead));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_const_info) {
            // The order screen opens only when the profile is missing or gz == -1; otherwise
            // tapping this child view does nothing.
            if (expertPersionInfoBean == null || expertPersionInfoBean.getGz() == -1) {
                UserOrderActivity.start(this, this, 1);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the three window radio buttons to indices 0 to 2 for checkUpdateView; other ids are
        // ignored.
        switch (checkedId) {
            case R.id.rbtn_1:
                checkUpdateView(0);
                break;
            case R.id.rbtn_2:
                checkUpdateView(1);
                break;
            case R.id.rbtn_3:
                checkUpdateView(2);
                break;
        }
    }

    private void showAlertDialog(int uId, String userName) {
        // Shown after a successful follow; "yes" sends the push subscription request and "no" just
        // closes the dialog.
        String content = String.format("您已关注%s,是否第一时间向您推送文章?", userName);
        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg(content)
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPushRequest(uId);
                    }
                }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Type 1 follows and type 2 unfollows, as chosen in onClick; a user without a stored phone is
     * sent to login instead and no request is made.
     */
    private void setAttachRequest(int userId, int type, Button btAttenBtn) {
        if (!checkUserInfo()) {
            LoginActivity.start(this, this, "0");
            return;
        }
        DataRepository.getInstance().registerFootballExpertSetAttach(userId, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The button state is flipped from its current state only on success, so a failed
                // request leaves it unchanged.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "+关注");
                // Only a new follow offers push notifications; unfollowing skips the dialog.
                if (type == 1) {
                    showAlertDialog(userId, expertPersionInfoBean.getUser().getNick());
                }
                // Broadcasts the uid and type on the ExpertAtten channel so other screens can
                // update their follow state.
                ExpertAttenObeverBean expertAttenObeverBean = new ExpertAttenObeverBean();
                expertAttenObeverBean.setType(type);
                expertAttenObeverBean.setUid(userId);
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                stoneMessage.param = expertAttenObeverBean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, stoneMessage);
            }
            @Override
            public boolean onFault(String message) {
                return false;
            }
            @Override
            public void onEnd() {

            }
        }, this));

    }

    /**
     * Subscribes to push for this expert; success and failure are both ignored here.
     */
    private void setPushRequest(int userId) {
        DataRepository.getInstance().registerFootballExpertPush(userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
            }
            @Override
            public boolean onFault(String message) {
                return false;
            }
            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * Counts a user as logged in only when a user-info bean exists with a non-empty phone number.
     */
    private boolean checkUserInfo() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        return userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone()) ? false : true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch reacts only to a toggle becoming checked; unchecking the others inside a
        // branch re-enters this method with isChecked false, which every branch ignores.
        if (buttonView == contentBinding.rbYapan && isChecked) {
            // The other toggles are unchecked before updateShengYaLayout because that method picks
            // the first checked toggle in the order all, yp, spf, cg; a stale checked toggle would
            // win.
            setBoldText(buttonView);
            contentBinding.rbShengpingfu.setChecked(false);
            contentBinding.rbChuanguang.setChecked(false);
            contentBinding.rbAll.setChecked(false);
            updateShengYaLayout();
            // The category and page 1 are set before clearing rows and requesting, so the request
            // reads the new values.
            currentType = 1;
            currentPage = 1;
            mBinding.contentView.setNoMoreData(false);
            if (nodeAdapter.getData().size() > 0) {
                nodeAdapter.setNewData(new ArrayList<>());
            }
            doExpertPlansRequest();
        }
        if (buttonView == contentBinding.rbShengpingfu && isChecked) {
            setBoldText(buttonView);
            contentBinding.rbYapan.setChecked(false);
            contentBinding.rbAll.setChecked(false);
            contentBinding.rbChuanguang.setChecked(false);
            updateShengYaLayout();
            currentType = 2;
            currentPage = 1;
            mBinding.contentView.setNoMoreData(false);
            if (nodeAdapter.getData().size() > 0) {
                nodeAdapter.setNewData(new ArrayList<>());
            }
            doExpertPlansRequest();

        }
        if (buttonView == contentBinding.rbChuanguang && isChecked) {
            setBoldText(buttonView);
            contentBinding.rbYapan.setChecked(false);
            contentBinding.rbShengpingfu.setChecked(false);
            contentBinding.rbAll.setChecked(false);
            updateShengYaLayout();
            currentType = 3;
            currentPage = 1;
            mBinding.contentView.setNoMoreData(false);
            if (nodeAdapter.getData().size() > 0) {
                nodeAdapter.setNewData(new ArrayList<>());
            }
            doExpertPlansRequest();
        }

        if (buttonView == contentBinding.rbAll && isChecked) {
            setBoldText(buttonView);
            contentBinding.rbYapan.setChecked(false);
            contentBinding.rbChuanguang.setChecked(false);
            contentBinding.rbShengpingfu.setChecked(false);
            updateShengYaLayout();
            currentType = 0;
            currentPage = 1;
            mBinding.contentView.setNoMoreData(false);
            if (nodeAdapter.getData().size() > 0) {
                nodeAdapter.setNewData(new ArrayList<>());
            }
            doExpertPlansRequest();
        }
    }

    /**
     * Bolds only the given toggle and resets the other three to normal, so exactly one label looks
     * active.
     */
    private void setBoldText(View view) {
        contentBinding.rbShengpingfu.setTypeface(view == contentBinding.rbShengpingfu ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        contentBinding.rbYapan.setTypeface(view == contentBinding.rbYapan ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        contentBinding.rbAll.setTypeface(view == contentBinding.rbAll ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        contentBinding.rbChuanguang.setTypeface(view == contentBinding.rbChuanguang ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Shows the 7-day and 30-day stats and the recent-ten strip for the checked category, taken
     * from the all, yp, spf or cg block of the profile.
     */
    private void updateShengYaLayout() {
        if (expertPersionInfoBean == null) {
            return;
        }
        int currentSelected = 0;
        // Checked state is read in order all, yp, spf, cg; with none checked it falls back to 0
        // (all).
        if (contentBinding.rbAll.isChecked()) {
            currentSelected = 0;
        } else if (contentBinding.rbYapan.isChecked()) {
            currentSelected = 1;
        } else if (contentBinding.rbShengpingfu.isChecked()) {
            currentSelected = 2;
        } else if (contentBinding.rbChuanguang.isChecked()) {
            currentSelected = 3;
        }
        ExpertPersionInfoBean.SpfOrYpBean spfOrYpBean = null;
        if (currentSelected == 0) {
            spfOrYpBean = expertPersionInfoBean.getAll();
        }
        if (currentSelected == 1) {
            spfOrYpBean = expertPersionInfoBean.getYp();
        }
        if (currentSelected == 2) {
            spfOrYpBean = expertPersionInfoBean.getSpf();
        }
        String suffix = "";
        String title3 = "7日最高连红";
        String title6 = "30日最高连红";
        // The cg category swaps the third and sixth labels to win-rate titles and appends "%" to
        // the values; for example, a c_red of "60" displays as "60%".
        if (currentSelected == 3) {
            spfOrYpBean = expertPersionInfoBean.getCg();
            suffix = "%";
            title3 = "7日单数胜率";
            title6 = "30日单数胜率";
        }
        contentBinding.rate3.setText(title3);
        contentBinding.rate6.setText(title6);
        // A missing block for the category leaves the previous values on screen.
        if (spfOrYpBean != null) {
            contentBinding.successRateText.setText(spfOrYpBean.getR7().getC_succ());
            contentBinding.successHuibaoText.setText(spfOrYpBean.getR7().getC_return());
            contentBinding.tvZuijinLianhongNum.setText(spfOrYpBean.getR7().getC_red() + suffix);

            contentBinding.successRateText1.setText(spfOrYpBean.getR30().getC_succ());
            contentBinding.successHuibaoText1.setText(spfOrYpBean.getR30().getC_return());
            contentBinding.tvZuijinLianhongNum1.setText(spfOrYpBean.getR30().getC_red() + suffix);
            rateAdapter.setList(spfOrYpBean.getRecent_ten());
        }
    }

    /**
     * Value 0 hides the badge; 1, 2 and 3 choose the first, second or third weekly image.
     */
    private void updateWeekBg(ImageView ivExpertBg, int value) {
        if (value == 0) {
            ivExpertBg.setVisibility(View.INVISIBLE);
            return;
        }
        int imageId = 0;
        if (value == 1) {
            imageId = R.drawable.champion_weekly1;
        } else if (value == 2) {
            imageId = R.drawable.champion_weekly2;
        } else if (value == 3) {
            imageId = R.drawable.champion_weekly3;
        }
        ivExpertBg.setVisibility(View.VISIBLE);
        ivExpertBg.setImageResource(imageId);
    }

    /**
     * Same mapping as updateWeekBg, but with the monthly images.
     */
    private void updateMonthBg(ImageView ivExpertBg, int value) {
        if (value == 0) {
            ivExpertBg.setVisibility(View.INVISIBLE);
            return;
        }
        int imageId = 0;
        if (value == 1) {
            imageId = R.drawable.champion_monthly1;
        } else if (value == 2) {
            imageId = R.drawable.champion_monthly2;
        } else if (value == 3) {
            imageId = R.drawable.champion_monthly3;
        }
        ivExpertBg.setVisibility(View.VISIBLE);
        ivExpertBg.setImageResource(imageId);
    }

    /**
     * Shows up to three honour rows (streak, king, recent) and hides the whole block when the
     * profile has no honour list.
     */
    private void updateHonourlst() {
        if (expertPersionInfoBean == null) {
            return;
        }
        if (expertPersionInfoBean.getHonourlst() == null) {
            contentBinding.llHonour.setVisibility(View.GONE);
        } else {
            contentBinding.llHonour.setVisibility(View.VISIBLE);
        }
        ExpertPersionInfoBean.HonourlstBean honourlstBean = expertPersionInfoBean.getHonourlst();
        if (honourlstBean == null) {
            return;
        }
        String red = honourlstBean.getRed();
        // v records whether the first placeholder is used; each hidden row lends its layout params
        // to a placeholder so the remaining rows keep their positions.
        View v = null;
        if (TextUtils.isEmpty(red)) {
            contentBinding.tvRed.setVisibility(View.GONE);
            // An empty streak makes viewReplese1 take tvRed's slot.
            v = contentBinding.viewReplese1;
            contentBinding.viewReplese1.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvRed.getLayoutParams();
            contentBinding.viewReplese1.setLayoutParams(layoutParams);
        } else {
            String value = String.format("历史最长 %s 连红", red);
            contentBinding.tvRed.setText(Html.fromHtml(value));
        }
        ExpertPersionInfoBean.HonourlstBean.KingBean kingBean = honourlstBean.getKing();
        if (kingBean == null) {
            contentBinding.tvKing.setVisibility(View.GONE);
            // The first hidden row goes to viewReplese1 and any later hidden row goes to
            // viewReplese2. For example, with both streak and king empty, viewReplese1 replaces
            // tvRed and viewReplese2 replaces tvKing.
            if (v == null) {
                v = contentBinding.viewReplese1;
                contentBinding.viewReplese1.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvKing.getLayoutParams();
                contentBinding.viewReplese1.setLayoutParams(layoutParams);
            } else {
                contentBinding.viewReplese2.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvKing.getLayoutParams();
                contentBinding.viewReplese2.setLayoutParams(layoutParams);
            }
        } else {
            // The king text is the integer a and the string b joined by a space, parsed as HTML.
            String value = String.format("%d %s", kingBean.getA(), kingBean.getB());
            contentBinding.tvKing.setText(Html.fromHtml(value));
        }
        String recent = honourlstBean.getRecent();
        if (TextUtils.isEmpty(recent)) {
            contentBinding.tvRecent.setVisibility(View.GONE);
            if (v == null) {
                v = contentBinding.viewReplese1;
                contentBinding.viewReplese1.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvRecent.getLayoutParams();
                contentBinding.viewReplese1.setLayoutParams(layoutParams);
            } else {
                contentBinding.viewReplese2.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvRecent.getLayoutParams();
                contentBinding.viewReplese2.setLayoutParams(layoutParams);
            }
        } else {
            // Both placeholders in the recent text are filled with the same recent value.
            String value = String.format("近 %s 中 %s", recent, recent);
            contentBinding.tvRecent.setText(Html.fromHtml(value));
        }
    }

    /**
     * Builds the share honour summary without spaces, joining parts with ";". For example, red
     * "8", no king and recent "5" give "历史最长8连红;近5中5". When red is empty but king is present, the
     * result starts with ";".
     */
    private String getHonourStr() {
        // Reads the profile without a null check; its only caller, the share click, returns
        // earlier when the profile is null.
        ExpertPersionInfoBean.HonourlstBean honourlstBean = expertPersionInfoBean.getHonourlst();
        if (honourlstBean == null) {
            return "";
        }
        String shareHonour = "";
        String red = honourlstBean.getRed();
        if (!TextUtils.isEmpty(red)) {
            shareHonour = shareHonour + String.format("历史最长%s连红", red);
        }
        ExpertPersionInfoBean.HonourlstBean.KingBean kingBean = honourlstBean.getKing();
        if (kingBean != null) {
            shareHonour = shareHonour + ";";
            shareHonour = shareHonour + String.format("%d%s", kingBean.getA(), kingBean.getB());
        }
        String recent = honourlstBean.getRecent();
        if (!TextUtils.isEmpty(recent)) {
            shareHonour = shareHonour + ";";
            shareHonour = shareHonour + String.format("近%s中%s", recent, recent);
        }
        return shareHonour;
    }

    private String getStbUrl(String url) {
        // Reads the stored user id and sign, then appends them to the given URL as invite and sign
        // query parameters.
        int userId = (int) SPUtils.get("USER_ID", 0);
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        String stbUrl = String.format("%s&invite=%d&sign=%s", url, userId, sign);
        return stbUrl;
    }

    /**
     * Re-requests the profile when the login observer reports updated user info, so the follow
     * state and the gz-based flags match the current account.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            doExpertDetailsRequest();
        }
    }
}
