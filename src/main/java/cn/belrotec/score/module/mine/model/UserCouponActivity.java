/*
 * Shows the user's coupons and props in one paged list under four tabs: coupons, props, used and
 * expired. Selecting a tab, pulling to refresh or reaching the list end all call doGetRequest.
 * That call attaches the matching adapter and fetches currentPage from DataRepository. Replies are
 * parsed into beans and either replace or extend the list. currentPage, selectType and requestSeq
 * are shared by both adapters, and reset() must run before a fresh first-page load. Tapping a row
 * redeems the coupon or uses the prop, or opens another screen, depending on the item's type code.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityUserCouponBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.adapter.UserCouponAdapter;
import cn.belrotec.score.module.mine.model.adapter.UserPropAdapter;
import cn.belrotec.score.module.mine.model.bean.UserCouponBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPropBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.SoundPoolUtil;
import cn.belrotec.score.widget.TabLayout;
import cn.belrotec.score.widget.UserMemeberAddDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡卷  包含  卡卷与道具
 */

public class UserCouponActivity extends RBaseActivity<ActivityUserCouponBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener {
    /**
     * Only one of these adapters is attached to the recycler view at a time: the prop adapter for
     * tab 1 and the coupon adapter for every other tab.
     */
    private UserCouponAdapter userCouponAdapter;
    private UserPropAdapter userPropAdapter;
    /**
     * Next page to request. reset() sets it back to 1, and it advances by one only after a reply
     * brings a full page of 10 rows.
     */
    private int currentPage = 1;
    /**
     * Moved forward by reset(); a reply is applied only if it still matches.
     */
    private int requestSeq = 0;
    /**
     * Position of the selected tab: 0 coupons, 1 props, 2 used, 3 expired.
     */
    private int selectType = 0;

    public static void start(Context context, Activity activity) {
        start(context, activity, 0);
    }

    /**
     * The froneType value is stored as COUPONTYPE_FROME and read back into fromeType, which
     * decides where a type "2" coupon tap leads.
     */
    public static void start(Context context, Activity activity, int froneType) {

        putParmToNextPage("COUPONTYPE_FROME", froneType);
        toNextActivity(context, UserCouponActivity.class, activity);
    }

    /**
     * Stores the tab index under COUPONTYPE_TAB; initEventAndData selects that tab only when this
     * key is present.
     */
    public static void start(Context context, Activity activity, int froneType , int tabIndex) {
        putParmToNextPage("COUPONTYPE_FROME", 0);
        putParmToNextPage("COUPONTYPE_TAB", tabIndex);
        toNextActivity(context, UserCouponActivity.class, activity);
    }

    /**
     * When 1, tapping a type "2" coupon opens the expert plan page directly; otherwise this screen
     * closes and MineFragment.CouPonType is set to "FIRST".
     */
    private int fromeType = 0;
    private int mTabIndex = 0;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        fromeType = (int) getValueFromPrePage("COUPONTYPE_FROME");
        // Without a COUPONTYPE_TAB value, mTabIndex stays 0 and the coupon tab opens first with no
        // sound.
        Object o = getValueFromPrePage("COUPONTYPE_TAB");
        if(o!= null){
            mTabIndex = (int)o;
            playSound();
        }
        // initRecycleView must run before initTab, because selecting a tab calls reset(), which
        // uses the adapters that initRecycleView creates.
        initTitleBar();
        initRecycleView();
        initTab();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_coupon;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("卡券");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // Pull-to-refresh bumps requestSeq through reset() and reloads page 1 of whichever tab is
        // selected.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reset();
                doGetRequest();
            }
        });

        // The refresh layout's own load-more is off; paging comes from each adapter's load-more
        // module, set up in initLoadMoreCoupon.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapters are created once. Taps on fl_layout in either one go to onItemChildClick,
        // which tells the two apart by reference.
        if (userCouponAdapter == null) {
            userCouponAdapter = new UserCouponAdapter();
            userCouponAdapter.addChildClickViewIds(R.id.fl_layout);
            userCouponAdapter.setOnItemChildClickListener(this);
            userCouponAdapter.setEmptyView(R.layout.empty_view);
        }
        if (userPropAdapter == null) {
            userPropAdapter = new UserPropAdapter();
            userPropAdapter.addChildClickViewIds(R.id.fl_layout);
            userPropAdapter.setOnItemChildClickListener(this);
            userPropAdapter.setEmptyView(R.layout.empty_view);
        }
        // The coupon adapter is attached first because tab 0 is the default; doGetRequest swaps it
        // out when the props tab is chosen.
        mBinding.commonRecycleView.swipeTarget.setAdapter(userCouponAdapter);
        initLoadMoreCoupon();
        // autoRefresh fires the onRefresh listener above, which resets the state and loads the
        // first page.
        mBinding.commonRecycleView.contentView.autoRefresh();
    }

    /**
     * Both load-more listeners just call doGetRequest, which reads currentPage. The success
     * handler already advanced it after the last full page.
     */
    private void initLoadMoreCoupon() {
        userCouponAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetRequest();
            }
        });

        userCouponAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, reaching the end does not request more pages while the rows do not yet
        // fill the screen.
        userCouponAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        userPropAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetRequest();
            }
        });

        userPropAdapter.getLoadMoreModule().setAutoLoadMore(true);
        userPropAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * The tab index matches selectType, and doGetUserCouponRequest maps it to the coupon query
     * type.
     */
    private String[] mTypeStrs = {"优惠券", "道具", "已使用", "已过期"};

    private void initTab() {
        mBinding.tab.removeAllTabs();
        // Removing the listener before adding it keeps onTabSelected from being registered twice
        // if initTab runs again.
        mBinding.tab.removeOnTabSelectedListener(this);
        mBinding.tab.addOnTabSelectedListener(this);

        for (int i = 0; i < mTypeStrs.length; i++) {
            TabLayout.Tab tab = mBinding.tab.newTab().setText(mTypeStrs[i]).setTag(i + 1);
            // Adding the tab whose index equals mTabIndex as selected fires onTabSelected, which
            // loads that tab's data.
            mBinding.tab.addTab(tab, i, i == mTabIndex);
        }
    }

    //  重置
    private void reset() {
        // Incrementing requestSeq makes any reply still in flight fail its seq check, so a slow
        // answer for an old tab or refresh cannot overwrite the new list.
        currentPage = 1;
        requestSeq++;
        userCouponAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Only the coupon list is cleared here; the prop list is replaced when its page 1 arrives.
        userCouponAdapter.setList(null);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 to 3, which doGetRequest uses to choose the adapter and query.
        selectType = tab.getPosition();
        reset();
        doGetRequest();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    //item click
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
        if (view.getId() == R.id.fl_layout) {
            if (adapter == userCouponAdapter) {
                final UserCouponBean userCouponBean = (UserCouponBean) adapter.getItem(position);
                // select_type holds the query type stamped at load time: 0 for the coupon tab, 1
                // for used, 2 for expired. Only rows from the coupon tab react to taps.
                if (userCouponBean.getSelect_type() != 0) //已使用或已过期
                    return;
                // For these types, a c_full of "-10" sends the user to the member page. Any other
                // value asks for confirmation first, then redeems through doReceiveVipRequest.
                if ("1".equals(userCouponBean.getC_type())
                        || "4".equals(userCouponBean.getC_type())
                        || "5".equals(userCouponBean.getC_type())
                        || "6".equals(userCouponBean.getC_type())
                        || "8".equals(userCouponBean.getC_type())) {
                    if ("-10".equals(userCouponBean.getC_full())) {
                        UserMemberActivity.start(this, this);
                    } else {
                        new SYDialog.Builder(this)
                                .setAnimStyle(0)
                                .setTitle("提示")
                                .setContent("是否使用优惠券？")
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog iDialog) {
                                        // The coupon title is passed as the day argument and shown
                                        // in the renewal dialog for type "1".
                                        doReceiveVipRequest(userCouponBean.getC_type(), userCouponBean.getId(), userCouponBean.getC_title(), position);
                                        iDialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog iDialog) {
                                        iDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
                if ("7".equals(userCouponBean.getC_type())) { //跳转到会员页面
                    // Request code 11 is matched in onActivityResult, which reloads the coupon tab
                    // when the member page returns result 100.
                    startActivityForResult(new Intent(this, UserMemberActivity.class), 11);
                }
                if ("2".equals(userCouponBean.getC_type())) { //订阅专家  直接跳转专家推荐页面
                    if (fromeType == 1) {
                        // The flag is cleared when the expert page is opened from here, and set to
                        // "FIRST" when this screen closes instead.
                        MineFragment.CouPonType = "";
                        HotExpertPlanActivity.start(this, this);
                    } else {
                        finish();
                        MineFragment.CouPonType = "FIRST";
                    }
                }

                if ("3".equals(userCouponBean.getC_type())) { //购买竞彩
                    UserGuessMainActivity.start(this, this);
                }
            }
            if (adapter == userPropAdapter) {
                UserPropBean propBean = (UserPropBean) adapter.getItem(position);
                // getItem may return null for a position without data, so the tap is ignored in
                // that case.
                if (propBean == null)
                    return;
                //已使用
                if (propBean.getPUse().equals("1"))
                    return;
                //改昵称
                if ("1".equals(propBean.getPType())) {
                    // Request code 10 lets onActivityResult reload the props tab after a
                    // successful rename.
                    startActivityForResult(new Intent(this, UpdateUserNameActivity.class), 10);
                }
                //彩色昵称
                if ("2".equals(propBean.getPType())) {
                    // Integer.parseInt throws NumberFormatException for an id that is not numeric.
                    setNickColorRequest(Integer.parseInt(propBean.getId()), position);
                }
            }
        }
    }

    /**
     * Tab 1 loads props and every other tab loads coupons. The adapter is set only when it
     * differs, so load-more on the same tab does not re-attach it.
     */
    private void doGetRequest() {
        if (selectType == 1) {
            if (mBinding.commonRecycleView.swipeTarget.getAdapter() != userPropAdapter) {
                mBinding.commonRecycleView.swipeTarget.setAdapter(userPropAdapter);
            }
            doGetUserPropRequest();
        } else {
            if (mBinding.commonRecycleView.swipeTarget.getAdapter() != userCouponAdapter) {
                mBinding.commonRecycleView.swipeTarget.setAdapter(userCouponAdapter);
            }
            doGetUserCouponRequest();
        }
    }

    //卡卷
    private void doGetUserCouponRequest() {
        // Props are loaded by doGetUserPropRequest; the selectType check keeps this query from
        // running for tab 1.
        if (selectType == 1)
            return;
        final int finalType;
        // Maps tab position to query type by skipping the props tab: tab 0 gives 0, tab 2 gives 1,
        // tab 3 gives 2.
        if (selectType > 1) {
            finalType = selectType - 1;
        } else {
            finalType = selectType;
        }
        // Captures the sequence at send time so the callbacks can tell whether reset() has run
        // since.
        final int seq = requestSeq;
        DataRepository.getInstance()
                .registerUserCoupon(finalType, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String t) throws JSONException {
                        if (seq != requestSeq)
                            return;
                        List<UserCouponBean> arrayList = new ArrayList<>();
                        UserCouponBean organizeBean;
                        try {
                            JSONArray array = new JSONArray(t);

                            for (int i = 0; i < array.length(); i++) {
                                // Each array element is re-serialized and turned into a bean by
                                // Gson. Stamping finalType on it lets onItemChildClick tell usable
                                // coupons from used or expired ones.
                                organizeBean = GsonUtils.fromJson(array.getJSONObject(i).toString(), UserCouponBean.class);
                                organizeBean.setSelect_type(finalType);
                                arrayList.add(organizeBean);
                            }
                            userCouponAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            // Page 1 replaces the list and any other page appends. Setting
                            // currentPage to 1 again leaves it unchanged.
                            if (currentPage == 1) {
                                userCouponAdapter.setList(arrayList);
                                if (arrayList.size() == 0) {
                                    userCouponAdapter.setEmptyView(R.layout.empty_view);
                                }
                                currentPage = 1;
                            } else {
                                userCouponAdapter.addData(arrayList);
                            }
                            // Fewer than 10 rows marks the end. For example, 10 rows on page 1
                            // move currentPage to 2; if page 2 then brings 3 rows, loadMoreEnd
                            // stops further paging.
                            if (arrayList.size() < 10) {
                                userCouponAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                currentPage += 1;
                                userCouponAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } catch (JSONException e) {
                            // A reply that is not a JSON array is logged, and the list and
                            // load-more state stay as they were.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd() {
                        // Runs whether or not the reply was stale, so the refresh spinner always
                        // stops.
                        mBinding.commonRecycleView.contentView.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        // Only a failed load-more page of the current sequence is marked failed; a
                        // failed first page leaves the list as it is.
                        if (seq == requestSeq && currentPage > 1) {
                            userCouponAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        return false;
                    }
                }, this));
    }

    //道具
    private void doGetUserPropRequest() {
        // Same paging and stale-reply rules as the coupon query, but with no type parameter and
        // only the prop adapter.
        final int seq = requestSeq;
        DataRepository.getInstance()
                .registerUserProp(currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String t) throws JSONException {
                        if (seq != requestSeq)
                            return;
                        List<UserPropBean> arrayList = new ArrayList<>();
                        UserPropBean organizeBean;
                        try {
                            JSONArray array = new JSONArray(t);

                            for (int i = 0; i < array.length(); i++) {
                                organizeBean = GsonUtils.fromJson(array.getJSONObject(i).toString(), UserPropBean.class);
                                arrayList.add(organizeBean);
                            }
                            userPropAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            if (currentPage == 1) {
                                userPropAdapter.setList(arrayList);
                                if (arrayList.size() == 0) {
                                    userPropAdapter.setEmptyView(R.layout.empty_view);
                                }
                                currentPage = 1;
                            } else {
                                userPropAdapter.addData(arrayList);
                            }
                            if (arrayList.size() < 10) {
                                userPropAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                currentPage += 1;
                                userPropAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd() {
                        mBinding.commonRecycleView.contentView.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        if (seq == requestSeq && currentPage > 1) {
                            userPropAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        return false;
                    }
                }, this));
    }

    //使用优惠券
    private void doReceiveVipRequest(final String type, final String cardId, final String day, final int position) {
        // A card id that is not numeric is sent as 0, because the exception is swallowed.
        int id = 0;
        try {
            id = Integer.parseInt(cardId);
        } catch (NumberFormatException ne) {
        }
        DataRepository.getInstance().registerReceiveVip(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) throws JSONException {
                // For type "1" the reply is a JSON object whose vip_limit is an epoch time in
                // seconds. A reply that does not parse ends the handler before the row is removed.
                if ("1".equals(type)) { //会员体验请求
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(t);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    String vipLimit = jsonObject.getString("vip_limit");
                    DataUserInfo locationData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    // Updates the cached user info in place, marking the user as VIP with the new
                    // expiry time.
                    UserInfoDataBean infoDataBean = locationData.getUserInfoDataBean();
                    if (infoDataBean != null) {
                        infoDataBean.setVip_limit(vipLimit); //vip到期时间
                        infoDataBean.setIs_vip(1); //是vip
                    }
                    String vipExp = String.format("续期%s", day);
                    Calendar instance = Calendar.getInstance();
                    // Seconds are multiplied by 1000 for Calendar. MONTH is zero-based, so January
                    // reads 0 and is shown as 1月.
                    instance.setTimeInMillis(Long.parseLong(vipLimit) * 1000);
                    String str = String.format("到期时间：%s", instance.get(Calendar.YEAR) + "年" + (instance.get(Calendar.MONTH) + 1) + "月" + instance.get(Calendar.DATE) + "日");
                    new UserMemeberAddDialog().show(getSupportFragmentManager(), vipExp, str);
                }
                if ("4".equals(type)) {
                    playSound();
                    UserSkilBagDetailActivity.start(UserCouponActivity.this, UserCouponActivity.this);
                }
                if ("5".equals(type)) {
                    playSound();
                    UserPointDetailActivity.start(UserCouponActivity.this, UserCouponActivity.this);
                }
                if ("7".equals(type)) {
                    UserMemberActivity.start(UserCouponActivity.this, UserCouponActivity.this);
                }
                //使用了就要删除当前位置数据
                userCouponAdapter.removeAt(position);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, this));
    }

    //设置彩色昵称
    public void setNickColorRequest(int id, final int position) {
        DataRepository.getInstance()
                .registerGetUserNickColor(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String t) throws JSONException {
                        // Marks the prop as used in memory and redraws only that row. Later taps
                        // on it return early in onItemChildClick.
                        UserPropBean item = userPropAdapter.getItem(position);
                        item.setPUse("1"); //已使用
                        userPropAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        return false;
                    }
                }, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改昵称
        if (requestCode == 10 && resultCode == UpdateUserNameActivity.RESULT_OK) {
            if (selectType == 1) {
                reset();
                doGetRequest();
            }
        }
        // Request code 11 comes from the type "7" coupon; result 100 reloads the list only when
        // the coupon tab is selected.
        if (requestCode == 11 && resultCode == 100) {
            if (selectType == 0) {
                reset();
                doGetRequest();
            }
        }
    }

    private SoundPoolUtil soundPoolUtil;

    /**
     * The sound pool helper is created on first use and reused for later sounds.
     */
    private void playSound() {
        if (soundPoolUtil == null) {
            soundPoolUtil = new SoundPoolUtil(this);
        }
        soundPoolUtil.play(R.raw.purchase);
    }
}
