/*
 * Shows one football team's detail screen: a header with logo, name, city, home ground and
 * founding date, plus a two-page pager with base info and recent results. The match and team ids
 * pass from start through the page-parameter store into initEventAndData. Both pages are built
 * first, then the tabs, and then the base-info request is sent. Tab taps and pager swipes keep
 * each other in step through onTabSelected and the page-change callback. When the request
 * succeeds, the parsed bean fills the header and is handed to the base-info page.
 */
package cn.belrotec.score.module.main.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.common.Page2FragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityTeamInfoBinding;
import cn.belrotec.score.module.main.model.team.Bean.TeamBaseInfoBean;
import cn.belrotec.score.module.main.model.team.TeamBaseInfoFragment;
import cn.belrotec.score.module.main.model.team.TeamRecentInfoFragment;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.widget.TabLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import org.json.JSONException;

public class TeamInfoActivity extends RBaseActivity<ActivityTeamInfoBinding> implements TabLayout.BaseOnTabSelectedListener {
    /**
     * Holds the base-info page at index 0 and the recent-results page at index 1; updateTeamInfo
     * depends on that order.
     */
    private ArrayList<Fragment> mFragmentList;
    /**
     * Both ids arrive as strings but must parse as integers, because doTeamBaseInfoRequest passes
     * them through Integer.parseInt.
     */
    private String matchId;
    private String teamId;
    /**
     * Stays null until the base-info request succeeds.
     */
    private TeamBaseInfoBean teamBaseInfoBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_team_info;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // These keys must match the ones written by start.
        matchId = getStringFromPrePage("TEAM_MATCH_ID");
        teamId = getStringFromPrePage("TEAM_TEAM_ID");
        initToolBar();
        // initFragment must run before initTab, because the listener that initTab registers builds
        // the pager adapter from mFragmentList.
        initFragment();
        initTab();
        doTeamBaseInfoRequest();
    }
    private void initToolBar() {
        // An alpha of 00 makes the background fully transparent, so only the back icon shows.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(R.string.team_info);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * Stores both ids under the keys that initEventAndData reads back, then opens this activity.
     */
    public static void start(Context context, Activity activity, String matchId, String teamId) {
        putParmToNextPage("TEAM_MATCH_ID", matchId);
        putParmToNextPage("TEAM_TEAM_ID", teamId);
        toNextActivity(context, TeamInfoActivity.class, activity);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    public void initFragment() {
        TeamBaseInfoFragment baseInfoFragment = new TeamBaseInfoFragment();
        // Each page gets its own Bundle carrying the same two ids.
        Bundle bundle = new Bundle();
        bundle.putString("TEAM_MATCH_ID", matchId);
        bundle.putString("TEAM_TEAM_ID", teamId);
        baseInfoFragment.setArguments(bundle);

        TeamRecentInfoFragment teamRecentInfoFragment = new TeamRecentInfoFragment();
        Bundle bundle_ = new Bundle();
        bundle_.putString("TEAM_MATCH_ID", matchId);
        bundle_.putString("TEAM_TEAM_ID", teamId);
        teamRecentInfoFragment.setArguments(bundle_);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(baseInfoFragment);
        mFragmentList.add(teamRecentInfoFragment);

        // With two pages, a limit of 2 keeps both pages alive while they are off screen.
        mBinding.viewpager.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the selected tab to match a swipe; onTabSelected does the reverse for
                // taps.
                mBinding.tabs.selectTab(mBinding.tabs.getTabAt(position));
            }
        });
    }

    private void initTab() {
        mBinding.tabs.addOnTabSelectedListener(this);
        // Tab 0 is added as selected and tab 1 unselected, so the screen opens on the base-info
        // page.
        mBinding.tabs.addTab(mBinding.tabs.newTab().setText("基本信息"), 0, true);
        mBinding.tabs.addTab(mBinding.tabs.newTab().setText("近期战绩"), 1, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The adapter is attached lazily on the first selection, using the list that initFragment
        // built.
        if (mBinding.viewpager.getAdapter() == null) {
            mBinding.viewpager.setAdapter(Page2FragmentAdapter.start(this, mFragmentList));
        }
        int currentPosition = mBinding.viewpager.getCurrentItem();
        // Smooth scrolling is requested only when the target equals the current item. For example,
        // with the current item 0 and tab 1 tapped, the flag is false and the pager jumps straight
        // to page 1.
        mBinding.viewpager.setCurrentItem(position, currentPosition == position);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
    private void doTeamBaseInfoRequest() {
        // parseInt throws NumberFormatException if either id is null or not numeric. The first
        // argument is a single space.
        DataRepository.getInstance().registerFootballTeamBaseInfo(" ", Integer.parseInt(matchId), Integer.parseInt(teamId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // Parses the JSON into the bean before updateTeamInfo reads it.
                        teamBaseInfoBean = GsonUtils.fromJson(result, TeamBaseInfoBean.class);
                        updateTeamInfo();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        // On failure the bean stays null and the header keeps its layout defaults.
                        return false;
                    }

                    @Override
                    public void onEnd() {
                    }
                }, mContext));
    }

    private void updateTeamInfo(){
        // The team icon covers three cases: while the image loads, when the logo is null
        // (fallback), and when the load fails (error).
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        Glide.with(getBaseContext()).load(teamBaseInfoBean.getLogo()).apply(options).into(mBinding.ivTeam);
        mBinding.tvTeam.setText(teamBaseInfoBean.getName_cn());
        mBinding.tvCity.setText(String.format("所在城市:%s", teamBaseInfoBean.getArea()));
        mBinding.tvPlace.setText(String.format("所在主场:%s", teamBaseInfoBean.getGym()));
        mBinding.tvTime.setText(String.format("成立时间:%s", teamBaseInfoBean.getFounding()));
        // The cast holds because initFragment put a TeamBaseInfoFragment at index 0. The base-info
        // page receives the same bean that filled the header.
        TeamBaseInfoFragment baseInfoFragment = (TeamBaseInfoFragment) mFragmentList.get(0);
        baseInfoFragment.resolvDate(teamBaseInfoBean);
    }
}
