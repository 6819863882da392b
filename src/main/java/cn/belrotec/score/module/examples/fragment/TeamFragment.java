/*
 * A fragment that shows a team comparison: a coloured win-rate prediction line, two tabbed pages
 * of record statistics and a list of per-position home/away value rows, behind a membership gate.
 * initView sets up the views and tabs, then doFootballPlayerValueRequest passes a JSON string to
 * resolveData, which fills playerValueBean, sets which panel is visible and feeds the adapter.
 * getValueBase then gives each tab its page data. The tab strip and the ViewPager keep each other
 * in step, and every page change pushes the matching block into one of two TeamCommenFragment
 * pages. The bRequest flag is cleared when the gate is applied and set again by the registered
 * login observer, and it decides whether showing the fragment again reloads the data.
 */
package cn.belrotec.score.module.examples.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LiveZqHyQdsjBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.main.model.datail.member.playervalue.TeamCommenFragment;
import cn.belrotec.score.module.main.model.datail.member.playervalue.adapter.PlayerValueAdapter;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class TeamFragment extends RBaseFragment<LiveZqHyQdsjBinding> implements View.OnClickListener, OnTabSelectListener {
    /**
     * Starts true, but the first load in initView clears it through onRequestMemberInfo, so a
     * later onRepeatVisible reloads only after UpdateUserCenter sets it again.
     */
    private boolean bRequest = true;
    private PlayerValueAdapter nodaAdapter;
    private PlayerValueBean playerValueBean;
    /**
     * Holds two pages whose index must match the tab position: 0 reads the "all" block and 1 reads
     * the "league" block in getValueBase.
     */
    private List<RBaseFragment> baseFragmentList = new ArrayList<>();
    /**
     * The same instance is registered and unregistered under MatchMain, and its callbacks only
     * raise bRequest.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();//消息接收

    public static RBaseFragment newInstance() {
        RBaseFragment fragment = new TeamFragment();
        return fragment;
    }

    @Override
    public void initView(Bundle state) {
        Log.e(TAG, "initView");
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        // Must run before the first load, because resolveData calls setList on the adapter created
        // here.
        initRecycleView();
        // Both the content and the paywall view stay hidden until onRequestMemberInfo chooses one
        // of them.
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();
        // Must come before the request, because resolveData casts and indexes baseFragmentList by
        // the current tab, and that list is filled only in initTab.
        initTab();
        doFootballPlayerValueRequest();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void initRefresh() {
        // Pull-to-refresh is switched off here; if it is enabled, the listener below reloads the
        // same data.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballPlayerValueRequest();
            }
        });
    }

    private void initRecycleView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the first call creates and attaches the adapter, so later calls keep the existing
        // adapter and its list.
        if (nodaAdapter == null) {
            nodaAdapter = new PlayerValueAdapter();
            mBinding.rvList.setAdapter(nodaAdapter);
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Reloads only after a login or membership message has marked the data as out of date.
        if (bRequest) {
            doFootballPlayerValueRequest();
        }
    }

    private void doFootballPlayerValueRequest() {
        // The document holds "all" and "league" blocks, each with diff, ratio, sum and union
        // win/draw/loss records, plus a winRatePredict object and a price array of home and away
        // values per position type.
        String data = "{\n" +
                "  \"all\": {\n" +
                "    \"diff\": {\n" +
                "      \"win\": 6,\n" +
                "      \"draw\": 1,\n" +
                "      \"loss\": 3,\n" +
                "      \"winPer\": \"60%\",\n" +
                "      \"drawPer\": \"10%\",\n" +
                "      \"lossPer\": \"30%\"\n" +
                "    },\n" +
                "    \"ratio\": {\n" +
                "      \"win\": \"109\",\n" +
                "      \"draw\": \"60\",\n" +
                "      \"loss\": \"63\",\n" +
                "      \"winPer\": \"47%\",\n" +
                "      \"drawPer\": \"26%\",\n" +
                "      \"lossPer\": \"27%\"\n" +
                "    }, \n" +
                "    \"sum\": {\n" +
                "      \"win\": 4,\n" +
                "      \"draw\": 4,\n" +
                "      \"loss\": 3,\n" +
                "      \"winPer\": \"36%\",\n" +
                "      \"drawPer\": \"36%\",\n" +
                "      \"lossPer\": \"27%\" \n" +
                "    },\n" +
                "    \"union\": {\n" +
                "      \"win\": 119,\n" +
                "      \"draw\": 65,\n" +
                "      \"loss\": 69,\n" +
                "      \"winPer\": \"47%\",\n" +
                "      \"drawPer\": \"26%\",\n" +
                "      \"lossPer\": \"27%\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"league\": {\n" +
                "    \"diff\": {\n" +
                "      \"win\": 0,\n" +
                "      \"draw\": 1,\n" +
                "      \"loss\": 0,\n" +
                "      \"winPer\": \"0%\",\n" +
                "      \"drawPer\": \"100%\",\n" +
                "      \"lossPer\": \"0%\"\n" +
                "    },\n" +
                "    \"ratio\": {\n" +
                "      \"win\": 0,\n" +
                "      \"draw\": 1,\n" +
                "      \"loss\": 0,\n" +
                "      \"winPer\": \"0%\",\n" +
                "      \"drawPer\": \"100%\",\n" +
                "      \"lossPer\": \"0%\"\n" +
                "    },    \n" +
                "    \"sum\": {\n" +
                "      \"win\": 1,\n" +
                "      \"draw\": 2,\n" +
                "      \"loss\": 1,\n" +
                "      \"winPer\": \"25%\",\n" +
                "      \"drawPer\": \"50%\",\n" +
                "      \"lossPer\": \"25%\"\n" +
                "    },\n" +
                "    \"union\": {\n" +
                "      \"win\": 1,\n" +
                "      \"draw\": 4,\n" +
                "      \"loss\": 1,\n" +
                "      \"winPer\": \"17%\",\n" +
                "      \"drawPer\": \"67%\",\n" +
                "      \"lossPer\": \"17%\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"winRatePredict\": {\n" +
                "    \"first\":\"胜\",\n" +
                "    \"second\":\"负\",\n" +
                "    \"rightPer\":\"90%\"\n" +
                "  },\n" +
                "  \"price\":[\n" +
                "    {\n" +
                "      \"type\":\"总身价\",\n" +
                "      \"home\":1372.5,\n" +
                "      \"away\":686.4\n" +
                "    },\n" +
                "    {\n" +
                "      \"home\":283.5,\n" +
                "      \"away\":148.5,\n" +
                "      \"type\":\"前锋\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"home\":391.5,\n" +
                "      \"away\":288,\n" +
                "      \"type\":\"中场\"\n" +
                "    }, \n" +
                "    {\n" +
                "      \"home\":445.5,\n" +
                "      \"away\":186.9,\n" +
                "      \"type\":\"后卫\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"home\":252,\n" +
                "      \"away\":63,\n" +
                "      \"type\":\"门将\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";
        // A JSONException from resolveData ends up here and leaves the views as they were before
        // the call.
        try {
            resolveData(data);
        } catch (JSONException e) {
        }
    }

    /**
     * Types 0 and 1 apply the membership gate. Any other value, such as the 2 sent by resolveData,
     * shows the content and hides both empty views. Every call clears bRequest.
     */
    public void onRequestMemberInfo(int type) {
        bRequest = false;
        boolean bResult = false;
        switch (type) {
            case 1://空数据
            case 0:
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                // A user counts as a member only when a user bean exists and is_vip is nonzero.
                // For example, is_vip 0 hides the list and shows the paywall view.
                if (userInfoDataBean != null && userInfoDataBean.getIs_vip() != 0) {
                    bResult = true;
                }
                mBinding.refreshLayout.setVisibility(bResult ? View.VISIBLE : View.GONE);
                mBinding.lyEmpty.getRoot().setVisibility(bResult ? View.GONE : View.VISIBLE);
                String txt;
                // The button offers an upgrade when is_use_free is 1, and a free trial in every
                // other case, including when there is no user bean.
                if (userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1) {//是试用  升级会员
                    txt = "升级会员";
                } else {
                    txt = "免费试用";
                }
                mBinding.lyEmpty.tvPayMember.setText(txt);

                // For a member with no data, the custom empty view is shown. For a non-member its
                // visibility is left as it was.
                if (bResult) {
                    mBinding.lyCustomEmpty.getRoot().setVisibility(View.VISIBLE);
                }
                break;
            default:
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
                mBinding.lyCustomEmpty.getRoot().setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            // With no user bean or an empty phone number, the button opens login with the argument
            // "0"; otherwise it opens the membership page.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    private void resolveData(String data) throws JSONException {
        // An empty string, "[]" and "null" all count as no data and lead to gate type 1.
        if (!TextUtils.isEmpty(data) && !"[]".equals(data) && !"null".equals(data)) {
            // The content panel is shown before parsing, so a parse failure still leaves it
            // visible.
            onRequestMemberInfo(2);
            playerValueBean = GsonUtils.fromJson(data, PlayerValueBean.class);
            if (playerValueBean.getWinRatePredict() != null) {
                mBinding.llWinresult.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the font tags built by updateResult into coloured spans.
                mBinding.tvResult.setText(Html.fromHtml(updateResult()));
                mBinding.tvRightPer.setText(String.format("模型准确率：%s", playerValueBean.getWinRatePredict().getRightPer()));
            } else {
                mBinding.llWinresult.setVisibility(View.GONE);
            }
            // The page of the current tab gets its block now, because onPageSelected fires only on
            // a later page change.
            int position = mBinding.tabs.getCurrentTab();
            ((TeamCommenFragment) baseFragmentList.get(position)).setBaseValueBean(getValueBase(position));
            // With the data above, the adapter receives five rows: a total plus four positions.
            nodaAdapter.setList(playerValueBean.getPrice());
        } else {
            onRequestMemberInfo(1);
        }
    }

    private void initFragment() {
        // The two pages are identical instances and differ only in the block that getValueBase
        // pushes to them.
        baseFragmentList.add(new TeamCommenFragment());
        baseFragmentList.add(new TeamCommenFragment());
    }

    private void initTab() {
        initFragment();
        // The title order must follow the cases in getValueBase: "全部" at 0 maps to getAll and
        // "同赛事" at 1 maps to getLeague.
        final String[] mTitles = new String[]{"全部", "同赛事"};
        PageFragmentAdapter fragmentAdapter = new PageFragmentAdapter(getChildFragmentManager(), baseFragmentList);
        mBinding.viewpager.setAdapter(fragmentAdapter);
        mBinding.tabs.setTabData(mTitles);
        mBinding.tabs.setOnTabSelectListener(this);
        // A swipe moves the tab strip and pushes the block for the new page. A tab tap reaches
        // this listener through onTabSelect and setCurrentItem.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes and tab selection call each other, so both controls stay on the
                // same index.
                mBinding.tabs.setCurrentTab(position);
                ((TeamCommenFragment) baseFragmentList.get(position)).setBaseValueBean(getValueBase(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.tabs.setCurrentTab(0);
        mBinding.ivExample.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabSelect(int position) {
        // The ViewPager then fires onPageSelected, which loads the block for that page.
        mBinding.viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Requires playerValueBean to be non-null. Positions other than 0 and 1 return null. Each call
     * also posts a height reset for the pager.
     */
    private PlayerValueBean.BaseValueBean getValueBase(int position) {
        PlayerValueBean.BaseValueBean baseValueBean = null;
        switch (position) {
            case 0:
                baseValueBean = playerValueBean.getAll();
                break;
            case 1:
                baseValueBean = playerValueBean.getLeague();
                break;
        }
        // Posting the change runs it after the current layout pass instead of changing the layout
        // params in the middle of one.
        mBinding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mBinding.viewpager.getLayoutParams();
                // The pager is fixed at 306 dp, converted to pixels for the current screen.
                layoutParams.height = ScreenUtils.dip2px(getContext(), 306);
                mBinding.viewpager.setLayoutParams(layoutParams);
            }
        });
        return baseValueBean;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_qdsj;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Returning 0 gives this fragment no container resource id.
        return 0;
    }

    //更新用户中心
    private class UpdateUserCenter extends RefreshLoginObserver {
        /**
         * The user info has changed, so the next onRepeatVisible reloads.
         */
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }

        @Override
        public void onRequestMemberInfo() {
            // Membership info has changed, so the next onRepeatVisible reloads.
            bRequest = true;
        }
    }

    /**
     * Builds HTML for the prediction line. With first "胜" and second "负", the result is a red "胜",
     * four non-breaking spaces and a green "负". An empty second yields only the first label. With
     * no prediction, the result is an empty string.
     */
    private String updateResult() {
        StringBuffer stringBuffer = new StringBuffer();
        if (playerValueBean.getWinRatePredict() == null) {
            return stringBuffer.toString();
        }
        String first = playerValueBean.getWinRatePredict().getFirst();
        //显示第一个
        stringBuffer.append(String.format("<font color=\"%s\">%s</font>", getColor(first), first));
        String second = playerValueBean.getWinRatePredict().getSecond();
        //显示第二个
        if (TextUtils.isEmpty(second)) {
        } else {
            stringBuffer.append("&nbsp;&nbsp;&nbsp;&nbsp;");
            stringBuffer.append(String.format("<font color=\"%s\">%s</font>", getColor(second), second));
        }
        return stringBuffer.toString();
    }

    /**
     * The value must not be null, because a switch on a null String throws NullPointerException.
     */
    private String getColor(String value) {
        // Any label other than the three listed falls back to black.
        String color = "#000000";
        switch (value) {
            case "胜":
                color = "#E65353";
                break;
            case "负":
                color = "#6FC382";
                break;
            case "平":
                color = "#007AFF";
                break;
        }
        return color;
    }
}
