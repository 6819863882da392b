/*
 * Shows the basketball same-handicap history tab. JSON from the page parameter, or from a request
 * keyed by the current match id, is parsed into a SameGoalHisBean. A radio group in the list
 * header chooses whether the handicap block or the over/under block is listed. Each rebuild
 * produces a home header with its rows, then an away header with its rows. The parsed bean is
 * kept, so switching the radio rebuilds the list without a new request.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.SameGoalHisAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SameGoalHisBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 篮球同让分历史
 */
public class SameGoalHisPage extends RBasePage implements RadioGroup.OnCheckedChangeListener {
    private RecyclerView mRecyclerView;
    private List<LiveBattleSectionEntity> arrayList;
    private SameGoalHisBean sameGoalHisBean;
    private SameGoalHisAdapter nodeAdapter;
    /**
     * Chooses which block of the stored bean resolvDate lists; any radio id other than the first
     * sets it to 1.
     */
    private int selectType = 0;//0 让分  1 总分

    public SameGoalHisPage(Context context) {
        super(context);
    }

    public SameGoalHisPage(Context context, Object obj) {
        super(context, obj);
    }

    /**
     * A network fetch happens only when no JSON was passed in; passed JSON is parsed in renderView
     * after the header controls exist.
     */
    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doSameHisHandicapRequest();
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
        // The adapter gets one layout for item rows and one for section titles.
        nodeAdapter = new SameGoalHisAdapter(R.layout.live_lq_fx_xtlspk_item, R.layout.live_lq_fx_xtlspk_title);
        mRecyclerView.setAdapter(nodeAdapter);
        View view = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(view, -1);
        initRadioGroup(view);
        if (arrayList != null)
            nodeAdapter.setNewData(arrayList);
        // Supplied JSON is parsed only here, so resolvDate runs with the adapter already created.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    /**
     * Fetches the history for the current match id and passes the body to parseData; a fault is
     * not handled, so the list keeps whatever it showed.
     */
    private void doSameHisHandicapRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveSameHisHandicap(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
     * Builds a fresh list on every call rather than clearing the old one, then passes it to
     * setNewData. Both blocks are read through the HandicapBean type. A null home or away list
     * still yields that team's header, with no rows under it.
     */
    private void resolvDate() {
        if (sameGoalHisBean == null)
            return;
        SameGoalHisBean.HandicapBean itemBean;
        if (selectType == 0) {
            itemBean = sameGoalHisBean.getHandicap();
        } else {
            itemBean = sameGoalHisBean.getOverunder();
        }
        arrayList = new ArrayList<>();
        //主队数据
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
        if (itemBean.getHome() != null) {
            for (int i = 0; i < itemBean.getHome().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, itemBean.getHome().get(i)));
            }
        }
        //客队数据
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
        if (itemBean.getAway() != null) {
            for (int i = 0; i < itemBean.getAway().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, itemBean.getAway().get(i)));
            }
        }
        nodeAdapter.setNewData(arrayList);
    }

    /**
     * Replaces the stored bean and rebuilds at once for the current selectType.
     */
    private void parseData(String json) {
        sameGoalHisBean = GsonUtils.fromJson(json, SameGoalHisBean.class);
        resolvDate();
    }

    /**
     * Same label format as the recent-match page: coloured team name, ##, league name in brackets,
     * ##, team logo.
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

    /**
     * Checks the first button before attaching the listener, so the initial state (selectType 0)
     * does not trigger a rebuild.
     */
    private void initRadioGroup(View view) {
        RadioButton radioButton, radioButton1;
        radioButton = (RadioButton) view.findViewById(R.id.rbtn_1);
        radioButton.setText("\u8ba9\u5206");
        radioButton.setVisibility(View.VISIBLE);
        radioButton1 = (RadioButton) view.findViewById(R.id.rbtn_3);
        radioButton1.setText("\u603b\u5206");
        radioButton1.setVisibility(View.VISIBLE);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rbtnl_compare);
        radioGroup.check(R.id.rbtn_1);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolvDate();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
