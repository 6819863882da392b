/*
 * Shows each team's historical handicap record for the current match, built from a JSON string
 * given as the page parameter. parseData keeps the deserialized bean. resolvDate then rebuilds a
 * home and an away section list (a header plus one row per match kept by the selectType filter),
 * tallies outcome types through countMatchInfo, hands the list picked by bHome to the adapter and
 * calls updateView for logos, sentences, labels and progress circles. The radio listener only
 * changes selectType or bHome and reruns resolvDate. countMatchInfo writes the sum and upset
 * counters that updateView reads, so counting must precede the view update.
 */
package cn.belrotec.score.module.main.model.datail.member.falseball;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.falseball.adapter.HistoricalFalseBallAdapter;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.HistoricalFalseBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：历史假球分析
 */
public class HistoricalFalseBallPage extends RBasePage implements RadioGroup.OnCheckedChangeListener {

    /**
     * 0 keeps every historical match; 1 drops entries whose is_same is "0" (see getList).
     */
    private int selectType = 0;
    private RecyclerView mRecyclerView;
    private HistoricalFalseBallBean historicalFalseBallBean;
    private HistoricalFalseBallAdapter nodeAdapter;
    /**
     * Chooses whether the home or the away section list is handed to the adapter.
     */
    private boolean bHome = true;
    /**
     * Both lists are rebuilt on every resolvDate call: one header entry followed by one entry per
     * filtered match.
     */
    private List<LiveBattleSectionEntity> homeList;
    private List<LiveBattleSectionEntity> awayList;

    /**
     * Written by countMatchInfo during the latest rebuild and read by updateView. The Lose values
     * count upset outcomes (type 5, type 4 and every unlisted code), not type 2.
     */
    private int homeSum = 0;
    private int homeLose = 0;
    private int awaySum = 0;
    private int awayLose = 0;

    public HistoricalFalseBallPage(Context context, Object object) {
        super(context, object);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Each run resets the filter to all matches and the view to the home team; the section lists
     * are created only once and then reused.
     */
    @Override
    protected void initData() {
        selectType = 0;
        bHome = true;
        if (homeList == null) {
            homeList = new ArrayList<>();
        }
        if (awayList == null) {
            awayList = new ArrayList<>();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jqyj_lsjqfx);
    }

    @Override
    protected void renderView() {
        if (getContext() instanceof MemberExamplesActivity) {
            findViewById(R.id.in_title).setVisibility(View.GONE);
        }
        ((RadioGroup) findViewById(R.id.rbtnl_compare)).setOnCheckedChangeListener(this);
        ((RadioGroup) findViewById(R.id.rbtnl_league)).setOnCheckedChangeListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Header rows and match rows use separate layouts, matching the header flag each
        // LiveBattleSectionEntity is built with.
        nodeAdapter = new HistoricalFalseBallAdapter(R.layout.live_zq_hy_jqyj_lsjqfx_header, R.layout.live_zq_hy_jqyj_lsjqfx_item);
        mRecyclerView.setAdapter(nodeAdapter);
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void parseData(String result) {
        // The parsed bean is kept in a field so radio changes can rebuild the lists without
        // parsing again; if it is null, resolvDate draws nothing.
        historicalFalseBallBean = GsonUtils.fromJson(result, HistoricalFalseBallBean.class);
        resolvDate();
    }

    private void resolvDate() {
        if (historicalFalseBallBean == null) {
            return;
        }
        // Clearing first stops repeated rebuilds from appending duplicate sections.
        homeList.clear();
        awayList.clear();
        List<HistoricalFalseBallBean.FalseBallBaseBean> homelist = getList(historicalFalseBallBean.getHome());
        // The header payload order is fixed: team name, the summary from countMatchInfo, the logo
        // URL, then the strong flag. Home gets "1" when strong is 1 and away gets "1" when strong
        // is 0; otherwise the flag is "0".
        List<String> strings = new ArrayList<>();
        strings.add(MatchLiveTeamInfo.getInstance().getHomeName());
        // Counting runs on the already filtered list, so the summary and the home counters follow
        // the current selectType.
        String matchData = countMatchInfo(homelist, true, MatchLiveTeamInfo.getInstance().getLiveDetailBean().getHome_id());
        strings.add(matchData);
        strings.add(MatchLiveTeamInfo.getInstance().getHomeLogo());
        strings.add(historicalFalseBallBean.getStrong() == 1 ? "1" : "0");
        homeList.add(new LiveBattleSectionEntity(true, strings));
        for (int j = 0; j < homelist.size(); j++) {
            // Every row except the last gets setBottom(true); for three rows the flags are true,
            // true, false.
            homelist.get(j).setBottom(j != homelist.size() - 1);
            homeList.add(new LiveBattleSectionEntity(false, homelist.get(j)));
        }

        List<HistoricalFalseBallBean.FalseBallBaseBean> awaylist = getList(historicalFalseBallBean.getAway());
        strings = new ArrayList<>();
        strings.add(MatchLiveTeamInfo.getInstance().getAwayName());
        matchData = countMatchInfo(awaylist, false, MatchLiveTeamInfo.getInstance().getLiveDetailBean().getAway_id());
        strings.add(matchData);
        strings.add(MatchLiveTeamInfo.getInstance().getAwayLogo());
        strings.add(historicalFalseBallBean.getStrong() == 0 ? "1" : "0");
        awayList.add(new LiveBattleSectionEntity(true, strings));
        for (int j = 0; j < awaylist.size(); j++) {
            awaylist.get(j).setBottom(j != awaylist.size() - 1);
            awayList.add(new LiveBattleSectionEntity(false, awaylist.get(j)));
        }
        // Only one team's section is shown at a time, although both are rebuilt.
        if (bHome) {
            nodeAdapter.setList(homeList);
        } else {
            nodeAdapter.setList(awayList);
        }
        updateView();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener. Each if-chain tests only its own group's ids, so
        // a change in one group leaves the other setting as it was before the rebuild.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_2) {
            selectType = 1;
        }

        if (checkedId == R.id.rbtn_home) {
            bHome = true;
        } else if (checkedId == R.id.rbtn_away) {
            bHome = false;
        }
        resolvDate();
    }

    /**
     * Returns a new list, which is empty for null input. With selectType 1, entries whose is_same
     * equals "0" are skipped, so values "1","0","1" keep two entries; a null is_same is kept
     * because "0".equals(null) is false.
     */
    private List getList(List<HistoricalFalseBallBean.FalseBallBaseBean> list) {
        List<HistoricalFalseBallBean.FalseBallBaseBean> retList = new ArrayList<>();
        if (list == null) {
            return retList;
        }

        for (int i = 0; i < list.size(); i++) {
            HistoricalFalseBallBean.FalseBallBaseBean bean = list.get(i);
            if (selectType == 1) {
                if ("0".equals(bean.getIs_same())) {
                    continue;
                }
            }
            retList.add(bean);
        }
        return retList;
    }

    private String countMatchInfo(List<HistoricalFalseBallBean.FalseBallBaseBean> list, boolean bhome, String team_id) {
        int strong =  historicalFalseBallBean.getStrong();
        // total is the filtered match count; every entry falls into exactly one of the five
        // counters below, so they add up to total.
        int total = list.size();
        int lose = 0;
        int pan = 0;
        int daleng = 0;
        int zhongleng = 0;
        int xiaoleng = 0;
        // Score strings go through Integer.parseInt only when one of the entry's ids equals
        // team_id. A non-numeric score there, or a null id, throws and aborts the whole rebuild.
        for (int j = 0; j < list.size(); j++) {
            HistoricalFalseBallBean.FalseBallBaseBean bean = list.get(j);
            int home = 0;
            int away = 0;
            if (bhome) {
                if (strong == 1) {
                    if (bean.getHome_id().equals(team_id)) {
                        home += Integer.parseInt(bean.getHome_score());
                        away += Integer.parseInt(bean.getAway_score());
                    } else if (bean.getAway_id().equals(team_id)) {
                        home += Integer.parseInt(bean.getHome_score());
                        away += Integer.parseInt(bean.getAway_score());
                    }
                } else {
                    if (bean.getHome_id().equals(team_id)) {
                        home += Integer.parseInt(bean.getHome_score());
                        away += Integer.parseInt(bean.getAway_score());
                    } else if (bean.getAway_id().equals(team_id)) {
                        home += Integer.parseInt(bean.getHome_score());
                        away += Integer.parseInt(bean.getAway_score());
                    }
                }
            } else {
                if (strong == 0) {
                    if (bean.getAway_id().equals(team_id)) {
                        home += Integer.parseInt(bean.getHome_score());
                        away += Integer.parseInt(bean.getAway_score());
                    } else if (bean.getHome_id().equals(team_id)) {
                        home += Integer.parseInt(bean.getHome_score());
                        away += Integer.parseInt(bean.getAway_score());
                    }
                } else {
                    if (bean.getAway_id().equals(team_id)) {
                        home += Integer.parseInt(bean.getHome_score());
                        away += Integer.parseInt(bean.getAway_score());
                    } else if (bean.getHome_id().equals(team_id)) {
                        home += Integer.parseInt(bean.getHome_score());
                        away += Integer.parseInt(bean.getAway_score());
                    }
                }
            }

            // Types "1" and "2" are counted separately, and "5" and "4" as the two larger upset
            // grades; any other code falls into xiaoleng, and a null type throws
            // NullPointerException in this string switch.
            switch (bean.getType()) {
                case "1":
                    pan++;
                    break;
                case "2":
                    lose++;
                    break;
                case "5":
                    daleng++;
                    break;
                case "4":
                    zhongleng++;
                    break;
                default:
                    xiaoleng++;
                    break;
            }
        }

        // The upset total leaves out type "2": types 1, 2, 5, 4 and 3 give a total of 5 and a lose
        // count of 3.
        if (bhome) {
            homeSum  = total;
            homeLose = daleng + zhongleng + xiaoleng;
        } else {
            awaySum  = total;
            awayLose = daleng + zhongleng + xiaoleng;
        }

        // Each rate is taken against total; with five matches and one of each type, every field
        // reads 20%.
        return String.format("穿盘正路 %s   赢球输盘 %s   <font color=\"#007AFF\">大冷 %s</font>   <font color=\"#6FC382\">中冷 %s</font>   小冷 %s",
                getRate(total, pan), getRate(total, lose), getRate(total, daleng),
                getRate(total, zhongleng), getRate(total, xiaoleng));
    }

    /**
     * A zero total gives "0%" and gooddeny equal to total gives "100%". Otherwise the fraction is
     * formatted as a whole-number percentage in the default locale, so 2 of 3 (0.666…) prints as
     * 67%.
     */
    private String getRate(int total, int gooddeny) {
        String rate = "0%";
        if (total == 0) {
            return rate;
        }

        double odds = 0;
        if (total == gooddeny) {
            return "100%";
        }
        odds = (double) gooddeny / (double) total;

        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMaximumFractionDigits(0);
        rate = nt.format(odds);
        return rate;
    }

    private void updateView() {
        // Placeholder, fallback and error all use the default team icon, so a missing or failing
        // logo still shows an image.
        RequestOptions opt = (new RequestOptions())
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView ivHomeType = (ImageView) findViewById(R.id.iv_home_team_icon);
        TextView tvHomeName = (TextView) findViewById(R.id.tv_home_name);
        try {
            Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).apply(opt).into(ivHomeType);
            tvHomeName.setText(MatchLiveTeamInfo.getInstance().getHomeName());
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(opt).into(ivHomeType);
        }
        ImageView ivAwayType = (ImageView) findViewById(R.id.iv_away_team_icon);
        TextView tvAwayName = (TextView) findViewById(R.id.tv_away_name);
        try {
            Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).apply(opt).into(ivAwayType);
            tvAwayName.setText(MatchLiveTeamInfo.getInstance().getAwayName());
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(opt).into(ivAwayType);
        }

        TextView tvHomeCon = (TextView) findViewById(R.id.tv_home_con);
        // Each sentence shows the wording from getStronge, the rate and the raw counts; 3 upsets
        // in 10 matches reads 30% followed by (3/10).
        tvHomeCon.setText(String.format("近几年该队%s时，比赛不胜的概率为%s。(%d/%d)", getStronge(true), getRate(homeSum, homeLose), homeLose, homeSum));
        TextView tvAwayCon = (TextView) findViewById(R.id.tv_away_con);
        tvAwayCon.setText(String.format("近几年该队%s时，比赛不胜的概率为%s。(%d/%d)", getStronge(false), getRate(awaySum, awayLose), awayLose, awaySum));

        CircleProgressBar pbhome = (CircleProgressBar) findViewById(R.id.pb_home_cirecle);
        // getType always returns a new object, so both state labels and both circles are updated
        // on every call.
        ItemType type = getType(homeLose, homeSum);
        if (type != null) {
            TextView tvhome = (TextView) findViewById(R.id.tv_home_state);
            tvhome.setCompoundDrawablesWithIntrinsicBounds(type.drawable, 0, 0, 0);
            tvhome.setText(type.name);
            tvhome.setTextColor(type.color);
            pbhome.update(getProgress(homeLose, homeSum), getRate(homeSum, homeLose));
        }

        CircleProgressBar pbaway = (CircleProgressBar) findViewById(R.id.pb_away_cirecle);
        type = getType(awayLose, awaySum);
        if (type != null) {
            TextView tvaway = (TextView) findViewById(R.id.tv_away_state);
            tvaway.setCompoundDrawablesWithIntrinsicBounds(type.drawable, 0, 0, 0);
            tvaway.setText(type.name);
            tvaway.setTextColor(type.color);
            pbaway.update(getProgress(awayLose, awaySum), getRate(awaySum, awayLose));
        }
    }

    /**
     * Buckets the upset fraction as below 0.2, 0.2 up to 0.3, 0.3 up to 0.5, and 0.5 or more. A
     * zero sum yields 0 and lands in the first bucket; 4 of 10 gives 0.4 and lands in the third.
     */
    private ItemType getType(int lose, int sum) {
        float rate = 0;
        if (sum != 0) {
            rate = (float) lose / sum;
        }

        ItemType itemType = new ItemType();
        if (rate < 0.2) {
            itemType.name = "良心球队";
            itemType.color = getResources().getColor(R.color.common_text_color2);
            itemType.drawable = R.drawable.member_pic16;
        } else if (rate >= 0.2 && rate < 0.3) {
            itemType.name = "正常球队";
            itemType.color = Color.parseColor("#3185f2");
            itemType.drawable = R.drawable.member_pic15;
        } else if (rate >= 0.3 && rate < 0.5) {
            itemType.name = "神经球队";
            itemType.color = Color.parseColor("#f88a1e");
            itemType.drawable = R.drawable.member_pic14;
        } else {
            itemType.name = "涉假球队";
            itemType.color = Color.parseColor("#f13b29");
            itemType.drawable = R.drawable.member_pic13;
        }
        return itemType;
    }

    /**
     * Home gets the first wording when strong is 1 and away gets it when strong is 0; any other
     * value gives both teams the second wording. updateView reaches this only after resolvDate's
     * null check, so the bean is set here.
     */
    private String getStronge(boolean bHome) {
        return bHome ?
                historicalFalseBallBean.getStrong() == 1? "强打弱" : "弱打强":
                historicalFalseBallBean.getStrong() == 0? "强打弱" : "弱打强";
    }

    /**
     * Scales the fraction to 360 and negates it, so 3 of 12 gives 0.25, then 90, and returns -90.
     * A zero sum returns 0.
     */
    private float getProgress(int lose, int sum) {
        float fProgress = 0;
        if (sum == 0) {
            return fProgress;
        }

        float rate = (float) lose / sum;

        fProgress = 360 * rate;

        return -fProgress;
    }

    /**
     * Holds the label text, resolved colour int and drawable resource id chosen by getType.
     */
    public class ItemType {
        public String name;
        public int color;
        public int drawable;
    }
}
