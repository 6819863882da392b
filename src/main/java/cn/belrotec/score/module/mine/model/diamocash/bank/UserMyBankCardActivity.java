/*
 * Shows the user's bound bank cards in two fixed rows and routes to the add-card and change-card
 * screens, gated on the account's real-name status. Startup and onNewIntent run the same sequence:
 * set up the toolbar and listeners, reset the rows, then request the card list. A successful
 * response is parsed into the shared userMyBankCardBean field. updateBankTips shows a blocking
 * dialog for status 2 or 3 and returns true only otherwise, and just then are the rows filled.
 * onClick reads the same field, so before any response arrives it does nothing.
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityMyBankCardBinding;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserMyBankCardBean;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserMyBankInfoBean;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GetBankUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.AlertDialog;

import java.util.List;

import org.json.JSONException;

public class UserMyBankCardActivity extends RBaseActivity<ActivityMyBankCardBinding> implements View.OnClickListener{

    /**
     * Null until the first successful response; every reader either null-checks it or goes through
     * updateBankTips, which returns false on null.
     */
    private UserMyBankCardBean userMyBankCardBean;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initListen();
        // On first start the bean is still null, so this only hides both rows; on onNewIntent it
        // redraws from the previously fetched bean until the new response lands.
        updateBankView();
        doDiamoMyBankResquest();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    public static void start(Context context, Activity preActivity) {
        toNextActivity(context, UserMyBankCardActivity.class, preActivity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //你必须要做的
        setIntent(intent);
        // Repeats the full startup sequence so a reused instance refetches its cards instead of
        // keeping the old list.
        initToolBar();
        initListen();
        updateBankView();
        doDiamoMyBankResquest();
    }

    private void initToolBar(){
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的银行卡");
        // The toolbar's menu slot is unused on this screen.
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen(){
        // All three views dispatch to this activity's onClick, which tells them apart by identity.
        mBinding.tvAddBank.setOnClickListener(this);
        mBinding.llBank1.setOnClickListener(this);
        mBinding.llBank2.setOnClickListener(this);
    }

    /** ===============================================我的信息请求=========================================================*/
    private void doDiamoMyBankResquest() {
        // Only onSuccess does any work; a failed request leaves the field and rows unchanged.
        DataRepository.getInstance().registerDiamoMyBank(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserMyBankCardBean userMyBankCardBean = GsonUtils.fromJson(result, UserMyBankCardBean.class);
                // Stores the parsed result in the field (the local has the same name) so
                // updateBankTips, updateBankView and onClick all see it.
                UserMyBankCardActivity.this.userMyBankCardBean = userMyBankCardBean;
                // Rows are filled only when the status passes; for status 2 or 3 a dialog appears
                // and the rows stay hidden.
                if(updateBankTips()){
                    updateBankView();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    /** ===============================================更新我的银行卡状态=========================================================*/
    private boolean updateBankTips() {
        // No data yet, so callers stop without showing a dialog.
        if(userMyBankCardBean == null){
            return false;
        }

        //2未被实名认证
        if(userMyBankCardBean.getBank_has() == 2){
            // Status 2, "not yet real-name verified": "是" (yes) opens ID card recognition and
            // closes this screen, while "否" (no) only dismisses the dialog.
            String userMsg = String.format("您尚未实名，请先去实名");
            new AlertDialog(this)
                    .builder()
                    .setTitle("系统提示")
                    .setMsg(userMsg)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IDCardRecognitionActivity.start(UserMyBankCardActivity.this, UserMyBankCardActivity.this);
                            finish();
                        }
                    })
                    .setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
            // The dialog does not block, so false is returned immediately whatever the user later
            // picks.
            return false;
        }else if(userMyBankCardBean.getBank_has() == 3){
            //3实名待审核或未通过
            String userMsg = String.format("您实名待审核或未通过,请等待通过后再来操作");
            // Status 3, "verification pending or rejected": both buttons dismiss the dialog, and
            // "是" (yes) also closes this screen.
            new AlertDialog(this)
                    .builder()
                    .setTitle("系统提示")
                    .setMsg(userMsg)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
            return false;
        }
        // Any status other than 2 or 3 counts as passing.
        return true;
    }

    private void updateBankView() {
        // Both rows are hidden first so a shorter list, or a missing one, never leaves a stale row
        // visible.
        mBinding.llBank1.setVisibility(View.GONE);
        mBinding.llBank2.setVisibility(View.GONE);

        if(userMyBankCardBean == null || userMyBankCardBean.getBank() == null || userMyBankCardBean.getBank().isEmpty()){
            return;
        }

        List<UserMyBankInfoBean> bankBeanList = userMyBankCardBean.getBank();

        UserMyBankInfoBean bankBean1 = bankBeanList.get(0);
        mBinding.llBank1.setVisibility(View.VISIBLE);
        mBinding.tvBankInfo1.setText(bankBean1.getBank_info());
        // The card number goes through GetBankUtils.hideCardNo, then only the last four characters
        // of the result are shown as "(尾号xxxx)", "ending in xxxx"; the result must be at least
        // four characters long for substring to work.
        String hideStr = GetBankUtils.hideCardNo(bankBean1.getBank_card(), 0, 4);
        mBinding.tvBankCard1.setText(String.format("(尾号%s)",hideStr.substring(hideStr.length()-4)));

        // The second row appears only with two or more entries; entries beyond index 1 are never
        // shown.
        if(bankBeanList.size() > 1){
            UserMyBankInfoBean bankBean2 = bankBeanList.get(1);
            mBinding.llBank2.setVisibility(View.VISIBLE);
            mBinding.tvBankInfo2.setText(bankBean2.getBank_info());
            String hideStr2 = GetBankUtils.hideCardNo(bankBean2.getBank_card(), 0, 4);
            mBinding.tvBankCard2.setText(String.format("(尾号%s)",hideStr2.substring(hideStr2.length()-4)));
        }
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.tvAddBank){
            // Re-checks the status, which may show the status-2 or status-3 dialog again, and also
            // stops when no data has arrived yet.
            if(!updateBankTips()){
                return;
            }
            // Two cards is the limit, matching the two rows; a null list is treated as room to
            // add.
            if(userMyBankCardBean.getBank() != null && userMyBankCardBean.getBank().size() >= 2){
                ToastUtils.showShortToast("银行卡添加上限");
                return;
            }
            /** ===============================================新增银行卡=========================================================*/
            UserDiamoAddBankCardActivity.start(this, this);
        }
        // Opens the change screen for the first card; the row is visible only when the list has at
        // least one entry.
        if(v == mBinding.llBank1){
            if(userMyBankCardBean == null || userMyBankCardBean.getBank() == null){
                return;
            }
            /** ===============================================变更银行卡=========================================================*/
            UserChangeBankCardActivity.start(this, this, userMyBankCardBean.getBank().get(0));
        }
        // Row 2 is visible only when the list has a second entry, so get(1) is reached only then.
        if(v == mBinding.llBank2){
            if(userMyBankCardBean == null || userMyBankCardBean.getBank() == null){
                return;
            }
            /** ===============================================变更银行卡=========================================================*/
            UserChangeBankCardActivity.start(this, this, userMyBankCardBean.getBank().get(1));
        }
    }
}
