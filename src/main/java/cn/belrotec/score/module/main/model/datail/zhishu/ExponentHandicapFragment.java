/*
 * Loads the per-company handicap odds for the current match, shows them as one header row followed
 * by one row per company, and keeps them current from pushed updates. The request callback builds
 * the full row list and the company list, then resolvDate hands both to the adapter and sets the
 * app bar scroll flags on the host MatchDetailActivity. MatchInfo forwards MatchMain pushes to
 * onFlushOddsPageInfo, which edits the matching company beans in place. The filter dialog fills
 * selectCompanyList, and updateList derives the shown rows from the full list. Tapping a row opens
 * MatchIndexDetailActivity with type 0 and the company list.
 */
package cn.belrotec.score.module.main.model.datail.zhishu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.adapter.ExponentHandicapAdapter;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentHandicapBean;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.ExpondCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExponentHandicapFragment extends RBaseFragment<FenxiZqZbBaseviewBinding> implements OnItemClickListener {
    private ExponentHandicapAdapter nodeAdapter;
    /**
     * Full unfiltered row list built by resolvDate: one header entry, then one entry per company.
     * It is null until the first successful response, and filtering never changes it, so
     * updateList and push patching both work from it.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * Rebuilt on each response with one entry per row, in response order. Its beans are shared
     * with the filter dialog and the detail screen, and both set their select flag.
     */
    private List<MatchCompanyBean> companyBeanList;  //赔率公司列表
    private ExpondCompanySelectDialog expondCompanySelectDialog;
    private MatchInfo matchInfo = new MatchInfo();
    /**
     * Company ids chosen in the filter dialog. While it is empty, the dialog shows every company
     * checked and a row tap passes the full company list.
     */
    private List<String> selectCompanyList = new ArrayList<>();

    /**
     * Forwards MatchMain pushes to the fragment. It is held in a field so that unregistering
     * removes the same instance that was registered.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsPageInfo(Object object) {
            ExponentHandicapFragment.this.onFlushOddsPageInfo(object);
        }
    }

    /**
     * Stores the id under LIVE_MATCH_ID. The request and push code in this class read the current
     * match id from MatchLiveTeamInfo instead.
     */
    public static RBaseFragment newInstance(String matchId) {
        RBaseFragment fragment = new ExponentHandicapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter must exist before the request is sent, because resolvDate writes to it when
        // the response arrives.
        renderView();
        doExponentHandicapRequest();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    protected void renderView() {
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        nodeAdapter = new ExponentHandicapAdapter(R.layout.live_zq_zs_item, R.layout.live_zq_zs_header);
        mBinding.recyclerView.setAdapter(nodeAdapter);

        // When a list was already built for this instance, it is handed to the new adapter, so the
        // rows reappear without waiting for a response.
        if (null != arrayList) {
            nodeAdapter.setNewData(arrayList);
        }

        nodeAdapter.setOnItemClickListener(this);
        // The empty view is installed hidden so it does not show while loading. Only resolvDate
        // makes it visible, when the response holds no rows.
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
     * 赔率让球
     */
    private void doExponentHandicapRequest() {
        // If the shared match info cannot give an id, no request is sent and the list stays empty
        // with the empty view hidden.
        int matchId  = 0;
        try {
            matchId    = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        }catch (Exception e){
            return;
        }

        OnSuccessAndFaultSub footballOddsHandicap = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The company list is reset before parsing. If a later element fails to parse, it
                // keeps only the entries read before it, and resolvDate is not called.
                companyBeanList = new ArrayList<>();
                List<ExponentHandicapBean> beanList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ExponentHandicapBean exponentHandicapBean = GsonUtils.fromJson(jsonObject.toString(), ExponentHandicapBean.class);
                        // Both the opening and the current goal line pass through
                        // coventHandicapGoal before display; the odds values stay as received.
                        exponentHandicapBean.setFirst_goal(StringUtils.coventHandicapGoal(exponentHandicapBean.getFirst_goal()));
                        exponentHandicapBean.setGoal(StringUtils.coventHandicapGoal(exponentHandicapBean.getGoal()));
                        beanList.add(exponentHandicapBean);

                        MatchCompanyBean companyBean = new MatchCompanyBean();
                        companyBean.setCompanyId(exponentHandicapBean.getCompany_id());
                        companyBean.setCompanyName(exponentHandicapBean.getCompany_name());
                        companyBeanList.add(companyBean);
                    }
                    resolvDate(beanList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, getContext());
        DataRepository.getInstance().registerFootballOddsHandicap(" ", matchId, footballOddsHandicap);
    }

    /**
     * Casts the context to MatchDetailActivity, so this fragment must be hosted there. The flags
     * are stored here and pushed both to the activity's collapsing toolbar and to the parent
     * exponent fragment.
     */
    private void resolvDate(List<ExponentHandicapBean> exponentHandicapBeans) {
        MatchDetailActivity activity = (MatchDetailActivity) getContext();
        if (exponentHandicapBeans.size() == 0) {
            // Without rows the flags lack SCROLL_FLAG_SCROLL, so the app bar does not scroll away
            // over an empty page, and arrayList is left unchanged.
            setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED); //无数据处理
            activity.setCollapsingToolbarLayoutFlag(getFlags());
            activity.getExponentFragment().setFlags(getFlags());
            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            return;
        } else {
            setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED); //有数据操作
            activity.setCollapsingToolbarLayoutFlag(getFlags());
            activity.getExponentFragment().setFlags(getFlags());
        }
        arrayList = new ArrayList<>();
        // Example: three companies give four entries. Index 0 is the header with an empty payload,
        // and indexes 1 to 3 are the rows in response order.
        arrayList.add(new LiveBattleSectionEntity(true, ""));
        for (int i = 0; i < exponentHandicapBeans.size(); i++) {
            LiveBattleSectionEntity sectionEntity = new LiveBattleSectionEntity(false, exponentHandicapBeans.get(i));
            arrayList.add(sectionEntity);
        }
        // A new response is shown unfiltered; selectCompanyList is only applied by updateList.
        nodeAdapter.setList(arrayList);
    }

    /**
     * Called through MatchInfo with a pushed batch. Only List payloads are handled.
     */
    public void onFlushOddsPageInfo(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof List) {
            int matchId  = 0;
            try {
                matchId    = MatchLiveTeamInfo.getInstance().getMatchIdInter();
            }catch (Exception e){
                return;
            }
            // i is declared outside the loop. Afterwards it equals the list size when no entry has
            // the current match id, and otherwise it indexes the matching entry.
            int i = 0;
            List<FlushOddsPageBean> flushOddsPageBeanList = (List<FlushOddsPageBean>) object;
            FlushOddsPageBean flushOddsPageBean = null;
            for (; i < flushOddsPageBeanList.size(); i++) {
                flushOddsPageBean = flushOddsPageBeanList.get(i);
                // This lookup only feeds the log line below and does not affect patching.
                DataMatchList matchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
                FootballCellInfo footballCellInfo = matchList.getMatchIdInfo(String.valueOf(flushOddsPageBean.getId()));
                if (footballCellInfo != null) {
                    Log.e("svr.push footbal team", MatchinfoUtils.getInstance().getTeam_Name(footballCellInfo.getHome_id())
                            + ":" + String.valueOf(flushOddsPageBean.getId()));
                }
                if(flushOddsPageBean.getId() == matchId){
                    break;
                }
            }
            if(i==flushOddsPageBeanList.size()){
                return;
            }
            // A matching entry without handicap data leaves the rows unchanged.
            if (flushOddsPageBean.getHp() == null) {
                return;
            }
            if (nodeAdapter == null) {
                return;
            }

            // The full list is patched once it is loaded, so rows hidden by a company filter also
            // keep current odds when the filter changes.
            List<LiveBattleSectionEntity> data = arrayList != null ? arrayList : nodeAdapter.getData();
            for (int j = 0; j < data.size(); j++) {
                LiveBattleSectionEntity sectionEntity = data.get(j);
                if (!sectionEntity.isHeader()) {
                    // Beans are edited in place, so the rows shown, which hold the same objects,
                    // get these values too.
                    ExponentHandicapBean liveIntegralInfo = (ExponentHandicapBean) sectionEntity.getObject();
                    for (int x = 0; x < flushOddsPageBean.getHp().size(); x++) {
                        FlushOddsPageBean.HpBean hpBean = flushOddsPageBean.getHp().get(x);
                        // The bean holds the company id as a string, so the pushed numeric id is
                        // converted before comparing. Every push item for that company is applied
                        // in order, so a later one overwrites an earlier one.
                        if (liveIntegralInfo.getCompany_id().equals(String.valueOf(hpBean.getCid()))) {
                            // tp 1 updates the opening values and tp 2 the current ones, with o1,
                            // o2 and o3 going to home, goal and away. Other tp values are ignored.
                            if (hpBean.getTp() == 1) {
                                liveIntegralInfo.setFirst_home(String.valueOf(hpBean.getO1()));
                                liveIntegralInfo.setFirst_goal(String.valueOf(hpBean.getO2()));
                                liveIntegralInfo.setFirst_away(String.valueOf(hpBean.getO3()));
                            } else if (hpBean.getTp() == 2) {
                                liveIntegralInfo.setHome(String.valueOf(hpBean.getO1()));
                                liveIntegralInfo.setGoal(String.valueOf(hpBean.getO2()));
                                liveIntegralInfo.setAway(String.valueOf(hpBean.getO3()));
                            }
                        }
                    }
                }
            }
            // The edits were made in place, so the adapter is told to redraw every row.
            nodeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Header rows ignore taps. For a company row, every company's select flag becomes true except
     * the tapped one's. The detail screen then opens with the full company list when no filter is
     * set, or only the selected companies in response order.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
        if (liveBattleSectionEntity.getItemType() == LiveBattleSectionEntity.HEADER_TYPE) {
            return;
        }
        ExponentHandicapBean item = (ExponentHandicapBean) liveBattleSectionEntity.getObject();
        List<MatchCompanyBean> matchCompanyBeanList = new ArrayList<>();
        // These are the same beans that getCompanyList hands to the dialog, which resets their
        // flags before showing it.
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean matchCompanyBean = companyBeanList.get(i);
            matchCompanyBean.setSelect(!item.getCompany_id().equals(matchCompanyBean.getCompanyId()));
            if (selectCompanyList.contains(matchCompanyBean.getCompanyId())) {
                matchCompanyBeanList.add(matchCompanyBean);
            }
        }
        MatchIndexDetailActivity.start(getContext(), (Activity) getContext(), 0, selectCompanyList.size() == 0 ? companyBeanList : matchCompanyBeanList);
    }

    /**
     * Reapplies the flags last stored by resolvDate through the container activity, which must be
     * a MatchDetailActivity.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        MatchDetailActivity activity = (MatchDetailActivity) getContainerActivity();
        activity.setCollapsingToolbarLayoutFlag(getFlags());
    }

    public void showFilterDialog() {
        // The dialog and its listener are created once and reused. The listener replaces
        // selectCompanyList with the dialog's list and refilters the rows.
        if (expondCompanySelectDialog == null) {
            expondCompanySelectDialog = new ExpondCompanySelectDialog(getContext());
            expondCompanySelectDialog.setSelectCompanyListener(new ExpondCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List selectCompanyList) {
                    ExponentHandicapFragment.this.selectCompanyList = selectCompanyList;
                    updateList();
                }
            });
        }
        // The company list is rebuilt on each show, so its checks match the current selection.
        expondCompanySelectDialog.show(getCompanyList());
    }

    /**
     * Returns the shared company beans with their select flag set: checked when the id is in
     * selectCompanyList, or all checked when nothing is selected. Example: companies A, B, C with
     * selection [B] give only B checked. Before any response it returns an empty list.
     */
    private List getCompanyList() {
        if (companyBeanList == null) {
            return new ArrayList();
        }
        List<MatchCompanyBean> matchCompanyBeanList = new ArrayList<>();
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean item = companyBeanList.get(i);
            item.setSelect(selectCompanyList.contains(item.getCompanyId()));
            if (selectCompanyList.size() == 0) {
                item.setSelect(true);
            }
            matchCompanyBeanList.add(item);
        }
        return matchCompanyBeanList;
    }

    /**
     * Builds the shown list from arrayList, which resolvDate must already have set, keeping the
     * header and each row whose company id is selected. Example: rows A, B, C with selection [A,
     * C] show the header, A and C; an empty selection leaves only the header.
     */
    private void updateList() {
        List<LiveBattleSectionEntity> liveIntegralInfos = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            LiveBattleSectionEntity item = arrayList.get(i);
            if (item.getItemType() == LiveBattleSectionEntity.HEADER_TYPE) { //头部标题
                liveIntegralInfos.add(item);
                continue;
            }
            ExponentHandicapBean liveIntegralInfo = (ExponentHandicapBean) item.getObject();
            if (selectCompanyList.contains(liveIntegralInfo.getCompany_id())) {
                liveIntegralInfos.add(item);
            }
        }
        nodeAdapter.setList(liveIntegralInfos);
    }
}
