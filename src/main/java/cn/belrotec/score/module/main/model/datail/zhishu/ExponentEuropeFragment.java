/*
 * Shows a football match's European odds, one row per company, under a header table of maximum,
 * minimum and average first and current odds. doExponentEuropeoddsRequest loads the rows for the
 * match id held by MatchLiveTeamInfo and keeps the response in exponentEuropeoddsBean. It then
 * builds companyBeanList from those rows and calls modifyData, which recomputes the header from
 * the rows now in the adapter and redraws it through updateHeadView. Pushed odds arrive through
 * the MatchInfo observer and are written into the same row objects before the header is
 * recomputed. The filter dialog stores chosen company ids in selectCompanyList, and updateList
 * rebuilds the shown rows from the full response list.
 */
package cn.belrotec.score.module.main.model.datail.zhishu;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhishu.adapter.ExponentEuropeoddsAdapter;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentEuropeoddsBean;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.ExpondCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Acts as the row click listener for its own adapter, so taps on company rows land in onItemClick.
 */
public class ExponentEuropeFragment extends RBaseFragment<FenxiZqZbBaseviewBinding>
        implements OnItemClickListener {
    /**
     * Header row holding the max, min and average table; inflated once, then filled by
     * updateHeadView on every recompute.
     */
    private View headView;
    /**
     * Last parsed response. Its list is the full, unfiltered set of rows, and modifyData
     * overwrites its max, min and avg objects in place with values computed from the adapter's
     * rows.
     */
    private ExponentEuropeoddsBean exponentEuropeoddsBean;
    private ExponentEuropeoddsAdapter nodeAdapter;
    private List<ExponentEuropeoddsBean.ListBean> arrayList;
    private ExpondCompanySelectDialog expondCompanySelectDialog;
    /**
     * One company entry per row of the last response, in the same order; rebuilt on each
     * successful load and shared with the filter dialog and the detail screen.
     */
    private List<MatchCompanyBean> companyBeanList;
    /**
     * Company ids picked in the filter dialog. getCompanyList and onItemClick treat an empty list
     * as no filter, while updateList keeps only rows whose id is in it.
     */
    private List<String> selectCompanyList = new ArrayList<>();
    /**
     * Observer for pushed odds; the same instance goes to register and unregister, so the receiver
     * can be removed again.
     */
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * Builds the fragment for one match, with the id carried in its arguments under the key
     * LIVE_MATCH_ID.
     */
    public static RBaseFragment newInstance(String matchId) {
        ExponentEuropeFragment fragment = new ExponentEuropeFragment();
        Bundle b = new Bundle();
        b.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The list is set up before the request, since the success callback writes into nodeAdapter
     * and its empty view.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        renderView();
        doExponentEuropeoddsRequest();
    }


    /**
     * Gives the list a new adapter with the company row layout, adds the header only on the first
     * inflation, and installs an empty view.
     */
    protected void renderView() {
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        nodeAdapter = new ExponentEuropeoddsAdapter(R.layout.live_zq_zs_item1);
        nodeAdapter.setOnItemClickListener(this);

        if (headView == null) {
            headView = getLayoutInflater().inflate(R.layout.live_zq_zs_header1, mBinding.recyclerView, false);
            nodeAdapter.addHeaderView(headView);
        }
        mBinding.recyclerView.setAdapter(nodeAdapter);

        if (arrayList != null)
            nodeAdapter.setNewData(arrayList);
        // The empty view starts hidden so it does not appear while the request is still running;
        // the success callback shows it when no rows come back.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
        initRecycliew();
    }

    private void initRecycliew() {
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


    /**
     * Listens on the MatchMain channel so pushed odds reach onFlushOddsPageInfo through matchInfo.
     */
    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }


    /**
     * Removes the same matchInfo instance that registerMessageReceiver added.
     */
    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * 获取欧赔
     */
    private void doExponentEuropeoddsRequest() {
        // The id comes from the MatchLiveTeamInfo singleton, so it must already hold this match
        // when the request starts.
        int id = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballOddsEuropeodds(" ", id, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        exponentEuropeoddsBean = GsonUtils.fromJson(result, ExponentEuropeoddsBean.class);
                        // Assumes the host is MatchDetailActivity; any other host throws
                        // ClassCastException here.
                        MatchDetailActivity matchDetailActivity = (MatchDetailActivity) getContext();
                        // A null response, a null list and an empty list all count as no data.
                        if (exponentEuropeoddsBean == null || exponentEuropeoddsBean.getList() == null || exponentEuropeoddsBean.getList().size() == 0) {
                            // Without SCROLL_FLAG_SCROLL the collapsing toolbar stays in place
                            // when there is nothing to scroll; with rows, SCROLL plus
                            // EXIT_UNTIL_COLLAPSED lets it collapse as the list scrolls.
                            setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                        } else {
                            setFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                        }
                        // The chosen flags go to both the activity and its exponent fragment so
                        // both follow this tab's state.
                        matchDetailActivity.setCollapsingToolbarLayoutFlag(getFlags());
                        matchDetailActivity.getExponentFragment().setFlags(getFlags());
                        // Returns only after the flags and the empty view are handled, so a null
                        // response still updates the toolbar.
                        if (exponentEuropeoddsBean == null) {
                            return;
                        }

                        // Shows every row of the response; the company filter is applied only
                        // through updateList.
                        nodeAdapter.setList(exponentEuropeoddsBean.getList());

                        if(exponentEuropeoddsBean.getList() !=null){
                            // Rebuilt from scratch so a reload replaces the old companies; two
                            // rows with the same company id give two entries.
                            companyBeanList = new ArrayList<>();
                            for (int i = 0; i < exponentEuropeoddsBean.getList().size(); i++) {
                                ExponentEuropeoddsBean.ListBean listBean = exponentEuropeoddsBean.getList().get(i);
                                MatchCompanyBean companyBean = new MatchCompanyBean();
                                companyBean.setCompanyId(listBean.getCompany_id());
                                companyBean.setCompanyName(listBean.getCompany_name());
                                companyBeanList.add(companyBean);
                            }
                        }

                        // Must run after setList, because modifyData reads the adapter's rows to
                        // compute the header.
                        modifyData();
                    }

                    @Override
                    public void onEnd() {
                    }

                    // Leaves the view untouched on failure, so the empty view stays hidden.
                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }
                }, getContext()));
    }

    /**
     * Fills three header rows: utv_1_* from max, utv_2_* from min and utv_3_* from avg. Columns 1
     * to 3 show the first odds as plain text. Columns 4 to 6 show the current odds, colored by
     * comparing each with the first value in its row through getDifferenceType and getColor. Every
     * max, min and avg object and its first and over parts must be non-null.
     */
    private void updateHeadView(ExponentEuropeoddsBean exponentEuropeBean) {
        ((TextView) headView.findViewById(R.id.utv_1_1)).setText(exponentEuropeBean.getMax().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_1_2)).setText(exponentEuropeBean.getMax().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_1_3)).setText(exponentEuropeBean.getMax().getFirst().getAwaywin());

        // Example: a first home win of 2.10 with a current one of 2.30 gives type 1 and the win
        // text color; a current 1.90 gives type 3 and the lose color.
        TextView tv14 = headView.findViewById(R.id.utv_1_4);
        tv14.setText(exponentEuropeBean.getMax().getOver().getHomewin());
        tv14.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getMax().getOver().getHomewin(), exponentEuropeBean.getMax().getFirst().getHomewin())));
        TextView tv15 = headView.findViewById(R.id.utv_1_5);
        tv15.setText(exponentEuropeBean.getMax().getOver().getDraw());
        tv15.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getMax().getOver().getDraw(), exponentEuropeBean.getMax().getFirst().getDraw())));
        TextView tv16 = headView.findViewById(R.id.utv_1_6);
        tv16.setText(exponentEuropeBean.getMax().getOver().getAwaywin());
        tv16.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getMax().getOver().getAwaywin(), exponentEuropeBean.getMax().getFirst().getAwaywin())));


        ((TextView) headView.findViewById(R.id.utv_2_1)).setText(exponentEuropeBean.getMin().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_2_2)).setText(exponentEuropeBean.getMin().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_2_3)).setText(exponentEuropeBean.getMin().getFirst().getAwaywin());

        TextView tv24 = headView.findViewById(R.id.utv_2_4);
        tv24.setText(exponentEuropeBean.getMin().getOver().getHomewin());
        tv24.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getMin().getOver().getHomewin(), exponentEuropeBean.getMin().getFirst().getHomewin())));
        TextView tv25 = headView.findViewById(R.id.utv_2_5);
        tv25.setText(exponentEuropeBean.getMin().getOver().getDraw());
        tv25.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getMin().getOver().getDraw(), exponentEuropeBean.getMin().getFirst().getDraw())));
        TextView tv26 = headView.findViewById(R.id.utv_2_6);
        tv26.setText(exponentEuropeBean.getMin().getOver().getAwaywin());
        tv26.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getMin().getOver().getAwaywin(), exponentEuropeBean.getMin().getFirst().getAwaywin())));

        ((TextView) headView.findViewById(R.id.utv_3_1)).setText(exponentEuropeBean.getAvg().getFirst().getHomewin());
        ((TextView) headView.findViewById(R.id.utv_3_2)).setText(exponentEuropeBean.getAvg().getFirst().getDraw());
        ((TextView) headView.findViewById(R.id.utv_3_3)).setText(exponentEuropeBean.getAvg().getFirst().getAwaywin());

        TextView tv34 = headView.findViewById(R.id.utv_3_4);
        tv34.setText(exponentEuropeBean.getAvg().getOver().getHomewin());
        tv34.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getAvg().getOver().getHomewin(), exponentEuropeBean.getAvg().getFirst().getHomewin())));
        TextView tv35 = headView.findViewById(R.id.utv_3_5);
        tv35.setText(exponentEuropeBean.getAvg().getOver().getDraw());
        tv35.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getAvg().getOver().getDraw(), exponentEuropeBean.getAvg().getFirst().getDraw())));
        TextView tv36 = headView.findViewById(R.id.utv_3_6);
        tv36.setText(exponentEuropeBean.getAvg().getOver().getAwaywin());
        tv36.setTextColor(getColor(getDifferenceType(exponentEuropeBean.getAvg().getOver().getAwaywin(), exponentEuropeBean.getAvg().getFirst().getAwaywin())));
    }

    /**
     * Compares two odds strings as floats: 1 when the first is larger, 2 when they are equal, 3
     * when it is smaller. For example "2.3" against "2.1" gives 1. A non-numeric string throws
     * NumberFormatException from parseFloat.
     */
    public int getDifferenceType(String data1, String data2) {
        if (!TextUtils.isEmpty(data1) && !TextUtils.isEmpty(data2)) {
            if (Float.parseFloat(data1) > Float.parseFloat(data2)) {
                return 1;
            } else if (Float.parseFloat(data1) == Float.parseFloat(data2)) {
                return 2;
            } else if (Float.parseFloat(data1) < Float.parseFloat(data2)) {
                return 3;
            }
        }

        // Reached when either input is null or empty, or when a value parses to NaN, for which all
        // three comparisons are false.
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Maps a comparison result to a color: 1 to the win color, 3 to the lose color, and 2, 0 or
     * anything else to the common text color. ContextCompat needs an attached context here.
     */
    private int getColor(int type) {
        int color;
        switch (type) {
            case 1:
                color = R.color.live_zq_team_win_text_color;
                break;
            case 2:
                color = R.color.common_text_color2;
                break;
            case 3:
                color = R.color.live_zq_team_lose_text_color;
                break;
            default:
                color = R.color.common_text_color2;
                break;
        }
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * Forwards pushed odds from the message center to the fragment; other observer callbacks keep
     * the MatchInfoObserver behaviour.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onFlushOddsPageInfo(Object obj) {
            ExponentEuropeFragment.this.onFlushOddsPageInfo(obj);
        }
    }

    /**
     * Applies a pushed odds update to every row, also those a company filter hides. Only the push
     * entry whose id equals the current match id is used. Within it, each Ep entry overwrites the
     * odds of every row whose company id matches its cid. Afterwards the rows are redrawn and the
     * max/min/avg header is recomputed.
     */
    public void onFlushOddsPageInfo(Object obj) {
        // Anything other than a non-null List is ignored; its elements are then cast to
        // FlushOddsPageBean without a check.
        if (obj == null)
            return;
        if (!(obj instanceof List))
            return;
        int i;
        int matchId = 0;
        // Any exception while reading the current match id drops the push.
        try {
            matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        } catch (Exception e) {
            return;
        }
        FlushOddsPageBean flushOddsPageBean = null;
        List<FlushOddsPageBean> list = (List<FlushOddsPageBean>) obj;
        // Stops at the first entry whose id equals the match id; if none matches, i ends equal to
        // list.size().
        for (i = 0; i < list.size(); i++) {
            flushOddsPageBean = list.get(i);
            DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            dataMatchList.getMatchIdInfo(String.valueOf(flushOddsPageBean.getId()));
            if (flushOddsPageBean.getId() == matchId) {
                break;
            }
        }
        // No entry for this match, so there is nothing to apply.
        if (i == list.size())
            return;
        if (flushOddsPageBean.getEp() == null)
            return;
        // The adapter exists only after renderView, so a push that arrives earlier is dropped.
        ExponentEuropeoddsAdapter adapter = nodeAdapter;
        if (adapter == null)
            return;
        // Pushed odds are written into the full server list, so rows hidden by a company filter
        // also keep current odds when the filter changes.
        List<ExponentEuropeoddsBean.ListBean> listBeans = exponentEuropeoddsBean != null && exponentEuropeoddsBean.getList() != null ? exponentEuropeoddsBean.getList() : adapter.getData();

        // For each row, every Ep entry with the same company id is applied in order, so a later
        // entry of the same type overwrites an earlier one.
        for (int j = 0; j < listBeans.size(); j++) {

            ExponentEuropeoddsBean.ListBean listBean = listBeans.get(j);

            int size = flushOddsPageBean.getEp().size();
            for (int k = 0; k < size; k++) {
                FlushOddsPageBean.EpBean epBean = flushOddsPageBean.getEp().get(k);
                // Company ids are strings on the rows but come as numbers in the push, hence the
                // String.valueOf before equals.
                if (!listBean.getCompany_id().equals(String.valueOf(epBean.getCid()))) {
                    continue;
                }


                // Type 1 overwrites the first_* odds and type 2 the current ones, with o1, o2 and
                // o3 going to home win, draw and away win; other types change nothing.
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
        // Rows were changed in place, so the adapter must rebind. updateList hands the adapter the
        // same row objects, so filtered rows show the new odds too.
        nodeAdapter.notifyDataSetChanged();
        // Recomputes the header from the updated rows.
        modifyData();
    }


    /**
     * Recomputes the header from the rows now in the adapter, so with a filter only the shown
     * companies count. For each of the six odds columns it gathers the strings and stores their
     * max, min and average in exponentEuropeoddsBean, then redraws the header. Needs a loaded
     * response with non-null max, min and avg objects.
     */
    public void modifyData() {
        List<ExponentEuropeoddsBean.ListBean> listBeans = nodeAdapter.getData();
        //上口赔率
        ExponentEuropeoddsBean.DataBean maxBean = exponentEuropeoddsBean.getMax();
        ExponentEuropeoddsBean.DataBean.BaseBean first_maxBean = maxBean.getFirst();
        //开始赔率
        List dataList = new ArrayList<String>();
        for (int i = 0; i < listBeans.size(); i++) {
            dataList.add(listBeans.get(i).getFirst_homewin());
        }
        // Example: rows with first_homewin "2.10" and "1.90" give a max of "2.1", a min of "1.9"
        // and an average of "2.00".
        first_maxBean.setHomewin(doMaxValue(dataList));
        // The gathering list is reused, so it must be cleared before the next column or the old
        // values would mix in.
        dataList.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList.add(listBeans.get(i).getFirst_draw());
        }
        first_maxBean.setDraw(doMaxValue(dataList));
        dataList.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList.add(listBeans.get(i).getFirst_awaywin());
        }
        first_maxBean.setAwaywin(doMaxValue(dataList));
        dataList.clear();

        //及时赔率
        ExponentEuropeoddsBean.DataBean.BaseBean over_maxBean = maxBean.getOver();
        for (int i = 0; i < listBeans.size(); i++) {
            dataList.add(listBeans.get(i).getHomewin());
        }
        over_maxBean.setHomewin(doMaxValue(dataList));
        dataList.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList.add(listBeans.get(i).getDraw());
        }
        over_maxBean.setDraw(doMaxValue(dataList));
        dataList.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList.add(listBeans.get(i).getAwaywin());
        }
        over_maxBean.setAwaywin(doMaxValue(dataList));
        dataList.clear();

        //下口赔率
        ExponentEuropeoddsBean.DataBean minBean = exponentEuropeoddsBean.getMin();
        ExponentEuropeoddsBean.DataBean.BaseBean first_minBean = minBean.getFirst();
        //开始赔率
        List dataList2 = new ArrayList<String>();
        for (int i = 0; i < listBeans.size(); i++) {
            dataList2.add(listBeans.get(i).getFirst_homewin());
        }
        first_minBean.setHomewin(doMinValue(dataList2));
        dataList2.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList2.add(listBeans.get(i).getFirst_draw());
        }
        first_minBean.setDraw(doMinValue(dataList2));
        dataList2.clear();


        for (int i = 0; i < listBeans.size(); i++) {
            dataList2.add(listBeans.get(i).getFirst_awaywin());
        }
        first_minBean.setAwaywin(doMinValue(dataList2));
        dataList2.clear();

        //及时赔率
        ExponentEuropeoddsBean.DataBean.BaseBean over_minBean = minBean.getOver();
        for (int i = 0; i < listBeans.size(); i++) {
            dataList2.add(listBeans.get(i).getHomewin());
        }
        over_minBean.setHomewin(doMinValue(dataList2));
        dataList2.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList2.add(listBeans.get(i).getDraw());
        }
        over_minBean.setDraw(doMinValue(dataList2));
        dataList2.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList2.add(listBeans.get(i).getAwaywin());
        }
        over_minBean.setAwaywin(doMinValue(dataList2));
        dataList2.clear();

        //平均赔率
        ExponentEuropeoddsBean.DataBean avgBean = exponentEuropeoddsBean.getAvg();
        ExponentEuropeoddsBean.DataBean.BaseBean first_avgBean = avgBean.getFirst();
        //开始赔率
        List dataList3 = new ArrayList<String>();
        for (int i = 0; i < listBeans.size(); i++) {
            dataList3.add(listBeans.get(i).getFirst_homewin());
        }
        first_avgBean.setHomewin(doAvgValue(dataList3));
        dataList3.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList3.add(listBeans.get(i).getFirst_draw());
        }
        first_avgBean.setDraw(doAvgValue(dataList3));
        dataList3.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList3.add(listBeans.get(i).getFirst_awaywin());
        }
        first_avgBean.setAwaywin(doAvgValue(dataList3));
        dataList3.clear();

        //及时赔率
        ExponentEuropeoddsBean.DataBean.BaseBean over_avgBean = avgBean.getOver();
        for (int i = 0; i < listBeans.size(); i++) {
            dataList3.add(listBeans.get(i).getHomewin());
        }
        over_avgBean.setHomewin(doAvgValue(dataList3));
        dataList3.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList3.add(listBeans.get(i).getDraw());
        }
        over_avgBean.setDraw(doAvgValue(dataList3));
        dataList3.clear();

        for (int i = 0; i < listBeans.size(); i++) {
            dataList3.add(listBeans.get(i).getAwaywin());
        }
        over_avgBean.setAwaywin(doAvgValue(dataList3));
        dataList3.clear();

        // Redraws only after all eighteen values are written, since updateHeadView reads them back
        // from the bean.
        updateHeadView(exponentEuropeoddsBean);
    }





    /**
     * Returns the largest parseable entry as float text, skipping empty entries, e.g. ["2.5", "",
     * "3.1"] gives "3.1". An empty list or all-empty entries give "". A non-numeric entry ends the
     * scan, and the largest value found before it is returned.
     */
    public String doMaxValue(List<String> list) {
        float value = Float.MIN_VALUE;
        if (list.size() == 0) {
            return "";
        }
        try {
            if (!TextUtils.isEmpty(list.get(0))) {
                value = Float.parseFloat(list.get(0));
            }
            for (int i = 1; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i))) {
                    if (Float.parseFloat(list.get(i)) > value)
                        value = Float.parseFloat(list.get(i));
                }
            }
        } catch (NumberFormatException e) {
        }

        // The ternary mixes a String and a float, so String.valueOf receives an Object: either ""
        // or the float's text such as "3.1", without two-decimal formatting.
        return String.valueOf(value == Float.MIN_VALUE ? "" : value);
    }


    /**
     * Same as doMaxValue but keeps the smallest entry, with Float.MAX_VALUE marking that no value
     * was found; ["2.5", "", "1.9"] gives "1.9".
     */
    public String doMinValue(List<String> list) {
        float value = Float.MAX_VALUE;
        if (list.size() == 0) {
            return "";
        }
        try {
            if (!TextUtils.isEmpty(list.get(0))) {
                value = Float.parseFloat(list.get(0));
            }
            for (int i = 1; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i))) {
                    if (Float.parseFloat(list.get(i)) < value)
                        value = Float.parseFloat(list.get(i));
                }
            }
        } catch (NumberFormatException e) {
        }

        return String.valueOf(value == Float.MAX_VALUE ? "" : value);
    }

    /**
     * Averages the entries of a list of odds strings. Empty entries are skipped in the sum and in
     * the divisor. For example, ["2.00", "", "4.00"]
     * gives 6 / 2 = "3.00". Returns "" for an empty list or when every entry is empty. The ".00"
     * pattern drops a leading zero, so 0.5 becomes ".50". A non-numeric entry throws
     * NumberFormatException out of this method.
     */
    public String doAvgValue(List<String> list) {
        float sum = 0;
        boolean hasData = false;
        int count = 0;
        if (list.size() == 0) {
            return "";
        }

        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                hasData = true;
                sum += Float.parseFloat(list.get(i));
                count++;
            }
        }
        if (!hasData) {
            return "";
        }
        // count is at least 1 here, because hasData is set only together with count++.
        float value = sum / count;
        // DecimalFormat rounds half-even by default, so an exact 2.125 becomes "2.12".
        DecimalFormat df = new DecimalFormat(".00");
        return df.format(value);
    }


    /**
     * Opens the index detail screen for the tapped row. Every company's select flag is set to true
     * except the tapped row's company, which is set to false. The screen gets the full company
     * list when no filter is set, otherwise only the filtered companies.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ExponentEuropeoddsBean.ListBean data =  (ExponentEuropeoddsBean.ListBean)adapter.getItem(position);
        List<MatchCompanyBean> list = new ArrayList<>();
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean companyBean = companyBeanList.get(i);
            // These flags live on the shared MatchCompanyBean objects; getCompanyList rewrites
            // them before the filter dialog shows.
            companyBean.setSelect(!data.getCompany_id().equals(companyBean.getCompanyId()));
            if (selectCompanyList.contains(companyBean.getCompanyId())) {
                list.add(companyBean);
            }
        }
        // The context doubles as the Activity argument, so the fragment must be attached to an
        // activity.
        MatchIndexDetailActivity.start(getContext(), (Activity) getContext(), 1,
                selectCompanyList.size() == 0 ? companyBeanList : list);

    }



    /**
     * Reapplies the flags chosen by the last load to the host's collapsing toolbar; the host must
     * be MatchDetailActivity.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        MatchDetailActivity matchDetailActivity = (MatchDetailActivity) getContainerActivity();
        matchDetailActivity.setCollapsingToolbarLayoutFlag(flags);
    }



    /**
     * Creates the dialog once and keeps it. Its listener stores the chosen ids and refilters the
     * rows. Each call hands the dialog a fresh list whose select flags reflect the current filter.
     */
    public void showFilterDialog() {
        if (expondCompanySelectDialog == null) {
            expondCompanySelectDialog = new ExpondCompanySelectDialog(getContext());
            expondCompanySelectDialog.setSelectCompanyListener(new ExpondCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List list) {
                    // The dialog's list replaces the filter as it is; it is compared against
                    // company ids, so it must hold id strings.
                    selectCompanyList = list;
                    updateList();
                }
            });
        }
        expondCompanySelectDialog.show(getCompanyList());
    }

    /**
     * Returns the shared MatchCompanyBean objects in a new list, each select flag set from the
     * filter; with no filter every company shows as selected. Before any load it returns an empty
     * list.
     */
    private List getCompanyList() {
        if (companyBeanList == null)
            return new ArrayList<MatchCompanyBean>();

        List<MatchCompanyBean> list = new ArrayList();
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean companyBean = companyBeanList.get(i);
            companyBean.setSelect(selectCompanyList.contains(companyBean.getCompanyId()));
            if (selectCompanyList.size() == 0)
                companyBean.setSelect(true);
            list.add(companyBean);
        }
        return list;
    }

    /**
     * 更新列表
     */
    private void updateList() {
        // Filters the full response list rather than the rows now shown, so widening the filter
        // brings rows back. Needs a loaded response, and an empty selection leaves no rows. The
        // header is then recomputed from the filtered rows.
        List<ExponentEuropeoddsBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < exponentEuropeoddsBean.getList().size(); i++) {
            ExponentEuropeoddsBean.ListBean listBean = exponentEuropeoddsBean.getList().get(i);
            if (selectCompanyList.contains(listBean.getCompany_id())) {
                list.add(listBean);
            }
        }
        nodeAdapter.setList(list);
        modifyData();
    }

}
