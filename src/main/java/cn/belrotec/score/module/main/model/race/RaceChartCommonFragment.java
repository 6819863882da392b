/*
 * Shows a football trend chart in one of two modes picked by the POINTTYPE_TAB argument: tab 0
 * lists win, draw and loss results with their odds, and tab 1 lists total goals. doRequest sends
 * the mode and every filter field to DataRepository. Its success callback fills the row adapter,
 * rebuilds the TrendView dot data through setBallList, and fills the statistics adapter for the
 * active mode. The filter dialogs and pull-to-refresh store their choices in the filter fields and
 * call doRequest again. List scroll deltas are replayed on TrendView to keep both in step, and a
 * floating button jumps to the top or bottom according to a direction flag that scrolling and
 * clicks both update.
 */
package cn.belrotec.score.module.main.model.race;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentRaceChartBinding;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.race.adapter.RaceChartCommonGoalAdapter;
import cn.belrotec.score.module.main.model.race.adapter.RaceChartCommonSpfAdapter;
import cn.belrotec.score.module.main.model.race.adapter.RaceChartCountGoalAdapter;
import cn.belrotec.score.module.main.model.race.adapter.RaceChartCountSpfAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCommonBean;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCountSpfBean;
import cn.belrotec.score.module.main.model.race.bean.RaceChartGoalAllBean;
import cn.belrotec.score.module.main.model.race.bean.RaceChartSpfAllBean;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterGoalDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterSpfDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterTimeDialog;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.view.TrendView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Acts as the listener for the sort labels and the floating button, for row clicks and for
 * TrendView selection, so these inputs all arrive at onClick, onItemClick and itemSelected.
 */
public class RaceChartCommonFragment extends RBaseFragment<FragmentRaceChartBinding> implements
        View.OnClickListener,
        OnItemClickListener,
        TrendView.OnItemSelectedListener {

    /**
     * Raw type because it holds either RaceChartCommonSpfAdapter or RaceChartCommonGoalAdapter; it
     * is created once in initRecycleView and reused while this fragment instance lives.
     */
    private BaseQuickAdapter nodeAdapter;
    /**
     * Set up and filled only in tab 0, by setCountSpfList.
     */
    private RaceChartCountSpfAdapter raceChartCountSpfAdapter;
    /**
     * Set up and filled only in tab 1, by setCountGoalList.
     */
    private RaceChartCountGoalAdapter raceChartCountGoalAdapter;
    /**
     * Each dialog is built on first use and then kept, so its listener is attached only once.
     */
    private RaceChartFilterTimeDialog raceChartFilterTimeDialog;
    private RaceChartFilterSpfDialog raceChartFilterSpfDialog;
    private RaceChartFilterGoalDialog raceChartFilterGoalDialog;

    // 0:胜平负 1：总进球走势图
    private int selectTab = 0;

    /**
     * Dot data for TrendView, one map per adapter row in the same order; cleared and rebuilt on
     * every response.
     */
    private List<Map<String, Object>> mBallList = new ArrayList<>();

    // 筛选时间
    private int m_nWeekSelectPos = 0;
    /**
     * Every filter string starts empty and is sent unchanged in each request until a dialog
     * replaces it.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mIssueNum = "";
    private String mOddsWinRange = "";      // 胜
    private String mOddsDrawRange = "";     // 平
    private String mOddsLossRange = "";     // 负
    private String mStreakWin = "";         // match_result=1 时的连赢/输
    private String mStreakDraw = "";        // match_result=2 时的连赢/输
    private String mStreakLoss = "";        // match_result=3 时的连赢/输
    private String mGoalNum = "";           // 足球的进球
    private String mStreakZero = "";        // 进球0时连赢/输
    private String mStreakOne = "";         // 进球1时连赢/输
    private String mStreakTwo = "";         // 进球2时连赢/输
    private String mStreakThree = "";       // 进球3时连赢/输
    private String mStreakFour = "";        // 进球4时连赢/输
    private String mStreakFive = "";        // 进球5时连赢/输
    private String mStreakSix = "";         // 进球6时连赢/输
    private String mStreakSeven = "";       // 进球7时连赢/输

    private int endX = 0;

    // 上次的最后item的position
    private int mLastItemPostion = -1;
    // 标识滚动的方向
    private boolean mLastItemOrder = false;

    /**
     * Both receiver hooks are empty, so no broadcasts are handled.
     */
    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_race_chart;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListen();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The tab arrives as a string and is parsed; a missing or non-numeric value makes
            // parseInt throw NumberFormatException. Without a bundle the field keeps 0, the
            // win/draw/loss mode.
            selectTab = Integer.parseInt(bundle.getString("POINTTYPE_TAB"));
        }
        // Only the header for the active mode is shown; the win/draw/loss grid and the goal
        // summary stay hidden until the request callback decides whether they appear.
        mBinding.llSpfHead.setVisibility(selectTab == 0 ? View.VISIBLE : View.GONE);
        mBinding.rvSpfList.setVisibility(View.GONE);
        mBinding.llGoalHead.setVisibility(selectTab == 1 ? View.VISIBLE : View.GONE);
        mBinding.llSummary.setVisibility(View.GONE);
        // Must run after selectTab is set, because the adapters it chooses depend on the mode.
        initRecycleView();

        RelativeLayout.LayoutParams layoutParams;
        // TrendView is pinned to the right edge with a fixed width per mode, 105 dp in tab 0 and
        // 144 dp in tab 1, converted to pixels for the screen density; circles are drawn only in
        // goal mode.
        if (selectTab == 0) {
            layoutParams =
                    new RelativeLayout.LayoutParams(ScreenUtils.dip2px(requireContext(), 105), RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mBinding.trendView.setLayoutParams(layoutParams);
            mBinding.trendView.setDeltaSize(35, 41);
            mBinding.trendView.setShow(true);
            mBinding.trendView.setDrawCircle(false);
        } else {
            layoutParams =
                    new RelativeLayout.LayoutParams(ScreenUtils.dip2px(requireContext(), 144), RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mBinding.trendView.setLayoutParams(layoutParams);
            mBinding.trendView.setDeltaSize(18, 41);
            mBinding.trendView.setShow(true);
            mBinding.trendView.setDrawCircle(true);
        }
        mBinding.trendView.setItemSelectedListener(this);

        mBinding.dragFloatActionButton.setOnClickListener(this);

        // Pull-to-refresh reloads with the current filters; the indicator is closed in the
        // request's onEnd.
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doRequest();
            }
        });

        // 监听recyclerView滚动高度
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // When scrolling stops, the button icon is matched to where the list came to rest, and
            // the direction flag is updated only at the top or at the last row.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("RaceChartCommonFragment", "onScrollStateChanged: " + newState);
                // The cast holds because initRecycleView always installs a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // The first scroll event stores the last visible row at that moment as the
                // reference; nothing else in this class changes it, so later checks compare
                // against that first value.
                if (mLastItemPostion == -1) {
                    mLastItemPostion = lastItemPosition;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: reference 8, resting with rows 0 to 8 visible clears the flag;
                    // resting with rows 12 to 20 of a 21-row list sets it and shows the button.
                    if (firstItemPosition < mLastItemPostion) {
                        if (firstItemPosition == 0) {
                            mLastItemOrder = false;
                        }
                    } else {
                        // 不在顶部
                        if (lastItemPosition == nodeAdapter.getData().size() - 1) {
                            mLastItemOrder = true;
                        }
                        mBinding.dragFloatActionButton.setVisibility(View.VISIBLE);
                    }
                    // race_pic3 marks the flag as true, which the button treats as go to top;
                    // race_pic2 marks it as false, go toward the end.
                    mBinding.dragFloatActionButton.setImageDrawable(mLastItemOrder ? getResources().getDrawable(R.drawable.race_pic3) : getResources().getDrawable(R.drawable.race_pic2));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollY = mBinding.recyclerView.computeVerticalScrollRange();
                ScreenUtils.getScreenHeight(requireContext());
                endX += dy;
                int mMaxItemY = endX;
                ViewGroup parent1 = (ViewGroup) mBinding.trendView.getParent();
                int screenHeight1 = parent1.getHeight();
                int trendViewHeight = mBinding.trendView.getHeight();
                Log.e("onScrolled", dy + ":" + scrollY);
                // Replaying each delta keeps the trend dots level with their rows. The flag
                // becomes true when content moves toward the top (negative dy), so the next tap
                // goes to the top.
                mBinding.trendView.scrollBy(dx, dy);
                mLastItemOrder = dy < 0;
            }
        });
        // First load, with every filter empty.
        doRequest();
    }

    private void initRecycleView() {
        // A new layout manager is set on every call, but adapters are kept, so rows already loaded
        // stay in place when the view is rebuilt.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (nodeAdapter == null) {
            if (selectTab == 0) {
                nodeAdapter = new RaceChartCommonSpfAdapter();
                nodeAdapter.setOnItemClickListener(this);
            } else {
                nodeAdapter = new RaceChartCommonGoalAdapter();
                nodeAdapter.setOnItemClickListener(this);
            }
        }
        mBinding.recyclerView.setAdapter(nodeAdapter);

        if (selectTab == 0) {
            // A three-column grid, because setCountSpfList always supplies three items: win, draw
            // and loss.
            mBinding.rvSpfList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            if (raceChartCountSpfAdapter == null) {
                raceChartCountSpfAdapter = new RaceChartCountSpfAdapter();
            }
            mBinding.rvSpfList.setAdapter(raceChartCountSpfAdapter);
        }

        if (selectTab == 1) {
            // In goal mode the three statistics rows stack vertically.
            mBinding.rvGoalList.setLayoutManager(new LinearLayoutManager(requireContext()));
            if (raceChartCountGoalAdapter == null) {
                raceChartCountGoalAdapter = new RaceChartCountGoalAdapter();
            }
            mBinding.rvGoalList.setAdapter(raceChartCountGoalAdapter);
        }
    }

    private void initListen() {
        mBinding.tvSortWeek.setOnClickListener(this);
        mBinding.tvSortNum.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, but each compares against a different view, so one click
        // runs at most one branch.
        if (mBinding.tvSortWeek == v) {
            showTimeDialog();
        }
        if (v == mBinding.tvSortNum) {
            // The number sort label opens the filter that belongs to the active mode.
            if (selectTab == 0) {
                showSpfDialog();
            } else {
                showGoalDialog();
            }
        }
        if (v == mBinding.dragFloatActionButton) {
            // With the flag set the list scrolls to row 0, otherwise toward the end. The flag is
            // then flipped and the icon redrawn, so the next tap goes the other way.
            mBinding.recyclerView.smoothScrollToPosition(mLastItemOrder ? 0 : nodeAdapter.getData().size());
            mLastItemOrder = !mLastItemOrder;
            mBinding.dragFloatActionButton.setImageDrawable(mLastItemOrder ? getResources().getDrawable(R.drawable.race_pic3) : getResources().getDrawable(R.drawable.race_pic2));
        }
    }

    public void showTimeDialog() {
        if (raceChartFilterTimeDialog == null) {
            raceChartFilterTimeDialog = new RaceChartFilterTimeDialog();
            raceChartFilterTimeDialog.setOnSureClickListener(new RaceChartFilterTimeDialog.OnSureClickListener() {
                @Override
                public void setOnSureClick(String startTime, String endTime, int selectPos, String issueNum) {
                    // Confirming replaces the period bounds, the selected week position and the
                    // issue number, then reloads.
                    mStartTime = startTime;
                    mEndTime = endTime;
                    m_nWeekSelectPos = selectPos;
                    mIssueNum = issueNum;
                    doRequest();
                }
            });
        }
        // isResumed is true while this instance is already on screen; returning avoids showing it
        // a second time.
        if (raceChartFilterTimeDialog.isResumed()) {
            return;
        }

        // Uses the parent fragment manager, while the two other dialogs use this fragment's child
        // manager.
        raceChartFilterTimeDialog.show(getParentFragmentManager(), "RaceChartFilterTimeDialog");
    }

    public void showSpfDialog() {
        if (raceChartFilterSpfDialog == null) {
            raceChartFilterSpfDialog = new RaceChartFilterSpfDialog();
            raceChartFilterSpfDialog.setOnSureClickListener(new RaceChartFilterSpfDialog.OnSureClickListener() {
                @Override
                public void setOnSureClick(String oddsWinRange, String oddsDrawRange, String oddsLossRange, String streakWin, String streakDraw, String streakLoss) {
                    // All six values, the odds ranges and streak settings for win, draw and loss,
                    // are replaced together on each confirm.
                    mOddsWinRange = oddsWinRange;
                    mOddsDrawRange = oddsDrawRange;
                    mOddsLossRange = oddsLossRange;
                    mStreakWin = streakWin;
                    mStreakDraw = streakDraw;
                    mStreakLoss = streakLoss;
                    doRequest();
                }
            });
        }
        if (raceChartFilterSpfDialog.isResumed()) {
            return;
        }

        raceChartFilterSpfDialog.show(getChildFragmentManager(), "RaceChartFilterSpfDialog");
    }

    public void showGoalDialog() {
        if (raceChartFilterGoalDialog == null) {
            raceChartFilterGoalDialog = new RaceChartFilterGoalDialog();
            raceChartFilterGoalDialog.setOnSureClickListener(new RaceChartFilterGoalDialog.OnSureClickListener() {
                @Override
                public void setOnSureClick(String goalNum, String streakZero, String streakOne, String streakTwo, String streakThree, String streakFour, String streakFive, String streakSix, String streakSeven) {
                    // The goal count and one streak value for each goal total from zero to seven
                    // replace all earlier goal filters.
                    mGoalNum = goalNum;
                    mStreakZero = streakZero;
                    mStreakOne = streakOne;
                    mStreakTwo = streakTwo;
                    mStreakThree = streakThree;
                    mStreakFour = streakFour;
                    mStreakFive = streakFive;
                    mStreakSix = streakSix;
                    mStreakSeven = streakSeven;
                    doRequest();
                }
            });
        }
        if (raceChartFilterGoalDialog.isResumed()) {
            return;
        }

        raceChartFilterGoalDialog.show(getChildFragmentManager(), "RaceChartFilterGoalDialog");
    }

    private void doRequest() {
        // The mode goes out as selectTab + 1, so tab 0 requests type 1 and tab 1 type 2. Each
        // filter field is sent, but only this mode's dialog can be opened, so the other mode's
        // fields stay empty.
        DataRepository.getInstance().registerFootballTrend(selectTab + 1,
                mStartTime,
                mEndTime,
                m_nWeekSelectPos,
                mIssueNum,
                mOddsWinRange,
                mOddsDrawRange,
                mOddsLossRange,
                mStreakWin,
                mStreakDraw,
                mStreakLoss,
                mGoalNum,
                mStreakZero,
                mStreakOne,
                mStreakTwo,
                mStreakThree,
                mStreakFour,
                mStreakFive,
                mStreakSix,
                mStreakSeven,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException, ParseException {
                        // isEmpty controls both the empty view and the floating button. It is true
                        // when the body fails to parse or its list has no rows.
                        boolean isEmpty = false;
                        if (selectTab == 0) {
                            // 胜平负
                            RaceChartSpfAllBean raceChartSpfAllBean = GsonUtils.fromJson(result, RaceChartSpfAllBean.class);
                            // The rows, the dots and the statistics grid all come from the same
                            // response, so they stay consistent.
                            if (raceChartSpfAllBean != null) {
                                nodeAdapter.setList(raceChartSpfAllBean.getList());
                                setBallList(raceChartSpfAllBean.getList());
                                setCountSpfList(raceChartSpfAllBean.getCountData());
                                isEmpty = raceChartSpfAllBean.getList().size() == 0;
                            } else {
                                isEmpty = true;
                                // Passing null clears the rows, and setBallList then hides
                                // TrendView because no dots remain.
                                nodeAdapter.setList(null);
                                setBallList(null);
                            }

                            // The statistics grid is shown whenever a body was parsed, even if its
                            // list is empty.
                            mBinding.rvSpfList.setVisibility(raceChartSpfAllBean != null ? View.VISIBLE : View.GONE);
                        }
                        if (selectTab == 1) {
                            // 进球走势图
                            RaceChartGoalAllBean raceChartGoalAllBean = GsonUtils.fromJson(result, RaceChartGoalAllBean.class);
                            if (raceChartGoalAllBean != null) {
                                // 总进球底部补齐最少12条
                                int size = raceChartGoalAllBean.getList().size();
                                if (size != 0 && size < 12) {
                                    for (int i = size - 1; i < 12; i++) {
                                        // 空数据
                                        RaceChartCommonBean item = new RaceChartCommonBean();
                                        raceChartGoalAllBean.getList().add(item);
                                    }
                                }

                                // Padding rows added above go to the adapter and to setBallList
                                // like real rows, so the list and the dots keep the same length.
                                nodeAdapter.setList(raceChartGoalAllBean.getList());
                                setBallList(raceChartGoalAllBean.getList());
                                // %d needs getTotalGoal to return an integer type; any other type
                                // makes String.format throw.
                                mBinding.tvTotalGoal.setText(String.format("%d", raceChartGoalAllBean.getCountData().getTotalGoal()));
                                mBinding.tvTotalGoalStr.setText(raceChartGoalAllBean.getCountData().getTotalGoalStr());
                                mBinding.tvTotalOvder.setText(raceChartGoalAllBean.getCountData().getOverunderPer());
                                mBinding.tvTotalOvderStr.setText(raceChartGoalAllBean.getCountData().getOverunderStr());
                                setCountGoalList(raceChartGoalAllBean.getCountData());
                                isEmpty = raceChartGoalAllBean.getList().size() == 0;
                            } else {
                                isEmpty = true;
                                nodeAdapter.setList(null);
                                setBallList(null);
                            }
                            // The goal summary is shown whenever a body was parsed.
                            mBinding.llSummary.setVisibility(raceChartGoalAllBean != null ? View.VISIBLE : View.GONE);
                        }
                        if (isEmpty) {
                            // The empty layout is set only when there are no rows;
                            // BaseQuickAdapter shows it while the adapter's data is empty.
                            nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
                        }
                        // The jump button is pointless without rows, so it is hidden for an empty
                        // result.
                        mBinding.dragFloatActionButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        // Closes the refresh indicator when the request finishes, whether it came
                        // from a pull or a direct reload.
                        mBinding.smartRefresh.finishRefresh();
                    }
                }, requireContext())
        );
    }

    // 设置进球统计数据
    private void setCountGoalList(RaceChartGoalAllBean.RaceChartCountDataBean countData) {
        // Only the goal mode has this statistics list, so tab 0 returns before
        // raceChartCountGoalAdapter, which is null there, is touched.
        if (selectTab == 0) {
            // 非进球走势图不处理
            return;
        }
        // Three fixed rows chosen by the loop index: occurrences from getGoalNum, largest gap from
        // getStreakLostNum, and longest run from getStreakNum.
        List<RaceChartGoalAllBean.RaceChartGoalDataBean> listData = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // 3行统计数据
            RaceChartGoalAllBean.RaceChartGoalDataBean bean = new RaceChartGoalAllBean.RaceChartGoalDataBean();
            if (i == 0) {
                bean.setTypeStr("出现次数");
                bean.setGoalNum(countData.getGoalNum());
            }
            if (i == 1) {
                bean.setTypeStr("最大遗漏");
                bean.setGoalNum(countData.getStreakLostNum());
            }
            if (i == 2) {
                bean.setTypeStr("最长连出");
                bean.setGoalNum(countData.getStreakNum());
            }
            listData.add(bean);
        }

        raceChartCountGoalAdapter.setList(listData);
    }

    // 设置胜平负统计数据
    private void setCountSpfList(RaceChartSpfAllBean.RaceChartCountDataBean countData) {
        // In tab 1 raceChartCountSpfAdapter is never created, so this returns first.
        if (selectTab == 1) {
            // 非胜平负不处理
            return;
        }
        List<RaceChartCountSpfBean> listData = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // 3行统计数据
            RaceChartCountSpfBean bean = new RaceChartCountSpfBean();
            // Row i uses tag i + 1, so rows 0, 1 and 2 describe win, draw and loss, each with a
            // pale background, a strong text colour and three lines of text.
            bean.setStreakBgColor(getBgStreakColor(i + 1));
            bean.setStreakColor(getStreakColor(i + 1));
            bean.setStreakStr1(getStreakStr(i + 1, countData));
            bean.setStreakStr2(getStreakStr1(i + 1, countData));
            bean.setStreakStr3(getStreakStr3(i + 1, countData));
            listData.add(bean);
        }

        raceChartCountSpfAdapter.setList(listData);
    }

    // 点阵数据
    private void setBallList(List<RaceChartCommonBean> listBean) {
        // The dot list is rebuilt from scratch so that dot i always belongs to adapter row i.
        mBallList.clear();
        if (listBean != null) {
            for (int i = 0; i < listBean.size(); i++) {
                RaceChartCommonBean raceChartCommonBean = listBean.get(i);
                Map<String, Object> ballData = new HashMap<>();
                // redResult holds the odds of the result that happened. red is the result minus 1,
                // which lines it up with keys num0 to num2. Example: result 2 gives red 1 and
                // redResult equal to odds2. Any result outside 1 to 3 gives an empty redResult and
                // a red of result minus 1.
                if (selectTab == 0) {
                    // 胜平负
                    if (raceChartCommonBean.getMatchResult() == 1) {
                        ballData.put("redResult", raceChartCommonBean.getOdds1());
                    } else if (raceChartCommonBean.getMatchResult() == 2) {
                        ballData.put("redResult", raceChartCommonBean.getOdds2());
                    } else if (raceChartCommonBean.getMatchResult() == 3) {
                        ballData.put("redResult", raceChartCommonBean.getOdds3());
                    } else {
                        ballData.put("redResult", "");
                    }
                    ballData.put("red", raceChartCommonBean.getMatchResult() - 1);      // 红点
                    ballData.put("num0", raceChartCommonBean.getOdds1());
                    ballData.put("num1", raceChartCommonBean.getOdds2());
                    ballData.put("num2", raceChartCommonBean.getOdds3());
                } else {
                    // 进球走势图
                    ballData.put("redResult", raceChartCommonBean.getTotalGoal() + "");
                    ballData.put("result", raceChartCommonBean.getIsColor());
                    if (raceChartCommonBean.getTotalGoal() >= 7) {
                        ballData.put("red", 7);
                    } else {
                        if ("-1".equals(raceChartCommonBean.getMatchState())) {
                            ballData.put("red", raceChartCommonBean.getTotalGoal());        // 红点
                        } else {
                            ballData.put("red", -1);        // 红点
                        }
                    }
                }
                mBallList.add(ballData);
            }
        }
        mBinding.trendView.setBallDataList(mBallList);
        // An empty dot list hides TrendView entirely.
        mBinding.trendView.setVisibility(mBallList.size() == 0 ? View.GONE : View.VISIBLE);

        // The 200 ms delay lets the list lay out the new rows before its offset is measured.
        // TrendView then jumps to the same vertical offset as the list.
        mBinding.trendView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.trendView.scrollTo(0, getScollYDistance());
            }
        }, 200);
    }

    /**
     * Scroll offset of the list, assuming every row has the height of the first visible one.
     * Example: first visible position 3, row height 120 px, top at -40 px gives 3 * 120 + 40 =
     * 400. With no first visible row laid out it gives 0.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
        // Relies on the LinearLayoutManager set in initRecycleView.
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both row adapters hold RaceChartCommonBean, so the cast works in either mode; a null
        // item opens nothing.
        RaceChartCommonBean item = (RaceChartCommonBean) adapter.getItem(position);
        if (item != null) {
            MatchDetailActivity.start(requireContext(), requireActivity(), item.getId());
        }
    }

    @Override
    public void itemSelected(int index) {
        // TrendView's index is one-based: index 1 opens row 0, and any index up to the row count
        // is accepted.
        List data = nodeAdapter.getData();
        if (data == null || index > data.size()) {
            return;
        }
        RaceChartCommonBean raceChartCommonBean = (RaceChartCommonBean) data.get(index - 1);
        if (raceChartCommonBean == null) {
            return;
        }
        MatchDetailActivity.start(requireContext(), requireActivity(), raceChartCommonBean.getId());
    }

    /**
     * Pale background per tag: 1 for win in red, 2 for draw in blue, 3 for loss in green; any
     * other tag falls back to dark grey.
     */
    private int getBgStreakColor(int tag) {
        int color = Color.parseColor("#333333");
        if (tag == 1) {
            color = Color.parseColor("#fdf1f1");
        }
        if (tag == 2) {
            color = Color.parseColor("#e6f1ff");
        }
        if (tag == 3) {
            color = Color.parseColor("#eef8f0");
        }

        return color;
    }

    /**
     * Strong text colour for the same tags, with the same dark grey fallback.
     */
    private int getStreakColor(int tag) {
        int color = Color.parseColor("#333333");
        if (tag == 1) {
            color = Color.parseColor("#F34B4A");
        }
        if (tag == 2) {
            color = Color.parseColor("#007AFF");
        }
        if (tag == 3) {
            color = Color.parseColor("#6FC382");
        }

        return color;
    }

    /**
     * First line per tag, for example 胜(12场)40.0% for tag 1 with 12 wins. The percentage passes
     * through rundFunc with 1 and then getFromtString, and %% emits a literal percent sign. An
     * unknown tag gives an empty string.
     */
    private String getStreakStr(int tag, RaceChartSpfAllBean.RaceChartCountDataBean bean) {
        String spfTotalWinStr = "";
        if (tag == 1) {
            double totalWinPer = DateJcUtils.rundFunc(bean.getTotalWinPer(), 1);
            spfTotalWinStr = String.format("胜(%s场)%s%%", bean.getTotalWin(), getFromtString(totalWinPer));
        }
        if (tag == 2) {
            double totalDrawPer = DateJcUtils.rundFunc(bean.getTotalDrawPer(), 1);
            spfTotalWinStr = String.format("平(%s场)%s%%", bean.getTotalDraw(), getFromtString(totalDrawPer));
        }
        if (tag == 3) {
            double totalLossPer = DateJcUtils.rundFunc(bean.getTotalLossPer(), 1);
            spfTotalWinStr = String.format("负(%s场)%s%%", bean.getTotalLoss(), getFromtString(totalLossPer));
        }

        return spfTotalWinStr;
    }


    /**
     * Cuts the decimal text right after the first fractional digit, without rounding: 33.36 gives
     * "33.3" and 50.0 gives "50.0". Text with no dot, such as NaN or Infinity, is returned whole.
     */
    private String getFromtString(double doubleNum) {
        String valStr = String.valueOf(doubleNum);
        StringBuffer stringBuffer = new StringBuffer();
        if ("".equals(valStr)) {
            return stringBuffer.toString();
        }
        int index = valStr.indexOf(".");
        if (index == -1) {
            stringBuffer.append(valStr);
            return stringBuffer.toString();
        }
        index++;
        // String.valueOf on a double always puts at least one digit after the dot, so this
        // one-character substring stays in range.
        String valStr1 = valStr.substring(index, index + 1);
        if ("".equals(valStr1)) {
            index--;
            valStr1 = valStr.substring(0, index);
            stringBuffer.append(valStr1);
        } else {
            valStr1 = valStr.substring(0, index + 1);
            stringBuffer.append(valStr1);
        }
        if (stringBuffer.length() == 0) {
            return stringBuffer.append("").toString();
        }
        return stringBuffer.toString();
    }

    /**
     * Second line per tag: the largest miss count for win, draw or loss; unknown tags give an
     * empty string.
     */
    private String getStreakStr1(int tag, RaceChartSpfAllBean.RaceChartCountDataBean bean) {
        if (tag == 1) {
            return String.format("最大遗漏%s场", bean.getStreakLostTotalWin());
        }
        if (tag == 2) {
            return String.format("最大遗漏%s场", bean.getStreakLostTotalDraw());
        }
        if (tag == 3) {
            return String.format("最大遗漏%s场", bean.getStreakLostTotalLoss());
        }

        return "";
    }

    /**
     * Third line per tag: the longest run of wins, draws or losses; unknown tags give an empty
     * string.
     */
    private String getStreakStr3(int tag, RaceChartSpfAllBean.RaceChartCountDataBean bean) {
        if (tag == 1) {
            return String.format("最长连胜%s场", bean.getStreakTotalWin());
        }
        if (tag == 2) {
            return String.format("最长连平%s场", bean.getStreakTotalDraw());
        }
        if (tag == 3) {
            return String.format("最长连负%s场", bean.getStreakTotalLoss());
        }

        return "";
    }
}
