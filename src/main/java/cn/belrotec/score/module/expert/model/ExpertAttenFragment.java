/*
 * Shows a paged, pull-to-refresh list of followed experts and lets the user follow or unfollow
 * each one. Pull-to-refresh clears the list and requests page 1. Load-more requests currentPage,
 * which advances only after a full page arrives. A follow-button tap sends type 1 (follow) or 2
 * (unfollow), flips the button on success, offers a push prompt after a follow, and broadcasts the
 * change on the ExpertAtten channel. The inner observer receives those broadcasts and updates
 * matching rows, so the first automatic refresh runs from initView when the fragment is visible,
 * otherwise from the first onRepeatVisible.
 */
package cn.belrotec.score.module.expert.model;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.LayoutExpertBaseviewBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertAttachAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;

/*
*       专家关注列表
*
* */
public class ExpertAttenFragment extends RBaseFragment<LayoutExpertBaseviewBinding> implements OnItemChildClickListener {

    /**
     * Page number the next request asks for; reset() sets it back to 1 and onSuccess increments it
     * only after a page of at least 10 items.
     */
    private int currentPage = 1;
    private ExpertAttachAdapter nodeAdapter;
    /**
     * Guards the automatic first refresh so only one of initView and onRepeatVisible triggers it.
     */
    private boolean bFirst = false;
    /**
     * The same observer instance is passed to register and unregister so the message center
     * removes exactly the receiver it added.
     */
    private ExperRank experRank = new ExperRank();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.layout_expert_baseview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertAttenFragment", "initView: " );
        currentPage = 1;
        initRecyclerView();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.ExpertAtten,
                experRank);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.ExpertAtten,
                experRank);
    }

    /**
     * Casts every payload on this channel to ExpertAttenObeverBean, so senders must post that
     * type, as setAttachRequest does.
     */
    private class ExperRank extends ExperRankObserver {
        @Override
        public void onExpertRefreshAtten(Object object) {
            ExpertAttenObeverBean bean = (ExpertAttenObeverBean)object;
            ExpertAttenFragment.this.onExpertRefreshAtten(bean);
        }
    }

    private void initRecyclerView(){
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting first makes the request ask for page 1 and makes onSuccess take the
                // replace branch instead of appending.
                reset();
                doExpertAttachRequest(currentPage);
            }
        });
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new ExpertAttachAdapter();
        mBinding.recyclerView.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemChildClickListener(this);
        // Only taps on these two child views reach onItemChildClick.
        nodeAdapter.addChildClickViewIds(R.id.iv_avater1,R.id.check_atten);
        initLoadMore();

        // When the fragment is not yet visible, bFirst stays false and the first load waits for
        // onRepeatVisible.
        if (isVisible()) {
            mBinding.refreshLayout.autoRefresh();
            bFirst = true;
        }
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doExpertAttachRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page shorter than the screen does not trigger load-more on its own.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void doExpertAttachRequest(int page){
        DataRepository.getInstance().registerFootballExpertAttach(page,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // Stops the refresh indicator for both refresh-triggered and
                        // load-more-triggered responses.
                        mBinding.refreshLayout.finishRefresh();
                        ExpertAttachBean bean = GsonUtils.fromJson(result, ExpertAttachBean.class);
                         boolean emptyView = false;
                        if (null != bean){
                            // Re-enables load-more, which reset() turned off during a refresh.
                            nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            // Example: page 1 returns 10 items, so the list is replaced and
                            // currentPage becomes 2. Page 2 returns 4 items, so they are appended,
                            // loadMoreEnd marks the end, and currentPage stays 2.
                            if (currentPage == 1) {
                                nodeAdapter.setList(bean.getList());
                                // The empty view is shown only for an empty, non-null first page;
                                // a null list leaves emptyView false.
                                if (bean.getList() != null && bean.getList().size() == 0) {
                                    emptyView = true;
                                }
                            } else if (bean.getList() != null) {
                                nodeAdapter.addData(bean.getList());
                            }
                            // Ten items is treated as a full page; anything shorter, or a missing
                            // list, ends paging.
                            if(bean.getList() == null || bean.getList().size() < 10){
                                // the end
                                nodeAdapter.getLoadMoreModule().loadMoreEnd();
                            }else {
                                currentPage += 1;
                                nodeAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // When the response cannot be parsed into a bean, emptyView is still false
                        // and any previous empty view is removed.
                        if (emptyView) {
                            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
                        } else {
                            if (nodeAdapter.hasEmptyView()) {
                                nodeAdapter.removeEmptyView();
                            }
                        }
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        // Finishes the refresh here as well as in onSuccess, so the indicator also
                        // stops on the non-success path.
                        mBinding.refreshLayout.finishRefresh();
                    }
                }, getContext()));

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final ExpertAttachBean.ListBean bean = (ExpertAttachBean.ListBean) adapter
                .getItem(position);
        switch (view.getId()){
            case R.id.check_atten:
                Button btAtten = (Button)view;
               if (!btAtten.isSelected()) {
                    setAttachRequest(Integer.parseInt(bean.getUser_id2()),1, btAtten,bean.getNick());
               }else {
                   setAttachRequest(Integer.parseInt(bean.getUser_id2()),2, btAtten,bean.getNick());
               }
                break;
            case R.id.iv_avater1:
                final ExpertAttachBean.ListBean listBean =
                        (ExpertAttachBean.ListBean) adapter.getItem(position);
                // The detail screen receives the id as the original string, not the parsed
                // integer.
                ExpertPersonDetailActivity.start(getActivity(), getActivity(),
                        listBean.getUser_id2());
                break;
            default:
                break;
        }
    }

    /**
     * Changes the button only after the server succeeds, so a failed request leaves its state and
     * text unchanged.
     */
    private void setAttachRequest(int users_id, int nType ,Button btAttenBtn,String nick){
        DataRepository.getInstance().registerFootballExpertSetAttach(users_id, nType,
                new OnSuccessAndFaultSub(new  OnSuccessAndFaultListener(){
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        btAttenBtn.setSelected(!btAttenBtn.isSelected());
                        btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "关注");
                        // The push prompt follows only a follow (type 1), never an unfollow.
                        if (nType == 1) {
                            showAlertDialog(users_id, nick);
                        }
                        // Broadcasts type and uid so every registered observer, including this
                        // fragment's own, can update rows for the same expert.
                        ExpertAttenObeverBean bean = new ExpertAttenObeverBean();
                        bean.setType(nType);
                        bean.setUid(users_id);
                        StoneMessage message = new StoneMessage();
                        message.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                        message.param = bean;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten,message);
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, getContext()));
    }

    private void showAlertDialog(int uid,  String nick) {
        // The nick fills the %s placeholder in the prompt text.
        String msg = String.format("您已关注%s,是否第一时间向您推送文章?",nick);
        new AlertDialog(getContext()).builder().setTitle("系统提示").setMsg(msg)
                .setPositiveButton("是", new View.OnClickListener() {
                    public void onClick(View v) {
                        // Only the positive button sends a request; the negative button just
                        // closes the dialog.
                        setPushRequest(uid);
                    }
                }).setNegativeButton("否", new View.OnClickListener() {
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Subscribes to pushes for the expert; none of the callbacks act on the result.
     */
    private void setPushRequest(int users_id){
        DataRepository.getInstance().registerFootballExpertPush(users_id,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onSuccess(String result) throws JSONException {

                    }

                }, getContext()));

    }

    @Override
    public void onRepeatVisible() {
        // Runs the first automatic refresh once if initView skipped it because the fragment was
        // not visible.
        if (!bFirst) {
            bFirst = true;
            mBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Clears the list and disables load-more so no load-more request runs while page 1 is being
     * fetched.
     */
    private void reset() {
        currentPage = 1;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }
    /**
     * Matches rows by comparing user_id2 with the uid converted to a string. Example: uid 42 with
     * type 1 sets gz to 0 on every row whose user_id2 is "42"; any other type sets it to 1.
     */
    private void onExpertRefreshAtten(ExpertAttenObeverBean bean){
        if (nodeAdapter == null) return;

        if (bean == null) return;
        for (int i=0; i< nodeAdapter.getData().size(); i++){
            ExpertAttachBean.ListBean listBean = nodeAdapter.getItem(i);
            if (listBean != null && listBean.getUser_id2().equals(bean.getUid()+"")){
                listBean.setGz(bean.getType() == 1 ? 0 : 1);
                // Calls a full redraw for each matching row; a uid present in several rows redraws
                // once per match.
                nodeAdapter.notifyDataSetChanged();
            }
        }
    }
}
