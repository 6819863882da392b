/*
 * Shows a paged list of odds-change rows for one match: average odds when type is 0, discrete
 * values when type is 1. Views include pull-to-refresh, automatic load-more and a back-to-top
 * button. initEventAndData reads the type passed through start, the match id and the company ids,
 * wires the views, then calls getNormalRequest, which picks one of two requests by type. Both
 * request callbacks parse the result, tag each row with the type and colour it through
 * getTypeColor, then replace or extend the adapter list depending on currentPage. currentPage is
 * shared state: a refresh resets it to 1, and a full page of 20 rows advances it so the next
 * load-more asks for the following page.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityDiscreteChgBinding;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.DiscreteModelFragment;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.adapter.AvgOddsChgAdapter;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean.AvgOddsChgBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean.DiscreateChgBean;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;

public class DiscreteChgActivity extends RBaseActivity<ActivityDiscreteChgBinding> implements View.OnClickListener {
    /**
     * Stays 0 when MatchLiveTeamInfo throws while reading the id.
     */
    private int matchId;
    /**
     * Page the next request asks for; it is incremented only after a page returns 20 or more rows.
     */
    private int currentPage = 1;
    /**
     * 0 selects the average-odds request and fields, 1 the discrete ones; any other value makes
     * getNormalRequest send nothing.
     */
    private int type;
    /**
     * Comma-joined company ids, for example ids 3 and 8 give "3,8"; only the average-odds request
     * sends it.
     */
    private String companyIds;
    private List<MatchCompanyBean> companyBeanList;
    /**
     * Last visible position captured at the first scroll-state change and not updated afterwards;
     * -1 means not yet captured.
     */
    private int mLastItemPostion = -1;
    /**
     * Translation read at the start of each slide animation, used as that animation's start value.
     */
    private float curTranslationX = 0;
    private AvgOddsChgAdapter avgOddsChgAdapter;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Unboxes the value that start stored under the same key, so this page must be opened
        // through start.
        type = (int) getValueFromPrePage("MATCHINDEX_TYPE");
        matchId = 0;
        try {
            matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        } catch (Exception e) {
        }
        // Shares the company list held statically by DiscreteModelFragment; an empty list leaves
        // companyIds as "".
        companyBeanList = DiscreteModelFragment.companyList;
        StringBuffer companyIdBuilder = new StringBuffer("");

        for (int i=0;i<companyBeanList.size();i++){
            companyIdBuilder.append( companyBeanList.get(i).getCompanyId() ).append(",");
        }
        // 去掉末尾的逗号
        if (companyIdBuilder.length() > 0) {
            companyIdBuilder.deleteCharAt(companyIdBuilder.length()-1);
        }
        companyIds = companyIdBuilder.toString();

        // The adapter must exist before the request runs, because the callbacks write straight
        // into it.
        initToolBar();
        initListen();
        initRecycleView();
        initRefreshView();
        getNormalRequest();

    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title depends only on whether type is 1; every other value gets the average-odds
        // title.
        String title = type==1?"主流机构离散变化":"主流机构均赔变化";
        getToolBar().tvToolbarTitle.setText(title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.btTop.setOnClickListener(this);


    }


    private void initRecycleView() {
        mBinding.rvIndex.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and reused if this method runs again.
        if (avgOddsChgAdapter == null) {
            avgOddsChgAdapter = new AvgOddsChgAdapter();
            avgOddsChgAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.rvIndex.setAdapter(avgOddsChgAdapter);
        initLoadMore();
        listenScroll();
    }


    private void initLoadMore() {
        avgOddsChgAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getNormalRequest();
            }
        });
        // With auto load and loading on a page that is not full, load-more fires as soon as the
        // list end is shown, even for a short first page.
        avgOddsChgAdapter.getLoadMoreModule().setAutoLoadMore(true);
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

    }

    /**
     * Going back to page 1 and disabling load-more first keeps the emptied list from starting a
     * load-more while the refresh request runs; onSuccess turns load-more back on.
     */
    private void reset() {
        currentPage = 1;
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(false);
        avgOddsChgAdapter.setList(null);
    }


    private void initRefreshView() {
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reset();
                getNormalRequest();
            }
        });
    }


    /**
     * Stores the type for initEventAndData to read, then opens this activity.
     */
    public static void start(Context context, Activity activity, int type) {
        putParmToNextPage("MATCHINDEX_TYPE",type);
        toNextActivity(context, DiscreteChgActivity.class, activity);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.btTop) {
            // The button is hidden right away instead of waiting for the scroll listener to hide
            // it.
            mBinding.rvIndex.smoothScrollToPosition(0);
            mBinding.btTop.setVisibility(View.GONE);
        }
    }


    /**
     * 平均赔率变化
     */
    private void getFootballVipAvgOddsChg() {
        // Both request methods share the same callback logic and differ only in the endpoint and
        // in the company ids they send.
        DataRepository.getInstance().registerFootballVipAvgOddsChg(matchId, currentPage, companyIds, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                DiscreateChgBean discreateChgBean = GsonUtils.fromJson(result, DiscreateChgBean.class);
                List<AvgOddsChgBean> list = discreateChgBean.getList();
                for(int i=0;i<list.size();i++){
                    list.get(i).setType(type);
                }
                // Page 1 replaces the adapter contents; later pages are coloured against the
                // current last row inside getTypeColor and then appended.
                if (currentPage == 1) {
                    avgOddsChgAdapter.setList(getTypeColor(list));
                    currentPage = 1;
                } else {
                    avgOddsChgAdapter.addData(getTypeColor(list));
                }
                avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // A page of fewer than 20 rows is treated as the last one, so load-more ends; a
                // full page moves currentPage on and allows another load.
                if(list.size() < 20){
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    currentPage++;
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreComplete();
                }
                avgOddsChgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEnd() {
                // Runs after success or failure, so the refresh spinner always stops.
                mBinding.smartRefresh.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A failed first page shows no load-more failure; only the refresh indicator is
                // closed, in onEnd.
                if (currentPage > 1) {
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }
        },this));
    }


    private void getFootballVipDiscreteCh() {
        // Unlike the average-odds request, this one sends an empty company id string.
        DataRepository.getInstance().registerFootballVipDiscreteChg(matchId, currentPage, "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                DiscreateChgBean discreateChgBean = GsonUtils.fromJson(result, DiscreateChgBean.class);
                List<AvgOddsChgBean> list = discreateChgBean.getList();
                for(int i=0;i<list.size();i++){
                    list.get(i).setType(type);
                }
                if (currentPage == 1) {
                    avgOddsChgAdapter.setList(getTypeColor(list));
                    currentPage = 1;
                } else {
                    avgOddsChgAdapter.addData(getTypeColor(list));
                }
                avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if(list.size() < 20){
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    currentPage++;
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreComplete();
                }
                avgOddsChgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEnd() {
                mBinding.smartRefresh.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                if (currentPage > 1) {
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }
        },this));
    }

    private void getNormalRequest(){
        // Called for the first load, on refresh after reset, and on each load-more.
        if(type == 0){
            getFootballVipAvgOddsChg();
        }else if(type == 1){
            getFootballVipDiscreteCh();
        }
    }


    private void listenScroll() {
        mBinding.rvIndex.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //第一个可见位置
                int firstItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = mLayoutManager.findLastVisibleItemPosition();

                // For example, if rows 0 to 7 fill the first screen, this becomes 7 when the first
                // scroll begins.
                if (mLastItemPostion == -1) {
                    mLastItemPostion = lastItemPosition;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动
                    int dPos = firstItemPosition - mLastItemPostion;
                    if (dPos < 0) {
                        mBinding.btTop.setVisibility(View.GONE);
                    } else {
                        mBinding.btTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //正在滚动
                    mBinding.btTop.setVisibility(View.GONE);
                }
            }
        });
    }


    private void startHidePopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        // Slides the view right by its measured width less 9 pixels, so a 9 pixel strip stays on
        // screen after 500 ms.
        float h = view.getMeasuredWidth() - 9;
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", new float[]{this.curTranslationX, h});
        translationX.setDuration(500);
        translationX.start();
    }

    /**
     * 滑入显示视图
     **/
    private void startShowPopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        // Slides the view back from wherever it is to translation 0.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", new float[]{curTranslationX, 0});
        translationX.setDuration(500);
        translationX.start();
    }

    /**
     * Colours each row by comparing its home, draw and away values with the row after it, mutating
     * the beans in place and returning the same list. An empty page returns early, so the previous
     * last row keeps its neutral colour.
     */
    public List getTypeColor(List<AvgOddsChgBean> list){
        List<AvgOddsChgBean> mList = list;
        if(mList.size()==0){
            return mList;
        }
        for (int i=0;i<mList.size();i++){

            AvgOddsChgBean bean = mList.get(i);
            // Type 0 rows compare their average fields and type 1 rows their discrete fields.
            String currentHomeWinOdds= bean.getType() == 0?bean.getHomeWinAvg():bean.getHomeWinDiscrete();
            String currentHomeDrawOdds= bean.getType() == 0?bean.getDrawAvg():bean.getDrawDiscrete();
            String currentHomeLoseOdds= bean.getType() == 0?bean.getAwayWinAvg():bean.getAwayWinDiscrete();

            //最后一个不管下一个是否存在都是平的
            if(i == mList.size()-1){
                // Comparing with "" always gives the neutral colour, so the final row of a page
                // stays neutral until a later page recolours it.
                bean.setHomeColor(getDifferenceType(currentHomeWinOdds,""));
                bean.setGoalColor(getDifferenceType(currentHomeDrawOdds,""));
                bean.setAwayColor(getDifferenceType(currentHomeLoseOdds,""));
            }

            // On an appended page, the row already last in the adapter was coloured against ""
            // and so is neutral. It is recoloured here against the first new row. This must
            // run before addData, while that row is still the adapter's last. It is also
            // reached when the new page has a single row.
            if(currentPage>1 && i == 0){
                AvgOddsChgBean tempBean = avgOddsChgAdapter.getData().get(avgOddsChgAdapter.getData().size()-1);
                String tempHomeWinOdds = tempBean.getType() == 0?tempBean.getHomeWinAvg():tempBean.getHomeWinDiscrete();
                String tempHomeDrawOdds = tempBean.getType() == 0?tempBean.getDrawAvg():tempBean.getDrawDiscrete();
                String tempHomeLoseOdds = tempBean.getType() == 0?tempBean.getAwayWinAvg():tempBean.getAwayWinDiscrete();
                tempBean.setHomeColor(getDifferenceType(tempHomeWinOdds,currentHomeWinOdds));
                tempBean.setGoalColor(getDifferenceType(tempHomeDrawOdds,currentHomeDrawOdds));
                tempBean.setAwayColor(getDifferenceType(tempHomeLoseOdds,currentHomeLoseOdds));
            }

            //下一个数据是否存在
            if(i+1 >= mList.size()){
                // The last row has no successor, so the loop ends here and keeps the neutral
                // colours set above.
                break;
            }else{
                AvgOddsChgBean nextBean = mList.get(i+1);
                String nextHomeWinOdds = nextBean.getType() == 0?nextBean.getHomeWinAvg():nextBean.getHomeWinDiscrete();
                String nextHomeDrawOdds = nextBean.getType() == 0?nextBean.getDrawAvg():nextBean.getDrawDiscrete();
                String nextHomeLoseOdds = nextBean.getType() == 0?nextBean.getAwayWinAvg():nextBean.getAwayWinDiscrete();

                // For example, a home value of 1.85 followed by 1.90 is lower than the next row,
                // so it gets the lose-text colour.
                bean.setHomeColor(getDifferenceType(currentHomeWinOdds,nextHomeWinOdds));
                bean.setGoalColor(getDifferenceType(currentHomeDrawOdds,nextHomeDrawOdds));
                bean.setAwayColor(getDifferenceType(currentHomeLoseOdds,nextHomeLoseOdds));
            }

        }
        return mList;
    }


    /**
     * Returns a colour resource: the win-text colour when the first value is greater, the
     * lose-text colour when it is smaller, and the neutral colour when they are equal or either
     * one is null or empty.
     */
    public int getDifferenceType(String startOddsChange, String endOddsChange) {
        if(TextUtils.isEmpty(startOddsChange) || TextUtils.isEmpty(endOddsChange)){
            return R.color.common_text_color1;
        }
        // A non-numeric string makes parseFloat throw here.
        if (Float.parseFloat(startOddsChange) > Float.parseFloat(endOddsChange)) {
            return R.color.live_zq_team_win_text_color;
        } else if (Float.parseFloat(startOddsChange) == Float.parseFloat(endOddsChange)) {
            return R.color.common_text_color1;
        } else if (Float.parseFloat(startOddsChange) < Float.parseFloat(endOddsChange)) {
            return R.color.live_zq_team_lose_text_color;
        }
        // Reached only when a value parses to NaN, since every comparison with NaN is false.
        return R.color.common_text_color1;
    }




    @Override
    protected int getLayoutID() {
        return R.layout.activity_discrete_chg;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
