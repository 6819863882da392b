/*
 * Shows a collapsible list of forecast groups for one match, where each group row holds a page
 * built from one array of a JSON object. doFootballLiveForecastRequest passes a fixed JSON string
 * to resolveData. resolveData keeps the groups whose JSON key exists, resets the adapter and hands
 * the list to delayAutoDismiss, which adds one row every 10 ms through dismissHandle and fills
 * each row via onCreteView. mapView, shared with onItemChildClick, holds one page per group label,
 * so an arrow tap either builds the missing page or toggles the built one. bRequest is cleared by
 * each load and set again by the registered observer, and it decides whether onRepeatVisible
 * reloads.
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
import cn.belrotec.score.module.main.model.datail.member.forecast.BigBallPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.CanGoalPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.HalfWinAndDefeatPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.HyScorePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.OtherTypePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.WinOrLosePage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForecastFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {

    private ExampleGroupAdapter liveGroupAdapter = null;
    private String matchId;
    /**
     * Group labels in display order. resolveData keeps this order when filtering, and the page
     * builders compare against these indexes, so index 0 always builds WinOrLosePage and index 5
     * always builds OtherTypePage.
     */
    private List<String> arrayList = Arrays.asList("胜平负", "比分", "大校球", "双方球队是否进球", "半场胜平负", "其他");
    /**
     * Maps each label to its JSON key. resolveData uses it to test which groups are present, and
     * the builders use it to read a group's array, so any label added to arrayList needs an entry
     * here as well.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put(arrayList.get(0), "WinAndDefeat");
            put(arrayList.get(1), "Score");
            put(arrayList.get(2), "BigBall");
            put(arrayList.get(3), "CanGoal");
            put(arrayList.get(4), "HalfWinAndDefeat");
            put(arrayList.get(5), "OtherType");
        }
    };
    /**
     * Built page per group label. A present entry means the page was already added to its row, so
     * a later arrow tap toggles that page instead of building it again.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    /**
     * True when the next onRepeatVisible should reload. It is cleared by each load and by
     * onRequestMemberInfo, and set again by UpdateUserCenter.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Last parsed response, read by onItemChildClick when a tapped group has no page yet.
     */
    private JSONObject resultObject;

    public static RBaseFragment newInstance() {
        ForecastFragment frg = new ForecastFragment();
        return frg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ForecastFragment", "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        mBinding.refreshLayout.setEnableRefresh(false);
        // The null check keeps one adapter, with its listeners and empty view, across repeated
        // initView calls instead of building them again.
        if (null == liveGroupAdapter) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new ExampleGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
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
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view is attached but hidden here. onRequestMemberInfo makes it visible
            // only for a VIP user.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);

        //数据默认隐藏，待数据解析后判断是否显示
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);

        // Loads right away. resolveData then decides which of the two hidden containers becomes
        // visible.
        doFootballLiveForecastRequest();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    /**
     * Marks the data as stale when user info or member info changes, so the next onRepeatVisible
     * loads again. It only sets the flag and does no UI work.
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

    @Override
    protected void registerMessageReceiver() {
        // Registered for MatchMain messages. The same instance is passed to unregister so that the
        // pair matches.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending runnables so the delayAutoDismiss sequence stops adding rows and pages
        // after the fragment is destroyed.
        if (null != dismissHandle) {
            dismissHandle.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            TextView title = (TextView) (adapter.getViewByPosition(position, R.id.tv_group_title));
            ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_example);
            // The title text is the key for both mapView and keyMap, so it has to equal one of the
            // arrayList labels exactly.
            String key = (String) title.getText();
            RBasePage fragment = mapView.get(key);
            if (null == fragment) {
                //组数据展开遍历 存入map
                String forecasDetail = null;
                try {
                    // JSONObject.getString on an array value returns the array's JSON text. If it
                    // throws, forecasDetail stays null, and the finally block still builds and
                    // stores the page with null.
                    forecasDetail = resultObject.getString(keyMap.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (key.equals(arrayList.get(0))) {
                        WinOrLosePage winOrLosePage = new WinOrLosePage(mContext, forecasDetail);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(winOrLosePage);
                        mapView.put(key, winOrLosePage);
                    } else if (key.equals(arrayList.get(1))) {
                        HyScorePage hyScorePage = new HyScorePage(mContext, forecasDetail);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(hyScorePage);
                        mapView.put(key, hyScorePage);
                    } else if (key.equals(arrayList.get(2))) {
                        BigBallPage bigBallPage = new BigBallPage(mContext, forecasDetail);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(bigBallPage);
                        mapView.put(key, bigBallPage);
                    } else if (key.equals(arrayList.get(3))) {
                        CanGoalPage canGoalPage = new CanGoalPage(mContext, forecasDetail);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(canGoalPage);
                        mapView.put(key, canGoalPage);
                    } else if (key.equals(arrayList.get(4))) {
                        HalfWinAndDefeatPage halfWinAndDefeatPage = new HalfWinAndDefeatPage(mContext, forecasDetail);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(halfWinAndDefeatPage);
                        mapView.put(key, halfWinAndDefeatPage);
                    } else if (key.equals(arrayList.get(5))) {
                        OtherTypePage otherTypePage = new OtherTypePage(mContext, forecasDetail);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(otherTypePage);
                        mapView.put(key, otherTypePage);
                    }
                    //箭头方向设置
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                //点击view显隐（默认成功添加view,显示）
                int visibility = fragment.getVisibility();
                // Toggle: the spacer takes the page's old visibility, and the page and image take
                // the flipped one. For example, a VISIBLE page leaves the spacer VISIBLE, hides
                // the page and image, and sets the up arrow; the next tap reverses this and sets
                // the down arrow.
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                visibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                fragment.setVisibility(visibility);
                imageView.setVisibility(visibility);
                int id = visibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                //箭头方向设置
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
            }
        }
    }

    /**
     * 创建view 存入map集合并且显示
     */
    private void onCreteView(String key, String forecasDetai, int i) {
        // Builds a page only when the label has none yet, so a repeated call for the same key
        // leaves the row unchanged. Any exception, for instance from a null row view, is swallowed
        // here, and a label left without a page gets built later by an arrow tap on that row.
        try {
            View isView = mapView.get(key);
            if (isView == null) {
                if (key.equals(arrayList.get(0))) {
                    WinOrLosePage winOrLosePage = new WinOrLosePage(mContext, forecasDetai);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(i, R.id.parentview);
                    linearLayout.addView(winOrLosePage);
                    mapView.put(key, winOrLosePage);
                } else if (key.equals(arrayList.get(1))) {
                    HyScorePage hyScorePage = new HyScorePage(mContext, forecasDetai);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(i, R.id.parentview);
                    linearLayout.addView(hyScorePage);
                    mapView.put(key, hyScorePage);
                } else if (key.equals(arrayList.get(2))) {
                    BigBallPage bigBallPage = new BigBallPage(mContext, forecasDetai);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(i, R.id.parentview);
                    linearLayout.addView(bigBallPage);
                    mapView.put(key, bigBallPage);
                } else if (key.equals(arrayList.get(3))) {
                    CanGoalPage canGoalPage = new CanGoalPage(mContext, forecasDetai);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(i, R.id.parentview);
                    linearLayout.addView(canGoalPage);
                    mapView.put(key, canGoalPage);
                } else if (key.equals(arrayList.get(4))) {
                    HalfWinAndDefeatPage halfWinAndDefeatPage = new HalfWinAndDefeatPage(mContext, forecasDetai);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(i, R.id.parentview);
                    linearLayout.addView(halfWinAndDefeatPage);
                    mapView.put(key, halfWinAndDefeatPage);
                } else if (key.equals(arrayList.get(5))) {
                    OtherTypePage otherTypePage = new OtherTypePage(mContext, forecasDetai);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(i, R.id.parentview);
                    linearLayout.addView(otherTypePage);
                    mapView.put(key, otherTypePage);
                }
                //箭头方向设置
                ((TextView) liveGroupAdapter.getViewByPosition(i, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment. resolveData, delayAutoDismiss and onDestroy all post through it or
     * clear it.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Fills the list one group at a time. Row 0 is already in the adapter when this starts, and
     * each run builds the page for row index, adds the next row and reposts itself after 10 ms.
     * With the fixed JSON, five of the six keys exist and OtherType is absent, so groupSize is 5.
     * Runs at about 10, 20, 30, 40 and 50 ms build pages 0 to 4. The first four runs also add rows
     * 1 to 4, and the fifth stops because index has reached 5.
     */
    private void delayAutoDismiss(final List<String> groupList, int groupSize, final JSONObject jsonObject) {
        dismissHandle.postDelayed(new Runnable() {
            // Position kept across reposts, because the same Runnable instance is posted each
            // time.
            int index = 0;

            @Override
            public void run() {
                int i = index;
                String key = groupList.get(i);
                try {
                    String forecasDetai = jsonObject.getString(keyMap.get(key));
                    onCreteView(key, forecasDetai, i);
                    index++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The next row is added before the next run, which looks up that row's parentview
                // by position.
                if (index < groupSize) {
                    liveGroupAdapter.addData(groupList.get(index));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    /**
     * 加载预测数据（胜平负、比分、大小球、双方球队是否进球、半场胜平负）
     */
    private void doFootballLiveForecastRequest() {
        // Cleared first so that onRepeatVisible does not reload again until the observer marks the
        // data stale.
        bRequest = false;
        // Five group arrays whose items carry an AgencyName plus an optional ForecasDetail and
        // optional GraphData r1 to r3 values. There is no OtherType key.
        String jsonString = "{\"WinAndDefeat\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"负\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"33\",\"r3\":\"40\"}},{\"AgencyName\":\"soccerplatform\",\"ForecasDetail\":\"负\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"29\",\"r3\":\"44\"}},{\"AgencyName\":\"statarea\",\"ForecasDetail\":\"平负\",\"GraphData\":{\"r1\":\"30\",\"r2\":\"32\",\"r3\":\"38\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"负\"}],\"Score\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"1-2\"}],\"BigBall\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"64\",\"r2\":\"47\",\"r3\":\"13\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"大2.5\"}],\"CanGoal\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"46\",\"r2\":\"54\",\"r3\":\"\"}}],\"HalfWinAndDefeat\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"24\",\"r2\":\"41\",\"r3\":\"35\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"平\"}]}";
        try {
            // A JSONException from resolveData is swallowed, leaving whatever resolveData had
            // already changed before it failed.
            resolveData(jsonString);
        } catch (JSONException e) {
        }
    }

    private void resolveData(String json) throws JSONException {
        // Empty text, "[]" and "null" all count as no data and go to the membership check with
        // code 1. Any other text shows the list through code 2.
        if (TextUtils.isEmpty(json) || "[]".equals(json) || "null".equals(json)) {
            onRequestMemberInfo(1);
            return;
        }
        onRequestMemberInfo(2);

        // Keeps the arrayList order. With the fixed JSON, adapterList holds the first five labels.
        List<String> groupLis = new ArrayList<>(arrayList);
        List<String> adapterList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(json);
        for (int i = 0; i < groupLis.size(); i++) {
            String key = groupLis.get(i);
            if (jsonObject.has(keyMap.get(key))) {
                adapterList.add(key);
            }
        }
        //数据展开
        dismissHandle.removeCallbacksAndMessages(null);
        // Pending runs from an earlier load were cancelled on the line above, and the old pages
        // are passed to RBasePage.detachAll before the adapter is emptied. As a result, no step
        // from a previous load can add rows or pages to the new list.
        RBasePage.detachAll(mapView);
        liveGroupAdapter.getData().clear();
        liveGroupAdapter.notifyDataSetChanged();
        // adapterList.get(0) requires at least one present key. Only the first row is added here;
        // delayAutoDismiss adds the rest.
        liveGroupAdapter.addData(adapterList.get(0));
        // Stored before the sequence starts, so an arrow tap made during it reads the same object.
        resultObject = jsonObject;
        delayAutoDismiss(adapterList, adapterList.size(), jsonObject);
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        if (bRequest) {
            doFootballLiveForecastRequest();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            // No user, or a user with an empty phone, goes to login with "0"; any other user goes
            // to the member page.
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    /**
     * Any freeUse other than 0 or 1 shows the list and hides the membership panel; resolveData
     * passes 2 for this case. For 0 or 1, only a user whose is_vip is not 0 sees the list, and
     * everyone else sees the panel. The panel's button shows the second label when is_use_free is
     * 1. Every call also clears bRequest.
     */
    public void onRequestMemberInfo(int freeUse) {
        bRequest = false;
        if (freeUse != 1 && freeUse != 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        } else {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            boolean empty = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            mBinding.refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
            String showStr = "免费试用";
            if (userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1) {
                showStr = "升级会员";
            }
            mBinding.lyEmpty.tvPayMember.setText(showStr);
            if (!empty) {
                // For a VIP, this makes visible the adapter's empty view, which has been hidden
                // since initView.
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }

        }
    }
}
