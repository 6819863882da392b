/*
 * Shows a feed screen whose top tabs come from a menu request and whose list holds either articles
 * or videos, fetched page by page. initEventAndData reads the optional video id and notice id,
 * wires the tabs, pull-to-refresh, list and orientation callbacks, then asks for the menu. Each
 * tab selection or sub-menu click sets the shared selectType, isVideo and currentPage fields, and
 * every list request reads those fields. Video rows use the Jzvd player: device rotation can
 * switch it in and out of full screen. A passed-in video id is pinned to the top of the first
 * video page once, and its comment sheet is opened.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserUniversityBinding;
import cn.belrotec.score.ijkplayer.listener.VideoStateListener;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.CommentBottomSheetDialog;
import cn.belrotec.score.module.mine.model.adapter.UserRealAndVideoAdapter;
import cn.belrotec.score.module.mine.model.bean.UserRealInfoMenuBean;
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversitySubMenuAdapter;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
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

public class UserRealInfoActivity extends RBaseActivity<ActivityUserUniversityBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, ScreenRotateUtils.OrientationChangeListener, OnItemChildClickListener {

    /**
     * Main list adapter; it is created once and is also the load-more source. onItemClick and
     * onItemChildClick identify it by reference.
     */
    private UserRealAndVideoAdapter nodeAdapter;
    /**
     * Horizontal sub-menu adapter; onItemClick identifies it by reference.
     */
    private UserUniversitySubMenuAdapter subMenuAdapter;
    /**
     * Parsed menu response. It stays null until the menu request succeeds, and onTabSelected
     * indexes into it by tab position.
     */
    private UserRealInfoMenuBean userUniversityMenuBean;
    /**
     * Next page to request. It is reset to 1 by refresh, by a sub-menu click and by a tab whose id
     * differs from selectType. It only advances after a page of at least 10 items.
     */
    private int currentPage = 1;
    /**
     * Category id sent with every list request; it comes from the tab's menu id or from the chosen
     * sub-item's id.
     */
    private int selectType = 1;
    /**
     * "1" routes list requests to the video endpoint; any other value routes them to the article
     * endpoint.
     */
    private String isVideo = "0";
    /**
     * Created lazily and reused; orientationChange ignores rotation while it is showing.
     */
    private CommentBottomSheetDialog commentBottomSheetDialog = null;
    /**
     * Video id from the previous screen. While it is non-empty, the first video page pins that
     * video to the top. showCommentBottomDialog clears it, so pinning happens only once.
     */
    private String matchId = "";
    private String noticeId = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_university;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // Both ids are read before any request, because the first video page response depends on
        // them.
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        noticeId = getStringFromPrePage("MATCH_FROM_TYPE");

        initToolBar();

        initTab();

        initRefresh();

        initRecycleView();
        // The same ScreenRotateUtils instance is started in onResume, stopped in onPause and has
        // its listener cleared in onDestroy.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(this);

        // Requested last so the tabs and both adapters exist by the time its response builds the
        // tabs.
        doFootballUniversityMenuResquest();

    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserRealInfoActivity.class, activity);
    }

    /**
     * Stores the video id and notice id under the keys that initEventAndData reads back, then
     * opens this screen.
     */
    public static void start(Context context, Activity activity, String currentVideoId, String noticeId) {
        putParmToNextPage("LIVE_MATCH_ID", currentVideoId);
        putParmToNextPage("MATCH_FROM_TYPE", noticeId);
        toNextActivity(context, UserRealInfoActivity.class, activity);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions match menu indexes because updateTabView adds the tabs in menu order.
        int index = tab.getPosition();
        UserRealInfoMenuBean.MenuBean menuBean = userUniversityMenuBean.getMenu().get(index);
        int type = Integer.parseInt(menuBean.getId());
        // The page is reset only when the category changes. Reselecting the same type keeps
        // currentPage.
        if (selectType != type) {
            currentPage = 1;
        }
        selectType = type;
        isVideo = menuBean.getIs_video();
        List<UserUniversitySubBean> subBeanList = menuBean.getM_child();
        // The tab's children decide whether the sub-menu row shows and which type is actually
        // requested.
        updateSunMenu(subBeanList);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This one listener serves both adapters, so the adapter reference decides the branch.
        if (adapter == null) return;
        if (adapter == nodeAdapter) {
            LiveBattleSectionEntity matchIssueSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
            // 不可点击的Item
            if (matchIssueSectionEntity.isHeader()) return;
            // Only article rows open a detail page; taps on video rows do nothing here.
            int type = matchIssueSectionEntity.getItemType();
            if (type == UserRealAndVideoAdapter.REALINFO) {
                UserUniversityItemBean bean = (UserUniversityItemBean) matchIssueSectionEntity.getObject();
                UserUniversityItemBean.WxShareBean shareBean = bean.getWxshare();
                if (shareBean != null) {
                    // When share data exists it is passed along with the link, so the detail page
                    // can share; otherwise only the link is sent.
                    UserRealInfoDetailActivity.start(this, this, bean.getA_href(), shareBean.getA_title(), shareBean.getA_desc(), shareBean.getA_cover(), shareBean.getUrl());
                } else {
                    UserRealInfoDetailActivity.start(this, this, bean.getA_href());
                }
            }
        }
        if (adapter == subMenuAdapter) {
            List<UserUniversitySubBean> subBeanList = subMenuAdapter.getData();
            // Marks just the tapped sub-item as selected, so updateSunMenu later finds exactly
            // this one.
            for (int i = 0; i < subBeanList.size(); i++) {
                subBeanList.get(i).setSelect(position == i ? true : false);
            }
            subMenuAdapter.notifyDataSetChanged();
            UserUniversitySubBean userUniversitySubBean = subBeanList.get(position);
            selectType = Integer.parseInt(userUniversitySubBean.getId());
            isVideo = userUniversitySubBean.getIs_video();
            // Page 1 makes the response replace the list rather than append to it.
            currentPage = 1;
            doArticleLisRequest(currentPage);
        }
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("资讯");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initTab() {
        mBinding.tabs.removeAllTabs();
        // Removing before adding keeps the listener from being registered twice if initTab runs
        // again.
        mBinding.tabs.removeOnTabSelectedListener(this);
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter, child-click ids and load-more hooks are set up once, even if this method
        // runs again.
        if (nodeAdapter == null) {
            nodeAdapter = new UserRealAndVideoAdapter(onVideoStateListener);
            // These child views raise onItemChildClick instead of onItemClick.
            nodeAdapter.addChildClickViewIds(R.id.cb_focus, R.id.iv_share, R.id.iv_comment);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
            initLoadMore();
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        mBinding.swipeTarget.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row scrolls off screen, the player in that row is looked up. If it holds
                // the URL of the current video, playback is released, unless the video is in full
                // screen.
                Jzvd jzvd = view.findViewById(cn.belrotec.score.R.id.video_player);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        mBinding.rvSubmenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (subMenuAdapter == null) {
            subMenuAdapter = new UserUniversitySubMenuAdapter();
            subMenuAdapter.setOnItemClickListener(this);
        }
        mBinding.rvSubmenu.setAdapter(subMenuAdapter);
        // Hidden until a selected tab turns out to have children.
        mBinding.rvSubmenu.setVisibility(View.GONE);
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reset sets currentPage to 1, so the request below fetches page 1 and replaces
                // the list.
                reset();
                doArticleLisRequest(currentPage);
            }
        });
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses currentPage, which was already advanced after the last full page.
                doArticleLisRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire while the list is too short to fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void reset() {
        currentPage = 1;
        // Load-more is turned off while the list is cleared and refilled, and each list response
        // turns it back on.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    /**
     * 获取所有一级菜单
     */
    private void doFootballUniversityMenuResquest() {
        // On failure nothing happens, so the screen keeps an empty tab bar and no list request is
        // sent.
        DataRepository.getInstance().registerFootballInformationMenu(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                userUniversityMenuBean = GsonUtils.fromJson(result, UserRealInfoMenuBean.class);
                updateTabView();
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

    private void updateTabView() {
        if (userUniversityMenuBean == null) return;
        for (int i = 0; i < userUniversityMenuBean.getMenu().size(); i++) {
            UserRealInfoMenuBean.MenuBean menuBean = userUniversityMenuBean.getMenu().get(i);
            TabLayout.Tab tab = mBinding.tabs.newTab();
            tab.setText(menuBean.getM_title());
            // Passing i == 0 as the selected flag makes the first tab the initial selection.
            mBinding.tabs.addTab(tab, i, i == 0);
        }
    }

    private void doArticleLisRequest(int currentPage) {
        // Compares as a string, so a null isVideo falls to the article endpoint.
        if ("1".equals(isVideo)) {
            doAppVideoArticleLisRequest(currentPage);
        } else {
            doFootballUniversityArticleLisRequest(currentPage);
        }
    }

    /**
     * 获取某一个一级菜单下的 文章列表
     *
     * @param currentPage
     */
    private void doFootballUniversityArticleLisRequest(int currentPage) {
        DataRepository.getInstance().registerFootballInformationArticleList(selectType, currentPage, new OnSuccessAndFaultSub((new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<UserUniversityItemBean> menuList = new ArrayList<>();
                try {
                    // Each array element is converted to a bean one by one.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String bean = jsonArray.getJSONObject(i).toString();
                        menuList.add(GsonUtils.fromJson(bean, UserUniversityItemBean.class));
                    }
                    // Load-more is turned back on after reset disabled it.
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    List<LiveBattleSectionEntity> nodeList = getInfoList(menuList, false);
                    // Reads the field, not the parameter, to decide between replacing and
                    // appending.
                    if (UserRealInfoActivity.this.currentPage == 1) {
                        nodeAdapter.setList(nodeList);
                        UserRealInfoActivity.this.currentPage = 1;
                    } else {
                        nodeAdapter.addData(nodeList);
                    }
                    // Fewer than 10 items means the last page. For example, page 1 returns 10
                    // items, so currentPage becomes 2. Page 2 then returns 4 items, so loadMoreEnd
                    // is called and currentPage stays at 2.
                    if (menuList.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        UserRealInfoActivity.this.currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    updateEmpterView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Marks the load-more footer as failed so the user can retry the same page.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Runs after success or failure and stops any pull-to-refresh spinner.
                mBinding.contentView.finishRefresh();
            }
        }), this));
    }

    private void updateEmpterView() {
        // Shows the empty view instead of the list when the adapter holds no rows.
        if (nodeAdapter == null || nodeAdapter.getData() == null) return;
        if (nodeAdapter.getData().size() == 0) {
            mBinding.customEmpter.getRoot().setVisibility(View.VISIBLE);
            mBinding.swipeTarget.setVisibility(View.GONE);
        } else {
            mBinding.customEmpter.getRoot().setVisibility(View.GONE);
            mBinding.swipeTarget.setVisibility(View.VISIBLE);
        }
    }

    private void updateSunMenu(List<UserUniversitySubBean> subMenuList) {
        // With no children, the tab's own type and isVideo, set in onTabSelected, are used
        // directly.
        if (subMenuList == null || subMenuList.size() == 0) {
            doArticleLisRequest(currentPage);
            mBinding.rvSubmenu.setVisibility(View.GONE);
        } else {
            mBinding.rvSubmenu.setVisibility(View.VISIBLE);
            int index = -1;
            UserUniversitySubBean userUniversitySubBean;
            // A sub-item already marked as selected keeps priority over the first item.
            for (int i = 0; i < subMenuList.size(); i++) {
                userUniversitySubBean = subMenuList.get(i);
                if (userUniversitySubBean.isSelect()) {
                    selectType = Integer.parseInt(userUniversitySubBean.getId());
                    isVideo = userUniversitySubBean.getIs_video();
                    index = i;
                    break;
                }
            }
            // If no sub-item is marked selected, the first one is chosen and supplies isVideo.
            // When one is already selected, isVideo comes from that sub-item.
            if (index == -1) {
                userUniversitySubBean = subMenuList.get(0);
                userUniversitySubBean.setSelect(true);
                selectType = Integer.parseInt(userUniversitySubBean.getId());
                isVideo = userUniversitySubBean.getIs_video();
            }
            // The adapter is updated before the request, so the highlighted item matches the type
            // being fetched.
            subMenuAdapter.setList(subMenuList);
            doArticleLisRequest(currentPage);
        }
    }

    /**
     * 获取app视频列表
     *
     * @param currentPage
     */
    private void doAppVideoArticleLisRequest(int currentPage) {
        DataRepository.getInstance().registerAppVideoArticleList(selectType, currentPage, new OnSuccessAndFaultSub((new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<VideoCollectBaseBean> menuList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    boolean isSingleVideo = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String bean = jsonArray.getJSONObject(i).toString();
                        VideoCollectBaseBean videoCollectBean = GsonUtils.fromJson(bean, VideoCollectBaseBean.class);
                        // Short-circuit evaluation means matchId is parsed only when it is
                        // non-empty. The matching video goes to the front. For example, with
                        // matchId "42", page ids 7, 42, 9 become 42, 7, 9.
                        if (TextUtils.isEmpty(matchId) || videoCollectBean.getId() != Integer.parseInt(matchId)) {
                            menuList.add(videoCollectBean);
                        } else {
                            menuList.add(0, videoCollectBean);
                            isSingleVideo = true;
                        }
                    }
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    List<LiveBattleSectionEntity> nodeList = getInfoList(menuList, true);
                    if (UserRealInfoActivity.this.currentPage == 1) {
                        nodeAdapter.setList(nodeList);
                        UserRealInfoActivity.this.currentPage = 1;
                        // Only on page 1: if the pinned video was not in this page, getVideoInfo
                        // fetches and inserts it. Otherwise its comment sheet opens directly.
                        if (!isSingleVideo) {
                            getVideoInfo();
                        } else {
                            showCommentBottomDialog();
                        }
                    } else {
                        nodeAdapter.addData(nodeList);
                    }
                    // The count includes any pinned video, so pinning does not change the page-end
                    // decision.
                    if (menuList.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        UserRealInfoActivity.this.currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    updateEmpterView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.contentView.finishRefresh();
            }
        }), this));
    }

    /**
     * Wraps each item as a non-header section entity. The flag picks the video or article row type
     * that the adapter renders.
     */
    private List<LiveBattleSectionEntity> getInfoList(List<?> menuList, boolean isVideo) {
        List<LiveBattleSectionEntity> nodeList = new ArrayList<>();
        int size = menuList.size();
        for (int i = 0; i < size; i++) {
            nodeList.add(i, new LiveBattleSectionEntity(false, menuList.get(i), isVideo ? UserRealAndVideoAdapter.VISEOINFO : UserRealAndVideoAdapter.REALINFO));
        }
        return nodeList;
    }

    @Override
    public void onBackPressed() {
        // If the player handles the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenRotateUtils.getInstance(getApplicationContext()).start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScreenRotateUtils.getInstance(getApplicationContext()).stop();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener held by the shared instance once this activity is gone.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
    }

    @Override
    public void orientationChange(int rotation) {
        // Rotation is ignored when no player is active or the comment sheet is open.
        if (Jzvd.CURRENT_JZVD == null) return;
        if (commentBottomSheetDialog != null && commentBottomSheetDialog.isShowing()) {
            return;
        }
        VideoPlayerStandard jzvd = (VideoPlayerStandard) Jzvd.CURRENT_JZVD;
        // Only a playing or paused player that is not in tiny mode reacts.
        if (jzvd != null && (jzvd.state == Jzvd.STATE_PLAYING || jzvd.state == Jzvd.STATE_PAUSE) && jzvd.screen != Jzvd.SCREEN_TINY) {
            if (jzvd.fullscreen) {
                return;
            }
            // Angles from 45 to 315 enter landscape full screen from normal mode. Angles below 45
            // or above 315 leave full screen. For example, 90 while normal enters full screen, and
            // 10 while in full screen returns to normal.
            if (rotation >= 45 && rotation <= 315 && jzvd.screen == Jzvd.SCREEN_NORMAL) {
                changeScreenFullLandscape(ScreenRotateUtils.orientationDirection, jzvd);
            } else if (((rotation >= 0 && rotation < 45) || rotation > 315) && jzvd.screen == Jzvd.SCREEN_FULLSCREEN) {
                changeScrenNormal(jzvd);
            }
        }
    }

    private void changeScrenNormal(VideoPlayerStandard jzvd) {
        if (jzvd != null && jzvd.screen == Jzvd.SCREEN_FULLSCREEN) {
            jzvd.autoQuitFullscreen();
        }
    }

    private void changeScreenFullLandscape(Float x, Jzvd jzvd) {
        if (jzvd == null || jzvd.screen == Jzvd.SCREEN_FULLSCREEN) {
            return;
        }
        // The static timestamp throttles automatic full screen to once per 2000 ms. For example, a
        // second turn 1500 ms after the last switch is ignored.
        if ((System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime) > 2000) {
            jzvd.autoFullscreen(x);
            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
        }
    }

    /**
     * Of all these callbacks, only onStartClick acts: it reports the started video's id.
     */
    private VideoStateListener onVideoStateListener = new VideoStateListener() {

        @Override
        public void onProgressChanged(int videoId) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onPlaying() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onPreparing() {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStartDismissControlViewTimer() {

        }

        @Override
        public void onStartClick(int videoId) {
            getClickVideoPlay(videoId);
        }

        @Override
        public void onStateNormal() {

        }

        @Override
        public void onTouch() {

        }
    };

    /**
     * 视频播放请求
     *
     * @param videoId
     */
    private void getClickVideoPlay(int videoId) {
        // Sends a play request for the tapped video; its response is ignored.
        DataRepository.getInstance().registerAppVideoPlay(videoId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoCollectBaseBean videoCollectBean;
        if (adapter == nodeAdapter) {
            LiveBattleSectionEntity matchIssueSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
            // Child clicks are handled on the assumption that the row holds a
            // VideoCollectBaseBean.
            videoCollectBean = (VideoCollectBaseBean) matchIssueSectionEntity.getObject();
            if (view.getId() == R.id.cb_focus) {
                // The checkbox itself is passed in, so the response can update its state and
                // count.
                setAttachRequest(videoCollectBean, view);
            }
            if (view.getId() == R.id.iv_share) {
                VideoCollectBaseBean.WxshareBean bean = videoCollectBean.getWxshare();
                ShareCommentWindow.open(bean.getTitle(), bean.getV_titleX(), bean.getUrl(), null, bean.getV_coverX());
            }
            if (view.getId() == R.id.iv_comment) {
                if (commentBottomSheetDialog == null) {
                    commentBottomSheetDialog = new CommentBottomSheetDialog(mContext);
                }
                // Opens comments for the row's video with an empty notice id.
                commentBottomSheetDialog.showDialog(videoCollectBean.getId(), "");
            }
        }
    }

    /**
     * 请求是否收藏
     */
    private void setAttachRequest(VideoCollectBaseBean videoCollectBean, View view) {
        int detailId = videoCollectBean.getId();
        // is_fav 0 sends type 1, which adds a favourite; any other value sends type 2, which
        // removes it.
        int isFavType = videoCollectBean.getIs_fav() == 0 ? 1 : 2;
        DataRepository.getInstance().registerAppVideoFav(detailId, isFavType, new OnSuccessAndFaultSub((new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // Local state changes only after success. For example, v_fav "5" becomes 6 on add.
                // Removing from "0" gives -1, which Math.max clamps to 0.
                videoCollectBean.setIs_fav(isFavType == 1 ? 1 : 0);
                int collectcount = Integer.parseInt(videoCollectBean.getV_fav());
                collectcount = isFavType == 1 ? collectcount + 1 : collectcount - 1;
                collectcount = Math.max(collectcount, 0);
                videoCollectBean.setV_fav(String.valueOf(collectcount));
                ((CheckBox) view).setChecked(isFavType == 1);
                ((CheckBox) view).setText(String.valueOf(collectcount));
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }), this));
    }

    private void getVideoInfo() {
        // Runs only when a notice id was passed. It fetches the pinned video that was missing from
        // page 1.
        if (TextUtils.isEmpty(noticeId)) return;
        DataRepository.getInstance().registerVideoInfo(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                VideoCollectBaseBean videoCollectBean = GsonUtils.fromJson(result, VideoCollectBaseBean.class);
                // Inserts the fetched video at the top and scrolls there before opening its
                // comments.
                nodeAdapter.addData(0, new LiveBattleSectionEntity(false, videoCollectBean, UserRealAndVideoAdapter.VISEOINFO));
                nodeAdapter.getRecyclerView().scrollToPosition(0);
                showCommentBottomDialog();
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

    private void showCommentBottomDialog() {
        if (commentBottomSheetDialog == null) {
            commentBottomSheetDialog = new CommentBottomSheetDialog(this);
        }
        // Opens comments for the passed-in video and notice id. Both are then cleared, so later
        // page-1 loads from refresh or tab changes neither pin a video nor reopen the sheet.
        commentBottomSheetDialog.showDialog(Integer.parseInt(matchId), noticeId);
        matchId = "";
        noticeId = "";
    }
}
