/*
 * Shows the help center: a list of hot questions, plus buttons for feedback, customer-service chat
 * and account deletion. Setup wires the toolbar, creates the list adapter, attaches the button
 * listeners and then requests the hot questions. The server reply is parsed one JSON element at a
 * time into beans, which replace the adapter's list. Tapping a row opens a dialog built from that
 * row's title and id. An event-bus observer on the "APPTYPE" channel re-runs updateSimpleLayout
 * whenever a value is posted there.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityUserHelpCenterBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.adapter.UserHotQueationAdapter;
import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.view.UserHelpHotDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserHelpCenterActivity extends RBaseActivity<ActivityUserHelpCenterBinding> implements View.OnClickListener, OnItemClickListener {

    private int type = 0;
    private UserHotQueationAdapter nodeAdapter;


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_help_center;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The adapter is created before the request is sent because onSuccess only fills the list
        // when nodeAdapter is non-null.
        initTitleBar();
        initRecycleView();
        initListen();

        doHotListRequest();

        updateSimpleLayout();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("帮助中心");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.tvFeedBack.setOnClickListener(this);
        mBinding.tvCustom.setOnClickListener(this);
        mBinding.btnDeletelogin.setOnClickListener(this);
    }

    public static void start(Context context, Activity activity) {
        // Navigation goes through the base class helper, with the given activity as the starting
        // screen.
        toNextActivity(context, UserHelpCenterActivity.class, activity);
    }

    private void initRecycleView() {
        mBinding.rvQuestionList.setLayoutManager(new LinearLayoutManager(this));
        // The null guard keeps an existing adapter, along with its data and click listener, if
        // this method runs again; only the layout manager is replaced.
        if (nodeAdapter == null) {
            nodeAdapter = new UserHotQueationAdapter();
            mBinding.rvQuestionList.setAdapter(nodeAdapter);
            nodeAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItem can return null for a position with no backing item, so the dialog is only shown
        // for a real row.
        UserHelpHotBean item = (UserHelpHotBean) adapter.getItem(position);
        if (item != null) {
            UserHelpHotDialog helpHotDialog = new UserHelpHotDialog(this, item.getN_title(), item.getId());
            helpHotDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view by identity, so at most one branch runs per click.
        if (v == mBinding.tvFeedBack) {
            FeedBackActivity.start(this, this);
        }
        if (v == mBinding.tvCustom) {
            // The same title string serves as both the chat window title and the consult page
            // title passed in the ConsultSource.
            String app_name = getString(R.string.app_name) + "客服";
            Unicorn.openServiceActivity(this, //上下文
                    app_name, // 聊天窗口的标题
                    new ConsultSource("https://www.sports-app.example/", // 咨询页URL，标识从哪个页面咨询
                            app_name, // 咨询页标题
                            "custom information string" // 自定义信息
                    )
            );
        }
        if (v == mBinding.btnDeletelogin) {
            // The cached user info decides the route: without a stored profile or phone number the
            // user must log in first.
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);

            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();

            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                // The login screen receives "0" and the name of the deletion screen as arguments.
                LoginActivity.start(this, this, "0", "UserDeleteAccountActivity");
            } else {
                UserDeleteAccountActivity.start(this, this);
            }


        }
    }

    private void doHotListRequest() {
        DataRepository.getInstance().registerHelpHotQuestion(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<UserHelpHotBean> contentList = new ArrayList<>();
                try {
                    // The reply is expected to be a JSON array string. Each element is turned back
                    // into text and mapped to a bean by Gson.
                    JSONArray data = new JSONArray(result);
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject contentJson = data.getJSONObject(i);
                        UserHelpHotBean hotQuestionBean = GsonUtils.fromJson(contentJson.toString(), UserHelpHotBean.class);
                        contentList.add(hotQuestionBean);
                    }
                    // If the JSON is malformed, the exception skips this update and is only
                    // logged. The adapter then keeps whatever list it already showed.
                    if (nodeAdapter != null) {
                        nodeAdapter.setList(contentList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // A fault is not handled here beyond returning false to the subscriber.
                return false;
            }
        }, UserHelpCenterActivity.this));
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, v -> {
            updateSimpleLayout();
        });
    }

    private void updateSimpleLayout() {

    }

}
