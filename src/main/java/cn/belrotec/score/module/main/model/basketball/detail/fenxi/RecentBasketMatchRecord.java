/*
 * Builds the recent-form tab of a basketball match analysis. JSON comes either from the page
 * parameter or from a request keyed by the match id in the shared MatchLiveTeamInfo singleton, and
 * it is parsed into a RecentMatchBean. That bean is flattened into a sectioned list: a header and
 * item rows for the home team, then the same for the away team. Three toggles and a two-button
 * radio group in the list header filter and cap the rows. Every change rebuilds the whole list
 * from the stored bean, and each header carries a pipe-separated statistics block computed from
 * the rows shown.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.RecentBasketMatchAdapter;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;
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

/**
 * 篮球近期赛事
 */
public class RecentBasketMatchRecord extends RBasePage implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private RecyclerView mRecyclerView;
    /**
     * Toggle views from the list header; getList and resolvDate read them, so renderView must bind
     * them before any data is resolved.
     */
    private CheckedTextView homeCheck, awayCheck, halfCheck;
    /**
     * Row cap used by getList, set from the radio group; it applies after filtering, so 10 means
     * ten kept rows, not the first ten raw matches.
     */
    private int selectType = 0;//0 只取前10场  1 取全部

    /**
     * Flattened adapter data; created once, then cleared and refilled in place, so the adapter
     * receives the same list instance on each rebuild.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * Last parsed response; null until parseData runs, and resolvDate does nothing while it is
     * null.
     */
    private RecentMatchBean recentMatchBean;
    private RecentBasketMatchAdapter nodeAdapter;

    public RecentBasketMatchRecord(Context context) {
        super(context);
    }

    public RecentBasketMatchRecord(Context context, Object obj) {
        super(context, obj);
    }

    /**
     * Fetches from the network only when no JSON was handed in as the page parameter; otherwise
     * renderView parses that parameter directly.
     */
    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doRecentMatchRequest();
        }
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
        nodeAdapter = new RecentBasketMatchAdapter(R.layout.live_lq_fx_jqzj_title);
        // Inflated with the RecyclerView as parent but not attached, then handed to the adapter as
        // a header view; the check and radio views below are looked up inside it.
        View view = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(view, -1);
        // Must run before any resolvDate call, because getList and resolvDate dereference the
        // three check views.
        initCheckBtnGroup(view);
        initRadioGroup(view);
        mRecyclerView.setAdapter(nodeAdapter);
        // Restores rows already built in an earlier render instead of waiting for new data.
        if (arrayList != null)
            nodeAdapter.setNewData(arrayList);
        // JSON supplied at construction is parsed here, after the controls exist, rather than in
        // initData.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    /**
     * Requests recent-match data for the current match id and feeds the result string to
     * parseData; onEnd does nothing and a fault leaves the list as it was.
     */
    private void doRecentMatchRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveRecentMatch(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, getContext()));
    }

    /**
     * Rebuilds all rows from recentMatchBean with the current toggle and cap settings: home header
     * plus home rows, then away header plus away rows, then hands the list to the adapter.
     */
    private void resolvDate() {
        if (recentMatchBean == null)
            return;
        // Resets a static field on the adapter class to 0 before the rows are replaced; being
        // static, it is shared by every instance of that adapter.
        RecentBasketMatchAdapter.indexHead = 0;
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList.clear();
        }
        //主队
        List homeList = getList(recentMatchBean.getHome(), true);
        // Header text is the label from getHtmlStr, then ##, then the stats block from
        // countMatchInfo, computed only over rows that survived the filters; countMatchInfo also
        // stamps each row's result type before the rows are added.
        String homeHeader = String.format("%s##%s", getHtmlStr(true), countMatchInfo(homeList, true, halfCheck.isChecked()));
        arrayList.add(new LiveBattleSectionEntity(true, homeHeader));
        for (int i = 0; i < homeList.size(); i++) {
            // Item rows are wrapped with the extra argument 1, while headers use the two-argument
            // constructor.
            arrayList.add(new LiveBattleSectionEntity(false, homeList.get(i), 1));
        }
        //客队
        List awayList = getList(recentMatchBean.getAway(), false);
        String awayHeader = String.format("%s##%s", getHtmlStr(false), countMatchInfo(awayList, false, halfCheck.isChecked()));
        arrayList.add(new LiveBattleSectionEntity(true, awayHeader));
        for (int i = 0; i < awayList.size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, awayList.get(i), 1));
        }
        nodeAdapter.setList(arrayList);
    }

    /**
     * Binds the three toggles only once, because of the null checks: a later call with another
     * header view keeps the views bound first. All start unchecked, with this page as click
     * listener.
     */
    private void initCheckBtnGroup(View view) {
        //同主客
        if (homeCheck == null) {
            homeCheck = (CheckedTextView) view.findViewById(R.id.cb_Check1);
            homeCheck.setText("\u540c\u4e3b\u5ba2");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(false);
            homeCheck.setOnClickListener(this);
        }
        //同赛事
        if (awayCheck == null) {
            awayCheck = (CheckedTextView) view.findViewById(R.id.cb_Check2);
            awayCheck.setText("\u540c\u8d5b\u4e8b");
            awayCheck.setVisibility(View.VISIBLE);
            awayCheck.setChecked(false);
            awayCheck.setOnClickListener(this);
        }
        //半场
        if (halfCheck == null) {
            halfCheck = (CheckedTextView) view.findViewById(R.id.cb_Check3);
            halfCheck.setText("\u534a\u573a");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }

    /**
     * Shows the first and third radio buttons of the shared header layout and checks the first,
     * matching the initial selectType of 0. The listener is attached only after that, so the
     * initial check does not trigger a rebuild.
     */
    private void initRadioGroup(View view) {
        RadioButton radioButton, radioButton1;
        radioButton = (RadioButton) view.findViewById(R.id.rbtn_1);
        radioButton.setText("\u8fd110");
        radioButton.setVisibility(View.VISIBLE);
        radioButton1 = (RadioButton) view.findViewById(R.id.rbtn_3);
        radioButton1.setText("\u8fd120");
        radioButton1.setVisibility(View.VISIBLE);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rbtnl_compare);
        radioGroup.check(R.id.rbtn_1);
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Maps the checked button to selectType; any other id keeps the previous value but still
     * rebuilds.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_3) {
            selectType = 1;
        }
        // The rebuild is posted to the Handler of the calling thread's Looper, so it runs after
        // this callback returns rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                resolvDate();
            }
        });
    }

    /**
     * CheckedTextView does not flip its own state on click, so each toggle is inverted here and
     * the list is rebuilt with the new filter.
     */
    @Override
    public void onClick(View v) {
        if (v == homeCheck) {
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        } else if (v == awayCheck) {
            awayCheck.setChecked(!awayCheck.isChecked());
            resolvDate();
        } else if (v == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
    }

    /**
     * Filters one team's matches and turns each kept BaseBean into an ItemBean carrying either
     * half-time or full-time handicap and total values. The cap is checked after each add. With
     * selectType 0 and 25 input matches, where 3 of the first 13 are filtered out, the loop stops
     * at the 13th match with 10 rows. An empty list returns an empty result.
     */
    private List getList(List<RecentMatchBean.BaseBean> list, boolean isHome) {
        List result = new ArrayList();
        int topSize = list.size();
        if (selectType == 0 && topSize > 10) {
            topSize = 10;
        }
        for (int i = 0; i < list.size(); i++) {
            RecentMatchBean.BaseBean baseBean = list.get(i);
            //同主客这里注意可判断不可反了
            if (homeCheck.isChecked() && ((isHome && baseBean.getIsSameHA() == 0) || (!isHome && baseBean.getIsSameHA() == 1))) {
                continue;
            }
            // With the same-league toggle on, only matches whose isSameLea is not 0 are kept.
            if (awayCheck.isChecked() && baseBean.getIsSameLea() == 0) {
                continue;
            }
            RecentMatchBean.ItemBean itemBean = new RecentMatchBean.ItemBean();
            // Copies field values from the raw bean through BeanRefUtil's field map; the four
            // handicap and total fields below are then set from the half or full variant.
            BeanRefUtil.setFieldValue(itemBean, BeanRefUtil.getFieldValueMap(baseBean));
            //半场判断
            if (halfCheck.isChecked()) {
                itemBean.setLetgoal_goal(baseBean.getLetgoal_half_goal());
                itemBean.setLetgoal_iswin(baseBean.getLetgoal_half_iswin());
                itemBean.setTotalscore_goal(baseBean.getTotalscore_half_goal());
                itemBean.setTotalscore_iswin(baseBean.getTotalscore_half_iswin());
            } else {
                itemBean.setLetgoal_goal(baseBean.getLetgoal_full_goal());
                itemBean.setLetgoal_iswin(baseBean.getLetgoal_full_iswin());
                itemBean.setTotalscore_goal(baseBean.getTotalscore_full_goal());
                itemBean.setTotalscore_iswin(baseBean.getTotalscore_full_iswin());
            }
            result.add(itemBean);
            if (result.size() >= topSize) {
                break;
            }
        }
        return result;
    }

    /**
     * 需要取 场次,单数率,单数场,双数场,胜率,胜场,平场,负场,让分胜率,让分赢场,让分走场,让分输场,总分胜率,大分场,走盘场,小分场
     */
    private String countMatchInfo(List<RecentMatchBean.ItemBean> list, boolean isHome, boolean isHalf) {
        int matchNum = list.size();
        int homezq = 0;
        int awayzq = 0;

        int oddNum = 0;
        int evenNum = 0;

        int homeWinNum = 0;
        int homeDrawNum = 0;
        int homeLoseNum = 0;

        int rangqiuWin = 0;
        int rangqiuWalk = 0;
        int rangqiuLose = 0;

        int daquaiBigNum = 0;
        int daquaiLowNum = 0;
        int daquaiWalkNum = 0;

        // The current match's own home and away team ids decide whose score counts as this team's
        // in each past game.
        String halfWebTeamId = MatchLiveTeamInfo.getInstance().getHomeid();//以提供数据为标准阵营
        String halfGuestTeamId = MatchLiveTeamInfo.getInstance().getAwayid();

        for (int i = 0; i < list.size(); i++) {
            RecentMatchBean.ItemBean itemBean = list.get(i);
            //本队与对手得分(半场或全场)
            int webHome = 0;
            int webAway = 0;
            // Example: for the home side with id A, a row with home_id B, home_score 90 and
            // away_score 85 gives webHome 85 and webAway 90, so it is a loss (type 2) and the
            // total of 175 counts as odd. Score strings that are not integers make parseInt throw
            // NumberFormatException.
            if (isHome) {
                //本队为主场时直接取分,否则主客互换
                if (halfWebTeamId.equals(itemBean.getHome_id())) {
                    if (isHalf) {
                        webHome = Integer.parseInt(itemBean.getHome_score_half());
                        webAway = Integer.parseInt(itemBean.getAway_score_half());
                    } else {
                        webHome = Integer.parseInt(itemBean.getHome_score());
                        webAway = Integer.parseInt(itemBean.getAway_score());
                    }
                } else {
                    if (isHalf) {
                        webHome = Integer.parseInt(itemBean.getAway_score_half());
                        webAway = Integer.parseInt(itemBean.getHome_score_half());
                    } else {
                        webHome = Integer.parseInt(itemBean.getAway_score());
                        webAway = Integer.parseInt(itemBean.getHome_score());
                    }
                }
            } else {
                if (halfGuestTeamId.equals(itemBean.getHome_id())) {
                    if (isHalf) {
                        webHome = Integer.parseInt(itemBean.getHome_score_half());
                        webAway = Integer.parseInt(itemBean.getAway_score_half());
                    } else {
                        webHome = Integer.parseInt(itemBean.getHome_score());
                        webAway = Integer.parseInt(itemBean.getAway_score());
                    }
                } else {
                    if (isHalf) {
                        webHome = Integer.parseInt(itemBean.getAway_score_half());
                        webAway = Integer.parseInt(itemBean.getHome_score_half());
                    } else {
                        webHome = Integer.parseInt(itemBean.getAway_score());
                        webAway = Integer.parseInt(itemBean.getHome_score());
                    }
                }
            }
            if (webHome > webAway) {
                itemBean.setResulType(0);
                homeWinNum++;
            } else if (webHome == webAway) {
                itemBean.setResulType(1);
                homeDrawNum++;
            } else {
                itemBean.setResulType(2);
                homeLoseNum++;
            }

            //让球胜率,让球赢场,让球走场,让球输场
            if (itemBean.getLetgoal_iswin() == 1) {
                rangqiuWin++;
            } else if (itemBean.getLetgoal_iswin() == 2) {
                rangqiuWalk++;
            } else if (itemBean.getLetgoal_iswin() == 3) {
                rangqiuLose++;
            }
            //总分单双
            int tempCount = webHome + webAway;
            if (tempCount % 2 == 0) {
                evenNum++;
            } else {
                oddNum++;
            }
            //大小胜率,大球场,走盘场,小球场 1赢 2走 3输
            if (itemBean.getTotalscore_iswin() == 1) {
                daquaiBigNum++;
            } else if (itemBean.getTotalscore_iswin() == 2) {
                daquaiWalkNum++;
            } else if (itemBean.getTotalscore_iswin() == 3) {
                daquaiLowNum++;
            }
        }
        // Odd plus even always equals the row count, so both the odd rate and the win rate divide
        // by the number of rows.
        homezq = oddNum + evenNum;
        awayzq = matchNum;
        StringBuffer buffer = new StringBuffer();
        buffer.append(list.size()).append("|");//场次
        //单数率,单,双
        buffer.append(getRate(homezq, oddNum)).append("|")
                .append(oddNum + "").append("|")//单
                .append(evenNum + "").append("|");//双
        //胜率
        buffer.append(getRate(awayzq, homeWinNum)).append("|")//赢场:主胜率
                .append(homeWinNum).append("|")//主胜场
                .append(homeDrawNum)//主平场
                .append("|")
                .append(homeLoseNum).append("|");//主负场

        //让分率, 让分赢场, 让分走场, 让分输场
        buffer.append(getRate(rangqiuWin + rangqiuWalk + rangqiuLose, rangqiuWin)).append("|")
                .append(rangqiuWin).append("|")
                .append(rangqiuWalk).append("|")
                .append(rangqiuLose).append("|");
        //总分率,大分,走盘,小分
        buffer.append(getRate(daquaiBigNum + daquaiWalkNum + daquaiLowNum, daquaiBigNum)).append("|")
                .append(daquaiBigNum).append("|")
                .append(daquaiWalkNum).append("|")
                .append(daquaiLowNum).append("|");
        return buffer.toString();
    }

    /**
     * Returns num2 as a share of num1, formatted as a whole-number percentage in the default
     * locale; a zero num1 gives 0% without dividing, and equal values go straight to 100%. For
     * example, 2 of 3 gives 67%.
     */
    private String getRate(int num1, int num2) {
        if (num1 == 0) {
            return "0%";
        }
        if (num1 == num2) {
            return "100%";
        }
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(0);
        String result = numberFormat.format((double) num2 / num1);
        return result;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Replaces the stored bean with the parsed response and rebuilds at once, so it needs the
     * views that renderView creates.
     */
    private void parseData(String json) {
        recentMatchBean = GsonUtils.fromJson(json, RecentMatchBean.class);
        resolvDate();
    }

    /**
     * Builds the section label: an HTML font tag around the team name, then ##, the league name in
     * brackets, ##, and the team logo value. Home and away differ only in their source fields and
     * font colour.
     */
    private String getHtmlStr(boolean isHome) {
        String league_name = MatchLiveTeamInfo.getInstance().getLeague_Name();
        MatchLiveTeamInfo.getInstance().getLeague_color();
        if (isHome) {
            String homeLogo = MatchLiveTeamInfo.getInstance().getHomeLogo();
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s", MatchLiveTeamInfo.getInstance().getHomeName(), league_name, homeLogo);
        }
        String awayLogo = MatchLiveTeamInfo.getInstance().getAwayLogo();
        return String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s", MatchLiveTeamInfo.getInstance().getAwayName(), league_name, awayLogo);
    }
}
