/*
 * Shows a team's recent match records as a sectioned list with a summary footer, loading the JSON
 * array either from the page's constructor parameter or from a network request. parseData turns
 * the JSON into contrastRecordList, and resolvDate rebuilds the list: it caps the records, filters
 * and reshapes them by the two header check boxes, totals them in countMatchInfo, and passes the
 * result to the adapter and updateBottom. The header controls (two check boxes and a 10/20 radio
 * group) each call resolvDate again over the same stored records. resolvDate reads views created
 * in renderView, so parsing has to happen after renderView has run.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.ContrastBasketRecordAdapter;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Listens to its own header controls and list rows: check-box clicks, radio changes and taps on
 * match rows.
 */
public class ContrastBasketMatchRecord extends RBasePage implements View.OnClickListener, OnItemClickListener, RadioGroup.OnCheckedChangeListener {
    private RecyclerView mRecyclerView;

    /**
     * Rows handed to the adapter, replaced with a new list on every resolvDate; renderView
     * re-applies it if rows were built before the adapter existed.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * In resolvDate a value of 1 applies no cap at all, so every parsed record is used.
     */
    private int selectType = 0;//0是最近10场，1是最近20场
    /**
     * Created once in initCheckBtnGroup; homeCheck keeps only records whose getIsSameHA() is not
     * 0, and halfCheck switches scores and betting fields to their half-time versions.
     */
    private CheckedTextView homeCheck, halfCheck;
    private ContrastBasketRecordAdapter nodeAdapter;
    private View bottomView;
    /**
     * All parsed records in server order; filtering never changes it, so each rebuild starts again
     * from the full set.
     */
    List<ContrastRecordBean> contrastRecordList;

    public ContrastBasketMatchRecord(Context context) {
        super(context);
    }

    public ContrastBasketMatchRecord(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void initData() {

        // With a parameter, renderView parses it instead, so the request is made only when no JSON
        // was passed in.
        if (getObjectParame() == null) {
            doPastVsRequest();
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

        // Rows of type 1 are match items and the single type-2 row carries the summary string;
        // onItemClick relies on these item types.
        nodeAdapter = new ContrastBasketRecordAdapter(R.layout.live_lq_fx_jqzj_title);
        nodeAdapter.setOnItemClickListener(this);
        View headerView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(headerView, -1);
        initCheckBtnGroup(headerView);
        initRadioGroup(headerView);
        bottomView = getLayoutInflater().inflate(R.layout.live_lq_fenxi_dswj_bottom, mRecyclerView, false);
        nodeAdapter.addFooterView(bottomView);
        mRecyclerView.setAdapter(nodeAdapter);
        // Covers rows built before this view existed, so the new adapter still shows them.
        if (arrayList != null) nodeAdapter.setNewData(arrayList);

        // The constructor parameter is cast to String, so it must be the raw JSON array text.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }


    private void doPastVsRequest() {
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The match id comes from the shared MatchLiveTeamInfo singleton, so that singleton must
        // already hold the current match.
        DataRepository.getInstance().registerFootballLivePastVs( " ",matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String t) throws JSONException {
                parseData(t);
            }

            @Override
            public boolean onFault(String message) {
                // A failed request leaves the list empty; nothing is retried or shown here.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext()));
    }

    private void resolvDate() {
        // Resets static counters that belong to the adapter class before the list is rebuilt.
        ContrastBasketRecordAdapter.indexHead = 0;
        ContrastBasketRecordAdapter.indexBottom = 0;
        arrayList = new ArrayList<>();
        int size = contrastRecordList.size();
        // The cap is applied before the same-home/away filter, so with the 10-match option and
        // homeCheck set, fewer than 10 rows can appear; for example, if 4 of the first 10 have
        // getIsSameHA() == 0, only 6 rows appear.
        if (selectType == 0 && size > 10) {
            size = 10;
        }
        List<ContrastRecordBean.ItemBean> mList = new ArrayList<>();
        for (int i = 0; i < size; i++) {

            ContrastRecordBean dataBean = contrastRecordList.get(i);
            if (homeCheck.isChecked() && dataBean.getIsSameHA() == 0) {
                continue;
            }
            ContrastRecordBean.ItemBean item = new ContrastRecordBean.ItemBean();
            // Fills the item from dataBean's field values through BeanRefUtil; the four lines
            // after this then overwrite the handicap and total fields with the half or full
            // variant.
            BeanRefUtil.setFieldValue(item, BeanRefUtil.getFieldValueMap(dataBean));
            if (halfCheck.isChecked()) {
                //选中
                item.setLetgoal_goal(dataBean.getLetgoal_half_goal());
                item.setLetgoal_iswin(dataBean.getLetgoal_half_iswin());
                item.setTotalscore_goal(dataBean.getTotalscore_half_goal());
                item.setTotalscore_iswin(dataBean.getTotalscore_half_iswin());
            } else {
                item.setLetgoal_goal(dataBean.getLetgoal_full_goal());
                item.setLetgoal_iswin(dataBean.getLetgoal_full_iswin());
                item.setTotalscore_goal(dataBean.getTotalscore_full_goal());
                item.setTotalscore_iswin(dataBean.getTotalscore_full_iswin());
            }
            mList.add(item);
        }

        // The summary is worked out from the filtered items only, so its counts match the rows
        // shown.
        String info = countMatchInfo(mList, homeCheck.isChecked(), halfCheck.isChecked());
        // The summary row is added before the section header, which places it above the match
        // rows.
        arrayList.add(new LiveBattleSectionEntity(false, info, 2));

        arrayList.add(new LiveBattleSectionEntity(true, "Section "));
        for (int j = 0; j < mList.size(); j++) {
            ContrastRecordBean.ItemBean fxScheduleEntity = mList.get(j);
            arrayList.add(new LiveBattleSectionEntity(false, fxScheduleEntity, 1));
        }
        nodeAdapter.setNewData(arrayList);
        updateBottom(mList.size(), info);
    }

    private void updateBottom(int size, String info) {
        if (bottomView == null) return;
        // Fields follow countMatchInfo's order: index 5 is wins, 7 losses, 16 and 17 the summed
        // totals for won and lost matches; the trailing '|' leaves no empty last element after the
        // split.
        String[] split = info.split("\\|");
        ImageView home_icon = bottomView.findViewById(R.id.iv_home_icon);
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).into(home_icon);
        ImageView away_icon = bottomView.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).into(away_icon);

        ((TextView) bottomView.findViewById(R.id.tv_name)).setText(String.format("共%d场", size));
        if (split.length < 17) return;
        ((TextView) bottomView.findViewById(R.id.tv_shoot_left)).setText(String.format("%s胜", split[5]));
        ((TextView) bottomView.findViewById(R.id.tv_score_left)).setText(String.format("场均%s分", getAvgScore(split[5], split[16])));
        ((TextView) bottomView.findViewById(R.id.tv_shoot_right)).setText(String.format("%s胜", split[7]));
        ((TextView) bottomView.findViewById(R.id.tv_score_right)).setText(String.format("场均%s分", getAvgScore(split[7], split[17])));
        ProgressBar pb_shoot_left = bottomView.findViewById(R.id.pb_shoot_left);
        ProgressBar pb_shoot_right = bottomView.findViewById(R.id.pb_shoot_right);
        // The bars compare wins against losses; draws are left out of both.
        setProgress(split[5], split[7], pb_shoot_left, pb_shoot_right);
    }

    /**
     * Divides the summed total by the number of matches, with one decimal at most; for example,
     * win "4" and total "410.0" give "102.5". Zero matches return an empty string instead of
     * dividing.
     */
    private String getAvgScore(String win, String totalScore) {
        // Integer.parseInt throws NumberFormatException if the string is not an integer.
        int p1 = Integer.parseInt(win);
        Float avgScore = Float.parseFloat(totalScore);
        DecimalFormat format1;
        if (p1 == 0) {
            return "";
        } else {
            format1 = new DecimalFormat("#.#");
            return format1.format(avgScore / p1);
        }
    }

    private void setProgress(String mHome, String mAway, ProgressBar pb_shoot_left, ProgressBar pb_shoot_right) {
        float home = 0, away = 0;
        if (!TextUtils.isEmpty(mHome)) {
            home = Float.parseFloat(mHome);
        }
        if (!TextUtils.isEmpty(mAway)) {
            away = Float.parseFloat(mAway);
        }
        // Guards against division by zero when both counts are empty or 0.
        if (home + away == 0) {
            pb_shoot_left.setProgress(0);
            pb_shoot_right.setProgress(0);
            return;
        }
        // The two bars split 100 by share and are truncated separately, so 1 and 2 give 33 and 66,
        // a total of 99.
        pb_shoot_left.setProgress((int) (home * 100 / (home + away)));
        pb_shoot_right.setProgress((int) (away * 100 / (home + away)));
    }

    private void initCheckBtnGroup(View headerView) {
        // The null checks stop the views and listeners from being set up twice if this runs again.
        if (homeCheck == null) {
            homeCheck = headerView.findViewById(R.id.cb_Check1);
            homeCheck.setText("同主客");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(false);
            homeCheck.setOnClickListener(this);
        }
        if (halfCheck == null) {
            halfCheck = headerView.findViewById(R.id.cb_Check3);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }

    private void initRadioGroup(View headerView) {
        RadioButton lastFiveButton = headerView.findViewById(R.id.rbtn_1);
        lastFiveButton.setText("近10");
        lastFiveButton.setVisibility(View.VISIBLE);
        RadioButton lastBackButton = headerView.findViewById(R.id.rbtn_3);
        lastBackButton.setText("近20");
        lastBackButton.setVisibility(View.VISIBLE);
        RadioGroup radioGroup = headerView.findViewById(R.id.rbtnl_compare);
        // Sets the default selection before the listener is attached, so the startup check does
        // not trigger a rebuild.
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
        // Posts the rebuild to the current thread's looper rather than running it inside the radio
        // callback.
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
            // CheckedTextView does not toggle itself when clicked, so the state is flipped here
            // before the rebuild reads it.
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        }
        if (v == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
    }

    /**
     * Scores are seen from the team in MatchLiveTeamInfo.getHomeid(): its side of each match is
     * the active score. Each item gets a result type of 0 for win, 1 for draw or 2 for loss, and
     * the method returns 18 fields joined by '|', including the trailing separator.
     */
    private String countMatchInfo(List<ContrastRecordBean.ItemBean> dataList, boolean checkHome, boolean checkCenter) {
        int matchSize = dataList.size();
        int home = 0, draw = 0, away = 0, letgoal1 = 0, letgoal2 = 0, letgoal3 = 0, totalscore1 = 0, totalscore2 = 0, totalscore3 = 0; //胜,平,负
        float totalScoreWin = 0, totalScoreLost = 0;
        String mHomeId = MatchLiveTeamInfo.getInstance().getHomeid();
        int oddNum = 0, evenNum = 0; //单 双
        // Integer.parseInt on a score that is not an integer string throws NumberFormatException
        // out of this method, and no row is built.
        for (int i = 0; i < dataList.size(); i++) {
            ContrastRecordBean.ItemBean itemBean = dataList.get(i);
            int activeScore, passiveScore;
            if (mHomeId.equals(itemBean.getHome_id())) { //本队主场
                if (checkCenter) {
                    activeScore = Integer.parseInt(itemBean.getHome_score_half());
                    passiveScore = Integer.parseInt(itemBean.getAway_score_half());
                } else {
                    activeScore = Integer.parseInt(itemBean.getHome_score());
                    passiveScore = Integer.parseInt(itemBean.getAway_score());
                }

            } else { //本队客场
                if (checkCenter) {
                    activeScore = Integer.parseInt(itemBean.getAway_score_half());
                    passiveScore = Integer.parseInt(itemBean.getHome_score_half());
                } else {
                    activeScore = Integer.parseInt(itemBean.getAway_score());
                    passiveScore = Integer.parseInt(itemBean.getHome_score());
                }

            }
            if (activeScore > passiveScore) {
                itemBean.setResulType(0);
                home++;
                try {
                    // A total that is not numeric is skipped by the empty catch, so it adds
                    // nothing to totalScoreWin while the win is still counted.
                    totalScoreWin += Float.parseFloat(itemBean.getTotalscore_goal());
                } catch (Exception e) {

                }
            } else if (activeScore == passiveScore) {
                itemBean.setResulType(1);
                draw++;
            } else {
                itemBean.setResulType(2);
                away++;
                try {
                    totalScoreLost += Float.parseFloat(itemBean.getTotalscore_goal());
                } catch (Exception e) {

                }
            }
            // Odd or even is decided by the sum of both teams' scores; for example, 101 and 98
            // give 199, which counts as odd.
            int sub = activeScore + passiveScore;
            if (sub % 2 == 0) {
                evenNum++;//单双
            } else {
                oddNum++;
            }
            // Outcome codes 1, 2 and 3 are counted separately; any other value adds to no bucket,
            // so the rates below may not add up to the match count.
            if (itemBean.getLetgoal_iswin() == 1) {
                letgoal1++;
            } else if (itemBean.getLetgoal_iswin() == 2) {
                letgoal2++;
            } else if (itemBean.getLetgoal_iswin() == 3) {
                letgoal3++;
            }
            if (itemBean.getTotalscore_iswin() == 1) {
                totalscore1++;
            } else if (itemBean.getTotalscore_iswin() == 2) {
                totalscore2++;
            } else if (itemBean.getTotalscore_iswin() == 3) {
                totalscore3++;
            }
        }

        StringBuffer sb = new StringBuffer();
        sb.append(dataList.size()).append("|");
        // The odd rate is taken over oddNum plus evenNum, which equals the match count because
        // every match falls into one of the two.
        sb.append(getRate(oddNum + evenNum, oddNum) + "|"); //单率
        sb.append(oddNum + "|");
        sb.append(evenNum + "|");
        // The win rate divides by the full match count, so draws lower it.
        sb.append(getRate(matchSize, home)).append("|");
        sb.append(home).append("|");
        sb.append(draw).append("|");
        sb.append(away).append("|");
        sb.append(getRate(letgoal1 + letgoal2 + letgoal3, letgoal1)).append("|");
        sb.append(letgoal1).append("|");
        sb.append(letgoal2).append("|");
        sb.append(letgoal3).append("|");
        sb.append(getRate(totalscore1 + totalscore2 + totalscore3, totalscore1)).append("|");
        sb.append(totalscore1).append("|");
        sb.append(totalscore2).append("|");
        sb.append(totalscore3).append("|");
        sb.append(totalScoreWin).append("|");
        sb.append(totalScoreLost).append("|");
        return sb.toString();
    }


    private String getRate(int total, int num) {
        // An empty total returns "0%" instead of dividing by zero, and an exact match returns
        // "100%" without formatting. Other cases go through the default-locale percent format with
        // no decimals; for example, total 3 and num 1 give 33%.
        if (total == 0)
            return "0%";
        else if (total == num)
            return "100%";
        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMaximumFractionDigits(0);
        double res = (double) num / (double) total;
        return nt.format(res);
    }

    private void parseData(String jsonData) {
        List<ContrastRecordBean> mList = new ArrayList<>();
        try {
            // JSONArray parses only the top level; each element is serialised back to text and
            // mapped to a bean through GsonUtils.
            JSONArray jsonArray = new JSONArray(jsonData);
            for (int i = 0; i < jsonArray.length(); i++) {
                ContrastRecordBean itemBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), ContrastRecordBean.class);
                mList.add(itemBean);
            }
            // On JSONException this assignment is never reached, so the previous records and rows
            // stay as they were.
            contrastRecordList = mList;
            resolvDate();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LiveBattleSectionEntity sectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
        // Only type-1 match rows open a detail screen; taps on the summary row and the header row
        // are ignored.
        if (sectionEntity.getItemType() == 1) {
            ContrastRecordBean.ItemBean itemBean = (ContrastRecordBean.ItemBean) sectionEntity.getObject();
            // Rows without a schedule id cannot open a detail screen, so the tap does nothing.
            if (TextUtils.isEmpty(itemBean.getSchedule_id())) return;
            MatchBasketBallDetailActivity.start(getContext(), ActivityCollector.getTopActivity(), itemBean.getSchedule_id(), "2");
        }
    }
}
