/*
 * Lists each team's recent matches under a heading that carries a statistics summary, and lets the
 * user narrow the rows through a header of three toggles and a two-choice radio group. JSON
 * arrives either as the page parameter, parsed in renderView, or from a network request started in
 * initData. parseData stores it in recentMatchBean, and resolvDate rebuilds the section list from
 * that stored bean whenever a toggle or the radio choice changes. For each side, getList filters,
 * caps and copies the raw entries; countMatchInfo then tallies scores and outcomes into a
 * pipe-separated summary. The toggles' checked states and selectType are the shared state every
 * rebuild reads.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.RecentMatchAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RecentMatchRecord extends RBasePage implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private RecyclerView mRecyclerView;
    private RecentMatchAdapter nodeAdapter;
    /**
     * Set by the radio group: 0 caps each side at 10 rows in getList, while 1 applies no cap
     * beyond the size of the data.
     */
    private int selectType = 0;//0:近10场 1:近20场
    private CheckedTextView homeCheck;
    private CheckedTextView awayCheck;
    private CheckedTextView halfCheck;
    /**
     * Last parsed response, kept so that filter changes can rebuild the rows without a new
     * request.
     */
    private RecentMatchBean recentMatchBean;
    /**
     * Reused across rebuilds: it is cleared and refilled rather than replaced, so the same list
     * object is handed to the adapter each time.
     */
    private List<LiveBattleSectionEntity> arrayList;

    public RecentMatchRecord(@NonNull Context context) {
        super(context);
    }

    public RecentMatchRecord(@NonNull Context context, Object parames) {
        super(context, parames);
    }

    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doRecentMatchRequest();
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new RecentMatchAdapter(R.layout.live_zq_fx_jqzj_title);

        // The filter header is inflated against the RecyclerView without attaching it and is
        // registered on the adapter before setAdapter. Binding the toggles here is what makes them
        // non-null for getList and resolvDate.
        View headView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(headView, -1);
        initCheckBtnGroup(headView);
        initRadioGroup(headView);

        mRecyclerView.setAdapter(nodeAdapter);
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        // Parsing a passed-in string here depends on the toggles bound above, because resolvDate
        // reads halfCheck and getList reads all three toggles.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void doRecentMatchRequest() {
        int matchid = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveRecentMatch(" ", matchid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext()));
    }

    private void resolvDate() {
        // Nothing is built until a response has been parsed, so changing filters before data
        // arrives does nothing.
        if (recentMatchBean == null) {
            return;
        }
        // indexHead is a static field on RecentMatchAdapter, shared by every instance, and it is
        // zeroed before each rebuild.
        RecentMatchAdapter.indexHead = 0;
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList.clear();
        }

        List<RecentMatchBean.ItemBean> itemList = getList(recentMatchBean.getHome(), true);
        // The heading is the coloured name, then "##", then the summary. The summary is computed
        // over the same filtered itemList that follows, so the stats match the listed rows, and
        // halfCheck decides which scores are counted.
        String homeInfo = getHtmlStr(MatchLiveTeamInfo.getInstance().getHomeName(), true) + "##" + countMatchInfo(itemList, true, halfCheck.isChecked());
        arrayList.add(new LiveBattleSectionEntity(true, homeInfo));
        for (int i = 0; i < itemList.size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, itemList.get(i), LiveBattleSectionEntity.ITEM));
        }

        List<RecentMatchBean.ItemBean> itemList1 = getList(recentMatchBean.getAway(), false);
        String awayInfo = getHtmlStr(MatchLiveTeamInfo.getInstance().getAwayName(), false) + "##" + countMatchInfo(itemList1, false, halfCheck.isChecked());
        arrayList.add(new LiveBattleSectionEntity(true, awayInfo));
        for (int i = 0; i < itemList1.size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, itemList1.get(i), LiveBattleSectionEntity.ITEM));
        }
        nodeAdapter.setList(arrayList);
    }

    private void initCheckBtnGroup(View headView) {
        // Each toggle is looked up and configured only while its field is still null, so a later
        // call keeps the first bound views; all three toggles start unchecked.
        if (homeCheck == null) {
            homeCheck = (CheckedTextView) headView.findViewById(R.id.cb_Check1);
            homeCheck.setText("同主客");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(false);
            homeCheck.setOnClickListener(this);
        }
        if (awayCheck == null) {
            awayCheck = (CheckedTextView) headView.findViewById(R.id.cb_Check2);
            awayCheck.setText("同赛事");
            awayCheck.setVisibility(View.VISIBLE);
            awayCheck.setChecked(false);
            awayCheck.setOnClickListener(this);
        }
        if (halfCheck == null) {
            halfCheck = (CheckedTextView) headView.findViewById(R.id.cb_Check3);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }

    private void initRadioGroup(View headView) {
        RadioButton rb1 = (RadioButton) headView.findViewById(R.id.rbtn_1);
        rb1.setText("近10");
        rb1.setVisibility(View.VISIBLE);

        RadioButton rb2 = (RadioButton) headView.findViewById(R.id.rbtn_3);
        rb2.setText("近20");
        rb2.setVisibility(View.VISIBLE);

        RadioGroup radioGroup = (RadioGroup) headView.findViewById(R.id.rbtnl_compare);
        // The default selection is made before the listener is attached, so it triggers no rebuild
        // and agrees with selectType's initial 0.
        radioGroup.check(R.id.rbtn_1);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_3) {
            selectType = 1;
        }
        // The rebuild is posted to a new Handler on the current thread's looper, so it runs after
        // this callback returns rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                resolvDate();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == homeCheck) {
            // CheckedTextView does not toggle itself on click, so the state is flipped by hand
            // before rebuilding with the new filter.
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        }
        if (v == awayCheck) {
            awayCheck.setChecked(!awayCheck.isChecked());
            resolvDate();
        }
        if (v == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
    }

    private List getList(List<RecentMatchBean.BaseBean> item, boolean isHome) {
        List<RecentMatchBean.ItemBean> resultList = new ArrayList<>();

        int max = 10;//默认 近10场
        // The limit is min(size, 10) when selectType is 0 and the full size when it is 1. It
        // counts rows kept after filtering; e.g. with 25 entries of which every other one passes,
        // the first 10 passing entries are taken, reaching further down the list.
        int dataSize = item.size();
        if (selectType == 0 && dataSize > max) {
            dataSize = max;
        }

        for (int i = 0; i < item.size(); i++) {
            RecentMatchBean.BaseBean tempInfo = item.get(i);
            // With homeCheck on, the home list drops entries whose isSameHA is 0 and the away list
            // drops entries whose isSameHA is 1.
            if (homeCheck.isChecked()) {//同主客
                if (isHome) {
                    if (tempInfo.getIsSameHA() == 0) {
                        continue;
                    }
                } else {
                    if (tempInfo.getIsSameHA() == 1) {
                        continue;
                    }
                }
            }
            // With awayCheck on, both sides drop entries whose isSameLea is 0.
            if (awayCheck.isChecked()) {//同赛事
                if (tempInfo.getIsSameLea() == 0) {
                    continue;
                }
            }
            RecentMatchBean.ItemBean resultItem = new RecentMatchBean.ItemBean();
            // BeanRefUtil is given tempInfo's field-value map to fill the new ItemBean. The four
            // handicap and total-score fields are then set explicitly from the half or full
            // variants, so countMatchInfo reads the same fields in either mode.
            BeanRefUtil.setFieldValue(resultItem, BeanRefUtil.getFieldValueMap(tempInfo));
            if (halfCheck.isChecked()) {//半场
                resultItem.setLetgoal_goal(tempInfo.getLetgoal_half_goal());
                resultItem.setLetgoal_iswin(tempInfo.getLetgoal_half_iswin());
                resultItem.setTotalscore_goal(tempInfo.getTotalscore_half_goal());
                resultItem.setTotalscore_iswin(tempInfo.getTotalscore_half_iswin());
            } else {//全场
                resultItem.setLetgoal_goal(tempInfo.getLetgoal_full_goal());
                resultItem.setLetgoal_iswin(tempInfo.getLetgoal_full_iswin());
                resultItem.setTotalscore_goal(tempInfo.getTotalscore_full_goal());
                resultItem.setTotalscore_iswin(tempInfo.getTotalscore_full_iswin());
            }
            resultList.add(resultItem);
            // The check runs after each add, so copying stops as soon as the limit is reached and
            // later entries are never converted.
            if (resultList.size() >= dataSize) {
                break;
            }
        }
        return resultList;
    }

    //计算比赛信息统计
    private String countMatchInfo(List<RecentMatchBean.ItemBean> item, boolean isHome, boolean isHalf) {
        // Goals are counted from the chosen team's side: if its id equals the entry's home_id, it
        // scored the home score, otherwise the away score, and isHalf switches to the half-time
        // scores. Scores go through Integer.parseInt, so a null or non-numeric score throws
        // NumberFormatException.
        int zongChang = item.size();
        String homeTeamId = MatchLiveTeamInfo.getInstance().getHomeid();
        String awayTeamId = MatchLiveTeamInfo.getInstance().getAwayid();

        int totalRunCount = 0, totalLoseCount = 0, totalWin = 0, totalDraw = 0, totalLose = 0;
        int ratqWinCount = 0, ratqDrawCount = 0, ratqLoseCount = 0;
        int dxfWinCount = 0, dxfDrawCount = 0, dxfLoseCount = 0;
        for (int i = 0; i < item.size(); i++) {
            RecentMatchBean.ItemBean tempInfo = item.get(i);
            int goal = 0;
            int missGoal = 0;
            if (isHome) {
                if (homeTeamId.equals(tempInfo.getHome_id())) {
                    if (isHalf) {
                        goal = Integer.parseInt(tempInfo.getHome_score_half());
                        missGoal = Integer.parseInt(tempInfo.getAway_score_half());
                    } else {
                        goal = Integer.parseInt(tempInfo.getHome_score());
                        missGoal = Integer.parseInt(tempInfo.getAway_score());
                    }
                } else {
                    if (isHalf) {
                        goal = Integer.parseInt(tempInfo.getAway_score_half());
                        missGoal = Integer.parseInt(tempInfo.getHome_score_half());
                    } else {
                        goal = Integer.parseInt(tempInfo.getAway_score());
                        missGoal = Integer.parseInt(tempInfo.getHome_score());
                    }
                }
            } else {
                if (awayTeamId.equals(tempInfo.getHome_id())) {
                    if (isHalf) {
                        goal = Integer.parseInt(tempInfo.getHome_score_half());
                        missGoal = Integer.parseInt(tempInfo.getAway_score_half());
                    } else {
                        goal = Integer.parseInt(tempInfo.getHome_score());
                        missGoal = Integer.parseInt(tempInfo.getAway_score());
                    }
                } else {
                    if (isHalf) {
                        goal = Integer.parseInt(tempInfo.getAway_score_half());
                        missGoal = Integer.parseInt(tempInfo.getHome_score_half());
                    } else {
                        goal = Integer.parseInt(tempInfo.getAway_score());
                        missGoal = Integer.parseInt(tempInfo.getHome_score());
                    }
                }
            }

            // resulType is written back onto the item from the chosen team's view: 0 for a win, 1
            // for a draw, 2 for a loss. A 2-1 win at home and a 1-2 win away both give 0.
            if (goal > missGoal) {
                tempInfo.setResulType(0);
                totalWin++;
            } else if (goal == missGoal) {
                tempInfo.setResulType(1);
                totalDraw++;
            } else {
                tempInfo.setResulType(2);
                totalLose++;
            }
            totalRunCount += goal;
            totalLoseCount += missGoal;

            // Only iswin codes 1, 2 and 3 are tallied; any other value is left out of both the
            // counts and the denominator of the matching rate below.
            if (tempInfo.getLetgoal_iswin() == 1) {
                ratqWinCount++;
            } else if (tempInfo.getLetgoal_iswin() == 2) {
                ratqDrawCount++;
            } else if (tempInfo.getLetgoal_iswin() == 3) {
                ratqLoseCount++;
            }
            if (tempInfo.getTotalscore_iswin() == 1) {
                dxfWinCount++;
            } else if (tempInfo.getTotalscore_iswin() == 2) {
                dxfDrawCount++;
            } else if (tempInfo.getTotalscore_iswin() == 3) {
                dxfLoseCount++;
            }
        }
        StringBuffer buffer = new StringBuffer();
        // Fields follow in this order, each ending in "|": matches, total goals, scored, conceded,
        // win rate, wins, draws, losses, then a rate and the 1/2/3 counts for the handicap codes,
        // and the same for the total-score codes. For example, matches 2-1 and 0-0 begin
        // "2|3|2|1|50%|1|1|0|".
        buffer.append(item.size()).append("|")
                .append((totalRunCount + totalLoseCount) + "|")
                .append(totalRunCount + "|")
                .append(totalLoseCount + "|")
                .append(getRate(zongChang, totalWin)).append("|").append(totalWin).append("|").append(totalDraw).append("|").append(totalLose).append("|")
                .append(getRate((ratqWinCount + ratqDrawCount + ratqLoseCount), ratqWinCount)).append("|").append(ratqWinCount).append("|").append(ratqDrawCount).append("|").append(ratqLoseCount).append("|")
                .append(getRate((dxfWinCount + dxfDrawCount + dxfLoseCount), dxfWinCount)).append("|").append(dxfWinCount).append("|").append(dxfDrawCount).append("|").append(dxfLoseCount).append("|");
        return buffer.toString();
    }

    private String getRate(int zhanshu, int sheng) {
        String result = "";
        // Zero matches give "0%" rather than a division by zero, and an all-win record returns
        // "100%" directly. Otherwise the ratio is formatted as a locale percent with no decimals,
        // e.g. 2 of 3 becomes 67%.
        if (zhanshu == 0) {
            result = "0%";
        } else if (zhanshu == sheng) {
            result = "100%";
        } else {
            NumberFormat numberFormat = NumberFormat.getPercentInstance();
            numberFormat.setMaximumFractionDigits(0);
            result = numberFormat.format((double) sheng / zhanshu);
        }
        return result;
    }

    private void parseData(String result) {
        // The bean is stored before resolvDate so that later filter changes can rebuild from it; a
        // null result leaves every rebuild returning early.
        recentMatchBean = GsonUtils.fromJson(result, RecentMatchBean.class);
        resolvDate();
    }

    private String getHtmlStr(String text, boolean isHomeLocal) {
        // Wraps the name in a font tag, one colour for home and another for away; e.g. ("X",
        // false) gives <font color="#531DAB">X</font>, with the name inserted as is.
        if (isHomeLocal) {
            return String.format("<font color=\"#D46B08\">%s</font>", text);
        } else {
            return String.format("<font color=\"#531DAB\">%s</font>", text);
        }
    }
}
