/*
 * Shows eight sample member-feature pages in a pager whose page is set from a tab strip. On
 * creation it sets up the toolbar, builds the fragment list, writes a fixed home and away pairing
 * into the shared MatchLiveTeamInfo singleton, and then binds the tab titles. The tab index and
 * the pager index are kept equal through selectType. A caller can preselect a tab by passing its
 * index as a string to the three-argument start, and that value is read back from the
 * previous-page parameters.
 */
package cn.belrotec.score.module.examples;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.ActivityMemberExamplesBinding;
import cn.belrotec.score.module.examples.fragment.BetfairFragment;
import cn.belrotec.score.module.examples.fragment.DiscreteFragment;
import cn.belrotec.score.module.examples.fragment.FalseFragment;
import cn.belrotec.score.module.examples.fragment.ForecastFragment;
import cn.belrotec.score.module.examples.fragment.TeamFragment;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.member.ExclusiveRoadFragment;
import cn.belrotec.score.module.main.model.datail.member.SameOddsFragment;
import cn.belrotec.score.module.main.model.datail.member.TransactionAnalysisFragment;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MemberExamplesActivity extends RBaseActivity<ActivityMemberExamplesBinding> implements OnTabSelectListener {

    //会员示例类型
    public static String MEMBEREXAMPLETYPE = "MEMBEREXAMPLETYPE";

    /**
     * Index of the visible page, used for both the tab strip and the pager; it stays 0, the first
     * page, unless the launching page supplies another index.
     */
    private int selectType = 0;

    /**
     * Tab labels in the same order as the fragments added in initFragment; tab position i selects
     * pager item i, so both lists must stay eight long and aligned.
     */
    private String[] title = {"独家盘路", "同赔制导", "超级身价", "离散分析", "假球预警", "机构预测", "砖家盈亏", "竞争热度"};

    @Override
    protected int getLayoutID() {
        return R.layout.activity_member_examples;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Fragments here are hosted by the pager set up in initFragment rather than by a container
        // view.
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The pager adapter is set before any tab is preselected below, so updateView always has
        // pages to switch to.
        initToolBar();
        initFragment();
        initTeamInfo();
        mBinding.tabs.setTabData(title);
        mBinding.tabs.setOnTabSelectListener(this);
        String extra = getStringFromPrePage(MEMBEREXAMPLETYPE);
        if(!TextUtils.isEmpty(extra)){
            // The extra is a tab index written as text, for example "3" selects the fourth tab; a
            // non-numeric value makes parseInt throw.
            this.selectType = Integer.parseInt(extra);
            // The tab strip is updated from a runnable posted with a 1 ms delay, while updateView
            // below switches the pager at once.
            mBinding.tabs.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.tabs.setCurrentTab(selectType,true);
                }
            },1);
            updateView();
        }

    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("会员示例");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

    }

    /**
     * Opens the activity on its first tab.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, MemberExamplesActivity.class, activity);
    }

    public static void start(Context context, Activity activity,String type) {
        // Stored here and read back by getStringFromPrePage in initEventAndData to pick the
        // starting tab.
        putParmToNextPage(MEMBEREXAMPLETYPE,type);
        toNextActivity(context, MemberExamplesActivity.class, activity);
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps the pager in step with the tapped tab.
        selectType = position;
        updateView();
    }

    @Override
    public void onTabReselect(int position) {

    }

    public void initFragment() {
        List<RBaseFragment> fragmentList = new ArrayList<>();
        // Each fragment gets a fixed or empty argument; the order of the adds below defines the
        // pager positions and must follow title.
        ExclusiveRoadFragment exclusiveRoadFragment = ExclusiveRoadFragment.Companion.newInstance("2237105");
        RBaseFragment controlOddsFragment = SameOddsFragment.newInstance("");
        RBaseFragment tieredPlayersFragment = TeamFragment.newInstance();
        RBaseFragment discreteFragment = DiscreteFragment.newInstance();
        FalseFragment falseFragment = FalseFragment.newInstance();
        RBaseFragment forecastFragment = ForecastFragment.newInstance();
        RBaseFragment betfairFragment = BetfairFragment.newInstance();
        RBaseFragment transactionAnalysisFragment = TransactionAnalysisFragment.newInstance("");
        fragmentList.add(exclusiveRoadFragment);
        fragmentList.add(controlOddsFragment);
        fragmentList.add(tieredPlayersFragment);
        fragmentList.add(discreteFragment);
        fragmentList.add(falseFragment);
        fragmentList.add(forecastFragment);
        fragmentList.add(betfairFragment);
        fragmentList.add(transactionAnalysisFragment);
        mBinding.vpMain.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragmentList));
        // A limit equal to the page count keeps all eight fragments alive once created, so
        // switching tabs does not rebuild them.
        mBinding.vpMain.setOffscreenPageLimit(fragmentList.size());
        mBinding.vpMain.setPagerEnabled(false);

    }

    private void updateView() {
        // Called both for a preselected tab at startup and on every tab selection.
        mBinding.vpMain.setCurrentItem(selectType, false);

    }

    /**
     * Writes a fixed home id 301 and away id 2102 into the MatchLiveTeamInfo singleton, together
     * with the names and logos looked up for them.
     */
    private void initTeamInfo() {
        MatchLiveTeamInfo  matchLiveTeamInfo = MatchLiveTeamInfo.getInstance();

        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type("301");
        // If the lookup gives no usable team, for example a null bean, the catch stores an empty
        // name and logo instead of leaving earlier values.
        try{
            matchLiveTeamInfo.setHomeName(teamBean.getName_cn());
            matchLiveTeamInfo.setHomeLogo(teamBean.getLogo());
        }catch (Exception e){
            matchLiveTeamInfo.setHomeName("");
            matchLiveTeamInfo.setHomeLogo("");
        }
        TeamBean teamBean1 = MatchinfoUtils.getInstance().getTeam_Type("2102");
        try{
            matchLiveTeamInfo.setAwayName(teamBean1.getName_cn());
            matchLiveTeamInfo.setAwayLogo(teamBean1.getLogo());
        }catch (Exception e){
            matchLiveTeamInfo.setAwayName("");
            matchLiveTeamInfo.setAwayLogo("");
        }

        // The new LiveDetailBean carries only the two ids, the same ones looked up above.
        LiveDetailBean liveDetailBean = new LiveDetailBean();
        liveDetailBean.setHome_id("301");
        liveDetailBean.setAway_id("2102");
        matchLiveTeamInfo.setLiveDetailBean(liveDetailBean);
    }


}
