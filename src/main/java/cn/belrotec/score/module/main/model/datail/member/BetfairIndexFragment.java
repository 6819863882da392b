/*
 * Shows a match's four collapsible data sections in a list, all fed by one JSON payload that is
 * either fetched for the match id or, while the match guide flags a first detail view, parsed from
 * an embedded string. resolveData keeps the sections whose key is in the payload and clears the
 * list. delayAutoDismiss then appends one row every 10 ms and builds that row's section view,
 * caching each view in mapView by its title. Arrow clicks later toggle those views, or build them
 * on demand from resultObject. Membership decides what is visible: onRequestMemberInfo swaps the
 * list for a pay or login prompt and sets the host activity's collapsing toolbar flags. bRequest
 * is raised by a message observer and cleared when a request starts, and it makes onRepeatVisible
 * fetch again.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexBankerProfitAndLoss;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexHundredAvg;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexSalesOrderCollect;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexTransactionData;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Companment :必发指数
 */
public class BetfairIndexFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Created on the first initView and kept afterwards, because setup only runs while this is
     * null. Each row holds one section title, and a row's position is also the index
     * delayAutoDismiss uses for it.
     */
    private LiveGroupAdapter liveGroupAdapter = null;
    /**
     * Read from the "LIVE_MATCH_ID" argument in initView. doFootballLiveForecastRequest passes it
     * through Integer.parseInt, so it must hold a decimal int before any request is made.
     */
    private String matchId;
    /**
     * Fixed display order of the four sections. resolveData keeps this order when it filters, and
     * both builders pick the section class by comparing a title with entries 0 to 3. The titles
     * here, in keyMap and in the row text must therefore match exactly, character for character.
     */
    private List<String> arrayList = Arrays.asList(
            "百家平均",
            "成交数据",
            "模拟砖家盈亏",
            "买卖单汇总");
    /**
     * Maps each section title to its top-level key in the payload, filled by an instance
     * initializer of an anonymous HashMap subclass. resolveData uses it to test which sections
     * exist, and the builders use it to pull that section's JSON text.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("百家平均", "hundredAvg");
            put("成交数据", "betFa");
            put("模拟砖家盈亏", "bankerProfitAndLoss");
            put("买卖单汇总", "buyAndSellList");
        }
    };
    /**
     * At most one built section view per title. A hit here means an arrow click only toggles
     * visibility and never adds a second view. The map is emptied whenever a new payload is
     * resolved.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    /**
     * True when the next onRepeatVisible should fetch. It starts true, UpdateUserCenter sets it
     * again, and it is cleared when a request starts and by onRequestMemberInfo outside
     * first-detail mode.
     */
    private boolean bRequest = true;
    /**
     * Registered on the MatchMain message id for the span between registerMessageReceiver and
     * unRegisterMessageReceiver. Its only effect is to raise bRequest.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Passes the match id through the fragment arguments, which initView reads back under the same
     * "LIVE_MATCH_ID" key. The id therefore travels with the fragment's arguments rather than a
     * field set from outside.
     */
    public static RBaseFragment newInstance(String value) {
        BetfairIndexFragment zBListFragment = new BetfairIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", value);
        zBListFragment.setArguments(bundle);
        return zBListFragment;
    }

    /**
     * Sets up the list once, then on every call hides the membership prompt, attaches the refresh
     * listener and loads data. Data comes from the network, or from the embedded payload while the
     * guide flags a first detail view.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The null check stops the adapter, layout manager and listeners from being attached a
        // second time if initView runs again on the same instance.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(linearLayoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // The drag callbacks only log the start, the move between adapter positions and the
            // end of a drag. They do not change rows or mapView.
            OnItemDragListener listener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    liveGroupAdapter.getData();
                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(listener);
            // Only clicks on a row's arrow view reach onItemChildClick. The row's title text then
            // decides which section the click controls.
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view starts hidden. onRequestMemberInfo makes it visible only in the
            // branch where the user is allowed to see content.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        // The prompt's button is handled in onClick. The prompt stays hidden until
        // onRequestMemberInfo decides the data must be locked.
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();

        // Outside first-detail mode the data comes from the server. In that mode the embedded
        // payload is parsed so every section appears without a request. There onRequestMemberInfo
        // leaves bRequest at true, so the next onRepeatVisible still fetches real data.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            doFootballLiveForecastRequest();
        } else {
            try {
                // Embedded payload holding all four top-level keys, hundredAvg, betFa,
                // bankerProfitAndLoss and buyAndSellList. resolveData therefore finds every title,
                // and the staged build creates four rows and four section views from it.
                String result1 = "{\n" +
                        "        \"hundredAvg\": [\n" +
                        "            {\n" +
                        "                \"againstType\": \"主队\",\n" +
                        "                \"hundredIndex\": \"2.008\",\n" +
                        "                \"hundredWinPer\": \"46.22%\",\n" +
                        "                \"hundredReturnPer\": \"92.82%\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"againstType\": \"和局\",\n" +
                        "                \"hundredIndex\": \"3.290\",\n" +
                        "                \"hundredWinPer\": \"28.21%\",\n" +
                        "                \"hundredReturnPer\": \"92.82%\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"againstType\": \"客队\",\n" +
                        "                \"hundredIndex\": \"3.630\",\n" +
                        "                \"hundredWinPer\": \"25.57%\",\n" +
                        "                \"hundredReturnPer\": \"92.82%\"\n" +
                        "            }\n" +
                        "        ],\n" +
                        "        \"betFa\": {\n" +
                        "            \"betFaData1\": [\n" +
                        "                {\n" +
                        "                    \"againstType\": \"主队\",\n" +
                        "                    \"betFaPrice\": \"1.89\",\n" +
                        "                    \"betFaWinPer\": \"52.75%\",\n" +
                        "                    \"betFaReturnPer\": \"99.70%\",\n" +
                        "                    \"betFaVolume\": \"43464\",\n" +
                        "                    \"betFaVolumePer\": \"10.86%\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"和局\",\n" +
                        "                    \"betFaPrice\": \"3.65\",\n" +
                        "                    \"betFaWinPer\": \"27.31%\",\n" +
                        "                    \"betFaReturnPer\": \"99.70%\",\n" +
                        "                    \"betFaVolume\": \"348493\",\n" +
                        "                    \"betFaVolumePer\": \"87.10%\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"客队\",\n" +
                        "                    \"betFaPrice\": \"5.00\",\n" +
                        "                    \"betFaWinPer\": \"19.94%\",\n" +
                        "                    \"betFaReturnPer\": \"99.70%\",\n" +
                        "                    \"betFaVolume\": \"8152\",\n" +
                        "                    \"betFaVolumePer\": \"2.04%\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"betFaData2\": [\n" +
                        "                {\n" +
                        "                    \"againstType\": \"主队\",\n" +
                        "                    \"betFaConvert\": \"0.975\",\n" +
                        "                    \"bankerProfitLoss\": \"317962\",\n" +
                        "                    \"profitLossPer\": \"80\",\n" +
                        "                    \"coldHotPer\": \"-77\",\n" +
                        "                    \"buyTrend\": \"0.00\",\n" +
                        "                    \"sellTrend\": \"0.01\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"和局\",\n" +
                        "                    \"betFaConvert\": \"0.500\",\n" +
                        "                    \"bankerProfitLoss\": \"-871890\",\n" +
                        "                    \"profitLossPer\": \"80\",\n" +
                        "                    \"coldHotPer\": \"209\",\n" +
                        "                    \"buyTrend\": \"0.00\",\n" +
                        "                    \"sellTrend\": \"0.00\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"客队\",\n" +
                        "                    \"betFaConvert\": \"0.875\",\n" +
                        "                    \"bankerProfitLoss\": \"359349\",\n" +
                        "                    \"profitLossPer\": \"90\",\n" +
                        "                    \"coldHotPer\": \"-92\",\n" +
                        "                    \"buyTrend\": \"0.05\",\n" +
                        "                    \"sellTrend\": \"0.01\"\n" +
                        "                }\n" +
                        "            ]\n" +
                        "        },\n" +
                        "        \"bankerProfitAndLoss\": {\n" +
                        "            \"betFa\": [\n" +
                        "                {\n" +
                        "                    \"againstType\": \"主队\",\n" +
                        "                    \"betFaVolume\": \"43464\",\n" +
                        "                    \"homewin\": \"1.89\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"和局\",\n" +
                        "                    \"betFaVolume\": \"348493\",\n" +
                        "                    \"draw\": \"3.65\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"客队\",\n" +
                        "                    \"betFaVolume\": \"8152\",\n" +
                        "                    \"awaywin\": \"5.00\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"europeOdds\": [\n" +
                        "                {\n" +
                        "                    \"nameCn\": \"选择砖家\",\n" +
                        "                    \"homewin\": \"1.89\",\n" +
                        "                    \"draw\": \"3.65\",\n" +
                        "                    \"awaywin\": \"5.00\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"nameCn\": \"百家平均\",\n" +
                        "                    \"homewin\": \"2.008\",\n" +
                        "                    \"draw\": \"3.290\",\n" +
                        "                    \"awaywin\": \"3.630\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.85\",\n" +
                        "                    \"draw\": \"3.21\",\n" +
                        "                    \"awaywin\": \"3.88\",\n" +
                        "                    \"nameCn\": \"澳门\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.3\",\n" +
                        "                    \"awaywin\": \"4.3\",\n" +
                        "                    \"nameCn\": \"皇冠\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.8\",\n" +
                        "                    \"draw\": \"3.2\",\n" +
                        "                    \"awaywin\": \"4.2\",\n" +
                        "                    \"nameCn\": \"立博\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"2\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"3.45\",\n" +
                        "                    \"nameCn\": \"SNAI\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.8\",\n" +
                        "                    \"draw\": \"3.6\",\n" +
                        "                    \"awaywin\": \"4.5\",\n" +
                        "                    \"nameCn\": \"Bet365\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.8\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"4.5\",\n" +
                        "                    \"nameCn\": \"威廉希尔\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.3\",\n" +
                        "                    \"awaywin\": \"4.3\",\n" +
                        "                    \"nameCn\": \"易胜博\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.8\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"4.6\",\n" +
                        "                    \"nameCn\": \"韦德\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.45\",\n" +
                        "                    \"awaywin\": \"4.15\",\n" +
                        "                    \"nameCn\": \"明陞\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.25\",\n" +
                        "                    \"awaywin\": \"4.3\",\n" +
                        "                    \"nameCn\": \"Interwette\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"4.35\",\n" +
                        "                    \"nameCn\": \"10BET\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.85\",\n" +
                        "                    \"draw\": \"3.3\",\n" +
                        "                    \"awaywin\": \"4.25\",\n" +
                        "                    \"nameCn\": \"金宝博\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.83\",\n" +
                        "                    \"draw\": \"3.45\",\n" +
                        "                    \"awaywin\": \"4.15\",\n" +
                        "                    \"nameCn\": \"12bet\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.87\",\n" +
                        "                    \"draw\": \"3.45\",\n" +
                        "                    \"awaywin\": \"4.3\",\n" +
                        "                    \"nameCn\": \"利记\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.86\",\n" +
                        "                    \"draw\": \"3.4\",\n" +
                        "                    \"awaywin\": \"4.43\",\n" +
                        "                    \"nameCn\": \"盈禾\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.82\",\n" +
                        "                    \"draw\": \"3.45\",\n" +
                        "                    \"awaywin\": \"4.4\",\n" +
                        "                    \"nameCn\": \"18bet\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"homewin\": \"1.87\",\n" +
                        "                    \"draw\": \"3.55\",\n" +
                        "                    \"awaywin\": \"4.71\",\n" +
                        "                    \"nameCn\": \"平博\"\n" +
                        "                }\n" +
                        "            ]\n" +
                        "        },\n" +
                        "        \"buyAndSellList\": {\n" +
                        "            \"buyAndSellCheck\": [\n" +
                        "                {\n" +
                        "                    \"againstType\": \"主队\",\n" +
                        "                    \"buyTradeNum\": \"40\",\n" +
                        "                    \"buyTradeTotal\": \"23225\",\n" +
                        "                    \"sellTradeNum\": \"20\",\n" +
                        "                    \"sellTradeTotal\": \"16108\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"客队\",\n" +
                        "                    \"buyTradeNum\": \"12\",\n" +
                        "                    \"buyTradeTotal\": \"1703\",\n" +
                        "                    \"sellTradeNum\": \"13\",\n" +
                        "                    \"sellTradeTotal\": \"3286\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"againstType\": \"和局\",\n" +
                        "                    \"buyTradeNum\": \"12\",\n" +
                        "                    \"buyTradeTotal\": \"340930\",\n" +
                        "                    \"sellTradeNum\": \"14\",\n" +
                        "                    \"sellTradeTotal\": \"3641\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"betFaOdds\": {\n" +
                        "                \"comOdds\": [\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"338655\",\n" +
                        "                        \"oddsPrice\": \"3.60\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:18:00\",\n" +
                        "                        \"oddsPer\": \"98.60%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"7181\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:21:00\",\n" +
                        "                        \"oddsPer\": \"34.45%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"4806\",\n" +
                        "                        \"oddsPrice\": \"1.91\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 19:06:00\",\n" +
                        "                        \"oddsPer\": \"15.90%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2631\",\n" +
                        "                        \"oddsPrice\": \"1.94\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 21:56:00\",\n" +
                        "                        \"oddsPer\": \"7.48%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2366\",\n" +
                        "                        \"oddsPrice\": \"1.91\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:57:00\",\n" +
                        "                        \"oddsPer\": \"17.32%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"2274\",\n" +
                        "                        \"oddsPrice\": \"2.06\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 01:24:00\",\n" +
                        "                        \"oddsPer\": \"49.93%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"2122\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:30:00\",\n" +
                        "                        \"oddsPer\": \"9.14%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2116\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:53:00\",\n" +
                        "                        \"oddsPer\": \"8.33%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1956\",\n" +
                        "                        \"oddsPrice\": \"1.95\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:03:00\",\n" +
                        "                        \"oddsPer\": \"19.13%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1934\",\n" +
                        "                        \"oddsPrice\": \"1.93\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 05:38:00\",\n" +
                        "                        \"oddsPer\": \"28.79%\"\n" +
                        "                    }\n" +
                        "                ],\n" +
                        "                \"homeOdds\": [\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"7181\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:21:00\",\n" +
                        "                        \"oddsPer\": \"34.45%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"4806\",\n" +
                        "                        \"oddsPrice\": \"1.91\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 19:06:00\",\n" +
                        "                        \"oddsPer\": \"15.90%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2631\",\n" +
                        "                        \"oddsPrice\": \"1.94\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 21:56:00\",\n" +
                        "                        \"oddsPer\": \"7.48%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2366\",\n" +
                        "                        \"oddsPrice\": \"1.91\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:57:00\",\n" +
                        "                        \"oddsPer\": \"17.32%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"2274\",\n" +
                        "                        \"oddsPrice\": \"2.06\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 01:24:00\",\n" +
                        "                        \"oddsPer\": \"49.93%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"2122\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:30:00\",\n" +
                        "                        \"oddsPer\": \"9.14%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"2116\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 18:53:00\",\n" +
                        "                        \"oddsPer\": \"8.33%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1956\",\n" +
                        "                        \"oddsPrice\": \"1.95\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:03:00\",\n" +
                        "                        \"oddsPer\": \"19.13%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1934\",\n" +
                        "                        \"oddsPrice\": \"1.93\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 05:38:00\",\n" +
                        "                        \"oddsPer\": \"28.79%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"主\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"1793\",\n" +
                        "                        \"oddsPrice\": \"1.89\",\n" +
                        "                        \"oddsTime\": \"2022-04-11 00:13:00\",\n" +
                        "                        \"oddsPer\": \"4.13%\"\n" +
                        "                    }\n" +
                        "                ],\n" +
                        "                \"drawOdds\": [\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"338655\",\n" +
                        "                        \"oddsPrice\": \"3.60\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:18:00\",\n" +
                        "                        \"oddsPer\": \"98.60%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"1279\",\n" +
                        "                        \"oddsPrice\": \"3.65\",\n" +
                        "                        \"oddsTime\": \"2022-04-11 00:01:00\",\n" +
                        "                        \"oddsPer\": \"0.37%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"1056\",\n" +
                        "                        \"oddsPrice\": \"3.75\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:16:00\",\n" +
                        "                        \"oddsPer\": \"29.41%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"917\",\n" +
                        "                        \"oddsPrice\": \"3.65\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:57:00\",\n" +
                        "                        \"oddsPer\": \"0.27%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"432\",\n" +
                        "                        \"oddsPrice\": \"3.65\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:39:00\",\n" +
                        "                        \"oddsPer\": \"17.04%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"426\",\n" +
                        "                        \"oddsPrice\": \"3.70\",\n" +
                        "                        \"oddsTime\": \"2022-04-11 00:02:00\",\n" +
                        "                        \"oddsPer\": \"0.12%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"374\",\n" +
                        "                        \"oddsPrice\": \"3.55\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 10:57:00\",\n" +
                        "                        \"oddsPer\": \"54.92%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"214\",\n" +
                        "                        \"oddsPrice\": \"3.75\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 22:53:00\",\n" +
                        "                        \"oddsPer\": \"4.44%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"173\",\n" +
                        "                        \"oddsPrice\": \"3.80\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 19:57:00\",\n" +
                        "                        \"oddsPer\": \"4.39%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"和\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"170\",\n" +
                        "                        \"oddsPrice\": \"3.65\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:37:00\",\n" +
                        "                        \"oddsPer\": \"0.05%\"\n" +
                        "                    }\n" +
                        "                ],\n" +
                        "                \"awayOdds\": [\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"1175\",\n" +
                        "                        \"oddsPrice\": \"4.90\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:16:00\",\n" +
                        "                        \"oddsPer\": \"27.51%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"1032\",\n" +
                        "                        \"oddsPrice\": \"4.50\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:03:00\",\n" +
                        "                        \"oddsPer\": \"55.07%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"369\",\n" +
                        "                        \"oddsPrice\": \"4.80\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 21:56:00\",\n" +
                        "                        \"oddsPer\": \"6.53%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"351\",\n" +
                        "                        \"oddsPrice\": \"4.90\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:47:00\",\n" +
                        "                        \"oddsPer\": \"4.79%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"324\",\n" +
                        "                        \"oddsPrice\": \"4.70\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 21:47:00\",\n" +
                        "                        \"oddsPer\": \"6.13%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"310\",\n" +
                        "                        \"oddsPrice\": \"4.80\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 17:57:00\",\n" +
                        "                        \"oddsPer\": \"6.40%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"276\",\n" +
                        "                        \"oddsPrice\": \"4.90\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 16:21:00\",\n" +
                        "                        \"oddsPer\": \"10.06%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"买\",\n" +
                        "                        \"oddsVolume\": \"205\",\n" +
                        "                        \"oddsPrice\": \"4.90\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:25:00\",\n" +
                        "                        \"oddsPer\": \"3.30%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"177\",\n" +
                        "                        \"oddsPrice\": \"5.00\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 23:18:00\",\n" +
                        "                        \"oddsPer\": \"2.94%\"\n" +
                        "                    },\n" +
                        "                    {\n" +
                        "                        \"oddsType\": \"客\",\n" +
                        "                        \"oddsProp\": \"卖\",\n" +
                        "                        \"oddsVolume\": \"153\",\n" +
                        "                        \"oddsPrice\": \"4.80\",\n" +
                        "                        \"oddsTime\": \"2022-04-10 09:58:00\",\n" +
                        "                        \"oddsPer\": \"26.02%\"\n" +
                        "                    }\n" +
                        "                ]\n" +
                        "            }\n" +
                        "        }\n" +
                        "    }";
                // A JSONException thrown while resolving is caught and ignored. Any clearing of
                // the list and of mapView that resolveData did before the throw stays in place.
                resolveData(result1);
            } catch (JSONException jsonException) {
            }
        }


    }

    /**
     * Pull-to-refresh only starts a new fetch. The spinner is stopped from the request's onEnd
     * callback, not here.
     */
    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballLiveForecastRequest();
            }
        });
    }

    /**
     * Uses the same message id and the same observer instance as unRegisterMessageReceiver, so the
     * unregister call removes exactly what was added here.
     */
    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Removing all callbacks and messages drops any pending staged-build step. Without it, a
     * queued step could still touch the adapter and the fragment's views after the fragment has
     * been destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissHandle.removeCallbacksAndMessages(null);
    }

    /**
     * The first click on an arrow builds the row's section if the staged build did not. Every
     * later click toggles the cached view and the row's spacer, and flips the arrow drawable.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            // The visible title text is the key for both mapView and keyMap, so it must equal one
            // of the four titles in arrayList.
            String text = (String) ((TextView) adapter.getViewByPosition(position, R.id.tv_group_title)).getText();
            View view1 = mapView.get(text);
            // No cached view for this title yet, so the view is created here from the stored
            // payload.
            if (view1 == null) {
                //取不到数据时以空数据创建
                String obj = null;
                // If the key is absent, getString throws, the trace is printed and obj stays null.
                // The finally block still runs, so the section is built with null data, as the
                // Chinese comment above says.
                try {
                    obj = resultObject.getString(keyMap.get(text));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Chooses the section class by matching the title against the fixed list. A
                    // title that matches none adds no view, yet the arrow is still turned down.
                    if (text.equals(arrayList.get(0))) {
                        BiFaIndexHundredAvg biFaIndexHundredAvg = new BiFaIndexHundredAvg(mContext, obj);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndexHundredAvg);
                        mapView.put(text, biFaIndexHundredAvg);
                    } else if (text.equals(arrayList.get(1))) {
                        BiFaIndexTransactionData biFaIndexTransactionData = new BiFaIndexTransactionData(mContext, obj);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndexTransactionData);
                        mapView.put(text, biFaIndexTransactionData);
                    } else if (text.equals(arrayList.get(2))) {
                        BiFaIndexBankerProfitAndLoss biFaIndexBankerProfitAndLoss = new BiFaIndexBankerProfitAndLoss(mContext, obj);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndexBankerProfitAndLoss);
                        mapView.put(text, biFaIndexBankerProfitAndLoss);
                    } else if (text.equals(arrayList.get(3))) {
                        // The buy and sell summary section is the only one that also receives this
                        // fragment's child fragment manager.
                        BiFaIndexSalesOrderCollect biFaIndexSalesOrderCollect = new BiFaIndexSalesOrderCollect(mContext, obj, getChildFragmentManager());
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndexSalesOrderCollect);
                        mapView.put(text, biFaIndexSalesOrderCollect);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // Toggle. The spacer vw_spce takes the section's visibility from before the flip,
                // so it always ends opposite to the section. Example: a VISIBLE section makes the
                // spacer VISIBLE and becomes GONE, with an up arrow. A GONE section makes the
                // spacer GONE and becomes VISIBLE, with a down arrow.
                int visibility = view1.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(view1.getVisibility());
                visibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                view1.setVisibility(visibility);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, visibility != View.VISIBLE ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist, 0);
            }
        }
    }

    /**
     * The last parsed payload, stored in resolveData before the staged build starts.
     * onItemChildClick reads it for sections built on demand, and it is null until a payload has
     * been parsed.
     */
    private JSONObject resultObject;

    /**
     * Builds the section for title s inside the row at position and points that row's arrow down,
     * but only when mapView holds nothing for s. Any exception is swallowed. For example, a null
     * row lookup makes addView throw before mapView.put, so the failed build leaves no entry and
     * the first arrow click builds the section instead.
     */
    private void onCreteView(String s, String obj, int position) {
        View view1 = mapView.get(s);
        // Already-built sections are left untouched, so a repeated step never adds a second view
        // to the same row.
        if (view1 == null) {
            try {
                if (s.equals(arrayList.get(0))) {
                    BiFaIndexHundredAvg biFaIndexHundredAvg = new BiFaIndexHundredAvg(mContext, obj);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndexHundredAvg);
                    mapView.put(s, biFaIndexHundredAvg);
                } else if (s.equals(arrayList.get(1))) {
                    BiFaIndexTransactionData biFaIndexTransactionData = new BiFaIndexTransactionData(mContext, obj);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndexTransactionData);
                    mapView.put(s, biFaIndexTransactionData);
                } else if (s.equals(arrayList.get(2))) {
                    BiFaIndexBankerProfitAndLoss biFaIndexBankerProfitAndLoss = new BiFaIndexBankerProfitAndLoss(mContext, obj);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndexBankerProfitAndLoss);
                    mapView.put(s, biFaIndexBankerProfitAndLoss);
                } else if (s.equals(arrayList.get(3))) {
                    BiFaIndexSalesOrderCollect biFaIndexSalesOrderCollect = new BiFaIndexSalesOrderCollect(mContext, obj, getChildFragmentManager());
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndexSalesOrderCollect);
                    mapView.put(s, biFaIndexSalesOrderCollect);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Runs the staged build. The no-argument constructor binds it to the looper of the thread that
     * creates the fragment. Its queue is cleared both in delayAutoDismiss and in onDestroy.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Builds the sections one row at a time. data.get(0) must already sit in the adapter at
     * position 0. Every 10 ms a step builds the section for row j, then either appends the next
     * title and reposts itself or, after the last title, sets the footer. Example with titles A, B
     * and C: at 10 ms A is built at position 0 and B is added, at 20 ms B is built at 1 and C is
     * added, and at 30 ms C is built at 2, j becomes 3 and the footer is set.
     */
    private void delayAutoDismiss(List<String> data, int itemCount, JSONObject jsonObject) {
        // Cancels a run left over from an earlier payload, so two runs never append rows to the
        // same list.
        dismissHandle.removeCallbacksAndMessages(null);
        dismissHandle.postDelayed(new Runnable() {
            // j indexes both data and adapter positions. That only lines up because resolveData
            // empties the list before the first row is added.
            int j = 0;

            @Override
            public void run() {
                String title = data.get(j);
                try {
                    // j++ is evaluated after getString in the argument list, so j advances only
                    // when the lookup returns. resolveData passes only titles whose key it
                    // confirmed with has, so each lookup finds its key.
                    onCreteView(title, jsonObject.getString(keyMap.get(title)), j++);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (j < itemCount) {
                    liveGroupAdapter.addData(data.get(j));
                    // The next step runs as a separate message 10 ms later, after the row appended
                    // just above has been handed to the adapter.
                    dismissHandle.postDelayed(this, 10);
                } else {
                    // After the last row a footer is inflated with the list as parent but not
                    // attached to it, then set on the adapter.
                    View view = getLayoutInflater().inflate(R.layout.layout_live_zq_bfzs_bottom, mBinding.zhiboList, false);
                    liveGroupAdapter.setFooterView(view);
                }
            }
        }, 10);
    }

    /**
     * Clears bRequest before the call, so onRepeatVisible does not start a second fetch for the
     * same state. A successful body goes to resolveData, and a fault body is read as JSON.
     */
    private void doFootballLiveForecastRequest() {
        bRequest = false;
        // matchId must parse as an int. A non-numeric id throws NumberFormatException here, before
        // any request is sent.
        DataRepository.getInstance().registerFootballVipBetFa(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // errorMsg is read as a JSON object with "msg" and "code". If it is not one, the
                // JSONException is printed and nothing else changes.
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    String code = jsonObject.getString("code");
                    // With code "3000", the cached user loses VIP status, access is rechecked with
                    // isvip 0, and a REFRESHMEMBERLIMIT event tells other observers to refresh
                    // member limits.
                    if ("3000".equals(code)) {
                        DataUserInfo userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfo = userInfoDataBean.getUserInfoDataBean();
                        if (userInfo != null) {
                            userInfo.setIs_vip(0);
                            userInfo.setVip_limit("0");
                        }
                        // With is_vip now 0, onRequestMemberInfo shows the prompt unless the match
                        // state parses below zero.
                        onRequestMemberInfo(0);
                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh spinner from the request's end callback.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Bodies that are empty, "[]" or "null" are treated as no data for this user, so access is
     * rechecked with isvip 1. Any other body is parsed as an object, the list is shown and all
     * sections are rebuilt.
     */
    private void resolveData(String result) throws JSONException {
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            // Applies the current flags first. onRequestMemberInfo may then set flags to 3 and
            // apply them again.
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
        } else {
            // isvip 2 shows the list and hides the prompt without looking at user info.
            onRequestMemberInfo(2);
            // Lets the app bar scroll and collapse while the list holds data, then pushes that
            // value to the host activity.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();
            // Clearing the rows makes positions restart at 0, which matches the indices
            // delayAutoDismiss uses. The old sections are taken out of their rows, which the list
            // reuses, and mapView is cleared too, so every section is built again.
            liveGroupAdapter.setList(null);
            RBasePage.detachAll(mapView);
            // Keeps only titles whose key appears in the payload, in the fixed display order.
            // Example: a payload with only hundredAvg and buyAndSellList yields entries 0 and 3 of
            // arrayList, which become rows 0 and 1.
            List<String> arrayList1 = new ArrayList<>(arrayList);
            //移除不存在的数据
            List<String> strings = new ArrayList<>();
            // Throws JSONException if the body is not a JSON object. By that point the list and
            // mapView have already been cleared.
            JSONObject jsonObject = new JSONObject(result);
            for (int i = 0; i < arrayList1.size(); i++) {
                String s = arrayList1.get(i);
                if (jsonObject.has(keyMap.get(s))) {
                    strings.add(s);
                }
            }
            //显示加载到第一条数据的view
            String newFirst = strings.get(0);
            // strings.get(0) needs at least one known key in the payload. The first title becomes
            // row 0, which delayAutoDismiss expects before its first step, and the contains check
            // keeps it from being added twice. The payload is then stored for on-demand builds and
            // the staged build starts.
            if (!liveGroupAdapter.getData().contains(newFirst)) {
                liveGroupAdapter.addData(newFirst);
            }
            //点击切换 展开关闭
            this.resultObject = jsonObject;

            //添加动画回调刷新item
            delayAutoDismiss(strings, strings.size(), jsonObject);
        }
    }


    /**
     * Fetches again only while bRequest is set. Each time the fragment becomes visible again it
     * also reapplies its own toolbar flags to the host activity.
     */
    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        if (bRequest) {
            doFootballLiveForecastRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        // A non-empty phone on the cached user counts as logged in and opens the membership page.
        // Otherwise the login screen opens with "0".
        if (v == mBinding.lyEmpty.tvPayMember) {
            DataUserInfo userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfo = userInfoDataBean.getUserInfoDataBean();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }

    /**
     * Pushes the current flags to the host. The container activity must be a MatchDetailActivity,
     * or the cast throws ClassCastException.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
    }

    /**
     * isvip 0 or 1 rechecks access from the cached user info and the match state. Any other value,
     * such as the 2 from resolveData, simply shows the list and hides the prompt.
     */
    public void onRequestMemberInfo(int isvip) {
        // Outside first-detail mode any access check counts as the request being handled, so
        // onRepeatVisible will not fetch again until an observer raises bRequest.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (isvip == 1 || isvip == 0) {
            DataUserInfo userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfo = userInfoDataBean.getUserInfoDataBean();
            // value 1 means locked and 0 means content is shown. A cached user with non-zero
            // is_vip unlocks at once. Example: a user with is_vip 0 and match state "1" stays
            // locked, while one with match state "-1" is unlocked by the next check.
            int value = 1;
            if (userInfo != null && userInfo.getIs_vip() != 0) {
                value = 0;
            }
            if (value != 0) {
                // Only a non-empty match state that parses below zero unlocks a non-VIP user. An
                // empty state leaves the lock in place.
                String matchState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(matchState) && Integer.parseInt(matchState) < 0) {
                    value = 0;
                }
            }
            mBinding.refreshLayout.setVisibility(value != 0 ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(value != 0 ? View.VISIBLE : View.GONE);
            // The button reads "升级会员" when is_use_free equals 1, and "免费试用" otherwise or when no
            // user is cached.
            mBinding.lyEmpty.tvPayMember.setText((userInfo != null && userInfo.getIs_use_free() == 1) ? "升级会员" : "免费试用");
            // When unlocked, the adapter's empty view is made visible and the toolbar flags stay
            // as they were.
            if (value == 0) {
                this.liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                // When locked, 3 is the same bit value as SCROLL_FLAG_SCROLL |
                // SCROLL_FLAG_EXIT_UNTIL_COLLAPSED (1 | 2) set in resolveData, applied here so the
                // toolbar behaves the same while the prompt shows.
                flags = 3;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            // Any other isvip value just shows the list and hides the prompt, without reading user
            // info.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Tied to the view lifecycle owner, so events stop arriving once the view is destroyed.
        // Each REFREPAYMEMBER event fetches the data again at once, whatever its Boolean value.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            doFootballLiveForecastRequest();
        });
    }

    /**
     * Observer for MatchMain messages. A user-info update or a member-info request only raises
     * bRequest, so the refetch waits for the next onRepeatVisible instead of happening
     * immediately.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }

        @Override
        public void onRequestMemberInfo() {
            bRequest = true;
        }
    }
}
