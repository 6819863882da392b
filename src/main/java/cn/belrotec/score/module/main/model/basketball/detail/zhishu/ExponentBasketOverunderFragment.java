/*
 * Loads the basketball over/under odds for the current match, lists them as one header row
 * followed by one row per response entry, and keeps those rows current from pushed odds messages.
 * initView builds the adapter, then requests the data; the success callback turns the JSON array
 * into beans and a parallel company list, and resolvDate fills arrayList and reports a flag to the
 * host activity. arrayList always holds the unfiltered rows; updateList derives the shown rows
 * from it and selectCompanyList. companyBeanList is shared by the filter dialog and the detail
 * launch, and each of them rewrites its select flags before use.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhishu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.basketball.exponential.MatchBasketBallIndexDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.adapter.ExponentOverunderAdapter;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentOverunderBean;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.ExpondCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ExponentBasketOverunderFragment extends RBaseFragment<FenxiZqZbBaseviewBinding> implements OnItemClickListener {
    /**
     * One observer instance is kept so the same object is passed to both register and unregister.
     */
    private MatchInfo matchInfo = new MatchInfo();
    private ExponentOverunderAdapter nodeAdapter;
    /**
     * Unfiltered rows: the header at index 0, then one row per bean in response order. It stays
     * null until a load returns at least one entry, and filtering never replaces it.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * One entry per response element, in the same order, so a company listed twice appears twice;
     * null until the first successful response.
     */
    private List<MatchCompanyBean> companyBeanList;
    /**
     * Company ids picked in the filter dialog; an empty list means no filter has been chosen, and
     * the dialog callback replaces the whole list.
     */
    private List<String> selectCompanyList = new ArrayList<>();
    /**
     * Created on first use and then reused, keeping the listener registered once.
     */
    private ExpondCompanySelectDialog expondCompanySelectDialog;

    /**
     * The request below reads the match id from MatchLiveTeamInfo, not from the "LIVE_MATCH_ID"
     * argument stored here.
     */
    public static RBaseFragment newInstance(String param1) {
        RBaseFragment f = new ExponentBasketOverunderFragment();
        Bundle args = new Bundle();
        args.putString("LIVE_MATCH_ID", param1);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // renderView must run first, because the response and push handlers both use nodeAdapter.
        renderView();
        doExponentOverunderRequest();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    protected void renderView() {
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        nodeAdapter = new ExponentOverunderAdapter(R.layout.live_zq_zs_item, R.layout.live_zq_zs_header);
        nodeAdapter.setOnItemClickListener(this);
        mBinding.recyclerView.setAdapter(nodeAdapter);
        // Restores the rows if this instance already loaded them before the view was built again.
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        // The empty view is attached but hidden, so it does not flash while loading; resolvDate
        // shows it only when the response has no entries.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);

    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }


    /**
     * Forwards pushed odds from the MatchMain channel to the fragment's handler.
     */
    private class MatchInfo extends MatchInfoObserver {

        public void onFlushOddsPageInfo(Object data) {
            ExponentBasketOverunderFragment.this.onFlushOddsPageInfo(data);
        }

    }

    private void doExponentOverunderRequest() {
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        BasketBallDataRepository.getInstance().registerFootballOddsOverunder(" ", matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Parsed once up front so malformed data throws before any state is touched
                new JSONArray(result);
                // Rebuilt on every success, so a reload does not append duplicates to the previous
                // list.
                companyBeanList = new ArrayList<>();
                List<ExponentOverunderBean> exponentOverunderBeans = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int index = 0; index < jsonArray.length(); index++) {
                        // Each element is turned back into a string and mapped to a bean by Gson.
                        ExponentOverunderBean exponentOverunderBean = GsonUtils.fromJson(jsonArray.getJSONObject(index).toString(), ExponentOverunderBean.class);
                        exponentOverunderBeans.add(exponentOverunderBean);
                        MatchCompanyBean matchCompanyBean = new MatchCompanyBean();
                        matchCompanyBean.setCompanyId(exponentOverunderBean.getCompany_id());
                        matchCompanyBean.setCompanyName(exponentOverunderBean.getCompany_name());
                        companyBeanList.add(matchCompanyBean);
                    }
                    resolvDate(exponentOverunderBeans);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // On failure nothing is changed, and the empty layout stays hidden.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext()));
    }

    /**
     * Sets flag 2 for an empty response and 3 otherwise, and passes it to the host activity's
     * toolbar and its exponent fragment; the cast requires MatchBasketBallDetailActivity as host.
     * For example, three beans give arrayList of size 4: the header, then the beans at indexes 1
     * to 3.
     */
    private void resolvDate(List<ExponentOverunderBean> list) {
        MatchBasketBallDetailActivity matchBallDetailActivity = (MatchBasketBallDetailActivity) getContext();
        if (list.size() == 0) {
            setFlags(2);
            matchBallDetailActivity.setCollapsingToolbarLayoutFlag(getFlags());
            matchBallDetailActivity.getExponentFragment().setFlags(getFlags());
            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else {
            setFlags(3);
            matchBallDetailActivity.setCollapsingToolbarLayoutFlag(getFlags());
            matchBallDetailActivity.getExponentFragment().setFlags(getFlags());
            arrayList = new ArrayList<>();
            // Header with an empty title; the push handler and updateList skip it by its header
            // check.
            arrayList.add(new LiveBattleSectionEntity(true, ""));
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, list.get(i)));
            }
            // Shows every row; company filtering is applied only in updateList.
            nodeAdapter.setList(arrayList);
        }

    }

    /**
     * Receives a list of FlushOddsPageBean covering several matches, picks the one whose id equals
     * the current match, and copies its over/under entries into the beans whose company matches.
     */
    public void onFlushOddsPageInfo(Object data) {
        if (data == null) {
            return;
        }
        if (!(data instanceof List)) {
            return;
        }
        int matchId;
        try {

            // If the current match id cannot be read, the push is dropped.
            matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        } catch (Exception e) {
            return;
        }
        FlushOddsPageBean flushOddsPageBean = null;
        int i = 0;
        // After the loop, i is either the index of the matching bean or the list size.
        for (; i < ((List) data).size(); i++) {
            flushOddsPageBean = (FlushOddsPageBean) ((List) data).get(i);
            DataBasketBallMatchList dataInfo = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
            dataInfo.getMatchIdInfo(String.valueOf(flushOddsPageBean.getId()));
            if (flushOddsPageBean.getId() == matchId) {
                break;
            }
        }
        // No entry for this match, so there is nothing to apply.
        if (i == ((List) data).size()) {
            return;
        }
        if (flushOddsPageBean.getOu() == null) {
            return;
        }
        // A push that arrives before renderView has built the adapter is ignored.
        if (nodeAdapter == null) {
            return;
        }
        // Pushed odds are written into the beans of the full list once it is loaded, so rows
        // hidden by a company filter also keep current odds when the filter changes.
        List<LiveBattleSectionEntity> arrayList = this.arrayList != null ? this.arrayList : nodeAdapter.getData();
        for (int index = 0; index < arrayList.size(); index++) {
            LiveBattleSectionEntity liveBattleSectionEntity = arrayList.get(index);
            if (liveBattleSectionEntity.isHeader()) {
                continue;
            }
            ExponentOverunderBean exponentOverunderBean = (ExponentOverunderBean) liveBattleSectionEntity.getObject();
            for (int ou = 0; ou < flushOddsPageBean.getOu().size(); ou++) {
                FlushOddsPageBean.OuBean ouBean = flushOddsPageBean.getOu().get(ou);
                // Company ids are compared as strings, so a cid of 12 matches a bean whose
                // company_id is "12".
                if (exponentOverunderBean.getCompany_id().equals(String.valueOf(ouBean.getCid()))) {
                    // Type 1 updates the opening fields and type 2 the current ones; any other
                    // type is ignored. o1, o2 and o3 map to the up odds, the line and the down
                    // odds, each stored through String.valueOf.
                    if (ouBean.getTp() == 1) {
                        exponentOverunderBean.setFirst_upodds(String.valueOf(ouBean.getO1()));
                        exponentOverunderBean.setFirst_goal(String.valueOf(ouBean.getO2()));
                        exponentOverunderBean.setFirst_downodds(String.valueOf(ouBean.getO3()));
                    } else if (ouBean.getTp() == 2) {
                        exponentOverunderBean.setUpodds(String.valueOf(ouBean.getO1()));
                        exponentOverunderBean.setGoal(String.valueOf(ouBean.getO2()));
                        exponentOverunderBean.setDownodds(String.valueOf(ouBean.getO3()));
                    }

                }
            }
        }
        // Redraws everything, because any row, including one hidden by the filter, may have
        // changed.
        nodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the list the adapter currently shows, which is the filtered list
        // when a filter is active.
        LiveBattleSectionEntity liveOverunderSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
        // -99 is the header item type
        if (liveOverunderSectionEntity.getItemType() == SectionEntity.HEADER_TYPE) {
            return;
        }
        ExponentOverunderBean exponentOverunderBean = (ExponentOverunderBean) liveOverunderSectionEntity.getObject();
        List<MatchCompanyBean> itemDataList = new ArrayList<>();
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean matchCompanyBean = companyBeanList.get(i);
            // Every company except the tapped one is marked selected; the detail screen opens on
            // the one left unselected. This changes the shared
            // beans, and getCompanyList rewrites the flag before the dialog shows.
            matchCompanyBean.setSelect(!exponentOverunderBean.getCompany_id().equals(matchCompanyBean.getCompanyId()));
            // Keeps only the companies in the filter, in companyBeanList order.
            if (selectCompanyList.contains(matchCompanyBean.getCompanyId())) {
                itemDataList.add(matchCompanyBean);

            }
        }
        // Passes the full company list when no filter is set, and otherwise only the filtered
        // companies with the select flags set above.
        MatchBasketBallIndexDetailActivity.start(getContext(), (Activity) getContext(), 2, selectCompanyList.size() == 0 ? companyBeanList : itemDataList);

    }

    /**
     * Sends the flag that resolvDate last set to the host activity's collapsing toolbar again.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        // requireContext throws if the fragment is not attached.
        if (requireContext() instanceof MatchBasketBallDetailActivity) {
            ((MatchBasketBallDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(getFlags());
        }
    }

    public void showFilterDialog() {
        if (expondCompanySelectDialog == null) {
            expondCompanySelectDialog = new ExpondCompanySelectDialog(getContext());
            expondCompanySelectDialog.setSelectCompanyListener(new ExpondCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List list) {
                    // The dialog's list becomes the new filter, and the shown rows are rebuilt
                    // from arrayList.
                    selectCompanyList = list;
                    updateList();
                }
            });
        }
        // The select flags are recomputed on each show, because onItemClick may have rewritten
        // them.
        expondCompanySelectDialog.show(getCompanyList());
    }

    /**
     * Returns the shared bean objects in a new list, flagged selected when their id is in the
     * filter, or all flagged when the filter is empty; before any load it returns an empty list.
     */
    private List getCompanyList() {
        if (companyBeanList == null) {
            return new ArrayList();
        }
        List<MatchCompanyBean> list = new ArrayList<>();
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean matchCompanyBean = companyBeanList.get(i);
            matchCompanyBean.setSelect(selectCompanyList.contains(matchCompanyBean.getCompanyId()));
            if (selectCompanyList.size() == 0) {
                matchCompanyBean.setSelect(true);
            }
            list.add(matchCompanyBean);
        }
        return list;

    }


    /**
     * Keeps the header plus every row whose company id is in selectCompanyList, in arrayList
     * order. For example, with rows [header, A, B, C] and selection [C, A], the result is [header,
     * A, C]; an empty selection leaves only the header.
     */
    private void updateList() {
        List<LiveBattleSectionEntity> liveBattleSectionEntityList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            LiveBattleSectionEntity liveBattleSectionEntity = arrayList.get(i);
            // -99 is the header item type
            if (liveBattleSectionEntity.getItemType() == SectionEntity.HEADER_TYPE) {
                liveBattleSectionEntityList.add(liveBattleSectionEntity);
                continue;
            }
            ExponentOverunderBean exponentOverunderBean = (ExponentOverunderBean) liveBattleSectionEntity.getObject();
            if (selectCompanyList.contains(exponentOverunderBean.getCompany_id())) {
                liveBattleSectionEntityList.add(liveBattleSectionEntity);

            }
        }
        nodeAdapter.setList(liveBattleSectionEntityList);
    }

}
