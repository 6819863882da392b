/*
 * Shows a paged ranking list loaded from the server, with a three-tab level selector, a period
 * picker, page buttons and a popup for picking a rank range. initView builds the tabs, picker,
 * listeners, list and pull-to-refresh, then runs the first load. Every reload goes through
 * doLeagueRequest to doExpertRankLotteryKingRequest, which turns the picker row, selectTab and
 * current tab into request parameters. The success callback stores the paging counters
 * (currentPage, countPre, countPople) that the page buttons and range label read, fills the
 * adapter with the user's own entry first, and may show a winner popup and a tip dialog, each
 * limited by dates kept in SPUtils. Scroll movement is reported to an ExpertKingScrollInterFace,
 * and login-change messages trigger a reload while the screen is visible.
 */
package cn.belrotec.score.module.expert.model.prix;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertPrixRankBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertRankAdapter;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.expert.model.ExpertKingScrollInterFace;
import cn.belrotec.score.module.expert.model.market.dialog.MarketMatchSelectDialog;
import cn.belrotec.score.module.expert.popwindow.ExpertRememberTipDialog;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.ExpertRankListPopupWindow;
import cn.belrotec.score.view.ExpertWinnerPopupWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ExpertPrixRankFragment extends RBaseFragment<FragmentExpertPrixRankBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener, OnTabSelectListener {
    /**
     * Set to true by onUpdateUserInfo when the grandparent fragment is hidden; its negation is
     * passed as the last argument of every OnSuccessAndFaultSub built in
     * doExpertRankLotteryKingRequest.
     */
    public boolean bRequest = false;

    private OptionsPickerView typePicker, playPicker, cupPicker;
    /**
     * Maps each picker label to a list of integer codes for the request; LinkedHashMap keeps
     * insertion order, so the positions in typePickList match the order of the puts in getPickList
     * and can be used as optionSelect.
     */
    private Map<String, List<Integer>> typePickStrMap;

    /**
     * optionSelect is the picker row currently applied; it changes only when the picker returns a
     * different row, and that change triggers a reload.
     */
    private int optionSelect = 0, cupSelect = 2, typeSelect = 0, playSelect = 3;

    private MarketMatchSelectDialog marketMatchSelectDialog;

    // 页码及分页数据
    private int currentPage = 1, countPople, countPre;

    private List<String> typePickList, playPickList, cupPickList;

    // 排序参数
    private int pointOrderBy = 3, pointOrderWay = 0;

    // 已选联赛数据
    private List<String> selectLeagueList = new ArrayList<>();

    // 是否筛选过奖金
    private boolean bPrizeSelect = false;

    // 是否选择过联赛
    private boolean bLeagueSelect = false;

    /**
     * Tab labels; the tab index also picks the selected background in getSelectTabBg and the
     * showType sent with the request.
     */
    private String[] title = {"初级场", "全部", "高级场"};

    private String companyId = "";

    /**
     * selectType starts at 1, so the middle tab is selected on first show; selectTab comes from
     * the "MARKETTYPE_TAB" argument and selects the market kind sent to the server and the SPUtils
     * keys used for dialogs.
     */
    private int selectType = 1, selectNum, selectTab = 0;
    /**
     * Registered for MatchMain messages in registerMessageReceiver and removed in
     * unRegisterMessageReceiver; it forwards login refreshes to onUpdateUserInfo.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Told false when the list starts moving and true when it comes to rest; it must be set
     * through setKingScrollInterFace before the list can scroll, because the scroll listener calls
     * it without a null check.
     */
    private ExpertKingScrollInterFace expertKingScrollInterFace;

    private boolean loading = false;
    /**
     * Makes sure the "moving" notification is sent only once per scroll movement rather than on
     * every onScrolled call.
     */
    private boolean bMove = false;
    private ExpertRankAdapter nodeAdapter;
    private ExpertRankListPopupWindow expertRankListPopupWindow;
    /**
     * Static, so it is shared by every instance; it is set when the rank popup is dismissed so
     * that the touch that closed the popup does not reopen it through tvOpenRank.
     */
    public static boolean bDismiss;//排名窗口刚被关闭
    /**
     * Last parsed response; showWinnerWindows reads the prize nickname, amount and share from it.
     */
    private ExpertRankLotteryKingBean expertRankLotteryKingBean;
    private ExpertRememberTipDialog expertRememberTipDialog;
    private ExpertWinnerPopupWindow expertWinnerPopupWindow;

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertRankFragment", "initView: ");

        // Integer.parseInt throws NumberFormatException if the arguments lack a numeric
        // "MARKETTYPE_TAB", so callers must always supply it when they pass a Bundle.
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectTab = Integer.parseInt(bundle.getString("MARKETTYPE_TAB"));
        }
        mBinding.tabs.setTabData(title);
        mBinding.tabs.setCurrentTab(selectType);
        mBinding.tabs.setOnTabSelectListener(this);
        // getTitleView can return null, hence the check before setting the selected background.
        TextView textView = mBinding.tabs.getTitleView(selectType);
        if (textView != null) {
            textView.setBackgroundResource(getSelectTabBg(selectType));
        }

        // Order matters: the picker must exist before clicks reach onClick, and the adapter must
        // exist before the first response reaches setExperRankKingData.
        initPicker();
        initListen();
        initRecycleView();
        initRefreshView();

        doLeagueRequest();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_prix_rank;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void initRefreshView() {

        // Pull-to-refresh reloads the current page with the same filters; the request's onEnd
        // callback stops the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doLeagueRequest();
            }
        });
    }

    private void initListen() {
        mBinding.tvDataTime.setOnClickListener(this);
        // Returning true on ACTION_DOWN consumes the touch, so no click is delivered; this happens
        // only right after the popup was dismissed and while it is not showing. The next ACTION_UP
        // clears bDismiss, so the following tap opens the popup normally.
        mBinding.tvOpenRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("test", "cansal button ---> cancel");
                    bDismiss = false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.d("test", "cansal button ---> down");
                    if (bDismiss) { // 设置不弹出窗口的条件
                        if (expertRankListPopupWindow != null && !expertRankListPopupWindow.isShowing()) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        mBinding.tvOpenRank.setOnClickListener(this);
        mBinding.tvHome.setOnClickListener(this);
        mBinding.ivUp.setOnClickListener(this);
        mBinding.ivDown.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.btCaiwang.setOnClickListener(this);
    }

    /**
     * Builds the period picker over typePickList. Choosing a row writes its label to tvDataTime
     * and reloads only if the row index changed. The custom finish button calls returnData, which
     * fires onOptionsSelect, and then dismisses; cancel just dismisses. The picker is attached to
     * the activity's content view, not shown as a dialog.
     */
    private void initPicker() {
        // 条件搜索
        getPickList();
        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String name = typePickList.get(options1);
                mBinding.tvDataTime.setText(name);
                if (optionSelect != options1) {
                    optionSelect = options1;

                    doExpertRankLotteryKingRequest();
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typePicker.returnData();
                                typePicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typePicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        typePicker.setPicker(typePickList);

    }

    /**
     * Fills four picker rows in order: two fixed labels with codes 1 and 3, then two labels built
     * by VeDate with offsets -2 and -3, with codes 4 and 5. Each list holds one code, so the
     * request always takes its single-code branch and sends rankinfo_type 0. If VeDate returned
     * the same label for both offsets, the second put would replace the first and the picker would
     * have three rows.
     */
    private void getPickList() {

        if (typePickStrMap == null) {
            typePickStrMap = new LinkedHashMap<>();
        }
        if (typePickList == null) {
            typePickList = new ArrayList<>();
        }
        // Clearing both collections lets this method be called again without duplicating rows.
        typePickStrMap.clear();
        typePickList.clear();
        List<Integer> zhouLeader = new ArrayList<>();
        zhouLeader.add(1);
        typePickStrMap.put("周榜", zhouLeader);
        List<Integer> lastZhouLeader = new ArrayList<>();
        lastZhouLeader.add(3);

        typePickStrMap.put("上周周榜", lastZhouLeader);
        List<Integer> monthLeader = new ArrayList<>();
        monthLeader.add(4);
        String monthAgo = VeDate.getFirstDayOfPreviousMonthWeek(VeDate.getNow(), -2);
        typePickStrMap.put(monthAgo, monthLeader);
        List<Integer> lastMonthLeader = new ArrayList<>();
        lastMonthLeader.add(5);
        String lastMonthAgo = VeDate.getFirstDayOfPreviousMonthWeek(VeDate.getNow(), -3);
        typePickStrMap.put(lastMonthAgo, lastMonthLeader);
        for (String key : typePickStrMap.keySet()) {
            System.out.println("key= " + key);
            typePickList.add(key);
        }

    }

    /**
     * The adapter is created only once and keeps its listeners; the avatar is registered as a
     * child click target so it goes to onItemChildClick instead of onItemClick. The adapter is
     * attached to the RecyclerView only when data arrives in setExperRankKingData.
     */
    private void initRecycleView() {
        mBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertRankAdapter(R.layout.item_expert_celebrity_item);
            nodeAdapter.addChildClickViewIds(R.id.iv_avater);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
            // Keeps the header visible together with the empty view when a page has no rows.
            nodeAdapter.setHeaderWithEmptyEnable(true);
        }
        listenScroll();
    }

    /**
     * True while a "moving" notification has been sent and the matching "at rest" notification has
     * not.
     */
    private boolean bVisable = true;

    /**
     * For each scroll movement the callback gets false once, on the first nonzero dy, and true
     * once, when scrolling goes idle. Reaching the bottom while idle always sends true and resets
     * the flags, even if no earlier movement was reported.
     */
    private void listenScroll() {
        mBinding.rvRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
                if (dy != 0) {
                    if (!bMove) {
                        bVisable = true;
                        bMove = true;
                        expertKingScrollInterFace.setExpertKingScrollInterFace(false);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                // loading holds whether the list has just gone idle; canScrollVertically(1) being
                // false at that point means the end of the list is reached.
                loading = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (loading && !recyclerView.canScrollVertically(1)) {
                    // 已经到底部
                    bVisable = false;

                    loading = true;
                    bMove = false;

                    expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                } else {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (bVisable) {
                            bVisable = false;
                            bMove = false;
                            expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                        }

                    }
                }
            }
        });
    }

    /**
     * Clears the background of every tab and then sets the chosen tab's background, so only one
     * tab is highlighted. The request reads mBinding.tabs.getCurrentTab() rather than selectType,
     * and currentPage is not reset, so the same page number is requested for the new tab.
     */
    @Override
    public void onTabSelect(int position) {
        for (int i = 0; i < mBinding.tabs.getTabCount(); i++) {
            TextView textView = mBinding.tabs.getTitleView(i);
            textView.setBackgroundResource(0);
            if (position == i) {
                textView.setBackgroundResource(getSelectTabBg(position));
            }
        }
        selectType = position;
        doLeagueRequest();
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Each branch compares against a different view, so only one branch runs for a given click.
     */
    @Override
    public void onClick(View view) {
        if (view == mBinding.tvDataTime) {
            typePicker.show();
        }

        if (view == mBinding.tvOpenRank) {
            // The popup is built once. Its item callback receives the chosen page number boxed as
            // an Object, stores it, reloads, and refreshes the range label right away using the
            // current countPre.
            if (expertRankListPopupWindow == null) {
                expertRankListPopupWindow = new ExpertRankListPopupWindow(getActivity());
                // 选中页码后按所选页重新请求
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object item) {
                        int index = (int) item;
                        currentPage = index;
                        doLeagueRequest();

                        updateOptionLayout();
                    }
                });
            }

            // The popup is anchored to rl_rank_view in the grandparent fragment's view, so this
            // fragment must be nested two levels deep inside a fragment whose layout has that
            // view.
            expertRankListPopupWindow.showFilterPopup(getParentFragment().getParentFragment().getView()
                    .findViewById(R.id.rl_rank_view), mBinding.llRankLayout.getHeight());
            // Gives the popup the total, the page size and the current page, which it uses to list
            // the page ranges.
            expertRankListPopupWindow.setData(countPople, countPre, currentPage);
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });
        }

        // Previous page; on page 1 nothing happens and no request is sent.
        if (view == mBinding.ivUp) {
            bDismiss = false;
            if (currentPage == 1) {
                return;
            }
            currentPage--;
            if (currentPage <= 0) {
                currentPage = 1;
            }
            doLeagueRequest();
        }

        // Next page only while this page ends before the total. Example with countPre 20 and
        // countPople 45: on page 2, 40 < 45, so page 3 loads; on page 3, 60 >= 45, so it stops.
        // Before any response both counts are 0, so 0 >= 0 blocks paging.
        if (view == mBinding.ivDown) {
            bDismiss = false;

            if (currentPage * countPre >= countPople) {
                return;
            }
            currentPage++;

            doLeagueRequest();
        }

        // Jumps back to page 1, skipping the request when already there.
        if (view == mBinding.tvHome) {
            bDismiss = false;
            if (currentPage == 1) {
                return;
            }
            currentPage = 1;
            doLeagueRequest();
        }
        // Opens the ranking rules article in UserUniversityDetailActivity.
        if (view == mBinding.tvHelp) {
            UserUniversityDetailActivity.start(getContext(), getActivity(), "https://sports.example/University/article.html?id=79&v=20210426&sign=", "彩旺榜规则","13800000000");
        }
        // A user counts as logged in only when the stored user info has a non-empty phone;
        // otherwise the login screen opens instead of the publish-help screen.
        if (view == mBinding.btCaiwang) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean mUserInfoData = dataUserInfo.getUserInfoDataBean();
            if (mUserInfoData == null || TextUtils.isEmpty(mUserInfoData.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                HomePublishHelpActivity.start(getActivity(), getActivity());
            }
        }
    }

    /***
     * 专家彩王
     */
    public void setExperRankKingData(int Tab, List<ExpertRankLotteryKingBean.ExpertRankBaseBean> expertRankBaseBeanList) {

        List bssjModelList = new ArrayList<>();
        List<String> titleString = new ArrayList<>();

        switch (Tab) {
            case 1:
                titleString.add("回报率");
                titleString.add("胜率");
                break;
            case 2:
                titleString.add("胜率");
                titleString.add("回报率");
                break;
            case 3:
                titleString.add("回报率");
                titleString.add("胜率");
                break;
        }
        for (int i = 0; i < expertRankBaseBeanList.size(); i++) {

            expertRankBaseBeanList.get(i).setType(Tab);
            bssjModelList.add(new LiveBattleSectionEntity(false, expertRankBaseBeanList.get(i)));
        }
        nodeAdapter.setList(bssjModelList);
        mBinding.rvRecycle.setAdapter(nodeAdapter);
        View view = mBinding.ilCelebrityTitle;
        TextView textView1 = view.findViewById(R.id.data_info_text1);
        TextView textView3 = view.findViewById(R.id.data_info_text3);
        textView1.setText(titleString.get(0));
        textView3.setText(titleString.get(1));
        if (bssjModelList.size() <= 0) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    /**
     * Opens the expert's detail page and clears the clicked row's show_dog flag. Row 0 is the
     * user's own entry when the response had one, so the same expert can appear twice; if row 0
     * has the same user id, its flag is cleared and redrawn too. Any exception in this lookup is
     * swallowed, and the clicked row is still redrawn.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        try {
            if (adapter == nodeAdapter) {

                LiveBattleSectionEntity sectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) sectionEntity.getObject();
                expertBean.setShow_dog(0);
                String userId = expertBean.getUser_id();
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
                LiveBattleSectionEntity firstEntity = (LiveBattleSectionEntity) adapter.getItem(0);
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) firstEntity.getObject();
                if (userId.equals(expertRankBaseBean.getUser_id())) {
                    expertRankBaseBean.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }

            }
        } catch (Exception e) {
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Same behaviour as onItemClick but for the avatar, without the exception guard. userId stays
     * empty if the event comes from another adapter, and the detail page is opened with that empty
     * id.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.iv_avater) {
            String userId = "";
            if (adapter == nodeAdapter) {
                LiveBattleSectionEntity sectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) sectionEntity.getObject();
                expertBean.setShow_dog(0);
                userId = expertBean.getUser_id();

            }
            ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
            LiveBattleSectionEntity sectionEntity = (LiveBattleSectionEntity) adapter.getItem(0);
            ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) sectionEntity.getObject();
            if (userId.equals(expertRankBaseBean.getUser_id())) {
                expertRankBaseBean.setShow_dog(0);
                adapter.notifyItemChanged(0);
            }
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
    }

    /**
     * Returns true only when stored user info exists and has a non-empty phone, the same test
     * btCaiwang uses inline; getBaseData's result is dereferenced without a null check.
     */
    private boolean checkUserInfo() {

        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean mUserInfoData = dataUserInfo.getUserInfoDataBean();
        if (mUserInfoData != null) {
            if (!TextUtils.isEmpty(mUserInfoData.getPhone())) {
                return true;
            }
        }

        return false;
    }


    /**
     * Reloads on a login change only if both this fragment and its grandparent are visible. If
     * only the grandparent is hidden, bRequest is set and nothing is loaded. getParentFragment()
     * is dereferenced directly, so this fragment must have a parent.
     */
    private void onUpdateUserInfo() {
        if (!isVisible()) {
            return;
        }
        Fragment parentFragment = getParentFragment().getParentFragment();
        if (parentFragment == null) {
            return;
        }
        if (!parentFragment.isVisible()) {
            bRequest = true;
            return;
        }
        doLeagueRequest();

    }

    /***
     * 专家彩王
     */
    private void doExpertRankLotteryKingRequest() {
        // Looks up the codes for the selected picker label. With the single-code lists built in
        // getPickList, rankType is that code and rankinfo_type stays 0.
        List<Integer> intList = typePickStrMap.get(typePickList.get(optionSelect));
        int type = 0, rankType = 0, showType = 0, rankinfo_type = 0;
        if (intList.size() > 1) {
            rankType = intList.get(0);
            rankinfo_type = intList.get(1);
        } else {
            rankType = intList.get(0);
        }

        // 接口中的类型 1 与 2 与页签相反
        type = selectTab;
        if (type == 1) {
            type = 2;
        } else if (type == 2) {
            type = 1;
        }
        // Tab index to showType, with the last two swapped: tab 0 sends 1, tab 1 sends 3, tab 2
        // sends 2.
        int current = mBinding.tabs.getCurrentTab() + 1;
        if (current == 2) {
            showType = 3;
        } else if (current == 3) {
            showType = 2;
        } else {
            showType = current;
        }
        // finalType holds the period code (rankType) and finalRankType holds the swapped market
        // type, for use inside the callback. showWinnerWindows receives the period code as isShow.
        int finalType = rankType;
        int finalRankType = type;
        DataRepository.getInstance().getFootballRankLotteryKing(type, showType, rankType, rankinfo_type, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                ExpertRankLotteryKingBean expertRankLotteryKingBeans = GsonUtils.fromJson(result, ExpertRankLotteryKingBean.class);
                expertRankLotteryKingBean = expertRankLotteryKingBeans;
                // The counters are stored before the list and the range label are updated, so the
                // label uses the page and page size returned by the server rather than the ones
                // requested.
                countPople = expertRankLotteryKingBeans.getCount();
                currentPage = expertRankLotteryKingBeans.getPage();
                countPre = expertRankLotteryKingBeans.getPagePer();

                List<ExpertRankLotteryKingBean.ExpertRankBaseBean> expertRankBaseBeans = new ArrayList<>();
                // The user's own entry, when present, is flagged and placed before the ranked
                // list, so it always occupies row 0; that is why the click handlers compare
                // against row 0.
                if (expertRankLotteryKingBeans.getMy() != null) {
                    expertRankLotteryKingBeans.getMy().setIs_my(true);
                    expertRankBaseBeans.add(expertRankLotteryKingBeans.getMy());
                }

                expertRankBaseBeans.addAll(expertRankLotteryKingBeans.getList());

                setExperRankKingData(selectTab,expertRankBaseBeans);
                try {
                    //第一名弹窗提示
                    if (isVisible()) {
                        // finalRankType is 1, 2 or 3 only when selectTab is 1, 2 or 3, so tab
                        // value 0 never gets the winner popup. A ParseException from the
                        // stored-date check is swallowed and simply skips the popup.
                        if (finalRankType == 1 || finalRankType == 2 || finalRankType == 3) {
                            showWinnerWindows(expertRankLotteryKingBeans.getPrize(), finalType);
                        }
                    }
                } catch (ParseException e) {
                }
                updateOptionLayout();
                showTipDialog(expertRankLotteryKingBeans.getRule());
                // Rule tips are refreshed only for page 1; on later pages the labels keep the text
                // from the last page-1 load.
                if (currentPage < 2) {
                    showFrameTop(expertRankLotteryKingBeans.getRule_tips());
                }

            }

            @Override
            public void onEnd() {
                // Runs after both success and failure, so the pull-to-refresh spinner always
                // stops.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, getContext(), !bRequest));
    }

    private void showFrameTop(ExpertRankLotteryKingBean.RuleTipsBean ruleTipsBean) {
        // With no tips in the response, both labels are cleared instead of keeping stale text.
        if (ruleTipsBean == null) {
            mBinding.tvLeft.setText("");
            mBinding.tvRight.setText("");
        } else {
            mBinding.tvLeft.setText(ruleTipsBean.getL());
            mBinding.tvRight.setText(ruleTipsBean.getR());
        }

    }


    /**
     * Shows the rank range of the current page. Example: page 3 with 20 per page gives 41 to 60.
     * The upper bound is not capped at countPople.
     */
    private void updateOptionLayout() {
        int cur = currentPage;
        int pre = countPre;
        mBinding.tvOpenRank.setText(String.format("第%d-%d名", (cur - 1) * pre + 1, (cur - 1) * pre + pre));
    }

    public void setKingScrollInterFace(ExpertKingScrollInterFace expertKingScrollInterFace) {
        this.expertKingScrollInterFace = expertKingScrollInterFace;
    }

    /**
     * Single entry point for every reload: tabs, paging, the picker, pull-to-refresh and login
     * changes all call it.
     */
    private void doLeagueRequest() {
        doExpertRankLotteryKingRequest();
    }

    /**
     * Picks the SPUtils keys by selectTab: values 1 and 2 have their own keys, and 0 and 3 share
     * the third pair. Values above 3 show nothing.
     */
    private void showTipDialog(String rules) {

        if (selectTab > 3) {
            return;
        }
        String flag = "";
        String date = "";
        if (selectTab == 1) {
            flag = "REMEMBER_HAND_TIPS";
            date = "DATE_HAND_TIPS";
        } else if (selectTab == 2) {
            flag = "REMEMBER_EUR_TIPS";
            date = "DATE_EUR_TIPS";
        } else {
            flag = "REMEMBER_ROPE_TIPS";
            date = "DATE_ROPE_TIPS";
        }

        String today = (String) SPUtils.get(date, "");
        boolean bSameWeek = false;    // 是不是同一周
        // With a stored date, the dialog can show only on a Monday that falls in a different week
        // from the stored date. The return inside finally stops the method on any other weekday,
        // even after a parse failure. With no stored date, these checks are skipped and any
        // weekday passes.
        if (!today.isEmpty()) {
            try {
                Date date1 = VeDate.stringToDate(today, "yyyy-MM-dd");
                bSameWeek = VeDate.isSameWeekDates(date1, VeDate.getNow());
            } catch (ParseException e) {
                bSameWeek = false;
            } finally {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(VeDate.getNow());

                // This matches Monday whatever the default locale is.
                boolean isMonday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
                if (!isMonday) {
                    return;
                }
            }

            if (bSameWeek) {
                // 同一周内不再提示
                return;
            } else {
                // 不是同一周
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(VeDate.getNow());

                boolean isMonday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
                if (!isMonday) {
                    return;
                }
            }

        }
        // Once this flag is stored as true, the dialog never shows again for this market.
        boolean show = (boolean) SPUtils.get(flag, false);//每周一提示
        if (show) {
            return;
        }

        // Today's date is saved before showing the dialog, so the next Monday in the same week is
        // skipped.
        SPUtils.put(date, VeDate.getStringDateShort());

        if (expertRememberTipDialog == null) {
            expertRememberTipDialog = new ExpertRememberTipDialog();
        }
        if (!expertRememberTipDialog.isAdded()) {
            // showNow adds the dialog synchronously, so it is attached before setContent runs; the
            // isAdded check prevents adding the same instance twice.
            expertRememberTipDialog.showNow(getChildFragmentManager(), "ExpertRememberTipDialog");
            expertRememberTipDialog.setContent(selectTab, rules);
        }
    }

    private void showWinnerWindows(int prize, int isShow) throws ParseException {
        boolean isToDayWindow = false;

        // Tab index 0 uses the LOW keys; indexes 1 and 2 are folded together and share the HIGHT
        // keys.
        int type = mBinding.tabs.getCurrentTab();
        if (type == 2) {
            type = 1;
        }
        // A prize of 0 or less, or a period code outside 1 to 5, leaves isToDayWindow false, so no
        // popup shows and no date is stored.
        if (prize > 0) {
            // Codes 1 and 3 use weekly keys, shown at most once per calendar week per key. Codes 2,
            // 4 and 5 use monthly keys.
            if (isShow == 1 || isShow == 3) {
                String key = "";
                if (selectTab == 1) {//让球
                    if (type == 0) {
                        key = "WINNER_FIRST_WEEK_YAPAN_DATE_LOW";
                    } else {
                        key = "WINNER_FIRST_WEEK_YAPAN_DATE_HIGHT";
                    }
                } else if (selectTab == 2) {//胜平负

                    if (type == 0) {
                        key = "WINNER_FIRST_WEEK_SPF_DATE_LOW";
                    } else {
                        key = "WINNER_FIRST_WEEK_SPF_DATE_HIGHT";
                    }

                } else {

                    if (type == 0) {
                        key = "WINNER_FIRST_WEEK_ROPE_DATE_LOW";
                    } else {
                        key = "WINNER_FIRST_WEEK_ROPE_DATE_HIGHT";
                    }
                }

                // An empty stored date means the popup has never been shown for this key.
                // Otherwise it shows only when the stored date is outside the current week, and
                // the new date is saved so it shows once per week per key.
                String date = (String) SPUtils.get(key, "");
                if (date.isEmpty()) {
                    isToDayWindow = true;
                } else {
                    Date dateStr = VeDate.stringToDate(date, "yyyy-MM-dd");
                    isToDayWindow = !VeDate.isSameWeekDates(dateStr, VeDate.getNow());
                }

                if (isToDayWindow) {
                    SPUtils.put(key, VeDate.getStringDateShort());
                }
            } else if (isShow == 2 || isShow == 4 || isShow == 5) {
                String key = "";
                if (selectTab == 1) {
                    if (type == 0) {
                        key = "WINNER_FIRST_MONTH_YAPAN_DATE_LOW";
                    } else {
                        key = "WINNER_FIRST_MONTH_YAPAN_DATE_HIGHT";
                    }
                } else if (selectTab == 2) {//胜平负
                    if (type == 0) {
                        key = "WINNER_FIRST_MONTH_SPF_DATE_LOW";
                    } else {
                        key = "WINNER_FIRST_MONTH_SPF_DATE_HIGHT";
                    }

                } else {

                    if (type == 0) {
                        key = "WINNER_FIRST_MONTH_ROPE_DATE_LOW";
                    } else {
                        key = "WINNER_FIRST_MONTH_ROPE_DATE_HIGHT";
                    }
                }


                String date = (String) SPUtils.get(key, "");
                if (date.isEmpty()) {
                    isToDayWindow = true;
                } else {
                    // Compares only characters 5 to 7 of the "yyyy-MM-dd" strings, which is the MM
                    // field, so a stored date in the same month of a different year counts as
                    // already shown.
                    String date_month = date.substring(5, 7);
                    String today = VeDate.getStringDateShort();
                    String toDat_month = today.substring(5, 7);
                    isToDayWindow = !date_month.equals(toDat_month);
                }

                if (isToDayWindow) {
                    SPUtils.put(key, VeDate.getStringDateShort());
                }
            }
        }

        // The stored date has already been updated at this point, so the popup counts as shown for
        // this period even if it then returns early.
        if (isToDayWindow) {
            if (expertRankLotteryKingBean == null) {
                return;
            }

            RBaseFragment rBaseFragment = (RBaseFragment) getParentFragment();
            if (expertWinnerPopupWindow == null) {
                expertWinnerPopupWindow = new ExpertWinnerPopupWindow(getActivity());
            }
            // The popup is shown in this fragment's container view and then given the prize
            // nickname, period code, prize amount as text, prize share, market tab and folded
            // level index.
            expertWinnerPopupWindow.showFilterPopup(getContainerView());
            expertWinnerPopupWindow.setContextData(expertRankLotteryKingBean.getPrizeNick(), isShow, expertRankLotteryKingBean.getPrize() + "", expertRankLotteryKingBean.getPrizeProp(),selectTab,type);
        }
    }

    /**
     * Index 0 and 1 get their own drawables; any other index gets the third one.
     */
    private int getSelectTabBg(int position) {
        if (position == 0) {
            return R.drawable.expert_rank_pic20;
        } else if (position == 1) {
            return R.drawable.expert_rank_pic21;
        } else {
            return R.drawable.expert_rank_pic22;
        }
    }

    /**
     * Inner class, so it holds a reference to this fragment; it stays registered only between
     * registerMessageReceiver and unRegisterMessageReceiver.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            ExpertPrixRankFragment.this.onUpdateUserInfo();
        }
    }
}
