/*
 * Shows the per-company European odds for the current basketball match as a list, topped by a
 * header of maximum, minimum and average rows. initView builds the list and then requests the
 * odds. On success the response is kept, a company list is built from its rows, and modifyData
 * recomputes the header figures from the rows the adapter currently shows. Odds pushed through the
 * message centre and company filters chosen in a dialog both change those rows and then run
 * modifyData again. modifyData, updateList and the push handler all rely on the stored response
 * being set first.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhishu;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.basketball.exponential.MatchBasketBallIndexDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhishu.adapter.ExponentEuropeoddsAdapter;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentEuropeoddsBean;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.ExpondCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Also the click listener for its own rows, each of which opens the index detail screen.
 */
public class ExponentBasketEuropeFragment extends RBaseFragment<FenxiZqZbBaseviewBinding>implements OnItemClickListener {
    private ExponentEuropeoddsAdapter nodeAdapter;
    private View headView;
    private ExpondCompanySelectDialog expondCompanySelectDialog;
    /**
     * Last parsed response. getList() is the full unfiltered row list, and modifyData overwrites
     * its max, min and avg objects in place.
     */
    private ExponentEuropeoddsBean exponentEuropeoddsBean;
    /**
     * Company ids picked in the filter dialog. An empty list counts as "no filter" in
     * getCompanyList and onItemClick.
     */
    private List<String> selectCompanyList = new ArrayList<>();
    /**
     * When non-null, renderView hands it to the new adapter as initial data.
     */
    private List<ExponentEuropeoddsBean.ListBean> arrayList;
    /**
     * One entry per row of the last successful response, in server order. Stays null until a
     * response arrives. getCompanyList and onItemClick change the select flag on these same
     * objects.
     */
    private List<MatchCompanyBean> companyBeanList;
    /**
     * Observer instance passed to both register and unregister, so the same object must be used
     * for both calls.
     */
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * The match id is stored under "LIVE_MATCH_ID". The odds request itself reads the id from
     * MatchLiveTeamInfo.
     */
    public static RBaseFragment newInstance(String matchId) {
        RBaseFragment fragment = new ExponentBasketEuropeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID",matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No container resource id is supplied.
     */
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        renderView();
        doExponentEuropeoddsRequest();
    }

    protected void renderView() {
        //列表初始化
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);

        // Each row uses live_lq_zs_item1, and row clicks go to onItemClick in this fragment.
        nodeAdapter = new ExponentEuropeoddsAdapter(R.layout.live_lq_zs_item1);
        nodeAdapter.setOnItemClickListener(this);
        //head
        if (headView == null) {
            // Inflated with the RecyclerView as layout parent but not attached to it (false), so
            // the adapter alone places it as a header.
            headView = getLayoutInflater().inflate(R.layout.live_lq_zs_header1, mBinding.recyclerView, false);
            nodeAdapter.addHeaderView(headView);
        }

        mBinding.recyclerView.setAdapter(nodeAdapter);
        if (arrayList != null)
            nodeAdapter.setNewData(arrayList);
        // The empty view is installed but hidden at once, so it does not show while loading. The
        // request callback makes it visible only when no rows come back.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {
        // Odds pushes for the main match channel reach onFlushOddsPageInfo through the MatchInfo
        // forwarder.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * Forwards only the odds-page flush callback to the enclosing fragment.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onFlushOddsPageInfo(Object obj) {
            ExponentBasketEuropeFragment.this.onFlushOddsPageInfo(obj);
        }
    }

    /**
     * Loads the odds once. All follow-up changes come from pushes or the company filter.
     */
    private void doExponentEuropeoddsRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The match id is read from the shared MatchLiveTeamInfo singleton at call time.
        BasketBallDataRepository.getInstance().registerFootballOddsEuropeodds(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                exponentEuropeoddsBean = GsonUtils.fromJson(result, ExponentEuropeoddsBean.class);
                // The host must be MatchBasketBallDetailActivity, or this cast throws
                // ClassCastException.
                MatchBasketBallDetailActivity activity = (MatchBasketBallDetailActivity) getContext();
                // A null bean, a null list or an empty list all count as "no data" and set flag 2.
                // Any rows set flag 3. The same flag is then passed to the host activity and to
                // its exponent fragment.
                if (exponentEuropeoddsBean == null || exponentEuropeoddsBean.getList() == null || exponentEuropeoddsBean.getList().size() == 0) {
                    ExponentBasketEuropeFragment.this.setFlags(2);
                    nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                } else {
                    ExponentBasketEuropeFragment.this.setFlags(3);
                }
                activity.setCollapsingToolbarLayoutFlag(getFlags());
                ((MatchBasketBallDetailActivity) getContext()).getExponentFragment().setFlags(getFlags());
                // The flags have already been published, so the host still hears about the empty
                // state before this early return.
                if (exponentEuropeoddsBean == null) {
                    return;
                }
                // Shows the full server list. A company filter from an earlier selection is not
                // reapplied until updateList runs.
                nodeAdapter.setList(exponentEuropeoddsBean.getList());
                if (exponentEuropeoddsBean.getList() != null) {
                    // Rebuilt from scratch on every response, one company per row, with id and
                    // name copied from the row.
                    companyBeanList = new ArrayList<>();
                    for (int i = 0; i < exponentEuropeoddsBean.getList().size(); i++) {
                        ExponentEuropeoddsBean.ListBean listBean = exponentEuropeoddsBean.getList().get(i);
                        MatchCompanyBean matchCompanyBean = new MatchCompanyBean();
                        matchCompanyBean.setCompanyId(listBean.getCompany_id());
                        matchCompanyBean.setCompanyName(listBean.getCompany_name());
                        companyBeanList.add(matchCompanyBean);
                    }
                }
                ExponentBasketEuropeFragment.this.exponentEuropeoddsBean = exponentEuropeoddsBean;
                // Runs only after the adapter holds the new rows, because modifyData reads the
                // adapter's data, not the bean's list.
                modifyData();//最大值，平均值
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext()
        ));
    }

    /**
     * Fills three header rows: maximum, minimum and average. In each row, columns 1 to 3 show the
     * opening (first) home, draw and away values unchanged. Columns 4 to 6 show the current (over)
     * values, coloured by comparing each with the opening value in the same row. Example: average
     * over homewin "1.95" against first homewin "1.80" gives type 1, so that cell uses the win
     * colour. The bean's max, min and avg objects and their first and over parts must be non-null.
     */
    private void updateHeadView(ExponentEuropeoddsBean exponentEuropeoddsBean) {
        //最大值
        ((TextView) headView.findViewById(R.id.utv_1_1)).setText(exponentEuropeoddsBean.getMax().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_1_2)).setText(exponentEuropeoddsBean.getMax().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_1_3)).setText(exponentEuropeoddsBean.getMax().getFirst().getAwaywin());
        TextView textView = (TextView) headView.findViewById(R.id.utv_1_4);
        textView.setText(exponentEuropeoddsBean.getMax().getOver().getHomewin());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getMax().getOver().getHomewin(), exponentEuropeoddsBean.getMax().getFirst().getHomewin())));
        textView = (TextView) headView.findViewById(R.id.utv_1_5);
        textView.setText(exponentEuropeoddsBean.getMax().getOver().getDraw());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getMax().getOver().getDraw(), exponentEuropeoddsBean.getMax().getFirst().getDraw())));
        textView = (TextView) headView.findViewById(R.id.utv_1_6);
        textView.setText(exponentEuropeoddsBean.getMax().getOver().getAwaywin());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getMax().getOver().getAwaywin(), exponentEuropeoddsBean.getMax().getFirst().getAwaywin())));
        //最小值
        ((TextView) headView.findViewById(R.id.utv_2_1)).setText(exponentEuropeoddsBean.getMin().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_2_2)).setText(exponentEuropeoddsBean.getMin().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_2_3)).setText(exponentEuropeoddsBean.getMin().getFirst().getAwaywin());
        textView = (TextView) headView.findViewById(R.id.utv_2_4);
        textView.setText(exponentEuropeoddsBean.getMin().getOver().getHomewin());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getMin().getOver().getHomewin(), exponentEuropeoddsBean.getMin().getFirst().getHomewin())));
        textView = (TextView) headView.findViewById(R.id.utv_2_5);
        textView.setText(exponentEuropeoddsBean.getMin().getOver().getDraw());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getMin().getOver().getDraw(), exponentEuropeoddsBean.getMin().getFirst().getDraw())));
        textView = (TextView) headView.findViewById(R.id.utv_2_6);
        textView.setText(exponentEuropeoddsBean.getMin().getOver().getAwaywin());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getMin().getOver().getAwaywin(), exponentEuropeoddsBean.getMin().getFirst().getAwaywin())));
        //平均值
        ((TextView) headView.findViewById(R.id.utv_3_1)).setText(exponentEuropeoddsBean.getAvg().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_3_2)).setText(exponentEuropeoddsBean.getAvg().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_3_3)).setText(exponentEuropeoddsBean.getAvg().getFirst().getAwaywin());
        textView = ((TextView) headView.findViewById(R.id.utv_3_4));
        textView.setText(exponentEuropeoddsBean.getAvg().getOver().getHomewin());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getAvg().getOver().getHomewin(), exponentEuropeoddsBean.getAvg().getFirst().getHomewin())));
        textView = ((TextView) headView.findViewById(R.id.utv_3_5));
        textView.setText(exponentEuropeoddsBean.getAvg().getOver().getDraw());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getAvg().getOver().getDraw(), exponentEuropeoddsBean.getAvg().getFirst().getDraw())));
        textView = ((TextView) headView.findViewById(R.id.utv_3_6));
        textView.setText(exponentEuropeoddsBean.getAvg().getOver().getAwaywin());
        textView.setTextColor(getColor(getDifferenceType(exponentEuropeoddsBean.getAvg().getOver().getAwaywin(), exponentEuropeoddsBean.getAvg().getFirst().getAwaywin())));

    }

    /*
        获取差值类型   1高值  2持平  3差值 0默认不计算
     */
    public int getDifferenceType(String number, String oldNumber) {
        // Compares the two strings as floats, e.g. ("1.90", "1.85") gives 1, ("1.85", "1.85")
        // gives 2, and ("1.80", "1.85") gives 3. Either string empty returns 0 before parsing. A
        // non-numeric, non-empty string throws NumberFormatException.
        int result = 0;
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(oldNumber)) {
            return result;
        } else if (Float.parseFloat(number) > Float.parseFloat(oldNumber)) {
            result = 1;
        } else if (Float.parseFloat(number) == Float.parseFloat(oldNumber)) {
            result = 2;
        } else if (Float.parseFloat(number) < Float.parseFloat(oldNumber)) {
            result = 3;
        }
        return result;
    }

    /**
     * Types 1 and 3 get the win and lose colours. Types 0 and 2 keep the default text colour. The
     * fragment must be attached, because the colour is resolved through getContext().
     */
    private int getColor(int type) {
        int color = R.color.common_text_color2;
        if (type == 1) {
            color = R.color.live_zq_team_win_text_color;
        } else if (type == 3) {
            color = R.color.live_zq_team_lose_text_color;
        }
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * Handles a pushed batch of per-match odds. Anything that is not a List is ignored. The batch
     * is scanned for the entry whose id equals the current match id. That entry's company odds are
     * copied into matching rows, and the header is recomputed.
     */
    public void onFlushOddsPageInfo(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof List) {
            List<FlushOddsPageBean> flushOddsPageBeans = (List<FlushOddsPageBean>) object;
            int matchIdInter = 0;
            // If the current match id cannot be read, the push is dropped.
            try {
                matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
            } catch (Exception e) {
                return;
            }
            // i is declared outside the loop on purpose: after the loop, i equals the list size
            // exactly when no entry matched, and flushOddsPageBean then holds the last entry
            // checked.
            int i = 0;
            FlushOddsPageBean flushOddsPageBean = null;
            for (; i < flushOddsPageBeans.size(); i++) {
                flushOddsPageBean = flushOddsPageBeans.get(i);
                DataBasketBallMatchList dataListBean = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
                dataListBean.getMatchIdInfo(String.valueOf(flushOddsPageBean.getId()));
                // The break leaves flushOddsPageBean on the matching entry that the update below
                // uses.
                if (flushOddsPageBean.getId() == matchIdInter) {
                    break;
                }
            }
            if (i != flushOddsPageBeans.size()) {
                if (flushOddsPageBean.getEp() == null) {
                    return;
                }
                // The adapter is null before renderView runs, so pushes arriving that early are
                // dropped.
                if (nodeAdapter == null) {
                    return;
                }
                // Pushed odds are written into the full server list, so rows hidden by a company
                // filter also keep current odds when the filter changes.
                List<ExponentEuropeoddsBean.ListBean> data = exponentEuropeoddsBean != null && exponentEuropeoddsBean.getList() != null ? exponentEuropeoddsBean.getList() : nodeAdapter.getData();
                // Every row is checked against every pushed company entry, matched by comparing
                // the row's company_id string with the stringified cid. tp 1 writes the opening
                // odds, tp 2 writes the current odds, and any other tp is ignored. o1, o2 and o3
                // go to home, draw and away in that order. For example, o1 of 1.9 is stored as
                // "1.9".
                for (int j = 0; j < data.size(); j++) {
                    ExponentEuropeoddsBean.ListBean listBean = data.get(j);
                    for (int k = 0; k < flushOddsPageBean.getEp().size(); k++) {
                        FlushOddsPageBean.EpBean epBean = flushOddsPageBean.getEp().get(k);
                        if (listBean.getCompany_id().equals(String.valueOf(epBean.getCid()))) {
                            if (epBean.getTp() == 1) {
                                listBean.setFirst_homewin(String.valueOf(epBean.getO1()));
                                listBean.setFirst_draw(String.valueOf(epBean.getO2()));
                                listBean.setFirst_awaywin(String.valueOf(epBean.getO3()));
                            } else if (epBean.getTp() == 2) {
                                listBean.setHomewin(String.valueOf(epBean.getO1()));
                                listBean.setDraw(String.valueOf(epBean.getO2()));
                                listBean.setAwaywin(String.valueOf(epBean.getO3()));
                            }
                        }
                    }
                }
                // The rows are refreshed first, then the header is recomputed from the adapter's
                // rows. When a filter is active, the header therefore reflects only the visible
                // companies.
                nodeAdapter.notifyDataSetChanged();
                modifyData();
            }
        }
    }

    /**
     * Builds 18 header figures: max, min and average of the opening and current home, draw and
     * away columns. Each column is gathered from the adapter's visible rows and written into the
     * bean's own max, min and avg objects, and the header is redrawn last. Example: first_homewin
     * values "1.80", "2.00" and "" give max "2.0", min "1.8" and avg "1.90". The bean and its max,
     * min and avg parts must be non-null, so this must not run before a non-null response.
     */
    public void modifyData() {
        List<ExponentEuropeoddsBean.ListBean> data = nodeAdapter.getData();
        ExponentEuropeoddsBean.DataBean max = exponentEuropeoddsBean.getMax();
        ExponentEuropeoddsBean.DataBean.BaseBean first = max.getFirst();
        // One scratch list is reused and cleared after each column, so no values carry over from
        // one column into the next.
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            datas.add(data.get(i).getFirst_homewin());
        }
        String maxData = doMaxValue(datas);
        first.setHomewin(maxData);
        datas.clear();

        for (int i = 0; i < data.size(); i++) {
            datas.add(data.get(i).getFirst_draw());
        }
        maxData = doMaxValue(datas);
        first.setDraw(maxData);
        datas.clear();

        for (int i = 0; i < data.size(); i++) {
            datas.add(data.get(i).getFirst_awaywin());
        }
        maxData = doMaxValue(datas);
        first.setAwaywin(maxData);
        datas.clear();

        // "over" holds the current odds, read from the homewin, draw and awaywin fields rather
        // than the first_* fields.
        ExponentEuropeoddsBean.DataBean.BaseBean over = max.getOver();

        for (int i = 0; i < data.size(); i++) {
            datas.add(data.get(i).getHomewin());
        }
        maxData = doMaxValue(datas);
        over.setHomewin(maxData);
        datas.clear();

        for (int i = 0; i < data.size(); i++) {
            datas.add(data.get(i).getDraw());
        }
        maxData = doMaxValue(datas);
        over.setDraw(maxData);
        datas.clear();

        for (int i = 0; i < data.size(); i++) {
            datas.add(data.get(i).getAwaywin());
        }
        maxData = doMaxValue(datas);
        over.setAwaywin(maxData);
        datas.clear();

        // The minimum pass repeats the same six columns with its own scratch list.
        ExponentEuropeoddsBean.DataBean min = exponentEuropeoddsBean.getMin();
        ExponentEuropeoddsBean.DataBean.BaseBean firstMin = min.getFirst();
        List<String> datasMin = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            datasMin.add(data.get(i).getFirst_homewin());
        }
        String minData = doMinValue(datasMin);
        firstMin.setHomewin(minData);
        datasMin.clear();

        for (int i = 0; i < data.size(); i++) {
            datasMin.add(data.get(i).getFirst_draw());
        }
        minData = doMinValue(datasMin);
        firstMin.setDraw(minData);
        datasMin.clear();

        for (int i = 0; i < data.size(); i++) {
            datasMin.add(data.get(i).getFirst_awaywin());
        }
        minData = doMinValue(datasMin);
        firstMin.setAwaywin(minData);
        datasMin.clear();

        ExponentEuropeoddsBean.DataBean.BaseBean overMin = min.getOver();
        for (int i = 0; i < data.size(); i++) {
            datasMin.add(data.get(i).getHomewin());
        }
        minData = doMinValue(datasMin);
        overMin.setHomewin(minData);
        datasMin.clear();

        for (int i = 0; i < data.size(); i++) {
            datasMin.add(data.get(i).getDraw());
        }
        minData = doMinValue(datasMin);
        overMin.setDraw(minData);
        datasMin.clear();

        for (int i = 0; i < data.size(); i++) {
            datasMin.add(data.get(i).getAwaywin());
        }
        minData = doMinValue(datasMin);
        overMin.setAwaywin(minData);
        datasMin.clear();

        // Averages use doAvgValue, which skips blank entries, so a company with no odds does not
        // pull the average down.
        ExponentEuropeoddsBean.DataBean avg = exponentEuropeoddsBean.getAvg();
        ExponentEuropeoddsBean.DataBean.BaseBean firstAvg = avg.getFirst();
        List<String> avgList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            avgList.add(data.get(i).getFirst_homewin());
        }
        String avgResult = doAvgValue(avgList);
        firstAvg.setHomewin(avgResult);
        avgList.clear();

        for (int i = 0; i < data.size(); i++) {
            avgList.add(data.get(i).getFirst_draw());
        }
        avgResult = doAvgValue(avgList);
        firstAvg.setDraw(avgResult);
        avgList.clear();

        for (int i = 0; i < data.size(); i++) {
            avgList.add(data.get(i).getFirst_awaywin());
        }
        avgResult = doAvgValue(avgList);
        firstAvg.setAwaywin(avgResult);
        avgList.clear();

        ExponentEuropeoddsBean.DataBean.BaseBean overAvg = avg.getOver();

        for (int i = 0; i < data.size(); i++) {
            avgList.add(data.get(i).getHomewin());
        }
        avgResult = doAvgValue(avgList);
        overAvg.setHomewin(avgResult);
        avgList.clear();

        for (int i = 0; i < data.size(); i++) {
            avgList.add(data.get(i).getDraw());
        }
        avgResult = doAvgValue(avgList);
        overAvg.setDraw(avgResult);
        avgList.clear();

        for (int i = 0; i < data.size(); i++) {
            avgList.add(data.get(i).getAwaywin());
        }
        avgResult = doAvgValue(avgList);
        overAvg.setAwaywin(avgResult);
        avgList.clear();
        // The header is redrawn only after all 18 values are written, because updateHeadView reads
        // them back from the bean.
        updateHeadView(exponentEuropeoddsBean);
    }

    /**
     * Blank entries are skipped. A non-numeric entry ends the scan through the caught
     * NumberFormatException, keeping whatever maximum was found before it. Example: ["", "2.10",
     * "1.90"] gives "2.1". The result uses String.valueOf formatting, not two decimals.
     */
    public String doMaxValue(List<String> datas) { //获取数组中的最大值
        if (datas.size() == 0) {
            return "";
        }
        // Float.MIN_VALUE is the smallest positive float, not the most negative. It serves as the
        // "nothing parsed yet" marker tested at the end.
        float max = Float.MIN_VALUE;
        try {
            if (!TextUtils.isEmpty(datas.get(0))) {
                max = Float.parseFloat(datas.get(0));
            }
            for (int i = 1; i < datas.size(); i++) {
                if (!TextUtils.isEmpty(datas.get(i))) {
                    float data2 = Float.parseFloat(datas.get(i));
                    if (data2 > max) {
                        max = Float.parseFloat(datas.get(i));
                    }
                }
            }
        } catch (NumberFormatException e) {
        }
        // The value is still the start marker only when every entry was blank, or the scan stopped
        // before any number was read. In that case the result is "".
        String result = max != Float.MIN_VALUE ? String.valueOf(max) : "";
        return result;
    }

    /**
     * Mirrors doMaxValue with Float.MAX_VALUE as the start marker. Example: ["1.90", "", "2.10"]
     * gives "1.9". A non-numeric entry ends the scan at the minimum found so far.
     */
    public String doMinValue(List<String> datas) { //获取数组中的最小值
        if (datas.size() == 0) {
            return "";
        }
        float min = Float.MAX_VALUE;
        try {
            if (!TextUtils.isEmpty(datas.get(0))) {
                min = Float.parseFloat(datas.get(0));
            }
            for (int i = 1; i < datas.size(); i++) {
                if (!TextUtils.isEmpty(datas.get(i))) {
                    float data2 = Float.parseFloat(datas.get(i));
                    if (data2 < min) {
                        min = Float.parseFloat(datas.get(i));
                    }
                }
            }
        } catch (NumberFormatException e) {
        }
        // "" comes back when no entry was ever parsed into the minimum.
        String result = min != Float.MAX_VALUE ? String.valueOf(min) : "";
        return result;
    }

    /**
     * Sums only the non-empty entries and divides by their count, so blanks are skipped.
     * Example: ["1.80", "", "2.10"] gives 3.9 / 2 = "1.95". Returns "" when the list is empty or
     * every entry is blank. A non-numeric entry throws NumberFormatException out of this method.
     */
    public String doAvgValue(List<String> datas) { //   获取数组的平均值
        if (datas.size() == 0) {
            return "";
        }
        // 求和
        float sum = 0;
        // isHave is true exactly when count is above zero, so this check also keeps the division
        // below from dividing by zero.
        boolean isHave = false;
        int count = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (!TextUtils.isEmpty(datas.get(i))) {
                sum += Float.parseFloat(datas.get(i));
                count++;
                isHave = true;
            }
        }
        if (!isHave) return "";
        // 获取平均数
        float avg = sum / count;
        // The ".00" pattern forces two decimals and allows no integer digits, so 0.5 formats as
        // ".50". It uses the default locale's decimal separator and half-even rounding.
        String result = new DecimalFormat(".00").format(avg);
        return result;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the index detail screen with a company list. With no filter active it passes every
        // company from the response, otherwise only the selected ones, in response order.
        // companyBeanList must be set, which the success callback does in the same pass that fills
        // the rows.
        ExponentEuropeoddsBean.ListBean listBean = (ExponentEuropeoddsBean.ListBean) adapter.getItem(position);
        List<MatchCompanyBean> arrayList = new ArrayList<>();
        for (int index = 0; index < companyBeanList.size(); index++) {
            MatchCompanyBean matchCompanyBean = companyBeanList.get(index);
            matchCompanyBean.setSelect(!listBean.getCompany_id().equals(matchCompanyBean.getCompanyId()));
            if (selectCompanyList.contains(matchCompanyBean.getCompanyId())) {
                arrayList.add(matchCompanyBean);
            }
        }
        // The context is cast to Activity, so the fragment must be attached to an activity here.
        MatchBasketBallIndexDetailActivity.start(getContext(), (Activity) getContext(), 1, selectCompanyList.size() == 0 ? companyBeanList : arrayList);
    }

    public void updateCollapsingToolbarLayoutFlag() {
        // Republishes the current flags to the host's collapsing toolbar, and only when the host
        // is the basketball detail activity. requireContext throws if the fragment is detached.
        if (requireContext() instanceof MatchBasketBallDetailActivity) {
            ((MatchBasketBallDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    public void showFilterDialog() {
        // The dialog and its listener are created once and then reused, so later calls only show
        // it again with fresh selection states.
        if (expondCompanySelectDialog == null) {
            expondCompanySelectDialog = new ExpondCompanySelectDialog(getContext());
            expondCompanySelectDialog.setSelectCompanyListener(new ExpondCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List selectList) {
                    // The dialog's selection replaces the filter, and the rows and header are
                    // rebuilt right away. The list is used as company id strings by updateList and
                    // getCompanyList.
                    selectCompanyList = selectList;
                    updateList();
                }
            });
        }
        expondCompanySelectDialog.show(getCompanyList());
    }

    /**
     * Returns a new list holding the same company objects, each with its select flag reset. A
     * company is marked selected when its id is in the filter, or always when the filter is empty.
     * Before any response, an empty list is returned.
     */
    private List getCompanyList() {
        if (companyBeanList == null) {
            return new ArrayList();
        }
        List<MatchCompanyBean> companyBeanBeans = new ArrayList<>();
        for (int index = 0; index < companyBeanList.size(); index++) {
            MatchCompanyBean matchCompanyBean = companyBeanList.get(index);
            matchCompanyBean.setSelect(selectCompanyList.contains(matchCompanyBean.getCompanyId()));
            if (selectCompanyList.size() == 0) {
                matchCompanyBean.setSelect(true);
            }
            companyBeanBeans.add(matchCompanyBean);
        }
        return companyBeanBeans;
    }

    /**
     * Filters the full server list, not the adapter's current rows, so companies hidden earlier
     * can come back. Server order is kept, and an empty selection leaves no rows. The stored
     * response and its list must be non-null. modifyData then recomputes the header for the
     * filtered rows only.
     */
    private void updateList() {
        List<ExponentEuropeoddsBean.ListBean> listBeanList = new ArrayList<>();
        for (int index = 0; index < exponentEuropeoddsBean.getList().size(); index++) {
            ExponentEuropeoddsBean.ListBean datum = exponentEuropeoddsBean.getList().get(index);
            if (selectCompanyList.contains(datum.getCompany_id())) {
                listBeanList.add(datum);
            }
        }
        nodeAdapter.setList(listBeanList);
        modifyData();
    }

}
