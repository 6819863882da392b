/*
 * Final step of real-name submission. It receives a code, real name, ID number and two image paths
 * as keyed parameters from the previous page, shows name and ID for review, and uploads everything
 * after the user confirms. The layout holds two panels: llNext for review, shown first, and
 * llUserCheck for the post-submit review notice, each with its own title bar. A successful upload
 * swaps the panels with an animation and copies the submitted values into the second panel. Back
 * on the review panel closes the screen, but back on the check panel opens UserDiamoActivity.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityIdcardConfirmBinding;
import cn.belrotec.score.module.mine.model.UserDiamoActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.view.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class IDCardConfirmActivity extends RBaseActivity<ActivityIdcardConfirmBinding> implements View.OnClickListener {

    private String code;
    private String realname;
    private String idcard;
    private String avatarFile;
    private String emblemFile;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_idcard_confirm;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Each key must match the one used in start; the ID number travels under
        // "EXPERT_PANEL_ID".
        code = getStringFromPrePage("IDCARD_CODE");
        realname = getStringFromPrePage("IDCARD_REL_NAME");
        idcard = getStringFromPrePage("EXPERT_PANEL_ID");
        avatarFile = getStringFromPrePage("IDCARD_AVATARFILE");
        emblemFile = getStringFromPrePage("IDCARD_EMBLEMFILE");

        // Starts on the review panel; only a successful submit reveals the check panel.
        mBinding.llUserCheck.setVisibility(View.GONE);
        mBinding.llNext.setVisibility(View.VISIBLE);

        initTitleBar();
        initListen();
        updateInfo();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * All five values are stored under their keys before the launch call, and initEventAndData
     * reads them back with the same keys.
     */
    public static void start(Context context, Activity preActivity, String code, String realname, String idcard, String avatarFile, String emblemFile) {
        putParmToNextPage("IDCARD_CODE", code);
        putParmToNextPage("IDCARD_REL_NAME", realname);
        putParmToNextPage("EXPERT_PANEL_ID", idcard);
        putParmToNextPage("IDCARD_AVATARFILE", avatarFile);
        putParmToNextPage("IDCARD_EMBLEMFILE", emblemFile);
        toNextActivity(context, IDCardConfirmActivity.class, preActivity);
    }

    private void initTitleBar(){
        mBinding.nextTitleBar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.nextTitleBar.tvToolbarTitle.setText("身份确认");
        mBinding.nextTitleBar.tvToolbarMenu.setVisibility(View.GONE);
        mBinding.checkTitleBar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once submitted, back does not finish this screen but opens UserDiamoActivity.
                UserDiamoActivity.start(IDCardConfirmActivity.this, IDCardConfirmActivity.this);
            }
        });
        mBinding.checkTitleBar.tvToolbarTitle.setText("信息审核");
        mBinding.checkTitleBar.tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen(){
        mBinding.btnSure.setOnClickListener(this);
        mBinding.btnReturnDiamo.setOnClickListener(this);
    }

    /** ===============================================提交实名信息请求=========================================================*/
    private void doDiamoAddMyBankResquest() {
        // The list order is avatar then emblem, and it is handed to registerDiamoAddRealname in
        // that order.
        List<String> pathList = new ArrayList<>();
        pathList.add(avatarFile);
        pathList.add(emblemFile);
        // On failure nothing changes: the review panel stays up and the user can confirm again.
        DataRepository.getInstance().registerDiamoAddRealname(code, realname, idcard, pathList, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Moves to the check panel, then fills its fields from the same values that were
                // submitted.
                ViewActionUtils.switchRightToLeftAni(IDCardConfirmActivity.this, true, mBinding.llUserCheck, mBinding.llNext);
                mBinding.etIdCard1.setText(idcard);
                mBinding.etBankHolder1.setText(realname);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this, false));
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.btnSure){
            // Warns that the information cannot be changed after confirming; only "确认" (confirm)
            // sends the request, "取消" (cancel) just dismisses, and each tap opens a new dialog.
            String userMsg = String.format("是否确认提交信息，一旦确认您的信息将不可再修改");
            new AlertDialog(this)
                    .builder()
                    .setTitle("系统提示")
                    .setMsg(userMsg)
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doDiamoAddMyBankResquest();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }
        if(v == mBinding.btnReturnDiamo){
            // Leaves for UserDiamoActivity without submitting or finishing this screen.
            UserDiamoActivity.start(this, this);
        }
    }

    /**
     * Fills the review panel from the values read in initEventAndData.
     */
    private void updateInfo() {
        mBinding.etUserName.setText(realname);
        mBinding.etIdCard.setText(idcard);
    }
    
}
