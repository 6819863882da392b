/*
 * Loads the per-company over/under odds for the current match, shows them as one header row
 * followed by one row per company, and applies pushed changes to them. The request callback builds
 * the full row list and the company list, then resolvDate hands the rows to the adapter and sets
 * the app bar scroll flags on the host MatchDetailActivity. MatchInfo forwards MatchMain pushes to
 * onFlushOddsPageInfo, which edits the matching beans in place. The company filter dialog fills
 * selectCompanyList, from which updateList derives the shown rows. A row tap opens
 * MatchIndexDetailActivity with type 2.
 */
package cn.belrotec.score.module.main.model.datail.zhishu;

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
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.adapter.ExponentOverunderAdapter;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentOverunderBean;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.ExpondCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExponentOverunderFragment extends RBaseFragment<FenxiZqZbBaseviewBinding> implements OnItemClickListener{
    private ExponentOverunderAdapter nodeAdapter;
    /**
     * Full row list from the last response: a header entry, then one entry per company. It stays
     * null until data arrives, and the filter never replaces it.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * One company entry per response row, in the same order. The dialog and the detail screen both
     * set the select flag on these same beans.
     */
    private List<MatchCompanyBean> companyBeanList;
    private ExpondCompanySelectDialog expondCompanySelectDialog;

    private MatchInfo matchInfo = new MatchInfo();
    /**
     * Ids chosen in the filter dialog. An empty list means no filter for the dialog checks and for
     * row taps.
     */
    private List<String> selectCompanyList=new ArrayList<>();

    /**
     * Passes MatchMain pushes on to the fragment. It is kept as a field so the same observer can
     * be unregistered.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsPageInfo(Object object) {
            ExponentOverunderFragment.this.onFlushOddsPageInfo(object);
        }
    }

    /**
     * Stores the id under LIVE_MATCH_ID, but the request and push handling read the match id from
     * MatchLiveTeamInfo.
     */
    public static RBaseFragment newInstance(String matchId) {
        RBaseFragment fragment = new ExponentOverunderFragment();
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
        // renderView runs first because resolvDate needs the adapter once the response comes back.
        renderView();
        doExponentOverunderRequest();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    protected void renderView(){
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        nodeAdapter = new ExponentOverunderAdapter(R.layout.live_zq_zs_item, R.layout.live_zq_zs_header);
        nodeAdapter.setOnItemClickListener(this);
        mBinding.recyclerView.setAdapter(nodeAdapter);
        // Reuses an already built list when the view is created again for the same fragment
        // instance.
        if (null != arrayList) {
            nodeAdapter.setNewData(arrayList);
        }
        // Kept hidden until resolvDate finds no rows, so an empty page is only shown after a
        // response.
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
     * 赔率大小
     */
    private void doExponentOverunderRequest() {
        // The id is read without a guard here, so any exception from it propagates out of this
        // method and out of initView.
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        OnSuccessAndFaultSub footballOddsOverunder = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The body is parsed before the try block, so a malformed array throws out of
                // onSuccess instead of being caught below, and companyBeanList keeps its previous
                // contents.
                JSONArray jsonArray = new JSONArray(result);
                companyBeanList=new ArrayList<>();
                List<ExponentOverunderBean> beanList =new ArrayList<>();
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Values are kept as received; no goal conversion is applied here.
                        ExponentOverunderBean exponentOverunderBean = GsonUtils.fromJson(jsonObject.toString(),ExponentOverunderBean.class);
                        beanList.add(exponentOverunderBean);

                        MatchCompanyBean companyBean=new MatchCompanyBean();
                        companyBean.setCompanyId(exponentOverunderBean.getCompany_id());
                        companyBean.setCompanyName(exponentOverunderBean.getCompany_name());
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
        },getContext());
        DataRepository.getInstance().registerFootballOddsOverunder(" ", matchId, footballOddsOverunder);
    }

    /**
     * Requires the context to be a MatchDetailActivity. The flags are kept on this fragment and
     * copied to the activity's collapsing toolbar and to its exponent fragment.
     */
    private void resolvDate(List<ExponentOverunderBean> handicapBeanList){
        MatchDetailActivity activity = (MatchDetailActivity) getContext();
        if(handicapBeanList.size()==0){
            // With no rows, SCROLL_FLAG_SCROLL is left out so the app bar stays put, the empty
            // view is shown, and arrayList keeps its old value.
            setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED); //无数据处理
            activity.setCollapsingToolbarLayoutFlag(getFlags());
            activity.getExponentFragment().setFlags(getFlags());
            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            return;
        }else{
            setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED); //有数据操作
            activity.setCollapsingToolbarLayoutFlag(getFlags());
            activity.getExponentFragment().setFlags(getFlags());
        }
        arrayList = new ArrayList<>();
        // Example: two companies give three entries, with the empty-payload header at index 0.
        arrayList.add(new LiveBattleSectionEntity(true, ""));
        for (int i = 0; i < handicapBeanList.size(); i++) {
            LiveBattleSectionEntity sectionEntity = new LiveBattleSectionEntity(false, handicapBeanList.get(i));
            arrayList.add(sectionEntity);
        }
        // The new list is shown without applying selectCompanyList; only updateList filters.
        nodeAdapter.setList(arrayList);
    }

    /**
     * Handles pushed batches delivered through MatchInfo; payloads other than a List are ignored.
     */
    public void onFlushOddsPageInfo(Object object) {
        if (object == null) {
            return;
        }
        if(object instanceof List) {
            int matchId  = 0;
            try {
                matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
            }catch (Exception e){
                return;
            }
            // After the loop, i equals the batch size when no entry carries the current match id;
            // otherwise flushOddsPageBean is that entry.
            int i = 0;
            List<FlushOddsPageBean> flushOddsPageBeanList = (List<FlushOddsPageBean>) object;
            FlushOddsPageBean flushOddsPageBean = null;
            for (; i < flushOddsPageBeanList.size(); i++) {
                flushOddsPageBean = flushOddsPageBeanList.get(i);
                DataMatchList matchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
                matchList.getMatchIdInfo(String.valueOf(flushOddsPageBean.getId()));
                if(flushOddsPageBean.getId() == matchId){
                    break;
                }
            }
            if(i==flushOddsPageBeanList.size()){
                return;
            }
            // An entry with no over/under data changes nothing.
            if (flushOddsPageBean.getOu() == null) {
                return;
            }
            if(nodeAdapter==null){
                return;
            }
            // The full list is patched once it is loaded, so rows hidden by a company filter also
            // keep current odds when the filter changes.
            List<LiveBattleSectionEntity> data = arrayList != null ? arrayList : nodeAdapter.getData();
            for (int j = 0; j < data.size(); j++) {
                LiveBattleSectionEntity sectionEntity = data.get(j);
                if(!sectionEntity.isHeader()){
                    // Beans are shared with the rows shown, so they show the patched values.
                    ExponentOverunderBean liveIntegralInfo = (ExponentOverunderBean)sectionEntity.getObject();
                    for (int x = 0; x < flushOddsPageBean.getOu().size(); x++) {
                        FlushOddsPageBean.OuBean ouBean = flushOddsPageBean.getOu().get(x);
                        // The pushed company id is turned into a string to match the bean. Several
                        // items for one company are applied in turn, so the last one wins.
                        if(liveIntegralInfo.getCompany_id().equals(String.valueOf(ouBean.getCid()))){
                            // tp 1 writes the opening values and tp 2 the current ones, with o1,
                            // o2 and o3 going to the over odds, the goal line and the under odds.
                            // Any other tp is skipped.
                            if(ouBean.getTp() == 1){
                                liveIntegralInfo.setFirst_upodds(String.valueOf(ouBean.getO1()));
                                liveIntegralInfo.setFirst_goal(String.valueOf(ouBean.getO2()));
                                liveIntegralInfo.setFirst_downodds(String.valueOf(ouBean.getO3()));
                            }else if(ouBean.getTp() == 2){
                                liveIntegralInfo.setUpodds(String.valueOf(ouBean.getO1()));
                                liveIntegralInfo.setGoal(String.valueOf(ouBean.getO2()));
                                liveIntegralInfo.setDownodds(String.valueOf(ouBean.getO3()));
                            }
                        }
                    }
                }
            }
            // The adapter cannot see in-place edits, so every row is redrawn.
            nodeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Taps on the header do nothing. For a row, every company is flagged selected except the
     * tapped one. Then the detail screen opens with type 2 and either all companies, when no
     * filter is set, or the selected ones in response order.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
        if(liveBattleSectionEntity.getItemType()==LiveBattleSectionEntity.HEADER_TYPE){
            return;
        }
        ExponentOverunderBean item = (ExponentOverunderBean) liveBattleSectionEntity.getObject();
        List<MatchCompanyBean> matchCompanyBeanList = new ArrayList<>();
        for (int i=0;i<companyBeanList.size();i++){
            MatchCompanyBean matchCompanyBean = companyBeanList.get(i);
            matchCompanyBean.setSelect(!item.getCompany_id().equals(matchCompanyBean.getCompanyId()));
            if(selectCompanyList.contains(matchCompanyBean.getCompanyId())){
                matchCompanyBeanList.add(matchCompanyBean);
            }
        }
        MatchIndexDetailActivity.start(getContext(),(Activity) getContext(), 2, selectCompanyList.size()==0?companyBeanList:matchCompanyBeanList);
    }

    /**
     * Pushes the flags last stored by resolvDate back to the container activity, which must be a
     * MatchDetailActivity.
     */
    public void updateCollapsingToolbarLayoutFlag(){
        MatchDetailActivity activity = (MatchDetailActivity) getContainerActivity();
        activity.setCollapsingToolbarLayoutFlag(getFlags());
    }

    public void showFilterDialog() {
        // Created once. The listener swaps in the dialog's selection and refilters the rows.
        if (expondCompanySelectDialog == null) {
            expondCompanySelectDialog = new ExpondCompanySelectDialog(getContext());
            expondCompanySelectDialog.setSelectCompanyListener(new ExpondCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List selectCompanyList) {
                    ExponentOverunderFragment.this.selectCompanyList = selectCompanyList;
                    updateList();
                }
            });
        }
        expondCompanySelectDialog.show(getCompanyList());
    }

    /**
     * Returns the shared company beans with checks set from selectCompanyList, all checked when it
     * is empty. Example: companies A, B with selection [A] check only A. Before any response the
     * list is empty.
     */
    private List getCompanyList() {
        if (companyBeanList == null) {
            return new ArrayList();
        }
        List<MatchCompanyBean> matchCompanyBeanList = new ArrayList<>();
        for(int i=0;i<companyBeanList.size();i++){
            MatchCompanyBean item = companyBeanList.get(i);
            item.setSelect(selectCompanyList.contains(item.getCompanyId()));
            if(selectCompanyList.size()==0){
                item.setSelect(true);
            }
            matchCompanyBeanList.add(item);
        }
        return matchCompanyBeanList;
    }

    /**
     * Depends on arrayList already being set by resolvDate. It keeps the header plus each selected
     * company's row; for example, rows A, B with selection [B] show the header and B, and an empty
     * selection leaves just the header.
     */
    private void updateList() {
        List<LiveBattleSectionEntity> liveIntegralInfos = new ArrayList<>();
        for(int i = 0;i < arrayList.size(); i++){
            LiveBattleSectionEntity item = arrayList.get(i);
            if(item.getItemType() == LiveBattleSectionEntity.HEADER_TYPE){ //头部标题
                liveIntegralInfos.add(item);
                continue;
            }
            ExponentOverunderBean liveIntegralInfo = (ExponentOverunderBean)item.getObject();
            if(selectCompanyList.contains(liveIntegralInfo.getCompany_id())){
                liveIntegralInfos.add(item);
            }
        }
        nodeAdapter.setList(liveIntegralInfos);
    }

}
