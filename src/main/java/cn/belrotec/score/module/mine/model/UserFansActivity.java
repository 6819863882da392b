/*
 * Shows the users who follow the current user as a paged list, with pull-to-refresh and automatic
 * load-more, and lets each row be followed or opened. A refresh resets currentPage to 1 and clears
 * the list. doGetFunsRequest then fetches that page, parses the JSON array into UserFansBean
 * items, and either replaces or appends them. It advances the page only when at least 10 items
 * arrive. A follow-button tap sends a follow request, updates the row's is_each on success, offers
 * a push dialog after type 1, and posts to the ExpertAtten channel. When the screen is destroyed
 * it posts RequestUserInfo to MatchMain.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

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
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.mine.model.adapter.UserFansAdapter;
import cn.belrotec.score.module.mine.model.bean.UserFansBean;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UserFansActivity extends RBaseActivity<CommonRecycleStatusViewBinding> implements OnItemChildClickListener {

    /**
     * This is the 1-based page for the next request. It moves forward only after a response with
     * at least 10 items, so a failed or short page is requested again at the same number.
     */
    private int currentPage = 1;

    /**
     * Created once in initRecycleView, and used afterwards by the refresh, load-more and network
     * callbacks.
     */
    private UserFansAdapter nodeAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        initRecycleView();
    }

    public static void start(Context context, Activity fromActivity) {
        toNextActivity(context, UserFansActivity.class, fromActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and asks listeners on MatchMain to request user info
        // again once this screen closes.
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFansActivity.this.finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的粉丝");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.contentView.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Load-more is switched off during a refresh so it cannot fire for a stale page.
                // onSuccess and onFault switch it back on.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
                nodeAdapter.setList(null);
                doGetFunsRequest(currentPage);
            }
        });
        mBinding.swipeTarget.setBackgroundResource(R.color.white);
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));

        // The click ids registered here are the only child views that reach onItemChildClick: the
        // follow button and the avatar.
        if (nodeAdapter == null) {
            nodeAdapter = new UserFansAdapter();
            nodeAdapter.addChildClickViewIds(R.id.check_atten, R.id.iv_avater1);
            nodeAdapter.setOnItemChildClickListener(this);
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);

        initLoadMore();

        // autoRefresh fires the refresh listener set above, which loads page 1. For that reason
        // the listener and adapter must be in place before this call.
        mBinding.contentView.autoRefresh();
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This requests currentPage, which the last full page has already advanced.
                doGetFunsRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not trigger while the first page is too short to fill the list.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void doGetFunsRequest(int page) {
        DataRepository.getInstance().registerUserGetFans(page, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.contentView.finishRefresh();
                List<UserFansBean> userAttenBeans = new ArrayList<>();
                try {

                    // The result must be a JSON array string. On a JSONException the exception is
                    // only printed, the list is left as it was and the page does not move.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        UserFansBean bean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), UserFansBean.class);
                        userAttenBeans.add(bean);
                    }

                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list, and later pages are appended to it.
                    if (currentPage == 1) {
                        nodeAdapter.setList(userAttenBeans);
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(userAttenBeans);
                    }
                    // Fewer than 10 items means the last page. For example, page 1 returns 10
                    // items, so currentPage becomes 2 and loading continues. Page 2 then returns 4
                    // items, which are appended, loadMoreEnd is called and currentPage stays at 2.
                    // An empty page 1 ends loading with an empty list.
                    if (userAttenBeans.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
                mBinding.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String msg) {
                // Load-more is switched back on and marked failed so it can be retried. The retry
                // asks for the same currentPage.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the switch because both cases use it.
        UserFansBean fansBean = (UserFansBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.check_atten:
                Button btAtten = (Button) view;
                // The button's selected state picks the type: type 1 when it is not selected, type
                // 2 when it is. Integer.parseInt throws if user_id is not a decimal integer.
                if (!btAtten.isSelected()) {
                    setAttachRequest(Integer.parseInt(fansBean.getUser_id()), 1, fansBean, fansBean.getNick());
                } else {
                    setAttachRequest(Integer.parseInt(fansBean.getUser_id()), 2, fansBean, fansBean.getNick());
                }
                break;
            case R.id.iv_avater1:
                ExpertPersonDetailActivity.start(UserFansActivity.this, UserFansActivity.this, fansBean.getUser_id());
                break;
            default:
                break;
        }
    }

    private void setAttachRequest(int uid, int type, UserFansBean fansBean, String nickname) {
        // A user counts as logged in only with a cached bean that has a non-empty phone. Otherwise
        // the login screen opens with "0" and no request is sent.
        if (!checkUserInfo()) {
            LoginActivity.start(UserFansActivity.this, UserFansActivity.this, "0");
            return;
        }
        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The fan's state changes only after the server accepts, and its row is bound again
                // from it: "互关" shows for mutual follow, and "回关" shows otherwise.
                fansBean.setIs_each(type == 1 ? 1 : 0);
                // notifyDataSetChanged binds every row again, including the one whose is_each just
                // changed.
                nodeAdapter.notifyDataSetChanged();
                if (type == 1) {
                    // The push prompt is offered only after type 1.
                    showAlertDialog(uid, nickname);
                }

                // The type and uid are posted on ExpertAtten so that follow lists elsewhere can
                // update for this user.
                ExpertAttenObeverBean bean = new ExpertAttenObeverBean();
                bean.setType(type);
                bean.setUid(uid);

                //更新我的关注
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                stoneMessage.param = bean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, stoneMessage);


            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }
        }, this));
    }

    private void showAlertDialog(int uid, String nickname) {
        // The nickname is placed into the prompt by String.format, so a null nickname prints as
        // "null".
        String msg = String.format("您已关注%s,是否第一时间向您推送文章?", nickname);

        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg(msg)
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button sends a request, using the same uid. The
                        // negative button just closes the dialog.
                        setPushRequest(uid);
                    }
                })
                .setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    private void setPushRequest(int uid) {
        // Neither outcome changes the UI in this method, because the result is not read.
        DataRepository.getInstance().registerFootballExpertPush(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }
        }, this));
    }

    private boolean checkUserInfo() {
        DataUserInfo informationDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = informationDataBean.getUserInfoDataBean();
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            return false;
        }
        return true;
    }

}
