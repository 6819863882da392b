/*
 * Shows league standings for both teams of the current match, as full-game or half-game figures.
 * The data is a JSON string. It comes from the page parameter when one is given; otherwise
 * initData fetches it from the network by match id. Both paths go through parseData into
 * LeagueBasketBallIntegralRankBean. resolvDate takes the full or half part, chosen by two check
 * views in the list header, and builds a title plus four stat rows for each team. The click
 * handler rebuilds the list on every switch, and the last list built is kept in arrayList.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.LeagueBasketBallIntegralRankBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.LeagueIntegralRankAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.google.gson.JsonIOException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 篮球联赛积分排行
 */
public class LeagueBasketBallIntegralRank extends RBasePage implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private LeagueIntegralRankAdapter nodeAdapter;
    /**
     * Full-game switch. Its checked state alone decides between full and half data in resolvDate.
     */
    private CheckedTextView homeCheck;
    /**
     * Half-game switch, kept opposite to homeCheck by onClick.
     */
    private CheckedTextView halfCheck;

    /**
     * Last list passed to the adapter: section titles and stat rows in display order.
     */
    private List<LiveBattleSectionEntity> arrayList;
    private LeagueBasketBallIntegralRankBean leagueIntegralRankBean;


    public LeagueBasketBallIntegralRank(Context context) {
        super(context);
    }

    public LeagueBasketBallIntegralRank(Context context, Object pageData) {
        super(context, pageData);
    }

    @Override
    protected void initData() {
        // 未传入数据时自行请求
        if (getObjectParame() == null) {
            doLeagueIntegralRankRequest();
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter takes one layout for stat rows and another for section titles.
        nodeAdapter = new LeagueIntegralRankAdapter(R.layout.live_lq_fx_jfpm_item, R.layout.live_lq_fx_jfpm_title);
        mRecyclerView.setAdapter(nodeAdapter);

        View header = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(header, -1);
        initCheckBtnGroup(header);

        // If a list was already built, it is shown on the new adapter.
        if (arrayList != null)
            nodeAdapter.setNewData(arrayList);

        // With a page parameter, the JSON string is parsed here, after the header checks exist,
        // because resolvDate reads homeCheck.
        if (getObjectParame() != null) {
            String sdata = (String) getObjectParame();
            parseData(sdata);
        }
    }


    /**
     * The null checks bind each check view only once, so a repeated call keeps the current checked
     * state and listener. Initially full is checked and half is unchecked.
     */
    private void initCheckBtnGroup(View headView) {
        if (homeCheck == null) {
            homeCheck = headView.findViewById(R.id.cb_Check1);
            homeCheck.setText("全场");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(true);
            homeCheck.setOnClickListener(this);
        }

        if (halfCheck == null) {
            halfCheck = headView.findViewById(R.id.cb_Check2);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }


    private void doLeagueIntegralRankRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The first argument is a single space, and the match id comes from the MatchLiveTeamInfo
        // singleton. Only onSuccess acts, by parsing the response; a fault or the end callback
        // leaves the list unchanged.
        DataRepository.getInstance().registerFootballLiveScoreRank(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                parseData(response);
            }

            @Override
            public boolean onFault(String errormsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext()));
    }


    /**
     * Rebuilds the whole list in this order: home title, its four rows, away title, its four rows.
     * The titles are added even when a team's data is missing, so a missing team shows only its
     * title.
     */
    private void resolvDate() {
        if (leagueIntegralRankBean == null)
            return;

        LeagueBasketBallIntegralRankBean.FullSimpleBean homeXData = null;
        // Full data is used when homeCheck is checked and half data otherwise; with the initial
        // states, full data shows first.
        if (homeCheck.isChecked()) {
            homeXData = leagueIntegralRankBean.getFull();
        } else {
            homeXData = leagueIntegralRankBean.getHalf();
        }

        arrayList = new ArrayList<>();
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));

        if (homeXData != null && homeXData.getHome() != null) {
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(0, homeXData.getHome())));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(1, homeXData.getHome())));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(2, homeXData.getHome())));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(3, homeXData.getHome())));
        }

        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
        if (homeXData != null && homeXData.getAway() != null) {
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(0, homeXData.getAway())));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(1, homeXData.getAway())));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(2, homeXData.getAway())));
            arrayList.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(3, homeXData.getAway())));
        }

        nodeAdapter.setNewData(arrayList);
    }

    /**
     * Maps index 0..3 to one team's total-, home-, guest- and six-prefixed getters, labelled 总, 主,
     * 客 and 近. Any other index leaves every field null. The score column takes the *_clean value,
     * and the recent row gets an empty rank.
     */
    private LeagueIntegralRankBean.BaseBean setBaseBeanInfo(int index, LeagueBasketBallIntegralRankBean.FullSimpleBean.HomeBean homeXData) {
        LeagueIntegralRankBean.BaseBean baseBean = new LeagueIntegralRankBean.BaseBean();
        String total_name = null;
        String total_match = null;
        String total_win = null;
        String total_loss = null;
        String total_get = null;
        String total_lose = null;
        String total_score = null;
        String total_rank = null;
        String total_per_win = null;

        if (index == 0) {
            total_name = "总";
            total_match = homeXData.getTotal_match();
            total_win = homeXData.getTotal_win();
            total_loss = homeXData.getTotal_loss();
            total_get = homeXData.getTotal_get();
            total_lose = homeXData.getTotal_lose();
            total_score = homeXData.getTotal_clean();
            total_rank = homeXData.getTotal_rank();
            total_per_win = homeXData.getTotal_per_win();
        } else if (index == 1) {
            total_name = "主";
            total_match = homeXData.getHome_match();
            total_win = homeXData.getHome_win();
            total_loss = homeXData.getHome_loss();
            total_get = homeXData.getHome_get();
            total_lose = homeXData.getHome_lose();
            total_score = homeXData.getHome_clean();
            total_rank = homeXData.getHome_rank();
            total_per_win = homeXData.getHome_per_win();
        } else if (index == 2) {
            total_name = "客";
            total_match = homeXData.getGuest_match();
            total_win = homeXData.getGuest_win();
            total_loss = homeXData.getGuest_loss();
            total_get = homeXData.getGuest_get();
            total_lose = homeXData.getGuest_lose();
            total_score = homeXData.getGuest_clean();
            total_rank = homeXData.getGuest_rank();
            total_per_win = homeXData.getGuest_per_win();
        } else if (index == 3) {
            total_name = "近";
            total_match = homeXData.getSix_match();
            total_win = homeXData.getSix_win();
            total_loss = homeXData.getSix_loss();
            total_get = homeXData.getSix_get();
            total_lose = homeXData.getSix_lose();
            total_score = homeXData.getSix_clean();
            total_rank = "";
            total_per_win = homeXData.getSix_per_win();
        }

        baseBean.setTotal_name(total_name);
        baseBean.setTotal_match(total_match);
        baseBean.setTotal_win(total_win);
        baseBean.setTotal_loss(total_loss);
        baseBean.setTotal_get(total_get);
        baseBean.setTotal_lose(total_lose);
        baseBean.setTotal_score(total_score);
        baseBean.setTotal_rank(total_rank);
        baseBean.setTotal_per_win(total_per_win);
        return baseBean;
    }


    private void parseData(String response) {
        // Only JsonIOException is caught here. Any other exception thrown while parsing or
        // building rows reaches the caller, such as the network success callback.
        try {
            leagueIntegralRankBean = GsonUtils.fromJson(response, LeagueBasketBallIntegralRankBean.class);
            resolvDate();
        } catch (JsonIOException e) {
        }
    }


    /**
     * The title has three parts joined by ##. Example: home team A in league L with logo U gives
     * <font color="#D46B08">A</font>##[L]##U.
     */
    private String getHtmlStr(boolean isHomeTeam) {
        //球队名称##[联赛名称]##球队图标
        String textStr;
        String league_Name = MatchLiveTeamInfo.getInstance().getLeague_Name();
        MatchLiveTeamInfo.getInstance().getLeague_color();

        if (isHomeTeam) {
            String home_logo = MatchLiveTeamInfo.getInstance().getHomeLogo();
            textStr = String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s",
                    MatchLiveTeamInfo.getInstance().getHomeName(), league_Name, home_logo);
        } else {
            String guest_logo = MatchLiveTeamInfo.getInstance().getAwayLogo();
            textStr = String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s",
                    MatchLiveTeamInfo.getInstance().getAwayName(), league_Name, guest_logo);
        }
        return textStr;
    }

    @Override
    public void onClick(View view) {
        // A click on either check flips both. Because they start as one checked and one unchecked,
        // they stay opposite, and clicking the one already checked switches to the other view.
        // Every click rebuilds the list.
        if (view == homeCheck) {
            homeCheck.setChecked(!homeCheck.isChecked());
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }

        if (view == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        }
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }
}
