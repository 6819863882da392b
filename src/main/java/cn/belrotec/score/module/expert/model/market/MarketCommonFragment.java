/*
 * Shows one tab of expert market plans in a RecyclerView and lets the user narrow the list with
 * two kinds of filter. The tab index, type, success-rate and follow state are sent to
 * DataRepository. Any change to them triggers a new request whose parsed response is kept in
 * marketPlanBean. League and prize filters are applied locally by updatePlanList over that stored
 * response, without a new request. A fresh fetch clears them, but pull-to-refresh keeps them.
 * Scroll start and stop are reported to an optional ExpertKingScrollInterFace.
 */
package cn.belrotec.score.module.expert.model.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentExpertMarketCommonBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.model.ExpertKingScrollInterFace;
import cn.belrotec.score.module.expert.model.market.bean.MarketPlanBean;
import cn.belrotec.score.module.expert.model.market.dialog.MarketMatchSelectDialog;
import cn.belrotec.score.module.expert.model.market.dialog.MarketPrizeSelectDialog;
import cn.belrotec.score.module.home.adapter.HomePagePlanAdapter;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 市场机制通用模块Fragment
 */
public class MarketCommonFragment extends RBaseFragment<FragmentExpertMarketCommonBinding> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Built once in initSuccPick and initTypePick; typePicker stays null on tab 0, where tvType is
     * hidden so its click handler cannot run.
     */
    private OptionsPickerView succPicker;
    private OptionsPickerView typePicker;
    /**
     * Index into succPickList; on tab 4 position 0 is the prepended "全部" entry, so
     * doFootballPlanMarketList sends succSelect - 1 there.
     */
    private int succSelect = 0;
    /**
     * Stays -1 until initView parses the fragment argument; getTypeList and updateView only handle
     * 0 to 4.
     */
    private int tabIndex = -1;
    private int typeSelect = 0;
    /**
     * League ids picked in the match dialog; an empty list means no league filtering in
     * updatePlanList and getSelectPrizeList.
     */
    private List<String> selectLeagueList = new ArrayList<>();

    private HomePagePlanAdapter nodeAdapter;
    /**
     * Last parsed server response; every local filter and both dialogs read their plans from it
     * rather than from the adapter.
     */
    private MarketPlanBean marketPlanBean;

    private List<String> succPickList;

    /**
     * Category chosen in the match dialog and checked in getLeagueType: 0 accepts any known
     * league, 1 needs is_super "1", and 2, 4 and 3 test bits 1, 2 and 4 of lottery_type.
     */
    private int selectNum;

    /**
     * Inclusive prop_num range; the default 0 to Integer.MAX_VALUE keeps every plan with a
     * non-negative prop_num.
     */
    private int lowPrize = 0;
    private int bigPrize = Integer.MAX_VALUE;
    private MarketPrizeSelectDialog marketPrizeSelectDialog;
    private MarketMatchSelectDialog marketMatchSelectDialog;

    private List<String> typePickList;

    /**
     * Set by reset and cleared when the prize dialog confirms; passed to the prize dialog and used
     * to pick which list it shows.
     */
    private boolean bReset = false;
    private Map<String, List<Integer>> succPickStrMap;
    /**
     * Marks a request started by pull-to-refresh, so onSuccess keeps the current league and prize
     * filters instead of calling reset.
     */
    private boolean bRefresh = false;

    /**
     * These two flags record which local filter was applied first: each listener sets its own flag
     * only while both are still false.
     */
    private boolean bPrizeSelect = false;
    private boolean bLeagueSelect = false;

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_market_common;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument must hold a numeric string; Integer.parseInt throws
            // NumberFormatException otherwise.
            tabIndex = Integer.parseInt(bundle.getString("MARKETTYPE_TAB"));
        }
        mBinding.tvType.setVisibility(tabIndex == 0 ? View.GONE : View.VISIBLE);
        mBinding.cbAtten.setSelected(true);
        // Must run before initSuccPick and updateView, which use succSelect as the picker's
        // starting position and the label index.
        if (tabIndex != 4) {
            succSelect = 6;
        }
        // Order matters: the picker setup fills typePickList and succPickList, which updateView
        // reads right after.
        initListen();
        initTypePick();
        initSuccPick();
        initRefreahView();
        initRecycleView();
        updateView();
        doFootballPlanMarketList();

        mBinding.llSelect.setVisibility(View.VISIBLE);
    }

    //初始化监听
    private void initListen() {
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvSuccess.setOnClickListener(this);
        mBinding.tvLeague.setOnClickListener(this);
        mBinding.ivFilter.setOnClickListener(this);
        mBinding.cbAtten.setOnClickListener(this);
    }

    private void initTypePick() {

        if (tabIndex == 0)
            return;
        getTypeList();

        // On confirm the label always updates, but a request is made only when the chosen index
        // differs from typeSelect.
        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //筛选类型切换
                String tx = typePickList.get(options1);
                mBinding.tvType.setText(tx);
                if (typeSelect != options1) {
                    typeSelect = options1;
                    doFootballPlanMarketList();
                }

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call the OnOptionsSelectListener above with
                        // the current wheel position; cancel only dismisses, so no selection is
                        // applied.
                        typePicker.returnData();
                        typePicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setSelectOptions(0)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        typePicker.setPicker(typePickList);//一级选择器

    }


    /**
     * The position in each list is sent to the server as the type value, so order matters: index 0
     * is always the "全部" entry.
     */
    private void getTypeList() {
        switch (tabIndex) {
            case 1:
                typePickList = Arrays.asList(new String[]{"全部", "大校球", "上下盘"});
                break;
            case 2:
                typePickList = Arrays.asList(new String[]{"全部", "\u6518\u7403", "\u975e\u6518\u7403"});
                break;
            case 3:
                typePickList = Arrays.asList(new String[]{"全部", "竞争", "备单"});
                break;
            case 4:
                typePickList = Arrays.asList(new String[]{"全部", "亚洲", "胜平负", "串关"});
                break;
        }

    }

    private void initSuccPick() {
        getSuccPickList();
        // Same behaviour as the type picker; a changed index triggers a refetch with the new
        // success_rate.
        succPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = succPickList.get(options1);
                mBinding.tvSuccess.setText(tx);
                if (succSelect != options1) {
                    succSelect = options1;
                    doFootballPlanMarketList();
                }

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        succPicker.returnData();
                        succPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        succPicker.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setSelectOptions(succSelect)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        succPicker.setPicker(succPickList);//一级选择器
    }

    /**
     * Tab 4 copies the shared list before prepending "全部", so the shared list is never altered.
     * With N shared entries, tab 4 shows N+1, and picking index 3 sends success_rate 2.
     */
    private void getSuccPickList() {
        if (tabIndex == 4) {
            succPickList = new ArrayList<>(C.successStrList);
            succPickList.add(0, "全部");
        } else {
            succPickList = C.successStrList;
        }

    }


    /**
     * 刷新
     */
    private void initRefreahView() {

        // Sets bRefresh first so the response handler keeps the user's local filters; onEnd stops
        // the spinner.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bRefresh = true;
                doFootballPlanMarketList();
            }
        });
    }

    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter and its listeners are created once; the layout manager and scroll listener
        // are still set on every call.
        if (nodeAdapter == null) {
            nodeAdapter = new HomePagePlanAdapter();
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setOnItemChildClickListener(this);
            // Registers the avatar view so its taps reach onItemChildClick instead of onItemClick.
            nodeAdapter.addChildClickViewIds(R.id.publish_avater);
            mBinding.recycleView.setAdapter(nodeAdapter);
        }
        listenScroll();
    }

    private ExpertKingScrollInterFace expertKingScrollInterFace;

    /**
     * May be called at any time; every callback site checks for null first.
     */
    public void setKingScrollInterFace(ExpertKingScrollInterFace expertKingScrollInterFace) {
        this.expertKingScrollInterFace = expertKingScrollInterFace;
    }

    //RecycleView监听滚动控制，此处高级点，做一个判断
    private boolean bVisable = true;
    private boolean loading = false;
    private boolean bMove = false;

    /**
     * Reports false on the first non-zero dy after an idle, and true when scrolling settles. For
     * example, a drag gives dy=12 while bMove is false, so it reports false and sets bMove. Later
     * dy values are ignored. On idle it reports true and clears bMove, so the next movement
     * reports again.
     */
    private void listenScroll() {
        mBinding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //当前滑动的状态，有SCROLL_STATE_IDLE、SCROLL_STATE_DRAGGING、SCROLL_STATE_SETTLING这三种状态
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                // loading is true only in the idle state; the first branch also fires at the
                // bottom even if no movement was reported since the last idle.
                loading = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (loading &&!recyclerView.canScrollVertically(1)) {
                    //canScrollVertically(1)表示是否还能向下滚动，false表示已经滚动到底部
                    // 不可见
                    bVisable = false;
                    loading = true;
                    bMove = false;
                    if (expertKingScrollInterFace != null)
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && bVisable) {
                    // 可见
                    bVisable = false;
                    bMove = false;
                    if (expertKingScrollInterFace != null)
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                }
            }

            //dy：新滑动的距离
            //dy>0:向下滑动；dy<0向上滑动
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
                if (dy != 0 && !bMove) {
                    // 不可见
                    bVisable = true;
                    bMove = true;
                    if (expertKingScrollInterFace != null)
                        expertKingScrollInterFace.setExpertKingScrollInterFace(false);
                }
            }
        });
    }

    //更新
    private void updateView() {
        // Labels come from the current indices; tab 0 has no type list, so tvType is skipped.
        mBinding.tvSuccess.setText(succPickList.get(succSelect));
        if (tabIndex != 0) {
            mBinding.tvType.setText(typePickList.get(typeSelect));
        }

    }


    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view by identity. A picker is reset to the stored index
        // before showing, so a cancelled wheel change does not carry over to the next opening.
        if (v == mBinding.tvSuccess) {
            succPicker.setSelectOptions(succSelect);
            succPicker.show();

        }
        if (v == mBinding.ivFilter) {
            // The prize dialog is created lazily; its listener stores the range and reapplies
            // local filters without a new request.
            if (marketPrizeSelectDialog == null) {
                marketPrizeSelectDialog = new MarketPrizeSelectDialog(getContext());
                marketPrizeSelectDialog.setSelectPrizeListener(new MarketPrizeSelectDialog.OnSelectPrizeListener() {
                    @Override
                    public void setOnSelectClick(int lowprize, int bigprize) {
                        bReset = false;
                        lowPrize = lowprize;
                        bigPrize = bigprize;
                        updatePlanList();
                        if (!bLeagueSelect && !bPrizeSelect) {
                            bPrizeSelect = true;
                        }
                    }
                });
            }
            // The full plan list is shown unless a reset happened or the league filter was applied
            // first. In those cases the dialog gets the league-filtered list from
            // getSelectPrizeList.
            if (marketPlanBean != null && !bReset && !bLeagueSelect) {
                marketPrizeSelectDialog.show(marketPlanBean.getList(), false);
            } else {
                marketPrizeSelectDialog.show(getSelectPrizeList(), bReset);
            }

        }

        if (v == mBinding.tvType) {
            typePicker.setSelectOptions(typeSelect);
            typePicker.show();
        }

        if (v == mBinding.tvLeague) {
            // The league dialog is created lazily; its listener stores the category and league
            // ids, then refilters locally.
            if (marketMatchSelectDialog == null) {
                marketMatchSelectDialog = new MarketMatchSelectDialog(getContext(), null);
                marketMatchSelectDialog.setSelectPlanListener(new MarketMatchSelectDialog.OnSelectPlanListener() {
                    @Override
                    public void setOnSelectClick(int num, List array) {
                        selectNum = num;
                        selectLeagueList = array;
                        updatePlanList();
                        if (!bLeagueSelect && !bPrizeSelect) {
                            bLeagueSelect = true;
                        }
                    }
                });
            }
            // With leagues already chosen and prize not applied first, the dialog sees the full
            // plan list. Otherwise it sees plans already cut to the prize range by
            // getSelectPlanList.
            if (selectLeagueList.size() != 0 && !bPrizeSelect) {
                marketMatchSelectDialog.show(marketPlanBean.getList());
            } else {
                marketMatchSelectDialog.show(getSelectPlanList());
            }
        }

        // The follow toggle is kept in the view's selected state, starting as selected from
        // initView; each tap flips it and refetches.
        if (v == mBinding.cbAtten) {
            boolean selected = !mBinding.cbAtten.isSelected();
            mBinding.cbAtten.setSelected(selected);
            doFootballPlanMarketList();
        }
    }


    /**
     * Clears both local filters, the dialog's own selection and the first-filter flags, and sets
     * bReset for the prize dialog.
     */
    private void reset() {
        bReset = true;
        selectLeagueList.clear();
        lowPrize = 0;
        bigPrize = Integer.MAX_VALUE;
        if (marketMatchSelectDialog != null) {
            marketMatchSelectDialog.clearSelect();
        }
        bLeagueSelect = false;
        bPrizeSelect = false;
    }

    //取计划列表
    private void doFootballPlanMarketList() {
        // Selected (the initial state) sends 0, unselected sends 1.
        int follow_status = mBinding.cbAtten.isSelected() ? 0 : 1;

        int success_rate = tabIndex == 4 ? succSelect - 1 : succSelect;

        DataRepository.getInstance().registerFootballPlanMarketList(tabIndex, typeSelect, success_rate, follow_status, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String msg) throws JSONException, ParseException {
                //重置筛选
                if (!bRefresh)
                    reset();
                bRefresh = false;

                marketPlanBean = GsonUtils.fromJson(msg, MarketPlanBean.class);
                updatePlanList();
            }

            @Override
            public void onEnd() {
                // Runs after each request, not only refreshes; finishRefresh stops the
                // pull-to-refresh spinner.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errMsg) throws JSONException {
                // On failure marketPlanBean and the shown list stay as they were.
                return false;
            }
        }, getContext()));
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == nodeAdapter) {
            //添加点击事件
            HomePagePlanBean bean = (HomePagePlanBean) adapter.getItem(position);
            String id = bean.getId();
            if (!TextUtils.isEmpty(id)) {
                int playType = 0;
                try {
                    playType = Integer.parseInt(bean.getPlay_type());
                } catch (NumberFormatException e) {
                }
                if (playType > 5) {
                    ExpertRopePlanDetailActivity.start(getActivity(), getActivity(), id);
                } else {
                    ExpertPlanDetailActivity.start(getActivity(), getActivity(), id);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == nodeAdapter) {
            if (view.getId() == R.id.publish_avater) {
                // 头像点击, 需要进入专家主页.
                String expertId = ((HomePagePlanBean) adapter.getItem(position)).getUser_id();
                if (!TextUtils.isEmpty(expertId)) {
                    ExpertPersonDetailActivity.start(getActivity(), getActivity(), expertId);
                }
            }
        }
    }

    /**
     * 更新指定页面数据
     */
    private void updatePlanList() {
        // Rebuilds the shown list from marketPlanBean in two passes: first the league filter,
        // marking each plan as a market item, then an in-place removal of plans outside the prize
        // range. Nothing happens before the first response arrives.
        if (null == marketPlanBean) {
            return;
        }
        // The adapter's own list is cleared and refilled, then handed back through setList.
        List<HomePagePlanBean> adapterDate = nodeAdapter.getData();
        if (null == adapterDate) {
            adapterDate = new ArrayList<>();
        }
        adapterDate.clear();
        for (int i = 0; i < marketPlanBean.getList().size(); i++) {
            HomePagePlanBean homePageMarketBean = marketPlanBean.getList().get(i);
            homePageMarketBean.setbMarket(true);
            // Selected ids are checked in order. The first id that matches the plan's match_info
            // league, or any entry in its rope match list, decides the plan. It is added only if
            // getLeagueType also passes, and no later id is tried.
            if (selectLeagueList != null && selectLeagueList.size() > 0) {
                for (int k = 0; k < selectLeagueList.size(); k++) {
                    String selectLeagueId = selectLeagueList.get(k);
                    if (homePageMarketBean.getMatch_info() != null
                            && homePageMarketBean.getMatch_info().getLeague_id().equals(selectLeagueId)) {
                        if (getLeagueType(selectLeagueId, homePageMarketBean.getMatch_info().getLottery_type())) {
                            adapterDate.add(homePageMarketBean);
                        }
                        break;
                    }
                    if (null != homePageMarketBean.getMatch_info_rope()) {

                        List<HomePagePlanBean.MatchInfoBean> list = homePageMarketBean.getMatch_info_rope();
                        int j = 0;
                        for (j = 0; j < list.size(); j++) {
                            if (list.get(j).getLeague_id().equals(selectLeagueId)) {
                                if (getLeagueType(selectLeagueId, list.get(j).getLottery_type())) {
                                    adapterDate.add(homePageMarketBean);
                                }
                                break;
                            }
                        }
                        // j below the size means the inner loop found the league id and already
                        // decided, so the remaining selected ids are skipped.
                        if (j < list.size()) {
                            break;
                        }

                    }
                }
            } else {
                adapterDate.add(homePageMarketBean);
            }
        }

        // i-- keeps the index on the element that shifts into the removed slot. With a range of 10
        // to 50, prop_num "60" is removed and "10" and "50" stay.
        for (int i = 0; i < adapterDate.size(); i++) {
            // prop_num must parse as an int; Integer.parseInt throws NumberFormatException on
            // anything else.
            int curProNum = Integer.parseInt(adapterDate.get(i).getProp_num());
            if (lowPrize <= curProNum && curProNum <= bigPrize) {

            } else {
                adapterDate.remove(i);
                i--;
            }
        }
        nodeAdapter.setList(adapterDate);
        // The empty view is set only when nothing passes both filters.
        if (adapterDate.size() == 0) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        }


    }

    /**
     * A league unknown to MatchinfoUtils never matches, even when selectNum is 0. For lottery_type
     * "5" (bits 1 and 4), selectNum 2 and 3 match but 4 does not, since 5 & 2 is 0.
     */
    private boolean getLeagueType(String selectLeagueId, String lottery_type) {
        LeagueBean leagueInfo = MatchinfoUtils.getInstance().getLeague_Type(selectLeagueId);
        if (leagueInfo == null)
            return false;
        int curLottery_type = Integer.parseInt(lottery_type);
        if ("1".equals(leagueInfo.getIs_super()) && selectNum == 1) {
            return true;
        } else if ((curLottery_type & 1) == 1 && selectNum == 2) {
            return true;
        } else if ((curLottery_type & 2) == 2 && selectNum == 4) {
            return true;
        } else if ((curLottery_type & 4) == 4 && selectNum == 3) {
            return true;
        } else if (selectNum == 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取按奖励范围筛选后的计划列表
     */
    private List getSelectPlanList() {
        if (null == marketPlanBean) {
            return new ArrayList<>();
        }
        if (marketPlanBean.getList() == null) {
            return new ArrayList<>();
        }
        List<HomePagePlanBean> lists = new ArrayList<>();
        for (int i = 0; i < marketPlanBean.getList().size(); i++) {
            HomePagePlanBean item = marketPlanBean.getList().get(i);
            int curProNum = Integer.parseInt(item.getProp_num());
            if (lowPrize <= curProNum && curProNum <= bigPrize) {
                lists.add(item);
            }
        }
        return lists;
    }

    /**
     * Applies the same league matching as updatePlanList without the prize range or market
     * marking. With no leagues selected it returns the response's own list rather than a copy.
     */
    private List getSelectPrizeList() {
        if (null == marketPlanBean) {
            return new ArrayList<>();
        }
        if (marketPlanBean.getList() == null) {
            return new ArrayList<>();
        }
        if (selectLeagueList == null || selectLeagueList.size() == 0) {
            return marketPlanBean.getList();
        }
        List<HomePagePlanBean> lists = new ArrayList<>();
        for (int i = 0; i < marketPlanBean.getList().size(); i++) {
            HomePagePlanBean homePageMarketBean = marketPlanBean.getList().get(i);
            if (selectLeagueList != null && selectLeagueList.size() > 0) {
                for (int k = 0; k < selectLeagueList.size(); k++) {
                    String selectLeagueId = selectLeagueList.get(k);
                    if (homePageMarketBean.getMatch_info() != null
                            && homePageMarketBean.getMatch_info().getLeague_id().equals(selectLeagueId)) {
                        if (getLeagueType(selectLeagueId, homePageMarketBean.getMatch_info().getLottery_type())) {
                            lists.add(homePageMarketBean);
                        }
                        break;
                    }
                    if (null != homePageMarketBean.getMatch_info_rope()) {

                        List<HomePagePlanBean.MatchInfoBean> list = homePageMarketBean.getMatch_info_rope();
                        int j = 0;
                        for (j = 0; j < list.size(); j++) {
                            if (list.get(j).getLeague_id().equals(selectLeagueId)) {
                                if (getLeagueType(selectLeagueId, list.get(j).getLottery_type())) {
                                    lists.add(homePageMarketBean);
                                }
                                break;
                            }
                        }
                        if (j < list.size()) {
                            break;
                        }

                    }
                }
            } else {
                lists.add(homePageMarketBean);
            }
        }
        return lists;
    }


}
