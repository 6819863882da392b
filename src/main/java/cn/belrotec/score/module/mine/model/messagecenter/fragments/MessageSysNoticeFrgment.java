/*
 * Shows the paged list of system notices for the current user, and keeps per-user read and delete
 * state only on the device. Each page request first loads three preference entries (read ids,
 * removed ids and an all-read time). It then marks or drops the server's items against them before
 * handing the rest to the adapter. Pull-to-refresh resets to page 1; load-more asks for
 * currentPage, which advances only after a full page. Row taps open the detail screen, mark an
 * item read or confirm its removal, and each change is written back through saveRead, saveRemove
 * or setAllNoticeRead.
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
import cn.belrotec.score.module.mine.model.messagecenter.adapter.MessageSysNoticeAdapter;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageSysNoticeFrgment extends RBaseFragment<MessageRecycleViewBinding> implements OnItemChildClickListener {
    /**
     * The next page to request. Refresh sets it back to 1, and a success with 10 or more items
     * (kept plus dropped) moves it on.
     */
    private int currentPage = 1;

    /**
     * The first item parsed on page 1 of the latest load; setAllNoticeRead stores its op_time as
     * the all-read point.
     */
    private MessageNoticeItemBean firstItemBean;
    /**
     * Key for this user's entry in all three preference maps.
     */
    private String userId;
    private String bAllReadStr = "0";

    private MessageSysNoticeAdapter nodeAdapter;
    /**
     * Only tested for null: once a load has succeeded, recreating the view reuses the adapter data
     * instead of requesting again.
     */
    private List<MessageNoticeItemBean> hotDataBeanList;



    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.message_recycle_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // An unset USER_ID yields the key "0".
        userId = SPUtils.get("USER_ID", 0) + "";
        initRefresh();
        initRecycleView();
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is switched off and the list cleared before the page-1 request, so no
                // load-more fires during the reload; the success and failure callbacks both switch
                // it back on.
                currentPage = 1;
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
                nodeAdapter.setList(null);
                doFootballNoticeSysListRequest(currentPage);
            }
        });
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests currentPage, which only a full successful page advances.
                doFootballNoticeSysListRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more trigger even when the first page does not fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.swipeTarget.setLayoutManager(linearLayoutManager);
        mBinding.swipeTarget.setBackgroundResource(R.color.live_zq_hy_jqyj_bottom_bg_color);
        // The adapter, its child-click ids and load-more are set up once and kept across view
        // recreation; only the RecyclerView is given the adapter again.
        if (nodeAdapter == null) {
            nodeAdapter = new MessageSysNoticeAdapter();
            nodeAdapter.addChildClickViewIds(R.id.content, R.id.tv_mark, R.id.tv_delect);
            nodeAdapter.setOnItemChildClickListener(this);
            initLoadMore();
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        if (hotDataBeanList == null) {
            doFootballNoticeSysListRequest(currentPage);
        }

    }


    private void doFootballNoticeSysListRequest(int current) {
        // Each preference entry is a JSON object mapping userId to that user's value. A null map
        // or a missing user entry leaves the list empty or the time at 0.
        String readString = (String) SPUtils.get("SYS_MESSAGE_READ", "");
        final Map<String, Object> readMap = GsonUtils.fromJson(readString, new TypeToken<Map<String, Object>>() {
        }.getType());


        List<String> readList = new ArrayList<>();
        if (readMap != null && readMap.containsKey(userId)) {
            readList = (List<String>) readMap.get(userId);
        }
        final List<String> finalReadList = readList;

        String removeString = (String) SPUtils.get("SYS_MESSAGE_REMOVE", "");
        Map<String, Object> removeMap = GsonUtils.fromJson(removeString, new TypeToken<Map<String, Object>>() {
        }.getType());
        List<String> removeList = new ArrayList<>();
        if (removeMap != null && removeMap.containsKey(userId)) {
            removeList = (List<String>) removeMap.get(userId);
        }


        String bAllReadString = (String) SPUtils.get("SYS_MESSAGE_ALLREAD", "");
        Map<String, Object> bAllReadMap = GsonUtils.fromJson(bAllReadString, new TypeToken<Map<String, Object>>() {
        }.getType());
        // 0 means there is no all-read time, so no item counts as read by time; a parse failure
        // also leaves 0.
        long ALLT = 0;

        if (bAllReadMap != null && bAllReadMap.containsKey(userId)) {
            String allRead = (String) bAllReadMap.get(userId);
            try {
                ALLT = VeDate.stringToDate(allRead, "yyyy-MM-dd HH:mm").getTime();
            } catch (ParseException e) {

            }
        }

        final List<String> finalRemoveList = removeList;
        final long finalAllReadTime = ALLT;

        DataRepository.getInstance().registerFootballNoticeSysList(current, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<MessageNoticeItemBean> newlist = new ArrayList<>();
                List<MessageNoticeItemBean> removelist = new ArrayList<>();
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        MessageNoticeItemBean bean = GsonUtils.fromJson(object.toString(), MessageNoticeItemBean.class);

                        // If the item at index 0 is dropped below, the next item shifts into index
                        // 0 and replaces it as firstItemBean.
                        if (currentPage == 1 && i == 0) {

                            firstItemBean = bean;

                        }

                        boolean bisAllRead = false;

                        try {
                            // Items at or before the all-read minute count as read, including one
                            // stamped in that same minute because the check uses <=. On a parse
                            // failure, is_read keeps its server value and bisAllRead stays false.
                            bisAllRead = VeDate.stringToDate(bean.getOp_time(), "yyyy-MM-dd HH:mm").getTime() <= finalAllReadTime;

                            bean.setIs_read(bisAllRead ? "1" : "0");
                        } catch (ParseException e) {

                        }

                        // Removed ids are dropped. Removing from the array and stepping i back
                        // stops the next element being skipped, since it shifts into index i.
                        // Dropped items still count toward the page-size check below.
                        if (finalRemoveList.contains(bean.getId())) {
                            jsonArray.remove(i);
                            i--;
                            removelist.add(bean);
                            continue;
                        }

                        // Without all-read cover, the stored read list decides, overriding
                        // whatever was set above.
                        if (!bisAllRead) {
                            if (finalReadList.contains(bean.getId())) {
                                bean.setIs_read("1");
                            } else {
                                bean.setIs_read("0");
                            }
                        }

                        newlist.add(bean);

                    }
                    // Load-more, switched off by refresh, is re-enabled. Page 1 then replaces the
                    // whole list, and later pages append to it.
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);

                    //判断是要添加 还是要刷新选择数据了
                    if (currentPage == 1) {
                        //刷新
                        nodeAdapter.setList(newlist);
                        currentPage = 1;
                    } else {
                        //添加
                        nodeAdapter.addData(newlist);
                    }

                    //是否最后一页
                    if ((newlist.size() + removelist.size()) < 10) {
                        // Fewer than 10 items in total (kept plus dropped) ends paging. For
                        // example, 8 kept and 2 dropped make 10, so currentPage advances and
                        // load-more stays open.
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Records that a load has succeeded; see the null check in initRecycleView.
                    hotDataBeanList = nodeAdapter.getData();
                    updateEmptyView();
                } catch (JSONException e) {
                    // A JSON error skips the list update, so the adapter data and currentPage stay
                    // unchanged.
                    e.printStackTrace();
                }


            }

            @Override
            public void onEnd() {
                // Stops the refresh indicator when the request ends.
                mBinding.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Marks the load-more footer as failed. currentPage is unchanged, so the next
                // load-more repeats the same page.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, getActivity()));
    }

    private void updateEmptyView() {
        if (nodeAdapter == null) return;

        List<MessageNoticeItemBean> list = nodeAdapter.getData();

        // Swaps the list for the empty placeholder whenever the adapter holds no rows, including
        // after the last item is removed.
        if (list == null || list.size() == 0) {
            mBinding.emptyView.emptyViewTv.setText("还没有收到任何消息");
            mBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
            mBinding.swipeTarget.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.getRoot().setVisibility(View.GONE);
            mBinding.swipeTarget.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }


    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The three click targets are independent checks on the view id, and each one works on the
        // adapter item at that position.
        MessageNoticeItemBean item = nodeAdapter.getItem(position);
        if (view.getId() == R.id.content) {
            // Opening the detail screen also marks the item read, both in memory and in the stored
            // read list.
            MessageUserNoticeContenActivity.start(getContainerActivity(), getContainerActivity(), item.getId(), "1");
            item.setIs_read("1");
            adapter.notifyItemChanged(position);
            saveRead(item.getId());
        }
        if (view.getId() == R.id.tv_mark) {
            alreadyRead(item);
        }
        if (view.getId() == R.id.tv_delect) {
            showNormalDialog(item);
        }
    }


    /**
     * Sets is_read to "1" on every loaded item whose id equals the given item's id (two null ids
     * also match), then redraws the list and persists the id. Returns true.
     */
    public boolean alreadyRead(MessageNoticeItemBean bean) {
        List<String> ids = new ArrayList<>();
        List<MessageNoticeItemBean> beans = new ArrayList<>();
        List<MessageNoticeItemBean> data = nodeAdapter.getData();
        ids.add(bean.getId());
        beans.add(bean);
        if (ids.size() == 0) return false;
        for (int i = 0; i < data.size(); i++) {
            MessageNoticeItemBean b = data.get(i);
            for (int j = 0; j < beans.size(); j++) {
                MessageNoticeItemBean b2 = beans.get(j);
                if (Objects.equals(b.getId(), b2.getId())) {
                    b.setIs_read("1");
                    break;
                }
            }

        }
        nodeAdapter.notifyDataSetChanged();
        saveRead(bean.getId());
        return true;
    }

    /**
     * Removes the item through the list's removeAll, which matches by the bean's equals. It then
     * redraws, updates the empty view and persists the id so that the next load drops it.
     */
    private boolean removeItem(MessageNoticeItemBean bean) {
        List<String> ids = new ArrayList<>();
        List<MessageNoticeItemBean> beans = new ArrayList<>();
        ids.add(bean.getId());
        beans.add(bean);
        if (ids.size() == 0) return false;
        nodeAdapter.getData().removeAll(beans);
        nodeAdapter.notifyDataSetChanged();
        updateEmptyView();
        saveRemove(bean.getId());
        return true;
    }

    /**
     * Adds id to this user's list in SYS_MESSAGE_READ only once; an id already present leaves the
     * stored value untouched. A user without an entry gets a new one-element list, and other
     * users' entries are kept. For example, stored {"7":["a"]} with user 7 and id "b" gives
     * {"7":["a","b"]}.
     */
    private void saveRead(String id) {
        String readString = (String) SPUtils.get("SYS_MESSAGE_READ", "");
        final Map<String, Object> readMap = GsonUtils.fromJson(readString, new TypeToken<Map<String, Object>>() {
        }.getType());

        if (readMap != null && readMap.containsKey(userId)) {
            List<String> list = (List<String>) readMap.get(userId);
            int i = 0;
            // A linear scan; i ends equal to list.size() only when id is absent.
            for (i = 0; i < list.size(); i++) {
                if (list.get(i).equals(id)) {
                    break;
                }
            }
            if (i == list.size()) {
                list.add(id);
                SPUtils.put("SYS_MESSAGE_READ", GsonUtils.toJson(readMap));
            }
            return;
        }

        // There is either no stored map or no entry for this user: a map is created if needed, and
        // the user gets a single-id list.
        Map<String, Object> target = readMap;
        if (target == null) {
            target = new HashMap<>(10);
        }
        List<String> ll = new ArrayList<>();
        ll.add(id);
        target.put(userId, ll);
        SPUtils.put("SYS_MESSAGE_READ", GsonUtils.toJson(target));
    }

    /**
     * Same scheme as saveRead, but on SYS_MESSAGE_REMOVE: each id is stored once per user, and the
     * fetch drops those ids before display.
     */
    private void saveRemove(String id) {
        String readString = (String) SPUtils.get("SYS_MESSAGE_REMOVE", "");
        final Map<String, Object> removeMap = GsonUtils.fromJson(readString, new TypeToken<Map<String, Object>>() {
        }.getType());

        if (removeMap != null && removeMap.containsKey(userId)) {
            List<String> list = (List<String>) removeMap.get(userId);
            int i = 0;
            for (i = 0; i < list.size(); i++) {
                if (list.get(i).equals(id)) {
                    break;
                }
            }
            if (i == list.size()) {
                list.add(id);
                SPUtils.put("SYS_MESSAGE_REMOVE", GsonUtils.toJson(removeMap));
            }
            return;
        }

        Map<String, Object> target = removeMap;
        if (target == null) {
            target = new HashMap<>(10);
        }
        List<String> ll = new ArrayList<>();
        ll.add(id);
        target.put(userId, ll);
        SPUtils.put("SYS_MESSAGE_REMOVE", GsonUtils.toJson(target));
    }


    /**
     * Marks every loaded row read, then stores firstItemBean's op_time as the user's all-read
     * point, overwriting any earlier one. Later loads treat items at or before that minute as
     * read. With no rows, nothing happens; with no firstItemBean, only the in-memory change is
     * made.
     */
    public void setAllNoticeRead() {
        if (nodeAdapter == null || nodeAdapter.getData().size() == 0) return;
        for (MessageNoticeItemBean b : nodeAdapter.getData()) {
            b.setIs_read("1");
        }
        nodeAdapter.notifyDataSetChanged();

        if (firstItemBean == null) return;
        String readString = (String) SPUtils.get("SYS_MESSAGE_ALLREAD", "");
        final Map<String, Object> allReadMap = GsonUtils.fromJson(readString, new TypeToken<Map<String, Object>>() {
        }.getType());


        // Both branches store the same value; they differ only in whether a new map must be
        // created first.
        if (allReadMap != null && allReadMap.containsKey(userId)) {
            allReadMap.put(userId, firstItemBean.getOp_time());
            SPUtils.put("SYS_MESSAGE_ALLREAD", GsonUtils.toJson(allReadMap));
            return;
        }

        Map<String, Object> target = allReadMap;
        if (target == null) {
            target = new HashMap<>(10);
        }
        target.put(userId, firstItemBean.getOp_time());
        SPUtils.put("SYS_MESSAGE_ALLREAD", GsonUtils.toJson(target));
    }

    /**
     * 自定义Dialog布局样式逻辑
     */
    private void showNormalDialog(MessageNoticeItemBean messageNoticeItemBean) {
        // The buttons are looked up only after show(), because a view passed to setView is added
        // when the dialog is created during show.
        AlertDialog normalDialog = new AlertDialog.Builder(getContext()).create();
        normalDialog.setView(View.inflate(getContext(), R.layout.dialog_remove_layout, null));
        WindowManager.LayoutParams layoutParams = normalDialog.getWindow().getAttributes();
        normalDialog.getWindow().setAttributes(layoutParams);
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
                // Confirm removes the row and records its id before closing; cancel only closes.
                removeItem(messageNoticeItemBean);
                normalDialog.dismiss();
            }
        });

    }
}
