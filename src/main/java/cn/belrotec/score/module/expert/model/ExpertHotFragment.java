/*
 * Shows football matches in one of two modes, chosen by two radio buttons in an inflated header:
 * mode 1 is a flat list and mode 2 is a tree grouped into today and tomorrow. Checking a button
 * sends a network request for that mode. The response is parsed, league data is filled in from a
 * shared lookup, rows are filtered by the choices from a popup, and the result goes to that mode's
 * adapter. Raw results are cached so a filter change can re-filter without a new request. Star
 * taps send a follow request, and focus messages keyed by match id flip the follow flag on
 * matching rows.
 */
package cn.belrotec.score.module.expert.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LayoutExpertBaseviewBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.expert.adapter.ExpertHotByHotAdapter;
import cn.belrotec.score.module.expert.adapter.ExpterHotTreeAdapter;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.module.expert.bean.ExpertHotTreeBean;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.view.ExpertHotPopupWindow;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpertHotFragment extends RBaseFragment<LayoutExpertBaseviewBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Adapter for mode 1, a flat list; the recycler view switches between this adapter and the
     * tree adapter each time data is shown.
     */
    private ExpertHotByHotAdapter expertHotByHotAdapter;
    private ExpterHotTreeAdapter expterHotTreeAdapter;
    /**
     * Mode of the latest request, 1 or 2. Responses for another mode are dropped, and resolveData
     * uses it to pick which cached data to re-filter. It starts at 0 until the first request.
     */
    private int selectType;
    /**
     * Adapter that received the latest star tap.
     */
    private BaseQuickAdapter currentQuickAdapter;
    private RadioButton hotCheck, timeCheck;
    private TextView filterBtn;
    /**
     * Makes sure the default hot-mode selection, and so the first request, happens once per
     * instance, whether it comes from initView or from onRepeatVisible.
     */
    private boolean bFirst = false;

    /**
     * Choices from the filter popup, read by position (0 to 4) in isFilterType. It is null until
     * the popup first reports a selection, and null means keep every row.
     */
    private ArrayList<ExpertHotFitlerBean> mFitleResult;
    private ExpertHotPopupWindow expertHotPopupWindow;

    /**
     * Shared football match store; the follow-request callback adds events to it and updates focus
     * through it.
     */
    public DataMatchList dataMatchList;
    /**
     * Observer registered under the MatchMain message id; it forwards focus updates to this
     * fragment.
     */
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * Unfiltered beans from the last mode 1 response, kept so they can be re-filtered.
     */
    private List<ExpertHotByHotBean> mHotByHotBeanList;
    /**
     * Unfiltered tree data from the last mode 2 response, kept so it can be re-filtered.
     */
    private ExpertHotTreeBean mHotTreeBean;

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertHotFragment", "initView: ");

        // Loads the shared match store before any request is made, so follow callbacks can reach
        // it.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);

        // The header is inflated with attachToRoot false and then added by hand to the base
        // container.
        View view = getLayoutInflater().inflate(R.layout.item_expert_hot_header,  mBinding.baselinear, false);
        mBinding.baselinear.addView(view);
        // Adapters must exist before the radio buttons are wired, because checking hotCheck below
        // fires onCheckedChanged, and that starts a request whose callback uses them.
        initRecyclerView();
        initCheckBox(view);

        // Both branches do the same thing. Checking hotCheck triggers the mode 1 request, and
        // bFirst keeps onRepeatVisible from doing it a second time.
        if (savedInstanceState != null) {
            if (!bFirst) {
                bFirst = true;
                hotCheck.setChecked(true);
                hotCheck.setPressed(true);
            }
        } else {
            if (!bFirst) {
                bFirst = true;
                hotCheck.setChecked(true);
                hotCheck.setPressed(true);
            }
        }
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void registerMessageReceiver() {
        // The same observer instance must be passed to the unregister call so the pairing matches.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }


    private void initCheckBox(View view) {

        hotCheck = view.findViewById(R.id.tv_hot);
        hotCheck.setOnCheckedChangeListener(this);
        timeCheck = view.findViewById(R.id.tv_time);
        timeCheck.setOnCheckedChangeListener(this);
        filterBtn = view.findViewById(R.id.tv_filter);
        filterBtn.setOnClickListener(this);
    }

    private void initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the request for whichever mode is current.
                doExpertHotRequest(selectType);
            }
        });

        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The null checks keep existing adapters, and their listeners, when initView runs again on
        // the same instance. Only the list adapter gets a whole-row click listener.
        if (expertHotByHotAdapter == null) {
            expertHotByHotAdapter = new ExpertHotByHotAdapter();
            expertHotByHotAdapter.setOnItemChildClickListener(this);
            expertHotByHotAdapter.setOnItemClickListener(this);
            expertHotByHotAdapter.addChildClickViewIds(R.id.btn_star);
        }
        if (expterHotTreeAdapter == null) {
            expterHotTreeAdapter = new ExpterHotTreeAdapter();
            expterHotTreeAdapter.setOnItemChildClickListener(this);
            expterHotTreeAdapter.addChildClickViewIds(R.id.btn_star);
        }

    }

    private void doExpertHotRequest(int select) {
        // Recorded before the request. Each callback compares its captured select with this field,
        // so switching modes before a response arrives makes the older response be discarded.
        this.selectType = select;

        DataRepository.getInstance().registerFootballExpertMatchList(select,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // The refresh indicator is stopped before the stale-response check, so it
                        // also stops for discarded responses.
                        mBinding.refreshLayout.finishRefresh();
                        if (select != selectType) {
                            return;
                        }

                        if (select == 1) {
                            List<ExpertHotByHotBean> hotByHotBeanList = new ArrayList<>();
                            try {
                                // The response is a JSON array, and each element is converted to a
                                // bean with Gson. A JSONException partway through leaves the cache
                                // and the adapter unchanged.
                                JSONArray jsonArray = new JSONArray(result);
                                ExpertHotByHotBean onBean;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    onBean = GsonUtils.fromJson(object.toString(), ExpertHotByHotBean.class);
                                    hotByHotBeanList.add(onBean);
                                }
                                // The unfiltered list is cached before filtering, so later filter
                                // changes can start again from the full data.
                                mHotByHotBeanList = hotByHotBeanList;
                                // The adapter is set again on each response because the previous
                                // mode may have used the tree adapter.
                                mBinding.recyclerView.setAdapter(expertHotByHotAdapter);

                                expertHotByHotAdapter.setEmptyView(R.layout.custom_empty_view);
                                List<ExpertHotByHotBean> filterdataList = getHotByHotBeanList(hotByHotBeanList);
                                expertHotByHotAdapter.setList(filterdataList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (select == 2) {
                            // In mode 2 the whole response is one object holding the today and
                            // tomorrow lists.
                            ExpertHotTreeBean bean = GsonUtils.fromJson(result, ExpertHotTreeBean.class);
                            mHotTreeBean = bean;
                            mBinding.recyclerView.setAdapter(expterHotTreeAdapter);
                            expterHotTreeAdapter.setEmptyView(R.layout.custom_empty_view);

                            List<BaseNode> filterList = getHotEntity(bean);
                            expterHotTreeAdapter.setList(filterList);
                        }

                    }

                    @Override
                    public void onEnd() {
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, getContext()));
    }

    /**
     * 补全联赛信息并按筛选条件过滤
     */
    private List<ExpertHotByHotBean> getHotByHotBeanList(List<ExpertHotByHotBean> bean) {
        // Beans are changed in place: any bean with an empty is_super gets league data, so the
        // cached list is filled too and later passes skip the lookup. Beans that pass isFilterType
        // are kept in their original order.
        List<ExpertHotByHotBean> mList = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            ExpertHotByHotBean expertHotByHotBean = bean.get(i);
            if (TextUtils.isEmpty(expertHotByHotBean.getIs_super())){
                insterLeagueInfo(expertHotByHotBean);
            }
            boolean isFilter = isFilterType(expertHotByHotBean);
            if (isFilter){
                mList.add(expertHotByHotBean);
            }
        }
        return mList;
    }

    private List<BaseNode> getHotEntity(ExpertHotTreeBean bean) {
        List<BaseNode> entities = new ArrayList<>();

        // Two fixed passes: i = 0 reads today and i = 1 reads tomorrow. Each filtered bean becomes
        // a SecondHotNode child.
        for (int i = 0; i < 2; i++) {
            List<BaseNode> ii = new ArrayList<>();
            List<ExpertHotByHotBean> mList;
            if (i == 0) {
                mList = bean.getToday();
            } else {
                mList = bean.getTomorrow();
            }
            for (int j = 0; j < mList.size(); j++) {
                ExpertHotByHotBean expertHotByHotBean = mList.get(j);
                if (TextUtils.isEmpty(expertHotByHotBean.getIs_super())){
                    insterLeagueInfo(expertHotByHotBean);
                }
                boolean isFilter = isFilterType(expertHotByHotBean);
                if (isFilter){
                    ii.add(new SecondHotNode(expertHotByHotBean));
                }
            }
            // The titles are Chinese for "today" and "tomorrow".
            String title = (i == 0) ? "今天" : "明天";
            int count = ii.size();
            // The count is the number of children left after filtering. A group whose rows were
            // all filtered out is still added, with count 0.
            FirstHotNode node = new FirstHotNode(ii, title, count);
            node.setExpanded(true);
            entities.add(node);
        }
        return entities;
    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertHotFragment", "onRepeatVisible: ");
        // If initView did not make the default selection, it is made here, and that starts the
        // first mode 1 request.
        if (!bFirst) {
            bFirst = true;
            hotCheck.setChecked(true);
            hotCheck.setPressed(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == filterBtn) {
            // The popup is created once. Its callback stores the chosen filters and re-filters
            // cached data through resolveData without sending a request.
            if (expertHotPopupWindow == null) {
                expertHotPopupWindow = new ExpertHotPopupWindow(getActivity());
                expertHotPopupWindow.setNegativeButtonListener(new ExpertHotPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        mFitleResult = (ArrayList<ExpertHotFitlerBean>) object;
                        resolveData();
                    }
                });
            }
            expertHotPopupWindow.showFilterPopup(getContainerView());
        }
    }

    private void setBoldText(View buttonView) {
        // The tapped button gets bold text and its "on" background, and the other button gets
        // normal text and the plain background.
        hotCheck.setTypeface((buttonView == hotCheck) ?
                Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        hotCheck.setBackgroundResource((buttonView == hotCheck) ? R.drawable.shape_btn_zj_op_select_odds_left_on : R.drawable.shape_btn_zj_op_select_odds_left);
        timeCheck.setTypeface((buttonView == timeCheck) ?
                Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        timeCheck.setBackgroundResource((buttonView == timeCheck) ? R.drawable.shape_btn_zj_op_select_odds_right_on : R.drawable.shape_btn_zj_op_select_odds_right);
    }



    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Only a change to checked does anything. Unchecking the other button fires this listener
        // again with isChecked false, and that call is ignored. For example, tapping timeCheck
        // sends request 2 and then unchecks hotCheck, and the callback that follows does nothing.
        if (buttonView == hotCheck && isChecked) {
            doExpertHotRequest(1);
            setBoldText(buttonView);
            timeCheck.setChecked(false);
        }
        if (buttonView == timeCheck && isChecked) {
            doExpertHotRequest(2);
            setBoldText(buttonView);
            hotCheck.setChecked(false);
        }
    }

    /**
     * 解析筛选出的数据
     */
    private void resolveData() {
        // Chooses the cache by selectType. Any value other than 1, including 0 before the first
        // request, selects the tree path, which then returns because mHotTreeBean is still null.
        boolean isByThot = (selectType == 1) ? true : false;
        if (isByThot) {
            // Returns if no response for this mode has arrived yet, because there is nothing to
            // filter.
            if (mHotByHotBeanList == null) {
                return;
            }
            mBinding.recyclerView.setAdapter(expertHotByHotAdapter);
            expertHotByHotAdapter.setEmptyView(R.layout.custom_empty_view);
            List<ExpertHotByHotBean> filterdataList = getHotByHotBeanList(mHotByHotBeanList);
            expertHotByHotAdapter.setList(filterdataList);
        } else {
            if (mHotTreeBean == null) {
                return;
            }
            mBinding.recyclerView.setAdapter(expterHotTreeAdapter);
            expterHotTreeAdapter.setEmptyView(R.layout.custom_empty_view);
            List<BaseNode> filterList = getHotEntity(mHotTreeBean);
            expterHotTreeAdapter.setList(filterList);
        }
    }


    private boolean isFilterType(ExpertHotByHotBean expertHotByHotBean) {
        // With no popup result, or with no entry selected, every row is kept. Otherwise a row is
        // kept if it matches any selected category: 0 is is_super "1", 1 is lottery bit 1, 2 is
        // bit 4, 3 is bit 2, and 4 is a row matching none of those. Example: lottery_type 5 (bits
        // 1 and 4) passes when entry 1 or entry 2 is selected, but fails when only entry 3 is
        // selected because 5 & 2 is 0.
        if (mFitleResult == null) {
            return true;
        }
        int bSelect = 0;
        for (int i = 0; i < mFitleResult.size(); i++) {
            if (mFitleResult.get(i).isbSelect()) {
                bSelect = 1;
                break;
            }
        }
        if (bSelect == 0) {
            return true;
        }
        // Once any entry is selected, positions 0 through 4 are read, so the list must hold at
        // least five entries.
        if (mFitleResult.get(0).isbSelect() && "1".equals(expertHotByHotBean.getIs_super())) {
            return true;
        }
        if (mFitleResult.get(1).isbSelect() && (expertHotByHotBean.getLottery_type() & 1) == 1) {
            return true;
        }
        if (mFitleResult.get(2).isbSelect() && (expertHotByHotBean.getLottery_type() & 4) == 4) {
            return true;
        }
        if (mFitleResult.get(3).isbSelect() && (expertHotByHotBean.getLottery_type() & 2) == 2) {
            return true;
        }
        if (mFitleResult.get(4).isbSelect() &&
                (!("1").equals(expertHotByHotBean.getIs_super()) && (expertHotByHotBean.getLottery_type() & 1) != 1 && (expertHotByHotBean.getLottery_type() & 2) != 2 && (expertHotByHotBean.getLottery_type() & 4) != 4)) {
            return true;
        }
        return false;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The arrow icon opens match detail with "2" as the last argument. In the tree adapter,
        // group header nodes fail the instanceof check and are ignored.
        if (view.getId() == R.id.iv_right_enter) {

            if (adapter == expertHotByHotAdapter) {

                ExpertHotByHotBean bean = expertHotByHotAdapter.getItem(position);
                MatchDetailActivity.start(getActivity(), getContainerActivity(), bean.getId(), "2");

            } else if (adapter == expterHotTreeAdapter) {

                BaseNode baseNode = expterHotTreeAdapter.getItem(position);
                if (baseNode instanceof SecondHotNode) {
                    SecondHotNode s = (SecondHotNode) baseNode;
                    ExpertHotByHotBean bean = (ExpertHotByHotBean) s.getBaseBean();
                    MatchDetailActivity.start(getActivity(), getContainerActivity(), bean.getId(), "2");

                }

            }

        }
        // A star tap parses the string id as an int. Example: is_attach 1 means followed, so
        // followType is 1 and request type 2 is sent; any other value sends type 1. The bean's
        // is_attach is not changed here.
        if (view.getId() == R.id.btn_star) {
            currentQuickAdapter = adapter;
            if (adapter == expertHotByHotAdapter) {
                ExpertHotByHotBean bean = expertHotByHotAdapter.getItem(position);
                int id = Integer.parseInt(bean.getId());
                int followType = bean.getIs_attach() == 1 ? 1 : 0;
                setMatchFocusedRequest(id, (followType == 0) ? 1 : 2);
            } else if (adapter == expterHotTreeAdapter) {

                BaseNode baseNode = expterHotTreeAdapter.getItem(position);
                if (baseNode instanceof SecondHotNode) {
                    SecondHotNode s = (SecondHotNode) baseNode;
                    ExpertHotByHotBean bean = (ExpertHotByHotBean) s.getBaseBean();
                    int id = Integer.parseInt(bean.getId());
                    int followType = bean.getIs_attach() == 1 ? 1 : 0;
                    setMatchFocusedRequest(id, (followType == 0) ? 1 : 2);
                }

            }

        }
    }

    private void insterLeagueInfo(ExpertHotByHotBean bean) {
        // The league is looked up by id. If none is found, the bean is left as it is and is_super
        // stays empty, so the lookup is tried again on the next filter pass.
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(bean.getLeague_id());
        if (leagueBean != null) {
            bean.setIs_super(leagueBean.getIs_super());
            bean.setLeague_name(leagueBean.getName_nomal());
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A whole-row tap opens match detail with "3", while the arrow icon passes "2".
        if (adapter == expertHotByHotAdapter) {
            ExpertHotByHotBean bean = expertHotByHotAdapter.getItem(position);
            MatchDetailActivity.start(getActivity(), getContainerActivity(), bean.getId(), "3");
        } else if (adapter == expterHotTreeAdapter) {
            BaseNode baseNode = expterHotTreeAdapter.getItem(position);
            if (baseNode instanceof SecondHotNode) {
                SecondHotNode s = (SecondHotNode) baseNode;
                ExpertHotByHotBean bean = (ExpertHotByHotBean) s.getBaseBean();
                MatchDetailActivity.start(getActivity(), getContainerActivity(), bean.getId(), "3");

            }
        }
    }

    private void setMatchFocusedRequest(int id, int type) {
        // On success, the match is looked up in the shared store. If found, the server's events
        // are parsed and inserted into its event list, and then the focus tag is updated whether
        // or not the match was found.
        DataRepository.getInstance().registerFootballNotice(id, type, 1,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {

                        FootballCellInfo matchInfo = dataMatchList.getMatchIdInfo(id + "");
                        if (matchInfo != null) {
                            List<FootballScheduleEvent> eventList = matchInfo.getFootballScheduleEvent();

                            try {
                                JSONArray jsonArray = new JSONArray(result);
                                FootballScheduleEvent onBean;

                                List<FootballScheduleEvent> serverList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    onBean = GsonUtils.fromJson(object.toString(), FootballScheduleEvent.class);
                                    serverList.add(onBean);
                                }

                                // The position is just before the last existing event. Example:
                                // with 3 events, start is 2, so the new events go between the
                                // second and third. With an empty list, start is 0.
                                int start = (eventList.size() == 0) ? 0 : (eventList.size() - 1);
                                // A JSONException happens before this insert, so on bad JSON
                                // nothing is inserted, but the focus update below still runs.
                                eventList.addAll(start, serverList);

                            } catch (JSONException e) {

                            }
                        }

                        // Request type 1 stores force 1, and any other type stores 0. The id is
                        // sent back as a string inside a new cell info.
                        int focus = (type == 1) ? 1 : 0;
                        FootballCellInfo info = new FootballCellInfo();
                        info.setForce(focus);
                        info.setId(id + "");
                        dataMatchList.changeFocuseTag(info);


                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, getContainerActivity(), false));
    }


    @Override
    public void onInvisible() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.layout_expert_baseview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Redraws each adapter that holds items, without refetching, so rows show changes made to the
     * shared data.
     */
    public void onRefreshList() {
        if (expertHotByHotAdapter != null && expertHotByHotAdapter.getItemCount() > 0) {
            expertHotByHotAdapter.notifyDataSetChanged();
        }
        if (expterHotTreeAdapter != null && expterHotTreeAdapter.getItemCount() > 0) {
            expterHotTreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives MatchMain messages and forwards focus updates to the fragment's own method.
     */
    private class MatchInfo extends MatchInfoObserver {


        @Override
        public void onUpdateFocus(Object object) {
            ExpertHotFragment.this.onUpdateFocus(object);
        }

    }

    private void onUpdateFocus(Object object) {
        // Only String payloads are handled, and they are used as a match id. Both adapters are
        // scanned because each keeps its last data even when it is not on screen.
        if (object instanceof String) {
            String matchId = (String) object;
            if (expertHotByHotAdapter != null) {
                for (int i = 0; i < expertHotByHotAdapter.getItemCount(); i++) {
                    ExpertHotByHotBean bean = expertHotByHotAdapter.getItem(i);
                    if (bean.getId().equals(matchId)) {
                        // Toggles the follow flag. Example: is_attach 1 gives judge 1 and 1 ^ 1 =
                        // 0, and any other value becomes 1. Only the first row with that id is
                        // changed, and it is redrawn.
                        int judge = (bean.getIs_attach() == 1) ? 1 : 0;
                        bean.setIs_attach(judge ^ 1);
                        expertHotByHotAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }

            if (expterHotTreeAdapter != null) {
                for (int i = 0; i < expterHotTreeAdapter.getItemCount(); i++) {
                    BaseNode baseNode = expterHotTreeAdapter.getItem(i);
                    if (baseNode instanceof SecondHotNode) {
                        SecondHotNode s = (SecondHotNode) baseNode;
                        ExpertHotByHotBean bean = (ExpertHotByHotBean) s.getBaseBean();
                        if (bean.getId().equals(matchId)) {
                            int judge = (bean.getIs_attach() == 1) ? 1 : 0;
                            bean.setIs_attach(judge ^ 1);
                            expterHotTreeAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }


}
