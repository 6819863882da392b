/*
 * Lets the user pick two to eight football matches for a multi-match pass plan, then price it and
 * send it on to a match-editing screen or a preview. The PLANTAB argument picks one of two modes,
 * 0 or 1, and each mode has its own list of days and its own chosen-match list. A server request
 * fills the day list, and getHotEntity turns it into expandable day and match nodes while carrying
 * earlier picks over to the fresh objects. Clicks on odds cells go through insertMatchList and
 * insertChooseList, which keep the chosen list, and updateChooseTitle then redraws the bottom bar
 * and the bonus estimate. Results from RopeSaishiChooseActivity are merged back into both lists,
 * and an expert-publish message clears every pick.
 */
package cn.belrotec.score.module.expert.model.plan.choose;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMultipleChoosePlanBinding;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.model.plan.Bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.Bean.RopeReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeSelectTypeDialog;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ListUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 多选
 */
public class FragmentPointMultipleChoose extends RBaseFragment<FragmentMultipleChoosePlanBinding> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    /**
     * Created once and kept across initRecycleView calls; the network callbacks and click handlers
     * all read this same instance.
     */
    private RopeTreeAdapter nodeAdapter;
    /**
     * 0 when PLANTAB is "5" and 1 for any other value; it chooses which day list, which chosen
     * list and which play type (6 or 7) every method uses.
     */
    private int selectType = 0;
    /**
     * Days of matches last loaded for mode 0 (jingList) and mode 1 (beiList); each RopeJingcaiBean
     * holds one day's matches in getList().
     */
    List<RopeJingcaiBean> jingList = new ArrayList<>();
    List<RopeJingcaiBean> beiList = new ArrayList<>();

    /**
     * League filter options, built lazily by getFitlerList and emptied whenever a new match list
     * arrives.
     */
    List<ExpertHotFitlerBean> fitlerList = new ArrayList<>();

    /**
     * League names the user kept in the filter; when it is empty, getFilterResult shows every
     * match.
     */
    List<String> fitlerResult = new ArrayList<>();

    private int tabIndex = 0;

    //推荐类型
    private List<String> ropeSelectTypeList = new ArrayList<>();
    private RopeSelectTypeDialog ropeSelectTypeDialog;
    /**
     * Raw pass sizes from the dialog, for example ["2","3"]; updateRopeSelectView copies them into
     * ropeSelectTypeList only while they fit the number of chosen matches.
     */
    private List<String> ropeDilogTypeList = new ArrayList<>();

    //已选择
    List<RopeJingcaiBaseBean> jingcaiChooseList = new ArrayList<>();
    /**
     * The chosen list for the active mode is swapped for a new list each time getHotEntity runs,
     * so keep no references to it across a reload.
     */
    List<RopeJingcaiBaseBean> beidanChooseList = new ArrayList<>();
    /**
     * Upper bound on chosen matches, checked by insertMatchList and insertChooseList before a new
     * match is added.
     */
    private final int max_multiple = 8;

    /**
     * Registered and unregistered under MesssageId.Match.MatchMain; when it is notified, all picks
     * in the active mode are cleared.
     */
    private ExperPublishInfo experPublishInfo = new ExperPublishInfo();

    public FragmentPointMultipleChoose() {
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_multiple_choose_plan;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are cleared right after they are read, so a PLANTAB value is used only once
        // and onRepeatVisible reacts only to arguments set again later.
        Bundle arguments = getArguments();
        setArguments(null);
        if (arguments != null) {
            String strPlanTab = arguments.getString("PLANTAB");//当前展示的界面
            selectType = Integer.parseInt(strPlanTab);
            // Maps the tab code to the mode, for example "5" gives 0 and "3" gives 1.
            selectType = selectType == 5 ? 0 : 1;
        }

        // The request starts from selectType, so the argument has to be parsed first.
        onExpertPublishChoose();
        initRecycleView();
        initListen();
        updateChooseTitle();
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Bundle arguments = getArguments();
        setArguments(null);
        if (arguments != null) {
            String strPlanTab = arguments.getString("PLANTAB");//当前展示的界面
            selectType = Integer.parseInt(strPlanTab);
            selectType = selectType == 5 ? 0 : 1;

        }
    }

    @Override
    protected void registerMessageReceiver() {
        // Ties experPublishInfo to the match message channel for as long as the fragment is
        // registered.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);

    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
    }

    /**
     * Builds the league filter only when it is empty: it walks the known-league matches from
     * getTabByList and adds each league name once, resetting the flag on names already present, so
     * a match list of leagues A, B, A gives two unselected options.
     */
    public List<ExpertHotFitlerBean> getFitlerList() {
        if (fitlerList.size() == 0) {
            List<RopeJingcaiBaseBean> tabList = getTabByList(selectType);
            for (int i = 0; i < tabList.size(); i++) {
                RopeJingcaiBaseBean mBean = tabList.get(i);
                int j = 0;
                for (j = 0; j < fitlerList.size(); j++) {
                    ExpertHotFitlerBean mFitlerBean = fitlerList.get(j);
                    if (mFitlerBean.getCheckText().equals(mBean.getLeague_name())) {
                        mFitlerBean.setbSelect(false);
                        break;
                    }
                }
                if (j == fitlerList.size()) {
                    ExpertHotFitlerBean fitlerBean = new ExpertHotFitlerBean();
                    fitlerBean.setbSelect(false);
                    fitlerBean.setCheckText(mBean.getLeague_name());
                    fitlerList.add(fitlerBean);
                }
            }
        }
        return fitlerList;
    }

    private void initRecycleView() {
        // Pull-to-refresh reloads the list for the current mode; paging is turned off because each
        // request returns the full set of days.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after a fixed 2000 ms delay, not when the request
                // finishes.
                mBinding.commonRecycleView.contentView.finishRefresh(2000);
                doPointMatchListRequest(selectType);
            }
        });
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(mContext));
        if (nodeAdapter == null) {
            nodeAdapter = new RopeTreeAdapter();
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);
        // The match detail link and the six odds cells are routed to onItemChildClick; the first
        // three are the normal result cells and the last three the handicap cells.
        nodeAdapter.addChildClickViewIds(R.id.tv_spt_more
                , R.id.spt_spf_win_cll
                , R.id.spt_spf_draw_cll
                , R.id.spt_spf_lose_cll
                , R.id.spt_rqspf_win_cll
                , R.id.spt_rqspf_draw_cll
                , R.id.spt_rqspf_lose_cll);
        nodeAdapter.setOnItemChildClickListener(this);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        // The empty view stays hidden until a load or a filter actually yields no days.
        nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.sptBottomView.tvBottomClean.setOnClickListener(this);
        mBinding.sptBottomView.btnBottomSubmit.setOnClickListener(this);
        mBinding.sptBottomView.btnCutImage.setOnClickListener(this);
        mBinding.sptBottomView.tvRopeSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The bottom bar has four buttons: clear all, submit, capture, and pass-type select,
        // handled one after the other below.
        if (v == mBinding.sptBottomView.tvBottomClean) {
            cleanAllChoose(true);
        }

        // Submit passes validation first, then sends the chosen matches as JSON, in day order, to
        // the match-editing screen, which returns them under request code 10.
        if (v == mBinding.sptBottomView.btnBottomSubmit) {
            if (!checkChooseSucc()) {
                return;
            }
            List<RopeJingcaiBaseBean> currentList = getCurrentList();

            String str = GsonUtils.toJson(currentList);

            int typeId = getSelectType() == 0 ? 6 : 7;//6:硬多选,7:软多选
            Intent mIntent = new Intent(requireContext(), RopeSaishiChooseActivity.class);
            mIntent.putExtra("EXPERT_PLAN_ID", str);//已选比赛列表
            mIntent.putExtra("EXPERT_TYPE_ID", "" + typeId);
            startActivityForResult(mIntent, 10);
        }
        if (v == mBinding.sptBottomView.tvRopeSelect) {
            if (ropeSelectTypeDialog == null) {
                ropeSelectTypeDialog = new RopeSelectTypeDialog(requireContext());
                ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                    @Override
                    public void setOnResultClick(String result) {
                        // The dialog returns comma-separated pass sizes, for example "2,3", which
                        // become the list ["2","3"].
                        String[] split = result.split(",");
                        ropeDilogTypeList = new ArrayList<>(Arrays.asList(split));
                        updateRopeSelectView();
                    }
                });
            }
            // The dialog receives the current pass types and the number of chosen matches, so it
            // can offer only sizes that fit.
            List<RopeJingcaiBaseBean> chooseList = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
            ropeSelectTypeDialog.show(ropeSelectTypeList, chooseList.size());
        }
        // Builds the same price estimate as udpateBounsInfo and opens a preview, without going
        // through the editing screen.
        if (v == mBinding.sptBottomView.btnCutImage) {
            if (!checkChooseSucc()) {
                return;
            }
            List<RopeJingcaiBaseBean> currentList = getCurrentList();

            RopePublishInfo ropePublishInfo = new RopePublishInfo();
            RopeReleaseInfoBean mRopeInfo = new RopeReleaseInfoBean();
            mRopeInfo.setMatch(currentList);
            ropePublishInfo.setPointReleaseInfo(mRopeInfo);

            // Pass sizes are joined with no separator, so ["2","3"] gives "23"; with no pass type
            // the match count is used, for example "4".
            String play_let = "";
            if (ropeSelectTypeList != null && ropeSelectTypeList.size() != 0) {
                for (String type : ropeSelectTypeList) {
                    play_let = play_let + type;
                }
            } else {
                play_let = "" + currentList.size();
            }

            PointBounsBean pointBounsBean = DateJcUtils.calculate(mRopeInfo.getMatch(), play_let);
            if (pointBounsBean == null) {
                return;
            }
            int play_type = getSelectType() == 0 ? 6 : 7;
            ropePublishInfo.setPlay_type(play_type);//6:硬多选,7:软多选
            // Play type 7 (mode 1) scales both bonus limits by 0.65 and rounds them to two
            // decimals, for example 100.00 becomes 65.00.
            if (play_type == 7) {
                pointBounsBean.setMinBonus(DateJcUtils.rundFunc(pointBounsBean.getMinBonus() * 0.65, 2));
                pointBounsBean.setMaxBonus(DateJcUtils.rundFunc(pointBounsBean.getMaxBonus() * 0.65, 2));
            }
            ropePublishInfo.setPointBounsBean(pointBounsBean);
            // The title suffix is the current time in milliseconds, trimmed to its last 11 digits
            // when it is longer.
            String mtime = String.format("%d", VeDate.getNow().getTime());
            ropePublishInfo.setTitle(String.format("硬球方案%s", mtime.length() > 11 ? mtime.substring(mtime.length() - 11) : mtime));
            ropePublishInfo.setPlay_let(play_let);
            // Stores the cost as two per bet, for example 7 bets give 14.
            ropePublishInfo.setOdds1(pointBounsBean.getMnCount() * 2);
            RopePerviewPlanActivity.start(requireContext(), requireActivity(), ropePublishInfo, "false", true);
        }
    }

    /**
     * Parses a JSON array of entries and adds up the number of digits in each entry's chose value;
     * it returns false when the total is more than twice the entry count, for example 3 entries
     * with chose 12, 1, 123 give 6 digits, which passes. The return in finally also decides the
     * result after a JSONException.
     */
    private boolean getReleaseRope(String listData) {
        JSONArray jre;
        int total = 0;
        int length = 0;
        try {
            jre = new JSONArray(listData);
            length = jre.length();
            for (int i = 0; i < jre.length(); i++) {
                RopePublicBaseBean ropePublicBaseBean = GsonUtils.fromJson(jre.getJSONObject(i).toString(), RopePublicBaseBean.class);
                int ropeCount = String.valueOf(ropePublicBaseBean.getChose()).length();
                total += ropeCount;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // When parsing fails part way, the digits counted so far are still compared against
            // the full array length.
            if (total > length * 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Encodes each match's picks as a number made of digits: normal win, draw and loss give 1, 2,
     * 3, while handicap cells give 4, 5, 6 under play type 6 and 1, 2, 3 under play type 7.
     */
    private String getChoseListStr(RopePublishInfo ropePublishInfo) {
        List<RopePublicBaseBean> ropePublicList = new ArrayList<>();
        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean mBean = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            RopePublicBaseBean ropePublicBaseBean = new RopePublicBaseBean();
            try {
                ropePublicBaseBean.setId(Integer.parseInt(mBean.getId()));

                String resultChose = "";
                if (mBean.isOdd1_check()) {
                    resultChose += 1;
                }
                if (mBean.isOdd2_check()) {
                    resultChose += 2;
                }

                if (mBean.isOdd3_check()) {
                    resultChose += 3;
                }
                // For example, under play type 6 a normal win plus a handicap loss gives "16".
                if (mBean.isOdd1_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7)
                        resultChose += 1;
                    else
                        resultChose += 4;
                }
                if (mBean.isOdd2_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7)
                        resultChose += 2;
                    else
                        resultChose += 5;
                }
                if (mBean.isOdd3_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7)
                        resultChose += 3;
                    else
                        resultChose += 6;
                }

                // A non-numeric id or an empty pick string throws NumberFormatException; the bean
                // is still added with whatever fields were set before the throw.
                ropePublicBaseBean.setChose(Integer.parseInt(resultChose));
            } catch (NumberFormatException e) {
            }
            ropePublicList.add(ropePublicBaseBean);
        }
        return GsonUtils.toJson(ropePublicList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RopeSaishiChooseActivity.RESULT_OK) {
            String choseList = data.getStringExtra("ROPE_CHOOSE_LIST");
            // First resets the check flags on every displayed match that is in the chosen list,
            // but keeps the chosen list itself so it can be matched against the returned list.
            cleanAllChoose(false);
            List<RopeJingcaiBaseBean> updateList = GsonUtils.fromJson(choseList, new TypeToken<List<RopeJingcaiBaseBean>>() {
            }.getType());
            // Each chosen match found in the returned list takes its flags; insertChooseList then
            // puts the returned object in its place, or removes it when nothing is left checked. A
            // chosen match missing from the returned list is dropped.
            List<RopeJingcaiBaseBean> chooseList = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
            for (int i = 0; i < chooseList.size(); i++) {
                RopeJingcaiBaseBean mBaseBean = chooseList.get(i);
                int j = 0;
                for (; j < updateList.size(); j++) {
                    RopeJingcaiBaseBean updateBaseBean = updateList.get(j);
                    if (!updateBaseBean.getId().equals(mBaseBean.getId())) {
                        continue;
                    }
                    mBaseBean.setOdd1_check(updateBaseBean.isOdd1_check());
                    mBaseBean.setOdd2_check(updateBaseBean.isOdd2_check());
                    mBaseBean.setOdd3_check(updateBaseBean.isOdd3_check());
                    mBaseBean.setOdd1_r_check(updateBaseBean.isOdd1_r_check());
                    mBaseBean.setOdd2_r_check(updateBaseBean.isOdd2_r_check());
                    mBaseBean.setOdd3_r_check(updateBaseBean.isOdd3_r_check());
                    insertChooseList(updateBaseBean);
                    // When insertChooseList removed the entry at i, or did not place the returned
                    // object there, the index is stepped back so the loop looks at position i
                    // again.
                    if (i >= chooseList.size() || chooseList.get(i) != updateBaseBean) {
                        i--;
                    }
                    break;
                }
                if (j == updateList.size()) {//没找到
                    chooseList.remove(i);
                    i--;
                }
            }

            List<RopeJingcaiBaseBean> currentChoose = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
            // Copies the merged flags back onto the displayed beans by id, so the list shows the
            // same picks as the chosen list; displayed matches without a chosen entry stay cleared
            // from the reset above.
            List<RopeJingcaiBean> listData = selectType == 0 ? jingList : beiList;

            // 更新日期列表
            for (int i = 0; i < listData.size(); i++) {
                RopeJingcaiBean mList = listData.get(i);
                List<RopeJingcaiBaseBean> currentList = mList.getList();//某一天的比赛
                for (int k = 0; k < currentList.size(); k++) {
                    RopeJingcaiBaseBean mBaseBean = currentList.get(k);
                    int j = 0;
                    for (; j < currentChoose.size(); j++) {
                        RopeJingcaiBaseBean updateBaseBean = currentChoose.get(j);
                        if (!updateBaseBean.getId().equals(mBaseBean.getId())) {
                            continue;
                        }
                        mBaseBean.setOdd1_check(updateBaseBean.isOdd1_check());
                        mBaseBean.setOdd2_check(updateBaseBean.isOdd2_check());
                        mBaseBean.setOdd3_check(updateBaseBean.isOdd3_check());
                        mBaseBean.setOdd1_r_check(updateBaseBean.isOdd1_r_check());
                        mBaseBean.setOdd2_r_check(updateBaseBean.isOdd2_r_check());
                        mBaseBean.setOdd3_r_check(updateBaseBean.isOdd3_r_check());
                        break;
                    }
                }
            }
            // Redraws the count, pass type and bonus from the merged chosen list before the list
            // refresh.
            updateChooseTitle();

            //刷新
            if (nodeAdapter != null) {
                nodeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Mode 0 loads the first match list and any other mode loads the second.
     */
    private void doPointMatchListRequest(int index) {
        if (index == 0) {//足球硬多选竞彩
            getFootballRopeJingcai();
        } else {//足球软多选北单
            getFootballRopeBeidan();
        }
    }

    /**
     * 足球硬多选(竞彩)
     **/
    private void getFootballRopeJingcai() {
        // On success the result is parsed as a JSON array of days; the list view, the league
        // filter and jingList are all replaced, and the chosen list is rebuilt through
        // getHotEntity.
        DataRepository.getInstance().registerFootballRopeJingcai(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
                // A new list invalidates the old league filter, so both the options and the
                // current filter are emptied.
                fitlerList.clear();
                fitlerResult.clear();
                List<RopeJingcaiBean> jcList = new ArrayList<>();
                try {
                    // A literal "null" body leaves the adapter unchanged but still sets jingList
                    // to an empty list.
                    if (!"null".equals(result)) {
                        JSONArray jsonArray = new JSONArray(result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String jingcai = jsonArray.getJSONObject(i).toString();
                            RopeJingcaiBean ropeJingcaiBean = GsonUtils.fromJson(jingcai, RopeJingcaiBean.class);
                            jcList.add(ropeJingcaiBean);
                        }

                        // getHotEntity runs before jingList is replaced; it rebuilds the chosen
                        // list from the matches in this response, so picks on matches that are no
                        // longer listed are dropped.
                        nodeAdapter.setList(getHotEntity(jcList));
                        if (jcList.size() == 0) {//数据为空
                            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                        }
                    }
                    jingList = jcList;
                    updateChooseTitle();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, mContext));
    }

    /**
     * 足球软多选(北单)
     **/
    private void getFootballRopeBeidan() {
        // Same flow as the mode 0 request, but the result goes to beiList.
        DataRepository.getInstance().registerFootballRopeBeidan(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
                fitlerList.clear();
                fitlerResult.clear();
                List<RopeJingcaiBean> bdList = new ArrayList<>();
                try {
                    if (!"null".equals(result)) {
                        JSONArray jsonArray = new JSONArray(result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String jingcai = jsonArray.getJSONObject(i).toString();
                            RopeJingcaiBean ropeJingcaiBean = GsonUtils.fromJson(jingcai, RopeJingcaiBean.class);
                            bdList.add(ropeJingcaiBean);
                        }

                        nodeAdapter.setList(getHotEntity(bdList));
                        if (bdList.size() == 0) {//数据为空
                            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                        }
                    }
                    beiList = bdList;
                    updateChooseTitle();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, mContext));
    }

    /**
     * Builds one expanded day node per day, each holding one node per match; the header text is
     * date, week and match count, for example "date week 3场比赛". It also builds a new chosen list
     * from the matches whose id was in the previous one and installs it for the current mode.
     */
    private List<BaseNode> getHotEntity(List<RopeJingcaiBean> dateList) {
        List<BaseNode> lv0 = new ArrayList<>();
        List<RopeJingcaiBaseBean> currentChoose = new ArrayList<>();
        for (RopeJingcaiBean jingcaiBean : dateList) {
            List<BaseNode> lv1 = new ArrayList<>();
            List<RopeJingcaiBaseBean> list = jingcaiBean.getList();
            for (int i = 0; i < list.size(); i++) {
                RopeJingcaiBaseBean ropeJingcaiBaseBean = list.get(i);
                ropeJingcaiBaseBean.setType(selectType == 0 ? 0 : 1);
                // In mode 1 the three odds are moved into the handicap fields and the normal
                // fields are emptied, so only the handicap cells carry odds.
                if (selectType == 1) {
                    if (!TextUtils.isEmpty(ropeJingcaiBaseBean.getOdds1())) {
                        ropeJingcaiBaseBean.setOdds1_r(ropeJingcaiBaseBean.getOdds1());
                        ropeJingcaiBaseBean.setOdds1("");
                    }
                    if (!TextUtils.isEmpty(ropeJingcaiBaseBean.getOdds2())) {
                        ropeJingcaiBaseBean.setOdds2_r(ropeJingcaiBaseBean.getOdds2());
                        ropeJingcaiBaseBean.setOdds2("");
                    }
                    if (!TextUtils.isEmpty(ropeJingcaiBaseBean.getOdds3())) {
                        ropeJingcaiBaseBean.setOdds3_r(ropeJingcaiBaseBean.getOdds3());
                        ropeJingcaiBaseBean.setOdds3("");
                    }

                }
                // Runs after the odds move, so the rebuilt odds list of a carried-over pick reads
                // the odds fields as they are now.
                setSaveBaseBean(currentChoose, ropeJingcaiBaseBean);
                lv1.add(new SecondHotNode(ropeJingcaiBaseBean));
            }
            int size = lv1.size();
            String s = jingcaiBean.getDate() + " " + jingcaiBean.getWeek() + " " + size + "场比赛";
            FirstHotNode firstHotNode = new FirstHotNode(lv1, s, size);
            firstHotNode.setExpanded(true);
            lv0.add(firstHotNode);
        }
        if (selectType == 0) {
            jingcaiChooseList = currentChoose;
        } else {
            beidanChooseList = currentChoose;
        }
        return lv0;
    }

    /**
     * Looks up changeBaseBean's id in the current mode's chosen list; on a match it copies the six
     * check flags onto the new object, rebuilds its odds list and adds it to currentChoose.
     * Matches that were not chosen are left untouched.
     */
    private void setSaveBaseBean(List<RopeJingcaiBaseBean> currentChoose, RopeJingcaiBaseBean changeBaseBean) {
        List<RopeJingcaiBaseBean> chooseList = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
        int i = 0;
        for (; i < chooseList.size(); i++) {
            RopeJingcaiBaseBean mBaseBean = chooseList.get(i);
            if (!changeBaseBean.getId().equals(mBaseBean.getId())) {
                continue;
            }
            changeBaseBean.setOdd1_check(mBaseBean.isOdd1_check());
            changeBaseBean.setOdd2_check(mBaseBean.isOdd2_check());
            changeBaseBean.setOdd3_check(mBaseBean.isOdd3_check());
            changeBaseBean.setOdd1_r_check(mBaseBean.isOdd1_r_check());
            changeBaseBean.setOdd2_r_check(mBaseBean.isOdd2_r_check());
            changeBaseBean.setOdd3_r_check(mBaseBean.isOdd3_r_check());
            updateBaseBeanList(changeBaseBean);
            currentChoose.add(changeBaseBean);
            break;
        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        SecondHotNode item = (SecondHotNode) adapter.getItem(position);
        if (item == null) return;
        RopeJingcaiBaseBean baseBean = (RopeJingcaiBaseBean) item.getBaseBean();

        switch (view.getId()) {
            case R.id.tv_spt_more://更多玩法
                MatchDetailActivity.start(mContext, mContext, baseBean.getId(), "2");
                break;
            case R.id.spt_spf_win_cll: {//胜
                // insertMatchList returns the toggled value, or false when this would add a ninth
                // match; insertChooseList then adds, replaces or removes the match in the chosen
                // list to match the flags.
                baseBean.setOdd1_check(insertMatchList(baseBean.getId(), !baseBean.isOdd1_check()));
                insertChooseList(baseBean);
            }
            break;
            case R.id.spt_spf_draw_cll: {//平
                baseBean.setOdd2_check(insertMatchList(baseBean.getId(), !baseBean.isOdd2_check()));
                insertChooseList(baseBean);
            }
            break;
            case R.id.spt_spf_lose_cll: {//负
                baseBean.setOdd3_check(insertMatchList(baseBean.getId(), !baseBean.isOdd3_check()));
                insertChooseList(baseBean);
            }
            break;
            case R.id.spt_rqspf_win_cll:
                baseBean.setOdd1_r_check(insertMatchList(baseBean.getId(), !baseBean.isOdd1_r_check()));
                insertChooseList(baseBean);
                break;
            case R.id.spt_rqspf_draw_cll:
                baseBean.setOdd2_r_check(insertMatchList(baseBean.getId(), !baseBean.isOdd2_r_check()));
                insertChooseList(baseBean);
                break;
            case R.id.spt_rqspf_lose_cll:
                baseBean.setOdd3_r_check(insertMatchList(baseBean.getId(), !baseBean.isOdd3_r_check()));
                insertChooseList(baseBean);
                break;
        }
        // A payload refresh redraws only this row instead of rebinding the whole list.
        nodeAdapter.notifyItemChanged(position, RopeTreeAdapter.REFRE_DATA_PAYLOAD);
    }

    /**
     * 设置赛事列表
     */
    public void setSelectList(List selectList) {
        // The list passed in is kept as fitlerResult itself, so the clear() in updateSelectList
        // empties the caller's list as well.
        fitlerResult = selectList;
        updateSelectList();
    }

    /**
     * Reapplies the league filter: getFilterResult may clear picks outside the filter, and
     * getHotEntity then rebuilds the chosen list from the filtered matches only.
     */
    private void updateSelectList() {
        if (nodeAdapter == null) return;
        List<RopeJingcaiBean> filterResult = getFilterResult();
        nodeAdapter.setList(getHotEntity(filterResult));
        // When nothing matches, the filter options and selection are reset, so the next
        // getFitlerList call rebuilds them.
        if (filterResult == null || filterResult.size() <= 0) {//数据为空
            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            fitlerList.clear();
            fitlerResult.clear();
        }
        updateChooseTitle();
    }

    /**
     * Returns the known-league matches of the given mode, or null when the mode is neither 0 nor
     * 1.
     */
    public List<RopeJingcaiBaseBean> getTabByList(int selectType) {
        if (selectType == 0) {
            return dealData(jingList);
        } else if (selectType == 1) {
            return dealData(beiList);
        }
        return null;
    }

    /**
     * With a league filter set, every match that is not both inside the filter and picked has its
     * flags cleared first. It then copies the matches whose league is in the filter into new day
     * groups, keyed by the week text; with no filter it returns the stored days unchanged.
     */
    private List<RopeJingcaiBean> getFilterResult() {
        List<RopeJingcaiBean> listData = selectType == 0 ? jingList : beiList;

        if (fitlerResult.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                RopeJingcaiBean mList = listData.get(i);
                for (int k = 0; k < mList.getList().size(); k++) {
                    RopeJingcaiBaseBean jingcaiBaseBean = mList.getList().get(k);
                    int j = 0;
                    for (; j < fitlerResult.size(); j++) {
                        if (jingcaiBaseBean.getLeague_name().equals(fitlerResult.get(j))) {
                            boolean bChoose = jingcaiBaseBean.isOdd1_check() || jingcaiBaseBean.isOdd2_check() || jingcaiBaseBean.isOdd3_check();
                            bChoose |= jingcaiBaseBean.isOdd1_r_check() || jingcaiBaseBean.isOdd2_r_check() || jingcaiBaseBean.isOdd3_r_check();
                            if (bChoose) {
                                break;
                            }
                        }
                    }
                    // Reached when no filter league both matched and had a pick, for example a
                    // picked match in a league outside the filter, so its flags are reset.
                    if (j == fitlerResult.size()) {
                        jingcaiBaseBean.setOdd1_check(false);
                        jingcaiBaseBean.setOdd2_check(false);
                        jingcaiBaseBean.setOdd3_check(false);
                        jingcaiBaseBean.setOdd1_r_check(false);
                        jingcaiBaseBean.setOdd2_r_check(false);
                        jingcaiBaseBean.setOdd3_r_check(false);
                    }
                }
            }
        }
        if (fitlerResult == null || fitlerResult.size() == 0) {//默认为所有条目
            return listData;
        }
        // The new groups hold the same match objects as the stored days, so flag changes on them
        // show in both.
        List<RopeJingcaiBean> matchList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            RopeJingcaiBean mList = listData.get(i);
            for (int k = 0; k < mList.getList().size(); k++) {
                RopeJingcaiBaseBean jingcaiBaseBean = mList.getList().get(k);
                for (int j = 0; j < fitlerResult.size(); j++) {
                    if (jingcaiBaseBean.getLeague_name().equals(fitlerResult.get(j))) {//只要包含就行
                        if (matchList.size() == 0) {
                            RopeJingcaiBean jingcaiBean = new RopeJingcaiBean();
                            jingcaiBean.setDate(mList.getDate());
                            jingcaiBean.setWeek(mList.getWeek());
                            jingcaiBean.setTotal(mList.getTotal());
                            //转换list
                            List<RopeJingcaiBaseBean> matchinfo = new ArrayList<>();
                            matchinfo.add(jingcaiBaseBean);

                            jingcaiBean.setList(matchinfo);
                            matchList.add(jingcaiBean);
                        } else {
                            int m = 0;
                            for (; m < matchList.size(); m++) {
                                RopeJingcaiBean jingcaiBean1 = matchList.get(m);
                                // Groups are merged by equal week text, so two days with the same
                                // week label end up in one group.
                                if (jingcaiBean1.getWeek().equals(mList.getWeek())) {
                                    jingcaiBean1.getList().add(jingcaiBaseBean);
                                    break;
                                }
                            }
                            if (m == matchList.size()) {
                                RopeJingcaiBean jingcaiBean1 = new RopeJingcaiBean();
                                jingcaiBean1.setDate(mList.getDate());
                                jingcaiBean1.setWeek(mList.getWeek());
                                jingcaiBean1.setTotal(mList.getTotal());
                                //转换list
                                List<RopeJingcaiBaseBean> matchinfo = new ArrayList<>();
                                matchinfo.add(jingcaiBaseBean);

                                jingcaiBean1.setList(matchinfo);
                                matchList.add(jingcaiBean1);
                            }
                        }
                    }
                }
            }
        }
        return matchList;
    }

    /**
     * Returns null when the adapter or list is missing. Otherwise it sets each match's league name
     * to the short name from MatchinfoUtils and keeps only the matches whose league id resolves,
     * then passes them through ListUtils.repeatListWayFourth.
     */
    private List<RopeJingcaiBaseBean> dealData(List<RopeJingcaiBean> dateList) {
        if (nodeAdapter == null) return null;
        if (dateList == null) return null;
        clearList();
        List<RopeJingcaiBaseBean> mDatas = new ArrayList<>();
        mDatas.clear();

        for (int i = 0; i < dateList.size(); i++) {
            RopeJingcaiBean jingcaiBean = dateList.get(i);//某一天的比赛
            for (int k = 0; k < jingcaiBean.getList().size(); k++) {
                RopeJingcaiBaseBean baseBean = jingcaiBean.getList().get(k);
                LeagueBean league_type = MatchinfoUtils.getInstance().getLeague_Type(baseBean.getLeague_id());

                if (league_type != null) {
                    baseBean.setLeague_name(league_type.getName_cn_short());
                    mDatas.add(baseBean);
                }
            }
        }
        return ListUtils.repeatListWayFourth(mDatas);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (!(adapter.getItem(position) instanceof FirstHotNode)) return;
        FirstHotNode bannerNode = (FirstHotNode) adapter.getItem(position);
        if (bannerNode == null) return;
        // The header is refreshed with the expand/collapse payload, then its match rows are shown
        // or hidden with animation.
        nodeAdapter.notifyItemChanged(position, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
        nodeAdapter.expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    /**
     * Starts the list request for the current mode and redraws the bottom bar from the chosen list
     * as it is now.
     */
    public void onExpertPublishChoose() {
        doPointMatchListRequest(selectType);
        updateChooseTitle();
    }

    /**
     * The time is in seconds and the clock in milliseconds; it returns true when less than 30
     * minutes (1,800,000 ms) remain or the time has passed, for example a time 20 minutes ahead
     * gives true.
     */
    public boolean bEndTime(String time) {
        long t2 = VeDate.getNow().getTime();//现在(毫秒)
        long sellTime = Long.parseLong(time);// 秒
        long ts = sellTime * 1000 - t2;
        return ts < 1000 * 60 * 30;
    }

    /**
     * With no picks it shows the two-match hint; otherwise it shows the count. Once two or more
     * are chosen, the bonus and pass-type rows replace the choose row, and the pass text and bonus
     * are recalculated.
     */
    private void updateChooseTitle() {
        int bouns = 0;
        String msg = "请至少选择2场比赛";
        boolean bVis = true;
        if (selectType == 0) {
            int size1 = jingcaiChooseList.size();
            if (size1 > 0) {
                msg = size1 + "";
                bVis = false;
            }
            bouns = size1;
        }
        if (selectType == 1) {
            int size1 = beidanChooseList.size();
            if (size1 > 0) {
                msg = size1 + "";
                bVis = false;
            }
            bouns = size1;
        }
        mBinding.sptBottomView.tvBottomChoosetipmsg.setText(msg);
        mBinding.sptBottomView.tvBottomChoosetipmsg.setVisibility(bVis ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llBottomChoosenum.setVisibility(bVis ? View.GONE : View.VISIBLE);
        mBinding.sptBottomView.tvBottomChoosenum.setText(msg);

        // The bonus and pass-type rows need at least two matches, the same minimum that
        // checkChooseSucc enforces.
        mBinding.sptBottomView.llBouns.setVisibility(bouns > 1 ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llChoose.setVisibility(bouns < 2 ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llRopeSelect.setVisibility(bouns > 1 ? View.VISIBLE : View.GONE);
        updateRopeSelectView();
        udpateBounsInfo();
    }

    /**
     * Needs at least two picks. It turns the dialog's sizes into the pass text, for example
     * ["2","3"] gives "2串1 3串1"; when there are none, or they no longer fit, it uses the match
     * count, for example 4 picks give "4串1".
     */
    private void updateRopeSelectView() {
        List<RopeJingcaiBaseBean> chooseList = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
        int chooseSize = chooseList.size();
        if (chooseSize < 2) {
            return;
        }
        //过滤一下推荐类型
        String select = "";
        if (ropeSelectTypeList != null && ropeDilogTypeList.size() != 0) {
            int dialogSize = ropeDilogTypeList.size();
            int selectRope = (dialogSize > 0) ? dialogSize - 1 : 0;
            // Only the last dialog entry is compared with the pick count; if it is larger, for
            // example "3" with two picks, all dialog entries are dropped and the default is used.
            if (Integer.parseInt(ropeDilogTypeList.get(selectRope)) > chooseSize) {
                ropeDilogTypeList.clear();
                dialogSize = 0;
            }
            ropeSelectTypeList.clear();
            for (int k = 0; k < (dialogSize > 0 ? dialogSize : 0); k++) {
                if (k > 0)
                    select = select + " ";
                select = select + String.format("%s串1", ropeDilogTypeList.get(k));
                ropeSelectTypeList.add(ropeDilogTypeList.get(k) + "");//2串1
            }
        }
        if (TextUtils.isEmpty(select)) {
            ropeSelectTypeList.clear();
            ropeSelectTypeList.add(chooseSize + "");//2串1
            select = String.format("%d串1", chooseSize);
        }
        mBinding.sptBottomView.tvRopeSelect.setText(select);
        udpateBounsInfo();
    }

    /**
     * Needs at least two picks. It joins the pass sizes, asks DateJcUtils.calculate for the bets
     * and bonus of the chosen matches in day order, and shows them; a null result leaves the old
     * text in place.
     */
    private void udpateBounsInfo() {
        List<RopeJingcaiBaseBean> chooseList = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
        int chooseSize = chooseList.size();
        if (chooseSize < 2) {
            return;
        }
        //更新奖金
        String play_let = "";
        if (ropeSelectTypeList != null && ropeSelectTypeList.size() != 0) {
            for (String type : ropeSelectTypeList) {
                play_let = play_let + type;
            }
        } else {
            play_let = "" + chooseSize;
        }
        PointBounsBean pointBounsBean = DateJcUtils.calculate(getCurrentList(), play_let);
        if (pointBounsBean == null) {
            return;
        }
        int play_type = getSelectType() == 0 ? 6 : 7;//6:硬多选,7:软多选
        if (play_type == 7) {
            pointBounsBean.setMinBonus(DateJcUtils.rundFunc(pointBounsBean.getMinBonus() * 0.65, 2));
            pointBounsBean.setMaxBonus(DateJcUtils.rundFunc(pointBounsBean.getMaxBonus() * 0.65, 2));
        }
        int mnCount = pointBounsBean.getMnCount();
        // Cost is two per bet, for example 3 picks and 7 bets show "3场 7注 14元".
        mBinding.sptBottomView.tvInfo.setText(Html.fromHtml(String.format("%s场 %d注 <font color=\"#F34B4A\">%d</font>元", chooseSize, mnCount, mnCount * 2)));
        mBinding.sptBottomView.tvBouns.setText(Html.fromHtml(String.format("最高奖金: <font color=\"#F34B4A\">%.2f</font>元", pointBounsBean.getMaxBonus())));
    }

    /**
     * Keeps the chosen list in line with clickBean's flags: it replaces the entry when any flag is
     * set, removes it when none is, and adds a new match only below max_multiple. The object's
     * odds list is rebuilt afterwards and the bar is redrawn.
     */
    public void insertChooseList(RopeJingcaiBaseBean clickBean) {
        List<RopeJingcaiBaseBean> chooseList = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
        int chooseSize = chooseList.size();
        int i = 0;
        for (; i < chooseSize; i++) {
            RopeJingcaiBaseBean jingcaiBaseBean = chooseList.get(i);
            if (jingcaiBaseBean.getId().equals(clickBean.getId())) {
                boolean check = clickBean.isOdd1_check() || clickBean.isOdd2_check() || clickBean.isOdd3_check();
                boolean Rcheck = clickBean.isOdd1_r_check() || clickBean.isOdd2_r_check() || clickBean.isOdd3_r_check();
                // The clicked object replaces the old one by id, so the list holds the same
                // instance the row shows.
                if (check || Rcheck) {
                    chooseList.set(i, clickBean);
                } else {
                    chooseList.remove(i);
                }
                break;
            }
        }
        // A new match that would go past eight is refused with a toast, and the method returns
        // before the bar is redrawn.
        if (i == chooseSize) {//数据没找到
            if (chooseSize + 1 > max_multiple) {
                ToastUtils.showLongToast("单次投入最多选择" + max_multiple + "场比赛");
                return;
            }
            chooseList.add(clickBean);
        }
        updateBaseBeanList(clickBean);
        updateChooseTitle();
    }

    /**
     * Rebuilds the odds list from the checked cells, normal first and then handicap. A value that
     * cannot be parsed stops the rebuild, leaving only the odds added before it.
     */
    private void updateBaseBeanList(RopeJingcaiBaseBean clickBean) {
        try {
            clickBean.getOddsAry().clear();
            if (clickBean.isOdd1_check()) {
                clickBean.getOddsAry().add(Double.parseDouble(clickBean.getOdds1()));
            }
            if (clickBean.isOdd2_check()) {
                clickBean.getOddsAry().add(Double.parseDouble(clickBean.getOdds2()));
            }
            if (clickBean.isOdd3_check()) {
                clickBean.getOddsAry().add(Double.parseDouble(clickBean.getOdds3()));
            }
            if (clickBean.isOdd1_r_check()) {
                clickBean.getOddsAry().add(Double.parseDouble(clickBean.getOdds1_r()));
            }
            if (clickBean.isOdd2_r_check()) {
                clickBean.getOddsAry().add(Double.parseDouble(clickBean.getOdds2_r()));
            }
            if (clickBean.isOdd3_r_check()) {
                clickBean.getOddsAry().add(Double.parseDouble(clickBean.getOdds3_r()));
            }
        } catch (NumberFormatException ex) {
        }
    }

    /**
     * 是否添加 此场比赛
     *
     * @param matchId
     * @param addFlag 新添加 OR 冲掉
     */
    public boolean insertMatchList(String matchId, boolean addFlag) {
        // Returns addFlag unchanged unless it would add a match that is not yet chosen while eight
        // are already chosen; then it shows a toast and returns false. Only modes 0 and 1 set
        // chooseList.
        int size = 0;
        List<RopeJingcaiBaseBean> chooseList = null;
        if (selectType == 0) {
            size = jingcaiChooseList.size();
            chooseList = jingcaiChooseList;
        }
        if (selectType == 1) {
            size = beidanChooseList.size();
            chooseList = beidanChooseList;
        }
        int i = 0;
        for (; i < chooseList.size(); i++) {
            RopeJingcaiBaseBean jingcaiBaseBean = chooseList.get(i);
            if (jingcaiBaseBean.getId().equals(matchId)) {
                break;
            }
        }
        if (i == size && addFlag) {//数据没找到
            if (size + 1 > max_multiple) {
                ToastUtils.showLongToast("单次投入最多选择" + max_multiple + "场比赛");
                return false;
            }
        }
        return addFlag;
    }

    /**
     * 清空所有选择
     */
    public void cleanAllChoose(boolean clearData) {
        // Unchecks every displayed match whose id is chosen; when clearData is true it also
        // removes those entries from the chosen list. With false the chosen list is kept for
        // onActivityResult to merge into.
        List<RopeJingcaiBaseBean> currentChoose = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
        List<RopeJingcaiBean> listData = selectType == 0 ? jingList : beiList;

        // 更新日期列表
        for (int i = 0; i < listData.size(); i++) {
            RopeJingcaiBean mList = listData.get(i);
            List<RopeJingcaiBaseBean> currentList = mList.getList();//某一天的比赛
            for (int k = 0; k < currentList.size(); k++) {
                RopeJingcaiBaseBean mBaseBean = currentList.get(k);
                for (int j = 0; j < currentChoose.size(); j++) {
                    RopeJingcaiBaseBean updateBaseBean = currentChoose.get(j);
                    if (updateBaseBean.getId().equals(mBaseBean.getId())) {
                        mBaseBean.setOdd1_check(false);
                        mBaseBean.setOdd2_check(false);
                        mBaseBean.setOdd3_check(false);
                        mBaseBean.setOdd1_r_check(false);
                        mBaseBean.setOdd2_r_check(false);
                        mBaseBean.setOdd3_r_check(false);
                        // Removing at j and stepping j back keeps the inner loop from skipping the
                        // entry that moves into slot j.
                        if (clearData) {
                            currentChoose.remove(j);
                            j--;
                        }
                    }
                }
            }
        }
        if (nodeAdapter != null)
            nodeAdapter.notifyDataSetChanged();
        updateChooseTitle();
    }

    /**
     * 校验已选条件是否成功
     */
    private boolean checkChooseSucc() {
        // Submission and capture need at least two matches and, through getChoosePlay, no match
        // that mixes normal and handicap picks.
        List<RopeJingcaiBaseBean> chooseList = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
        int chooseSize = chooseList.size();
        if (chooseSize < 2) {
            ToastUtils.showLongToast("串关至少选择两场比赛");
            return false;
        }
        return getChoosePlay();
    }

    /**
     * 校验每场比赛只选了一种玩法
     */
    private boolean getChoosePlay() {
        // Several picks within one group are allowed, for example win and draw; only a match with
        // both a normal and a handicap pick fails.
        List<RopeJingcaiBaseBean> chooseList = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
        for (int i = 0; i < chooseList.size(); i++) {
            RopeJingcaiBaseBean baseBean = chooseList.get(i);
            boolean commHadChoose = baseBean.isOdd1_check() || baseBean.isOdd2_check() || baseBean.isOdd3_check();
            boolean RCommHadChoose = baseBean.isOdd1_r_check() || baseBean.isOdd2_r_check() || baseBean.isOdd3_r_check();
            if (commHadChoose && RCommHadChoose) {
                ToastUtils.showLongToast("每场比赛只能选择一个玩法");
                return false;
            }
        }
        return true;
    }

    /**
     * 获取多关方案列表
     */
    public List<RopeJingcaiBaseBean> getCurrentList() {
        // Returns the chosen objects ordered by day and by position in the displayed list, not by
        // click order. Chosen entries whose id is not in the stored days are left out.
        List<RopeJingcaiBaseBean> currentChoose = (selectType == 0) ? jingcaiChooseList : beidanChooseList;
        List<RopeJingcaiBean> listData = selectType == 0 ? jingList : beiList;

        List<RopeJingcaiBaseBean> result = new ArrayList<>();
        // 更新日期列表
        for (int i = 0; i < listData.size(); i++) {
            RopeJingcaiBean mList = listData.get(i);
            List<RopeJingcaiBaseBean> currentList = mList.getList();//某一天的比赛
            for (int k = 0; k < currentList.size(); k++) {
                RopeJingcaiBaseBean mBaseBean = currentList.get(k);
                for (int j = 0; j < currentChoose.size(); j++) {
                    RopeJingcaiBaseBean updateBaseBean = currentChoose.get(j);
                    if (mBaseBean.getId().equals(updateBaseBean.getId())) {
                        result.add(updateBaseBean);
                        break;
                    }
                }
            }
        }
        return result;
    }

    public int getSelectType() {
        return selectType;
    }

    /**
     * Rebinds every row; nodeAdapter must already exist, since initRecycleView creates it.
     */
    public void updateAdapter() {
        nodeAdapter.notifyDataSetChanged();
    }

    /**
     * Observer for the expert-publish event; it clears all picks in whichever mode is active when
     * the event arrives.
     */
    private class ExperPublishInfo extends ExperRankObserver {
        @Override
        public void onExpertPublishChoose() {
            cleanAllChoose(true);
        }
    }

    private void clearList() {
    }
}
