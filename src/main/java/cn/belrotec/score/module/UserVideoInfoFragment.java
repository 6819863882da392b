/*
 * Shows a paged list of videos, grouped by category tabs and optional sub-menu chips, and lets the
 * user favourite, comment on and play them. initView sets up the widgets and requests the menu.
 * Its response rebuilds the tabs and fills the first page. Selecting a tab goes through
 * updateSunMenu to doAppVideoArticleLisRequest, which fills the adapter using the shared
 * currentPage and selectType. matchId and noticeId, when set, pin one video to the top of page one
 * and open its comment sheet, and are then cleared. Any playing video is released when the
 * fragment pauses, is hidden, or when the playing row scrolls off screen.
 */
package cn.belrotec.score.module;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentUserUniversityBinding;
import cn.belrotec.score.ijkplayer.listener.VideoStateListener;
import cn.belrotec.score.module.mine.model.CommentBottomSheetDialog;
import cn.belrotec.score.module.mine.model.adapter.VideoCollectAdapter;
import cn.belrotec.score.module.mine.model.bean.UserVideoMenuBean;
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversitySubMenuAdapter;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserVideoInfoFragment extends RBaseFragment<FragmentUserUniversityBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Holds the last menu response: its menu list drives the tabs and its video list fills the
     * adapter. updateTabView removes entries from this menu list in place.
     */
    private UserVideoMenuBean userUniversityMenuBean;
    /**
     * Created only once, because of the null check in initRecycleView, and reattached to a new
     * RecyclerView if the view is rebuilt.
     */
    private VideoCollectAdapter nodeAdapter;
    private UserUniversitySubMenuAdapter subMenuAdapter;
    /**
     * Next page to fetch, starting at 1. It only advances after a full page of 10 arrives, and is
     * reset to 1 on refresh or when the category changes.
     */
    private int currentPage = 1;
    /**
     * Category id sent with the list request, taken from the selected tab's menu id or from the
     * selected sub-menu item.
     */
    private int selectType = 1;
    /**
     * Set when a login refresh arrives while the fragment is hidden, so that onRepeatVisible
     * reloads the list. Every list request clears it.
     */
    private boolean bRequest = false;
    private CommentBottomSheetDialog commentBottomSheetDialog = null;
    /**
     * Id of a video to pin at the top and open comments for. An empty value means nothing is
     * pinned. showCommentBottomDialog clears it together with noticeId.
     */
    private String matchId = "";
    private String noticeId = "";
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.tvTitle.setText("视频");
        // The menu request runs last because its callback needs the tabs and nodeAdapter already
        // set up.
        initTab();
        initRefresh();
        initRecycleView();
        doAppVideoMenuResquest();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_user_university;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        // The same updateUserCenter instance is passed to unregister, so registration and removal
        // match.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The placeholder view gets the system status bar height, so the content starts below the
        // status bar.
        mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusHeight(getActivity())));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and frees any playing video player so playback does not continue after the
        // fragment pauses; onInvisible does the same when the fragment is hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Jzvd.releaseAllVideos();
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reset empties the list and disables load-more, so the refresh reloads from page
                // 1 instead of appending.
                reset();
                doAppVideoArticleLisRequest(currentPage);
            }
        });
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentPage already names the next page, because each full page increments it on
                // success.
                doAppVideoArticleLisRequest(currentPage);
            }
        });
        // Loads automatically at the end of the list, but not when the first page does not fill
        // the screen.
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void reset() {
        currentPage = 1;
        // Keeps load-more from firing against the emptied list until a response turns it back on.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    private void initRecycleView() {
        // Only onStartClick does anything: it reports a play of the tapped video's id. The other
        // callbacks are empty.
        VideoStateListener listener = new VideoStateListener() {
            @Override
            public void onStartClick(int id) {
                getClickVideoPlay(id);
            }

            @Override
            public void onPlaying() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onPreparing() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStateNormal() {

            }

            @Override
            public void onStartDismissControlViewTimer() {

            }

            @Override
            public void onProgressChanged(int progress) {

            }

            @Override
            public void onTouch() {

            }
        };

        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new VideoCollectAdapter(listener);
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setOnItemChildClickListener(this);
            // Clicks on these child views go to onItemChildClick instead of onItemClick.
            nodeAdapter.addChildClickViewIds(new int[]{R.id.cb_focus, R.id.iv_share, R.id.iv_comment});
            initLoadMore();
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        mBinding.swipeTarget.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row leaves the window and its player holds the URL of the current player,
                // all videos are released.
                Jzvd jzvd = view.findViewById(R.id.video_player);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                ) {
                    // screen 1 is fullscreen; keep playing there
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        mBinding.rvSubmenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (subMenuAdapter == null) {
            subMenuAdapter = new UserUniversitySubMenuAdapter();
            subMenuAdapter.setOnItemClickListener(this);
        }
        mBinding.rvSubmenu.setAdapter(subMenuAdapter);
        // Stays hidden until a selected tab has sub-menu items.
        mBinding.rvSubmenu.setVisibility(View.GONE);
    }




    private void initTab() {
        mBinding.tabs.setVisibility(View.GONE);
        mBinding.tabs.removeAllTabs();
        // The listener is removed before it is added, so calling initTab again does not register
        // it twice.
        mBinding.tabs.removeOnTabSelectedListener(this);
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();

        UserVideoMenuBean.MenuBean menuBean = (UserVideoMenuBean.MenuBean) tab.getTag();
        // The tag is the MenuBean set in updateTabView. A non-numeric id throws
        // NumberFormatException.
        int nSelectType = Integer.parseInt(menuBean.getId());
        // The page resets only when the category changes. For example, switching from id 1 to id 2
        // sets currentPage to 1.
        if (selectType != nSelectType) {
            currentPage = 1;
        }
        selectType = nSelectType;
        List<UserUniversitySubBean> subList = menuBean.getM_child();
        updateSunMenu(subList);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void doAppVideoMenuResquest() {
        OnSuccessAndFaultSub listener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The menu response also carries a video list, which goes through the same
                // replace-or-append and 10-item paging rule as the article list.
                UserVideoMenuBean menuBean = GsonUtils.fromJson(result, UserVideoMenuBean.class);
                userUniversityMenuBean = menuBean;
                updateTabView();
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (currentPage == 1) {
                    nodeAdapter.setList(userUniversityMenuBean.getList());
                    currentPage = 1;
                } else {
                    nodeAdapter.addData(userUniversityMenuBean.getList());
                }
                // Fewer than 10 items marks the last page. For example, 7 items calls loadMoreEnd,
                // while 10 items moves currentPage from 1 to 2.
                if (userUniversityMenuBean.getList().size() < 10) {
                    nodeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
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
        }, getContext(), false);

        DataRepository.getInstance().registerAppVideoMenu(listener);

    }




    private void updateTabView() {
        if (userUniversityMenuBean == null) {
            return;
        }
        // The tabs are rebuilt from scratch on every menu response.
        mBinding.tabs.removeAllTabs();
        for (int i = 0; i < userUniversityMenuBean.getMenu().size(); i++) {
            UserVideoMenuBean.MenuBean menuBean = userUniversityMenuBean.getMenu().get(i);
            // Entries with is_video "1" are removed from the menu list itself. i is stepped back
            // so the shifted next entry is not skipped. For example, with [A, B(1), C], B is
            // removed at i=1 and C is then added at position 1.
            if (menuBean.getIs_video().equals("1")) {
                userUniversityMenuBean.getMenu().remove(i);
                i--;
                continue;
            }
            // Only the entry at index 0 is added as the selected tab.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(menuBean.getM_title()).setTag(menuBean), i, i == 0);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Comparing the adapter instance tells whether a video row or a sub-menu chip was tapped.
        if (adapter == null) return;
        if (adapter == nodeAdapter) {
            VideoCollectBaseBean bean = (VideoCollectBaseBean) adapter.getItem(position);

        } else if (adapter == subMenuAdapter) {
            List<UserUniversitySubBean> subBeans = subMenuAdapter.getData();
            // Marks the tapped chip as selected and clears all the others, then redraws the strip.
            for (int i = 0; i < subBeans.size(); i++) {
                subBeans.get(i).setSelect(position == i);
            }
            subMenuAdapter.notifyDataSetChanged();
            // The chip's id becomes the category, and page 1 of it is loaded.
            selectType = Integer.parseInt(subBeans.get(position).getId());
            currentPage = 1;
            doAppVideoArticleLisRequest(currentPage);
        }
    }


    private void doAppVideoArticleLisRequest(int page) {
        // Clearing the flag here means that a deferred reload is dropped once any list request has
        // been sent.
        bRequest = false;
        OnSuccessAndFaultSub listener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                List<VideoCollectBaseBean> list = new ArrayList();
                try {
                    // The body is read as a JSON array, and each element is converted to a bean
                    // separately.
                    JSONArray jsonArray = new JSONArray(result);
                    int iMatchId = -1;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        VideoCollectBaseBean bean = GsonUtils.fromJson(jsonObject.toString(), VideoCollectBaseBean.class);
                        // The video whose id equals matchId is moved to the front rather than
                        // appended in order. For example, matchId "42" with ids [7, 42, 9] gives
                        // [42, 7, 9].
                        if (!TextUtils.isEmpty(matchId) && bean.getId().intValue() == Integer.parseInt(matchId)) {
                            list.add(0, bean);
                            // Any value other than -1 records that the pinned video was found in
                            // this page.
                            iMatchId = 3;
                            continue;
                        }
                        list.add(bean);
                    }
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the list. If the pinned video was absent, getVideoInfo
                    // fetches it separately; otherwise the comment sheet opens at once.
                    if (page == 1) {
                        nodeAdapter.setList(list);
                        currentPage = 1;
                        if (iMatchId == -1) {
                            getVideoInfo();
                        } else {
                            showCommentBottomDialog();
                        }
                    } else {
                        nodeAdapter.addData(list);
                    }
                    if (list.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    updateEmpterView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator started by initRefresh.
                mBinding.contentView.finishRefresh();
            }
        }, getContext());
        // selectType is read when the request is sent, so it must be set before this call.
        DataRepository.getInstance().registerAppVideoArticleList(selectType, page, listener);
    }

    private void updateEmpterView() {
        // An empty list shows the empty view and hides the RecyclerView, and a non-empty list does
        // the reverse.
        if (nodeAdapter != null && nodeAdapter.getData() != null) {
            if (nodeAdapter.getData().size() == 0) {
                mBinding.customEmpter.getRoot().setVisibility(View.VISIBLE);
                mBinding.swipeTarget.setVisibility(View.GONE);
            }else{
                mBinding.customEmpter.getRoot().setVisibility(View.GONE);
                mBinding.swipeTarget.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateSunMenu(List<UserUniversitySubBean> list) {
        // A tab without sub-items loads its own category directly and hides the chip strip.
        if (list == null || list.size() == 0) {
            doAppVideoArticleLisRequest(currentPage);
            mBinding.rvSubmenu.setVisibility(View.GONE);
            return;
        }
        mBinding.rvSubmenu.setVisibility(View.VISIBLE);
        int nFindSelectIndex = -1;
        // The first item already flagged as selected sets the category. For example, with [a,
        // b(selected), c], selectType becomes b's id. If no item is flagged, the first one is
        // marked and used.
        for (int i = 0; i < list.size(); i++) {
            UserUniversitySubBean sub = list.get(i);
            if (sub.isSelect()) {
                nFindSelectIndex = i;
                selectType = Integer.parseInt(sub.getId());
                break;
            }
        }
        if (nFindSelectIndex == -1) {
            UserUniversitySubBean sub = list.get(0);
            sub.setSelect(true);
            selectType = Integer.parseInt(sub.getId());
        }
        subMenuAdapter.setList(list);
        // Uses currentPage as onTabSelected left it.
        doAppVideoArticleLisRequest(currentPage);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoCollectBaseBean bean = (VideoCollectBaseBean) adapter.getItem(position);
        if (view.getId() == R.id.cb_focus) {
            // Toggles the favourite state of the tapped video.
            setAttachRequest(bean, view);
        }
        if (view.getId() == R.id.iv_share) {
            bean.getWxshare();
        }

        if (view.getId() == R.id.iv_comment) {
            // The sheet is created lazily and shared by the comment button and the pinned-video
            // flow.
            if (commentBottomSheetDialog == null) {
                commentBottomSheetDialog = new CommentBottomSheetDialog(mContext);
            }
            // Passes an empty string where showCommentBottomDialog passes noticeId.
            commentBottomSheetDialog.showDialog(bean.getId(),"");
        }
    }

    private void setAttachRequest(VideoCollectBaseBean articleBean, View view) {
        int match_id = articleBean.getId();
        // Type 1 adds a favourite when is_fav is 0, and type 2 removes it otherwise.
        int type = articleBean.getIs_fav().intValue() == 0 ? 1 : 2;
        OnSuccessAndFaultSub listener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                // On success, is_fav flips and the count moves by one, never below 0. For example,
                // "5" becomes 6 with type 1, and "0" with type 2 is clamped to 0.
                articleBean.setIs_fav(type == 1 ? 1 : 0);
                int nNum = Integer.parseInt(articleBean.getV_fav());
                nNum = type == 1 ? nNum + 1 : nNum - 1;
                nNum = Math.max(nNum, 0);
                articleBean.setV_fav(String.valueOf(nNum));
                ((CheckBox) view).setChecked((type == 1)); //设置状态
                ((CheckBox) view).setText(String.valueOf(nNum));
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // On failure, the checkbox goes back to its state before the click: checked only
                // if it was a favourite (type 2). The msg field of a JSON error body is toasted,
                // and a non-JSON body only reverts the checkbox.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((CheckBox) view).setChecked((type == 2)); //设置状态
                    return true;
                }
                if (jsonObject.has("msg")) {
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                }
                ((CheckBox) view).setChecked((type == 2)); //设置状态

                return true;
            }
        }, getContext());
        DataRepository.getInstance().registerAppVideoFav(match_id, type, listener);
    }


    private void updateUserInfo() {
        // While hidden, the reload is deferred to onRepeatVisible, which reloads only the article
        // list, not the menu.
        if (!isVisible()) {
            bRequest = true;
            return;
        }
        // While visible, the whole menu is fetched again, which rebuilds the tabs and the list
        // from page 1.
        currentPage = 1;
        doAppVideoMenuResquest();
    }



    /**
     * Runs updateUserInfo whenever the observed login refresh fires.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            Log.e("ExpertMainFragment", "UpdateUserCenter");
            updateUserInfo();
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Reloads page 1 only if a refresh was deferred while hidden.
        if (bRequest) {
            currentPage = 1;
            doAppVideoArticleLisRequest(currentPage);
        }
    }


    /**
     * Reports a play of the given video id. The response body is not used.
     */
    private void getClickVideoPlay(int id) {
        OnSuccessAndFaultSub listener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, getContext(), false);

        DataRepository.getInstance().registerAppVideoPlay(id,  listener);
    }


    private void getVideoInfo() {
        // Returns early when noticeId is empty; otherwise it fetches the video with the matchId
        // id, which must be numeric.
        if (TextUtils.isEmpty(noticeId)) return;
        int id = Integer.parseInt(matchId);
        OnSuccessAndFaultSub listener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                VideoCollectBaseBean videoBean = GsonUtils.fromJson(result, VideoCollectBaseBean.class);
                // The fetched video is inserted ahead of page one and scrolled into view before
                // its comments open.
                nodeAdapter.addData(0, videoBean);
                nodeAdapter.getRecyclerView().scrollToPosition(0);

                showCommentBottomDialog();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, mContext);

        DataRepository.getInstance().registerVideoInfo(id, listener);

    }

    private void showCommentBottomDialog() {
        if (commentBottomSheetDialog == null) {
            commentBottomSheetDialog = new CommentBottomSheetDialog(mContext);
        }
        // Opens comments for the pinned video. Clearing both ids afterwards keeps later page-1
        // loads from pinning or reopening it.
        commentBottomSheetDialog.showDialog(Integer.parseInt(matchId),noticeId);
        matchId = "";
        noticeId = "";
    }
}
