/*
 * Lists the experts the user follows, page by page, with pull-to-refresh and load-more. Tapping an
 * avatar opens the expert's detail page, and tapping the follow button sends a follow or unfollow
 * request. After a successful follow the user is offered article pushes, and every successful
 * change is broadcast through MessageManagerCenter. currentPage is shared between the refresh,
 * load-more and response code, and decides whether a response replaces or extends the list. When
 * the activity is destroyed it posts a request for updated user info.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertAttachAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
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

public class UserAttenExpertActivity extends RBaseActivity<CommonRecycleStatusViewBinding> implements OnItemChildClickListener {

    private ExpertAttachAdapter nodeAdapter;
    /**
     * The 1-based page to request next. It is reset to 1 on refresh and advanced only after a full
     * page of 10 comes back.
     */
    private int currentPage = 1;


    @Override
    protected void initEventAndData(@Nullable Bundle bundle) {
        mBinding.contentView.setBackgroundResource(R.color.fragment_user_setting_common_bg_color);

        initTitleBar();
        initRecycleView();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserAttenExpertActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and posts a message with id RequestUserInfo to the MatchMain
        // target.
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAttenExpertActivity.this.finish();
            }
        });

        getToolBar().tvToolbarTitle.setText("我的关注");

        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets paging, turns off load-more so it cannot fire while the list is
                // empty, clears the items and requests page 1; onSuccess turns load-more back on.
                currentPage = 1;
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
                nodeAdapter.setList(null);
                doExpertAttachRequest(currentPage);
            }
        });

        mBinding.swipeTarget.setBackgroundResource(R.color.white);
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once. Registering the follow-button and avatar ids routes
        // their clicks to onItemChildClick.
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertAttachAdapter();
            nodeAdapter.addChildClickViewIds(R.id.check_atten, R.id.iv_avater1);
            nodeAdapter.setOnItemChildClickListener(this);
        }

        mBinding.swipeTarget.setAdapter(nodeAdapter);
        initLoadMore();
        // autoRefresh triggers the refresh listener above, which makes the first request, so the
        // adapter must already be set at this point.
        mBinding.contentView.autoRefresh();
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentPage already points to the next page, because it was advanced after the
                // last full page.
                doExpertAttachRequest(currentPage);
            }
        });

        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is not triggered while the items do not yet fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * The page sent to the server is the argument, but onSuccess checks the currentPage field to
     * decide between replacing and appending.
     */
    private void doExpertAttachRequest(int currentPageNo) {
        DataRepository.getInstance().registerFootballExpertAttach(currentPageNo, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.contentView.finishRefresh();
                ExpertAttachBean expertDetailBean = GsonUtils.fromJson(result, ExpertAttachBean.class);
                boolean emptydata = false;

                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Example: page 1 returns 10 items, so the list is replaced, currentPage becomes 2
                // and load-more completes. Page 2 then returns 4 items, so they are appended,
                // loading ends and currentPage stays 2.
                if (currentPage == 1) {
                    nodeAdapter.setList(expertDetailBean.getList());
                    emptydata = expertDetailBean.getList().size() == 0;
                } else {
                    nodeAdapter.addData(expertDetailBean.getList());
                }

                // 10 serves as the page size, and any shorter page ends loading.
                if (expertDetailBean.getList().size() < 10) {
                    nodeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    nodeAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // The empty view appears only when page 1 is empty. Any other result removes an
                // empty view left over from an earlier refresh.
                if (emptydata) {
                    nodeAdapter.setEmptyView(R.layout.layout_user_atten_empty_view);
                } else {
                    if (nodeAdapter.hasEmptyView()) {
                        nodeAdapter.removeEmptyView();
                    }
                }
            }

            @Override
            public void onEnd() {
                // Stops the refresh indicator here as well as at the top of onSuccess.
                mBinding.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Marks load-more as failed so that the adapter's load-more footer shows the
                // failed state.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ExpertAttachBean.ListBean data = (ExpertAttachBean.ListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_avater1:
                ExpertPersonDetailActivity.start(UserAttenExpertActivity.this, UserAttenExpertActivity.this, data.getUser_id2());
                break;
            case R.id.check_atten:
                Button btAttenBtn = (Button) view;
                // An unselected button sends type 1 and a selected one sends type 2.
                // Integer.parseInt throws NumberFormatException if user_id2 is not numeric.
                if (!btAttenBtn.isSelected()) {
                    setAttachRequest(Integer.parseInt(data.getUser_id2()), 1, btAttenBtn, data.getNick());
                } else {
                    setAttachRequest(Integer.parseInt(data.getUser_id2()), 2, btAttenBtn, data.getNick());
                }
                break;
        }
    }

    private void setAttachRequest(int uid, int type, Button btAttenBtn, String nick) {
        // Without a logged-in user, no request is sent and LoginActivity opens with "0" instead.
        if (!checkUserInfo()) {
            LoginActivity.start(UserAttenExpertActivity.this, UserAttenExpertActivity.this, "0");
            return;
        }
        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The button is toggled only after the server succeeds, and its label follows the
                // new selected state.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "关注");
                // Only type 1 leads to the push prompt.
                if (type == 1) {
                    showAlertDialog(uid, nick);
                }

                // Broadcasts the type and uid with id EXPERTATTENREFRESH to the ExpertAtten
                // target.
                ExpertAttenObeverBean mExpertAttenObeverBean = new ExpertAttenObeverBean();
                mExpertAttenObeverBean.setType(type);
                mExpertAttenObeverBean.setUid(uid);
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                stoneMessage.param = mExpertAttenObeverBean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, stoneMessage);

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, this));
    }

    private void showAlertDialog(int uid, String nick) {
        // A null nick appears as "null" in the message, because String.format prints nulls that
        // way.
        String strMsg = String.format("您已关注%s,是否第一时间向您推送文章?", nick);
        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg(strMsg)
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button sends the push request for this uid; the
                        // negative button just closes the dialog.
                        setPushRequest(uid);
                    }
                })
                .setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    private void setPushRequest(int uid) {
        // Nothing is done with the response or with a failure.
        DataRepository.getInstance().registerFootballExpertPush(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
        }, this));
    }

    /**
     * 验证用户信息，返回一个是否登录的结果
     */
    private boolean checkUserInfo() {
        DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfo = dataUser.getUserInfoDataBean();
        // A user counts as logged in only when the user info exists and has a non-empty phone. For
        // example, user info with phone "" returns false, and TextUtils.isEmpty treats a null
        // phone the same way.
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getPhone())) {
            return true;
        }

        return false;
    }
}
