/*
 * Shows handicap trend rows for the current match's home and away teams, switchable between
 * full-time and half-time data by two toggles in the list header. The JSON comes from one of two
 * places: the page's object parameter, which renderView parses, or a network request that initData
 * starts when that parameter is null. Both routes end in parseData, which labels each match row by
 * position, keeps the bean and calls resolvDate. resolvDate turns the kept bean into section rows
 * for the adapter, so it needs renderView to have created nodeAdapter and the toggles first.
 * Toggle clicks re-run resolvDate on the kept bean without another request.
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
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.HandicapTrendBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.HandicapTrendAdapter;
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
 * 亚盘
 */
public class HandicapTrend extends RBasePage implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private HandicapTrendAdapter nodeAdapter;
    /**
     * Last parsed response, kept so a toggle click can rebuild the list from it.
     */
    private HandicapTrendBean handicapTrendBean;

    /**
     * homeCheck picks the full-time data and halfCheck the half-time data; onClick keeps exactly
     * one of them checked.
     */
    private CheckedTextView homeCheck, halfCheck;

    public HandicapTrend(Context context) {
        super(context);
    }

    public HandicapTrend(Context context, Object o) {
        super(context, o);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Rows handed to the adapter; resolvDate clears and refills this same list on each rebuild.
     */
    private List<LiveBattleSectionEntity> arrayList;

    @Override
    protected void initData() {


        // Fetches only when no JSON was passed in; otherwise renderView parses the passed string,
        // so only one source is used.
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

        nodeAdapter = new HandicapTrendAdapter(R.layout.live_zq_fx_plzs_title);

        // The toggle row is inflated as a list header and wired up before the adapter is attached
        // to the list.
        View head = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(head, -1);
        initCheckBtnGroup(head);
        mRecyclerView.setAdapter(nodeAdapter);
        // Reapplies rows built earlier so they show in the newly created adapter.
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }

        if (getObjectParame() != null) {
            // The object parameter is cast to String, so callers must pass the raw JSON text of
            // the response.
            parseData((String) getObjectParame());
        }

    }

    /**
     * 获取亚盘
     */
    private void doRecentMatchRequest() {
        int match_id = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The response body goes straight to parseData; onEnd and onFault do nothing, so a failed
        // request leaves the list as it was.
        DataRepository.getInstance().registerFootballLiveRecentMatch(" ", match_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String state) {
                return false;
            }
        }, getContext()));
    }

    private void resolvDate() {
        // If nothing has been parsed yet, for example when a toggle is clicked before the response
        // arrives, the list is left untouched.
        if (handicapTrendBean == null) {
            return;
        }

        // These counters are static on the adapter, so every instance shares them; they are reset
        // here before each fresh list.
        HandicapTrendAdapter.indexHead = 0;
        HandicapTrendAdapter.indexBottom = 0;

        if (arrayList == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList.clear();
        }

        // The home header is always the first row, even when the chosen data has no home part.
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getHomeName(), true)));

        HandicapTrendBean.AllBean allBean;
        // The checked state decides which part of the bean is shown: full-time data while
        // homeCheck is checked, half-time data otherwise.
        if (homeCheck.isChecked()) {
            allBean = handicapTrendBean.getAll();
        } else {
            allBean = handicapTrendBean.getHalf();
        }

        //主队
        if (allBean.getHome() != null) {

            //亚盘
            List<HandicapTrendBean.BaseBean.MatchBean> match = allBean.getHome().getMatch();
            // Each match becomes an ITEM row, followed by one BOTTOM row built from the near_six
            // data.
            for (int index = 0; index < match.size(); index++) {
                arrayList.add(new LiveBattleSectionEntity(false, match.get(index), LiveBattleSectionEntity.ITEM));
            }

            arrayList.add(new LiveBattleSectionEntity(false, allBean.getHome().getNear_six(), LiveBattleSectionEntity.BOTTOM));

        }

        //客队
        if (allBean.getAway() != null) {

            //客队名称
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getAwayName(), false)));

            //亚盘
            List<HandicapTrendBean.BaseBean.MatchBean> match = allBean.getAway().getMatch();
            for (int index = 0; index < match.size(); index++) {
                arrayList.add(new LiveBattleSectionEntity(false, match.get(index), LiveBattleSectionEntity.ITEM));
            }

            arrayList.add(new LiveBattleSectionEntity(false, allBean.getAway().getNear_six(), LiveBattleSectionEntity.BOTTOM));
        }

        nodeAdapter.setList(arrayList);
    }

    private void initCheckBtnGroup(View head) {

        // The null checks make repeated calls keep the first views and listeners found.
        if (homeCheck == null) {
            homeCheck = (CheckedTextView) head.findViewById(R.id.cb_Check1);
            homeCheck.setText("全场");
            homeCheck.setVisibility(View.VISIBLE);
            // Full time starts checked and half time unchecked, so the first resolvDate shows the
            // full-time data.
            homeCheck.setChecked(true);
            homeCheck.setOnClickListener(this);
        }


        if (halfCheck == null) {
            halfCheck = (CheckedTextView) head.findViewById(R.id.cb_Check2);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }


    }

    @Override
    public void onClick(View v) {

        // Each click flips both toggles, so they always swap, even when the clicked one was
        // already checked. For example, with full time checked, clicking it switches the list to
        // half-time data.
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

    /**
     * Returns "0%" when x is 0 and "100%" when x equals y. Otherwise it formats y divided by x as
     * a whole percentage; for example, x 4 and y 3 give 0.75 and "75%".
     */
    private String getRate(int x, int y) {
        if (x == 0) {
            return "0%";
        } else if (x == y) {
            return "100%";
        }

        // 创建一个百分比格式化对象
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        // 不保留小数
        numberFormat.setMaximumFractionDigits(0);

        double v = (double) y / x;

        String result = numberFormat.format(v);

        return result;
    }

    private void parseData(String result) {
        HandicapTrendBean bean = GsonUtils.fromJson(result, HandicapTrendBean.class);

        // Each of the four match lists is labelled by position through getTypeName, so the first
        // three rows get fixed labels and any later row gets an empty one.
        if (bean.getAll().getHome() != null) {
            if (bean.getAll().getHome().getMatch() != null) {
                for (int i = 0; i < bean.getAll().getHome().getMatch().size(); i++) {
                    HandicapTrendBean.BaseBean.MatchBean matchBean = bean.getAll().getHome().getMatch().get(i);
                    matchBean.setName(getTypeName(i));
                }
            }
        }

        if (bean.getHalf().getHome() != null) {
            if (bean.getHalf().getHome().getMatch() != null) {
                for (int i = 0; i < bean.getHalf().getHome().getMatch().size(); i++) {
                    HandicapTrendBean.BaseBean.MatchBean matchBean = bean.getHalf().getHome().getMatch().get(i);
                    matchBean.setName(getTypeName(i));
                }
            }
        }


        if (bean.getAll().getAway() != null) {
            if (bean.getAll().getAway().getMatch() != null) {
                for (int i = 0; i < bean.getAll().getAway().getMatch().size(); i++) {
                    HandicapTrendBean.BaseBean.MatchBean matchBean = bean.getAll().getAway().getMatch().get(i);
                    matchBean.setName(getTypeName(i));
                }
            }
        }

        if (bean.getHalf().getAway() != null) {
            if (bean.getHalf().getAway().getMatch() != null) {
                for (int i = 0; i < bean.getHalf().getAway().getMatch().size(); i++) {
                    HandicapTrendBean.BaseBean.MatchBean matchBean = bean.getHalf().getAway().getMatch().get(i);
                    matchBean.setName(getTypeName(i));
                }
            }
        }


        // The bean is stored only after labelling, so every later rebuild shows the labelled rows.
        this.handicapTrendBean = bean;

        resolvDate();
    }

    /**
     * Wraps the team name in an HTML font tag, with one fixed colour for home and another for
     * away.
     */
    private String getHtmlStr(String str, boolean isHome) {
        if (isHome) {
            return String.format("<font color=\"#D46B08\">%s</font>", str);
        } else {
            return String.format("<font color=\"#531DAB\">%s</font>", str);
        }
    }

    /**
     * Maps a row index to its label: 0, 1 and 2 get fixed strings, and any other index gets the
     * empty string.
     */
    private String getTypeName(int i) {
        switch (i) {
            case 0:
                return "总";
            case 1:
                return "主";
            case 2:
                return "客";
            default:
                return "";
        }
    }
}
