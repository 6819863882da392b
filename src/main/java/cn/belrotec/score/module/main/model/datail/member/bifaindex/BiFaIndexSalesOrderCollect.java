/*
 * Parses a JSON string passed as the page parameter into a SalesOrderSummaryBean and shows its buy
 * and sell check list in a RecyclerView under a header. If the bean has odds data, it also builds
 * four BetFaOddsFragment pages in a ViewPager linked to a SegmentTabLayout. Tab and pager stay in
 * step in both directions: a tab click moves the pager, and a page change selects the tab and
 * pushes the matching odds list into that page's fragment. getList picks that list by position and
 * also resizes the pager to fit its rows. The pager adapter uses the inherited fragmentManager
 * field.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexSalesOrderCollectAdapter;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.SalesOrderSummaryBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 买卖单汇总
 */
public class BiFaIndexSalesOrderCollect extends RBasePage implements OnTabSelectListener {
    private RecyclerView mRecyclerView;
    private SegmentTabLayout segmentTabLayout;
    private ViewPager viewPager;
    private List<RBaseFragment> baseFragmentList;
    /**
     * Kept so that getList can read the odds lists whenever the page changes.
     */
    private SalesOrderSummaryBean salesOrderSummaryBean;


    public BiFaIndexSalesOrderCollect(Context context) {
        super(context);
    }

    public BiFaIndexSalesOrderCollect(Context context, Object obj) {
        super(context, obj);
    }

    public BiFaIndexSalesOrderCollect(Context context, Object obj, FragmentManager fm) {
        super(context, obj, fm);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_fenxi_zq_zb_bfzs_mmdhz);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void renderView() {

        segmentTabLayout = (SegmentTabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new BiFaIndexSalesOrderCollectAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        View inflate = getLayoutInflater().inflate(R.layout.live_zq_bfzs_mmdhz_title, mRecyclerView, false);
        nodeAdapter.addHeaderView(inflate);

        if (getObjectParame() != null) {
            parseData((String)getObjectParame());
        }
    }


    /**
     * Clears the list and creates four fresh fragments, whose order matches the tab titles and the
     * cases in getList.
     */
    private void initFragment(SalesOrderSummaryBean salesOrderSummaryBean) {
        if (baseFragmentList == null) {
            baseFragmentList = new ArrayList<>();
        }
        baseFragmentList.clear();

        BetFaOddsFragment bifaOdds1Fragment = new BetFaOddsFragment();
        baseFragmentList.add(bifaOdds1Fragment);


        BetFaOddsFragment bifaOdds2Fragment = new BetFaOddsFragment();
        baseFragmentList.add(bifaOdds2Fragment);


        BetFaOddsFragment bifaOdds3Fragment = new BetFaOddsFragment();
        baseFragmentList.add(bifaOdds3Fragment);


        BetFaOddsFragment bifaOdds4Fragment = new BetFaOddsFragment();
        baseFragmentList.add(bifaOdds4Fragment);
    }


    private BiFaIndexSalesOrderCollectAdapter nodeAdapter;

    private void parseData(String objectParame) {
        SalesOrderSummaryBean salesOrderSummaryBean = GsonUtils.fromJson(objectParame, SalesOrderSummaryBean.class);
        if (salesOrderSummaryBean == null) {
            return;
        }
        // The list is handed to the adapter before its null check; the RecyclerView is then hidden
        // when there is no list.
        nodeAdapter.setList(salesOrderSummaryBean.getBuyAndSellCheck());

        if (salesOrderSummaryBean.getBuyAndSellCheck() == null) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        this.salesOrderSummaryBean = salesOrderSummaryBean;

        // Without odds data, the tabs and pager are hidden and no fragments are created.
        if (this.salesOrderSummaryBean.getBetFaOdds() == null) {
            segmentTabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            return;
        }

        initFragment(salesOrderSummaryBean);

        // Title order must match the fragment order and the positions in getList.
        String[] mTitles = {"综合大注提示", "主队大注提示", "和局大注提示", "客队大注提示"};
        PageFragmentAdapter pageFragmentAdapter = new PageFragmentAdapter(fragmentManager, baseFragmentList);
        viewPager.setAdapter(pageFragmentAdapter);
        segmentTabLayout.setTabData(mTitles);
        segmentTabLayout.setOnTabSelectListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A page's fragment receives its list each time that page is selected, so its rows
                // are rebuilt on every visit.
                segmentTabLayout.setCurrentTab(position);
                ((BetFaOddsFragment)baseFragmentList.get(position)).setBetFaComOddsList(getList(position));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
        // Page 0 is filled directly here rather than through a page change.
        segmentTabLayout.setCurrentTab(0);
        BetFaOddsFragment bifaOdds1Fragment = (BetFaOddsFragment) baseFragmentList.get(0);
        bifaOdds1Fragment.setBetFaComOddsList(getList(0));
    }

    @Override
    public void onTabSelect(int position) {
        // Moving the pager leads to onPageSelected, which then loads that page's list.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Maps positions 0 to 3 to the combined, home, draw and away odds lists; any other position
     * leaves list null.
     */
    private List getList(int position) {
        List list = null;
        switch (position) {
            case 0:
                list = salesOrderSummaryBean.getBetFaOdds().getComOdds();
                break;
            case 1:
                list = salesOrderSummaryBean.getBetFaOdds().getHomeOdds();
                break;
            case 2:
                list = salesOrderSummaryBean.getBetFaOdds().getDrawOdds();
                break;
            case 3:
                list = salesOrderSummaryBean.getBetFaOdds().getAwayOdds();
                break;
        }

        // resize the pager to fit the rows of the selected list
        List finalList = list;
        // The height change is posted to the pager's queue and applied later. For example, 5 rows
        // give 5 × 40 + 31 = 231 dp, converted to pixels.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(getContext(), finalList.size() * 40 + 31);
                viewPager.setLayoutParams(layoutParams);
            }
        });
        return list;
    }


}
