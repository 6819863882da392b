/*
 * Shows either a cup standings table or a two-team league standings breakdown for the current
 * match, chosen with a radio row. The JSON comes from the page parameter, which renderView parses,
 * or from a network request that initData starts when there is no parameter. Both paths end in
 * parseData, which stores the bean and picks a mode. resolvDate then builds the list for the mode
 * in selectType and puts the matching adapter on the single RecyclerView. The bean is kept in a
 * field so radio changes can rebuild the list without another request.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.CupInteGralRankBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.CupIntegralRankAdapter;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.LeagueIntegralRankAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.google.gson.JsonIOException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CupIntegralRank extends RBasePage implements RadioGroup.OnCheckedChangeListener {

    private RecyclerView mRecyclerView;
    private CupIntegralRankAdapter cupIntegralRankAdapter;
    private LeagueIntegralRankAdapter leagueIntegralRankAdapter;
    private LinearLayout mBaseLinear;
    /**
     * 0 shows the cup list through cupIntegralRankAdapter and 1 shows the home and away league
     * sections through leagueIntegralRankAdapter; parseData and the radio buttons both set it.
     */
    private int selectType = 0;
    /**
     * Last parsed response, which resolvDate reads again on every radio change.
     */
    CupInteGralRankBean cupInteGralRankBean;
    /**
     * Cup rows with team names filled in, from the last cup-mode build.
     */
    List<CupInteGralRankBean.CupBean> cupInteGralRankBeanList;

    public CupIntegralRank(Context mContext) {
        super(mContext);
    }

    public CupIntegralRank(Context mContext, Object objectParame) {
        super(mContext, objectParame);
    }

    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doCupIntegralRankRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mBaseLinear = (LinearLayout) findViewById(R.id.baselinear);
        // The radio header goes into the outer LinearLayout rather than into either adapter, so it
        // stays in place when resolvDate swaps adapters.
        View headerView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mBaseLinear, false);
        mBaseLinear.addView(headerView);
        initRadioGroup(headerView);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cupIntegralRankAdapter = new CupIntegralRankAdapter();
        // The cup column titles are a header of the cup adapter only, so they appear only while
        // cup mode is on screen.
        View cupTitle = getLayoutInflater().inflate(R.layout.live_zq_fx_jfpm_cup_title, mRecyclerView, false);
        cupIntegralRankAdapter.addHeaderView(cupTitle);
        leagueIntegralRankAdapter = new LeagueIntegralRankAdapter(R.layout.live_zq_fx_jfpm_item, R.layout.live_zq_fx_jfpm_title);
        // With a parameter no request is made (see initData), so the parameter string is parsed
        // here as the response JSON.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void initRadioGroup(View headerView) {
        // The first button is labelled with the league name found for the live match's league id,
        // or left blank when the lookup gives null.
        String leagueName = MatchinfoUtils.getInstance().getLeagueName(MatchLiveTeamInfo.getInstance().getLiveDetailBean().getLeague_id());
        RadioButton radioButton1 = (RadioButton) headerView.findViewById(R.id.rbtn_1);
        radioButton1.setText(leagueName == null ? "" : leagueName);
        radioButton1.setVisibility(View.VISIBLE);
        RadioButton radioButton3 = (RadioButton) headerView.findViewById(R.id.rbtn_3);
        radioButton3.setText("联赛");
        radioButton3.setVisibility(View.VISIBLE);
        RadioGroup rbtnl_compare = (RadioGroup) headerView.findViewById(R.id.rbtnl_compare);
        // The default is checked before the listener is attached, so it does not call
        // onCheckedChanged, and resolvDate first runs only after data is parsed.
        rbtnl_compare.check(R.id.rbtn_1);
        rbtnl_compare.setOnCheckedChangeListener(this);
    }

    private void doCupIntegralRankRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveScoreRank(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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

    private void parseData(String result) {
        try {
            CupInteGralRankBean cupInteGralRankBean = GsonUtils.fromJson(result, CupInteGralRankBean.class);
            this.cupInteGralRankBean = cupInteGralRankBean;
            // The radio header is made visible only when the cup list is non-empty and sub is
            // present, because only then can both modes show data.
            if ((cupInteGralRankBean.getCup() != null && cupInteGralRankBean.getCup().size() > 0)
                    && (cupInteGralRankBean.getSub() != null)) {
                mBaseLinear.setVisibility(View.VISIBLE);
            }
            // Cup data takes priority and sub is the fallback. If neither is present, selectType
            // keeps its previous value and resolvDate is not run.
            if (cupInteGralRankBean.getCup() != null && cupInteGralRankBean.getCup().size() > 0) {
                selectType = 0;
            } else if (cupInteGralRankBean.getSub() != null) {
                selectType = 1;
            } else {
                return;
            }
            resolvDate();
        } catch (JsonIOException e) {
        }
    }

    private void resolvDate() {
        if (selectType == 0) {//小分类
            // Each cup row gets a team name. A team id already seen earlier in this build reuses
            // that row's name; otherwise the name comes from the team lookup, or "" when the
            // lookup returns null. For ids 7, 9, 7 the lookup runs for 7 and 9, and the third row
            // copies the first row's name.
            List<CupInteGralRankBean.CupBean> cupInteGralRankBeanList = new ArrayList<>();
            for (int l = 0; l < cupInteGralRankBean.getCup().size(); l++) {
                CupInteGralRankBean.CupBean cupBean = cupInteGralRankBean.getCup().get(l);
                int k = 0;
                for (k = 0; k < cupInteGralRankBeanList.size(); k++) {
                    CupInteGralRankBean.CupBean objBean = cupInteGralRankBeanList.get(k);
                    if (objBean.getTeam_id() == cupBean.getTeam_id()) {
                        cupBean.setTeam_name(objBean.getTeam_name());
                        break;
                    }
                }
                // k equals the list size only when the inner loop ran to the end without finding a
                // match.
                if (k == cupInteGralRankBeanList.size()) {
                    TeamBean team_Type = MatchinfoUtils.getInstance().getTeam_Type(cupBean.getTeam_id());
                    cupBean.setTeam_name(team_Type == null ? "" : team_Type.getName_cn());
                }
                cupInteGralRankBeanList.add(cupBean);
            }
            this.cupInteGralRankBeanList = cupInteGralRankBeanList;
            cupIntegralRankAdapter.setNewData(cupInteGralRankBeanList);
            mRecyclerView.setAdapter(cupIntegralRankAdapter);
        }
        if (selectType == 1) {//联赛
            // League mode lists each side as a title row with the team name. When that side's data
            // is present, four rows follow: total, home, guest and six. A full list therefore has
            // ten entries.
            List<LiveBattleSectionEntity> list = new ArrayList<>();
            list.add(new LiveBattleSectionEntity(true, MatchLiveTeamInfo.getInstance().getHomeName()));
            if (cupInteGralRankBean.getSub().getHome() != null) {
                list.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getHome().getTotal()));
                list.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getHome().getHome()));
                list.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getHome().getGuest()));
                list.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getHome().getSix()));
            }
            list.add(new LiveBattleSectionEntity(true, MatchLiveTeamInfo.getInstance().getAwayName()));
            if (cupInteGralRankBean.getSub().getAway() != null) {
                list.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getAway().getTotal()));
                list.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getAway().getHome()));
                list.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getAway().getGuest()));
                list.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getAway().getSix()));
            }
            leagueIntegralRankAdapter.setList(list);
            mRecyclerView.setAdapter(leagueIntegralRankAdapter);
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rbtn_1 selects cup mode, and any other checked id selects league mode.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolvDate();
    }
}
