/*
 * Shows four collapsible data sections built from a bundled example JSON file, or a membership
 * paywall in their place. initView sets up the list and refresh, then
 * doFootballLiveForecastRequest passes the file text to resolveData. resolveData calls
 * onRequestMemberInfo to choose between paywall and list, keeps the sections whose key is in the
 * JSON, and hands them to delayAutoDismiss. delayAutoDismiss adds one row at a time and builds
 * each section's page under its row. Pages are cached in mapView, so an arrow tap either builds a
 * missing page or toggles a cached one, and bRequest decides whether the fragment reloads when it
 * becomes visible again.
 */
package cn.belrotec.score.module.examples.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.adapter.ExampleGroupAdapter;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexBankerProfitAndLoss;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexHundredAvg;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexSalesOrderCollect;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexTransactionData;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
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
 * Serves as its own child-click listener for the list rows and as the click listener for the
 * paywall button.
 */
public class BetfairFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {
    //列表项适配器
    private ExampleGroupAdapter liveGroupAdapter = null;
    //看点列表
    private List<String> arrayList = Arrays.asList("百家平均", "成交数据", "模拟砖家盈亏", "买卖单汇总");
    //看点名称对应的json字段
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        // resolveData keeps a title only if its JSON key here is present in the parsed object, and
        // the same key later supplies the text passed to that section's page.
        put("百家平均", "hundredAvg");
        put("成交数据", "betFa");
        put("模拟砖家盈亏", "bankerProfitAndLoss");
        put("买卖单汇总", "buyAndSellList");
    }};
    /**
     * 看点显示布局缓存map
     * key 看点模块名称
     * value 看点模块布局
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    private String matchId;
    /**
     * Starts true; the login observer sets it back to true, and onRequestMemberInfo clears it when
     * the guide flag is false; onRepeatVisible reloads only while it is true.
     */
    private boolean bRequest = true;
    /**
     * Registered and unregistered under the MatchMain message id so login updates can re-enable
     * reloading.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    //看点数据
    private JSONObject resultObject;
    /**
     * Runs the staged section creation in delayAutoDismiss, one posted message per section.
     */
    private Handler dismissHandle = new Handler();

    public static RBaseFragment newInstance() {
        BetfairFragment fragment = new BetfairFragment();
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        // Read from the previous page, but no code shown here uses it.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The guard means adapter setup runs once even if initView runs again; later calls only
        // rewire the paywall button, the refresh listener and reload the data.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new ExampleGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);//列表背景颜色

            // The drag callbacks log the positions involved; the rows the adapter reorders stay in
            // its data list.
            final OnItemDragListener onItemDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    // 开始拖动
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
            //设置拖拽的监听
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            // Only taps on the arrow view of a row are routed to onItemChildClick.
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view is registered but hidden; onRequestMemberInfo makes it visible when
            // no data exists and the paywall is not shown.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);//初始不显示
        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        // The paywall stays hidden until onRequestMemberInfo decides who may see the data.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();
        doFootballLiveForecastRequest();
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLiveForecastRequest();
                // getJsonFile returns the text directly, so the spinner can be stopped right after
                // the reload call returns.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    //列表控件点击事件响应
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            TextView content = (TextView) baseQuickAdapter.getViewByPosition(position, R.id.tv_group_title);//子布局标题
            ImageView imageView = (ImageView) baseQuickAdapter.getViewByPosition(position, R.id.iv_example);//左边展开子项图标
            TextView textView = (TextView) baseQuickAdapter.getViewByPosition(position, R.id.item_arrow);//展开图标

            String key = (String) content.getText();//看点类型
            //获取子项布局
            RBasePage bifaIndex = mapView.get(key);
            if (bifaIndex == null) {
                String msg = null;
                // If the key is missing, the JSONException is only printed and msg stays null. The
                // finally block still builds the page, passing it that null text.
                try {
                    msg = resultObject.getString(keyMap.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    //子项不存在时显示布局数据
                    if (key.equals(arrayList.get(0))) {
                        BiFaIndexHundredAvg biFaIndex3 = new BiFaIndexHundredAvg(mContext, msg);
                        ((LinearLayout) baseQuickAdapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndex3);
                        mapView.put(key, biFaIndex3);
                    } else if (key.equals(arrayList.get(1))) {
                        BiFaIndexTransactionData biFaIndex1 = new BiFaIndexTransactionData(mContext, msg);
                        ((LinearLayout) baseQuickAdapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndex1);
                        mapView.put(key, biFaIndex1);
                    } else if (key.equals(arrayList.get(2))) {
                        BiFaIndexBankerProfitAndLoss biFaIndex2 = new BiFaIndexBankerProfitAndLoss(mContext, msg);
                        ((LinearLayout) baseQuickAdapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndex2);
                        mapView.put(key, biFaIndex2);
                    } else if (key.equals(arrayList.get(3))) {
                        BiFaIndexSalesOrderCollect biFaIndex4 = new BiFaIndexSalesOrderCollect(mContext, msg, getChildFragmentManager());
                        ((LinearLayout) baseQuickAdapter.getViewByPosition(position, R.id.parentview)).addView(biFaIndex4);
                        mapView.put(key, biFaIndex4);
                    }

                    // The down arrow marks a section as expanded, matching the branch below where
                    // VISIBLE maps to the down icon.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                int visibilty = bifaIndex.getVisibility();
                baseQuickAdapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibilty);
                // Example: a page that is VISIBLE becomes GONE together with the left icon, and
                // the spacer gets VISIBLE.
                int change = visibilty == View.VISIBLE ? View.GONE : View.VISIBLE;
                bifaIndex.setVisibility(change);
                imageView.setVisibility(change);
                int arrow = change == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);
            }
        }
    }

    /**
     * 看点主体根据json数据创建显示
     */
    private void onCreteView(String key, String msg, int index) {
        RBasePage bifaIndex = mapView.get(key);
        if (bifaIndex == null) {
            try {
                if (key.equals(arrayList.get(0))) {
                    BiFaIndexHundredAvg biFaIndex3 = new BiFaIndexHundredAvg(mContext, msg);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(biFaIndex3);
                    mapView.put(key, biFaIndex3);
                } else if (key.equals(arrayList.get(1))) {
                    BiFaIndexTransactionData biFaIndex1 = new BiFaIndexTransactionData(mContext, msg);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(biFaIndex1);
                    mapView.put(key, biFaIndex1);
                } else if (key.equals(arrayList.get(2))) {
                    BiFaIndexBankerProfitAndLoss biFaIndex2 = new BiFaIndexBankerProfitAndLoss(mContext, msg);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(biFaIndex2);
                    mapView.put(key, biFaIndex2);
                } else if (key.equals(arrayList.get(3))) {
                    BiFaIndexSalesOrderCollect biFaIndex4 = new BiFaIndexSalesOrderCollect(mContext, msg, getChildFragmentManager());
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(biFaIndex4);
                    mapView.put(key, biFaIndex4);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(index, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                // 子项布局尚未创建时忽略
            }
        }
    }

    //按顺序显示数据
    private void delayAutoDismiss(List<String> group, int num, JSONObject resultArr) {
        dismissHandle.postDelayed(new Runnable() {
            int int_isfirst = 0;

            @Override
            public void run() {
                String key = group.get(int_isfirst);
                try {
                    onCreteView(key, resultArr.getString(keyMap.get(key)), int_isfirst);
                    int_isfirst++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (int_isfirst < num) {
                    liveGroupAdapter.addData(group.get(int_isfirst));
                    dismissHandle.postDelayed(this, 10L);
                } else {
                    // The footer is inflated against the list for its layout parameters but not
                    // attached, because setFooterView adds it.
                    View emptyView = getLayoutInflater().inflate(R.layout.layout_live_zq_bfzs_bottom, mBinding.zhiboList, false);
                    liveGroupAdapter.setFooterView(emptyView);
                }
            }
        }, 10L);
    }

    //读取示例json数据
    private void doFootballLiveForecastRequest() {
        try {
            resolveData(FileUtils.getJsonFile("example/VipGetBetfair.json"));
        } catch (JSONException e) {
        }
    }

    //解析json
    private void resolveData(String result) throws JSONException {
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            onRequestMemberInfo(1);
            return;
        }
        onRequestMemberInfo(2);
        flags = 3;
        // Clears the rows so a reload starts from an empty list.
        liveGroupAdapter.setList(null);
        String msg = result;
        // Copying arrayList keeps the fixed section order in the filtered list.
        List<String> group = new ArrayList(arrayList);
        List<String> grouppp = new ArrayList<>();
        JSONObject resultArr = new JSONObject(msg);
        for (int i = 0; i < group.size(); i++) {
            String key = group.get(i);
            //添加已获取到的数据
            if (resultArr.has(keyMap.get(key))) {
                grouppp.add(key);
            }
        }
        String key = grouppp.get(0);
        //添加首项
        if (!liveGroupAdapter.getData().contains(key)) {
            // Only the first row is added here; delayAutoDismiss adds each following row after
            // building the one before it.
            liveGroupAdapter.addData(key);
        }
        resultObject = resultArr;
        //按顺序显示布局
        delayAutoDismiss(grouppp, grouppp.size(), resultArr);
    }

    //用于处理登录后更新相关信息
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

    //界面重复可见
    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        if (bRequest) {
            doFootballLiveForecastRequest();
        }
    }

    @Override
    public void onClick(View v) {
        // Users with no stored user info or an empty phone are sent to login with "0"; the rest go
        // to the membership page.
        if (v == mBinding.lyEmpty.tvPayMember) {
            DataUserInfo user_infoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = user_infoData.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    /**
     * Flags 0 and 1 mean no data was found, and the paywall check runs; any other flag shows the
     * list and hides the paywall. Despite its name, member is true when the paywall should be
     * shown: when no user info exists or is_vip is 0. A numeric match state below zero lets
     * non-VIP users see the content. Example: a non-VIP user with match state "-1" sees the list
     * and its empty view, with no paywall.
     */
    public void onRequestMemberInfo(int flage) {
        // When the guide info's isIsfirstdetail is false, reload on repeat visibility stays off
        // until a login callback re-arms it.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (flage != 1 && flage != 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        } else {
            DataUserInfo user_infoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = user_infoData.getUserInfoDataBean();
            boolean member = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            if (member) {
                final String matchState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                // 比赛未开始下，非会员也能看
                if (!TextUtils.isEmpty(matchState)) {
                    int state = Integer.parseInt(matchState);
                    if (state < 0) {
                        member = false;
                    }
                }
            }

            mBinding.refreshLayout.setVisibility(member ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(member ? View.VISIBLE : View.GONE);
            // The button label depends only on whether is_use_free equals 1, and not on whether
            // the paywall is shown.
            mBinding.lyEmpty.tvPayMember.setText((userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1) ? "升级会员" : "免费试用");
            if (!member) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }
}
