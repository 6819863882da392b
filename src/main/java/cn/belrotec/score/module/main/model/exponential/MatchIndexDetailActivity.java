/*
 * Shows how one match's betting index moved over time for one chosen company: Asian handicap,
 * European odds or over/under, depending on the type passed in by start. On load, and again on
 * pull-to-refresh or when another company is tapped, the pre-match ("first") history is requested
 * and stored in normalList. When the list is expanded, the matching in-play ("run") history is
 * then requested and shown on top of normalList. Every list passes through getTypeColor before
 * display, which colours each value by comparing it with the next row down. A scroll listener and
 * a top button let the user return to the first row.
 */
package cn.belrotec.score.module.main.model.exponential;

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
import cn.belrotec.score.network.DataRepository;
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

public class MatchIndexDetailActivity extends RBaseActivity<ActivityMatchIndexDetailBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * @param mContext
     * @param mActivity
     * @param type         0 为亚盘 1 为欧指 2 为大小球
     * @param companyBeans 为需要展示的公司列表
     *                     <p>
     *                     putParmToNextPage 放传递的参数
     */
    public static void start(Context mContext, Activity mActivity, int type, List
            companyBeans) {


        // The keys written here must match the ones initEventAndData reads back with
        // getValueFromPrePage. The list must hold MatchCompanyBean items, because it is cast to
        // that type on arrival.
        putParmToNextPage("MATCHINDEX_TYPE", type);
        putParmToNextPage("MATCHINDEX_COMPANY", companyBeans);
        toNextActivity(mContext, MatchIndexDetailActivity.class, mActivity);
    }

    private int type; // 当前指数类型：入参为type,  0:亚指, 1:欧指 ； 大小球：  2；   亚盘：  0；
    private int matchId;//  当前的赛程id
    private String companyId;// 当前选择展示的公司
    /**
     * Set to true by the open/close toggle. It decides whether pre-match callbacks draw their own
     * list and whether getExpendRequest does anything.
     */
    private boolean bExpendList = false; // 当前是不是展开列表，初始化未展开
    private MatchCompanyAdapter matchCompanyAdapter;
    private MatchIndexAdapter matchIndexAdapter;

    /**
     * Both maps are keyed by company id and filled by the request callbacks: normalMap with
     * pre-match rows, expendMap with in-play rows merged with pre-match rows. They keep the last
     * result seen for each company.
     */
    private HashMap<String, List<MatchIndexBean>> normalMap = new HashMap<>();
    private HashMap<String, List<MatchIndexBean>> expendMap = new HashMap<>();

    private List<MatchCompanyBean> companyBeanList;
    /**
     * The in-play callbacks append this list after their own rows. So it must come from the latest
     * pre-match request before an expanded list is built.
     */
    private List<MatchIndexBean> normalList; // 用于展开列表刷新时，合并获取的用户博彩公司的展开After 的数据
    private boolean loading = false;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        type = (int) getValueFromPrePage("MATCHINDEX_TYPE"); //从上一页获取值
        try {
            // If the shared team info throws while giving the id, the requests go out with match
            // id 0.
            matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        } catch (Exception e) {
            matchId = 0;
        }
        companyBeanList = (List<MatchCompanyBean>) getValueFromPrePage("MATCHINDEX_COMPANY"); //从上一页获取值
        // In this list a bean with isSelect() false marks the chosen company, and onItemClick
        // keeps that same convention. The first such bean wins. If none is unselected, companyId
        // stays null, and the Integer.parseInt call in each request needs a numeric id.
        for (int i = 0; i < companyBeanList.size(); i++) {
            MatchCompanyBean companyBean = companyBeanList.get(i);
            if (!companyBean.isSelect()) {
                companyId = companyBean.getCompanyId();
                break;
            }
        }
        // The adapters and listeners are wired before the first request, because the callbacks
        // write straight into matchIndexAdapter and smartRefresh.
        initToolBar();
        initListen();
        initRecycleView();
        initRefreshView();

        // 获取最核心的数据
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
        // Any type other than 1 or 2 gets the last title. getNormalRequest, however, sends no
        // request for types outside 0 to 2.
        String title;
        if (type == 1) {
            title = "欧指指数变化";
        } else if (type == 2) {
            title = "大校球指数变化";
        } else {
            title = "\u6518球指数变化";
        }
        getToolBar().tvToolbarTitle.setText(title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }


    private void initListen() {
        mBinding.inMatchIndexChild.txtOpen.setOnClickListener(this);
        mBinding.inMatchIndexChild.btTop.setOnClickListener(this);
    }

    private void initRecycleView() {
        mBinding.inMatchIndexChild.rvCoop.setLayoutManager(new LinearLayoutManager(this));
        mBinding.inMatchIndexChild.rvIndex.setLayoutManager(new LinearLayoutManager(this));
        // The adapters are created only once and then re-attached, so a second call would keep the
        // existing adapters and their data.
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
        if (companyBeanList != null) {
            matchCompanyAdapter.setList(companyBeanList);
        }

        // The scroll listener is added on every call, so calling initRecycleView twice would
        // register it twice.
        listenScroll();
    }

    private void initRefreshView() {
        // A pull-to-refresh reloads only the pre-match data. If the list is expanded, that
        // request's onEnd chains the in-play request, which then ends the refresh.
        mBinding.inMatchIndexChild.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNormalRequest();
            }
        });
    }

    @Override
    public void onClick(View v) {

        // The label is switched to the state being entered: "collapse" text when expanding,
        // "expand more" when collapsing.
        if (v == mBinding.inMatchIndexChild.txtOpen) {
            List<MatchIndexBean> expendList;
            if (bExpendList) {
                mBinding.inMatchIndexChild.txtOpen.setText("展开更多");
                expendList = normalMap.get(companyId);
            } else {
                mBinding.inMatchIndexChild.txtOpen.setText("点击收起");
                expendList = expendMap.get(companyId);
            }
            // The flag is flipped before the request is chosen, because every callback reads
            // bExpendList to decide what to draw.
            bExpendList = !bExpendList;

            // Expanding fetches only in-play rows and merges them with the current normalList.
            // Collapsing reloads the pre-match rows, which are drawn again since the flag is now
            // false.
            if (bExpendList) {
                getExpendRequest();
            } else {
                getNormalRequest();
            }
        }
        if (v == mBinding.inMatchIndexChild.btTop) {
            mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
            mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_match_index_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Asian-handicap pre-match request. It turns each JSON object into a MatchIndexBean: home
     * odds, goal line and away odds, with op_time formatted as "MM-dd HH:mm".
     */
    private void dogetFootballOddsHandicapFirst() {
        DataRepository.getInstance().registerFootballOddsHandicapFirst(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                HandicapFirstBean handicapFirstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HandicapFirstBean.class);

                                // The raw goal is passed through StringUtils.coventHandicapGoal
                                // before it is copied. getDifferenceType later parses this goal
                                // column as a float.
                                handicapFirstBean.setGoal(StringUtils.coventHandicapGoal(handicapFirstBean.getGoal()));
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(handicapFirstBean.getHome());
                                matchIndexBean.setGoal(handicapFirstBean.getGoal());
                                matchIndexBean.setAwayOdds(handicapFirstBean.getAway());
                                try {
                                    // If the time fails to parse, the row is still added with no
                                    // time set.
                                    matchIndexBean.setTime(VeDate.getStringDate(handicapFirstBean.getOp_time(), "MM-dd HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                list.add(matchIndexBean);
                            }

                            // While expanded, the pre-match rows are not drawn here. The in-play
                            // callback that follows draws them merged under its own rows.
                            if (!bExpendList) {
                                matchIndexAdapter.setList(getTypeColor(list));
                                mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
                                mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                            }
                            // Stored even when not drawn, because the in-play callbacks append
                            // normalList to their rows.
                            normalList = list;
                            normalMap.put(companyId, normalList);
                        } catch (JSONException e) {}
                    }

                    @Override
                    public void onEnd() {
                        // Runs on every end of this request. getExpendRequest returns at once
                        // unless expanded, so the in-play fetch follows only in the expanded
                        // state.
                        getExpendRequest();
                        // When expanded, the refresh is left running for the in-play callback's
                        // onEnd to finish.
                        if (!bExpendList) {
                            mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }
                }, this, !bExpendList));
    }

    /**
     * Asian-handicap in-play request. odds1, odds2 and odds3 map to home, goal and away, and
     * happen_time gets a trailing apostrophe, so 35 becomes "35'".
     */
    private void dogetFootballOddsHandicapRun() {
        DataRepository.getInstance().registerFootballOddsHandicapRun(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HandicapRunBean handicapFirstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HandicapRunBean.class);
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(handicapFirstBean.getOdds1());
                                matchIndexBean.setGoal(handicapFirstBean.getOdds2());
                                matchIndexBean.setAwayOdds(handicapFirstBean.getOdds3());
                                matchIndexBean.setTime(handicapFirstBean.getHappen_time() + "'");
                                list.add(matchIndexBean);
                            }

                            // 需要重置展示的界面
                            if (normalList != null) {
                                // The merged order is all in-play rows first, then the stored
                                // pre-match rows. getTypeColor then compares each row with the one
                                // below it, across that boundary too.
                                list.addAll(normalList);
                            }


                            // Drawn without checking bExpendList, because this request is sent
                            // only while expanded.
                            matchIndexAdapter.setList(getTypeColor(list));
                            mBinding.inMatchIndexChild.rvIndex.smoothScrollToPosition(0);
                            mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                            // The stored value is the merged list, pre-match rows included.
                            expendMap.put(companyId, list);
                        } catch (JSONException e) {}
                    }

                    @Override
                    public void onEnd() {
                        // This ends the refresh that the pre-match onEnd left open in the expanded
                        // state.
                        mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }
                }, this));
    }


    /**
     * European-odds pre-match request, built like the handicap one but with no goal conversion.
     */
    private void getFootballOddsEuropeoddsFirst() {

        DataRepository.getInstance().registerFootballOddsEuropeoddsFirst(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

                    @Override
                    public void onSuccess(String result) throws JSONException {

                        List<MatchIndexBean> list = new ArrayList<>();

                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                EuropeoddsFirstBean europeoddsFirstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), EuropeoddsFirstBean.class);

                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(europeoddsFirstBean.getHomewin());
                                // The draw odds go into the goal column, so they are shown and
                                // coloured in the middle slot.
                                matchIndexBean.setGoal(europeoddsFirstBean.getDraw());
                                matchIndexBean.setAwayOdds(europeoddsFirstBean.getAwaywin());
                                try {
                                    matchIndexBean.setTime(VeDate.getStringDate(europeoddsFirstBean.getOp_time(), "MM-dd HH:mm"));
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
                            normalMap.put(companyId, normalList);
                        } catch (JSONException e) {
                        }

                    }

                    @Override
                    public void onEnd() {
                        getExpendRequest();
                        if (!bExpendList) {
                            mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }
                }, this, !bExpendList));
    }

    /**
     * European-odds in-play request. It reuses HandicapRunBean, so odds1 to odds3 fill the home,
     * middle and away columns, and the minute gets a trailing apostrophe.
     */
    private void getFootballOddsEuropeoddsRun() {
        DataRepository.getInstance().registerFootballOddsEuropeoddsRun(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {

                        List<MatchIndexBean> list = new ArrayList<>();

                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HandicapRunBean runBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HandicapRunBean.class);
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(runBean.getOdds1());
                                matchIndexBean.setGoal(runBean.getOdds2());
                                matchIndexBean.setAwayOdds(runBean.getOdds3());
                                matchIndexBean.setTime(runBean.getHappen_time() + "'");
                                list.add(matchIndexBean);
                            }

                            // 需要重置展示的界面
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
                    public boolean onFault(String errorMsg) {
                        return false;
                    }
                }, this));
    }


    /**
     * Over/under pre-match request. Over odds fill the home column and under odds the away column,
     * with the line as the goal.
     */
    private void getFootballOddsOverunderFirst() {

        DataRepository.getInstance().registerFootballOddsOverunderFirst(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();

                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                OverunderFirstBean handicapFirstBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), OverunderFirstBean.class);

                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(handicapFirstBean.getUpodds());
                                matchIndexBean.setGoal(handicapFirstBean.getGoal());
                                matchIndexBean.setAwayOdds(handicapFirstBean.getDownodds());
                                try {
                                    matchIndexBean.setTime(VeDate.getStringDate(handicapFirstBean.getOp_time(), "MM-dd HH:mm"));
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
                            normalMap.put(companyId, normalList);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onEnd() {
                        getExpendRequest();
                        if (!bExpendList) {
                            mBinding.inMatchIndexChild.smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }
                }, this, !bExpendList));
    }

    /**
     * Over/under in-play request, the same mapping as the other run requests: odds1 to odds3 and
     * the minute with a trailing apostrophe.
     */
    private void getFootballOddsOverunderRun() {

        DataRepository.getInstance().registerFootballOddsOverunderRun(matchId, Integer.parseInt(companyId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<MatchIndexBean> list = new ArrayList<>();

                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HandicapRunBean runBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HandicapRunBean.class);
                                MatchIndexBean matchIndexBean = new MatchIndexBean();
                                matchIndexBean.setHomeOdds(runBean.getOdds1());
                                matchIndexBean.setGoal(runBean.getOdds2());
                                matchIndexBean.setAwayOdds(runBean.getOdds3());
                                matchIndexBean.setTime(runBean.getHappen_time() + "'");
                                list.add(matchIndexBean);
                            }

                            // 需要重置展示的界面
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
                    public boolean onFault(String errorMsg) {
                        return false;
                    }
                }, this));
    }

    /**
     * Picks the pre-match request by type: 0 handicap, 1 European, 2 over/under. Other values send
     * nothing, so the refresh is never finished.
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

    // 是否合并数据；获取展开的数据
    private void getExpendRequest() {
        // Called from each pre-match onEnd on every refresh, so this guard keeps the in-play fetch
        // to the expanded state only.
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

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the company list is listened to, so taps on the index list do nothing.
        if (adapter == matchCompanyAdapter) {
            MatchCompanyBean item = (MatchCompanyBean) adapter.getItem(position);
            String companyId = item.getCompanyId();
            // Tapping the company already shown does nothing, so no duplicate request is sent.
            // This needs this.companyId to be non-null.
            if (this.companyId.equals(companyId)) {
                return;
            }

            // All items are marked true, then the tapped one false, so exactly one company is
            // unselected. That matches the rule initEventAndData uses to pick the first company.
            List data = adapter.getData();
            for (Object itemObj : data) {
                MatchCompanyBean matchCompanyBean = (MatchCompanyBean) itemObj;
                matchCompanyBean.setSelect(true);
            }
            item.setSelect(false);
            adapter.notifyDataSetChanged();

            this.companyId = companyId;
            // The new company's pre-match rows replace normalList. If expanded, its onEnd then
            // fetches and merges the in-play rows for the same company.
            getNormalRequest();
        }
    }

    /**
     * The last visible position from the first scroll-state change, which stays fixed after that.
     * It acts as a one-screen threshold for showing the top button.
     */
    private int mLastItemPostion = -1;

    private void listenScroll() {
        mBinding.inMatchIndexChild.rvIndex.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("MatchIndexDetailActivity", "onScrollStateChanged: " + newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Captured only once, on the first state change. For example, if the first screen
                // shows items 0 to 7, the threshold becomes 7 for the rest of the activity.
                if (mLastItemPostion == -1) {
                    mLastItemPostion = findLastVisibleItemPosition;
                }

                // When scrolling stops, the button shows only if the first visible item has
                // reached the threshold. With a threshold of 7, first visible 8 shows it and first
                // visible 3 hides it. Dragging always hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (findFirstVisibleItemPosition < mLastItemPostion) {
                        mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                    } else {
                        mBinding.inMatchIndexChild.btTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mBinding.inMatchIndexChild.btTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Holds the view's translation at the start of the latest hide or show animation. Each
     * animation starts from the current offset, so an interrupted slide goes on from where it was.
     */
    private float curTranslationX = 0;
    private boolean bMove = false;
    private boolean bVisable = true;

    /**
     * 隐藏回回到底部
     *
     * @param view
     */
    private void startHidePopsAnimTrans(View view) {
        // Slides the view right to its measured width minus 9 pixels over 500 ms, so a 9-pixel
        // strip stays on screen. If the view has not been measured, the target is -9.
        curTranslationX = view.getTranslationX();
        // 设置一个ObjectAnimator动画对象
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, view.getMeasuredWidth() - 9);
        // 设置动画执行的时间
        animator.setDuration(500);
        // 开始执行动画
        animator.start();
    }

    /**
     * 显示到底部
     *
     * @param view
     */
    private void startShowPopsAnimTrans(View view) {
        // Slides the view back to translation 0 over 500 ms, starting from wherever it currently
        // is.
        curTranslationX = view.getTranslationX();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, 0);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * @param list
     * @return 获取当前List<MatchIndexBean>中的所有类型定义
     */
    public List getTypeColor(List<MatchIndexBean> list) {

        // An empty list is returned as it is. Otherwise the same list is coloured in place and
        // returned.
        if (list.size() == 0) {
            return list;
        }

        // Walks from the last row up. Each row's colours come from comparing it with the row just
        // below it.
        for (int i = list.size() - 1; i >= 0; i--) {
            MatchIndexBean bean = list.get(i);
            // The last row has nothing below it. Comparing with "" makes getDifferenceType return
            // the neutral colour for all three of its columns.
            if (i == list.size() - 1) {
                bean.setHomeColor(getDifferenceType(bean.getHomeOdds(), ""));
                bean.setGoalColor(getDifferenceType(bean.getGoal(), ""));
                bean.setAwayColor(getDifferenceType(bean.getAwayOdds(), ""));
            }

            // The row above the current one is coloured here. Example with home odds [1.90, 1.85,
            // 1.85]: row 2 is neutral, row 1 is equal to row 2 so neutral, and row 0 is greater
            // than 1.85 so it gets the win colour.
            int index = i - 1;
            if (index < 0) {
                break;
            }
            MatchIndexBean bean1 = list.get(index);
            bean1.setHomeColor(getDifferenceType(bean1.getHomeOdds(), bean.getHomeOdds()));
            bean1.setGoalColor(getDifferenceType(bean1.getGoal(), bean.getGoal()));
            bean1.setAwayColor(getDifferenceType(bean1.getAwayOdds(), bean.getAwayOdds()));
        }

        return list;
    }

    /**
     * @param curStr     当前指数
     * @param compareStr 变化指数
     * @return 得到涨红 跌绿
     */
    public int getDifferenceType(String curStr, String compareStr) {
        // If either value is empty, the neutral colour comes back, and nothing is parsed.
        if (TextUtils.isEmpty(curStr) || TextUtils.isEmpty(compareStr)) {
            return R.color.common_text_color1;
        }
        // Both values must parse as floats. A non-numeric string makes Float.parseFloat throw
        // NumberFormatException, which is not caught here. A higher current value gives the win
        // colour, a lower one the lose colour.
        if (Float.parseFloat(curStr) > Float.parseFloat(compareStr)) {
            return R.color.live_zq_team_win_text_color;
        } else if (Float.parseFloat(curStr) == Float.parseFloat(compareStr)) {
            return R.color.common_text_color1;
        } else if (Float.parseFloat(curStr) < Float.parseFloat(compareStr)) {
            return R.color.live_zq_team_lose_text_color;
        }
        // Reached only when no comparison holds, which for floats means one value is NaN. That
        // case gets the neutral colour too.
        return R.color.common_text_color1;
    }
}
