/*
 * Shows a basketball match's handicap odds in a RecyclerView, with one header row followed by one
 * row per company. On view creation it builds the list, then requests the odds for the match id
 * held by MatchLiveTeamInfo. It parses the JSON array into beans, converts their goal values and
 * builds a parallel company list. Odds pushed through the inner observer for MatchMain messages
 * are written into the matching beans in place. A company dialog filters the shown rows by company
 * id, and a row click opens the index detail screen; arrayList, companyBeanList and
 * selectCompanyList carry state between these paths.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhishu;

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
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.basketball.exponential.MatchBasketBallIndexDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.adapter.ExponentHandicapAdapter;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentHandicapBean;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.ExpondCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExponentBasketHandicapFragment extends RBaseFragment<FenxiZqZbBaseviewBinding> implements OnItemClickListener {

    /**
     * Created in renderView; onFlushOddsPageInfo checks for null because pushes can arrive before
     * the view exists.
     */
    private ExponentHandicapAdapter nodeAdapter;
    /**
     * Full, unfiltered rows: a header entity then one entity per bean, in response order. It stays
     * null until the first non-empty response, and updateList always filters from it.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * A single instance so that registration and unregistration pass the same receiver object.
     */
    private MatchInfo matchInfo = new MatchInfo();
    private ExpondCompanySelectDialog expondCompanySelectDialog;
    /**
     * One entry per parsed bean, in response order, so a company repeated in the response appears
     * twice. It is null before the first successful response.
     */
    private List<MatchCompanyBean> companyBeanList;
    /**
     * Company ids picked in the filter dialog, replaced as a whole on each pick. Empty means no
     * filter has been set.
     */
    private List<String> selectCompanyList = new ArrayList<>();


    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    public static RBaseFragment newInstance(String teamId) {
        RBaseFragment fragment = new ExponentBasketHandicapFragment();
        Bundle bundle = new Bundle();
        // The request reads its match id from MatchLiveTeamInfo, not from this argument.
        bundle.putString("LIVE_MATCH_ID",teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle bundle) {
        // renderView must run first: the response and push handlers both use nodeAdapter.
        renderView();
        doExponentHandicapRequest();
    }

    protected void renderView() {
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);

        nodeAdapter = new ExponentHandicapAdapter(R.layout.live_zq_zs_item,R.layout.live_zq_zs_header);
        mBinding.recyclerView.setAdapter(nodeAdapter);
        // When the view is recreated after data was loaded, the stored full list is put back into
        // the new adapter.
        if(arrayList != null){
            nodeAdapter.setNewData(arrayList);
        }
        nodeAdapter.setOnItemClickListener(this);
        // The empty view is installed but hidden while the request is pending; resolvDate shows it
        // only on an empty response.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
    }


    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsPageInfo(Object obj) {
            // Forwards only odds-page pushes to the fragment; other MatchMain messages fall
            // through to the base observer.
            ExponentBasketHandicapFragment.this.onFlushOddsPageInfo(obj);
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }


    private void doExponentHandicapRequest() {
        int matchid;
        try{
            // If no match id can be read, no request is sent, and the list stays blank with the
            // empty view hidden.
            matchid = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        }catch (Exception e){
            return;
        }
        OnSuccessAndFaultSub listBasketExponentMinAndGoals = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Replaced on every response, so the dialog and the click handler see only the
                // latest companies.
                companyBeanList = new ArrayList<>();
                List<ExponentHandicapBean> arrayList = new ArrayList<>();

                ExponentHandicapBean exponentHandicapBean;
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        exponentHandicapBean = GsonUtils.fromJson(jsonObject.toString(), ExponentHandicapBean.class);
                        // Both opening and current goal values pass through coventHandicapGoal
                        // before display.
                        exponentHandicapBean.setFirst_goal(StringUtils.coventHandicapGoal(exponentHandicapBean.getFirst_goal()));
                        exponentHandicapBean.setGoal(StringUtils.coventHandicapGoal(exponentHandicapBean.getGoal()));
                        arrayList.add(exponentHandicapBean);

                        MatchCompanyBean companyBean = new MatchCompanyBean();
                        companyBean.setCompanyId(exponentHandicapBean.getCompany_id());
                        companyBean.setCompanyName(exponentHandicapBean.getCompany_name());
                        companyBeanList.add(companyBean);
                    }
                    resolvDate(arrayList);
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
        BasketBallDataRepository.getInstance().registerFootballOddsHandicap(" ",matchid, listBasketExponentMinAndGoals);
    }




    /**
     * Flag 2 marks an empty response and 3 a filled one; both go to the host toolbar and its
     * exponent fragment. The cast means this fragment must be hosted by
     * MatchBasketBallDetailActivity. With 4 beans, the list holds 5 entities: a header with an
     * empty title, then the 4 rows.
     */
    private void resolvDate(List<ExponentHandicapBean> arrayList) {
        MatchBasketBallDetailActivity activity = (MatchBasketBallDetailActivity)getContext();
        if (arrayList.size() == 0) {
            setFlags(2);
            activity.setCollapsingToolbarLayoutFlag(getFlags());
            activity.getExponentFragment().setFlags(getFlags());
            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            return;
        }

        setFlags(3);
        activity.setCollapsingToolbarLayoutFlag(getFlags());
        activity.getExponentFragment().setFlags(getFlags());
        this.arrayList = new ArrayList<>();
        this.arrayList.add(new LiveBattleSectionEntity(true, ""));
        for (int i = 0; i < arrayList.size(); i++) {
            this.arrayList.add(new LiveBattleSectionEntity(false, arrayList.get(i)));
        }

        // Shows the full list even if a filter is set; selectCompanyList is kept, so the next
        // filter change reapplies it.
        nodeAdapter.setList(this.arrayList);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int aPosition) {
        LiveBattleSectionEntity entity = (LiveBattleSectionEntity)adapter.getItem(aPosition);
        // -99 marks the section header
        if(entity.getItemType() == SectionEntity.HEADER_TYPE){
            return;
        }

        ExponentHandicapBean bean = (ExponentHandicapBean) entity.getObject();
        List<MatchCompanyBean> companyBeanList2 =  new ArrayList<>();
        for (int i = 0;i< companyBeanList.size();i++){
            MatchCompanyBean bean2 = companyBeanList.get(i);
            bean2.setSelect(!bean.getCompany_id().equals(bean2.getCompanyId()));
            if( selectCompanyList.contains(bean2.getCompanyId())){
                companyBeanList2.add(bean2);
            }
        }
        int type = 0;
        if(selectCompanyList.size() == 0){
            MatchBasketBallIndexDetailActivity.start(getContext(), (Activity) getContext(),type, companyBeanList);
        }else{
            MatchBasketBallIndexDetailActivity.start(getContext(), (Activity) getContext(),type, companyBeanList2);
        }
    }


    public void onFlushOddsPageInfo(Object aInfo) {
        // Only a List payload is handled; its elements are treated as FlushOddsPageBean.
        if (aInfo == null) {
            return;
        }
        if (!(aInfo instanceof List<?>)) {
            return;
        }

        int matchid ;
        try{
            matchid = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        }catch (Exception e){
            return;
        }

        List<FlushOddsPageBean> list = (List<FlushOddsPageBean>) aInfo;
        FlushOddsPageBean bean = null;
        int j = 0;
        // Stops at the first entry whose id equals the current match; if none matches, j ends
        // equal to the list size. Each pass reads the stored match data and logs the home team
        // name when the id is known there.
        for (j = 0; j < list.size(); j++) {
            bean = list.get(j);
            DataBasketBallMatchList info = getBaseData(DataId.MatchDataId.basketball_allData,
                    DataBasketBallMatchList.class);
            BasketBallCellInfo matchInfo = info.getMatchIdInfo(String.valueOf(bean.getId()));
            if (matchInfo != null) {
                Log.e("svr.push footbal team", MatchinfoUtils.getInstance().getTeam_Name(matchInfo.getHome_id()) + ":"
                        + String.valueOf(bean.getId()));
            }

            if (bean.getId() == matchid) {
                break;
            }
        }

        // no entry for the current match
        if (j == list.size()) {
            return;
        }

        // An entry without handicap data leaves every row unchanged.
        if (bean.getHp() == null) {
            return;
        }

        if (nodeAdapter == null){
            return;
        }

        // Pushed odds are written into the beans of the full list once it is loaded, so rows
        // hidden by a company filter also keep current odds when the filter changes.
        List<LiveBattleSectionEntity> tlist = arrayList != null ? arrayList : nodeAdapter.getData();
        // The header entity is skipped because it holds no bean.
        for (int i = 0; i < tlist.size(); i++) {
            LiveBattleSectionEntity eEntity = tlist.get(i);
            if (eEntity.isHeader()) {
                continue;
            }
            ExponentHandicapBean exponentHandicapBean = (ExponentHandicapBean) eEntity.getObject();

            // Company ids are compared as strings: a cid of 12 matches a bean whose company_id is
            // "12". A later entry with the same company and tp overwrites an earlier one.
            for (int k = 0; k < bean.getHp().size(); k++) {
                FlushOddsPageBean.HpBean hpBean = bean.getHp().get(k);

                if (!exponentHandicapBean.getCompany_id().equals(String.valueOf(hpBean.getCid()))) {
                    continue;
                }

                // tp 1: opening odds, tp 2: current odds
                if (hpBean.getTp() == 1) {
                    // O1, O2 and O3 are stored as their string forms in home, goal and away order.
                    // Entries with any other tp are ignored.
                    exponentHandicapBean.setFirst_home(String.valueOf(hpBean.getO1()));
                    exponentHandicapBean.setFirst_goal(String.valueOf(hpBean.getO2()));
                    exponentHandicapBean.setFirst_away(String.valueOf(hpBean.getO3()));
                }else if (hpBean.getTp() == 2) {
                    exponentHandicapBean.setHome(String.valueOf(hpBean.getO1()));
                    exponentHandicapBean.setGoal(String.valueOf(hpBean.getO2()));
                    exponentHandicapBean.setAway(String.valueOf(hpBean.getO3()));
                }

            }
        }
        // A full refresh, since any row may have changed.
        nodeAdapter.notifyDataSetChanged();
    }




    public void updateCollapsingToolbarLayoutFlag() {
        // requireContext throws when the fragment is detached; the flag is forwarded only when the
        // host is MatchBasketBallDetailActivity.
        if(requireContext() instanceof  MatchBasketBallDetailActivity){
            ((MatchBasketBallDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }


    /**
     *  公司筛选弹窗
     */
    public void showFilterDialog(){
        // The dialog and its listener are created once and reused; each selection replaces
        // selectCompanyList and refilters the rows.
        if (expondCompanySelectDialog == null) {
            expondCompanySelectDialog = new ExpondCompanySelectDialog(getContext());
            expondCompanySelectDialog.setSelectCompanyListener(new ExpondCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List companyList) {
                    selectCompanyList = companyList;
                    updateList();

                }
            });
        }
        expondCompanySelectDialog.show(getCompanyList());
    }
    /**
     * Returns the same bean objects with their select flags reset. A flag is true when the company
     * is in the selection, or true for all companies when nothing is selected. Before data loads,
     * the result is an empty list.
     */
    private List getCompanyList(){
        if(companyBeanList == null){
            return new ArrayList();
        }
        List<MatchCompanyBean> companyBeanList2 = new ArrayList<>();

        for (int i = 0;i< companyBeanList.size();i++){
            MatchCompanyBean bean = companyBeanList.get(i);
            bean.setSelect(selectCompanyList.contains(bean.getCompanyId()));
            if(selectCompanyList.size() == 0){
                bean.setSelect(true);
            }
            companyBeanList2.add(bean);
        }
        return companyBeanList2;
    }

    /**
     * Rebuilds the rows from the full list, keeping the header and the rows whose company id is
     * selected. With rows for companies 1, 3 and 5 and a selection of {"3"}, the result is the
     * header and row 3. An empty selection leaves only the header.
     */
    private void updateList(){
        List<LiveBattleSectionEntity> arrayList2 = new ArrayList<>();


        // Relies on arrayList having been filled by a non-empty response.
        for (int i = 0; i < arrayList.size(); i++) {

            LiveBattleSectionEntity entity = arrayList.get(i);
            if(entity.getItemType() ==  SectionEntity.HEADER_TYPE){
                arrayList2.add(entity);
                continue;
            }

            ExponentHandicapBean exponentHandicapBean = (ExponentHandicapBean) entity.getObject();

            if( selectCompanyList.contains(exponentHandicapBean.getCompany_id())){
                arrayList2.add(entity);
            }
        }

        nodeAdapter.setList(arrayList2);
    }


}
