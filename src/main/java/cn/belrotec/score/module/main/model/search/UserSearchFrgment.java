/*
 * Shows a vertical list of expert entries from a search and handles two taps on each row. Tapping
 * the follow button sends a follow or unfollow request. When the request succeeds, the button
 * flips its state, a follow can prompt the user to enable article pushes, and the change is
 * broadcast through MessageManagerCenter. Tapping the avatar opens the expert's detail screen. The
 * list can arrive through updateData before or after the view is built, and it is cached so it can
 * be applied later.
 */
package cn.belrotec.score.module.main.model.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertAttachAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import org.json.JSONException;

public class UserSearchFrgment extends RBaseFragment<CommonRecycleNoRefreshViewBinding> implements OnItemChildClickListener{
    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.common_recycle_no_refresh_view;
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

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecycleView();
    }

    /**
     * Attaches the adapter and registers the click listener for the two clickable child views of
     * each row. It then shows any list cached by an earlier updateData call.
     */
    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The existing adapter is kept when initView runs again, so rows already set on it stay in
        // place.
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertAttachAdapter();
        }
        mBinding.recycleView.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemChildClickListener(this);
        nodeAdapter.addChildClickViewIds(R.id.check_atten,R.id.iv_avater1);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        // Applies data that arrived before the view existed, so the list still shows it.
        if (hotDataBeanList != null) {
            nodeAdapter.setList(hotDataBeanList);
        }
    }

    List<ExpertAttachBean.ListBean> hotDataBeanList;
    private ExpertAttachAdapter nodeAdapter;
    /**
     * Always stores the list so initRecycleView can apply it later, but only pushes it to the
     * adapter once the adapter has been created. The raw List is assigned to the typed field
     * without a check.
     */
    public void updateData(List objects){
        this.hotDataBeanList = objects;
        if(nodeAdapter != null) {
            nodeAdapter.setList(objects);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Looks up the tapped row by its adapter position. Both branches stop early when the row
        // has an empty user id, so no request or screen is started for it.
        ExpertAttachBean.ListBean data = (ExpertAttachBean.ListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.check_atten: {
                if (TextUtils.isEmpty(data.getUser_id())) {
                    return;
                }
                Button btAttenBtn = (Button)view;
                // The button's selected flag is the current follow state. Not selected sends type
                // 1 (follow), and selected sends type 2 (unfollow).
                if(!btAttenBtn.isSelected()) {
                    setAttachRequest(Integer.parseInt(data.getUser_id()), 1, btAttenBtn, data.getNick());
                } else {
                    setAttachRequest(Integer.parseInt(data.getUser_id()), 2, btAttenBtn, data.getNick());

                }
            }
            break;
            case R.id.iv_avater1: {
                ExpertAttachBean.ListBean bean = (ExpertAttachBean.ListBean)adapter.getItem(position);
                if (TextUtils.isEmpty(bean.getUser_id())) {
                    return;
                }
                ExpertPersonDetailActivity.start(getActivity(),getActivity(),bean.getUser_id());
            } break;
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.d("UserSearchFrgment","onRepeatVisible");
    }

    /**
     * The button and nickname are captured by the callback so the UI can be updated only after the
     * server answers.
     */
    private void setAttachRequest(int uid , int type,Button btAttenBtn,String nick ){
        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                // The state is flipped only on success, so a failed request leaves the button
                // unchanged. The label is then chosen from the new state: selected shows the
                // followed label, otherwise the follow label.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "关注");
                // Only a new follow asks about pushes, and an unfollow skips the dialog.
                if(type == 1) {
                    showAlertDialog(uid, nick);
                }
                // Sends the request type and uid so other listeners of the expert-follow message
                // can refresh their own follow state.
                ExpertAttenObeverBean attenObeverBean = new ExpertAttenObeverBean();
                attenObeverBean.setType(type);
                attenObeverBean.setUid(uid);
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                stoneMessage.param = attenObeverBean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, stoneMessage);
            }

            @Override
            public void onEnd() {

            }
        } , getContext()));
    }

    private void showAlertDialog(int uid,String nickName) {
        // The nickname fills the %s slot of the prompt text.
        String msg = String.format("您已关注%s,是否第一时间向您推送文章?",nickName);
        new AlertDialog(getContext()).builder().setTitle("系统提示").setMsg(msg).setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing yes registers pushes for this uid. Choosing no runs an empty handler
                // and sends no request.
                setPushRequest(uid);
            }
        }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    private void setPushRequest(int uid) {
        // Registers article pushes for the followed expert. The response is not used, and nothing
        // in the UI changes on success or failure.
        DataRepository.getInstance().registerFootballExpertPush(uid,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public boolean onFault(String result) {

                return false;
            }

            @Override
            public void onSuccess(String result) throws JSONException {


            }

            @Override
            public void onEnd() {

            }
        } , getContext()));
    }
}
