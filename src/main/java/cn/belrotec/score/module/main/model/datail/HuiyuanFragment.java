/*
 * Shows a match's member-only analysis as a tab strip over a pager that cannot be swiped, with two
 * purchase panels that cover locked tabs. The tab set is built from a saved "##"-joined list of
 * value keys, or a default list, and is filtered to the title set for this build.
 * doFootballLiveVipWholeRequest loads per-tab access data into memberBean. resolveData,
 * onTabSelected and onPageSelected then read each tab's BuyMemberBean and pick one of three views:
 * the super-member panel (pay_type 3), the single-VIP price panel (pay_type 4), or the unlocked
 * page. Buying goes from doPay to doPayOrdersRequest. That call either applies a returned expiry
 * at once or passes an order string to PayUtils, and each path ends in another member request.
 * tabList must stay index-aligned with the tab strip and the pager's pages, and fields such as
 * select_h5, jumpFromH5, selectIndex and arrayList carry the chosen tab and offer between steps.
 */
package cn.belrotec.score.module.main.model.datail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuAdapter;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuBean;
import cn.belrotec.score.module.main.model.datail.member.BetfairIndexFragment;
import cn.belrotec.score.module.main.model.datail.member.DiscreteModelFragment;
import cn.belrotec.score.module.main.model.datail.member.ExclusiveRoadFragment;
import cn.belrotec.score.module.main.model.datail.member.ExtremeReboundFragment;
import cn.belrotec.score.module.main.model.datail.member.FalseBallWarningFragment;
import cn.belrotec.score.module.main.model.datail.member.ForecastAgencyFragment;
import cn.belrotec.score.module.main.model.datail.member.LotteryCompetFragment;
import cn.belrotec.score.module.main.model.datail.member.RecordAapectFragment;
import cn.belrotec.score.module.main.model.datail.member.SameOddsFragment;
import cn.belrotec.score.module.main.model.datail.member.StaticPredictFragment;
import cn.belrotec.score.module.main.model.datail.member.TeamValueFragment;
import cn.belrotec.score.module.main.model.datail.member.TransactionAnalysisFragment;
import cn.belrotec.score.module.main.model.datail.member.bean.BuyMemberBean;
import cn.belrotec.score.module.main.model.datail.member.bean.MemberBean;
import cn.belrotec.score.module.main.model.datail.member.bean.SuperMemberBean;
import cn.belrotec.score.module.main.observer.UpdateIMSDKInfoObserver;
import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.VibrateHelp;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the tab strip's selection, the pager's page changes and every clickable
 * control of both purchase panels, telling them apart by view identity in onClick.
 */
public class HuiyuanFragment extends RBaseFragment<FragmentZqLiveMemberBinding> implements View.OnClickListener, OnTabSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Per-tab access data parsed in resolveData. It is null until the first successful member
     * request, and while it is null the tab handlers skip all panel logic and treat every tab as
     * open.
     */
    private MemberBean memberBean;
    /**
     * Index last chosen on the tab strip. updateView moves the pager to it, and the
     * REFRESHMEMBERLIMIT observer copies it into select_h5 so that a refresh keeps the same tab.
     */
    private int selectType = 0;
    /**
     * Starts true and is cleared each time the member request is sent. UpdateUserCenter sets it
     * again after a login-info change, so the next onRepeatVisible sends a new request.
     */
    private boolean bRequest = true;
    /**
     * Set by UpdateIMSDKInfo. onRepeatVisible rebuilds the tabs once and clears it, unless a
     * pending member request takes that visit first.
     */
    private boolean bRefreshTab = false;

    /**
     * Price row currently highlighted. onClick ignores a tap on this same row, so updateChoose
     * runs only when the choice changes.
     */
    private View selectView;
    /**
     * Offers for the single-VIP panel, indexed from 0, while price rows and selectIndex count from
     * 1. updatePriceLayout reads at least three entries and a fourth when present.
     */
    private List<UserPayVipBean.ShopBean> arrayList;
    /**
     * Price string of the selected offer. Only the exact string "0" makes updateChoose offer the
     * trial label.
     */
    private String selectPrice;
    /**
     * Epoch seconds as a string, set by updateUserVipLimit to the current time or to a still-valid
     * VIP expiry. updateChoose counts the selected offer's days from this value.
     */
    private String vipLimitStr;
    /**
     * One-based row of the chosen offer. doPay and updateChoose read arrayList at selectIndex - 1,
     * so it must be between 1 and the offer count before a payment.
     */
    private int selectIndex;
    /**
     * 3 while the super panel is chosen, 4 for the single-VIP panel. It is sent with every order,
     * and updateChoose returns at once when it is 3.
     */
    private int pay_type;
    /**
     * Registered lazily by initWX on the first receiver-based payment and unregistered in
     * onDestroy; null means it is not registered.
     */
    private BroadcastReceiver wechatPayReceiver;
    /**
     * Created on the first doPay that needs it and reused afterwards, so its pay-type listener is
     * attached only once.
     */
    private RechargeTypeDialog rechargeTypeDialog;
    /**
     * Stays 0 until the new-user coupon dialog is confirmed. It is then passed with every later
     * order from this fragment.
     */
    private int coupon60Id = 0;

    private String matchId;
    /**
     * Three tab title sets: ten titles here, eight in swTitle and seven in oppoTitle. getTabList
     * picks one per build, and every saved or default menu is filtered against it, so a title
     * outside the chosen set never becomes a tab.
     */
    private String[] title = {"独家盘路", "同赔制导", "超级身价", "离散分析", "假球预警", "机构预测", "砖家赢亏", "热度统计", "极限反弹", "静态预测"};
    private String[] swTitle = {"战绩特征", "同奖分析", "同赔制导", "超级身价", "热度统计", "机构预测", "极限反弹", "静态预测"};
    private String[] oppoTitle = {"战绩特征", "同奖分析", "超级身价", "热度统计", "机构预测", "极限反弹", "静态预测"};
    /**
     * Maps each display title to the value key used in the saved menu string and by getFragment.
     * It covers all twelve titles of the three arrays. getMapKey reverses it, which works because
     * every value is unique.
     */
    private HashMap<String, String> valMap = new HashMap<String, String>() {
        {
            put("独家盘路", "getBaccara");
            put("同赔制导", "getSameOdds");
            put("超级身价", "PlayerValue");
            put("离散分析", "GetDiscrete");
            put("假球预警", "Warning");
            put("机构预测", "Forecast");
            put("砖家赢亏", "BetFa");
            put("热度统计", "Trade");
            put("同奖分析", "getJcSame");
            put("战绩特征", "getFeature");
            put("静态预测", "getStaticPredict");
            put("极限反弹", "getRebound");
        }
    };

    /**
     * Maps each title to the numeric id string that setVipClickMenu parses and reports. It has an
     * entry for every title in valMap, so a built tab always finds one.
     */
    private HashMap<String, String> menuMap = new HashMap<String, String>() {
        {
            put("独家盘路", "26");
            put("同赔制导", "23");
            put("超级身价", "21");
            put("离散分析", "22");
            put("假球预警", "27");
            put("机构预测", "20");
            put("砖家赢亏", "28");
            put("热度统计", "25");
            put("同奖分析", "30");
            put("战绩特征", "31");
            put("极限反弹", "32");
            put("静态预测", "33");
        }
    };

    /**
     * Tab index to show after the next data load or rebuild. The jump observer, the tab and page
     * handlers and getSelectH5 all write it.
     */
    private int select_h5 = 0;
    /**
     * When true, resolveData selects select_h5 on an unlocked tab even if that tab's winAndDefeat
     * is empty, then clears the flag. The jump and limit-refresh observers set it, and so does a
     * logged-out tap on the super panel.
     */
    private boolean jumpFromH5 = false;
    /**
     * Titles of the built tabs in display order. The same index addresses the tab strip, the
     * adapter's pages and getBuyMemberBean, which switches on the title.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * Created with the fragment so that the same two instances are registered and later
     * unregistered on the MatchMain channel.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private UpdateIMSDKInfo updateIMSDKInfo = new UpdateIMSDKInfo();

    /**
     * Subscribes to three bus events through the view's lifecycle owner, so delivery stops when
     * the view is destroyed.
     */
    @Override
    protected void createObserve() {
        super.createObserve();
        // Turns a value key such as getSameOdds into a tab index; a key with no built tab yields
        // 0. Only the target is stored here, and the next resolveData applies it.
        LiveDataBus.INSTANCE.with("JUMPMEMBERTONGPEI", String.class).observeStick(getViewLifecycleOwner(), type -> {
            select_h5 = getTabPostion(type);
            jumpFromH5 = true;
        }, true);


        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).observe(getViewLifecycleOwner(), refresh -> {
            // A false value is ignored. A true value keeps the tab the user is on by copying
            // selectType and flagging the jump, then reloads the access data.
            if (!refresh) return;
            jumpFromH5 = true;
            select_h5 = selectType;
            doFootballLiveVipWholeRequest();
        });

        // Any login-state value, success or not, reloads the access data, so panels match the
        // current account.
        LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).observe(getViewLifecycleOwner(), isSuccess -> doFootballLiveVipWholeRequest());
    }

    @Override
    protected void registerMessageReceiver() {
        // Both observers listen on the MatchMain channel, and unRegisterMessageReceiver must use
        // the same channel and the same instances.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateIMSDKInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateIMSDKInfo);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_zq_live_member;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The match id must be a decimal integer string, because doFootballLiveVipWholeRequest parses
     * it with Integer.parseInt. initView reads it back under the same LIVE_MATCH_ID key.
     */
    public static RBaseFragment newInstance(String matchId) {
        HuiyuanFragment huiyuanFragment = new HuiyuanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        huiyuanFragment.setArguments(bundle);
        return huiyuanFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        DeviceUtil.isApkInDebug(requireContext());
        initListen();
        initRefreshView();
        mBinding.tabs.setOnTabSelectListener(this);
        // Swiping is turned off, so pages change only through the tab strip, and every change
        // passes the purchase checks in onTabSelected.
        mBinding.vpMain.setPagerEnabled(false);
        // The tab strip and both purchase panels stay hidden until member data or a fault reply
        // arrives; resolveData and the fault handler show the strip again.
        mBinding.tabs.setVisibility(View.INVISIBLE);
        mBinding.inMember.getRoot().setVisibility(View.GONE);
        mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
        mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.GONE);
        mBinding.inMember.rlBottom.setVisibility(View.GONE);
        // Tabs are built before any data, so memberBean is null here. The onTabSelect at the end
        // of updateTabLayout therefore only reports the click and moves the pager.
        updateTabLayout();

        // When the guide flag isfirstdetail is set, no request is made and the strip is shown at
        // once. With memberBean still null, every tab then opens until a later request fills it.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            doFootballLiveVipWholeRequest();
        } else {
            mBinding.tabs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Mirrors onTabSelected for a page change but never moves the pager, and asks the adapter for
     * its current fragment instead of one by position. select_h5 follows the page in every case
     * except a tab with no bean.
     */
    @Override
    public void onPageSelected(int position) {
        if (memberBean != null) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(position);
            if (buyMemberBean == null) {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                return;
            }
            // The super-member flag is tested first, so a bean with both buy flags at 1 shows only
            // the super panel.
            if (buyMemberBean.getShowBuySVip() == 1) {
                pay_type = 3;
                mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);

                setSuperMemberLayout(buyMemberBean.getShop());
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

            // After the panel choice, a current page that is an ExclusiveRoadFragment receives the
            // bean's winAndDefeat URL, whichever panel is showing.
            Fragment item1 = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getCurrentFragment();
            if (item1 instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) item1).setLoadUrl(buyMemberBean.getWinAndDefeat());
            }
        }
        select_h5 = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The pager moves only when onTabSelected reports the tab as open. For a locked tab the
     * previous page stays current while a purchase panel is shown.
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
     * Reports the click through setVipClickMenu first. It then returns true when the tab may be
     * shown, which means no member data yet or a bean with neither buy flag set. A missing bean or
     * the super panel case returns false without touching select_h5. The single-VIP case also
     * returns false but records the position in select_h5.
     */
    public boolean onTabSelected(int position) {
        setVipClickMenu(position);
        if (memberBean != null) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(position);
            if (buyMemberBean == null) {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                return false;
            }
            if (buyMemberBean.getShowBuySVip() == 1) {
                pay_type = 3;
                mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);

                setSuperMemberLayout(buyMemberBean.getShop());
                return false;
            } else if (buyMemberBean.getShowBuyVip() == 1) {
                pay_type = 4;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                setMemberEmptyLayout(buyMemberBean.getShopsingle());
                select_h5 = position;
                return false;
            } else {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);

                // Takes the adapter's item at this position. If it is an ExclusiveRoadFragment,
                // the bean's winAndDefeat is passed as its URL before updateView moves the pager
                // there.
                Fragment item = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getItem(position);
                if (item instanceof ExclusiveRoadFragment) {
                    ((ExclusiveRoadFragment) item).setLoadUrl(buyMemberBean.getWinAndDefeat());
                }
            }
        }
        select_h5 = position;
        return true;
    }

    /**
     * Maps the title at position to the matching MemberBean getter. A title with no case gives
     * null. tabList.get throws for a position outside tabList, so callers must pass an index from
     * the current tab set.
     */
    private BuyMemberBean getBuyMemberBean(int position) {
        if (memberBean == null) return null;
        BuyMemberBean bean = null;
        switch (tabList.get(position)) {
            case "独家盘路":
                bean = memberBean.getGetBaccara();
                break;
            case "同赔制导":
                bean = memberBean.getGetSameOdds();
                break;
            case "超级身价":
                bean = memberBean.getPlayerValue();
                break;
            case "离散分析":
                bean = memberBean.getGetDiscrete();
                break;
            case "假球预警":
                bean = memberBean.getWarning();
                break;
            case "机构预测":
                bean = memberBean.getForecast();
                break;
            case "砖家赢亏":
                bean = memberBean.getBetFa();
                break;
            case "热度统计":
                bean = memberBean.getTrade();
                break;
            case "同奖分析":
                bean = memberBean.getGetJcSame();
                break;
            case "战绩特征":
                bean = memberBean.getGetFeature();
                break;
            case "静态预测":
                bean = memberBean.getGetStaticPredict();
                break;
            case "极限反弹":
                bean = memberBean.getGetRebound();
                break;
        }
        return bean;
    }


    /**
     * Shows the price section and bottom bar, adopts the bean's offers as arrayList, and renders
     * them, which also selects row 1. Any exception, such as fewer than three offers or a missing
     * vinfo, is logged and yields false, with arrayList possibly already replaced.
     */
    private boolean setMemberEmptyLayout(UserPayVipSingleBean userPayVipSingleBean) {
        try {
            mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.VISIBLE);
            mBinding.inMember.rlBottom.setVisibility(View.VISIBLE);
            arrayList = userPayVipSingleBean.getShop();
            updatePriceLayout(arrayList);

            RequestOptions requestOptions = new RequestOptions()
                    .fallback(R.drawable.vip_error)
                    .error(R.drawable.vip_error);
            // Loads the description image at its original size into ivProfile. Failure is handled
            // by Glide and does not reach the catch.
            Glide.with(this)
                    .load(userPayVipSingleBean.getVinfo().getDesc_icon())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(mBinding.inMember.ivProfile);
            return true;
        } catch (Exception exception) {
            Log.e(TAG, exception.toString());
        }
        return false;
    }

    /**
     * Fills the super panel. The gift line is hidden when the gift count is 0. isupdate picks the
     * texts: 0 gives the pay label and the ordinary-user tip, any other value gives the upgrade
     * label and the difference-price tip. Any exception returns false and leaves whatever text was
     * already set.
     */
    private boolean setSuperMemberLayout(SuperMemberBean superMemberBean) {
        try {
            mBinding.inSuperMember.llGiftBagTips.setVisibility(superMemberBean.getGift_silkbag() == 0 ? View.GONE : View.VISIBLE);
            // The %d format needs getGift_silkbag to return an integer type; with 3 the line reads
            // the gift prefix, 3, and the points suffix.
            mBinding.inSuperMember.tvSkilBdg.setText(String.format("赠送%d个积分", superMemberBean.getGift_silkbag()));
            mBinding.inSuperMember.tvPayGold.setText(superMemberBean.getPrice());
            mBinding.inSuperMember.tvUpdate.setText(superMemberBean.getIsupdate() == 0 ? "立即支付" : "立即升级");
            mBinding.inSuperMember.tvMemberTip.setText(superMemberBean.getIsupdate() == 0 ? "您是普通用户，升级SVIP" : "您是VIP用户，升级SVIP只需补差价");


            return true;
        } catch (Exception exception) {
            return false;
        }

    }

    /**
     * Jumps to selectType without animation. Callers set selectType first; resolveData does so
     * just before calling.
     */
    private void updateView() {
        mBinding.vpMain.setCurrentItem(selectType, false);
    }

    /**
     * Looks up the title for a value key in reverse, then returns that title's index in tabList.
     * It falls back to 0 when the key is unknown or the title is not among the built tabs.
     * Example: with three tabs and the key's title third, the result is 2.
     */
    private int getTabPostion(String val) {
        int postion = 0;
        String key = (String) getMapKey(valMap, val);
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).equals(key)) {
                postion = i;
                break;
            }
        }
        return postion;
    }

    /**
     * On each return to view, the current page first refreshes its collapsing-toolbar flag. Each
     * page class has its own method, so the checks go by class. Any exception here, such as no
     * adapter yet, is ignored so the reload and rebuild checks below still run.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        try {
            Fragment item = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getCurrentFragment();
            if (item instanceof ForecastAgencyFragment) {
                ((ForecastAgencyFragment) item).updateCollapsingToolbarLayoutFlag();
            }
            if (item instanceof TransactionAnalysisFragment) {
                ((TransactionAnalysisFragment) item).updateCollapsingToolbarLayoutFlag();
            }
            if (item instanceof FalseBallWarningFragment) {
                ((FalseBallWarningFragment) item).updateCollapsingToolbarLayoutFlag();
            }
            if (item instanceof TeamValueFragment) {
                ((TeamValueFragment) item).updateCollapsingToolbarLayoutFlag();
            }

            if (item instanceof BetfairIndexFragment) {
                ((BetfairIndexFragment) item).updateCollapsingToolbarLayoutFlag();
            }

            if (item instanceof DiscreteModelFragment) {
                ((DiscreteModelFragment) item).updateCollapsingToolbarLayoutFlag();
            }

            if (item instanceof SameOddsFragment) {
                ((SameOddsFragment) item).updateCollapsingToolbarLayoutFlag();
            }

            if (item instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) item).updateCollapsingToolbarLayoutFlag();
            }

            if (item instanceof LotteryCompetFragment) {
                ((LotteryCompetFragment) item).updateCollapsingToolbarLayoutFlag();
            }

            if (item instanceof RecordAapectFragment) {
                ((RecordAapectFragment) item).updateCollapsingToolbarLayoutFlag();
            }

            if (item instanceof ExtremeReboundFragment) {
                ((ExtremeReboundFragment) item).updateCollapsingToolbarLayoutFlag();
            }

            if (item instanceof StaticPredictFragment) {
                ((StaticPredictFragment) item).updateCollapsingToolbarLayoutFlag();
            }
        } catch (Exception ignored) {
        }


        // A pending re-request, set after a login change, wins over a pending tab rebuild. This
        // visit returns early and bRefreshTab waits for a later visit. The strip stays hidden
        // until resolveData or the fault handler shows it.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && bRequest) {
            mBinding.tabs.setVisibility(View.INVISIBLE);
            doFootballLiveVipWholeRequest();
            return;
        }

        // The rebuild runs once per flag; clearing it afterwards keeps later visits from
        // rebuilding again.
        if (bRefreshTab) {
            updateTabLayout();
            bRefreshTab = false;
        }
    }

    /**
     * Creates a new page for this match from a value key; an unknown key yields null, which
     * updateTabLayout skips. Every call makes a fresh instance, so a tab rebuild replaces every
     * page.
     */
    public RBaseFragment getFragment(String val) {

        RBaseFragment fragment = null;
        switch (val) {
            case "getBaccara":
                fragment = ExclusiveRoadFragment.Companion.newInstance(matchId);
                break;
            case "getSameOdds":
                fragment = SameOddsFragment.newInstance(matchId);
                break;
            case "PlayerValue":
                fragment = TeamValueFragment.newInstance(matchId);
                break;
            case "GetDiscrete":
                fragment = DiscreteModelFragment.newInstance(matchId);
                break;
            case "Warning":
                fragment = FalseBallWarningFragment.newInstance(matchId);
                break;
            case "Forecast":
                fragment = ForecastAgencyFragment.newInstance(matchId);
                break;
            case "BetFa":
                fragment = BetfairIndexFragment.newInstance(matchId);
                break;
            case "Trade":
                fragment = TransactionAnalysisFragment.newInstance(matchId);
                break;
            case "getJcSame":
                fragment = LotteryCompetFragment.newInstance(matchId);
                break;
            case "getFeature":
                fragment = RecordAapectFragment.newInstance(matchId);
                break;
            case "getStaticPredict":
                fragment = StaticPredictFragment.newInstance(matchId);
                break;
            case "getRebound":
                fragment = ExtremeReboundFragment.newInstance(matchId);
                break;
        }
        return fragment;
    }

    /**
     * Clears bRequest before sending, so a login change during the request can set it again for
     * the next visit. Integer.parseInt throws here if matchId is not numeric.
     */
    private void doFootballLiveVipWholeRequest() {
        bRequest = false;
        DataRepository.getInstance()
                .registerFootballVipWhole(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String json) throws JSONException {
                        resolveData(json);
                    }

                    @Override
                    public void onEnd() {
                    }

                    // Shows the server's msg. Only the code "3000" changes state: the user bean is
                    // marked non-VIP with limit "0", the count from data is shown, the strip
                    // reappears, and onMemberLayout decides whether the member panel shows. A
                    // reply without msg or code is only printed.
                    @Override
                    public boolean onFault(String json) throws JSONException {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            ToastUtils.showShortToast(jsonObject.getString("msg"));
                            if ("3000".equals(jsonObject.getString("code"))) {
                                UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                                if (userInfoDataBean != null) {
                                    userInfoDataBean.setIs_vip(0);
                                    userInfoDataBean.setVip_limit("0");
                                }
                                if (jsonObject.has("data")) {
                                    String vipMatchCount = jsonObject.getString("data");
                                    MatchLiveTeamInfo.getInstance().setVipMatchCount(vipMatchCount);
                                    updateMatch(vipMatchCount);
                                }

                                mBinding.tabs.setVisibility(View.VISIBLE);

                                onMemberLayout(0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }, getActivity()));
    }

    /**
     * Shows the strip and hides both panels before parsing, so a stale panel never survives a
     * reload. An empty reply ("", "[]" or "null") returns here with no panel and with memberBean
     * keeping its previous value.
     */
    private void resolveData(String json) throws JSONException {
        mBinding.tabs.setVisibility(View.VISIBLE);
        mBinding.inMember.getRoot().setVisibility(View.GONE);
        mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
        if (TextUtils.isEmpty(json) || "[]".equals(json) || "null".equals(json)) {
            return;
        }
        JSONObject jsonObject = new JSONObject(json);
        // The optional Match field is the member match count. It is stored on MatchLiveTeamInfo
        // and shown in the header before the rest is parsed.
        if (jsonObject.has("Match")) {
            String vipMatchCount = jsonObject.getString("Match");
            MatchLiveTeamInfo.getInstance().setVipMatchCount(vipMatchCount);
            updateMatch(vipMatchCount);
        }

        // Replaces memberBean. When select_h5 is 0 it is recomputed by getSelectH5, which keeps 0
        // only if tab 0 is open with a URL and otherwise finds the first such tab.
        memberBean = GsonUtils.fromJson(json, MemberBean.class);
        if (select_h5 == 0) {
            select_h5 = getSelectH5();
        }
        if (memberBean != null) {
            // Applies the same panel choice as onTabSelected to select_h5. In the two locked cases
            // the strip is moved to that tab and the method returns, leaving selectType and the
            // pager as they were.
            BuyMemberBean buyMemberBean = getBuyMemberBean(select_h5);
            if (buyMemberBean == null) {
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
            } else if (buyMemberBean.getShowBuyVip() == 1) {
                pay_type = 4;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                setMemberEmptyLayout(buyMemberBean.getShopsingle());
                mBinding.tabs.setCurrentTab(select_h5);
                return;
            } else {
                // For an open tab the target is chosen in this order: a pending jump, then
                // select_h5 if its URL is non-empty, then the first tab with a URL; if none has
                // one, the strip stays put. Example: select_h5 2 with no jump, tabs 0 to 2 without
                // URL and tab 3 with one gives tab 3.
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);

                BuyMemberBean buyMemberBean1 = getBuyMemberBean(select_h5);
                if (buyMemberBean1 != null && jumpFromH5) {
                    mBinding.tabs.setCurrentTab(select_h5);
                    jumpFromH5 = false;
                } else if (buyMemberBean1 != null && !TextUtils.isEmpty(buyMemberBean1.getWinAndDefeat())) {
                    mBinding.tabs.setCurrentTab(select_h5);
                } else {
                    // This scan tests only the URL, not the buy flags, so it can land on a locked
                    // tab that the next selection will cover with a panel.
                    for (int i = 0; i < tabList.size(); i++) {
                        BuyMemberBean buyMemberBean2 = getBuyMemberBean(i);
                        if (buyMemberBean2 != null && !TextUtils.isEmpty(buyMemberBean2.getWinAndDefeat())) {
                            mBinding.tabs.setCurrentTab(i);
                            break;
                        }
                    }
                }
                // Reads the strip's index back, because any branch above may have changed it, and
                // passes that tab's URL to the page if it is an ExclusiveRoadFragment.
                Fragment fragment = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getItem(mBinding.tabs.getCurrentTab());
                BuyMemberBean currentBean = getBuyMemberBean(mBinding.tabs.getCurrentTab());
                if (fragment instanceof ExclusiveRoadFragment && currentBean != null) {
                    ((ExclusiveRoadFragment) fragment).setLoadUrl(currentBean.getWinAndDefeat());
                }
            }
        }

        // Only a non-zero tab syncs selectType and moves the pager here; for tab 0 the pager keeps
        // its current page.
        if (mBinding.tabs.getCurrentTab() != 0) {
            selectType = mBinding.tabs.getCurrentTab();
            updateView();
        }
    }

    /**
     * Inserts the count string as given into the 30-day member match line; no number parsing
     * happens.
     */
    private void updateMatch(String count) {
        mBinding.tvMatchCount.setText(String.format("最近30天会员专享比赛信息%s场", count));
    }

    /**
     * Shows the member panel unless the live detail's match_state is non-empty and below zero.
     * Examples: "-1" hides it, while "" or "2" shows it. A non-numeric state makes
     * Integer.parseInt throw. Showing the panel also refreshes vipLimitStr through
     * updateUserVipLimit.
     */
    private void onMemberLayout(int state) {
        String match_state = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
        boolean bKaiPan = true;
        if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0) {
            bKaiPan = false;
        }
        if (bKaiPan) {
            mBinding.inMember.getRoot().setVisibility(View.VISIBLE);

            updateUserVipLimit();
        } else {
            mBinding.inMember.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Routes the purchase-panel controls and the menu button to this fragment's onClick; the
     * dialogs opened there set their own listeners.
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
     * Dispatches by view identity through separate if blocks. The early returns cover a tap on the
     * row already chosen and the two login redirects.
     */
    @Override
    public void onClick(View v) {

        if (v == mBinding.inMember.tvRechangelicense) {
            UserMemberHelpActivity.start(getContext(), getActivity());
        }
        // Price row N maps to offer N-1 through updateChoose; a repeated tap on the chosen row
        // returns before any redraw.
        if (v == mBinding.inMember.inPrizelayout.llPrice1) {
            if (v == selectView) return;
            updateChoose(1);

        }
        if (v == mBinding.inMember.inPrizelayout.llPrice2) {
            if (v == selectView) return;
            updateChoose(2);
        }
        if (v == mBinding.inMember.inPrizelayout.llPrice3) {
            if (v == selectView) return;
            updateChoose(3);
        }
        if (v == mBinding.inMember.inPrizelayout.llPrice4) {
            if (v == selectView) return;
            updateChoose(4);
        }
        // A user counts as logged in only when a user bean exists and has a non-empty phone.
        // Otherwise a toast and the login screen appear, and no payment starts.
        if (v == mBinding.inMember.tvOpenRenew) {
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                ToastUtils.showShortToast("请先登录");
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            doPay();
        }

        // Uses the same login test but shows no toast. jumpFromH5 is set, so the next resolveData
        // reselects select_h5 even on a tab without a URL.
        if (v == mBinding.inSuperMember.llLockDesc) {

            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                jumpFromH5 = true;
                return;
            }

            doPay();
        }

        if (v == mBinding.inSuperMember.tvMemberExamply) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity(), "6");
        }

        if (v == mBinding.ivMore) {
            showEditFragment();
        }
    }

    /**
     * Opens a full-width bottom sheet with two four-column grids: the chosen menu, which can be
     * reordered by drag, and the remaining titles. Taps move items between the grids, sure saves
     * through setConfig, and reset reloads both grids from the saved menu, dropping unsaved moves.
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
                        RecyclerView rv_common = view.findViewById(R.id.rv_common);
                        rv_common.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                        // Adapters are created and wired only when a grid has none yet, while the
                        // lists are set on every build of the view.
                        MatchDetailMenuAdapter menuCommonAdapter = (MatchDetailMenuAdapter) rv_common.getAdapter();
                        if (menuCommonAdapter == null) {
                            menuCommonAdapter = new MatchDetailMenuAdapter();
                            rv_common.setAdapter(menuCommonAdapter);

                            //开启拖拽
                            OnItemDragListener onItemDragListener = new OnItemDragListener() {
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
                            // Only the chosen grid can be dragged, and sure saves its order as the
                            // new tab order.
                            menuCommonAdapter.getDraggableModule().setDragEnabled(true);
                            menuCommonAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
                        }
                        List commonList = getCommonList();
                        menuCommonAdapter.setList(commonList);

                        RecyclerView rv_other = view.findViewById(R.id.rv_other);
                        rv_other.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                        MatchDetailMenuAdapter menuOtherAdapter = (MatchDetailMenuAdapter) rv_other.getAdapter();
                        if (menuOtherAdapter == null) {
                            menuOtherAdapter = new MatchDetailMenuAdapter();
                            rv_other.setAdapter(menuOtherAdapter);
                        }
                        List otherList = getOtherList(commonList);
                        menuOtherAdapter.setList(otherList);

                        // Final copies let the click listeners below reach both adapters,
                        // whichever branch created them.
                        MatchDetailMenuAdapter finalMenuOtherAdapter = menuOtherAdapter;
                        MatchDetailMenuAdapter finalMenuCommonAdapter = menuCommonAdapter;
                        // Removes a chosen item and appends it to the end of the other grid with
                        // bRemove false.
                        menuCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                //从已选菜单移到其他菜单
                                MatchDetailMenuBean bean = (MatchDetailMenuBean) adapter.getItem(position);
                                adapter.remove(position);
                                bean.setbRemove(false);
                                finalMenuOtherAdapter.addData(bean);
                            }
                        });

                        // Moves an item back and appends it at the end of the chosen grid, so it
                        // becomes the last tab once saved.
                        menuOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                //从其他菜单移到已选菜单
                                MatchDetailMenuBean bean = (MatchDetailMenuBean) adapter.getItem(position);
                                adapter.remove(position);
                                bean.setbRemove(true);
                                finalMenuCommonAdapter.addData(bean);
                            }
                        });

                        TextView tv_sure = view.findViewById(R.id.tv_sure);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds the saved string from value keys in grid order, joined by
                                // "##" with no trailing separator, and refuses an empty grid.
                                // Example: the titles for getFeature then Forecast give
                                // "getFeature##Forecast".
                                List<MatchDetailMenuBean> list = finalMenuCommonAdapter.getData();
                                StringBuffer tempStr = new StringBuffer("");
                                if (list.size() == 0) {
                                    ToastUtils.showShortToast("至少选择一个");
                                    return;
                                }
                                for (int i = 0; i < list.size(); i++) {
                                    MatchDetailMenuBean menuBean = list.get(i);
                                    tempStr.append(valMap.get(menuBean.getMenuStr()));
                                    if (i != (list.size() - 1)) {
                                        tempStr.append("##");
                                    }
                                }
                                // The dialog is passed along because setConfig closes it only
                                // after the server accepts the menu.
                                setConfig(tempStr.toString(), dialog);
                            }
                        });

                        TextView tv_reset = view.findViewById(R.id.tv_reset);
                        tv_reset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reset reads the saved menu again instead of the defaults, so it
                                // only drops moves made since the last save.
                                List commonList = getCommonList();
                                finalMenuCommonAdapter.setList(commonList);
                                List otherList = getOtherList(commonList);
                                finalMenuOtherAdapter.setList(otherList);
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Builds the chosen grid. With no saved menu, every title of this build is chosen in default
     * order. Otherwise each saved key maps back to its title and is kept only if that title is in
     * this build's set. Example: "getFeature##BetFa" on the seven-title build keeps getFeature's
     * title and drops BetFa's.
     */
    private List getCommonList() {
        String menu = (String) SPUtils.get("SETTING_SYS_VIP_MENU", "");
        List listMenu = new ArrayList();
        if (TextUtils.isEmpty(menu)) {
            //设置为空，则走默认
            String[] tabList1 = getTabList();
            for (int i = 0; i < tabList1.length; i++) {
                MatchDetailMenuBean bean = new MatchDetailMenuBean();
                bean.setMenuStr(tabList1[i]);
                bean.setbRemove(true);
                listMenu.add(bean);
            }
        } else {
            String[] tabList = getTabList();
            String[] split = menu.split("##");
            for (int i = 0; i < split.length; i++) {
                //跳过空项
                if (TextUtils.isEmpty(split[i])) {
                    // Empty segments, such as the middle one from "a####b", are skipped. An
                    // unknown key maps to "" and is then dropped by the title test.
                    continue;
                }
                String menuItemStr = (String) getMapKey(valMap, split[i]);
                int j = -1;
                // The loop leaves j equal to tabList.length when no title matched, and the test
                // below uses that to drop the entry.
                for (j = 0; j < tabList.length; j++) {
                    if (tabList[j].equals(menuItemStr)) {
                        break;
                    }
                }
                if (j < tabList.length) {
                    MatchDetailMenuBean bean = new MatchDetailMenuBean();
                    bean.setMenuStr((String) getMapKey(valMap, split[i]));
                    bean.setbRemove(true);
                    listMenu.add(bean);
                }
            }
        }

        return listMenu;
    }

    /**
     * Returns this build's titles that are not in the chosen list, in default order, with bRemove
     * left at its default. Together with the chosen list it covers the whole set once.
     */
    private List getOtherList(List<MatchDetailMenuBean> commonList) {
        List otherList = new ArrayList();
        String[] tabList = getTabList();
        for (int i = 0; i < tabList.length; i++) {
            boolean bFind = false;
            for (int j = 0; j < commonList.size(); j++) {
                if (tabList[i].equals(commonList.get(j).getMenuStr())) {
                    bFind = true;
                    break;
                }
            }
            if (!bFind) {
                MatchDetailMenuBean bean = new MatchDetailMenuBean();
                bean.setMenuStr(tabList[i]);
                otherList.add(bean);
            }
        }
        return otherList;
    }

    /**
     * Returns the ten-title array unless BaseApplication.simple_app is set. When it is set, the
     * seven-title array is used if the application meta value equals flagVal, and the eight-title
     * array otherwise.
     */
    private String[] getTabList() {
        String flagVal = "oppo";
        String[] tabTitle = null;
        if (BaseApplication.simple_app) {
            if (flagVal.equals(DeviceUtil.getApplicationMetaValue(requireContext()))) {
                tabTitle = oppoTitle;
            } else {
                tabTitle = swTitle;
            }
        } else {
            tabTitle = title;
        }

        return tabTitle;
    }

    /**
     * Reverse lookup that returns the first key whose value equals value, or "" when none does.
     * HashMap iteration order does not matter for valMap because its values are unique. A null
     * value in the map would throw.
     */
    private Object getMapKey(Map map, Object value) {
        String key = "";
        for (Object getKey : map.keySet()) {
            if (map.get(getKey).equals(value)) {
                key = (String) getKey;
                return key;
            }
        }
        return key;
    }

    /**
     * Selects price row num, 1 to 4, on the single-VIP panel. It records the index, price and day
     * count, highlights the row and its check mark, shows the price, then recomputes the expiry
     * label and button text. It does nothing while the super panel is active, and arrayList must
     * hold at least num offers.
     */
    private void updateChoose(int num) {
        if (pay_type == 3) return;
        UserPayVipBean.ShopBean shopBean = arrayList.get(num - 1);
        shopBean.getIs_use();

        selectIndex = num;
        selectPrice = shopBean.getPrice();
        String day = shopBean.getNum();
        if (num == 1) {
            selectView = mBinding.inMember.inPrizelayout.llPrice1;
        } else if (num == 2) {
            selectView = mBinding.inMember.inPrizelayout.llPrice2;
        } else if (num == 3) {
            selectView = mBinding.inMember.inPrizelayout.llPrice3;
        } else if (num == 4) {
            selectView = mBinding.inMember.inPrizelayout.llPrice4;
        }

        // Only rows 1 and 4 have a tips label; updatePriceLayout uses those rows for a free offer.
        mBinding.inMember.inPrizelayout.ivPrice1.setBackgroundResource(num == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay1.setBackgroundResource(num == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvTips1.setBackgroundResource(num == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.inMember.inPrizelayout.ivPrice2.setBackgroundResource(num == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay2.setBackgroundResource(num == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.inMember.inPrizelayout.ivPrice3.setBackgroundResource(num == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay3.setBackgroundResource(num == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.inMember.inPrizelayout.ivPrice4.setBackgroundResource(num == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay4.setBackgroundResource(num == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvTips4.setBackgroundResource(num == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.inMember.inPrizelayout.tvRight1.setVisibility(num == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight2.setVisibility(num == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight3.setVisibility(num == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight4.setVisibility(num == 4 ? View.VISIBLE : View.INVISIBLE);

        mBinding.inMember.tvPayGold.setText(selectPrice + " 元");

        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        // Without a user bean the price is shown, but the expiry label and button text stay as
        // they were.
        if (userInfoDataBean == null) return;
        String nowLimit = vipLimitStr;
        try {
            // Counts from vipLimitStr, which is now or a later valid expiry. That time is
            // formatted as yyyy-MM-dd and passed with the offer's day count to VeDate.getNextDay,
            // and the yyyy.MM.dd result fills the label.
            String datetemp = VeDate.getNextDay(VeDate.getStringDate(nowLimit, "yyyy-MM-dd"), day, "yyyy.MM.dd");
            mBinding.inMember.tvEndtime.setText(String.format("(支付后%s到期)", datetemp));
            // Only the exact price "0" offers the trial label, and only while is_use_free is not
            // 1. Example: a non-VIP with is_use_free 0 on a "0" offer sees the trial label. With
            // is_use_free 1 the same offer shows the open label, and a VIP sees the renew label
            // instead.
            if (userInfoDataBean.getIs_vip() == 1) {
                if (userInfoDataBean.getIs_use_free() == 1) {
                    mBinding.inMember.tvOpenRenew.setText("立即续费");
                } else {
                    mBinding.inMember.tvOpenRenew.setText("0".equals(selectPrice) ? "立即试用" : "立即续费");
                }
            } else {
                if (userInfoDataBean.getIs_use_free() == 1) {
                    mBinding.inMember.tvOpenRenew.setText("立即开通");
                } else {
                    mBinding.inMember.tvOpenRenew.setText("0".equals(selectPrice) ? "立即试用" : "立即开通");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs consent on the single-VIP panel. A free single-VIP offer is ordered at once without
     * the pay-type dialog; any other case opens RechargeTypeDialog, whose choice becomes the plat
     * code of the order.
     */
    private void doPay() {
        if (!getCheckConsent()) {
            return;
        }

        UserPayVipBean.ShopBean shopBean = null;
        if (mBinding.inSuperMember.getRoot().getVisibility() != View.VISIBLE) {
            shopBean = arrayList.get(selectIndex - 1);
            String price = shopBean.getPrice();
            // Adds ".00" to a whole-number price before the free test. "0" becomes "0.00" and
            // counts as free, and "12" becomes "12.00". A price that already has a dot is compared
            // unchanged, so "0.0" does not count as free.
            int index = price.indexOf(".");
            if (index == -1) {
                price = price + ".00";
            }
            if (price.equals("0.00")) {
                // The free order goes with plat 1 in debug builds and plat 2 otherwise, with the
                // offer's id and the current pay_type and coupon60Id.
                if (DeviceUtil.isApkInDebug(requireContext())) {
                    doPayOrdersRequest(1, Integer.parseInt(shopBean.getId()), pay_type, coupon60Id);
                } else {
                    doPayOrdersRequest(2, Integer.parseInt(shopBean.getId()), pay_type, coupon60Id);
                }

                return;
            }
        }
        // The listener reads pay_type and coupon60Id from the fields at the moment of choice, so a
        // panel change since creation is still honored.
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = new RechargeTypeDialog();

            rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int type, int id) {
                    // Dialog types 0, 1, 2 and 3 map to plat 2, 1, 11 and 10; any other type
                    // places no order.
                    switch (type) {
                        case 0:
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
        // showNow commits at once, so the dialog is attached before showPayNum is called on it
        // below.
        rechargeTypeDialog.showNow(getChildFragmentManager(), "rechargeTypeDialog");
        if (mBinding.inSuperMember.getRoot().getVisibility() == View.VISIBLE) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(mBinding.vpMain.getCurrentItem());
            if (buyMemberBean != null) {
                buyMemberBean.getShop();
            }

        } else {
            // The single-VIP panel passes the offer's raw price and id to the dialog. shopBean is
            // set here because this branch and the assignment above test the same visibility.
            rechargeTypeDialog.showPayNum(shopBean.getPrice(), Integer.parseInt(shopBean.getId()));
        }
    }

    /**
     * Places an order and routes the reply by plat. Inside the listener, pay_type is this method's
     * parameter, not the field, so the test against 3 uses the value given when the order was
     * placed.
     */
    private void doPayOrdersRequest(final int plat, int shopId, int pay_type, int coupon60Id) {
        DataRepository.getInstance()
                .registerFootballPayOrders(plat, shopId, pay_type, coupon60Id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String json) throws JSONException {
                        if (plat == 2) {
                            // A reply of exactly 10 characters is stored as the new vip_limit,
                            // which updateUserVipLimit parses as epoch seconds. Any other plat-2
                            // reply is an order string handed to onStartAlipay.
                            if (json.length() == 10) {
                                UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                                if (userInfoDataBean != null) {
                                    userInfoDataBean.setVip_limit(json);
                                    userInfoDataBean.setIs_vip(1);
                                    // Setting is_use_free to 1 makes later updateChoose calls show
                                    // the renew or open label instead of the trial label.
                                    userInfoDataBean.setIs_use_free(1);
                                    updateUserVipLimit();

                                    // For single-VIP orders the first offer priced "0" gets is_use
                                    // 0, and the rows are redrawn, which also reselects row 1.
                                    if (pay_type != 3) {
                                        for (int i = 0; i < arrayList.size(); i++) {
                                            UserPayVipBean.ShopBean shopBean = arrayList.get(i);
                                            if (shopBean.getPrice().equals("0")) {
                                                shopBean.setIs_use(0);
                                                break;
                                            }
                                        }

                                        updatePriceLayout(arrayList);
                                    }

                                    // Hides both panels, reloads access data, asks MatchMain
                                    // listeners for member info and posts REFREPAYMEMBER; the
                                    // other success branches end the same way.
                                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                                    doFootballLiveVipWholeRequest();

                                    StoneMessage stoneMessage1 = new StoneMessage();
                                    stoneMessage1.messageId = MesssageId.UserEvent.RequestMemberInfo;
                                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage1);

                                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                                }
                            } else {
                                onStartAlipay(json);
                            }
                        } else if (plat == 4) {
                            // Plat 4 and plat 1 replies are order strings for the two
                            // receiver-based flows, whose outcome arrives later through
                            // wechatPayReceiver.
                            onStartWeiChatCLpay(json);
                        } else if (plat == 1) {
                            onStartWeiChatpay(json);
                        } else {
                            // Any other plat, such as 10, 11 or the 0 used with the coupon,
                            // applies a 10-character reply like plat 2 but leaves is_use_free and
                            // the offers' is_use alone. Any other reply triggers only the reload
                            // and the bus post.
                            if (json.length() == 10) {
                                UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                                if (userInfoDataBean != null) {
                                    userInfoDataBean.setVip_limit(json);
                                    userInfoDataBean.setIs_vip(1);
                                    updateUserVipLimit();
                                    if (pay_type != 3) {
                                        updatePriceLayout(arrayList);
                                    }
                                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                                    doFootballLiveVipWholeRequest();

                                    StoneMessage stoneMessage1 = new StoneMessage();
                                    stoneMessage1.messageId = MesssageId.UserEvent.RequestMemberInfo;
                                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage1);

                                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                                }
                            } else {
                                doFootballLiveVipWholeRequest();

                                LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                            }
                        }
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String json) {
                        return false;
                    }
                }, getContext(), false));
    }

    /**
     * Starts PayUtils.aliPay with the order string and reads the status from PayResult. For
     * "9000", "8000" and "6004", a non-empty result goes to doPayDoAlipayRequest for server
     * confirmation; the only difference between them is the toast when the result is empty. Any
     * other status shows the failure toast, and debug builds also post REFREPAYMEMBER.
     */
    private void onStartAlipay(String result) {
        PayUtils.aliPay(getActivity(), result, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String payResult) {
                PayResult payResultClass = new PayResult(payResult);
                String resultStatus = payResultClass.getResultStatus();
                // This local result is the payment result text from PayResult; it hides the order
                // string parameter of the same name.
                String result = payResultClass.getResult();
                switch (resultStatus) {
                    case "9000": {
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                    }
                    break;
                    case "8000":
                    case "6004": {
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result);
                        } else {
                            ToastUtils.showShortToast("支付失败");
                        }
                    }
                    break;
                    default: {
                        ToastUtils.showShortToast("支付失败");
                        if (DeviceUtil.isApkInDebug(requireContext())) {
                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * initWX must run before the launch so that the result broadcast is already being listened
     * for.
     */
    private void onStartWeiChatCLpay(String result) {
        initWX();
        PayUtils.wxClpay(getContext(), result);
    }

    private void onStartWeiChatpay(String result) {
        initWX();
        PayUtils.wxpay(getContext(), result);
    }

    /**
     * Registers the receiver once on the application context's LocalBroadcastManager. A code of
     * "0" reloads the user data and the access data, while an empty or other code is ignored.
     */
    private void initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String stringExtra = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(stringExtra)) return;
                    if ("0".equals(stringExtra)) {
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

    /**
     * Unregisters with the same application context used for registration and clears the field, so
     * the receiver does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Confirms a payment by trade number. The success reply is stored as vip_limit and the user is
     * marked VIP, then updateChoose(selectIndex) recomputes the expiry label before the panels
     * hide and the data reloads. On a fault only the member panel hides and member info is
     * requested.
     */
    private void doPayDoAlipayRequest(String trade_no) {
        DataRepository
                .getInstance()
                .registerFootballPayDoAlipay(trade_no, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String json) throws JSONException {
                        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setVip_limit(json);
                            userInfoDataBean.setIs_vip(1);

                            updateUserVipLimit();
                            updateChoose(selectIndex);
                            mBinding.inMember.getRoot().setVisibility(View.GONE);
                            mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                            doFootballLiveVipWholeRequest();

                            StoneMessage stoneMessage1 = new StoneMessage();
                            stoneMessage1.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage1);

                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        }
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String json) throws JSONException {
                        mBinding.inMember.getRoot().setVisibility(View.GONE);
                        StoneMessage stoneMessage1 = new StoneMessage();
                        stoneMessage1.messageId = MesssageId.UserEvent.RequestMemberInfo;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage1);
                        return true;
                    }
                }, getContext(), false));
    }

    /**
     * The super panel has no consent box and always passes. The single-VIP panel passes only with
     * rbConsent checked, and otherwise shows a toast.
     */
    private boolean getCheckConsent() {
        boolean result = false;
        if (mBinding.inSuperMember.getRoot().getVisibility() == View.VISIBLE) {
            return true;
        }
        boolean bConsent = mBinding.inMember.rbConsent.isChecked();
        if (bConsent) {
            result = true;
        } else {
            ToastUtils.showShortToast("请先勾选同意充值协议");
        }
        return result;
    }

    /**
     * Fills the price rows: rows 1 to 3 always, which needs at least three offers, and row 4 only
     * when a fourth exists. The original price is struck through only when it differs from the
     * price; "18" against "30" shows both, while equal strings hide it. Ends by selecting row 1.
     */
    private void updatePriceLayout(List<UserPayVipBean.ShopBean> arrayList) {
        mBinding.inMember.inPrizelayout.llLayoutPrice.setVisibility(View.VISIBLE);
        String origPrice1 = arrayList.get(0).getPrice_original();
        String price1 = arrayList.get(0).getPrice();
        if (origPrice1.equals(price1)) {
            mBinding.inMember.inPrizelayout.tvOrigPrice1.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice1.setText(String.format("原价 ¥ %s", origPrice1));
            mBinding.inMember.inPrizelayout.tvOrigPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice1.getPaint().setAntiAlias(true);
        }
        mBinding.inMember.inPrizelayout.tvPrice1.setText(String.format("¥%s", arrayList.get(0).getPrice()));

        String dayText1 = String.format("%s 天", arrayList.get(0).getNum());
        mBinding.inMember.inPrizelayout.tvDay1.setText(dayText1);

        // A free first offer shows its tips label with the day text and the once-only line. The
        // day label turns INVISIBLE rather than GONE, so the row keeps its layout.
        mBinding.inMember.inPrizelayout.tvTips1.setVisibility(price1.equals("0") ? View.VISIBLE : View.GONE);
        mBinding.inMember.inPrizelayout.tvTips1.setText(dayText1 + "\n" + "每人仅限一次");
        mBinding.inMember.inPrizelayout.tvDay1.setVisibility(price1.equals("0") ? View.INVISIBLE : View.VISIBLE);
        // Runs after the text was set or cleared above, so the original price shows only when this
        // render gave it text.
        mBinding.inMember.inPrizelayout.tvOrigPrice1.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice1.getText()) ? View.GONE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvSkillBag1.setText(String.format("赠送%s积分", arrayList.get(0).getGift_points()));
        // A gift of exactly "0" points hides the gift line but keeps its space.
        mBinding.inMember.inPrizelayout.tvSkillBag1.setVisibility("0".equals(arrayList.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(arrayList.get(0).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount1.setText(String.format("限时续费%s折", arrayList.get(0).getDiscount()));
        }
        // Badge visibility follows is_discount alone, and the badge text is replaced only when
        // discount is non-empty.
        mBinding.inMember.inPrizelayout.tvDiscount1.setVisibility(arrayList.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        String origPrice2 = arrayList.get(1).getPrice_original();
        if (origPrice2.equals(arrayList.get(1).getPrice())) {
            mBinding.inMember.inPrizelayout.tvOrigPrice2.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice2.setText(String.format("原价 ¥ %s", origPrice2));

            mBinding.inMember.inPrizelayout.tvOrigPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice2.getPaint().setAntiAlias(true);
        }
        mBinding.inMember.inPrizelayout.tvPrice2.setText(String.format("¥%s", arrayList.get(1).getPrice()));
        mBinding.inMember.inPrizelayout.tvDay2.setText(String.format("%s 天", arrayList.get(1).getNum()));
        mBinding.inMember.inPrizelayout.tvOrigPrice2.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice2.getText()) ? View.GONE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvSkillBag2.setText(String.format("赠送%s积分", arrayList.get(1).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag2.setVisibility("0".equals(arrayList.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(arrayList.get(1).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount2.setText(String.format("限时续费%s折", arrayList.get(1).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount2.setVisibility(arrayList.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);


        String origPrice3 = arrayList.get(2).getPrice_original();
        if (origPrice3.equals(arrayList.get(2).getPrice())) {
            mBinding.inMember.inPrizelayout.tvOrigPrice3.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice3.setText(String.format("原价 ¥ %s", origPrice3));

            mBinding.inMember.inPrizelayout.tvOrigPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice3.getPaint().setAntiAlias(true);
        }
        mBinding.inMember.inPrizelayout.tvPrice3.setText(String.format("¥%s", arrayList.get(2).getPrice()));
        mBinding.inMember.inPrizelayout.tvDay3.setText(String.format("%s 天", arrayList.get(2).getNum()));
        mBinding.inMember.inPrizelayout.tvOrigPrice3.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice3.getText()) ? View.GONE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvSkillBag3.setText(String.format("赠送%s积分", arrayList.get(2).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag3.setVisibility("0".equals(arrayList.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(arrayList.get(2).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount3.setText(String.format("限时续费%s折", arrayList.get(2).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount3.setVisibility(arrayList.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);


        // The fourth row is hidden when only three offers exist, and the block below is skipped,
        // so arrayList.get(3) is never reached.
        mBinding.inMember.inPrizelayout.llPrice4.setVisibility(arrayList.size() > 3 ? View.VISIBLE : View.GONE);
        if (arrayList.size() > 3) {
            String origPrice4 = arrayList.get(3).getPrice_original();
            String price4 = arrayList.get(3).getPrice();
            if (origPrice4.equals(price4)) {
                mBinding.inMember.inPrizelayout.tvOrigPrice4.setText("");
            } else {
                mBinding.inMember.inPrizelayout.tvOrigPrice4.setText(String.format("原价 ¥ %s", origPrice4));

                mBinding.inMember.inPrizelayout.tvOrigPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.inMember.inPrizelayout.tvOrigPrice4.getPaint().setAntiAlias(true);
            }
            mBinding.inMember.inPrizelayout.tvPrice4.setText(String.format("¥%s", arrayList.get(3).getPrice()));

            String dayText4 = String.format("%s 天", arrayList.get(3).getNum());
            mBinding.inMember.inPrizelayout.tvDay4.setText(dayText4);

            mBinding.inMember.inPrizelayout.tvTips4.setVisibility(price4.equals("0") ? View.VISIBLE : View.GONE);
            mBinding.inMember.inPrizelayout.tvTips4.setText(dayText4 + "\n" + "每人仅限一次");
            mBinding.inMember.inPrizelayout.tvDay4.setVisibility(price4.equals("0") ? View.INVISIBLE : View.VISIBLE);
            // Row 4 hides the original price for a free offer regardless of the comparison above,
            // unlike row 1, which goes only by the text.
            mBinding.inMember.inPrizelayout.tvOrigPrice4.setVisibility(price4.equals("0") ? View.GONE : View.VISIBLE);
            mBinding.inMember.inPrizelayout.tvSkillBag4.setText(String.format("赠送%s积分", arrayList.get(3).getGift_points()));
            mBinding.inMember.inPrizelayout.tvSkillBag4.setVisibility("0".equals(arrayList.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            if (!TextUtils.isEmpty(arrayList.get(3).getDiscount())) {
                mBinding.inMember.inPrizelayout.tvDiscount4.setText(String.format("限时续费%s折", arrayList.get(3).getDiscount()));
            }
            mBinding.inMember.inPrizelayout.tvDiscount4.setVisibility(arrayList.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        }

        defaultChoose();
    }

    /**
     * Always selects row 1, so selectIndex is 1 after every price render.
     */
    private void defaultChoose() {
        getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();

        updateChoose(1);
    }


    /**
     * Requests the offer list with argument 3, shows the price section and renders the offers.
     * When new_user_coupon60 is present and not "0", it also shows NewPeopleDialog. A fault with
     * code "2100" hides the price section, any other code shows the server msg, and a reply that
     * is not JSON is ignored.
     */
    private void doFootballPropCoinsRequest() {
        DataRepository.getInstance()
                .registerFootballPropVipWhole(3, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String json) throws JSONException {
                        mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.VISIBLE);
                        mBinding.inMember.rlBottom.setVisibility(View.VISIBLE);

                        UserPayVipBean info = GsonUtils.fromJson(json, UserPayVipBean.class);
                        arrayList = info.getShop();

                        updatePriceLayout(arrayList);

                        if (info.getNew_user_coupon60() != null && !"0".equals(info.getNew_user_coupon60())) {
                            NewPeopleDialog newPeopleDialog = new NewPeopleDialog();
                            newPeopleDialog.show(getChildFragmentManager(), "newPeopleDialog");

                            newPeopleDialog.setSureButtonListener(new NewPeopleDialog.OnSureClickListener() {
                                @Override
                                public void setOnItemClick() {
                                    coupon60Id = Integer.parseInt(info.getNew_user_coupon60());
                                    // The coupon id must be numeric for Integer.parseInt. It is
                                    // kept in coupon60Id so later orders from doPay carry it too.
                                    // This order goes with plat 0, shop 0 and pay type 2, which
                                    // doPayOrdersRequest handles in its final branch.
                                    doPayOrdersRequest(0, 0, 2, coupon60Id);
                                }
                            });
                        }
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String json) {
                        try {
                            JSONObject obj = new JSONObject(json);
                            String code = obj.getString("code");
                            if ("2100".equals(code)) {
                                mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.GONE);
                                mBinding.inMember.rlBottom.setVisibility(View.GONE);
                            } else {
                                ToastUtils.showShortToast(obj.getString("msg"));
                            }
                        } catch (JSONException e) {
                        }
                        return true;
                    }
                }, getContext(), false));
    }


    /**
     * Sets vipLimitStr to the later of now and the user's valid expiry, both in epoch seconds.
     * Example: a vip_limit 100 seconds ahead of now is used as it is, while an expired limit or
     * "0" leaves now. With no user bean it stays now. A non-numeric vip_limit makes Long.parseLong
     * throw.
     */
    private void updateUserVipLimit() {
        vipLimitStr = String.valueOf(VeDate.getNow().getTime() / 1000);
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (userInfoDataBean == null) return;
        String vip_limit = userInfoDataBean.getVip_limit();
        int selectedAndVIPColor = Color.parseColor("#ffffff");
        if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
            long nTime = VeDate.getNow().getTime();
            // The limit is in seconds and getTime is in milliseconds, so the limit is scaled by
            // 1000 before the comparison.
            if ((Long.parseLong(vip_limit) * 1000) > nTime) {
                vipLimitStr = vip_limit;
                try {
                    String showTime = String.format("%s到期", VeDate.getStringDate(vip_limit, "yyyy.MM.dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                selectedAndVIPColor = Color.parseColor("#FDAC3F");
            }
        }
    }

    /**
     * Reloads the user with the sign saved under LAST_SGIN, or a single space if none is saved,
     * and replaces the stored user bean. For a VIP it recomputes the expiry and price label, hides
     * the member panel and requests member info. REFREPAYMEMBER is posted and
     * YSFUserInfoUtils.login() is called in every success case.
     */
    public void doGetUserDataRequest() {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository
                .getInstance()
                .registerGetUserData(sign, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String json) throws JSONException, ParseException {
                        UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(json, UserInfoDataBean.class);
                        getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).setUserInfoDataBean(userInfoDataBean);
                        if (userInfoDataBean.getIs_vip() == 1) {
                            updateUserVipLimit();
                            updateChoose(selectIndex);

                            mBinding.inMember.getRoot().setVisibility(View.GONE);

                            StoneMessage stoneMessage1 = new StoneMessage();
                            stoneMessage1.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage1);

                        }

                        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        YSFUserInfoUtils.login();

                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String json) {
                        return false;
                    }
                }, getContext(), false));
    }

    /**
     * Saves the menu on the server under user_match_vip_menu. Only after success is it stored
     * locally, the tabs rebuilt and the dialog closed, so a failure leaves the editor open and the
     * old tabs in place.
     */
    private void setConfig(String menuValueNew, IDialog dialog) {
        DataRepository.getInstance()
                .registerFootballSettingConfig("user_match_vip_menu", menuValueNew, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String json) throws JSONException {
                        SPUtils.put("SETTING_SYS_VIP_MENU", menuValueNew);
                        //重新刷Tab
                        updateTabLayout();
                        dialog.dismiss();
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String json) {
                        return false;
                    }
                }, requireContext()));
    }

    /**
     * Reports a tab click with the numeric id that menuMap gives for the tab's title, and ignores
     * the reply. It runs on every tab selection, including the one at the end of updateTabLayout.
     */
    private void setVipClickMenu(int index) {
        if (tabList.size() < index) return;
        String menuIdStr = menuMap.get(tabList.get(index));
        int menuId = Integer.parseInt(menuIdStr);
        DataRepository.getInstance()
                .registerFootballVipClickMenu(menuId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String json) throws JSONException {
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String json) {
                        return false;
                    }
                }, requireContext(), false));
    }

    /**
     * Rebuilds the tabs and pages from the saved menu, or from this build's defaults, keeping only
     * titles in this build's set, then reselects a tab through the normal tab path.
     */
    private void updateTabLayout() {
        String menu = (String) SPUtils.get("SETTING_SYS_VIP_MENU", "");
        List<RBaseFragment> fragmentArrayList = new ArrayList<>();
        // The old child fragments are removed before every rebuild. That
        // stops the new adapter from finding stale pages under the same tags.
        // commitNowAllowingStateLoss removes them before the new adapter looks its pages up, even
        // after state was saved.
        if (mBinding.vpMain.getAdapter() != null) {
            PageFragmentAdapter adapter = (PageFragmentAdapter) mBinding.vpMain.getAdapter();
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            List<Fragment> fragments = childFragmentManager.getFragments();
            // Loops over the old tabList, so it must run before the clear below; each index gives
            // the old adapter's page at that position.
            for (int i = 0; i < tabList.size(); i++) {
                transaction.remove(adapter.getItem(i));
            }
            transaction.commitNowAllowingStateLoss();
        }
        tabList.clear();
        String[] tabTitle = null;
        // With no saved menu the order comes from getTabList for this build.
        if (TextUtils.isEmpty(menu)) {
            List<String> arrayList = new ArrayList();
            String[] defaultTitle = getTabList();
            for (int i = 0; i < defaultTitle.length; i++) {
                arrayList.add(valMap.get(defaultTitle[i]));
            }
            // The defaults are turned into value keys, so both paths below handle the same kind of
            // entry.
            tabTitle = arrayList.toArray(new String[arrayList.size()]);
        } else {
            tabTitle = menu.split("##");
        }

        String[] tabList1 = getTabList();
        // Example: "Warning##getFeature" on the eight-title build drops Warning, whose title is
        // not in that set, and keeps getFeature, giving one tab. Each fragment is created before
        // the set test, so a dropped key still creates one that is discarded.
        for (int i = 0; i < tabTitle.length; i++) {
            String item = tabTitle[i];
            if (TextUtils.isEmpty(item)) continue;
            RBaseFragment fragment = getFragment(item);
            if (fragment == null) continue;
            //只保留当前可显示的菜单
            String menuItemStr = (String) getMapKey(valMap, item);
            int j = -1;
            for (j = 0; j < tabList1.length; j++) {
                if (tabList1[j].equals(menuItemStr)) {
                    break;
                }
            }
            if (j < tabList1.length) {
                fragmentArrayList.add(fragment);
                tabList.add((String) getMapKey(valMap, item));
            }
        }

        // When no key survives, tabList stays empty and nothing further is rebuilt.
        if (fragmentArrayList.size() == 0) return;

        // Before member data exists getSelectH5 gives 0, so a fresh build starts on the first tab.
        select_h5 = getSelectH5();
        // getTabCount still holds the old count at this point. When select_h5 fits it, the tab is
        // set before the data. Otherwise the data comes first and the selection is posted to the
        // strip's queue, so it runs after this method returns.
        if (select_h5 < mBinding.tabs.getTabCount()) {
            mBinding.tabs.setCurrentTab(select_h5);
            mBinding.tabs.setTabData(tabList.toArray(new String[]{}));
        } else {
            mBinding.tabs.setTabData(tabList.toArray(new String[]{}));
            mBinding.tabs.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.tabs.setCurrentTab(select_h5, false);
                }
            });
        }

        // The new adapter is built on the child fragment manager, the same manager the removal
        // above cleared.
        mBinding.vpMain.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragmentArrayList));

        // Goes through onTabSelect so the restored tab gets the same handling as a tap: report,
        // panel choice, and a pager move when the tab is open.
        onTabSelect(select_h5);

    }

    /**
     * Chooses the tab to show: select_h5 when it is in range and its bean has showBuyVip 0 and a
     * non-empty winAndDefeat, otherwise the first tab meeting both, otherwise 0. Example: with tab
     * 0 locked and tab 1 open with a URL, a select_h5 of 0 gives 1. Without data or tabs it
     * returns 0.
     */
    private int getSelectH5() {
        if (memberBean == null || tabList.size() == 0) return 0;
        int temp = 0;
        if (select_h5 < tabList.size()) {
            BuyMemberBean buyMemberBean2 = getBuyMemberBean(select_h5);
            if (buyMemberBean2 != null && !TextUtils.isEmpty(buyMemberBean2.getWinAndDefeat()) && buyMemberBean2.getShowBuyVip() == 0) {
                temp = select_h5;
            } else {
                for (int i = 0; i < tabList.size(); i++) {
                    BuyMemberBean buyMemberBean = getBuyMemberBean(i);
                    if (buyMemberBean != null && !TextUtils.isEmpty(buyMemberBean.getWinAndDefeat()) && buyMemberBean.getShowBuyVip() == 0) {
                        temp = i;
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < tabList.size(); i++) {
                BuyMemberBean buyMemberBean = getBuyMemberBean(i);
                if (buyMemberBean != null && !TextUtils.isEmpty(buyMemberBean.getWinAndDefeat()) && buyMemberBean.getShowBuyVip() == 0) {
                    temp = i;
                    break;
                }
            }
        }
        return temp;
    }

    private void initRefreshView() {
    }

    /**
     * Only flags a re-request; the request itself waits for the next onRepeatVisible, and only
     * runs when the guide flag allows it.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }
    }

    /**
     * Only flags a tab rebuild, which the next onRepeatVisible performs once unless a pending
     * member request takes that visit.
     */
    private class UpdateIMSDKInfo extends UpdateIMSDKInfoObserver {
        @Override
        public void onUpdateImSDKInfo() {
            bRefreshTab = true;
        }
    }
}
