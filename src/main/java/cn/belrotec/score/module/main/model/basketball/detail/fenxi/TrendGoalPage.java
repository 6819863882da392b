/*
 * Shows handicap or total-points trend statistics for both teams of a match. Above the list is a
 * header with full/half toggles and a 让分/总分 radio pair. The TrendGoalBean comes from the page
 * parameter (a JSON string, parsed in renderView) or, when there is no parameter, from a
 * recent-match request started in initData. The parsed bean is cached in trendGoalBean, so each
 * toggle or radio change only calls resolvDate again. resolvDate rebuilds the rows from the cache
 * using selectType and the full/half state, and team names, league and logos come from the
 * MatchLiveTeamInfo singleton.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.TrendGoalAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.TrendGoalBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * desc   : 趋势概括
 */
public class TrendGoalPage extends RBasePage implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Reused between rebuilds: created once, then cleared and refilled by resolvDate.
     */
    private List<LiveBattleSectionEntity> arrayList;
    private RecyclerView mRecyclerView;
    private TrendGoalAdapter nodeAdapter;
    /**
     * Despite its name, homeCheck is the 全场 (full game) box and halfCheck the 半场 (half) box.
     * resolvDate uses homeCheck.isChecked() to choose full-game or half figures for both teams.
     */
    private CheckedTextView homeCheck, halfCheck;
    /**
     * Last parsed response, kept so the view can be rebuilt without a new request.
     */
    private TrendGoalBean trendGoalBean;
    private int selectType = 0;//0 表示让球 1 表示 大小

    public TrendGoalPage(Context context) {
        super(context);
    }

    public TrendGoalPage(Context context, Object paramObj) {
        super(context, paramObj);
    }

    @Override
    protected void initData() {
        Object paramObj = getObjectParame();
        // The request only runs when no JSON was passed in. Its success callback goes through
        // parseData to resolvDate, which uses nodeAdapter and homeCheck, so those must already
        // have been created by renderView.
        if (paramObj == null) {
            doRecentMatchRequest();
        }
    }


    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        nodeAdapter = new TrendGoalAdapter(R.layout.live_lq_fx_plzs_title);
        View hearlayout = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView,false);
        // The checkbox and radio header is added to the adapter as a header view, so it scrolls
        // with the rows and keeps its state when the rows are replaced.
        nodeAdapter.addHeaderView(hearlayout, -1);

        initCheckBtnGroup(hearlayout);
        initRadioGroup(hearlayout);
        mRecyclerView.setAdapter(nodeAdapter);
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        if (getObjectParame() != null) {
            // The parameter must be a JSON string, because it is cast to String.
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }


    private void doRecentMatchRequest() {
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveRecentMatch(" ",matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String feedback) {
                return false;
            }
        }, getContext()));
    }

    /**
     * The static row counters in TrendGoalAdapter are reset before every rebuild, because the rows
     * are laid out again from the start. If the selected section (handicap or overunder) is null,
     * the adapter is cleared and nothing else is built.
     */
    private void resolvDate() {
        if (trendGoalBean == null) {
            return;
        }
        TrendGoalAdapter.indexHead = 0;
        TrendGoalAdapter.indexBottom = 0;

        TrendGoalBean.HandicapBean handicapBean;
        if (selectType == 0) {
            handicapBean = trendGoalBean.getHandicap();
        } else {
            handicapBean = trendGoalBean.getOverunder();
        }
        if (handicapBean == null) {

            nodeAdapter.setList(null);
            return;
        }
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList.clear();
        }
        // Each team adds a header plus four rows. Rows 0 to 2 are total, home-ground and
        // away-ground figures, with row kind 1. Row 3 is recent six, with row kind 2 and the trend
        // text. With both teams present, that gives 10 rows.
        TrendGoalBean.HomeBean homeBean = handicapBean.getHome();
        if (homeBean != null) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(0, homeBean.getFull(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(1, homeBean.getHground(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(2, homeBean.getAground(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(3, homeBean.getRecent_six(), homeCheck.isChecked(), true), 2));
        }
        homeBean = handicapBean.getAway();
        if (homeBean != null) {
            //html给进去
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(0, homeBean.getFull(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(1, homeBean.getHground(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(2, homeBean.getAground(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(3, homeBean.getRecent_six(), homeCheck.isChecked(), true), 2));
        }
        nodeAdapter.setList(arrayList);
    }

    /**
     * Picks either the full-game or the half getters for every figure, according to isCheckedFull.
     * The trend string is only converted for the recent-six row. fullBean is dereferenced without
     * a check, so every section the response returns must carry all four beans.
     */
    private TrendGoalBean.MatchBean setBaseBeanInfo(int type, TrendGoalBean.FullBean fullBean, boolean isCheckedFull, boolean isSix) {
        TrendGoalBean.MatchBean matchBean = new TrendGoalBean.MatchBean();
        matchBean.setName(getTypeName(type));
        //total_match
        matchBean.setMatch_num(isCheckedFull ? fullBean.getTotal_match() : fullBean.getTotal_match_half());
        matchBean.setWin_let_goal_num(isCheckedFull ? fullBean.getWin() : fullBean.getWin_half());
        matchBean.setDraw_let_goal_num(isCheckedFull ? fullBean.getDraw() : fullBean.getDraw_half());
        matchBean.setLoss_let_goal_num(isCheckedFull ? fullBean.getLose() : fullBean.getLose_half());
        matchBean.setWin_let_goal_per(isCheckedFull ? fullBean.getPer_win() : fullBean.getPer_win_half());

        if (isSix) {
            matchBean.setNear_six_let_goal(getSixHtml(isCheckedFull ? fullBean.getTrend() : fullBean.getTrend_half()));
        }
        return matchBean;
    }

    /**
     * Turns the trend digits into words: '1' becomes 赢 or 大 and '2' becomes 输 or 小, depending on
     * selectType. Any other character is dropped. Example: "12x1" with selectType 0 gives "赢输赢".
     */
    private String getSixHtml(String trend) {
        char[] chars = trend.toCharArray();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            switch (chars[i]) {
                case '1':
                    stringBuffer.append(selectType == 0 ? "赢" : "大");
                    break;
                case '2':
                    stringBuffer.append(selectType == 0 ? "输" : "小");
                    break;
            }
        }
        return stringBuffer.toString();
    }

    /**
     * The null checks make setup run only once. Full starts checked and half unchecked, and
     * onClick relies on that starting state to keep exactly one of them checked.
     */
    private void initCheckBtnGroup(View headerView) {
        if (homeCheck == null) {
            homeCheck = headerView.findViewById(R.id.cb_Check1);
            homeCheck.setText("全场");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(true);
            homeCheck.setOnClickListener(this);
        }
        if (halfCheck == null) {
            halfCheck = headerView.findViewById(R.id.cb_Check2);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }

    /**
     * rbtn_1 (让分) maps to selectType 0 and rbtn_3 (总分) to 1. The button is checked before the
     * listener is attached, so this initial check does not trigger a rebuild.
     */
    private void initRadioGroup(View headerView) {
        RadioButton radioButton = headerView.findViewById(R.id.rbtn_1);
        radioButton.setText("让分");
        radioButton.setVisibility(View.VISIBLE);

        radioButton = headerView.findViewById(R.id.rbtn_3);
        radioButton.setText("总分");
        radioButton.setVisibility(View.VISIBLE);

        RadioGroup radioGroup = headerView.findViewById(R.id.rbtnl_compare);
        radioGroup.check(R.id.rbtn_1);
        radioGroup.setOnCheckedChangeListener(this);
    }


    /**
     * A click on either box flips both boxes, so the pair swaps state on every click. Clicking the
     * box that is already checked therefore selects the other one. Example: full=true, half=false;
     * a click on full gives full=false, half=true, and the rows switch to the half figures.
     */
    @Override
    public void onClick(View v) {
        if (v == homeCheck) {
            homeCheck.setChecked(!homeCheck.isChecked());
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
        if (v == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        }
    }


    private String getRate(int total, int num) {
        if (total == 0)
            return "0%";
        if (total == num)
            return "100%";
        NumberFormat nt = NumberFormat.getPercentInstance();
        //设置百分数精确度
        nt.setMaximumFractionDigits(0);
        return nt.format((double) num / (double) total);
    }


    /**
     * 解析数据
     *
     * @param result
     */

    private void parseData(String result) {
        // The bean replaces any earlier response. Toggles then rebuild from this cached copy.
        trendGoalBean = GsonUtils.fromJson(result, TrendGoalBean.class);
        resolvDate();
    }

    /**
     * Like the suspension page header, but with a fourth "##" field holding selectType. Example:
     * <font color="#D46B08">name</font>##[league]##url##0 for the home side while 让分 is selected.
     */
    private String getHtmlStr(boolean isHomeColor) {
        String url = "";
        String split = "##";
        String hexColor = "";
        String league = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String color = MatchLiveTeamInfo.getInstance().getLeague_color();


        if (isHomeColor) {
            hexColor = "#D46B08";
            url = MatchLiveTeamInfo.getInstance().getHomeLogo();
            color = String.format("<font color=\"" + hexColor + "\">%s</font>" + split + "[%s]" + split + "%s" + split + "%d", MatchLiveTeamInfo.getInstance().getHomeName(), league, url, selectType);
        } else {
            hexColor = "#531DAB";
            url = MatchLiveTeamInfo.getInstance().getAwayLogo();
            color = String.format("<font color=\"" + hexColor + "\">%s</font>" + split + "[%s]" + split + "%s" + split + "%d", MatchLiveTeamInfo.getInstance().getAwayName(), league, url, selectType);
        }

        return color;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any checked id other than rbtn_1 counts as 总分, which selects overunder data. The rows
        // are rebuilt at once, and the headers pick up the new selectType.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolvDate();
    }


    /**
     * Gives the row label for types 0 to 2. The recent-six row passes 3, which falls to the
     * default and gets an empty name.
     */
    private String getTypeName(int type){
        String typeName;
        switch (type) {
            case 0:
                typeName = "总";
                break;
            case 1:
                typeName = "主";
                break;
            case 2:
                typeName = "客";
                break;
            default:
                typeName = "";
                break;
        }
        return typeName;
    }
}
