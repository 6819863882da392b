/*
 * Shows a basketball team's detail screen. It reads the match and team ids handed over by the
 * previous page and builds a two-tab pager: a base-info fragment and a recent-results fragment,
 * each given the same ids. It then requests the team's base info. Tab taps move the pager and page
 * swipes move the tab, so the two stay in step. When the request succeeds, the bean fills the
 * header (logo, name, city, arena, league) and is passed to the first fragment, so mFragmentList
 * must already be built by then.
 */
package cn.belrotec.score.module.main.model.basketball.team;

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
import cn.belrotec.score.databinding.ActivityBasketTeamInfoBinding;
import cn.belrotec.score.module.main.model.basketball.team.Bean.TeamBasketBaseInfoBean;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.json.JSONException;

public class BasketTeamInfoActivity extends RBaseActivity<ActivityBasketTeamInfoBinding> implements OnTabSelectListener {

    private String matchId;
    private String teamId;

    private String[] tabTitle = {"基本信息", "近期战绩"};
    private TeamBasketBaseInfoBean teamBaseInfoBean;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Both ids arrive as strings and are later parsed with Integer.parseInt in
        // doTeamBaseInfoRequest, so a null or non-numeric value throws there rather than here.
        matchId = getStringFromPrePage("TEAM_MATCH_ID");
        teamId = getStringFromPrePage("TEAM_TEAM_ID");

        // The order is required: initFragment fills mFragmentList, which updateTeamInfo reads when
        // the request started in the next step succeeds.
        initToolBar();
        initTab();
        initFragment();
        doTeamBaseInfoRequest();
    }

    private void initToolBar() {
        // An all-zero ARGB string gives a fully transparent background behind the back icon.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(R.string.team_info);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * Stores the ids under the same keys that initEventAndData reads back, then opens this
     * activity; the keys on both sides must stay identical.
     */
    public static void start(Context context, Activity activity, String matchId, String teamId) {
        putParmToNextPage("TEAM_MATCH_ID", matchId);
        putParmToNextPage("TEAM_TEAM_ID", teamId);

        toNextActivity(context, BasketTeamInfoActivity.class, activity);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initTab() {
        mBinding.tabs.setOnTabSelectListener(this);
        mBinding.tabs.setTabData(tabTitle);
    }

    private ArrayList<Fragment> mFragmentList;

    public void initFragment() {
        TeamBasketBaseInfoFragment fragment1 = new TeamBasketBaseInfoFragment();
        Bundle bundle1 = new Bundle();
        // Each fragment gets its own Bundle carrying the same two keys, so either fragment can
        // read the ids independently.
        bundle1.putString("TEAM_MATCH_ID", matchId);
        bundle1.putString("TEAM_TEAM_ID", teamId);
        fragment1.setArguments(bundle1);

        TeamBasketRecentInfoFragment fragment2 = new TeamBasketRecentInfoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("TEAM_MATCH_ID", matchId);
        bundle2.putString("TEAM_TEAM_ID", teamId);
        fragment2.setArguments(bundle2);

        mFragmentList = new ArrayList<>();
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);

        // The limit equals the page count (2), so the pager keeps the page beside the current one
        // built rather than waiting for the user to swipe to it.
        mBinding.viewpager.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in sync when the user swipes between pages.
                mBinding.tabs.setCurrentTab(position);
            }
        });

        // Sets the adapter only when none is attached, so a repeated initFragment call does not
        // replace the pager's adapter.
        if (mBinding.viewpager.getAdapter() == null) {
            mBinding.viewpager.setAdapter(Page2FragmentAdapter.start(this, mFragmentList));
        }

        // Opens the pager on whichever tab the strip currently reports as selected.
        mBinding.viewpager.setCurrentItem(mBinding.tabs.getCurrentTab());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_basket_team_info;
    }

    @Override
    public void onTabSelect(int position) {
        int couurentPosition = mBinding.viewpager.getCurrentItem();
        // Smooth scrolling is requested only when the tapped tab is already the current page; a
        // tap on a different tab jumps straight there.
        mBinding.viewpager.setCurrentItem(position, couurentPosition == position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void doTeamBaseInfoRequest() {
        // The ids are passed as matchId then teamId; parseInt fails on non-numeric ids before any
        // request is made.
        BasketBallDataRepository.getInstance().registerFootballTeamBaseInfo(" ",
                Integer.parseInt(matchId), Integer.parseInt(teamId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // The bean is stored in the field before updateTeamInfo runs, because that
                        // method reads the field, not a parameter.
                        TeamBasketBaseInfoBean bean = GsonUtils.fromJson(result, TeamBasketBaseInfoBean.class);
                        teamBaseInfoBean = bean;
                        updateTeamInfo();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, mContext));
    }

    private void updateTeamInfo() {
        // The same team icon is shown while loading, when the logo URL is null, and when loading
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)  // 占位图
                .fallback(R.drawable.team_icon)  // 如果 url 为空
                .error(R.drawable.team_icon); // 加载异常显示占位图
        Glide.with(getBaseContext()).load(teamBaseInfoBean.getLogo())
                .apply(options)
                .into(mBinding.ivTeam);

        // After filling the header, the same bean is passed to the first pager fragment (index 0),
        // so that page shows the detailed fields.
        mBinding.tvTeam.setText(teamBaseInfoBean.getName_cn());
        mBinding.tvCity.setText(String.format("所在城市:%s", teamBaseInfoBean.getCity_cn()));
        mBinding.tvPlace.setText(String.format("所在主场:%s", teamBaseInfoBean.getGymnasium_cn()));
        mBinding.tvTime.setText(String.format("所在联赛:%s", teamBaseInfoBean.getLeague_name()));

        ((TeamBasketBaseInfoFragment)mFragmentList.get(0)).resolvDate(teamBaseInfoBean);
    }
}
