/*
 * Lets the user pick one of three values for the SETTING_SYS_DARK preference with the checkboxes
 * cbItem3, cbItem6 and cbItem7, and saves the choice when the toolbar menu is tapped. On start,
 * the stored value (default 1) is copied into the checkboxes before their listener is attached.
 * While the user edits, onCheckedChanged keeps cbItem6 and cbItem7 mutually exclusive. The confirm
 * handler records whether the saved value differs from the old one, and onDestroy uses that flag
 * to send UPDATE_DARK_SETTING to the MatchMain receiver.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityDarkSetBinding;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.local.SPUtils;

import org.json.JSONException;

public class DarkSetActivity extends RBaseActivity<ActivityDarkSetBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_dark_set;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Set only by the confirm handler. It stays false when the page is left by the back arrow, so
     * leaving without confirming sends no message.
     */
    private boolean bSendMeassage = false;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        // Runs before initClick, so restoring the saved checkbox states does not fire
        // onCheckedChanged and its cross-toggling.
        getPreferenceConfig();
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // At most one notice goes out per page, when it closes, and only if the last confirm
        // changed the stored value.
        if (bSendMeassage) {
            StoneMessage message = new StoneMessage();
            message.messageId = MesssageId.SettingEvent.UPDATE_DARK_SETTING;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        }
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, DarkSetActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(R.string.match_dark_set);
        getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
        getToolBar().tvToolbarMenu.setText("确定");
        getToolBar().tvToolbarMenu.setOnClickListener(this);
    }

    private void initClick() {
        mBinding.cbItem3.setOnCheckedChangeListener(this);
        mBinding.cbItem6.setOnCheckedChangeListener(this);
        mBinding.cbItem7.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == getToolBar().tvToolbarMenu) {

            int dark = 3;

            int ori_dark = (int) SPUtils.get("SETTING_SYS_DARK", 1);

            // cbItem3 takes priority: while it is checked the result is 1, whatever cbItem6 and
            // cbItem7 show.
            if (mBinding.cbItem3.isChecked()) {
                dark = 1;
            } else {
                if (mBinding.cbItem6.isChecked()) {
                    dark = 2;
                } else {
                    dark = 3;
                }
            }

            // Example: stored value 1, cbItem3 unchecked and cbItem6 checked gives dark 2. The
            // flag becomes true and 2 is saved, so onDestroy sends the message.
            bSendMeassage = ori_dark != dark;

            SPUtils.put("SETTING_SYS_DARK", dark);

            finish();
        }
    }
    private void setConfig(String keyname, int vale) {
        DataRepository.getInstance().registerFootballSettingConfig(keyname, vale + "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                setPreferenceConfig(keyname, vale);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, DarkSetActivity.this));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any toggle of cbItem3, on or off, resets the pair below to cbItem6 checked and cbItem7
        // unchecked. llDarkLayout is hidden while cbItem3 is on.
        if (buttonView == mBinding.cbItem3) {
            mBinding.llDarkLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            mBinding.cbItem6.setChecked(true);
            mBinding.cbItem7.setChecked(false);
        }

        // cbItem6 and cbItem7 mirror each other. Setting the partner fires its listener, which
        // sets this box to the value it already has. CompoundButton does not notify when the state
        // is unchanged, so the chain stops after one round.
        if (buttonView == mBinding.cbItem6) {
            mBinding.cbItem6.setChecked(isChecked);
            mBinding.cbItem7.setChecked(!isChecked);
        }
        if (buttonView == mBinding.cbItem7) {
            mBinding.cbItem7.setChecked(isChecked);
            mBinding.cbItem6.setChecked(!isChecked);
        }
    }

    //判断手机当前模式是否js暗黑模式
    private boolean getDarkModeStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    private void getPreferenceConfig() {
        // Each box is checked only when the stored value equals its number (1, 2 or 3). With the
        // default 1, both cbItem6 and cbItem7 start unchecked and their panel is hidden.
        int dark = (int) SPUtils.get("SETTING_SYS_DARK", 1);
        mBinding.cbItem3.setChecked(dark == 1);

        mBinding.llDarkLayout.setVisibility(dark == 1 ? View.GONE : View.VISIBLE);

        dark = (int) SPUtils.get("SETTING_SYS_DARK", 1);
        mBinding.cbItem6.setChecked(dark == 2);

        dark = (int) SPUtils.get("SETTING_SYS_DARK", 1);
        mBinding.cbItem7.setChecked(dark == 3);
    }

    private void setPreferenceConfig(String keyname, int vale) {
        SPUtils.put("SETTING_SYS_DARK", vale);
    }
}
