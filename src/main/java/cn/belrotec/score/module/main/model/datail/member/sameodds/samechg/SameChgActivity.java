/*
 * Shows a paged list of odds rows for the current match, fetched from DataRepository by the type
 * passed in through start and the company id read from SameOddsFragment. The first page loads on
 * creation, and pull-to-refresh resets to page 1 and fetches again. The adapter's load-more module
 * requests each further page, and currentPage moves forward only after a full page of 20 rows.
 * Before rows are shown, each of their three values is coloured by comparing it with the same
 * value in the following row, which reaches back across page boundaries. A scroll listener shows a
 * back-to-top button once the list has moved past its first screen.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds.samechg;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivitySameChgBinding;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.SameOddsFragment;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.adapter.SameOddsChgAdapter;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean.SameChgBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean.SameOddsChgBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;

public class SameChgActivity extends RBaseActivity<ActivitySameChgBinding> implements View.OnClickListener {
    private int type;
    private int matchId;
    private String companyId;
    /**
     * One-based page index sent with every request; it is reset to 1 on refresh.
     */
    private int currentPage = 1;
    /**
     * Baseline set from the last visible position at the first scroll-state change; the
     * back-to-top rule compares against it.
     */
    private int mLastItemPostion = -1;
    private SameOddsChgAdapter avgOddsChgAdapter;
    private float curTranslationX = 0;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_same_chg;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        type = (Integer) getValueFromPrePage("MATCHINDEX_TYPE");
        matchId= 0;

        // Any exception here is swallowed, so matchId can stay 0 and companyId can stay unset, and
        // the request is still sent with those values.
        try {
            matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
            DeviceUtil.isApkInDebug(SameChgActivity.this);
            companyId = SameOddsFragment.companyId;
        }catch (Exception e){

        }
        initToolBar();
        initListen();
        initRecycleView();
        initRefreshView();
        // Runs last because its success callback uses the adapter and load-more module set up
        // above.
        getFootballVipSameMomentList();
    }
    private void initToolBar() {
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = "即时赔五大联赛场次分布";
        // Type 1 and type 2 each pick their own title; any other value gets the third title.
        if(type==1){
            title = "即时赔五大联赛场次分布";
        }else if(type==2){
            title = "即时赔同赛事场次分布";
        }else {
            title = "即时赔所有场次分布";
        }
        getToolBar().tvToolbarTitle.setText(title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }
    private void initListen() {
        mBinding.btTop.setOnClickListener(this);
    }

    private void initRecycleView() {

        mBinding.rvIndex.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its empty view are created only once, so calling this method again keeps
        // the existing adapter and its rows.
        if (avgOddsChgAdapter == null) {
            avgOddsChgAdapter = new SameOddsChgAdapter();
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
                getFootballVipSameMomentList();
            }
        });
        // With both flags on, the next page is requested as the end of the list comes near, even
        // when the first page does not fill the screen.
        avgOddsChgAdapter.getLoadMoreModule().setAutoLoadMore(true);
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }
    private void reset() {
        currentPage = 1;
        // Load-more is turned off while the list is cleared so it cannot fire during the refetch
        // of page 1; onSuccess turns it back on.
        avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(false);
        avgOddsChgAdapter.setList(null);
    }
    private void initRefreshView() {
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reset();
                getFootballVipSameMomentList();
            }
        });
    }

    /**
     * The type is stored as a page parameter before launching, and initEventAndData reads it back
     * under the same key.
     */
    public static void start(Context from, Activity mActivity, int type) {
        putParmToNextPage("MATCHINDEX_TYPE", type);
        toNextActivity(from, SameChgActivity.class, mActivity);
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.btTop){
            mBinding.rvIndex.smoothScrollToPosition(0);
            mBinding.btTop.setVisibility(View.GONE);
        }
    }

    private void getFootballVipSameMomentList() {
        // The server receives type+1, so type 1 is sent as 2. currentPage selects the page to
        // fetch.
        DataRepository.getInstance().registerFootballVipSameMomentList(matchId,type+1, currentPage,companyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                SameChgBean sameOddsChgBean = GsonUtils.fromJson(result, SameChgBean.class);
                List<SameOddsChgBean> list = sameOddsChgBean.getList();
                // Every row gets the screen's type before the rows are coloured and shown.
                for(int i = 0;i<list.size();i++){
                    list.get(i).setType(type);
                }
                if (currentPage == 1) {
                    // getTypeColor runs before setList or addData because, from page 2 on, it
                    // recolours the adapter's current last row using this page's first row.
                    avgOddsChgAdapter.setList(getTypeColor(list));
                    currentPage = 1;
                } else {
                    avgOddsChgAdapter.addData(getTypeColor(list));
                }
                avgOddsChgAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // A page of fewer than 20 rows is treated as the last one. Example: page 1 returns
                // 20 rows, so currentPage becomes 2; page 2 returns 7 rows, so loadMoreEnd is
                // called and currentPage stays 2. An empty first page shows the alternate empty
                // view instead.
                if (list.size() < 20) {
                    if (currentPage == 1 && list.size() == 0) {
                        avgOddsChgAdapter.setEmptyView(R.layout.custom_empty_view1);
                    } else {
                        avgOddsChgAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    currentPage++;
                    avgOddsChgAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // A full refresh also redraws the previous page's last row, whose colours were
                // changed in place.
                avgOddsChgAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Marks the pending load-more as failed. currentPage is unchanged, so the next
                // attempt asks for the same page.
                avgOddsChgAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the request finishes.
                mBinding.smartRefresh.finishRefresh();
            }
        },SameChgActivity.this));
    }

    /**
     * When scrolling settles, the button shows if the first visible position is at or beyond the
     * baseline, and hides otherwise; dragging always hides it. Example: baseline 8, idle with
     * first 10 shows the button, idle with first 3 hides it.
     */
    private void listenScroll() {
        mBinding.rvIndex.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                if (mLastItemPostion == -1) {
                    mLastItemPostion = last;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        if (first < mLastItemPostion) {
                            mBinding.btTop.setVisibility(View.GONE);
                        } else {
                            mBinding.btTop.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        mBinding.btTop.setVisibility(View.GONE);

                        break;
                    }

                }

            }

        });
    }

    private void startHidePopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        // Slides the view right over 500 ms, from its current offset to its measured width minus
        // 9.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, view.getMeasuredWidth() - 9).setDuration(500);
        animator.start();
    }

    private void startShowPopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        int nowLiveShow = 0;
        // Slides the view back to an offset of 0 over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, nowLiveShow).setDuration(500);
        animator.start();
    }

    /**
     * Colours each row in place and returns the same list. Each row's home, draw and away values
     * are compared with the next row's values. Example: home "2.10" against the next row's "1.95"
     * gives the win colour; an equal value gives the common colour; a smaller value gives the lose
     * colour.
     */
    public List getTypeColor(List<SameOddsChgBean> list){
        if(list.size()==0){
            return list;
        }
        for(int i=0;i<list.size();i++) {
            SameOddsChgBean bean = list.get(i);
            String first = bean.getHomeWin();
            String second = bean.getDraw();
            String third = bean.getAwayWin();
            //到底
            if(i==list.size()-1){
                // The last row has no following row yet, so it is compared with an empty string
                // and gets the common colour until the next page arrives.
                bean.setHomeColor(getDifferenceType(first,""));
                bean.setGoalColor(getDifferenceType(second,""));
                bean.setAwayColor(getDifferenceType(third,""));
            }
            // 上一页最后一条与本页第一条比较
            if(currentPage>1 &&i==0){
                // The new page has not been appended yet, so this is still the previous page's
                // last row; it gets its real colours from this page's first row.
                SameOddsChgBean lastBean = avgOddsChgAdapter.getData().get(avgOddsChgAdapter.getData().size()-1);
                String lastFirst = lastBean.getHomeWin();
                String lastSecond = lastBean.getDraw();
                String lastThird = lastBean.getAwayWin();
                lastBean.setHomeColor(getDifferenceType(lastFirst,first));
                lastBean.setGoalColor(getDifferenceType(lastSecond,second));
                lastBean.setAwayColor(getDifferenceType(lastThird,third));

            }
            // Stops before list.get(i+1) would overrun. The cross-page step above still runs on
            // a single-row page.
            if((i+1) >= list.size())break;
            SameOddsChgBean nextBean = list.get(i+1);
            String nextFirst = nextBean.getHomeWin();
            String nextSecond = nextBean.getDraw();
            String nextThird = nextBean.getAwayWin();

            bean.setHomeColor(getDifferenceType(first,nextFirst));
            bean.setGoalColor(getDifferenceType(second,nextSecond));
            bean.setAwayColor(getDifferenceType(third,nextThird));
        }
        return list;
    }
    /**
     * Returns the common colour if either value is empty or the two are equal. A non-empty value
     * that is not a number makes Float.parseFloat throw NumberFormatException. Example: "1.8"
     * against "1.75" gives the win colour.
     */
    public int getDifferenceType(String a,String b){

        if(!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)){
            if(Float.parseFloat(a) > Float.parseFloat(b)){
                return R.color.live_zq_team_win_text_color;
            }else if(Float.parseFloat(a) == Float.parseFloat(b) ){
                return R.color.common_text_color1;
            }else if(Float.parseFloat(a) < Float.parseFloat(b)){
                return R.color.live_zq_team_lose_text_color;
            }
        }
        return R.color.common_text_color1;
    }
}
