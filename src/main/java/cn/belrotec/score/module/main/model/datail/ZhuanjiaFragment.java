/*
 * Shows the expert plans published for one football match inside a match-detail screen, as a
 * RecyclerView whose list holds one sort-button head row followed by one row per plan. A sort
 * choice sets sortType and calls doExpertSchedulePlanRequest. Its response is kept in
 * expertLiveList and passed through filterData, which applies the tags chosen in the filter popup
 * and rebuilds the adapter list with getChildEntity. expterHeadBean carries the sort-button state
 * shared by the fixed title row, the in-list head row and the sticky copy drawn by
 * StickyItemDecoration. setLiveDetail supplies match details, which are copied into each plan and
 * decide which footer shows when no plan is listed.
 */
package cn.belrotec.score.module.main.model.datail;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LayoutExpertDrstributeBinding;
import cn.belrotec.score.databinding.LiveZqZjTitleBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter.ExpterLiveNewAdapter;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExperDristationBean;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExpertLiveBean;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExpterHeadBean;
import cn.belrotec.score.module.main.model.datail.zhuanjia.ExpertDistraction;
import cn.belrotec.score.module.main.model.datail.zhuanjia.sticky.OnStickyItemListener;
import cn.belrotec.score.module.main.model.datail.zhuanjia.sticky.StickyItemDecoration;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ExpertLiveFilterPopupWindow;
import cn.belrotec.score.view.filterAdapter.ThreeFilterEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The fragment is itself the listener for its radio buttons, row clicks and child clicks, so every
 * callback below works on the same fields.
 */
public class ZhuanjiaFragment extends RBaseFragment<LayoutExpertDrstributeBinding> implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener
        , OnItemClickListener, OnItemChildClickListener, View.OnClickListener {


    /**
     * Adapter rows built by filterData when no filter is applied; the other filterData paths give
     * the adapter a new list without storing it here.
     */
    private List<LiveBattleSectionEntity> expertLiveEntityList;
    /**
     * Created once in initRecycleView; the null check there keeps a repeated initView from adding
     * a second decoration, adapter and header.
     */
    private ExpterLiveNewAdapter expterLiveAdapter = null;
    protected LiveZqZjTitleBinding liveZqZjTitleBinding;
    private ExpertLiveFilterPopupWindow expertLiveFilterPopupWindow;
    private ExpertDistraction expertDistraction;
    /**
     * Filter tags in the order filterData scans them; the first six select play types and the last
     * two, 免费 and 付费, select by prop_num.
     */
    private List<String> arrayList = Arrays.asList("竞争", "胜平负", "\u4e9a\u6d32\u6518\u7403", "总进球", "竞争串关", "备单串关", "免费", "付费");
    /**
     * Latest selection returned by the filter popup; filterData casts each entry to
     * ThreeFilterEntity.ResultBean.ListBean, so the popup must return only that type.
     */
    private ArrayList<BaseNode> mFilterList = new ArrayList<>();
    /**
     * Sort-button state kept outside the views so the title row, the head row and the sticky view
     * can be set to match each other; cb_Check2 has no flag here.
     */
    private ExpterHeadBean expterHeadBean;
    /**
     * Unfiltered plans from the last successful response; filterData always starts from this list,
     * so a new selection replaces the previous filter instead of narrowing it.
     */
    private List<ExpertLiveBean> expertLiveList;
    private LiveDetailBean liveDetailBean;
    private String matchId;
    /**
     * Sort order sent with the request: 0, 1 or 2 for cb_Check1, cb_Check2 and cb_Check3.
     */
    private int sortType = 0;

    /**
     * Cleared when a request is sent and set again when UpdateUserCenter receives a user-info
     * update, so onRepeatVisible reloads only after such an update.
     */
    private boolean bRequest = true;
    /**
     * Last sticky position seen; the sticky radio buttons are reset only when this position
     * changes.
     */
    private int mLastHeight = 0;

    /**
     * Stores matchId under LIVE_MATCH_ID, the key initView reads back; the value must be a decimal
     * integer string because the request parses it with Integer.parseInt.
     */
    public static RBaseFragment newInstance(String matchId) {
        RBaseFragment fragment = new ZhuanjiaFragment();
        Bundle arg = new Bundle();
        arg.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before initRecycleView, because the first sort-button check there already sends a
        // request using matchId.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        expterHeadBean = new ExpterHeadBean();
        // Starts with the first sort option selected, matching rb1.setChecked(true) in
        // initCheckBox.
        expterHeadBean.setbCheck1(true);
        expterHeadBean.setbCheck3(false);
        initRecycleView();
    }

    protected int setFragmentLayoutRes() {
        return R.layout.layout_expert_drstribute;
    }


    protected int setFragmentContainerResId() {
        return 0;
    }


    private void initRecycleView() {

        // Pull-to-refresh re-requests with the current sortType; the request's onEnd callback ends
        // the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                doExpertSchedulePlanRequest();

            }
        });


        if (expterLiveAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.setNestedScrollingEnabled(true);
            final StickyItemDecoration stickyItemDecoration = new StickyItemDecoration();
            // 回调用于拿到 sticky 中的内容，同步头部单选按钮的状态
            stickyItemDecoration.setOnStickyItemListener(new OnStickyItemListener() {
                @Override
                public void onStickyItem(int position) {
                    // A position of 0 or less shows the fixed title row in baselinear; any later
                    // position hides it.
                    if (position <= 0) {
                        mBinding.baselinear.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.baselinear.setVisibility(View.GONE);
                    }

                    // The sticky view is a separate copy of the head row, so its radio buttons are
                    // reset from expterHeadBean whenever the sticky position changes. For example,
                    // moving from position 0 to 3 copies bCheck1 and bCheck3 once, and staying at
                    // 3 does nothing.
                    if (mLastHeight != position) {
                        mLastHeight = position;
                        View stickView = stickyItemDecoration.getStickyItemView();
                        RadioButton radioButton1 = stickView.findViewById(R.id.cb_Check1);
                        radioButton1.setChecked(expterHeadBean.isbCheck1());
                        RadioButton radioButton3 = stickView.findViewById(R.id.cb_Check3);
                        radioButton3.setChecked(expterHeadBean.isbCheck3());
                    }

                }
            });
            mBinding.recyclerView.addItemDecoration(stickyItemDecoration);

            expterLiveAdapter = new ExpterLiveNewAdapter(this, this);

            // Built after expterLiveAdapter exists, because checking rb1 in initCheckBox already
            // starts a request whose callbacks use the adapter.
            initTabLayout();

            mBinding.recyclerView.setAdapter(expterLiveAdapter);
            expterLiveAdapter.setOnItemClickListener(this);
            expterLiveAdapter.setOnItemChildClickListener(this);
            // Taps on these ids in any row reach onItemChildClick, which mirrors the sort buttons
            // onto the fixed title row.
            expterLiveAdapter.addChildClickViewIds(R.id.publish_avater, R.id.cb_Check1, R.id.cb_Check2, R.id.cb_Check3, R.id.tv_fifler, R.id.checkGroup);


            mBinding.recyclerView.setBackgroundResource(R.color.live_zq_team_layout_color);


            //头部高手分布
            expertDistraction = new ExpertDistraction(getContext());
            expertDistraction.setTag(Boolean.FALSE);
            expterLiveAdapter.addHeaderView(expertDistraction);


            // The header layout starts hidden; a response with a non-zero fbtype shows it.
            expterLiveAdapter.getHeaderLayout().setTag(Boolean.FALSE);
            expterLiveAdapter.getHeaderLayout().setVisibility(View.GONE);

        }

    }

    private void initTabLayout() {

        // Inflated without attaching and then appended with index -1, so the title row goes after
        // any children baselinear already has.
        liveZqZjTitleBinding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.live_zq_zj_title, mBinding.baselinear, false);
        mBinding.baselinear.addView(liveZqZjTitleBinding.getRoot(), -1);

        initCheckBox(liveZqZjTitleBinding.getRoot());
    }

    private void initCheckBox(View root) {

        // Opens the filter popup from the fixed title row; onItemChildClick repeats the same steps
        // for the tv_fifler in the list's head row.
        final View tv_fifler = root.findViewById(R.id.tv_fifler);
        tv_fifler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expertLiveFilterPopupWindow == null) {
                    expertLiveFilterPopupWindow = new ExpertLiveFilterPopupWindow(requireActivity());
                }
                // From Android N (API 24) on, the popup is anchored to this fragment's view; below
                // that it is anchored to getContainerView().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    expertLiveFilterPopupWindow.showFilterPopup(getView());
                } else {
                    expertLiveFilterPopupWindow.showFilterPopup(getContainerView());
                }
                expertLiveFilterPopupWindow.getContentView().findViewById(R.id.topbar_lay).setVisibility(View.GONE);
                // The listener is set again on each open; its result replaces mFilterList and
                // reruns filterData on the stored plans.
                expertLiveFilterPopupWindow.setNegativeButtonListener(new ExpertLiveFilterPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object con) {
                        mFilterList = (ArrayList<BaseNode>) con;
                        filterData();
                    }
                });


            }
        });

        RadioGroup rbContainer = root.findViewById(R.id.checkGroup);
        // Cleared before the listeners are attached, so this does not trigger a request.
        rbContainer.clearCheck();
        rbContainer.setOnCheckedChangeListener(this);
        RadioButton rb1 = root.findViewById(R.id.cb_Check1);
        rb1.setOnCheckedChangeListener(this);
        RadioButton rb2 = root.findViewById(R.id.cb_Check2);
        rb2.setOnCheckedChangeListener(this);
        RadioButton rb3 = root.findViewById(R.id.cb_Check3);
        rb3.setOnCheckedChangeListener(this);
        // Checking rb1 after the listeners are attached fires onCheckedChanged(RadioGroup, int)
        // with sortType 0, which sends the first request, and it also bolds rb1's text.
        rb1.setChecked(true);

    }

    /**
     * Maps the checked button to sortType and always reloads; an unknown id, such as -1 from a
     * cleared group, keeps the old sortType but still reloads.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.cb_Check1:
                sortType = 0;
                break;
            case R.id.cb_Check2:
                sortType = 1;
                break;
            case R.id.cb_Check3:
                sortType = 2;
                break;
            default:
                break;
        }
        doExpertSchedulePlanRequest();
    }


    /**
     * Runs for each of the three radio buttons when its state changes. The checked one turns bold
     * and the one the RadioGroup unchecks turns normal.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            //设置字体为粗体
            compoundButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            //设置字体为默认字体
            compoundButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // expterHeadBean only changes once the adapter holds a head entity, that is, after
        // getChildEntity has built a list. An event from cb_Check1 sets bCheck1 to isChecked and
        // bCheck3 to the opposite, and cb_Check3 does the reverse. Moving from cb_Check1 to
        // cb_Check2 therefore leaves bCheck1 false and bCheck3 true.
        for (int nSub = 0; nSub < expterLiveAdapter.getData().size(); nSub++) {
            if (expterLiveAdapter.getItem(nSub).getItemType() == ExpterLiveNewAdapter.ExpertHeadView) {
                if (compoundButton.getId() == R.id.cb_Check1) {
                    expterHeadBean.setbCheck1(isChecked);
                    expterHeadBean.setbCheck3(!isChecked);
                }
                if (compoundButton.getId() == R.id.cb_Check3) {
                    expterHeadBean.setbCheck3(isChecked);
                    expterHeadBean.setbCheck1(!isChecked);
                }

            }
        }

    }

    @Override
    public void onClick(View v) {


    }

    /**
     * A single observer instance, so the object passed to registerMessageReceiver is the same one
     * unregistered.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();


    /**
     * Subscribes updateUserCenter to MesssageId.Match.MatchMain messages through the shared
     * MessageManagerCenter.
     */
    protected void registerMessageReceiver() {

        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    protected void unRegisterMessageReceiver() {

        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);

    }

    /**
     * Saves the collapsing-toolbar flags in the inherited flags field so onRepeatVisible can
     * reapply them, then sets them on the host and refreshes the footer; the cast requires the
     * container activity to be a MatchDetailActivity.
     */
    private void updateData() {
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);

        updateEmpterLayout();
    }

    /**
     * Rebuilds the adapter list from expertLiveList using mFilterList; nothing happens until a
     * response has set expertLiveList.
     */
    private void filterData() {


        if (expertLiveList == null) {
            return;
        }
        // No selection, or a six-entry selection, shows every plan unfiltered and refreshes the
        // toolbar flags and footer.
        if (mFilterList == null || mFilterList.size() == 0 || mFilterList.size() == 6) {
            expertLiveEntityList = getChildEntity(expertLiveList);
            expterLiveAdapter.setList(expertLiveEntityList);
            updateData();
            return;
        }

        List<String> filterTag = new ArrayList<>();
        List<String> filterFee = new ArrayList<>();
        // Splits the selected messages into play-type tags and fee tags, and ignores messages not
        // in arrayList. Because the outer loop runs over arrayList, both lists follow its order.
        // For example, selecting 付费 and then 胜平负 gives filterTag [胜平负] and filterFee [付费].
        for (int nFifler = 0; nFifler < arrayList.size(); nFifler++) {
            for (int nSub = 0; nSub < mFilterList.size(); nSub++) {
                String content = ((ThreeFilterEntity.ResultBean.ListBean) mFilterList.get(nSub)).getMessage();
                if ("竞争".equals(content) && "竞争".equals(arrayList.get(nFifler))) {
                    filterTag.add(arrayList.get(nFifler));
                }
                if ("胜平负".equals(content) && "胜平负".equals(arrayList.get(nFifler))) {
                    filterTag.add(arrayList.get(nFifler));
                }
                if ("\u4e9a\u6d32\u6518\u7403".equals(content) && "\u4e9a\u6d32\u6518\u7403".equals(arrayList.get(nFifler))) {
                    filterTag.add(arrayList.get(nFifler));
                }
                if ("总进球".equals(content) && "总进球".equals(arrayList.get(nFifler))) {
                    filterTag.add(arrayList.get(nFifler));
                }
                if ("竞争串关".equals(content) && "竞争串关".equals(arrayList.get(nFifler))) {
                    filterTag.add(arrayList.get(nFifler));
                }
                if ("备单串关".equals(content) && "备单串关".equals(arrayList.get(nFifler))) {
                    filterTag.add(arrayList.get(nFifler));
                }
                if ("免费".equals(content) && "免费".equals(arrayList.get(nFifler))) {
                    filterFee.add(arrayList.get(nFifler));
                }
                if ("付费".equals(content) && "付费".equals(arrayList.get(nFifler))) {
                    filterFee.add(arrayList.get(nFifler));
                }
            }

        }

        List<ExpertLiveBean> filterList = new ArrayList<>();
        //未选收费条件时，免费和付费都保留
        if (filterFee.size() == 0 && filterTag.size() == 0) {
            expterLiveAdapter.setList(getChildEntity(expertLiveList));
            return;
        }
        if (filterFee.size() == 0) {
            filterFee.add("免费");
            filterFee.add("付费");
        }
        // Fee pass, in which prop_num must parse as an integer. A value of 0 matches 免费 and any
        // positive value matches 付费, so a plan with prop_num "5" survives only when 付费 is
        // selected; a negative value matches neither. The break stops a plan from being added
        // twice.
        for (int nSub = 0; nSub < expertLiveList.size(); nSub++) {
            ExpertLiveBean expertLiveBean = expertLiveList.get(nSub);
            int p = Integer.parseInt(expertLiveBean.getProp_num());
            for (int nIndex = 0; nIndex < filterFee.size(); nIndex++) {
                if ("免费".equals(filterFee.get(nIndex)) && p == 0) {
                    filterList.add(expertLiveBean);
                    break;
                } else if ("付费".equals(filterFee.get(nIndex)) && p > 0) {
                    filterList.add(expertLiveBean);
                    break;
                }
            }
        }
        if (filterTag.size() == 0) {
            expterLiveAdapter.setList(getChildEntity(filterList));
        } else {
            // Play-type pass, done in place on filterList, in which play_type must parse as an
            // integer. 竞争 keeps types 2 and 3, 胜平负 keeps 1, arrayList's third tag keeps 4, 总进球
            // keeps 5, 竞争串关 keeps 6 and 备单串关 keeps 7. A plan matching any selected tag stays.
            for (int nSub = 0; nSub < filterList.size(); nSub++) {
                boolean bFind = false;
                ExpertLiveBean expertLiveBean = filterList.get(nSub);
                int p = Integer.parseInt(expertLiveBean.getPlay_type());
                for (int nIndex = 0; nIndex < filterTag.size(); nIndex++) {
                    if (("竞争".equals(filterTag.get(nIndex)) && (p == 2 || p == 3)) ||
                            ("胜平负".equals(filterTag.get(nIndex)) && p == 1) ||
                            ("\u4e9a\u6d32\u6518\u7403".equals(filterTag.get(nIndex)) && p == 4) ||
                            ("总进球".equals(filterTag.get(nIndex)) && p == 5)) {
                        bFind = true;
                        break;
                    }
                    if (("竞争串关".equals(filterTag.get(nIndex)) && p == 6) ||
                            ("备单串关".equals(filterTag.get(nIndex)) && p == 7)) {
                        bFind = true;
                        break;
                    }
                }
                if (bFind == false) {
                    // Removing an item shifts the next plan into index nSub, so nSub steps back to
                    // check that plan too.
                    filterList.remove(nSub);
                    nSub--;
                }
            }
        }
        // The filtered plans get the head row added by getChildEntity before they reach the
        // adapter, and then the toolbar flags and footer are refreshed.
        expterLiveAdapter.setList(getChildEntity(filterList));
        updateData();
        Log.e("filterData", "filterData: " + filterList.size());
    }

    /**
     * Loads the expert plans for matchId, sorted by sortType, and hands the result to filterData.
     * bRequest is cleared at once, so onRepeatVisible does not repeat the load until a user-info
     * update arrives.
     */
    private void doExpertSchedulePlanRequest() {
        bRequest = false;
        DataRepository.getInstance().registerFootballExpertMatchPlan(Integer.parseInt(matchId), sortType, 1,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String successData) {
                        // Each plan except play types 6 and 7 gets its own LiveDetailBean, copied
                        // field by field from liveDetailBean. Nothing is attached if setLiveDetail
                        // has not run yet; setLiveDetail later attaches details to every plan.
                        ExperDristationBean dristationBean = GsonUtils.fromJson(successData, ExperDristationBean.class);
                        for (int nIndex = 0; nIndex < dristationBean.getList().size(); nIndex++) {
                            ExpertLiveBean expertLiveBean = dristationBean.getList().get(nIndex);

                            if (liveDetailBean != null) {
                                if (!expertLiveBean.getPlay_type().equals("6") && !expertLiveBean.getPlay_type().equals("7")) {
                                    LiveDetailBean content = new LiveDetailBean();
                                    BeanRefUtil.setFieldValue(content, BeanRefUtil.getFieldValueMap(liveDetailBean));
                                    expertLiveBean.setMatch_info(content);
                                }
                            }
                        }
                        // Stored before filterData runs so the filter works on the fresh list;
                        // expertDistraction receives the whole response for the header view.
                        expertLiveList = dristationBean.getList();
                        expertDistraction.setObjectParame(dristationBean);
                        // An fbtype of 0 hides the header layout and removes every header view,
                        // including expertDistraction. A later non-zero fbtype adds it back.
                        expterLiveAdapter.getHeaderLayout().setVisibility(dristationBean.getFbtype() == 0 ? View.GONE : View.VISIBLE);
                        if (dristationBean.getFbtype() == 0) {
                            expterLiveAdapter.removeAllHeaderView();
                        } else if (!expterLiveAdapter.hasHeaderLayout()) {
                            expterLiveAdapter.addHeaderView(expertDistraction);
                        }

                        filterData();

                    }

                    @Override
                    public void onEnd() {

                        // Ends the pull-to-refresh animation started by the refresh listener.
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String errorMessage) {

                        return false;
                    }

                }, getContainerActivity()));

    }


    /**
     * Handles taps on the child views registered in initRecycleView, whether they sit in a plan
     * row or in the head row.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == expterLiveAdapter) {
            if (view.getId() == R.id.publish_avater) {

                // The head row has no plan behind it, so an avatar tap there does nothing; in a
                // plan row it opens the author's page by user_id.
                LiveBattleSectionEntity battleSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
                if (battleSectionEntity.getItemType() == ExpterLiveNewAdapter.ExpertHeadView) {
                    return;
                }
                ExpertLiveBean info = (ExpertLiveBean) battleSectionEntity.getObject();
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), info.getUser_id());
            }
            // Same popup handling as the fixed title row's tv_fifler, so both rows share one popup
            // and one mFilterList.
            if (view.getId() == R.id.tv_fifler) {

                if (expertLiveFilterPopupWindow == null) {
                    expertLiveFilterPopupWindow = new ExpertLiveFilterPopupWindow(getActivity());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    expertLiveFilterPopupWindow.showFilterPopup(getView());
                } else {
                    expertLiveFilterPopupWindow.showFilterPopup(getContainerView());
                }
                expertLiveFilterPopupWindow.getContentView().findViewById(R.id.topbar_lay).setVisibility(View.GONE);
                expertLiveFilterPopupWindow.setNegativeButtonListener(new ExpertLiveFilterPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object con) {
                        mFilterList = (ArrayList<BaseNode>) con;
                        filterData();
                    }
                });

            }

            // A tap on cb_Check1 in the head row records the choice in expterHeadBean and checks
            // the matching button in the fixed title row. That check reaches
            // onCheckedChanged(RadioGroup, int), which sets sortType and reloads. cb_Check3 and
            // cb_Check2 below follow the same path.
            if (view.getId() == R.id.cb_Check1) {
                RadioButton radioButton1 = (RadioButton) view;
                for (int nSub = 0; nSub < expterLiveAdapter.getData().size(); nSub++) {
                    if (expterLiveAdapter.getItem(nSub).getItemType() == ExpterLiveNewAdapter.ExpertHeadView) {
                        expterHeadBean.setbCheck3(false);
                        expterHeadBean.setbCheck1(true);
                    }
                }
                radioButton1 = liveZqZjTitleBinding.checkGroup.findViewById(R.id.cb_Check1);
                radioButton1.setChecked(true);

            }
            if (view.getId() == R.id.cb_Check3) {
                RadioButton radioButton1 = (RadioButton) view;
                for (int nSub = 0; nSub < expterLiveAdapter.getData().size(); nSub++) {
                    if (expterLiveAdapter.getItem(nSub).getItemType() == ExpterLiveNewAdapter.ExpertHeadView) {
                        expterHeadBean.setbCheck1(false);
                        expterHeadBean.setbCheck3(true);
                    }
                }
                radioButton1 = liveZqZjTitleBinding.checkGroup.findViewById(R.id.cb_Check3);
                radioButton1.setChecked(true);

            }

            if (view.getId() == R.id.cb_Check2) {
                ((RadioButton) liveZqZjTitleBinding.checkGroup.findViewById(R.id.cb_Check2)).setChecked(true);
            }


        }
    }

    /**
     * Observer whose user-info callback only sets bRequest again; the reload itself happens on the
     * next onRepeatVisible.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }
    }


    /**
     * Opens the detail screen for a tapped plan row and ignores taps on the head row; a play_type
     * that is not a number counts as 0.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
        if (liveBattleSectionEntity.getItemType() == ExpterLiveNewAdapter.ExpertHeadView) {
            return;
        }
        ExpertLiveBean info = (ExpertLiveBean) liveBattleSectionEntity.getObject();
        int ntype = 0;
        try {
            ntype = Integer.parseInt(info.getPlay_type());
        } catch (NumberFormatException e) {
        }
        // Play types above 5, that is 6 and 7, open ExpertRopePlanDetailActivity; every other type
        // opens ExpertPlanDetailActivity.
        if (ntype > 5) {
            ExpertRopePlanDetailActivity.start(getActivity(), getActivity(), info.getId());
        } else {
            ExpertPlanDetailActivity.start(getActivity(), getActivity(), info.getId());
        }
        // The first tap marks the plan as read by this user and raises total_read locally, for
        // example "12" becomes "13", so later taps don't count again; total_read must be an
        // integer string.
        if (!info.isIs_self()) {
            info.setIs_self(true);
            info.setTotal_read(String.valueOf(Integer.parseInt(info.getTotal_read()) + 1));
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Each time the fragment becomes visible again it reapplies the stored toolbar flags, and it
     * reloads only if bRequest was set again.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        if (bRequest) {
            doExpertSchedulePlanRequest();
        }
    }

    /**
     * Dismisses the filter popup if it is showing; the popup is created on first use, so it may
     * still be null here.
     */
    public void onRotateState() {
        if (expertLiveFilterPopupWindow != null) {
            if (expertLiveFilterPopupWindow.isShowing()) {
                expertLiveFilterPopupWindow.dismiss();
            }
        }
    }


    /**
     * Returns true when the match time, given in seconds, is less than 30 minutes (1,800,000 ms)
     * away or already past. For example, a start 1,200 s from now gives 1,200,000 ms, so true;
     * 3,600 s gives 3,600,000 ms, so false.
     */
    public boolean bEndTime(String EndForm) {
        Date date = VeDate.getNow();
        long totalTime = date.getTime();
        long endTime = Long.parseLong(EndForm) * 1000;
        long diffTime = endTime - totalTime;
        boolean bRC = false;
        if (diffTime < 1800000) {
            bRC = true;
        }
        return bRC;
    }

    /**
     * True only when match details exist, the match is more than 30 minutes away and match_state
     * is "0"; this is what picks the publish footer over the empty one.
     */
    private boolean updatePlanState() {
        if (liveDetailBean == null) {
            return false;
        }
        if (!bEndTime(liveDetailBean.getMatch_time()) && liveDetailBean.getMatch_state().equals("0")) {
            return true;
        }
        return false;
    }

    /**
     * Any plan row in the adapter removes all footers. Otherwise the footer is set to
     * custom_empty_view1, or to layout_expert_publish when updatePlanState allows publishing.
     */
    private void updateEmpterLayout() {
        if (expterLiveAdapter == null) {
            return;
        }
        for (int nSub = 0; nSub < expterLiveAdapter.getData().size(); nSub++) {
            LiveBattleSectionEntity liveBattleSectionEntity = expterLiveAdapter.getItem(nSub);
            if (ExpterLiveNewAdapter.ExpertItemView == liveBattleSectionEntity.getItemType()) {
                expterLiveAdapter.removeAllFooterView();
                return;
            }
        }
        View view1 = null;
        if (updatePlanState() == false) {
            view1 = getLayoutInflater().inflate(R.layout.custom_empty_view1,
                    mBinding.recyclerView, false);
        } else {
            view1 = getLayoutInflater().inflate(R.layout.layout_expert_publish,
                    mBinding.recyclerView, false);
        }
        view1.setTag(Boolean.FALSE);
        expterLiveAdapter.setFooterView(view1);

        // The null checks let this run for a footer layout that has no tv_publish.
        View view = expterLiveAdapter.getFooterLayout();
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_publish);
            if (textView != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The time is checked again on tap because the footer can stay on screen
                        // past the 30-minute cutoff; in that case only a dialog is shown and no
                        // plan screen opens.
                        if (bEndTime(liveDetailBean.getMatch_time())) {
                            String content = String.format("赛前30分钟，停止发布方案");
                            new AlertDialog(getContext()).builder().setTitle("系统提示")
                                    .setMsg(content)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();

                            return;
                        }
                        PointCreatePlanActivity.start(getContext(), getContainerActivity(), liveDetailBean.getId());

                    }
                });
            }
        }
    }


    /**
     * Stores the match details and refreshes the footer, then copies a separate LiveDetailBean
     * into every stored plan, play types 6 and 7 included, and reruns filterData. A null
     * liveDetail still refreshes and refilters but attaches nothing.
     */
    public void setLiveDetail(LiveDetailBean liveDetail) {
        this.liveDetailBean = liveDetail;
        updateEmpterLayout();
        if (expertLiveList != null) {
            for (int nIndex = 0; nIndex < expertLiveList.size(); nIndex++) {
                ExpertLiveBean expertLiveBean = expertLiveList.get(nIndex);
                if (liveDetail != null) {
                    LiveDetailBean content = new LiveDetailBean();
                    BeanRefUtil.setFieldValue(content, BeanRefUtil.getFieldValueMap(liveDetail));
                    expertLiveBean.setMatch_info(content);
                }
            }
            filterData();
        }
    }


    /**
     * Builds the adapter rows: one head row made from expterHeadBean first, then one plan row per
     * plan in order, so position 0 is always the head row. An empty input gives only the head row.
     */
    private List getChildEntity(List<ExpertLiveBean> listTmp) {
        int originalSize = listTmp.size();
        int newSize = expterLiveAdapter.getData().size();
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        LiveBattleSectionEntity entity = new LiveBattleSectionEntity(false, expterHeadBean, ExpterLiveNewAdapter.ExpertHeadView);
        list.add(entity);

        for (int nSub = 0; nSub < listTmp.size(); nSub++) {
            ExpertLiveBean expertLiveBean = listTmp.get(nSub);
            entity = new LiveBattleSectionEntity(false, expertLiveBean, ExpterLiveNewAdapter.ExpertItemView);
            list.add(entity);
        }
        return list;
    }


}
