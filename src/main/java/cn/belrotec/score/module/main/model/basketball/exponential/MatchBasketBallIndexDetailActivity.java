/*
 * Shows how one bookmaker's basketball odds for the current match changed over time, for one of
 * three markets picked by the type passed in through start: handicap (0), win/loss (1) or total
 * points (2). getNormalRequest fetches the opening entries for the selected company and shows
 * them. When the list is expanded, the opening request's onEnd chains into getExpendRequest, which
 * fetches the live entries, puts the opening entries after them and shows the combined list.
 * Either list goes through getTypeColor, which colours each odds cell by comparing it with the
 * entry that follows it. The chosen company, the expanded flag and the last opening list are
 * shared by the company click handler, the expand button and the pull-to-refresh handler, and each
 * of them restarts this request chain.
 */
package cn.belrotec.score.module.main.model.basketball.exponential;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityMatchIndexDetailBinding;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.exponential.adapter.MatchCompanyAdapter;
import cn.belrotec.score.module.main.model.exponential.adapter.MatchIndexAdapter;
import cn.belrotec.score.module.main.model.exponential.bean.EuropeoddsFirstBean;
import cn.belrotec.score.module.main.model.exponential.bean.HandicapFirstBean;
import cn.belrotec.score.module.main.model.exponential.bean.HandicapRunBean;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.model.exponential.bean.MatchIndexBean;
import cn.belrotec.score.module.main.model.exponential.bean.OverunderFirstBean;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MatchBasketBallIndexDetailActivity extends RBaseActivity<ActivityMatchIndexDetailBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * False shows only the opening entries; true shows live entries followed by opening entries.
     * It also decides which request's onEnd stops the refresh indicator.
     */
    private boolean bExpendList = false;
    /**
     * 0 is handicap, 1 is win/loss and 2 is total points; any other value issues no request,
     * although the toolbar then uses the handicap title.
     */
    private int type;
    private int matchId;
    /**
     * Id of the company whose select flag is false; the requests pass it to Integer.parseInt, so
     * it must be numeric text.
     */
    private String companyId;
    private MatchIndexAdapter matchIndexAdapter;
    private MatchCompanyAdapter matchCompanyAdapter;

    private List<MatchCompanyBean> companyBeanList;

    /**
     * Per-company caches, keyed by company id, that hold the last opening list and the last
     * combined live-plus-opening list.
     */
    private HashMap<String, List<MatchIndexBean>> normalMap = new HashMap<>();
    private HashMap<String, List<MatchIndexBean>> expendMap = new HashMap<>();

    /**
     * Last opening list received, whichever company it came from; the live handlers append it
     * below their own entries.
     */
    private List<MatchIndexBean> normalList;
    private boolean loading = false;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Read under the same key that start writes; the cast unboxes the stored Integer.
        type = (int) getValueFromPrePage("MATCHINDEX_TYPE");
        try {
            // If the shared match info cannot supply an id, 0 is used as the match id for every
            // request.
            matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        }catch (Exception e){
            matchId = 0;
        }
        companyBeanList = (List<MatchCompanyBean>) getValueFromPrePage("MATCHINDEX_COMPANY");
        // The current company is the first one whose select flag is false; onItemClick keeps this
        // convention by setting every other company's flag to true.
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean matchCompanyBean = companyBeanList.get(i);
            if(!matchCompanyBean.isSelect()){
                companyId = matchCompanyBean.getCompanyId();
                break;
            }
        }
        // Setup runs before the first request so that the adapters exist when its callback calls
        // setList.
        initToolBar();
        initListen();
        initRecycleView();
        initRefreshView();

        getNormalRequest();
    }

    /**
     * 初始工具栏
     */
    private void initToolBar() {
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // type 1 gets the win/loss title and type 2 the total-points title; every other value gets
        // the handicap title.
        String title = "";
        if (type == 1) {
            title = "胜负指数变化";
        } else if (type == 2) {
            title = "总分指数变化";
        } else {
            title = "让分指数变化";
        }
        getToolBar().tvToolbarTitle.setText(title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

        // For win/loss odds the middle column holds the draw price rather than a line, so the
        // expand row and the goal header are hidden for type 1.
        mBinding.inMatchIndexChild.rlOpenall.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mBinding.inMatchIndexChild.inIndexDatailHeader.tvGoal.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    private void initListen() {
        mBinding.inMatchIndexChild.txtOpen.setOnClickListener(this);
        mBinding.inMatchIndexChild.btTop.setOnClickListener(this);
    }

    private void initRecycleView() {
        mBinding.inMatchIndexChild.rvCoop.setLayoutManager(new LinearLayoutManager(this));
        mBinding.inMatchIndexChild.rvIndex.setLayoutManager(new LinearLayoutManager(this));
        // The null checks keep an existing adapter, and its data, if this setup runs again.
        if (matchIndexAdapter == null) {
            matchIndexAdapter = new MatchIndexAdapter();
            matchIndexAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.inMatchIndexChild.rvIndex.setAdapter(matchIndexAdapter);

        if (matchCompanyAdapter == null) {
            matchCompanyAdapter = new MatchCompanyAdapter();
            matchCompanyAdapter.setOnItemClickListener(this);
        }
        mBinding.inMatchIndexChild.rvCoop.setAdapter(matchCompanyAdapter);
        // The adapter gets the list passed in from the previous page, so later changes to the
        // select flags through the adapter also change companyBeanList.
        if (companyBeanList != null) {
            matchCompanyAdapter.setList(companyBeanList);
        }
        listenScroll();
    }

    private void initRefreshView() {
        mBinding.inMatchIndexChild.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reruns the opening request; if the list is expanded, that request's
                // onEnd also reruns the live request.
                getNormalRequest();
            }
        });
    }

    /**
     * Stores type and the company list under the keys that initEventAndData reads, then opens this
     * activity.
     */
    public static void start(Context context, Activity activity, int type, List companyMap) {
        putParmToNextPage("MATCHINDEX_TYPE", type);
        putParmToNextPage("MATCHINDEX_COMPANY", companyMap);
        toNextActivity(context, MatchBasketBallIndexDetailActivity.class, activity);
    }

    @Override
    public void onClick(View v) {
        // Toggles between the short and expanded list. Expanding only issues the live request,
        // which reuses normalList, while collapsing fetches the opening entries again.
        if (v == mBinding.inMatchIndexChild.txtOpen) {
            List<MatchIndexBean> matchIndexBeans = null;
            if (bExpendList) {
                mBinding.inMatchIndexChild.txtOpen.setText("展开更多");
                matchIndexBeans = normalMap.get(companyId);
            } else {
                mBinding.inMatchIndexChild.txtOpen.setText("点击收起");
                matchIndexBeans = expendMap.get(companyId);
            }
            // The flag must flip before the request is chosen, because getExpendRequest returns at
            // once while bExpendList is false.
            bExpendList = !bExpendList;
            if (bExpendList) {
                getExpendRequest();
            } else {
                getNormalRequest();
            }
        }
        // Jumps back to the top and hides the button until the scroll listener shows it again.
        if (v == mBinding.inMatchIndexChild.btTop) {
            mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
            mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the opening handicap entries for the current company and turns each JSON element
     * into a MatchIndexBean with home odds, line, away odds and time.
     */
    private void dogetFootballOddsHandicapFirst() {
        BasketBallDataRepository.getInstance().registerFootballOddsHandicapFirst(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HandicapFirstBean firstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HandicapFirstBean.class);
                                // The raw line is converted by StringUtils.coventHandicapGoal
                                // before it is copied, so the cached bean and the row show the
                                // converted text.
                                firstBean.setGoal(StringUtils.coventHandicapGoal(firstBean.getGoal()));
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(firstBean.getHome());
                                matchIndexBean.setGoal(firstBean.getGoal());
                                matchIndexBean.setAwayOdds(firstBean.getAway());
                                try {
                                    // op_time is reformatted to month-day hour:minute; if parsing
                                    // fails the entry keeps no time but stays in the list.
                                    matchIndexBean.setTime(VeDate.getStringDate(firstBean.getOp_time(), "MM-dd HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                list.add(matchIndexBean);
                            }
                            // When expanded, the opening list is only stored, because the live
                            // request started in onEnd will show it below the live entries.
                            if (!bExpendList) {
                                matchIndexAdapter.setList(getTypeColor(list));
                                mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
                                mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                            }
                            // A malformed array throws before these lines, which leaves the
                            // display, normalList and normalMap as they were.
                            normalList = list;
                            normalMap.put(companyId, list);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onEnd() {
                        // Chains into the live request; getExpendRequest does nothing unless the
                        // list is expanded.
                        getExpendRequest();
                        // When expanded, the live request's onEnd stops the refresh indicator
                        // instead.
                        if(!bExpendList){
                            mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, this, !bExpendList));
    }

    /**
     * Fetches the live handicap entries; odds1, odds2 and odds3 fill home odds, line and away
     * odds, and happen_time is used without reformatting.
     */
    private void dogetFootballOddsHandicapRun() {
        BasketBallDataRepository.getInstance().registerFootballOddsHandicapRun(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HandicapRunBean firstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HandicapRunBean.class);
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(firstBean.getOdds1());
                                matchIndexBean.setGoal(firstBean.getOdds2());
                                matchIndexBean.setAwayOdds(firstBean.getOdds3());
                                matchIndexBean.setTime(firstBean.getHappen_time());
                                // Entries whose type is 1 are flagged with setbShowFeng for the
                                // row to display.
                                matchIndexBean.setbShowFeng(firstBean.getType() == 1);
                                list.add(matchIndexBean);
                            }
                            // Opening entries go after the live ones; if no opening list has
                            // arrived yet, only the live entries are shown.
                            if (normalList != null) {
                                list.addAll(normalList);
                            }
                            // The combined list is always shown, since this request runs only
                            // while the list is expanded.
                            matchIndexAdapter.setList(getTypeColor(list));
                            mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
                            mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                            expendMap.put(companyId, list);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onEnd() {
                        // As the last request in the expanded chain, this always stops the refresh
                        // indicator.
                        mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, this));
    }

    /**
     * Fetches the opening win/loss odds; the draw price is stored in the goal slot so the shared
     * row layout can show it.
     */
    private void getFootballOddsEuropeoddsFirst() {
        BasketBallDataRepository.getInstance().registerFootballOddsEuropeoddsFirst(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                EuropeoddsFirstBean firstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), EuropeoddsFirstBean.class);
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(firstBean.getHomewin());
                                matchIndexBean.setGoal(firstBean.getDraw());
                                matchIndexBean.setAwayOdds(firstBean.getAwaywin());
                                try {
                                    matchIndexBean.setTime(VeDate.getStringDate(firstBean.getOp_time(), "MM-dd HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                list.add(matchIndexBean);
                            }
                            if (!bExpendList) {
                                matchIndexAdapter.setList(getTypeColor(list));
                                mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
                                mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                            }
                            normalList = list;
                            normalMap.put(companyId, list);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onEnd() {
                        getExpendRequest();
                        if(!bExpendList){
                            mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, this, !bExpendList));
    }

    /**
     * Fetches live win/loss entries and combines them with normalList in the same way as the
     * handicap live request.
     */
    private void getFootballOddsEuropeoddsRun() {
        BasketBallDataRepository.getInstance().registerFootballOddsEuropeoddsRun(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HandicapRunBean firstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HandicapRunBean.class);
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(firstBean.getOdds1());
                                matchIndexBean.setGoal(firstBean.getOdds2());
                                matchIndexBean.setAwayOdds(firstBean.getOdds3());
                                matchIndexBean.setTime(firstBean.getHappen_time());
                                matchIndexBean.setbShowFeng(firstBean.getType() == 1);
                                list.add(matchIndexBean);
                            }
                            if (normalList != null) {
                                list.addAll(normalList);
                            }
                            matchIndexAdapter.setList(getTypeColor(list));
                            mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
                            mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                            expendMap.put(companyId, list);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onEnd() {
                        mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, this));
    }

    /**
     * Fetches opening total-points odds; the over price fills the home slot, the under price the
     * away slot and the points line the goal slot.
     */
    private void getFootballOddsOverunderFirst() {
        BasketBallDataRepository.getInstance().registerFootballOddsOverunderFirst(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                OverunderFirstBean firstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), OverunderFirstBean.class);
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(firstBean.getUpodds());
                                matchIndexBean.setGoal(firstBean.getGoal());
                                matchIndexBean.setAwayOdds(firstBean.getDownodds());
                                try {
                                    matchIndexBean.setTime(VeDate.getStringDate(firstBean.getOp_time(), "MM-dd HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                list.add(matchIndexBean);
                            }
                            if (!bExpendList) {
                                matchIndexAdapter.setList(getTypeColor(list));
                                mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
                                mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                            }
                            normalList = list;
                            normalMap.put(companyId, list);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onEnd() {
                        getExpendRequest();
                        if(!bExpendList){
                            mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, this, !bExpendList));
    }

    /**
     * Fetches live total-points entries, maps odds1 to odds3 into the three slots, and appends the
     * opening list like the other live requests.
     */
    private void getFootballOddsOverunderRun() {
        BasketBallDataRepository.getInstance().registerFootballOddsOverunderRun(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HandicapRunBean firstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HandicapRunBean.class);
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(firstBean.getOdds1());
                                matchIndexBean.setGoal(firstBean.getOdds2());
                                matchIndexBean.setAwayOdds(firstBean.getOdds3());
                                matchIndexBean.setTime(firstBean.getHappen_time());
                                matchIndexBean.setbShowFeng(firstBean.getType() == 1);
                                list.add(matchIndexBean);
                            }
                            if (normalList != null) {
                                list.addAll(normalList);
                            }
                            matchIndexAdapter.setList(getTypeColor(list));
                            mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
                            mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                            expendMap.put(companyId, list);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onEnd() {
                        mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, this));
    }

    /**
     * Dispatches on type to the opening request; the live request follows from that request's
     * onEnd when expanded.
     */
    private void getNormalRequest() {
        if (type == 0) {
            dogetFootballOddsHandicapFirst();
        } else if (type == 1) {
            getFootballOddsEuropeoddsFirst();
        } else if (type == 2) {
            getFootballOddsOverunderFirst();
        }
    }

    /**
     * The guard lets opening requests call this unconditionally from onEnd.
     */
    private void getExpendRequest() {
        if (!bExpendList) {
            return;
        }
        if (type == 0) {
            dogetFootballOddsHandicapRun();
        } else if (type == 1) {
            getFootballOddsEuropeoddsRun();
        } else if (type == 2) {
            getFootballOddsOverunderRun();
        }
    }

    /**
     * Switches the displayed company by moving the select flag and fetching its opening odds.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == matchCompanyAdapter) {
            MatchCompanyBean matchCompany = (MatchCompanyBean) adapter.getItem(position);
            String companyId = matchCompany.getCompanyId();
            // Tapping the company already shown does nothing and sends no request.
            if(this.companyId.equals(companyId)){
                return;
            }
            List<?> data = adapter.getData();
            // Every company is marked true, then the tapped one is set back to false, so exactly
            // one company carries the false flag.
            for (Object item : data) {
                MatchCompanyBean matchCompanyBean = (MatchCompanyBean) item;
                matchCompanyBean.setSelect(true);
            }
            matchCompany.setSelect(false);
            adapter.notifyDataSetChanged();
            this.companyId = companyId;
            // The expanded state is kept, so with the list expanded this also fetches the new
            // company's live entries.
            getNormalRequest();
        }
    }

    /**
     * Shows the back-to-top button only after a scroll comes to rest beyond the first screen of
     * rows, and hides it while the user drags.
     */
    private void listenScroll() {
        mBinding.inMatchIndexChild.rvIndex.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //第一次拖动的位置
                if (mLastItemPostion == -1) {
                    // The last row visible when the first scroll event arrives sets the threshold
                    // once; after that it is never reset.
                    mLastItemPostion = lastVisibleItemPosition;
                }
                // When scrolling stops, the button is shown only if the first visible row is at or
                // past that threshold. For example, with a threshold of 7, stopping with row 3 at
                // the top hides it and stopping with row 9 at the top shows it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动
                    if (firstVisibleItemPosition < mLastItemPostion) {
                        //隐藏
                        mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                    } else {
                        //显示
                        mBinding.inMatchIndexChild.btTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 拖动
                    mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * curTranslationX records where the translation animations below start from.
     */
    private float curTranslationX = 0;
    /**
     * -1 means no scroll event has arrived yet.
     */
    private int mLastItemPostion = -1;
    private boolean bMove = false;
    private boolean bVisable = true;

    /**
     * Slides the view right by its measured width minus 9 pixels over 500 ms, starting from its
     * current offset, so a sliver stays on screen.
     */
    private void startHidePopsAnimTrans(View overcast_layer_view) {
        // 首先获取当前的横向位移
        curTranslationX = overcast_layer_view.getTranslationX();
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(overcast_layer_view, "translationX", curTranslationX, overcast_layer_view.getMeasuredWidth() - 9f);
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    /**
     * Slides the view back to zero offset over 500 ms from wherever it is now.
     */
    private void startShowPopsAnimTrans(View overcast_layer_view) {
        // 首先获取当前的横向位移
        curTranslationX = overcast_layer_view.getTranslationX();
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(overcast_layer_view, "translationX", curTranslationX, 0f);
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    /**
     * Walks from the last entry to the first and colours each entry by comparing it with the entry
     * after it; the last entry is compared with an empty string and so always gets the neutral
     * colour. For example, home odds 1.90, 1.85, 1.85: entry 2 is neutral, entry 1 equals entry 2
     * and is neutral, and entry 0 is higher than entry 1 and gets the win colour. The same list is
     * changed in place and returned.
     */
    public List getTypeColor(List<MatchIndexBean> list){
        if(list.size() == 0){
            return list;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            MatchIndexBean mlsMatchIndexBean = list.get(i);
            // Set on every entry, including entry 0 on the pass that ends the loop, so the goal
            // column is hidden only for win/loss odds.
            mlsMatchIndexBean.setbShowGoal(type != 1);
            // On a one-entry list this is also entry 0, which then gets only neutral colours.
            if (i == list.size() - 1) {
                mlsMatchIndexBean.setHomeColor(getDifferenceType(mlsMatchIndexBean.getHomeOdds(),""));
                mlsMatchIndexBean.setGoalColor(getDifferenceType(mlsMatchIndexBean.getGoal(),""));
                mlsMatchIndexBean.setAwayColor(getDifferenceType(mlsMatchIndexBean.getAwayOdds(),""));
            }
            // Each pass colours the entry before i, so when i reaches 0 there is nothing left to
            // colour and the loop stops.
            if (i - 1 >= 0) {
                MatchIndexBean matchIndexBean = list.get(i - 1);
                matchIndexBean.setHomeColor(getDifferenceType(matchIndexBean.getHomeOdds(),mlsMatchIndexBean.getHomeOdds()));
                matchIndexBean.setGoalColor(getDifferenceType(matchIndexBean.getGoal(),mlsMatchIndexBean.getGoal()));
                matchIndexBean.setAwayColor(getDifferenceType(matchIndexBean.getAwayOdds(),mlsMatchIndexBean.getAwayOdds()));
            }else {
                break;
            }
        }
        return list;
    }

    /**
     * 通过数值大小确定颜色
     */
    public int getDifferenceType(String value1, String value2) {
        // Returns a colour resource id: the win colour when value1 is larger, the lose colour when
        // it is smaller, and the neutral colour when they are equal or either one is empty.
        if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
            return R.color.common_text_color1;
        }
        // Float.parseFloat throws NumberFormatException for text that is not a number, and nothing
        // here catches it.
        float num1 = Float.parseFloat(value1);
        float num2 = Float.parseFloat(value2);
        if (num1 > num2) {
            return R.color.live_zq_team_win_text_color;
        } else if (num1 == num2) {
            return R.color.common_text_color1;
        } else if (num1 < num2) {
            return R.color.live_zq_team_lose_text_color;
        }
        // Reached only when a comparison involves NaN, since all three comparisons are then false;
        // such a value gets the neutral colour.
        return R.color.common_text_color1;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_match_index_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
