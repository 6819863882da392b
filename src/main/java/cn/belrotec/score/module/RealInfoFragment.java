/*
 * Shows a paged feed of information articles by category, split into tabs from a menu request with
 * an optional horizontal sub-category strip under them. initView wires the tabs, refresh and
 * lists, then requests the menu; the menu response adds one tab per non-video entry. Selecting a
 * tab or sub-category sets the shared selectType, isVideo and currentPage fields.
 * doArticleLisRequest reads these to call the video or article list endpoint. Each response either
 * replaces or extends the nodeAdapter rows, depending on currentPage.
 */
package cn.belrotec.score.module;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentUserUniversityBinding;
import cn.belrotec.score.ijkplayer.listener.VideoStateListener;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.CommentBottomSheetDialog;
import cn.belrotec.score.module.mine.model.adapter.UserRealAndVideoAdapter;
import cn.belrotec.score.module.mine.model.bean.UserRealInfoMenuBean;
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversitySubMenuAdapter;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.widget.TabLayout;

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
import org.json.JSONObject;

/**
 * One handler serves both the feed adapter and the sub-menu adapter, so onItemClick and
 * onItemChildClick compare the adapter reference to find where the click came from.
 */
public class RealInfoFragment extends RBaseFragment<FragmentUserUniversityBinding> implements OnItemClickListener, TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener {

    /**
     * Holds the menu response; updateTabView removes entries whose is_video is "1" from this list
     * in place.
     */
    private UserRealInfoMenuBean userUniversityMenuBean;

    private UserRealAndVideoAdapter nodeAdapter;
    /**
     * Page sent with the next list request; while it is 1 the response replaces the feed,
     * otherwise it is appended. It only advances after a response with 10 or more items.
     */
    private int currentPage = 1;

    private UserUniversitySubMenuAdapter subMenuAdapter;
    /**
     * Category id sent to both list endpoints, parsed from the id string of the selected tab or
     * sub-category; a non-numeric id makes Integer.parseInt throw NumberFormatException.
     */
    private int selectType = 0;
    /**
     * "1" sends list requests to the video endpoint; any other value, including null, sends them
     * to the article endpoint.
     */
    private String isVideo = "0";
    /**
     * Created on the first comment click and reused for later ones.
     */
    private CommentBottomSheetDialog commentBottomSheetDialog = null;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_user_university;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The tab listener is registered and nodeAdapter is built before the menu request is sent,
     * because the responses that follow select tabs and fill the adapter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initTab();
        initRefresh();
        initRecycleView();
        doFootballUniversityMenuResquest();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the statusBar view's height to the value ScreenUtils reports for this activity, at
        // full width.
        mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
    }

    private void initRefresh() {
        // Pull-to-refresh goes back to page 1 and clears the rows before requesting again; each
        // list request's onEnd stops the refresh indicator.
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                RealInfoFragment.this.reset();
                doArticleLisRequest(currentPage);
            }
        });
    }

    /**
     * Runs only when the adapter is first created, so the load-more listener is attached once.
     */
    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doArticleLisRequest(currentPage);
            }
        });

        // Loads the next page automatically as the list nears its end, but not when the first page
        // is too short to fill the screen.
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Turns load-more off while the list is empty and reloading; the next successful list response
     * turns it back on.
     */
    private void reset() {
        currentPage = 1;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        // On view recreation the existing adapter, with its rows and listeners, is attached again
        // instead of being rebuilt.
        if (nodeAdapter == null) {
            nodeAdapter = new UserRealAndVideoAdapter(new VideoStateListener() {
                @Override
                public void onPreparing() {

                }

                @Override
                public void onPlaying() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onStartClick(int videoId) {
                    getClickVideoPlay(videoId);
                }

                @Override
                public void onProgressChanged(int progress) {

                }

                @Override
                public void onTouch() {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStateNormal() {

                }

                @Override
                public void onStartDismissControlViewTimer() {

                }
            });
            nodeAdapter.addChildClickViewIds(R.id.cb_focus, R.id.iv_share, R.id.iv_comment);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);

            initLoadMore();
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        // When a row scrolls out, its player is matched by URL against Jzvd.CURRENT_JZVD. If they
        // match and playback is not fullscreen, every video is released so no audio continues from
        // an unseen row. Fullscreen playback is left running.
        mBinding.swipeTarget.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) { }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Jzvd jzvd = view.findViewById(R.id.video_player);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        // Horizontal sub-category strip, kept hidden until updateSunMenu finds sub-items that
        // remain after video entries are filtered out.
        mBinding.rvSubmenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        if (subMenuAdapter == null) {
            subMenuAdapter = new UserUniversitySubMenuAdapter();
            subMenuAdapter.setOnItemClickListener(this);
        }
        mBinding.rvSubmenu.setAdapter(subMenuAdapter);
        mBinding.rvSubmenu.setVisibility(View.GONE);
    }

    /**
     * Removing this listener before adding it again keeps a single registration if initTab runs
     * more than once.
     */
    private void initTab() {
        mBinding.tabs.removeAllTabs();
        mBinding.tabs.removeOnTabSelectedListener(this);
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();
        // The tag is the MenuBean attached to the tab in updateTabView.
        UserRealInfoMenuBean.MenuBean menuBean = (UserRealInfoMenuBean.MenuBean) tab.getTag();
        int type = Integer.parseInt(menuBean.getId());
        if (selectType != type) {
            currentPage = 1;
        }
        selectType = type;
        isVideo = menuBean.getIs_video();
        menuBean.getM_child();
        updateSunMenu(menuBean.getM_child());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     *  足球资讯
     */
    private void doFootballUniversityMenuResquest() {
        // Fetches the tab menu once per initView. onFault only returns false, so on failure no
        // tabs are added and no list is requested.
        DataRepository.getInstance().registerFootballInformationMenu(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserRealInfoMenuBean userRealInfoMenuBean = GsonUtils.fromJson(result, UserRealInfoMenuBean.class);
                userUniversityMenuBean = userRealInfoMenuBean;
                updateTabView();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, getContext(), false));
    }

    /**
     * Video entries are removed in place, and i-- makes the loop revisit the shifted slot.
     * Example: menu [A(0), V(1), B(0)] adds A at position 0 as selected, removes V, then adds B at
     * position 1. Only the first kept entry is added with selected true.
     */
    private void updateTabView() {
        if (userUniversityMenuBean == null) {
            return;
        }
        for (int i = 0; i < userUniversityMenuBean.getMenu().size(); i++) {
            UserRealInfoMenuBean.MenuBean menu = userUniversityMenuBean.getMenu().get(i);
            if (menu.getIs_video().equals("1")) {
                userUniversityMenuBean.getMenu().remove(i);
                i--;
            } else {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(menu.getM_title()).setTag(menu), i, i == 0);
            }
        }
    }

    // 点击视频播放
    private void getClickVideoPlay(int videoId) {
        // Reports a play of videoId to the server; the response and any failure are ignored.
        DataRepository.getInstance().registerAppVideoPlay(videoId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, requireContext()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        if (baseQuickAdapter == null) {
            return;
        }
        if (baseQuickAdapter == nodeAdapter) {
            LiveBattleSectionEntity itemEntity = (LiveBattleSectionEntity) baseQuickAdapter.getItem(position);
            if (!itemEntity.isHeader()) {
                if (itemEntity.getItemType() == 200) {
                    UserUniversityItemBean userUniversityItemBean = (UserUniversityItemBean) itemEntity.getObject();
                    UserUniversityItemBean.WxShareBean wxshare = userUniversityItemBean.getWxshare();
                    if (wxshare != null) {
                        UserRealInfoDetailActivity.start(requireContext(), requireActivity(), userUniversityItemBean.getA_href(), wxshare.getA_title(), wxshare.getA_desc(), wxshare.getA_cover(), wxshare.getUrl());
                    } else {
                        UserRealInfoDetailActivity.start(requireContext(), requireActivity(), userUniversityItemBean.getA_href());
                    }
                }
            }
        }
        // A sub-category tap marks only the tapped item as selected and redraws the strip. It then
        // switches selectType and isVideo to that item and reloads from page 1, so the response
        // replaces the feed.
        if (baseQuickAdapter == subMenuAdapter) {
            List<UserUniversitySubBean> datas = subMenuAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelect(position == i);
            }
            subMenuAdapter.notifyDataSetChanged();
            UserUniversitySubBean subBean = datas.get(position);
            currentPage = 1;
            selectType = Integer.parseInt(subBean.getId());
            isVideo = subBean.getIs_video();
            doArticleLisRequest(currentPage);
        }
    }

    // 列表
    private void doArticleLisRequest(int currentPage) {
        if ("1".equals(isVideo)) {
            doAppVideoArticleLisRequest(currentPage);
        } else {
            doFootballUniversityArticleLisRequest(currentPage);
        }
    }

    /**
     * Parses the response as a JSON array of VideoCollectBaseBean, wraps the items as type 201
     * rows, and replaces or appends them. Example: page 1 with 10 items sets the rows and moves
     * currentPage to 2; a following page of 4 items is appended, ends load-more and leaves
     * currentPage at 2. On a JSONException the stack trace is printed and the rows stay unchanged.
     */
    private void doAppVideoArticleLisRequest(int currentPage) {
        DataRepository.getInstance().registerAppVideoArticleList(selectType, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<VideoCollectBaseBean> mData = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject tmpObj = jsonArray.getJSONObject(i);
                        VideoCollectBaseBean userUniversityItemBean = GsonUtils.fromJson(tmpObj.toString(), VideoCollectBaseBean.class);
                        mData.add(userUniversityItemBean);
                    }
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    List list = getInfoList(mData, true);
                    if (RealInfoFragment.this.currentPage == 1) {
                        nodeAdapter.setList(list);
                        RealInfoFragment.this.currentPage = 1;
                    } else {
                        nodeAdapter.addData(list);
                    }

                    if (mData.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        RealInfoFragment.this.currentPage++;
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

            // Stops the pull-to-refresh indicator for this request.
            @Override
            public void onEnd() {
                mBinding.contentView.finishRefresh();
            }
        }, requireContext()));
    }

    /**
     * Same paging rules as the video list, but parses UserUniversityItemBean items and wraps them
     * as type 200 rows, which onItemClick opens as articles.
     */
    private void doFootballUniversityArticleLisRequest(int currentPage) {
        DataRepository.getInstance().registerFootballInformationArticleList(selectType, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<UserUniversityItemBean> mData = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject tmpObj = jsonArray.getJSONObject(i);
                        UserUniversityItemBean userUniversityItemBean = GsonUtils.fromJson(tmpObj.toString(), UserUniversityItemBean.class);
                        mData.add(userUniversityItemBean);
                    }
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    List list = getInfoList(mData, false);
                    if (RealInfoFragment.this.currentPage == 1) {
                        nodeAdapter.setList(list);
                    } else {
                        nodeAdapter.addData(list);
                    }

                    // A page with fewer than 10 items is treated as the last one: load-more ends
                    // and currentPage is not advanced.
                    if (mData.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        RealInfoFragment.this.currentPage++;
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
                mBinding.contentView.finishRefresh();
            }
        }, getContext()));
    }

    /**
     * Shows the empty placeholder in place of the list when the adapter holds no rows, and shows
     * the list again once it has rows.
     */
    private void updateEmpterView() {
        if (nodeAdapter == null) {
            return;
        }
        if (nodeAdapter.getData() == null) {
            return;
        }
        if (nodeAdapter.getData().size() == 0) {
            mBinding.customEmpter.getRoot().setVisibility(View.VISIBLE);
            mBinding.swipeTarget.setVisibility(View.GONE);
        } else {
            mBinding.customEmpter.getRoot().setVisibility(View.GONE);
            mBinding.swipeTarget.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no sub-items, the tab's own id is requested and the strip stays hidden. Otherwise video
     * entries are removed, and the first item already flagged as selected sets selectType. That
     * branch leaves isVideo as the tab set it. If no item is flagged, the first one is flagged,
     * and it supplies both selectType and isVideo. If every sub-item was a video entry, the strip
     * is hidden and the tab's own id is requested.
     */
    private void updateSunMenu(List<UserUniversitySubBean> subBeans) {
        if (subBeans == null || subBeans.size() == 0) {
            doArticleLisRequest(currentPage);
            mBinding.rvSubmenu.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < subBeans.size(); i++) { // 过滤视频数据
                UserUniversitySubBean userUniversitySubBean = subBeans.get(i);
                if (userUniversitySubBean.getIs_video().equals("1")) {
                    subBeans.remove(i);
                    i--;
                }
            }
            mBinding.rvSubmenu.setVisibility(subBeans.isEmpty() ? View.GONE : View.VISIBLE);
            int index = -1;
            for (int i = 0; i < subBeans.size(); i++) {
                UserUniversitySubBean userUniversitySubBean = subBeans.get(i);
                if (userUniversitySubBean.isSelect()) {
                    index = i;
                    selectType = Integer.parseInt(userUniversitySubBean.getId());
                    break;
                }
            }
            if (index == -1 && !subBeans.isEmpty()) {
                UserUniversitySubBean userUniversitySubBean = subBeans.get(0);
                userUniversitySubBean.setSelect(true);
                selectType = Integer.parseInt(userUniversitySubBean.getId());
                isVideo = userUniversitySubBean.getIs_video();
            }
            subMenuAdapter.setList(subBeans);
            doArticleLisRequest(currentPage);
        }
    }

    /**
     * Wraps each raw item as a non-header section row, with item type 201 for video data and 200
     * for article data, keeping the input order.
     */
    private List getInfoList(List mData, boolean isVideo) {
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        int itemType = isVideo ? 201 : 200;
        for (int i = 0; i < mData.size(); i++) {
            list.add(i, new LiveBattleSectionEntity(false, mData.get(i), itemType));
        }
        return list;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (baseQuickAdapter == nodeAdapter) {
            LiveBattleSectionEntity entity = (LiveBattleSectionEntity) baseQuickAdapter.getItem(position);
            VideoCollectBaseBean item = (VideoCollectBaseBean) entity.getObject();
            if (view.getId() == R.id.cb_focus) {
                setAttachRequest(item, view);
            }
            if (view.getId() == R.id.iv_share) {  //分享
                VideoCollectBaseBean.WxshareBean wxshare = item.getWxshare();
                ShareCommentWindow.open(wxshare.getTitle(), wxshare.getV_titleX(), wxshare.getUrl(), null, wxshare.getV_coverX());
            }
            if (view.getId() == R.id.iv_comment) {
                if (commentBottomSheetDialog == null) {
                    commentBottomSheetDialog = new CommentBottomSheetDialog(mContext);
                }
                commentBottomSheetDialog.showDialog(item.getId(), "");
            }
        }
    }

    /**
     * Sends type 1 to add a favorite when is_fav is 0, and type 2 to remove it otherwise. On
     * success, is_fav flips, and the v_fav count moves by one, floored at 0, and is shown on the
     * checkbox. Example: v_fav "5" with is_fav 0 gives 6 and checked; v_fav "0" with is_fav 1
     * gives max(-1, 0) = 0 and unchecked. A non-numeric v_fav makes parseInt throw.
     */
    private void setAttachRequest(VideoCollectBaseBean videoCollectBean, View view) {
        int vid = videoCollectBean.getId();
        int type = videoCollectBean.getIs_fav().intValue() == 0 ? 1 : 2;
        DataRepository.getInstance().registerAppVideoFav(vid, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                videoCollectBean.setIs_fav(type == 1 ? 1 : 0);
                int fav = Integer.parseInt(videoCollectBean.getV_fav());
                fav = type == 1 ? fav + 1 : fav - 1;
                fav = Math.max(fav, 0);
                videoCollectBean.setV_fav(String.valueOf(fav));
                ((CheckBox) view).setChecked(type == 1);
                ((CheckBox) view).setText(String.valueOf(fav));
            }

            // Puts the checkbox back to its state before the tap: checked if it was a favorite
            // (type 2), unchecked otherwise.
            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                ((CheckBox) view).setChecked(type == 2);
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }
}
