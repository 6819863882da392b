/*
 * Lets the user edit a profile text. The current value is read from the cached user bean under
 * user_infoData into the edit field and kept in userProfile. The toolbar save action validates the
 * new text before sending it with registerSetProfile. On success, the cached bean and userProfile
 * take the new text, MatchMain receives RefrashUserInfo, and the page closes; on failure the page
 * stays open with the typed text.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUpdatePersonalIntroductionBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.EmojiFilterUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONException;

/**
 * 修改简介页面
 */
public class UpdateUserIntroductionActivity extends RBaseActivity<ActivityUpdatePersonalIntroductionBinding> {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_update_personal_introduction;
    }
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Last profile known to be saved. It stays null when no cached bean exists, which turns off
     * the unchanged-text check.
     */
    private String userProfile;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initUserIntroduction();
        initTitleBar();
    }

    private void initUserIntroduction(){
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        // With no cached bean, the field starts empty and userProfile stays null.
        if (userInfoDataBean != null) {
            mBinding.etPersonalIntroduce.setText(userInfoDataBean.getProfile());
            userProfile = userInfoDataBean.getProfile();
        }
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getToolBar().tvToolbarTitle.setText("修改简介");
        getToolBar().tvToolbarMenu.setText("保存");
        // Checks run in order: empty text, then emoji, then unchanged text. Each failure shows a
        // toast and sends nothing.
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String profile = mBinding.etPersonalIntroduce.getText().toString();
                if (TextUtils.isEmpty(profile)) {
                    ToastUtils.showShortToast("简介内容为空");
                    return;
                }
                if (EmojiFilterUtils.containsEmoji(profile)) {
                    ToastUtils.showShortToast("禁止输入Emoji类型");
                    return;
                }
                // Example: saved profile "Hi" and field "Hi" gives a toast and no request. With
                // userProfile null, any non-empty, emoji-free text is sent.
                if (userProfile != null && userProfile.equals(profile)){
                    ToastUtils.showShortToast("请输入新的简介");
                    return;
                }
                doSetProfileRequest(profile);
            }
        });
    }

    /**
     * 跳入该界面入口
     * @param context  上下文
     */
    public static void start(Context context, Activity aty) {
        toNextActivity(context, UpdateUserIntroductionActivity.class, aty);
    }

    /**
     * 修改简介请求
     * @param profile  简介
     */
    private void doSetProfileRequest(String profile) {
        DataRepository.getInstance().registerSetProfile(profile, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                // A cached bean is updated in place, so screens reading user_infoData get the
                // new profile without another fetch.
                if (dataUserInfo.getUserInfoDataBean() != null) {
                    dataUserInfo.getUserInfoDataBean().setProfile(profile);
                }
                // userProfile follows the saved text, so it matches the cached bean.
                userProfile = profile;

                // MatchMain is sent RefrashUserInfo before the page closes.
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
                finish();
            }
            @Override
            public void onEnd() {
            }
            @Override
            public boolean onFault(String errorMsg) {
                // Failure leaves the page open, since only onSuccess calls finish.
                return false;
            }
        }, UpdateUserIntroductionActivity.this));
    }
}
