/*
 * Shows past head-to-head matches with a summary row, filtered by two toggles: same home/away and
 * half time. A JSON array, taken from the page parameter or fetched from the server when there is
 * none, is parsed into contrastRecordList. resolvDate then rebuilds the adapter rows from that
 * list: it filters records, copies each one into an ItemBean with half-time or full-time handicap
 * and total fields, and puts a summary row and a section header first. Clicking a toggle only
 * reruns resolvDate on the stored list, without a new request.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ContrastRecordAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContrastMatchRecord extends RBasePage implements View.OnClickListener {

    private CheckedTextView homeCheck;

    private CheckedTextView halfCheck;
    private RecyclerView mRecyclerView;
    private ContrastRecordAdapter nodeAdapter;

    /**
     * Adapter rows built by resolvDate, replaced as a whole on each rebuild.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * Records as parsed. Null until a parse succeeds, and kept unchanged so the toggles can
     * refilter them.
     */
    List<ContrastRecordBean> contrastRecordList;
    public ContrastMatchRecord(Context pContext) {
        super(pContext);
    }

    public ContrastMatchRecord(Context pContext, Object pParams) {
        super(pContext, pParams);
    }

    @Override
    protected void initData() {
        //如果有请求参数，则采用请求参数构造Adapter数据；反之，则直接请求服务器
        if (getObjectParame() == null) {
            doPastVsRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title);
        View view = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(view,-1);
        // The checkboxes must be found before any parse, because resolvDate reads their checked
        // state.
        initCheckBtnGroup(view);
        mRecyclerView.setAdapter(nodeAdapter);

        //设置默认值

        if (arrayList != null) {
            // Non-null only if rows were already built before this render.
            nodeAdapter.setNewData(arrayList);
        }

        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }


    // 请求网络历史对阵数据。
    private void doPastVsRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        //注册网络监听推送回调
        DataRepository.getInstance().registerFootballLivePastVs(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Server results go through the same parsing as a passed-in parameter.
                parseData(result);
            }

            @Override
            public boolean onFault(String erroMsg) {
                // Failures are not handled here; the list keeps its last content.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext()));
    }
    private void resolvDate() {
        // 数据尚未加载时不处理
        if (contrastRecordList == null) {
            return;
        }

        // These static counters on the adapter are shared with it and are reset before new rows
        // are supplied.
        ContrastRecordAdapter.indexHead = 0;
        ContrastRecordAdapter.indexBottom = 0;
        arrayList = new ArrayList<>();
        List<ContrastRecordBean.ItemBean> list = new ArrayList<>();
        for(int i = 0; i < contrastRecordList.size(); i ++) {
            ContrastRecordBean pastVsContrastBean = contrastRecordList.get(i);
            // With "同主客" checked, records whose isSameHA is 0 are left out, both from the rows and
            // from the summary.
            if (homeCheck.isChecked() && (pastVsContrastBean.getIsSameHA() == 0)) {
                continue;
            }
            ContrastRecordBean.ItemBean bean =  new ContrastRecordBean.ItemBean();
            // Copies every field of the record into the item by reflection, then overwrites the
            // four handicap and total fields with the half-time or full-time variant.
            BeanRefUtil.setFieldValue(bean, BeanRefUtil.getFieldValueMap(pastVsContrastBean));

                if (halfCheck.isChecked()) {
                    bean.setLetgoal_goal(pastVsContrastBean.getLetgoal_half_goal());
                    bean.setLetgoal_iswin(pastVsContrastBean.getLetgoal_half_iswin());
                    bean.setTotalscore_goal(pastVsContrastBean.getTotalscore_half_goal());
                    bean.setTotalscore_iswin(pastVsContrastBean.getTotalscore_half_iswin());
                } else {
                    bean.setLetgoal_goal(pastVsContrastBean.getLetgoal_full_goal());
                    bean.setLetgoal_iswin(pastVsContrastBean.getLetgoal_full_iswin());
                    bean.setTotalscore_goal(pastVsContrastBean.getTotalscore_full_goal());
                    bean.setTotalscore_iswin(pastVsContrastBean.getTotalscore_full_iswin());
                }
            list.add(bean);
        }

        // Row order is summary (BOTTOM), then the section header, then the items. countMatchInfo
        // also writes each item's result type before setNewData shows them.
        arrayList.add(new LiveBattleSectionEntity(false, countMatchInfo(list,homeCheck.isChecked(),halfCheck.isChecked()), LiveBattleSectionEntity.BOTTOM));
        arrayList.add(new LiveBattleSectionEntity(true,"Section "));
        for(int i = 0; i < list.size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, list.get(i), LiveBattleSectionEntity.ITEM));
        }
        nodeAdapter.setNewData(arrayList);

    }

    private void initCheckBtnGroup(View view) {
        // The null checks make this setup run once. Both toggles start unchecked, so the first
        // build shows every record with full-time figures.
        if (homeCheck == null) {
            homeCheck = (CheckedTextView) view.findViewById(R.id.cb_Check1);
            homeCheck.setText("同主客");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(false);
            homeCheck.setOnClickListener(this);
        }

        if (halfCheck == null) {
            halfCheck = (CheckedTextView) view.findViewById(R.id.cb_Check3);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }

    }


    @Override
    public void onClick(View v) {
        if (v == homeCheck) {
            // A CheckedTextView does not change its own state on click, so the state is flipped
            // here before rebuilding.
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();

        }
        if (v == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
    }

    /**
     * Orients every score toward the open match's home team: when a record's home_id differs, its
     * home and away scores are swapped. Each item's result type is set to 0 for a win, 1 for a
     * draw and 2 for a loss. Handicap and total outcomes coded 1, 2 or 3 are counted, and other
     * codes are skipped. Scores are parsed with Integer.parseInt, so an empty or non-numeric score
     * throws.
     */
    private String countMatchInfo( List<ContrastRecordBean.ItemBean> list,  boolean sameHome, boolean half) {
        String result = "";
        int matchCount  = list.size();
        int homeCount = 0, guestCount = 0,win1 = 0, win2= 0,win3 = 0, letGoal1 = 0,letGoal2 = 0,letGoal3 = 0;
        int bigGoal1 = 0, bigGoal2 = 0, bigGoal3 = 0;
        int tempHomeScore = 0, tempGuestScore = 0;
        // homeId must be non-null, since equals is called on it for each record.
        String homeId = MatchLiveTeamInfo.getInstance().getHomeid();
        String awayId = MatchLiveTeamInfo.getInstance().getAwayid();
        for(int i = 0; i < list.size(); i++) {
            ContrastRecordBean.ItemBean pastVsContrastBean = list.get(i);
            if (homeId.equals(pastVsContrastBean.getHome_id())) {
                if (half) {
                    tempHomeScore = Integer.parseInt(pastVsContrastBean.getHome_score_half());
                    tempGuestScore = Integer.parseInt(pastVsContrastBean.getAway_score_half());
                } else {
                    tempHomeScore = Integer.parseInt(pastVsContrastBean.getHome_score());
                    tempGuestScore = Integer.parseInt(pastVsContrastBean.getAway_score());
                }
            } else {
                if (half) {
                    tempHomeScore = Integer.parseInt(pastVsContrastBean.getAway_score_half());
                    tempGuestScore = Integer.parseInt(pastVsContrastBean.getHome_score_half());
                } else {
                    tempHomeScore = Integer.parseInt(pastVsContrastBean.getAway_score());
                    tempGuestScore = Integer.parseInt(pastVsContrastBean.getHome_score());
                }
            }

            if (tempHomeScore > tempGuestScore) {
                pastVsContrastBean.setResulType(0);
                win1++;
            }
            else if (tempHomeScore == tempGuestScore) {
                pastVsContrastBean.setResulType(1);
                win2++;
            } else {
                pastVsContrastBean.setResulType(2);
                win3++;
            }

            homeCount += tempHomeScore;
            guestCount += tempGuestScore;

            if (pastVsContrastBean.getLetgoal_iswin() == 1) {
                letGoal1++;
            } else if (pastVsContrastBean.getLetgoal_iswin() == 2) {
                letGoal2++;
            } else if(pastVsContrastBean.getLetgoal_iswin() == 3){
                letGoal3++;
            }

            if (pastVsContrastBean.getTotalscore_iswin() == 1) {
                bigGoal1++;
            } else if (pastVsContrastBean.getTotalscore_iswin() == 2) {
                bigGoal2++;
            } else if(pastVsContrastBean.getTotalscore_iswin() == 3){
                bigGoal3++;
            }
        }
        // Seventeen values, each followed by "|". Example: 4 matches with scores 2-0, 3-1, 1-1 and
        // 1-0 give "4|9|7|2|75%|3|1|0|" followed by the handicap and total groups.
        result = new StringBuffer().append(list.size()).append("|").append(homeCount+guestCount+"|").append(homeCount+"|").append(guestCount+"|")
                .append(getRate(matchCount,win1)).append("|").append(win1).append("|").append(win2).append("|").append(win3).append("|")
                .append(getRate(matchCount,letGoal1)).append("|").append(letGoal1).append("|").append(letGoal2).append("|").append(letGoal3).append("|")
                .append(getRate(matchCount,bigGoal1)).append("|").append(bigGoal1).append("|").append(bigGoal2).append("|").append(bigGoal3).append("|").toString();

        return result;
    }

    private String getRate(int matchCount, int winCount) {
        // An empty list gives "0%" instead of dividing by zero. A full count is returned as "100%"
        // directly, and otherwise a whole-number percent is used, so 2 of 3 gives 0.666… and
        // prints as "67%".
        if (matchCount == 0) {
            return "0%";
        } else if(matchCount == winCount) {
            return "100%";
        } else {
            NumberFormat nt = NumberFormat.getPercentInstance();
            nt.setMaximumFractionDigits(0);
            return nt.format((double) winCount / matchCount);
        }
    }
    // 解析历史对阵数据结果
    private void parseData(String result) {
        // Expects a JSON array; each element is turned back into text and mapped with Gson. On a
        // JSONException the stored list and the rows stay as they were.
        List<ContrastRecordBean> pastVsContrastBeans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContrastRecordBean pastVsContrastBean = GsonUtils.fromJson(jsonObject.toString(), ContrastRecordBean.class);
                pastVsContrastBeans.add(pastVsContrastBean);
            }
            contrastRecordList = pastVsContrastBeans;
            resolvDate();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
