/*
 * Shows a match's forecast groups as an expandable list, gated by the user's membership. A request
 * for the match id, or an embedded JSON response while the guide info reports isfirstdetail, goes
 * through resolveData. resolveData picks the titles whose JSON field exists, and delayAutoDismiss
 * then adds one list row and builds its page per handler tick through onCreteView. Built pages are
 * cached in mapView by title, so a tap on a row's arrow either builds the page or toggles it. When
 * no data arrives, onRequestMemberInfo chooses between the list and a pay-member panel. bRequest,
 * raised by user-change messages, makes the next onRepeatVisible request again.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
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
 * Serves as the adapter's child-click listener for row arrows and as the click listener for the
 * pay-member button.
 */
public class ForecastAgencyFragment extends RBaseFragment<FragmentMemberZbBinding> implements
        OnItemChildClickListener, View.OnClickListener {
    private String matchId;
    private LiveGroupAdapter liveGroupAdapter = null;
    /**
     * Group titles in display order. resolveData keeps this order for the rows, and the index of a
     * title (0 to 5) picks the page class in onItemChildClick and onCreteView, so those branches
     * and this list must change together.
     */
    private List<String> arrayList = Arrays.asList("胜平负", "比分", "大校球", "双方球队是否进球", "半场胜平负", "其他");
    /**
     * Maps each title to the JSON field name that holds its data. onItemChildClick looks titles up
     * by the text of tv_group_title, so that text has to match these keys exactly.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("胜平负", "WinAndDefeat");
            put("比分", "Score");
            put("大校球", "BigBall");
            put("双方球队是否进球", "CanGoal");
            put("半场胜平负", "HalfWinAndDefeat");
            put("其他", "OtherType");
        }
    };

    /**
     * Built pages keyed by title. An entry means the page already sits in its row, so later arrow
     * taps only toggle its visibility.
     */
    private Map<String, RBasePage> mapView = new HashMap<String, RBasePage>();
    /**
     * True when the next onRepeatVisible should request again. It starts true, is cleared when a
     * request starts, and is set again by UpdateUserCenter.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Stores matchId under LIVE_MATCH_ID, the key initView reads back through getValueFromPrePage.
     */
    public static RBaseFragment newInstance(String matchId) {
        ForecastAgencyFragment fragment = new ForecastAgencyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        // In simple_app mode keyMap no longer resolves the 大校球 title to a JSON field, while
        // arrayList still lists it.
        if (BaseApplication.simple_app) {
            keyMap.remove("大校球");
        }
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The adapter and RecyclerView setup run once per fragment instance. A later initView on
        // the same instance reuses them and only rebinds the pay button and the refresh listener.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                    RecyclerView.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(linearLayoutManager);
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
            // The adapter's empty view starts hidden. onRequestMemberInfo shows it only when data
            // is missing and the pay panel is not chosen.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        // The pay panel starts hidden until onRequestMemberInfo decides on it.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();

        // Outside the guide, data comes from the network. While isfirstdetail is set, the embedded
        // JSON response is parsed directly and its JSONException is ignored. Since
        // onRequestMemberInfo leaves bRequest true in that mode, the next onRepeatVisible still
        // requests.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            doFootballLiveForecastRequest();
        } else {
            try {
                resolveData("{\"WinAndDefeat\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"负\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"33\",\"r3\":\"40\"}},{\"AgencyName\":\"soccerplatform\",\"ForecasDetail\":\"负\",\"GraphData\":{\"r1\":\"27\",\"r2\":\"29\",\"r3\":\"44\"}},{\"AgencyName\":\"statarea\",\"ForecasDetail\":\"平负\",\"GraphData\":{\"r1\":\"30\",\"r2\":\"32\",\"r3\":\"38\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"负\"}],\"Score\":[{\"AgencyName\":\"forebet\",\"ForecasDetail\":\"1-2\"}],\"BigBall\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"64\",\"r2\":\"47\",\"r3\":\"13\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"大2.5\"}],\"CanGoal\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"46\",\"r2\":\"54\",\"r3\":\"\"}}],\"HalfWinAndDefeat\":[{\"AgencyName\":\"statarea\",\"GraphData\":{\"r1\":\"24\",\"r2\":\"41\",\"r3\":\"35\"}},{\"AgencyName\":\"soccerbets365\",\"ForecasDetail\":\"平\"}]}");
            } catch (JSONException e) {
            }
        }
    }

    private void initRefresh() {
        // Pull-to-refresh repeats the request, and the request's onEnd callback ends the refresh
        // animation.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLiveForecastRequest();
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {
        // MatchMain messages reach UpdateUserCenter, which sets bRequest.
        // unRegisterMessageReceiver must pass the same id and the same observer instance.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            // The title read back from the row view is the key into both mapView and keyMap.
            TextView tvTitle = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String currentTitle = (String) tvTitle.getText();
            RBasePage basePage = mapView.get(currentTitle);
            // On the first tap the page is built from resultObject's field for this title, added
            // into the row's parentview and cached, and the arrow is set to point down.
            if (null == basePage) {
                String strInfo = null;
                try {
                    // resultObject comes from the latest resolveData, and keyMap gives the field
                    // name, e.g. 比分 gives Score.
                    strInfo = resultObject.getString(keyMap.get(currentTitle));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The page is built even when the data lookup fails, then without data
                    if (currentTitle.equals(arrayList.get(0))) {
                        WinOrLosePage winOrLosePage = new WinOrLosePage(mContext, strInfo);
                        LinearLayout layout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        layout.addView(winOrLosePage);
                        mapView.put(currentTitle, winOrLosePage);
                    } else if (currentTitle.equals(arrayList.get(1))) {
                        HyScorePage hyScorePage = new HyScorePage(mContext, strInfo);
                        LinearLayout layout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        layout.addView(hyScorePage);
                        mapView.put(currentTitle, hyScorePage);
                    } else if (currentTitle.equals(arrayList.get(2))) {
                        BigBallPage bigBallPage = new BigBallPage(mContext, strInfo);
                        LinearLayout layout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        layout.addView(bigBallPage);
                        mapView.put(currentTitle, bigBallPage);
                    } else if (currentTitle.equals(arrayList.get(3))) {
                        CanGoalPage canGoalPage = new CanGoalPage(mContext, strInfo);
                        LinearLayout layout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        layout.addView(canGoalPage);
                        mapView.put(currentTitle, canGoalPage);
                    } else if (currentTitle.equals(arrayList.get(4))) {
                        HalfWinAndDefeatPage halfWinAndDefeatPage = new HalfWinAndDefeatPage(mContext, strInfo);
                        LinearLayout layout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        layout.addView(halfWinAndDefeatPage);
                        mapView.put(currentTitle, halfWinAndDefeatPage);
                    } else if (currentTitle.equals(arrayList.get(5))) {
                        OtherTypePage otherTypePage = new OtherTypePage(mContext, strInfo);
                        LinearLayout layout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        layout.addView(otherTypePage);
                        mapView.put(currentTitle, otherTypePage);
                    }
                    TextView textView = (TextView) view;
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // Later taps toggle: the spacer vw_spce takes the page's old visibility and the
                // page takes the opposite one. For a visible page, the spacer becomes VISIBLE, the
                // page GONE and the arrow arrow_up_prodcatelist. The next tap reverses all three.
                int visibility = basePage.getVisibility();
                View vwSpce = adapter.getViewByPosition(position, R.id.vw_spce);
                vwSpce.setVisibility(visibility);
                int disVisible = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                basePage.setVisibility(disVisible);
                int draw = disVisible == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                TextView textView = (TextView) view;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, draw, 0);

            }
        }
    }

    /**
     * Builds and caches the page for one title at an adapter position, the automatic counterpart
     * of a first arrow tap, and does nothing when the title is already cached. Any exception is
     * swallowed. If it is thrown before mapView.put, the title stays uncached and a later arrow
     * tap builds the page instead.
     */
    private void onCreteView(String key, String info, int position) {
        View basePage = mapView.get(key);
        if (null == basePage) {

            try {
                if (key.equals(arrayList.get(0))) {
                    WinOrLosePage winOrLosePage = new WinOrLosePage(mContext, info);
                    LinearLayout layout =
                            (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    layout.addView(winOrLosePage);
                    mapView.put(key, winOrLosePage);
                } else if (key.equals(arrayList.get(1))) {
                    HyScorePage hyScorePage = new HyScorePage(mContext, info);
                    LinearLayout layout =
                            (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    layout.addView(hyScorePage);
                    mapView.put(key, hyScorePage);
                } else if (key.equals(arrayList.get(2))) {
                    BigBallPage bigBallPage = new BigBallPage(mContext, info);
                    LinearLayout layout =
                            (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    layout.addView(bigBallPage);
                    mapView.put(key, bigBallPage);
                } else if (key.equals(arrayList.get(3))) {
                    CanGoalPage canGoalPage = new CanGoalPage(mContext, info);
                    LinearLayout layout =
                            (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    layout.addView(canGoalPage);
                    mapView.put(key, canGoalPage);
                } else if (key.equals(arrayList.get(4))) {
                    HalfWinAndDefeatPage halfWinAndDefeatPage = new HalfWinAndDefeatPage(mContext, info);
                    LinearLayout layout =
                            (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    layout.addView(halfWinAndDefeatPage);
                    mapView.put(key, halfWinAndDefeatPage);
                } else if (key.equals(arrayList.get(5))) {
                    OtherTypePage otherTypePage = new OtherTypePage(mContext, info);
                    LinearLayout layout =
                            (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    layout.addView(otherTypePage);
                    mapView.put(key, otherTypePage);
                }
                // Unlike onItemChildClick, the arrow is looked up in the row by R.id.item_arrow,
                // because no clicked view is at hand here.
                TextView textView =
                        (TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reveals rows one handler tick at a time. resolveData has already added keys[0]. Each run
     * builds the page for keys[index] at position index and advances index; if keys remain, it
     * adds the next key as a row and reposts itself 10 ms later, so each row is in the adapter a
     * tick before its page is built. With three keys, run one builds key 0 and adds key 1, run two
     * builds key 1 and adds key 2, and run three builds key 2 and stops at index 3.
     */
    private void delayAutoDismiss(List<String> keys, final int totalCount, JSONObject jsonObject) {
        // Drops runnables left from an earlier resolveData, so two chains never add rows to the
        // same list.
        dismissHandle.removeCallbacksAndMessages(null);
        final Handler handler = dismissHandle;
        final List<String> finalKeys = keys;
        final JSONObject final_jsonobj = jsonObject;
        handler.postDelayed(new Runnable() {
            // index serves both as the position in keys and as the adapter position. The two match
            // because rows are added in keys order after resolveData emptied the list.
            int index = 0;

            @Override
            public void run() {
                String key = finalKeys.get(index);
                try {
                    String info = final_jsonobj.getString(keyMap.get(key));
                    onCreteView(key, info, index);
                    // index advances only after the field was read. The keys come from
                    // realExistKey, whose fields resolveData checked with has.
                    index++;
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                // totalCount equals keys.size() as passed by resolveData, so finalKeys.get(index)
                // stays in range here.
                if (index < totalCount) {
                    liveGroupAdapter.addData(finalKeys.get(index));

                    handler.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    /**
     * Created on the thread that constructs the fragment, so the row-building runnables run on
     * that thread's looper.
     */
    private Handler dismissHandle = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending row builds are dropped so that none of them touches views after destroy.
        dismissHandle.removeCallbacksAndMessages(null);
    }

    /**
     * Latest parsed response, read when a page is built on tap. It stays null until resolveData
     * runs with non-empty data.
     */
    private JSONObject resultObject;


    private void doFootballLiveForecastRequest() {
        // Clearing bRequest here means onRepeatVisible repeats the request only after
        // UpdateUserCenter sets it again. matchId must parse as an int, or parseInt throws before
        // any request is made.
        bRequest = false;
        DataRepository.getInstance().registerFootballVipForecast(Integer.parseInt(matchId), new OnSuccessAndFaultSub
                (new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        resolveData(result);
                    }

                    @Override
                    public boolean onFault(String result) throws JSONException {
                        JSONObject resultObj = null;
                        try {
                            resultObj = new JSONObject(result);
                            ToastUtils.showShortToast(resultObj.getString("msg"));
                            String code = resultObj.getString("code");
                            if ("3000".equals(code)) {
                                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                                if (null != userInfoDataBean) {
                                    userInfoDataBean.setIs_vip(0);
                                    userInfoDataBean.setVip_limit("0");
                                }
                                onRequestMemberInfo(0);
                                LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }

                    @Override
                    public void onEnd() {
                        // Ends the pull-to-refresh animation started by the refresh listener.
                        mBinding.refreshLayout.finishRefresh();
                    }
                }, getActivity()));
    }


    /**
     * Empty, "[]" or "null" input means no forecast and leads to onRequestMemberInfo(1). Any other
     * input must be a JSON object, or new JSONObject throws to the caller.
     */
    private void resolveData(String result) throws JSONException {
        if (!TextUtils.isEmpty(result) && !"[]".equals(result) && !"null".equals(result)) {
            // State 2 shows the list and hides the pay panel before the rows are rebuilt. The app
            // bar flags are then set to scroll and exit until collapsed and pushed to the
            // activity.
            onRequestMemberInfo(2);
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();
            // The list is emptied and the cached pages are handed to RBasePage.detachAll before
            // the rows are rebuilt.
            liveGroupAdapter.setList(null);
            RBasePage.detachAll(mapView);
            List<String> tempList = new ArrayList<String>(arrayList);
            List<String> realExistKey = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);
            // Keeps, in arrayList order, the titles whose JSON field is present. Outside
            // simple_app mode the embedded response has five of the six fields, so every title but
            // 其他 is kept.
            for (int i = 0; i < tempList.size(); i++) {
                String key = tempList.get(i);
                if (jsonObject.has(keyMap.get(key))) {
                    realExistKey.add(key);
                }
            }
            // When no field is known, the list stays empty but resultObject still holds the
            // response.
            if (realExistKey.isEmpty()) {
                resultObject = jsonObject;
                return;
            }
            String firstItem = realExistKey.get(0);
            // The first row is added right away, and delayAutoDismiss adds the rest.
            if (!liveGroupAdapter.getData().contains(firstItem)) {
                liveGroupAdapter.addData(firstItem);
            }
            resultObject = jsonObject;
            delayAutoDismiss(realExistKey, realExistKey.size(), jsonObject);
        } else {
            onRequestMemberInfo(1);
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Repeats the request only when bRequest was raised since the last one, then reapplies
        // flags to the activity's collapsing toolbar.
        if (bRequest) {
            doFootballLiveForecastRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        // With no user or an empty phone, the login screen opens; otherwise the membership screen
        // opens.
        if (v == mBinding.lyEmpty.tvPayMember) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (null == userInfoDataBean || TextUtils.isEmpty(userInfoDataBean.getPhone())) {//没登录
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    /**
     * The container activity must be a MatchDetailActivity, or the cast throws.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        MatchDetailActivity detailActivity = (MatchDetailActivity) getContainerActivity();
        detailActivity.setCollapsingToolbarLayoutFlag(flags);
    }

    /**
     * State 0 or 1 means no data. An absent user or one with is_vip 0 gets the pay panel, unless
     * the match state parses to a negative number. Any other state shows the list. Outside
     * isfirstdetail, bRequest is cleared for every state.
     */
    public void onRequestMemberInfo(int state) {
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (1 == state || 0 == state) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            // level true means the pay panel replaces the list.
            boolean level = (null == userInfoDataBean || (userInfoDataBean.getIs_vip() == 0)) ? true : false;
            if (level) {
                // For example, with is_vip 0 and match_state "-1", level turns false, so the list
                // with the adapter's empty view shows instead of the pay panel. match_state must
                // be empty or an integer string for parseInt.
                String status = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(status)) {
                    int status_con = Integer.parseInt(status);
                    if (status_con < 0) {
                        level = false;
                    }
                }
            }
            mBinding.refreshLayout.setVisibility(level ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(level ? View.VISIBLE : View.GONE);
            // A signed-in user with is_use_free 1 sees 升级会员. Everyone else, including no user,
            // sees 免费试用.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null &&
                    userInfoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (!level) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                // The pay-panel path also sets the scroll and exit-until-collapsed flags and
                // pushes them to the activity.
                flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Both callbacks only raise bRequest, so the request itself waits for onRepeatVisible.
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
    protected void createObserve() {
        super.createObserve();
        // Any post on REFREPAYMEMBER repeats the request whatever its value, and the observer is
        // tied to the view's lifecycle owner.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), yes -> {
            doFootballLiveForecastRequest();
        });
    }
}
