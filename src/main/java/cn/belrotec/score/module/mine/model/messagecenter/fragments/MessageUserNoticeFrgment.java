/*
 * Shows the user's notice messages as a paged list that supports pull-to-refresh, load-more, an
 * edit mode with selection, marking as read and deleting. Refresh and load-more both call
 * doFootballNoticeUserListRequest, whose success handler fills or extends the adapter, advances
 * currentPage and decides whether more pages remain. The host calls updateListView, selectAllList
 * and setAllNoticeRead to drive edit mode and bulk reading. Per-row clicks either toggle
 * selection, open the detail screen, mark one notice read, or confirm and delete it. The server is
 * updated first, and local items change only in the success callbacks, except when a row is
 * opened.
 */
package cn.belrotec.score.module.mine.model.messagecenter.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.MessageRecycleViewBinding;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.messagecenter.adapter.MessageUserNoticeAdapter;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
 * Registers itself as the adapter's child-click listener, so every row tap arrives in
 * onItemChildClick.
 */
public class MessageUserNoticeFrgment extends RBaseFragment<MessageRecycleViewBinding> implements OnItemChildClickListener {
    private MessageUserNoticeAdapter nodeAdapter;
    /**
     * Holds the next page to request, starting at 1. It goes up only after a full page arrives,
     * and a refresh resets it.
     */
    private int currentPage = 1;
    /**
     * Remembers whether edit mode is on, so items from pages loaded later get the same space flag
     * as the rows already shown.
     */
    private boolean bShowOption = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefresh();
        initRecycleView();
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and turns load-more off before clearing the list, so an
                // automatic load-more cannot fire for the empty list while the refresh request is
                // in flight.
                currentPage = 1;

                nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
                nodeAdapter.setList(null);
                doFootballNoticeUserListRequest(currentPage);
            }
        });
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever page currentPage points at; the success handler has already
                // advanced it after the last full page.
                doFootballNoticeUserListRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more trigger even when the rows do not fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    /**
     * Stays null until the first successful load, after which it points at the adapter's data.
     * initRecycleView uses it to skip refetching when the view is rebuilt.
     */
    List<MessageNoticeItemBean> hotDataBeanList;

    private void initRecycleView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.swipeTarget.setLayoutManager(linearLayoutManager);
        mBinding.swipeTarget.setBackgroundResource(R.color.live_zq_hy_jqyj_bottom_bg_color);

        // Creates the adapter only once, so a rebuilt view reuses the loaded rows and listeners
        // instead of registering them again.
        if (nodeAdapter == null) {
            nodeAdapter = new MessageUserNoticeAdapter();
            nodeAdapter.addChildClickViewIds(R.id.content, R.id.tv_mark, R.id.tv_delect);
            nodeAdapter.setOnItemChildClickListener(this);
            initLoadMore();
        }

        mBinding.swipeTarget.setAdapter(nodeAdapter);

        if (null == hotDataBeanList)
            doFootballNoticeUserListRequest(currentPage);
    }

    private void doFootballNoticeUserListRequest(final int nextPage) {
        // Sends the number of rows already held along with the page number. After a refresh the
        // list was just cleared, so this value is 0.
        int nodeSize = nodeAdapter.getData().size();
        DataRepository.getInstance().registerFootballNoticeUserList(nextPage, nodeSize, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<MessageNoticeItemBean> mDataList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MessageNoticeItemBean messageNoticeBean = null;
                        JSONObject data_1 = jsonArray.getJSONObject(i);
                        messageNoticeBean = GsonUtils.fromJson(data_1.toString(), MessageNoticeItemBean.class);
                        // New items follow the current edit mode and start unselected.
                        messageNoticeBean.setSpace(bShowOption);
                        messageNoticeBean.setSelect(false);
                        mDataList.add(messageNoticeBean);
                    }

                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the list and any other page appends. For example, a first
                    // page of 10 items sets the list and moves currentPage to 2, then a second
                    // page of 4 is appended and ends load-more, leaving currentPage at 2.
                    if (currentPage == 1) {
                        nodeAdapter.setList(mDataList);
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(mDataList);
                    }
                    // Ten is treated as the page size. A shorter page means the last page was
                    // reached, so load-more is ended instead of completed.
                    if (mDataList.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    hotDataBeanList = nodeAdapter.getData();
                    updateEmptyView();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
                // Stops the refresh header animation whether the request succeeded or failed.
                mBinding.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                // Re-enables load-more and marks it as failed, so the footer can offer a retry of
                // the same currentPage.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, getActivity()));
    }

    private void updateEmptyView() {
        if (nodeAdapter == null) {
            return;
        }
        List<MessageNoticeItemBean> strings = nodeAdapter.getData();
        // Shows the empty-state text and hides the list when there are no rows; otherwise shows
        // the list.
        if (strings == null || strings.size() == 0) {
            mBinding.emptyView.emptyViewTv.setText("还没有收到任何消息");
            mBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
            mBinding.swipeTarget.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.getRoot().setVisibility(View.GONE);
            mBinding.swipeTarget.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.message_recycle_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Switches edit mode on or off for every loaded row and clears all selections. The flag is
     * stored before the null check so pages loaded later still take it.
     */
    public void updateListView(boolean bShowSelect) {
        bShowOption = bShowSelect;
        if (nodeAdapter == null) {
            return;
        }
        List<MessageNoticeItemBean> strings = nodeAdapter.getData();
        if (strings == null || strings.size() == 0) {
            return;
        }
        for (int i = 0; i < strings.size(); i++) {
            MessageNoticeItemBean messageNoticeBean = strings.get(i);
            messageNoticeBean.setSpace(bShowSelect);
            messageNoticeBean.setSelect(false);
        }
        nodeAdapter.notifyDataSetChanged();
    }

    /**
     * Marks every loaded row as selected, with one full redraw. It does not change edit mode.
     */
    public void selectAllList() {
        List<MessageNoticeItemBean> strings = nodeAdapter.getData();
        if (strings == null || strings.size() == 0) {
            return;
        }
        for (int i = 0; i < strings.size(); i++) {
            MessageNoticeItemBean messageNoticeBean = strings.get(i);
            messageNoticeBean.setSelect(true);
        }
        nodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MessageNoticeItemBean messageNoticeBean = nodeAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.content: {
                // In edit mode a tap on the content only toggles that row's selection.
                if (messageNoticeBean.isSpace()) {
                    messageNoticeBean.setSelect(!messageNoticeBean.isSelect());
                    nodeAdapter.notifyDataSetChanged();
                } else {
                    // Outside edit mode the row is marked read locally before opening the detail
                    // screen with the notice id. No read request is sent from here.
                    messageNoticeBean.setIs_read("1");
                    messageNoticeBean.setSpace(false);
                    nodeAdapter.notifyItemChanged(position);

                    MessageUserNoticeContenActivity.start(getContainerActivity(), getContainerActivity(), messageNoticeBean.getId(), "2");
                }
                break;
            }
            case R.id.tv_mark: {
                alreadyRead(messageNoticeBean);
                break;
            }
            case R.id.tv_delect: {
                showNormalDialog(messageNoticeBean);
                break;
            }
        }
    }


    /**
     * Sends a read request for a single notice and returns true once the request is sent, not when
     * it succeeds.
     */
    private boolean alreadyRead(MessageNoticeItemBean messageNoticeItemBean) {
        List<Integer> readIds = new ArrayList<>();
        List<MessageNoticeItemBean> readList = new ArrayList<>();
        List<MessageNoticeItemBean> adapterData = nodeAdapter.getData();
        // The id is parsed as an int, so a non-numeric id throws NumberFormatException before any
        // request is made. For example, id "42" is serialized below as "[42]".
        readIds.add(Integer.parseInt(messageNoticeItemBean.getId()));
        readList.add(messageNoticeItemBean);

        if (readIds.size() == 0) {
            return false;
        }

        String idList = GsonUtils.toJson(readIds);
        DataRepository.getInstance().registerFootballNoticeUserRead(idList, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // On success, every loaded row whose id string equals a read id is marked read.
                // This covers duplicates of the same id.
                for (int i = 0; i < adapterData.size(); i++) {
                    MessageNoticeItemBean m1 = adapterData.get(i);
                    for (int j = 0; j < readList.size(); j++) {
                        MessageNoticeItemBean m2 = readList.get(j);
                        if (m2.getId().equals(m1.getId())) {
                            m1.setIs_read("1");
                            break;
                        }
                    }
                }
                nodeAdapter.notifyDataSetChanged();
            }


            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, getContainerActivity()));
        return true;
    }

    /**
     * Deletes one notice on the server. It is called only from the delete dialog's confirm button,
     * and returns true once the request is sent.
     */
    private boolean removeItem(MessageNoticeItemBean messageNoticeItemBean) {
        List<Integer> readIds = new ArrayList<>();
        List<MessageNoticeItemBean> removeList = new ArrayList<>();

        readIds.add(Integer.parseInt(messageNoticeItemBean.getId()));
        removeList.add(messageNoticeItemBean);

        if (readIds.size() == 0) {
            return false;
        }


        String idList = GsonUtils.toJson(readIds);
        DataRepository.getInstance().registerFootballDeleteUserNotice(idList, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The local row is removed only after the server confirms the delete, using the
                // list's removeAll on the same bean instance.
                nodeAdapter.getData().removeAll(removeList);
                nodeAdapter.notifyDataSetChanged();
            }


            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, getContainerActivity()));
        return true;
    }

    /**
     * Asks the server to mark all notices read, passing the flag "1". On success every loaded row
     * becomes read and leaves edit mode. bShowOption is not changed, so pages loaded later still
     * take its current value.
     */
    public void setAllNoticeRead() {
        DataRepository.getInstance().registerFootballAllNoticeRead("1", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                for (MessageNoticeItemBean m1 : nodeAdapter.getData()) {
                    m1.setIs_read("1");
                    m1.setSpace(false);
                }

                nodeAdapter.notifyDataSetChanged();
            }


            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, mContext));
    }

    /**
     * Asks for confirmation before deleting a notice. Cancel only closes the dialog; delete starts
     * removeItem and closes the dialog without waiting for the server.
     */
    private void showNormalDialog(MessageNoticeItemBean messageNoticeItemBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final AlertDialog normalDialog = builder.create();
        View view = View.inflate(getContext(), R.layout.dialog_remove_layout, null);
        normalDialog.setView(view);
        WindowManager.LayoutParams params = normalDialog.getWindow().getAttributes();
        normalDialog.getWindow().setAttributes(params);
        // The dialog is shown before its buttons are looked up, because AlertDialog installs its
        // content view during show.
        normalDialog.show();
        normalDialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
        normalDialog.findViewById(R.id.bt_delect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem(messageNoticeItemBean);
                normalDialog.dismiss();
            }
        });
    }
}
