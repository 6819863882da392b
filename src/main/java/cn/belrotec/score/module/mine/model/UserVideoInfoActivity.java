/*
 * Shows a video list for the categories of a server-provided menu, with tabs, an optional
 * horizontal sub-menu, pull-to-refresh and load-more paging. The menu response builds the tabs
 * (the first marked selected) and also fills the first page of the list. Selecting a tab loads its
 * child items into the sub-menu and requests the article list for selectType and currentPage, the
 * state that the tab, sub-menu, refresh and load-more paths all share. Each list response replaces
 * the list on page 1 or appends to it, and advances currentPage only after a full page of 10. Jzvd
 * playback is released on pause or when the playing row scrolls away, and device rotation switches
 * the current player between normal and fullscreen.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserUniversityBinding;
import cn.belrotec.score.ijkplayer.listener.VideoStateListener;
import cn.belrotec.score.module.mine.model.adapter.VideoCollectAdapter;
import cn.belrotec.score.module.mine.model.bean.UserVideoMenuBean;
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversitySubMenuAdapter;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenRotateUtils;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.widget.TabLayout;
import cn.belrotec.score.widget.VideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @Description 视频资讯
 */
public class UserVideoInfoActivity extends RBaseActivity<ActivityUserUniversityBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener, ScreenRotateUtils.OrientationChangeListener {
    /**
     * Video list adapter, built only once in initRecycleView; the menu and list callbacks assume
     * it already exists.
     */
    private VideoCollectAdapter nodeAdapter;
    private UserUniversitySubMenuAdapter subMenuAdapter;
    /**
     * Parsed menu response, null until the menu request succeeds; onTabSelected indexes its menu
     * list by tab position.
     */
    private UserVideoMenuBean userUniversityMenuBean;
    /**
     * The next page to request: reset to 1 on refresh, on a sub-menu click or when the tab type
     * changes, and increased only after a response with at least 10 items.
     */
    private int currentPage = 1;//默认是第1页(当前显示第一页的数据，开始加载更多时，从第一页开始拉取)，请求分页数据时+1
    /**
     * Category id sent with every list request, taken from the tab tag or from the selected
     * sub-menu item's id.
     */
    private int selectType = 1;

    /**
     * The tab listener and the adapter are set up before the menu request, because its success
     * callback adds tabs and writes into nodeAdapter.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initTab();//初始化标签
        initRefresh();//初始化下拉刷新
        initRecycleView();
        doAppVideoMenuResquest();
        // 屏幕旋转监听
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(this);
    }

    /**
     * Opens this screen through the base class helper toNextActivity.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserVideoInfoActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("视频资讯");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * The activity closes only when Jzvd.backPress() returns false, meaning the player did not
     * take the press.
     */
    @Override
    public void onBackPressed() {
        // 全屏直接退出
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rotation sensing runs only while the screen is resumed; onPause stops it again.
        ScreenRotateUtils.getInstance(getApplicationContext()).start(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        ScreenRotateUtils.getInstance(getApplicationContext()).stop();
        // Stops every Jzvd player so no video keeps playing after the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener set in initEventAndData, so the instance from getInstance no longer
        // calls back into this activity.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // reset empties the list and turns off load-more before page 1 is requested again;
                // onEnd of that request stops the refresh indicator.
                reset();
                doAppVideoArticleLisRequest(currentPage);
            }
        });
    }

    /**
     * 初始化加载更多
     */
    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentPage already points at the next page here, because it was advanced when
                // the last full page arrived.
                doAppVideoArticleLisRequest(currentPage);
            }
        });
        //加载自动够一页时是否触发加载下一页
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //不满一页时不触发加载更多
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Returns paging to its first page and clears the shown list, with load-more off until the
     * next successful response turns it back on.
     */
    private void reset() {
        this.currentPage = 1;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);

    }

    /**
     * 初始化列表
     */
    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        if (nodeAdapter == null) {
            // Of the player callbacks, only onStartClick does anything: it reports a play of the
            // video with that id to the server.
            nodeAdapter = new VideoCollectAdapter(new VideoStateListener() {
                @Override
                public void onStartClick(int id) {
                    getClickVideoPlay(id);
                }

                @Override
                public void onPreparing() {
                }

                @Override
                public void onTouch() {
                }

                @Override
                public void onPlaying() {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onStart() {
                }


                @Override
                public void onStartDismissControlViewTimer() {
                }

                @Override
                public void onProgressChanged(int progress) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onStateNormal() {
                }
            });
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setOnItemChildClickListener(this);
            // Taps on the favourite checkbox and the share icon go to onItemChildClick, not
            // onItemClick.
            nodeAdapter.addChildClickViewIds(R.id.cb_focus, R.id.iv_share);
            initLoadMore();
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        mBinding.swipeTarget.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            // When a row scrolls out, playback stops only if that row's player holds the URL now
            // playing and that player is not fullscreen.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // view 从窗口移除
                Jzvd jzvd = view.findViewById(R.id.video_player);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        // Horizontal sub-menu, hidden until a selected tab has child items.
        mBinding.rvSubmenu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (subMenuAdapter == null) {
            subMenuAdapter = new UserUniversitySubMenuAdapter();
            subMenuAdapter.setOnItemClickListener(this);
        }
        mBinding.rvSubmenu.setAdapter(subMenuAdapter);
        mBinding.rvSubmenu.setVisibility(View.GONE);

    }

    /**
     * The listener is removed before it is added, so this activity is never registered twice on
     * the tabs.
     */
    private void initTab() {
        mBinding.tabs.removeAllTabs();
        mBinding.tabs.removeOnTabSelectedListener(this);
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The tab tag holds the menu id as a String, parsed to an int. Example: moving from the tab
     * tagged "2" to the one tagged "5" resets currentPage to 1; selecting a tab of the same type
     * keeps the current page.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        int type = Integer.parseInt((String) tab.getTag());
        if (selectType != type) {
            currentPage = 1;
        }
        selectType = type;
        // The tab position works as an index into the menu list because updateTabView adds the
        // tabs in menu order.
        UserVideoMenuBean.MenuBean bean = userUniversityMenuBean.getMenu().get(position);
        bean.getM_child();
        // updateSunMenu may replace selectType with a child id, and it sends the list request.
        updateSunMenu(bean.getM_child());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * 我的视频菜单
     */
    private void doAppVideoMenuResquest() {
        // The menu response carries both the tab entries and a first list of videos, so this one
        // request also fills the list when the screen opens.
        DataRepository.getInstance().registerAppVideoMenu(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                userUniversityMenuBean = GsonUtils.fromJson(result, UserVideoMenuBean.class);
                updateTabView();
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (currentPage == 1) {
                    nodeAdapter.setList(userUniversityMenuBean.getList());
                    currentPage = 1;
                } else {
                    nodeAdapter.addData(userUniversityMenuBean.getList());
                }
                // The same 10-item page rule as the list request: fewer items end load-more, while
                // a full page moves currentPage from 1 to 2.
                if (userUniversityMenuBean.getList().size() < 10) {
                    nodeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage += 1;
                    nodeAdapter.getLoadMoreModule().loadMoreComplete();
                }
                updateEmpterView();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this, false));
    }

    /**
     * Adds one tab per menu entry at index i, with the entry's id as the tag and only the first
     * tab selected; onTabSelected later reads that tag back as a String.
     */
    private void updateTabView() {
        if (userUniversityMenuBean == null) {
            return;
        }
        for (int i = 0; i < userUniversityMenuBean.getMenu().size(); i++) {
            UserVideoMenuBean.MenuBean bean = userUniversityMenuBean.getMenu().get(i);
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(bean.getM_title()).setTag(bean.getId()), i, i == 0);
        }
    }

    /**
     * 点击item
     *
     * @param adapter  adapter
     * @param view     view
     * @param position 下标
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == null) {
            return;
        }
        if (adapter == nodeAdapter) {
            VideoCollectBaseBean itemBean = (VideoCollectBaseBean) adapter.getItem(position);
        }
        // Marks only the tapped sub-menu item as selected, makes its id the category and reloads
        // from page 1. The page-1 response replaces the current list.
        if (adapter == subMenuAdapter) {
            List<UserUniversitySubBean> data = subMenuAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(position == i);
            }
            subMenuAdapter.notifyDataSetChanged();
            selectType = Integer.parseInt(data.get(position).getId());
            currentPage = 1;
            doAppVideoArticleLisRequest(currentPage);
        }
    }

    /**
     * 视频列表
     *
     * @param page 分页
     */
    private void doAppVideoArticleLisRequest(int page) {
        // finalPage keeps the page that was requested, so the callback still knows whether to
        // replace or append if currentPage changes before the response comes back.
        int finalPage = page;
        DataRepository.getInstance().registerAppVideoArticleList(selectType, page, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<VideoCollectBaseBean> beanList = new ArrayList<>();
                try {
                    // The response is a JSON array; each object is turned into a bean with Gson.
                    // If parsing fails, the exception is caught and the list and its load-more
                    // state are left as they were.
                    JSONArray dataArray = new JSONArray(result);
                    for (int i = 0; i < dataArray.length(); i++) {
                        VideoCollectBaseBean fromJson = GsonUtils.fromJson(dataArray.getJSONObject(i).toString(), VideoCollectBaseBean.class);
                        beanList.add(fromJson);
                    }
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (finalPage == 1) {
                        nodeAdapter.setList(beanList);
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(beanList);
                    }
                    // Example: 7 items means there are no more pages and loadMoreEnd is called. 10
                    // items on page 2 set currentPage to 3 for the next load-more.
                    if (beanList.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage += 1;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    updateEmpterView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Load-more is marked failed but stays enabled, and currentPage is not changed, so
                // a retry asks for the same page.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator once the request has ended.
                mBinding.contentView.finishRefresh();
            }
        }, this));
    }

    /**
     * Shows the empty view instead of the list when the adapter holds no items.
     */
    private void updateEmpterView() {
        if (nodeAdapter != null && nodeAdapter.getData() != null) {
            if (nodeAdapter.getData().size() == 0) {
                mBinding.customEmpter.getRoot().setVisibility(View.VISIBLE);
                mBinding.swipeTarget.setVisibility(View.GONE);
            } else {
                mBinding.customEmpter.getRoot().setVisibility(View.GONE);
                mBinding.swipeTarget.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With no child items, the sub-menu is hidden and the list is requested for the tab's own
     * type.
     */
    private void updateSunMenu(List<UserUniversitySubBean> list) {
        if (list == null || list.size() == 0) {
            doAppVideoArticleLisRequest(currentPage);
            mBinding.rvSubmenu.setVisibility(View.GONE);
        } else {
            mBinding.rvSubmenu.setVisibility(View.VISIBLE);
            // The first child marked selected gives the category. The flags stay on the menu's
            // bean objects, so returning to a tab keeps its earlier sub-menu choice.
            int i = 0;
            for (; i < list.size(); i++) {
                UserUniversitySubBean bean = list.get(i);
                if (bean.isSelect()) {
                    selectType = Integer.parseInt(bean.getId());
                    break;
                }
            }
            // 没有选中项时默认选中第一个
            if (i == list.size()) {
                // Example: children with ids "11" and "12", neither selected, end with the first
                // one marked selected and selectType set to 11.
                UserUniversitySubBean bean = list.get(0);
                bean.setSelect(true);
                selectType = Integer.parseInt(bean.getId());
            }
            subMenuAdapter.setList(list);
            doAppVideoArticleLisRequest(currentPage);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // Looks up the bean of the row that was tapped; the share icon opens the share window with
        // that bean's wxshare title, text, URL and cover.
        VideoCollectBaseBean bean = (VideoCollectBaseBean) baseQuickAdapter.getItem(i);
        if (view.getId() == R.id.cb_focus) {
            // 关注
            setAttachRequest(bean, view);
        }
        if (view.getId() == R.id.iv_share) {
            VideoCollectBaseBean.WxshareBean wxshare = bean.getWxshare();
            ShareCommentWindow.open(wxshare.getTitle(), wxshare.getV_titleX(), wxshare.getUrl(), null, wxshare.getV_coverX());

        }
    }

    /**
     * 点击关注
     */
    private void setAttachRequest(VideoCollectBaseBean bean, View view) {
        int id = bean.getId();
        int type;
        // is_fav 0 sends type 1, which adds a favourite; any other value sends type 2, which
        // removes it.
        if (bean.getIs_fav() == 0) {
            type = 1;
        } else {
            type = 2;
        }

        DataRepository.getInstance().registerAppVideoFav(id, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // The local state changes only after the server reports success. v_fav is a String
                // count, parsed, changed by one and kept at zero or above; for example, removing a
                // favourite at "0" stays "0".
                bean.setIs_fav(type == 1 ? 1 : 0);
                int videoFav = Integer.parseInt(bean.getV_fav());
                // 收藏
                if (type == 1) {
                    videoFav += 1;
                } else {
                    videoFav -= 1;
                }
                videoFav = Math.max(videoFav, 0);
                bean.setV_fav(String.valueOf(videoFav));
                ((CheckBox) view).setChecked(type == 1);
                ((CheckBox) view).setText(String.valueOf(videoFav));
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }

        }, this));
    }

    /**
     * 屏幕方向改变
     */
    @Override
    public void orientationChange(int rotation) {
        // Acts only on a player that is playing or paused, and never in the tiny window or with
        // fullscreen locked. Example: rotation 90 sends a normal-screen player to fullscreen;
        // rotation 10 brings a fullscreen player back to normal.
        if (Jzvd.CURRENT_JZVD == null) return;
        VideoPlayerStandard videoPlayerStandard = (VideoPlayerStandard) Jzvd.CURRENT_JZVD;
        if (videoPlayerStandard != null && (videoPlayerStandard.state == Jzvd.STATE_PLAYING || videoPlayerStandard.state == Jzvd.STATE_PAUSE)) {
            if (videoPlayerStandard.screen == Jzvd.SCREEN_TINY) return;// 小窗播放时不进入
            if (videoPlayerStandard.fullscreen) return;//点击全屏锁定时 不进入
            if (rotation >= 45 && rotation <= 315 && videoPlayerStandard.screen == Jzvd.SCREEN_NORMAL) {
                // ScreenRotateUtils.orientationDirection is passed as the direction for
                // autoFullscreen.
                changeScreenFullLandscape(ScreenRotateUtils.orientationDirection, videoPlayerStandard);
            } else if ((rotation >= 0 && rotation < 45 || rotation > 315) && videoPlayerStandard.screen == Jzvd.SCREEN_FULLSCREEN) {
                changeScrenNormal(videoPlayerStandard);
            }
        }
    }

    /**
     * Leaves fullscreen only when the player is actually fullscreen.
     */
    private void changeScrenNormal(VideoPlayerStandard videoPlayerStandard) {
        if (videoPlayerStandard == null) return;
        if (videoPlayerStandard.screen == Jzvd.SCREEN_FULLSCREEN) {
            videoPlayerStandard.autoQuitFullscreen();
        }
    }

    private void changeScreenFullLandscape(Float x, Jzvd videoPlayerStandard) {
        if (videoPlayerStandard == null) return;
        if (videoPlayerStandard.screen == Jzvd.SCREEN_FULLSCREEN) return;// 已全屏不再进入
        // Automatic fullscreen is allowed at most once every 2000 ms, using the shared
        // Jzvd.lastAutoFullscreenTime; a second trigger 1500 ms after the first is ignored.
        if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
            videoPlayerStandard.autoFullscreen(x);
            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
        }
    }

    /**
     * 点击视频播放量加1
     */
    private void getClickVideoPlay(int id) {
        // Both the response and any failure are ignored, and the play counts shown in the list are
        // not updated here.
        DataRepository.getInstance().registerAppVideoPlay(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_university;
    }


}
