/*
 * Shows same-odds statistics as a vertical list inside an RBasePage, with a company filter dialog
 * and a per-row detail screen. When the page data changes, onDataSetChanged parses the JSON string
 * held as the page parameter into a SameOddsBean. parseData then turns its initial and moment odds
 * groups into LiveBattleSectionEntity rows for SameInfoAdapter. Each value is passed to
 * StringUtils.getDifferenceType with a baseline, and the result is stored on the bean as a color
 * field for the adapter to read. renderView must run before any data is parsed, because parseData
 * writes to the adapter that initRecycleView creates.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.SameChgActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the item-child click listener for its own adapter, so taps on a row's right-hand view
 * come back to onItemChildClick.
 */
public class SameInfoPage extends RBasePage implements OnItemChildClickListener {
    /**
     * Created on the first filter tap and reused on later taps.
     */
    private SameOddsCompanySelectDialog sameOddsCompanySelectDialog;
    /**
     * Created in initRecycleView, so it stays null until renderView has run, and parseData depends
     * on it.
     */
    private SameInfoAdapter nodeAdapter;
    private RecyclerView mRecyclerView;

    public SameInfoPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_tpzd_tpxx);
    }

    @Override
    protected void renderView() {
        initRecycleView();
        // Inside MemberExamplesActivity no listener is attached, so tapping the company filter
        // there does nothing; onItemChildClick checks the same host.
        if (!(getContext() instanceof MemberExamplesActivity)) {
            ((TextView) findViewById(R.id.tv_filter_company)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterDialog();
                }
            });
        }
    }

    private void initListen() {
    }


    private void initRecycleView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setBackgroundResource(R.color.bottom_main_tab_bg);
        nodeAdapter = new SameInfoAdapter();
        mRecyclerView.setAdapter(nodeAdapter);
        // Registers R.id.right as a clickable child so that taps on it reach onItemChildClick; the
        // empty layout is shown while the list holds no items.
        nodeAdapter.addChildClickViewIds(R.id.right);
        nodeAdapter.setOnItemChildClickListener(this);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        // The parameter is cast straight to String before Gson parsing, so it must hold the JSON
        // text; with no parameter, nothing is parsed and the list keeps its current rows.
        if (getObjectParame() != null) {
            SameOddsBean sameOddsBean = GsonUtils.fromJson((String) getObjectParame(), SameOddsBean.class);
            parseData(sameOddsBean);
        }
    }

    /**
     * Creates the dialog on the first call and reuses it after that; the dialog itself publishes
     * the confirmed company when its confirm button is pressed.
     */
    public void showFilterDialog() {
        if (sameOddsCompanySelectDialog == null) {
            sameOddsCompanySelectDialog = new SameOddsCompanySelectDialog(getContext());
            sameOddsCompanySelectDialog.setSelectCompanyListener(new SameOddsCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List<String> selectList) {
                }
            });
        }
        sameOddsCompanySelectDialog.show();
    }

    /**
     * Builds the rows in a fixed order: one leading entry, then up to four initial rows (odds,
     * total, five, same), then up to four moment rows in the same order, skipping any null group
     * or row. Example: if only firstOdds.getOdds() and momentOdds.getTotal() are present, the list
     * holds three entries.
     */
    private void parseData(SameOddsBean sameOddsBean) {
        // These counters are static, so all SameInfoAdapter instances share them; they are set
        // back to zero before each rebuild so they do not keep values from the previous one.
        SameInfoAdapter.indexHead = 0;
        SameInfoAdapter.indexBottom = 0;
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        // The leading entry is built with the flag true and an empty string, and it comes before
        // every data row, each of which is built with false.
        list.add(new LiveBattleSectionEntity(true, ""));
        // When getSameInfo is null, setList is never called, so the rows already on screen stay as
        // they are.
        if (sameOddsBean.getSameInfo() != null) {
            //*********************初始************************
            SameOddsBean.SameInfoBean.OddsBaseBean firstOdds = sameOddsBean.getSameInfo().getFirstOdds();
            if (firstOdds != null) {
                SameOddsBaseBean single = firstOdds.getOdds();
                if (single != null) {
                    // Initial rows turn averages off and compare each value against an empty
                    // baseline, because there is no earlier figure to compare with.
                    single.setbShowAvg(false);
                    single.setTypeName("初始");
                    single.setHomeColor(StringUtils.getDifferenceType(single.getHomeWin(), ""));
                    // Percent values go through getSubString so that the comparison sees only the
                    // number, e.g. 45.5% is compared as 45.5.
                    single.setHomePerColor(StringUtils.getDifferenceType(getSubString(single.getHomeWinPer()), ""));
                    single.setDrawColor(StringUtils.getDifferenceType(single.getDraw(), ""));
                    single.setDrawPerColor(StringUtils.getDifferenceType(getSubString(single.getDrawPer()), ""));
                    single.setAwayColor(StringUtils.getDifferenceType(single.getAwayWin(), ""));
                    single.setAwayPerColor(StringUtils.getDifferenceType(getSubString(single.getAwayWinPer()), ""));
                    // The odds row is added with 1, and the total, five and same rows with 2; the
                    // moment group follows the same pattern.
                    list.add(new LiveBattleSectionEntity(false, single, 1));
                }
                // Same steps as the odds row, with a different label and the entity's last
                // argument set to 2.
                SameOddsBaseBean total = firstOdds.getTotal();
                if (total != null) {
                    total.setbShowAvg(false);
                    total.setTypeName("总计");
                    total.setHomeColor(StringUtils.getDifferenceType(total.getHomeWin(), ""));
                    total.setHomePerColor(StringUtils.getDifferenceType(getSubString(total.getHomeWinPer()), ""));
                    total.setDrawColor(StringUtils.getDifferenceType(total.getDraw(), ""));
                    total.setDrawPerColor(StringUtils.getDifferenceType(getSubString(total.getDrawPer()), ""));
                    total.setAwayColor(StringUtils.getDifferenceType(total.getAwayWin(), ""));
                    total.setAwayPerColor(StringUtils.getDifferenceType(getSubString(total.getAwayWinPer()), ""));
                    list.add(new LiveBattleSectionEntity(false, total, 2));
                }
                SameOddsBaseBean five = firstOdds.getFive();
                if (five != null) {
                    five.setbShowAvg(false);
                    five.setTypeName("五大");
                    five.setHomeColor(StringUtils.getDifferenceType(five.getHomeWin(), ""));
                    five.setHomePerColor(StringUtils.getDifferenceType(getSubString(five.getHomeWinPer()), ""));
                    five.setDrawColor(StringUtils.getDifferenceType(five.getDraw(), ""));
                    five.setDrawPerColor(StringUtils.getDifferenceType(getSubString(five.getDrawPer()), ""));
                    five.setAwayColor(StringUtils.getDifferenceType(five.getAwayWin(), ""));
                    five.setAwayPerColor(StringUtils.getDifferenceType(getSubString(five.getAwayWinPer()), ""));
                    list.add(new LiveBattleSectionEntity(false, five, 2));
                }
                SameOddsBaseBean same = firstOdds.getSame();
                if (same != null) {
                    same.setbShowAvg(false);
                    same.setTypeName("同赛");
                    same.setHomeColor(StringUtils.getDifferenceType(same.getHomeWin(), ""));
                    same.setHomePerColor(StringUtils.getDifferenceType(getSubString(same.getHomeWinPer()), ""));
                    same.setDrawColor(StringUtils.getDifferenceType(same.getDraw(), ""));
                    same.setDrawPerColor(StringUtils.getDifferenceType(getSubString(same.getDrawPer()), ""));
                    same.setAwayColor(StringUtils.getDifferenceType(same.getAwayWin(), ""));
                    same.setAwayPerColor(StringUtils.getDifferenceType(getSubString(same.getAwayWinPer()), ""));
                    list.add(new LiveBattleSectionEntity(false, same, 2));
                }
            }
            //*********************即时************************
            SameOddsBean.SameInfoBean.OddsBaseBean momentOdds = sameOddsBean.getSameInfo().getMomentOdds();
            // Each moment row uses the matching initial row as its baseline for every color, and
            // falls back to an empty baseline when the initial group or that row is missing.
            if (momentOdds != null) {
                SameOddsBaseBean single = momentOdds.getOdds();
                if (single != null) {
                    single.setbShowAvg(false);
                    single.setTypeName("即时");
                    // firstOdds can be null here, because the initial block is skipped when it is;
                    // the checks keep a missing initial group from stopping the moment rows.
                    SameOddsBaseBean firstSingle = firstOdds == null ? null : firstOdds.getOdds();
                    single.setHomeColor(StringUtils.getDifferenceType(single.getHomeWin(), firstSingle == null ? "" : firstSingle.getHomeWin()));
                    single.setHomePerColor(StringUtils.getDifferenceType(getSubString(single.getHomeWinPer()), firstSingle == null ? "" : getSubString(firstSingle.getHomeWinPer())));
                    single.setDrawColor(StringUtils.getDifferenceType(single.getDraw(), firstSingle == null ? "" : firstSingle.getDraw()));
                    single.setDrawPerColor(StringUtils.getDifferenceType(getSubString(single.getDrawPer()), firstSingle == null ? "" : getSubString(firstSingle.getDrawPer())));
                    single.setAwayColor(StringUtils.getDifferenceType(single.getAwayWin(), firstSingle == null ? "" : firstSingle.getAwayWin()));
                    single.setAwayPerColor(StringUtils.getDifferenceType(getSubString(single.getAwayWinPer()), firstSingle == null ? "" : getSubString(firstSingle.getAwayWinPer())));
                    list.add(new LiveBattleSectionEntity(false, single, 1));
                }
                SameOddsBaseBean total = momentOdds.getTotal();
                if (total != null) {
                    total.setbShowAvg(true);
                    total.setTypeName("总计");
                    // The moment total, five and same rows get types 0, 1 and 2, and
                    // onItemChildClick passes this type to SameChgActivity. The initial rows and
                    // the moment odds row never call setType, so a tap on them passes whatever
                    // type their bean already holds.
                    total.setType(0);
                    SameOddsBaseBean firstTotal = firstOdds == null ? null : firstOdds.getTotal();
                    total.setHomeColor(StringUtils.getDifferenceType(total.getHomeWin(), firstTotal == null ? "" : firstTotal.getHomeWin()));
                    total.setHomePerColor(StringUtils.getDifferenceType(getSubString(total.getHomeWinPer()), firstTotal == null ? "" : getSubString(firstTotal.getHomeWinPer())));
                    total.setDrawColor(StringUtils.getDifferenceType(total.getDraw(), firstTotal == null ? "" : firstTotal.getDraw()));
                    total.setDrawPerColor(StringUtils.getDifferenceType(getSubString(total.getDrawPer()), firstTotal == null ? "" : getSubString(firstTotal.getDrawPer())));
                    total.setAwayColor(StringUtils.getDifferenceType(total.getAwayWin(), firstTotal == null ? "" : firstTotal.getAwayWin()));
                    total.setAwayPerColor(StringUtils.getDifferenceType(getSubString(total.getAwayWinPer()), firstTotal == null ? "" : getSubString(firstTotal.getAwayWinPer())));
                    list.add(new LiveBattleSectionEntity(false, total, 2));
                }
                SameOddsBaseBean five = momentOdds.getFive();
                if (five != null) {
                    five.setbShowAvg(true);
                    five.setTypeName("五大");
                    five.setType(1);
                    SameOddsBaseBean firstFive = firstOdds == null ? null : firstOdds.getFive();
                    five.setHomeColor(StringUtils.getDifferenceType(five.getHomeWin(), firstFive == null ? "" : firstFive.getHomeWin()));
                    five.setHomePerColor(StringUtils.getDifferenceType(getSubString(five.getHomeWinPer()), firstFive == null ? "" : getSubString(firstFive.getHomeWinPer())));
                    five.setDrawColor(StringUtils.getDifferenceType(five.getDraw(), firstFive == null ? "" : firstFive.getDraw()));
                    five.setDrawPerColor(StringUtils.getDifferenceType(getSubString(five.getDrawPer()), firstFive == null ? "" : getSubString(firstFive.getDrawPer())));
                    five.setAwayColor(StringUtils.getDifferenceType(five.getAwayWin(), firstFive == null ? "" : firstFive.getAwayWin()));
                    five.setAwayPerColor(StringUtils.getDifferenceType(getSubString(five.getAwayWinPer()), firstFive == null ? "" : getSubString(firstFive.getAwayWinPer())));
                    list.add(new LiveBattleSectionEntity(false, five, 2));
                }
                SameOddsBaseBean same = momentOdds.getSame();
                if (same != null) {
                    same.setbShowAvg(true);
                    same.setTypeName("同赛");
                    same.setType(2);
                    SameOddsBaseBean firstSame = firstOdds == null ? null : firstOdds.getSame();
                    same.setHomeColor(StringUtils.getDifferenceType(same.getHomeWin(), firstSame == null ? "" : firstSame.getHomeWin()));
                    same.setHomePerColor(StringUtils.getDifferenceType(getSubString(same.getHomeWinPer()), firstSame == null ? "" : getSubString(firstSame.getHomeWinPer())));
                    same.setDrawColor(StringUtils.getDifferenceType(same.getDraw(), firstSame == null ? "" : firstSame.getDraw()));
                    same.setDrawPerColor(StringUtils.getDifferenceType(getSubString(same.getDrawPer()), firstSame == null ? "" : getSubString(firstSame.getDrawPer())));
                    same.setAwayColor(StringUtils.getDifferenceType(same.getAwayWin(), firstSame == null ? "" : firstSame.getAwayWin()));
                    same.setAwayPerColor(StringUtils.getDifferenceType(getSubString(same.getAwayWinPer()), firstSame == null ? "" : getSubString(firstSame.getAwayWinPer())));
                    list.add(new LiveBattleSectionEntity(false, same, 2));
                }
            }
            // Replaces the adapter's whole data set with the rows built above.
            nodeAdapter.setList(list);
        }
    }


    /**
     * Cuts a value at its last percent sign: 12.5% gives 12.5, 50%% gives 50%, and a string
     * without % comes back unchanged. Null and empty input are returned as they are.
     */
    private String getSubString(String temp) {
        if (TextUtils.isEmpty(temp)) {
            return temp;
        }
        int subIndex = temp.lastIndexOf("%");
        if (subIndex == -1) {
            return temp;
        }
        return temp.substring(0, subIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.right) {
            // Row taps are ignored inside MemberExamplesActivity, and also when the row's entity
            // or bean is null.
            if (getContext() instanceof MemberExamplesActivity) {
                return;
            }
            LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
            if (liveBattleSectionEntity == null) {
                return;
            }
            // The row's object is cast to SameOddsBaseBean, so every entry that can be tapped must
            // carry one.
            SameOddsBaseBean sameOddsBaseBean = (SameOddsBaseBean) liveBattleSectionEntity.getObject();
            if (sameOddsBaseBean == null) {
                return;
            }
            // The context is cast to Activity, so this page must be hosted by an Activity for the
            // detail screen to open.
            SameChgActivity.start(this.getContext(), (Activity) getContext(), sameOddsBaseBean.getType());
        }
    }
}
