package cn.belrotec.score.module.main.model.basketball.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.FragmentZqLiveMemberBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;
import cn.belrotec.score.module.main.model.basketball.detail.member.SuspendInfoFragment;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuAdapter;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuBean;
import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;
import cn.belrotec.score.module.main.model.datail.member.ExclusiveRoadFragment;
import cn.belrotec.score.module.main.model.datail.member.bean.BuyMemberBean;
import cn.belrotec.score.module.main.model.datail.member.bean.MemberBean;
import cn.belrotec.score.module.main.model.datail.member.bean.SuperMemberBean;
import cn.belrotec.score.module.main.observer.UpdateIMSDKInfoObserver;
import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.VibrateHelp;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.SuspendSwitchView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the tab strip, the pager and both purchase panels, and acts as their listener for tab,
 * page, switch-view and list-item events. Most handlers end in the same decision about which panel
 * to show: onTabSelected, onPageSelected and resolveData each repeat it, using the same order of
 * checks on the tab's BuyMemberBean.
 */
public class HuiyuanBasketBallFragment extends RBaseFragment<FragmentZqLiveMemberBinding>
        implements View.OnClickListener,
        OnTabSelectListener, ViewPager.OnPageChangeListener, SuspendSwitchView.OnSelectClickListener, OnItemClickListener {

    private HomePageDecisionAdapter homePageDecisionAdapter;
    private String matchId;

    /**
     * Index of the tab last chosen through onTabSelect. updateView moves the pager to this index,
     * and the REFRESHMEMBERLIMIT observer copies it into select_h5 so that a refetch comes back to
     * the same tab.
     */
    private int selectType = 0;
    /**
     * Starts true, and the login-refresh observer sets it true again.
     * doFootballLiveVipWholeRequest clears it, so onRepeatVisible refetches the member data only
     * once after each login change rather than on every return to the screen.
     */
    private boolean bRequest = true;
    /**
     * Set by the IM-info observer. onRepeatVisible rebuilds the tabs when it is set and then
     * clears it, and while it is true updateTabLayout first removes the previous child fragments
     * before building new ones.
     */
    private boolean bRefreshTab = false;

    /**
     * The price option row that is selected now. onClick ignores a tap on this row, so choosing
     * the same option again does not redraw the options or recompute the expiry date.
     */
    private View selectView;
    /**
     * Chosen by the panel logic as 3 (super-member panel), 2 (price-list request) or 4 (member
     * price panel), and sent as the type of each order request. When it is 3, updateChoose and
     * updateWholeChoose return at once.
     */
    private int pay_type;
    private String selectPrice;
    /**
     * One-based position of the selected option in arrayList: 1 means arrayList.get(0). doPay and
     * the payment callbacks read it back.
     */
    private int selectIndex;
    /**
     * A time in seconds, as a string, that updateUserVipLimit sets: the current time, or the
     * user's VIP limit if that limit is still in the future. updateChoose uses it as the start
     * date when it works out the expiry date shown after payment.
     */
    private String vipLimitStr;
    /**
     * Zero until the user accepts the new-user coupon dialog. After that the coupon id is sent
     * with every later order request from this fragment.
     */
    private int coupon60Id = 0;

    /**
     * Created and registered once, on first use, by initWX. onDestroy unregisters it and sets it
     * back to null.
     */
    private BroadcastReceiver wechatPayReceiver;
    private RechargeTypeDialog rechargeTypeDialog;
    /**
     * Parsed from the member-data response and null until the first successful response. While it
     * is null, the tab handlers skip the panel logic and simply show the content page.
     */
    private MemberBean memberBean;
    /**
     * Price options from the member panel data or from the price-list response. updatePriceLayout
     * reads entries 0 to 2 without checks and entry 3 only if present, so the list must hold at
     * least three options.
     */
    private List<UserPayVipBean.ShopBean> arrayList;

    /**
     * Display titles of every tab this screen can offer, in their default order. A length above 1
     * shows the tab bar, and the menu dialog and updateTabLayout fall back to this order when
     * nothing is saved.
     */
    private String[] title = new String[]{ "伤停信息"};

    /**
     * Maps each display title to the key stored in the saved menu string; getMapKey does the
     * reverse lookup. For example, the title "伤停信息" is saved as "Suspend", and getFragment turns
     * "Suspend" into its page.
     */
    private HashMap<String, String> valMap = new HashMap<String, String>() {{
        put("伤停信息", "Suspend");
    }};

    /**
     * Index of the tab to open or keep. Jump events, tab selection, updateTabLayout and
     * getSelectH5 all write to it, and resolveData reads it to pick the tab and the panel.
     */
    private int select_h5 = 0;
    /**
     * Set when a jump event or a tap on the locked panel asks for a particular tab. The next
     * resolveData that reaches the content-page branch opens select_h5 as it is and then clears
     * this flag.
     */
    private boolean jumpFromH5 = false;

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private UpdateIMSDKInfo updateIMSDKInfo = new UpdateIMSDKInfo();

    /**
     * Display titles of the tabs that were built, in pager order. Position i matches page i of the
     * adapter, and getBuyMemberBean and the tab handlers index into this list.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * The member type passed in the arguments. updateTabLayout uses it once to choose the first
     * tab and then clears it, so later rebuilds fall back to getSelectH5.
     */
    private String tabMemberType = "";

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs the same panel choice as onTabSelected, but for a page that has already changed. It
     * asks the adapter for the current page instead of the page at the given position. Unlike
     * onTabSelected, the price-list branch here shows the member panel.
     */
    @Override
    public void onPageSelected(int position) {

        if (memberBean != null) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(position);
            // No purchase data for this tab: both panels are hidden and the method returns before
            // select_h5 is updated.
            if(buyMemberBean == null){
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                return;
            }
            // The checks run in a fixed order: the super-member flag wins over the price-list
            // check, which wins over the plain member flag. Only when none of them applies are
            // both panels hidden and the content page shown.
            if (buyMemberBean.getShowBuySVip() == 1) {
                pay_type = 3;
                mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                setSuperMemberLayout(buyMemberBean.getShop());

            } else if (getShowCheckJuZhen(position)) {
                pay_type = 2;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                doFootballPropCoinsRequest();
            } else if (buyMemberBean.getShowBuyVip() == 1) {
                pay_type = 4;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);

                updateUserVipLimit();
                setMemberEmptyLayout(buyMemberBean.getShopsingle());
            } else {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);

            }

            // The adapter is the one updateTabLayout installs. If the current page shows a web
            // view, it is given the tab's winAndDefeat value to load.
            PageFragmentAdapter pageFragmentAdapter = (PageFragmentAdapter)mBinding.vpMain.getAdapter();
            Fragment fragment = pageFragmentAdapter.getCurrentFragment();
            if(fragment instanceof ExclusiveRoadFragment){
                ((ExclusiveRoadFragment) fragment).setLoadUrl(buyMemberBean.getWinAndDefeat());
            }
        }
        select_h5 = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Moves the pager only when onTabSelected returns true, which means no purchase panel took
     * over. On a tab that shows a panel, the pager stays on the page it was on before.
     */
    @Override
    public void onTabSelect(int position) {
        selectType = position;
        if (onTabSelected(position)) {
            updateView();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Reports the tap through setVipClickMenu, then chooses the panel for the tab. It returns true
     * only when the content page should be shown. If memberBean is still null, it just stores the
     * position in select_h5 and returns true.
     */
    public boolean onTabSelected(int position) {
        setVipClickMenu(position);

        if (memberBean != null) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(position);
            if(buyMemberBean == null){
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                return false;
            }
            if (buyMemberBean.getShowBuySVip() == 1) {
                pay_type = 3;
                mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                setSuperMemberLayout(buyMemberBean.getShop());
                // The super-member branch returns false without updating select_h5, so the stored
                // tab index stays on the previous tab.
                return false;
            }

            // Price-list case: both panels stay hidden until doFootballPropCoinsRequest returns.
            // That request then fills arrayList and records option 1 as the selection.
            if (getShowCheckJuZhen(position)) {
                pay_type = 2;
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();

                doFootballPropCoinsRequest();
                select_h5 = position;
                return false;
            }


            if (buyMemberBean.getShowBuyVip() == 1) {
                pay_type = 4;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);

                updateUserVipLimit();
                setMemberEmptyLayout(buyMemberBean.getShopsingle());
                select_h5 = position;
                return false;
            }

            mBinding.inMember.getRoot().setVisibility(View.GONE);
            mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
            // Uses getItem(position) rather than the current page, because at this point the pager
            // has not yet moved to the new tab.
            PageFragmentAdapter pageFragmentAdapter = (PageFragmentAdapter)mBinding.vpMain.getAdapter();
            Fragment fragment = pageFragmentAdapter.getItem(position);
            if(fragment instanceof ExclusiveRoadFragment){
                ((ExclusiveRoadFragment) fragment).setLoadUrl(buyMemberBean.getWinAndDefeat());
            }
        }
        select_h5 = position;
        return true;
    }

    /**
     * True only when the tab at position has the title "决策矩阵" and there is no cached user, or the
     * cached user has is_vip 0. The cached DataUserInfo must exist, because its getter is called
     * without a null check.
     */
    private boolean getShowCheckJuZhen(int position){

        if(tabList == null || tabList.size() == 0 || tabList.size() < position) {
            return false;
        }
        String title = tabList.get(position);

        if ("决策矩阵".equals(title)) {
            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData,
                    DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0) {
                return true;
            }
            return false;
        }
        return false;

    }

    /**
     * Looks up the purchase data for a tab by its display title. Only "伤停信息" maps to a bean (the
     * suspend section), so any other title, or a null memberBean, gives null. The position must be
     * a valid index into tabList.
     */
    private BuyMemberBean getBuyMemberBean(int position){
        if(memberBean == null){
            return null;
        }
        String title = tabList.get(position);
        BuyMemberBean buyMemberBean = null;
        switch (title){
            case "伤停信息":
                buyMemberBean = memberBean.getSuspend();
                break;
        }
        return buyMemberBean;
    }

    /**
     * Shows the price area, stores the options, renders them (which also selects option 1) and
     * loads the description image at its original size. Any exception is logged, and the method
     * then returns false.
     */
    private boolean setMemberEmptyLayout(UserPayVipSingleBean bean) {
        try {
            mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.VISIBLE);
            mBinding.inMember.rlBottom.setVisibility(View.VISIBLE);
            arrayList = bean.getShop();

            updatePriceLayout(arrayList);
            RequestOptions requestOptions = new RequestOptions().fallback(R.drawable.vip_error).error(R.drawable.vip_error);
            Glide.with(this).load(bean.getVinfo().getDesc_icon())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(mBinding.inMember.ivProfile);
            return true;
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
        return false;
    }

    /**
     * Fills the super-member panel from the bean. With gift_points 0 the gift row is hidden, and
     * isupdate 0 picks the full-payment texts while any other value picks the upgrade texts. Any
     * exception, such as a null bean, gives false.
     */
    private boolean setSuperMemberLayout(SuperMemberBean bean) {
        try {
            mBinding.inSuperMember.llGiftBagTips.setVisibility(bean.getGift_points() == 0 ? View.GONE : View.VISIBLE);
            mBinding.inSuperMember.tvSkilBdg.setText(String.format("赠送%d个积分", bean.getGift_points()));
            mBinding.inSuperMember.tvPayGold.setText(bean.getPrice());
            mBinding.inSuperMember.tvUpdate.setText(bean.getIsupdate() == 0 ? "立即支付" : "立即升级");
            mBinding.inSuperMember.tvMemberTip.setText(bean.getIsupdate() == 0 ? "您是普通用户，升级SVIP" : "您是VIP用户，升级SVIP只需补差价");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Moves the tab strip to the requested index and runs the same path as a user tap, so the
     * panel choice and the click report both happen.
     */
    @Override
    public void setOnItemSelectClick(int select_h5) {
        if (select_h5 >= 0 && select_h5 <= this.tabList.size()) {
            mBinding.tabs.setCurrentTab(select_h5);
            onTabSelect(select_h5);
        }
    }

    /**
     * Reacts only to taps in the decision list, and opens the profile screen for the policy type
     * of the tapped item.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == homePageDecisionAdapter) {
            HomePagePolicyBean policyBean = homePageDecisionAdapter.getItem(position);
            UserDecisionProfileActivity.start(requireContext(), requireActivity(), policyBean.getType());
        }
    }

    /**
     * 用于向该类传递指定参数的工具方法
     *
     * @param matchId
     * @param memberType
     * @return
     */
    public static RBaseFragment newInstance(String matchId, String memberType) {
        RBaseFragment baseFragment = new HuiyuanBasketBallFragment();
        Bundle bundle = new Bundle();
        // initView reads both of these argument keys back through getValueFromPrePage.
        bundle.putString("LIVE_MATCH_ID", matchId);
        bundle.putString("MATCH_DETAIL_MEMBER_TYPE", memberType);
        baseFragment.setArguments(bundle);//将值传递给fragment
        return baseFragment;
    }

    /**
     * Order matters here. The arguments are read first, because updateTabLayout uses
     * tabMemberType. Both panels and the tabs stay hidden until member data arrives; resolveData
     * or the fault handler makes the tabs visible again.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        tabMemberType = getValueFromPrePage("MATCH_DETAIL_MEMBER_TYPE");

        DeviceUtil.isApkInDebug(requireContext());
        initListen();
        initRefreshView();

        mBinding.llTabs.setVisibility(title.length > 1 ? View.VISIBLE : View.GONE);
        mBinding.tabs.setOnTabSelectListener(this);
        mBinding.vpMain.setPagerEnabled(false);
        mBinding.tabs.setVisibility(View.INVISIBLE);
        mBinding.inMember.getRoot().setVisibility(View.GONE);
        mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
        mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.GONE);
        mBinding.inMember.rlBottom.setVisibility(View.GONE);

        // The tabs are built before the request, so tabList and the adapter already exist when
        // resolveData picks a tab from the response.
        updateTabLayout();
        // While the guide's first-detail flag is set, nothing is fetched and the tabs are shown
        // right away.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            doFootballLiveVipWholeRequest();

        }else {
            mBinding.tabs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a saved menu key into its page. "Suspend" is the only known key; any other key gives
     * null, and updateTabLayout skips that entry.
     */
    public RBaseFragment getFragment(String id) {
        RBaseFragment fragment = null;
        switch (id) {
            case "Suspend":
                fragment = SuspendInfoFragment.newInstance(matchId);
                break;
        }

        return fragment;
    }

    /**
     * Turns a menu key into a tab index: it first maps the key back to its display title, then
     * searches tabList. Example: "Suspend" becomes "伤停信息", and then its index. An unknown key, or
     * a title with no tab, gives 0.
     */
    private int getTabPostion(String key) {
        String tab = (String) getMapKey(valMap, key);
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).equals(tab)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Both observers listen on the MatchMain channel. unRegisterMessageReceiver removes exactly
     * this pair.
     */
    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateIMSDKInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateIMSDKInfo);
    }

    private void updateView() {
        // The false argument turns off smooth scrolling, so the pager jumps straight to the tab
        // without animating through the pages in between.
        mBinding.vpMain.setCurrentItem(selectType, false);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_zq_live_member;
    }

    /**
     * Runs when the fragment becomes visible again. It first lets the suspend page update its
     * toolbar flag; exceptions from the cast or from a missing adapter are swallowed. It then
     * refetches if bRequest is set, and otherwise rebuilds the tabs if bRefreshTab is set. A
     * refetch returns early, so any pending tab rebuild waits for the next time the fragment
     * becomes visible.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        try {
            PageFragmentAdapter pageFragmentAdapter = (PageFragmentAdapter) mBinding.vpMain.getAdapter();
            Fragment fragment = pageFragmentAdapter.getCurrentFragment();
            if (fragment instanceof SuspendInfoFragment) {
                ((SuspendInfoFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
        } catch (Exception e) {

        }

        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && bRequest) {
            mBinding.tabs.setVisibility(View.INVISIBLE);
            doFootballLiveVipWholeRequest();
            return;
        }
        if (bRefreshTab) {
            updateTabLayout();
            bRefreshTab = false;
        }
    }

    private void updateMatch(String info) {
    }

    /**
     * bRequest is cleared before the call, so a second return to the screen does not start another
     * fetch. matchId must be a numeric string, because Integer.parseInt throws on anything else.
     */
    private void doFootballLiveVipWholeRequest() {
        bRequest = false;
        BasketBallDataRepository.getInstance().registerFootballVipWhole(Integer.parseInt(matchId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        resolveData(result);
                    }

                    @Override
                    public boolean onFault(String msg) throws JSONException {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(msg);
                            ToastUtils.showShortToast(jsonObject.getString("msg"));
                            String code = jsonObject.getString("code");
                            if ("3000".equals(code)) {

                                DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                                if (userInfoDataBean != null) {
                                    userInfoDataBean.setIs_vip(0);
                                    userInfoDataBean.setVip_limit("0");
                                }

                                if (jsonObject.has("data")) {
                                    String dataVip = jsonObject.getString("data");
                                    MatchLiveTeamInfo.getInstance().setVipMatchCount(dataVip);
                                    updateMatch(dataVip);
                                }
                                mBinding.tabs.setVisibility(View.VISIBLE);
                                onMemberLayout(0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, getActivity()));
    }


    /**
     * Shows the tabs and hides both panels, then ignores empty, "[]" and "null" responses.
     * Otherwise it stores the match block, parses the member data and runs the panel choice for
     * select_h5. Each panel branch moves only the tab strip and returns; only the content-page
     * branch goes on to move the pager.
     */
    private void resolveData(String result) throws JSONException {

        mBinding.tabs.setVisibility(View.VISIBLE);
        mBinding.inMember.getRoot().setVisibility(View.GONE);
        mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
        if (!TextUtils.isEmpty(result) && !"[]".equals(result) && !"null".equals(result)) {
            JSONObject jsonObject;
            jsonObject = new JSONObject(result);
            if (jsonObject.has("Match")) {
                String matchInfo = jsonObject.getString("Match");
                MatchLiveTeamInfo.getInstance().setVipMatchCount(matchInfo);
                updateMatch(matchInfo);
            }

            memberBean = GsonUtils.fromJson(result, MemberBean.class);
            // A select_h5 of 0 counts as "nothing chosen yet", so getSelectH5 may replace it with
            // the first tab that has content and no purchase flag.
            if(select_h5 == 0){
                select_h5 = getSelectH5();
            }
            if (memberBean != null) {

                BuyMemberBean buyMemberBean = getBuyMemberBean(select_h5);
                if(buyMemberBean == null){
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    return;
                }
                if (buyMemberBean.getShowBuySVip() == 1) {
                    pay_type = 3;
                    mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    setSuperMemberLayout(buyMemberBean.getShop());
                    mBinding.tabs.setCurrentTab(select_h5);
                    return;
                }

                if (getShowCheckJuZhen(select_h5)) {
                    pay_type = 2;
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    updateUserVipLimit();
                    doFootballPropCoinsRequest();
                    mBinding.tabs.setCurrentTab(select_h5);
                    return;
                }

                if (buyMemberBean.getShowBuyVip() == 1) {
                    pay_type = 4;
                    mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    updateUserVipLimit();
                    setMemberEmptyLayout(buyMemberBean.getShopsingle());
                    mBinding.tabs.setCurrentTab(select_h5);
                    return;
                }

                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);


                // This repeats the lookup made above, so the bean is non-null here. The middle
                // branch therefore runs when its winAndDefeat is empty, and it then picks the
                // first tab that has one. Example: tabs [no content, content "x"] selects tab 1.
                BuyMemberBean buyMemberBean1 = getBuyMemberBean(select_h5);
                if(buyMemberBean1 != null && jumpFromH5){
                    mBinding.tabs.setCurrentTab(select_h5);
                    jumpFromH5 = false;
                }else if(buyMemberBean1 == null || TextUtils.isEmpty(buyMemberBean1.getWinAndDefeat())) {
                    for (int i = 0; i < tabList.size(); i++) {
                        BuyMemberBean buyMemberBean2 = getBuyMemberBean(i);
                        if(buyMemberBean2 != null && !TextUtils.isEmpty(buyMemberBean2.getWinAndDefeat())){
                            mBinding.tabs.setCurrentTab(i);
                            break;
                        }
                    }

                }else {
                    mBinding.tabs.setCurrentTab(select_h5);
                }

                // After the tab choice, the page at the tab strip's position is asked to load
                // winAndDefeat. The value comes from the select_h5 bean, even when the loop above
                // chose a different tab.
                PageFragmentAdapter pageFragmentAdapter = (PageFragmentAdapter)mBinding.vpMain.getAdapter();
                Fragment fragment = pageFragmentAdapter.getItem(mBinding.tabs.getCurrentTab());
                if(fragment instanceof ExclusiveRoadFragment){
                    ((ExclusiveRoadFragment) fragment).setLoadUrl(buyMemberBean.getWinAndDefeat());
                }
            }

            // For tab 0 the pager is left where it is and selectType is not changed. Any other tab
            // becomes selectType, and the pager moves to it.
            if (mBinding.tabs.getCurrentTab() == 0) {
                return;
            }
            selectType = mBinding.tabs.getCurrentTab();
            updateView();
        }
    }


    /**
     * The member panel is shown unless the match state parses to a negative number. An empty state
     * counts as open: "2" shows the panel, "-1" hides it. A state that is not numeric throws
     * NumberFormatException.
     */
    private void onMemberLayout(int bMatch) {
        String matchState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
        // 比赛状态为负时不显示开通入口
        boolean bOpen = TextUtils.isEmpty(matchState) || Integer.parseInt(matchState) >= 0;
        if (bOpen) {
            mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
            updateUserVipLimit();
        } else {
            mBinding.inMember.getRoot().setVisibility(View.GONE);
        }
    }


    /**
     * Every clickable view in both panels and the menu icon is sent to onClick, which tells them
     * apart by comparing references.
     */
    private void initListen() {
        mBinding.inMember.tvRechangelicense.setOnClickListener(this);
        mBinding.inMember.tvOpenRenew.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice1.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice2.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice3.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice4.setOnClickListener(this);
        mBinding.inSuperMember.llLockDesc.setOnClickListener(this);
        mBinding.inSuperMember.tvMemberExamply.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
    }

    /**
     * The checks are separate ifs, matched against views by reference. A tap on the price row that
     * is already selected returns early. Paying from either panel needs a cached user with a phone
     * number, and otherwise opens login.
     */
    @Override
    public void onClick(View view) {
        if (view == mBinding.inMember.tvRechangelicense) {
            UserMemberHelpActivity.start(getContext(), getActivity());
        }

        if (view == mBinding.inMember.inPrizelayout.llPrice1) {
            if (view == selectView) {
                return;
            }
            updateChoose(1);
        }

        if (view == mBinding.inMember.inPrizelayout.llPrice2) {
            if (view == selectView) {
                return;
            }
            updateChoose(2);
        }

        if (view == mBinding.inMember.inPrizelayout.llPrice3) {
            if (view == selectView) {
                return;
            }
            updateChoose(3);
        }

        if (view == mBinding.inMember.inPrizelayout.llPrice4) {
            if (view == selectView) {
                return;
            }
            updateChoose(4);
        }


        if (view == mBinding.inMember.tvOpenRenew) {
            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                ToastUtils.showShortToast("请先登录");
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            doPay();
        }

        if (view == mBinding.inSuperMember.llLockDesc) {
            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                // Set before opening login, so that the refetch after login goes back to the tab
                // the user was on.
                jumpFromH5 = true;
                return;
            }
            doPay();
        }

        if (view == mBinding.inSuperMember.tvMemberExamply) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity());
        }

        if (view == mBinding.ivMore){
            showEditFragment();
        }
    }

    /**
     * Opens a full-width bottom sheet with a 50% dimmed background. The top grid lists the tabs
     * being shown, and only this grid can be dragged, with a 50 ms vibration when a drag starts.
     * The bottom grid lists the hidden tabs. Tapping an item moves it to the end of the other
     * grid. Confirm saves the top grid through setConfig, and reset reloads both grids from the
     * saved menu.
     */
    private void showEditFragment() {
        new SYDialog.Builder(requireContext())
                .setDialogView(R.layout.dialog_match_detail_menu)
                .setAnimStyle(0)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        RecyclerView recyclerView = view.findViewById(R.id.rv_common);
                        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                        MatchDetailMenuAdapter menuCommonAdapter = (MatchDetailMenuAdapter) recyclerView.getAdapter();

                        if (menuCommonAdapter == null) {
                            menuCommonAdapter = new MatchDetailMenuAdapter();
                            recyclerView.setAdapter(menuCommonAdapter);
                            OnItemDragListener mItemDragListener = new OnItemDragListener() {
                                @Override
                                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                                    VibrateHelp.vSimple(requireContext(), 50);
                                }

                                @Override
                                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                                }

                                @Override
                                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                                }
                            };


                            menuCommonAdapter.getDraggableModule().setDragEnabled(true);
                            menuCommonAdapter.getDraggableModule().setOnItemDragListener(mItemDragListener);
                        }

                        List listCommon = getCommonList();
                        menuCommonAdapter.setList(listCommon);

                        RecyclerView recyclerViewOther = view.findViewById(R.id.rv_other);
                        recyclerViewOther.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                        MatchDetailMenuAdapter menuOtherAdapter = (MatchDetailMenuAdapter) recyclerViewOther.getAdapter();
                        if (menuOtherAdapter == null) {
                            menuOtherAdapter = new MatchDetailMenuAdapter();
                            recyclerViewOther.setAdapter(menuOtherAdapter);
                        }

                        List listOther = getOtherList(listCommon);
                        menuOtherAdapter.setList(listOther);
                        MatchDetailMenuAdapter finalMenuCommonAdapter = menuCommonAdapter;

                        MatchDetailMenuAdapter finalMenuOtherAdapter = menuOtherAdapter;
                        menuCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                // The item is removed and then appended to the other grid, with
                                // bRemove flipped so that the item's state matches the grid it is
                                // now in.
                                MatchDetailMenuBean menuBean = (MatchDetailMenuBean) adapter.getItem(position);
                                adapter.remove(position);
                                menuBean.setbRemove(false);
                                finalMenuOtherAdapter.addData(menuBean);

                            }
                        });


                        menuOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                MatchDetailMenuBean menuBean = (MatchDetailMenuBean) adapter.getItem(position);
                                adapter.remove(position);
                                menuBean.setbRemove(true);
                                finalMenuCommonAdapter.addData(menuBean);
                            }
                        });

                        TextView tvSure = view.findViewById(R.id.tv_sure);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<MatchDetailMenuBean> list = finalMenuCommonAdapter.getData();
                                if(list.size() == 0){
                                    ToastUtils.showShortToast("至少选择一个");
                                    return;
                                }
                                // Joins the shown titles in order, converted to their menu keys
                                // and separated by "##". Example: a single shown "伤停信息" gives
                                // "Suspend". An empty top grid is refused with a toast before this
                                // point.
                                StringBuffer stringBuffer = new StringBuffer("");
                                for (int i = 0; i < list.size(); i++) {
                                    MatchDetailMenuBean menuBean = list.get(i);
                                    stringBuffer.append(valMap.get(menuBean.getMenuStr()));
                                    if(i != list.size() - 1){
                                        stringBuffer.append("##");
                                    }

                                }
                                setConfig(stringBuffer.toString(), dialog);
                            }
                        });

                        TextView tvReset = view.findViewById(R.id.tv_reset);
                        tvReset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List listCommon = getCommonList();
                                finalMenuCommonAdapter.setList(listCommon);
                                List listOther = getOtherList(listCommon);
                                finalMenuOtherAdapter.setList(listOther);
                            }
                        });

                    }
                })
                .show();
    }

    /**
     * The dialog and reset use this list: the titles of the saved menu in saved order, or every
     * title in title order when no saved key matches, all marked as shown.
     */
    private List getCommonList() {
        String menu = (String) SPUtils.get("SETTING_SYS_VIP_MENU_BSK", "");

        List<MatchDetailMenuBean> list = new ArrayList<>();

        // The saved string is split on "##", and any key whose reverse lookup gives an empty title
        // is dropped. Example: "Suspend##Foo" gives only the "伤停信息" entry. If no key survives, the
        // default list below is used.
        String[] keys = TextUtils.isEmpty(menu) ? new String[0] : menu.split("##");
        for (int i = 0; i < keys.length; i++) {
            String menuTitle = (String) getMapKey(valMap, keys[i]);
            if (!TextUtils.isEmpty(menuTitle)) {
                MatchDetailMenuBean menuBean = new MatchDetailMenuBean();
                menuBean.setMenuStr(menuTitle);
                menuBean.setbRemove(true);
                list.add(menuBean);
            }
        }
        if (list.size() > 0) {
            return list;
        }

        for (int i = 0; i < title.length; i++) {
            MatchDetailMenuBean menuBean = new MatchDetailMenuBean();
            menuBean.setMenuStr(title[i]);
            menuBean.setbRemove(true);
            list.add(menuBean);
        }

        return list;
    }

    /**
     * Returns each title from the title array that is not in commonList, keeping the title array's
     * order. bRemove is left at its default. If commonList holds every title, the result is empty.
     */
    private List getOtherList(List<MatchDetailMenuBean> commonList) {

        List<MatchDetailMenuBean> list = new ArrayList<>();

        for (int i = 0; i < title.length; i++) {
            boolean bFind = false;
            for (int k = 0; k < commonList.size(); k++) {
                if (title[i].equals(commonList.get(k).getMenuStr())) {
                    bFind = true;
                    break;
                }
            }
            if (!bFind) {
                MatchDetailMenuBean detailMenuBean = new MatchDetailMenuBean();
                detailMenuBean.setMenuStr(title[i]);
                list.add(detailMenuBean);
            }
        }
        return list;
    }

    /**
     * 通过值获取键
     *
     * @param map   集合
     * @param value 值
     * @return 键
     */
    private Object getMapKey(Map map, Object value) {
        // The result is "" when no entry has this value. If several keys share the value, the
        // first one in the HashMap's iteration order wins. A null value in the map would throw on
        // the equals call.
        Object key = "";
        for (Object getKey : map.keySet()) {
            if (map.get(getKey).equals(value)) {
                key = getKey;
                break;
            }
        }
        return key;
    }


    /**
     * Records option index (one-based) as the selection and its price, without touching any view.
     * It does nothing while the super-member panel is active.
     */
    private void updateWholeChoose(int index) {
        if (pay_type == 3) {
            return;
        }
        UserPayVipBean.ShopBean priceInfo = arrayList.get(index - 1);
        int isUse = priceInfo.getIs_use();
        selectIndex = index;
        selectPrice = priceInfo.getPrice();
        String strday = priceInfo.getNum();

    }

    /**
     * Selects option index (one-based): it sets selectView, highlights that option's backgrounds
     * and check mark, and shows its price followed by " 元". It then computes the expiry date shown
     * after payment and the button label. The index must lie inside arrayList. The tip labels
     * exist only for options 1 and 4, as in updatePriceLayout.
     */
    private void updateChoose(int index) {
        if (pay_type == 3) {
            return;
        }
        UserPayVipBean.ShopBean priceInfo = arrayList.get(index - 1);
        int isUse = priceInfo.getIs_use();
        selectIndex = index;
        selectPrice = priceInfo.getPrice();
        String strday = priceInfo.getNum();

        if (selectIndex == 1) {
            selectView = mBinding.inMember.inPrizelayout.llPrice1;
        } else if (selectIndex == 2) {
            selectView = mBinding.inMember.inPrizelayout.llPrice2;
        } else if (selectIndex == 3) {
            selectView = mBinding.inMember.inPrizelayout.llPrice3;
        } else if (selectIndex == 4) {
            selectView = mBinding.inMember.inPrizelayout.llPrice4;
        }

        mBinding.inMember.inPrizelayout.ivPrice1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvTips1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.ivPrice2.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay2.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.ivPrice3.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay3.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.ivPrice4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvTips4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.inMember.inPrizelayout.tvRight1.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight2.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight3.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight4.setVisibility(index == 4 ? View.VISIBLE : View.INVISIBLE);

        mBinding.inMember.tvPayGold.setText(selectPrice + " 元");
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
        if (userInfoDataBean != null) {

            // vipLimitStr has to be set first by updateUserVipLimit. The start date is then the
            // later of now and the current VIP limit, and the option's day count is added through
            // VeDate.getNextDay. Example: with no active VIP and num "30", the date shown is 30
            // days from today.
            String vipt = vipLimitStr;
            try {
                String beginDate = VeDate.getStringDate(vipt, "yyyy-MM-dd");
                String date = VeDate.getNextDay(beginDate, strday, "yyyy.MM.dd");
                mBinding.inMember.tvEndtime.setText(String.format("(支付后%s到期)", date));

                // Label rules: a VIP who has used the free option gets "立即续费"; otherwise a price
                // of "0" gets "立即试用". Non-VIP users get the same rule with "立即开通" in place of
                // "立即续费". A ParseException leaves the old date and label.
                if (userInfoDataBean.getIs_vip() == 1) {
                    if(userInfoDataBean.getIs_use_free() == 1){
                        mBinding.inMember.tvOpenRenew.setText("立即续费");
                    }else {
                        mBinding.inMember.tvOpenRenew.setText("0".equals(selectPrice) ? "立即试用" : "立即续费");
                    }

                } else {
                    if(userInfoDataBean.getIs_use_free() == 1){
                        mBinding.inMember.tvOpenRenew.setText("立即开通");
                    }else {
                        mBinding.inMember.tvOpenRenew.setText("0".equals(selectPrice) ? "立即试用" : "立即开通");
                    }

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Payment needs consent first, but only for the member panel. On that panel, a price of zero
     * is ordered directly, with no channel dialog: channel 1 in debug builds and channel 2
     * otherwise. Any other price, or the super-member panel, opens the channel dialog.
     */
    private void doPay() {
        if (!getCheckConsent()) {
            return;
        }

        UserPayVipBean.ShopBean shopBean = null;
        if (mBinding.inSuperMember.getRoot().getVisibility() != View.VISIBLE) {
            // selectIndex is one-based, and defaultChoose sets it to 1 whenever the prices are
            // rendered. A price with no decimal point is padded first: "0" becomes "0.00" and
            // matches the free case, while "19.9" keeps its point and goes to the dialog.
            shopBean = arrayList.get(selectIndex - 1);
            String price = shopBean.getPrice();
            if (price.indexOf(".") == -1) {
                price += ".00";
            }

            if (price.equals("0.00")) {
                if (DeviceUtil.isApkInDebug(requireContext())) {
                    doPayOrdersRequest(1, Integer.parseInt(shopBean.getId()), pay_type, coupon60Id);
                } else {
                    doPayOrdersRequest(2, Integer.parseInt(shopBean.getId()), pay_type, coupon60Id);
                }

                return;
            }
        }

        // The dialog and its listener are created once and then reused. The listener reads
        // pay_type and coupon60Id when it fires, so it uses the values from the latest panel
        // choice.
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = new RechargeTypeDialog();
            rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int type, int id) {
                    // Maps the dialog's choice to an order channel: 0 to 2, 1 to 1, 2 to 11 and 3
                    // to 10. doPayOrdersRequest handles channels 2, 4 and 1 in their own branches;
                    // every other channel goes to its last branch.
                    switch (type) {
                        case 0: //支付宝
                            doPayOrdersRequest(2, id, pay_type, coupon60Id);
                            break;

                        case 1:
                            doPayOrdersRequest(1, id, pay_type, coupon60Id);
                            break;
                        case 2:
                            doPayOrdersRequest(11, id, pay_type, coupon60Id);
                            break;
                        case 3:
                            doPayOrdersRequest(10, id, pay_type, coupon60Id);

                            break;
                    }
                }
            });
        }


        // showNow commits the dialog transaction at once, before showPayNum is called on the
        // dialog. On the super-member panel no price is passed to it.
        rechargeTypeDialog.showNow(getChildFragmentManager(), "rechargeTypeDialog");
        if (mBinding.inSuperMember.getRoot().getVisibility() == View.VISIBLE) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(mBinding.vpMain.getCurrentItem());
            if(buyMemberBean != null){
                buyMemberBean.getShop();
            }
        } else {
            rechargeTypeDialog.showPayNum(shopBean.getPrice(), Integer.parseInt(shopBean.getId()));
        }
    }

    /**
     * Places an order: id is the channel, id2 the shop item id, type the pay_type and the last
     * value the coupon. For channel 2, a 10-character result is stored as the VIP limit, which
     * updateUserVipLimit reads as seconds. Any other result is passed to the payment SDK as order
     * data. Channels 4 and 1 start the two WeChat flows.
     */
    private void doPayOrdersRequest(int id, int id2, int type, int coupon60Id) {
        DataRepository.getInstance().registerFootballPayOrders(id, id2, type, coupon60Id,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        if (id == 2) {  //支付宝
                            if (result.length() == 10) {
                                DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                                if (userInfoDataBean != null) {
                                    userInfoDataBean.setVip_limit(result);
                                    userInfoDataBean.setIs_vip(1);
                                    userInfoDataBean.setIs_use_free(1);
                                    updateUserVipLimit();
                                    if (type != 3) {
                                        // After a direct activation, the first option priced "0"
                                        // is marked unused, and the prices are redrawn. This step
                                        // is skipped for super-member orders.
                                        for (int i = 0; i < arrayList.size(); i++) {
                                            UserPayVipBean.ShopBean shopBean = arrayList.get(i);
                                            if (shopBean.getPrice().equals("0")) {
                                                shopBean.setIs_use(0);
                                                break;
                                            }
                                        }
                                        updatePriceLayout(arrayList);
                                    }
                                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                                    // Refetching makes resolveData choose the panels again for the
                                    // new membership. The message and the LiveDataBus post then
                                    // tell other screens to reload member data.
                                    doFootballLiveVipWholeRequest();

                                    StoneMessage stoneMessage = new StoneMessage();
                                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                                }
                            } else {
                                onStartAlipay(result);
                            }
                        } else if (id == 4) {
                            onStartWeiChatCLpay(result);
                        } else if (id == 1) {
                            onStartWeiChatpay(result);
                        } else {
                            // Other channels, including the coupon order sent with channel 0: a
                            // 10-character result activates VIP as above, but without the
                            // free-option reset. Any other result only refetches and posts the
                            // refresh event.
                            if (result.length() == 10) {
                                DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                                if (userInfoDataBean != null) {
                                    userInfoDataBean.setVip_limit(result);
                                    userInfoDataBean.setIs_vip(1);
                                    updateUserVipLimit();
                                    if (type != 3) {
                                        updatePriceLayout(arrayList);
                                    }
                                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                                    doFootballLiveVipWholeRequest();
                                    StoneMessage stoneMessage = new StoneMessage();
                                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                                }
                            } else {
                                doFootballLiveVipWholeRequest();
                                LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                            }
                        }
                    }

                    @Override
                    public boolean onFault(String msg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, getContext(), false));
    }

    /**
     * 支付宝支付
     *
     * @param orderNo
     */
    private void onStartAlipay(String orderNo) {
        PayUtils.aliPay(getActivity(), orderNo, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String payResult) {
                PayResult result = new PayResult(payResult);
                String resultStatus = result.getResultStatus();
                String callockMsg = result.getResult();
                switch (resultStatus) {
                    case "9000":
                        if (!TextUtils.isEmpty(callockMsg)) {
                            doPayDoAlipayRequest(callockMsg);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    case "8000":
                    case "6004":
                        if (TextUtils.isEmpty(callockMsg)) {
                            ToastUtils.showShortToast("支付失败");
                        } else {
                            doPayDoAlipayRequest(callockMsg);
                        }
                        break;
                    default:
                        ToastUtils.showShortToast("支付失败");
                        if (DeviceUtil.isApkInDebug(requireContext())) {
                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        }
                        break;
                }
            }
        });
    }

    private void onStartWeiChatCLpay(String timestamp) {
        // The receiver is registered before the pay call, so the broadcast carrying the payment
        // result can be received.
        initWX();
        PayUtils.wxClpay(getContext(), timestamp);
    }

    private void onStartWeiChatpay(String timestamp) {
        initWX();
        PayUtils.wxpay(getContext(), timestamp);
    }

    /**
     * Registers the receiver once, with the application context, for the pay-result action. A "0"
     * code reloads the user and the member data. Empty and other codes are ignored, and so is any
     * call after the first.
     */
    private void initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String code = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }
                    if ("0".equals(code)) { //支付确定
                        doGetUserDataRequest();
                        doFootballLiveVipWholeRequest();
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, and set back to null so that a later initWX would
        // register a new receiver.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        super.onDestroy();
    }

    // 提交支付宝支付结果进行校验
    private void doPayDoAlipayRequest(String json) {
        // On success, the returned value becomes the VIP limit and the selected option is redrawn
        // so its expiry date updates. Then the panels are hidden, the member data is refetched,
        // and other screens are notified. On failure, only the member panel is hidden and a
        // member-info message is sent.
        DataRepository.getInstance().registerFootballPayDoAlipay(json,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setVip_limit(result);
                            userInfoDataBean.setIs_vip(1);
                            updateUserVipLimit();
                            updateChoose(selectIndex);
                            mBinding.inMember.getRoot().setVisibility(View.GONE);
                            mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                            doFootballLiveVipWholeRequest();
                            StoneMessage stoneMessage = new StoneMessage();
                            stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        }
                    }

                    @Override
                    public boolean onFault(String msg) throws JSONException {
                        mBinding.inMember.getRoot().setVisibility(View.GONE);
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                        return true;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, getContext(), false));
    }

    /**
     * The super-member panel needs no consent. The member panel needs its consent box ticked, and
     * otherwise shows a toast and blocks payment.
     */
    private boolean getCheckConsent() {
        if (mBinding.inSuperMember.getRoot().getVisibility() == View.VISIBLE) {
            return true;
        }

        if (mBinding.inMember.rbConsent.isChecked()) {
            return true;
        }
        ToastUtils.showShortToast("请先勾选同意充值协议");
        return false;
    }

    /**
     * Records option 1 as the selection through updateWholeChoose, without drawing any price rows.
     */
    private void updateWholePriceLayout(List<UserPayVipBean.ShopBean> arrayList) {
        updateWholeChoose(1);
    }

    /**
     * Draws three or four price rows from the list. For each row: the original price is struck
     * through when it differs from the price, the day count is shown, gift points are hidden but
     * keep their space when "0", and the discount label follows is_discount. Ends by selecting
     * option 1. Example: original "30", price "19.9" shows "原价 ¥ 30" struck through.
     */
    private void updatePriceLayout(List<UserPayVipBean.ShopBean> arrayList) {
        ConstraintLayout constraintLayout = mBinding.inMember.inPrizelayout.llLayoutPrice;
        constraintLayout.setVisibility(View.VISIBLE);
        String originPrice1 = arrayList.get(0).getPrice_original();
        String payPrice1 = arrayList.get(0).getPrice();
        if (originPrice1.equals(payPrice1)) {
            mBinding.inMember.inPrizelayout.tvOrigPrice1.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice1.setText(String.format("原价 ¥ %s", originPrice1));
            mBinding.inMember.inPrizelayout.tvOrigPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice1.getPaint().setAntiAlias(true);
        }

        mBinding.inMember.inPrizelayout.tvPrice1.setText(String.format("¥%s", arrayList.get(0).getPrice()));
        String tips = String.format("%s 天", arrayList.get(0).getNum());
        mBinding.inMember.inPrizelayout.tvDay1.setText(tips);
        // A price of "0" shows the day count with the once-per-person tip in place of the plain
        // day label.
        mBinding.inMember.inPrizelayout.tvTips1.setVisibility(payPrice1.equals("0") ? View.VISIBLE : View.GONE);
        mBinding.inMember.inPrizelayout.tvTips1.setText(tips + "\n每人仅限一次");
        mBinding.inMember.inPrizelayout.tvDay1.setVisibility(payPrice1.equals("0") ? View.INVISIBLE : View.VISIBLE);
        // Visibility here depends on the text set just above, so this line must come after the
        // setText call.
        mBinding.inMember.inPrizelayout.tvOrigPrice1.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice1.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inMember.inPrizelayout.tvSkillBag1.setText(String.format("+%s积分", arrayList.get(0).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag1.setVisibility("0".equals(arrayList.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag1, arrayList.get(0).getVip_icon());
        // An empty discount leaves the view with its previous text. Whether the view is shown
        // depends on is_discount alone.
        if (!TextUtils.isEmpty(arrayList.get(0).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount1.setText(String.format("限时%s折", arrayList.get(0).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount1.setVisibility(arrayList.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        String originPrice2 = arrayList.get(1).getPrice_original();
        String payPrice2 = arrayList.get(1).getPrice();
        if (originPrice2.equals(payPrice2)) {
            mBinding.inMember.inPrizelayout.tvOrigPrice2.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice2.setText(String.format("原价 ¥ %s", originPrice2));
            mBinding.inMember.inPrizelayout.tvOrigPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice2.getPaint().setAntiAlias(true);
        }

        mBinding.inMember.inPrizelayout.tvPrice2.setText(String.format("¥%s", arrayList.get(1).getPrice()));
        String tips2 = String.format("%s 天", arrayList.get(1).getNum());
        mBinding.inMember.inPrizelayout.tvDay2.setText(tips2);
        mBinding.inMember.inPrizelayout.tvOrigPrice2.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice2.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inMember.inPrizelayout.tvSkillBag2.setText(String.format("+%s积分", arrayList.get(1).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag2.setVisibility("0".equals(arrayList.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag2, arrayList.get(1).getVip_icon());
        if (!TextUtils.isEmpty(arrayList.get(1).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount2.setText(String.format("限时%s折", arrayList.get(1).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount2.setVisibility(arrayList.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        String originPrice3 = arrayList.get(2).getPrice_original();
        String payPrice3 = arrayList.get(2).getPrice();
        if (originPrice3.equals(payPrice3)) {
            mBinding.inMember.inPrizelayout.tvOrigPrice3.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice3.setText(String.format("原价 ¥ %s", originPrice3));
            mBinding.inMember.inPrizelayout.tvOrigPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice3.getPaint().setAntiAlias(true);
        }

        mBinding.inMember.inPrizelayout.tvPrice3.setText(String.format("¥%s", arrayList.get(2).getPrice()));
        String tips3 = String.format("%s 天", arrayList.get(2).getNum());
        mBinding.inMember.inPrizelayout.tvDay3.setText(tips3);
        mBinding.inMember.inPrizelayout.tvOrigPrice3.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice3.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inMember.inPrizelayout.tvSkillBag3.setText(String.format("+%s积分", arrayList.get(2).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag3.setVisibility("0".equals(arrayList.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag3, arrayList.get(2).getVip_icon());
        if (!TextUtils.isEmpty(arrayList.get(2).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount3.setText(String.format("限时%s折", arrayList.get(2).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount3.setVisibility(arrayList.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        // The fourth row is shown only when a fourth option exists. Its original-price label is
        // hidden when the price is "0", not when its text is empty.
        mBinding.inMember.inPrizelayout.llPrice4.setVisibility(arrayList.size() > 3 ? View.VISIBLE : View.GONE);
        if (arrayList.size() > 3) {

            String originPrice4 = arrayList.get(3).getPrice_original();
            String payPrice4 = arrayList.get(3).getPrice();
            if (originPrice4.equals(payPrice4)) {
                mBinding.inMember.inPrizelayout.tvOrigPrice4.setText("");
            } else {
                mBinding.inMember.inPrizelayout.tvOrigPrice4.setText(String.format("原价 ¥ %s", originPrice4));
                mBinding.inMember.inPrizelayout.tvOrigPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.inMember.inPrizelayout.tvOrigPrice4.getPaint().setAntiAlias(true);
            }

            mBinding.inMember.inPrizelayout.tvPrice4.setText(String.format("¥%s", arrayList.get(3).getPrice()));
            String tips4 = String.format("%s 天", arrayList.get(3).getNum());
            mBinding.inMember.inPrizelayout.tvDay4.setText(tips4);
            mBinding.inMember.inPrizelayout.tvTips4.setVisibility(payPrice4.equals("0") ? View.VISIBLE : View.GONE);
            mBinding.inMember.inPrizelayout.tvTips4.setText(tips4 + "\n每人仅限一次");
            mBinding.inMember.inPrizelayout.tvDay4.setVisibility(payPrice4.equals("0") ? View.INVISIBLE : View.VISIBLE);
            mBinding.inMember.inPrizelayout.tvOrigPrice4.setVisibility(payPrice4.equals("0") ? View.GONE : View.VISIBLE);
            mBinding.inMember.inPrizelayout.tvSkillBag4.setText(String.format("+%s积分", arrayList.get(3).getGift_points()));
            mBinding.inMember.inPrizelayout.tvSkillBag4.setVisibility("0".equals(arrayList.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag4, arrayList.get(3).getVip_icon());
            if (!TextUtils.isEmpty(arrayList.get(3).getDiscount())) {
                mBinding.inMember.inPrizelayout.tvDiscount4.setText(String.format("限时%s折", arrayList.get(3).getDiscount()));
            }
            mBinding.inMember.inPrizelayout.tvDiscount4.setVisibility(arrayList.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        }
        defaultChoose();
    }

    /**
     * Resets the selection to option 1 each time the prices are redrawn.
     */
    private void defaultChoose() {
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
        updateChoose(1);
    }

    /**
     * Loads the icon scaled to 9 dp per side and sets it as the start drawable of the text.
     * onLoadCleared leaves the drawable in place.
     */
    private void setSilkBagTextLeft(TextView silkBagView, String url) {
        Glide.with(requireContext())
                .load(url)
                .override(ScreenUtils.dip2px(requireContext(), 9))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        silkBagView.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Fetches the price list with argument 3, stores the options as arrayList, records option 1,
     * and fills the decision list. A coupon value that is non-null and not "0" shows the new-user
     * dialog. Confirming it stores the coupon id and orders with channel 0, item 0 and type 2.
     */
    private void doFootballPropCoinsRequest() {
        DataRepository.getInstance().registerFootballPropVipWhole(3, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        UserPayVipBean userPayMemberBean = GsonUtils.fromJson(result, UserPayVipBean.class);
                        arrayList = userPayMemberBean.getShop();
                        updateWholePriceLayout(arrayList);
                        if (homePageDecisionAdapter == null) {
                            initPageDecisionRecycleView();
                        }
                        homePageDecisionAdapter.setList(userPayMemberBean.getViplst());

                        if (userPayMemberBean.getNew_user_coupon60() != null && !"0".equals(userPayMemberBean.getNew_user_coupon60())) {
                            NewPeopleDialog newPeopleDialog = new NewPeopleDialog();
                            newPeopleDialog.show(getChildFragmentManager(), "newPeopleDialog");
                            newPeopleDialog.setSureButtonListener(new NewPeopleDialog.OnSureClickListener() {
                                @Override
                                public void setOnItemClick() {
                                    coupon60Id = Integer.parseInt(userPayMemberBean.getNew_user_coupon60());
                                    doPayOrdersRequest(0, 0, 2, coupon60Id);
                                }
                            });
                        }
                        userPayMemberBean.getVip();
                    }

                    @Override
                    public boolean onFault(String msg) {
                        try {
                            JSONObject jsonObject = new JSONObject(msg);
                            // Any fault code except "2100" shows the server message. Messages that
                            // are not JSON are ignored.
                            if (!"2100".equals(jsonObject.getString("code"))) {
                                ToastUtils.showShortToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                        }
                        return true;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, getContext(), false));
    }

    /**
     * Sets vipLimitStr to the current time in seconds, then replaces it with the user's vip_limit
     * when that limit lies in the future. vip_limit is read as seconds and multiplied by 1000
     * before it is compared with the current time in milliseconds. An empty limit, or "0", keeps
     * the current time.
     */
    private void updateUserVipLimit() {
        long now = VeDate.getNow().getTime() / 1000;
        vipLimitStr = String.valueOf(now);

        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();

        if (userInfoDataBean != null) {
            int color = Color.parseColor("#ff0000");
            String vip_limit = userInfoDataBean.getVip_limit();
            if (TextUtils.isEmpty(vip_limit) || "0".equals(vip_limit)) {
                return;
            }

            long limit_vip = (Long.parseLong(vip_limit) * 1000);
            long now_vip = VeDate.getNow().getTime();
            if ((limit_vip - now_vip) > 0) {

                vipLimitStr = vip_limit;
                try {
                    String date = VeDate.getStringDate(vip_limit, "yyyy.MM.dd");
                    date += "到期";
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                color = Color.parseColor("#686868");
            }
        }
    }

    private void initRefreshView() {
    }

    /**
     * 查询用户信息
     */
    public void doGetUserDataRequest() {
        final String sign = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerGetUserData(sign,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException, ParseException {
                        UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(result, UserInfoDataBean.class);
                        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        userInfo.setUserInfoDataBean(userInfoDataBean);

                        if (userInfoDataBean.getIs_vip() == 1) {
                            updateUserVipLimit();
                            updateChoose(selectIndex);
                            mBinding.inMember.getRoot().setVisibility(View.GONE);
                            StoneMessage stoneMessage = new StoneMessage();
                            stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                        }
                        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        YSFUserInfoUtils.login();
                    }

                    @Override
                    public boolean onFault(String msg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                    }
                }, getContext(), false));
    }

    /**
     * Removes duplicate keys and keeps first-occurrence order. If "getAllPrototype" appears, it is
     * moved to the front. Example: "A##getAllPrototype##A" gives "getAllPrototype##A". The string
     * is saved to the server first; only on success is it stored locally, the tabs rebuilt and the
     * dialog closed, so on failure the dialog stays open.
     */
    private void setConfig(String menu, IDialog dialog) {
        if(menu.contains("getAllPrototype")) {
            menu = "getAllPrototype##" + menu;
        }
        String[] arr = menu.split("##");
        Set set = new LinkedHashSet(Arrays.asList(arr));
        StringBuilder stringBuilder1 = new StringBuilder();
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()){
            stringBuilder1.append(iterator.next()).append("##");
        }

        // Removes the trailing "##" added after the last key. An empty set leaves the builder
        // empty.
        if(stringBuilder1.length() > 2){
            stringBuilder1.delete(stringBuilder1.length() - 2, stringBuilder1.length());
        }
        DataRepository.getInstance().registerFootballSettingConfig("user_match_vip_menu_bsk", stringBuilder1.toString(),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        SPUtils.put("SETTING_SYS_VIP_MENU_BSK", stringBuilder1.toString());
                        updateTabLayout();
                        dialog.dismiss();
                    }

                    @Override
                    public boolean onFault(String msg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, requireContext()));
    }


    /**
     * Reports a tab tap to the server. The tab's title must have an entry in mVipBasketBallMenuMap
     * with a numeric value, because it is passed to Integer.parseInt.
     */
    private void setVipClickMenu(int position) {
        if(tabList.size() < position){
            return;
        }
        String menu = tabList.get(position);
        int cid = Integer.parseInt(UserMemberConString.mVipBasketBallMenuMap.get(menu));
        DataRepository.getInstance().registerFootballVipClickMenu(cid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                    }

                    @Override
                    public boolean onFault(String msg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, requireContext(), false));
    }

    /**
     * Rebuilds tabList and a new pager adapter from the saved menu keys, or from the default title
     * order when nothing is saved. Keys with no page are skipped, and if none remain it returns
     * with tabList cleared. It then picks the first tab, from tabMemberType or from getSelectH5,
     * and runs onTabSelect on it.
     */
    private void updateTabLayout() {
        String menu = (String) SPUtils.get("SETTING_SYS_VIP_MENU_BSK", "");

        List<RBaseFragment> fragments = new ArrayList<>();

        // The old pages are removed using the old tabList, so this step must run before
        // tabList.clear().
        if(mBinding.vpMain.getAdapter() != null && bRefreshTab) {
            PageFragmentAdapter pageFragmentAdapter = (PageFragmentAdapter) mBinding.vpMain.getAdapter();
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (int i = 0; i < tabList.size(); i++) {
                transaction.remove(pageFragmentAdapter.getItem(i));
            }
            transaction.commitAllowingStateLoss();
        }

        tabList.clear();
        String[] strings;
        if (TextUtils.isEmpty(menu)) {
            List<String> arr = new ArrayList<>();
            for (int i = 0; i < title.length; i++) {
                arr.add(valMap.get(title[i]));
            }
            strings = arr.toArray(new String[arr.size()]);
        } else {
            strings = menu.split("##");
        }
        for (int i = 0; i < strings.length; i++) {
            if (TextUtils.isEmpty(strings[i])) {
                continue;
            }
            RBaseFragment rBaseFragment = getFragment(strings[i]);
            if (rBaseFragment != null) {
                fragments.add(rBaseFragment);
                tabList.add((String) getMapKey(valMap, strings[i]));
            }

        }
        if (fragments.size() == 0) {
            return;
        }

        // The passed member type is mapped through mVipBasketBallHashMap to a title and then
        // looked up in tabList, with 0 as the fallback. It is cleared so that later rebuilds
        // ignore it.
        if(!TextUtils.isEmpty(tabMemberType)){
            String cid = UserMemberConString.mVipBasketBallHashMap.get(tabMemberType);
            int j = 0;
            for (int i = 0; i < tabList.size(); i++){
                if(tabList.get(i).equals(cid)){
                    j = i;
                    break;
                }
            }
            select_h5 = j;
            tabMemberType = "";
        }else {
            select_h5 = getSelectH5();
        }
        // When the index is not yet a valid tab, as on the first build when the strip has no tabs,
        // the tab data is set first and the selection is posted so it runs after layout. Otherwise
        // the index is selected before the tab data is replaced.
        if (select_h5 >= mBinding.tabs.getTabCount()) {
            mBinding.tabs.setTabData(tabList.toArray(new String[]{}));
            mBinding.tabs.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.tabs.setCurrentTab(select_h5, false);
                }
            });
        } else {
            mBinding.tabs.setCurrentTab(select_h5);
            mBinding.tabs.setTabData(tabList.toArray(new String[]{}));
        }

        PageFragmentAdapter tabFragmentAdapter = new PageFragmentAdapter(getChildFragmentManager(), fragments);
        mBinding.vpMain.setAdapter(tabFragmentAdapter);

        onTabSelect(select_h5);
    }

    /**
     * Returns the current select_h5 if its tab has content and no VIP purchase flag; otherwise the
     * first tab that meets both conditions, otherwise 0. Without member data or tabs it returns 0.
     */
    private int getSelectH5(){
        if(memberBean == null || tabList.size() == 0) {
            return 0;
        }
        //优先显示选中的
        if(select_h5 < tabList.size()) {
            BuyMemberBean singleBean = getBuyMemberBean(select_h5);
            if(singleBean != null && !TextUtils.isEmpty(singleBean.getWinAndDefeat())
                    && singleBean.getShowBuyVip() == 0) {
                return select_h5;
            }
        }

        for (int i = 0; i < tabList.size(); i++){
            BuyMemberBean singleBean = getBuyMemberBean(i);
            if(singleBean != null && !TextUtils.isEmpty(singleBean.getWinAndDefeat())
                    && singleBean.getShowBuyVip() == 0) {
                return i;
            }
        }

        return 0;

    }

    public void showAllProtoList(boolean bShow) {
        if (!bShow) {
            return;
        }
        List<SupenedBean> arrayList = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            SupenedBean supenedBean = new SupenedBean();
            supenedBean.setSelected(i == select_h5);
            supenedBean.setName(tabList.get(i));
            arrayList.add(supenedBean);
        }
    }

    //更新IM信息
    private class UpdateIMSDKInfo extends UpdateIMSDKInfoObserver {
        /**
         * Only marks the tabs for a rebuild. onRepeatVisible carries out the rebuild the next time
         * the fragment becomes visible.
         */
        @Override
        public void onUpdateImSDKInfo() {
            bRefreshTab = true;
        }
    }

    /**
     * 刷新用户登录信息
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        /**
         * Only marks the member data as stale. onRepeatVisible refetches it the next time the
         * fragment becomes visible.
         */
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }
    }

    /**
     * Every observer here is bound to the view lifecycle, so events stop arriving once the view is
     * destroyed.
     */
    @Override
    protected void createObserve() {
        super.createObserve();

        // Maps the menu key to a tab index and marks a jump. The next resolveData opens that tab.
        LiveDataBus.INSTANCE.with("JUMPMEMBERTONGPEI", String.class).observeStick(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                select_h5 = getTabPostion(s);
                jumpFromH5 = true;
            }
        }, true);

        // A true value refetches and reopens the tab chosen last; false is ignored.
        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(!aBoolean) {
                    return;
                }
                jumpFromH5 = true;
                select_h5 = selectType;
                doFootballLiveVipWholeRequest();
            }
        });

        // Any login-state change refetches the member data, whatever the posted value.
        LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                doFootballLiveVipWholeRequest();
            }
        });

        // Maps the member type to a title through mVipBasketBallHashMap and stores its index, or 0
        // if no tab matches, for the next resolveData to open.
        LiveDataBus.INSTANCE.with("SWITCHMEMBERTAB", String.class).observeStick(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {

                if(TextUtils.isEmpty(title)){
                    return;
                }
                String cid = UserMemberConString.mVipBasketBallHashMap.get(title);
                int j = 0;
                for (int i = 0; i < tabList.size(); i++){
                    if(tabList.get(i).equals(cid)){
                        j = i;
                        break;
                    }
                }
                select_h5 = j;
                jumpFromH5 = true;
            }
        }, true);

        // Switches at once to the tab with this display title (tab 0 if none matches), running the
        // same path as a user tap.
        LiveDataBus.INSTANCE.with("SWITCHFROMALLMEMBERTAB", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {

                if(TextUtils.isEmpty(title)){
                    return;
                }
                int j = 0;
                for (int i = 0; i < tabList.size(); i++){
                    if(tabList.get(i).equals(title)){
                        j = i;
                        break;
                    }
                }

                mBinding.tabs.setCurrentTab(j);
                onTabSelect(j);
            }
        });
    }

    private void initPageDecisionRecycleView() {
    }
}
