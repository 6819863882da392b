/*
 * Lets the user cash out diamonds to a bound bank card. On creation and on each new intent it
 * wires the toolbar and clicks, shows the empty-card state, then fetches a UserDiamoCashBean; when
 * that arrives, the first card is marked selected and the bank row, minimum and totals are
 * redrawn. The withdraw button runs a chain of gates (data loaded, verification status, a bound
 * card, a set password, a valid amount), and each one stops with a dialog or toast on failure.
 * After that, a password popup's callback sends the withdraw request with the selected card id.
 * The bean is shared state read by every handler, updated by the withdraw response and by
 * password-status messages from the registered observer.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityDiamoCashBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;
import cn.belrotec.score.module.mine.model.diamocash.popwindows.ChangeBankCardPopupWindow;
import cn.belrotec.score.module.mine.model.diamocash.popwindows.UserDiamoCommonPasswordPopupWindow;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.HideKeyboardUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.AlertDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for the four content views wired in initListen, while the
 * toolbar views get their own anonymous listeners.
 */
public class UserDiamoCashActivity extends RBaseActivity<ActivityDiamoCashBinding> implements View.OnClickListener {

    /**
     * Observer registered and unregistered under MesssageId.Match.MatchMain; only its
     * onDiamoPasswordHas override is used here, forwarding to the activity.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Order matters: updateBankView runs before the request so the empty-card row shows while
     * userDiamoCashBean is still null, and the response calls updateBankView again with data.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initListen();
        updateBankView();
        doFootballDiamoCashResquest();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserDiamoCashActivity.class, activity);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Repeats the setup from initEventAndData when an existing instance receives a new intent, so
     * the bank list and totals are fetched again; setIntent keeps getIntent in step with the
     * latest intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initToolBar();
        initListen();
        updateBankView();
        doFootballDiamoCashResquest();
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDiamoCashActivity.this.finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("钻石提现");
        //右上角的设置按钮
        getToolBar().tvToolbarMenu.setText("设置");
        // The settings entry passes the same first two gates as the withdraw button (verification
        // status, then a bound card) and needs loaded data, because the settings screen is handed
        // the bean.
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//               如果用户没实名认证，点进去后弹窗
                if (!updateBankTips()) return;
//                如果用户没实绑定银行卡，点击后弹窗提示，点“是”进入添加银行卡页面，点“否”取消
                if (!updateBindBankCard()) return;
                if (userDiamoCashBean == null) return;
                UserDiamoCashSettingActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this, userDiamoCashBean);
            }
        });

    }

    /**
     * All four views share onClick, which tells them apart by comparing the view reference.
     */
    private void initListen() {
        mBinding.llBankEmpty.setOnClickListener(this);
        mBinding.rlBankInfo.setOnClickListener(this);
        mBinding.tvDamioAll.setOnClickListener(this);
        mBinding.btSureCash.setOnClickListener(this);
    }

    /**
     * Last server response, null until the first fetch succeeds; every click handler and gate
     * checks it and returns early while it is null.
     */
    private UserDiamoCashBean userDiamoCashBean;

    /**
     * On success the bean is replaced and the first card is marked selected, so the bank row has a
     * label and a withdraw has a card id; then the view is redrawn. A fault returns false and
     * nothing else is done here.
     */
    private void doFootballDiamoCashResquest() {
        DataRepository.getInstance().registerFootballWithdrawBank(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserDiamoCashBean userDiamoCashBean = GsonUtils.fromJson(result, UserDiamoCashBean.class);
                UserDiamoCashActivity.this.userDiamoCashBean = userDiamoCashBean;
                if (UserDiamoCashActivity.this.userDiamoCashBean.getBank() != null
                        && !UserDiamoCashActivity.this.userDiamoCashBean.getBank().isEmpty()) {
                    UserDiamoCashActivity.this.userDiamoCashBean.getBank().get(0).setSelect(true);
                }
                updateBankView();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, UserDiamoCashActivity.this));
    }

    @Override
    public void onClick(View view) {
        // Empty-card row: only the verification gate applies before the add-card screen opens.
        if (view == mBinding.llBankEmpty) {
            if (!updateBankTips()) return;
            UserDiamoAddBankCardActivity.start(this, UserDiamoCashActivity.this);
        }
        // Fill-all copies the whole diamond balance into the amount field, so a balance of 350
        // puts the text 350 there.
        if (view == mBinding.tvDamioAll) {
            if (userDiamoCashBean == null) return;
            mBinding.etDamioCashNum.setText("" + userDiamoCashBean.getDiamo());
        }
        if (view == mBinding.btSureCash) {
            // Gate order is loaded data, verification, a bound card, then a password; each failing
            // gate shows its own dialog and ends the click.
            if (userDiamoCashBean == null) return;
//               如果用户没实名认证，点进去后弹窗
            if (!updateBankTips()) return;
//                如果用户没实绑定银行卡，点击后弹窗提示，点“是”进入添加银行卡页面，点“否”取消
            if (!updateBindBankCard()) return;
//                如果用户没有设置提现密码，点“是”后，就跳转到设置页面
            if (!updatePasswordTips()) return;

            // isDigitsOnly rejects signs, spaces and decimals, so "-5" or "1.5" get the
            // empty-amount toast; a digits-only value too large for int, such as "99999999999",
            // fails parseInt below and gets the same toast.
            String s = mBinding.etDamioCashNum.getText().toString();
            if (TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s)) {
                ToastUtils.showShortToast("钻石数量为空");
                return;
            }

            final int diamo;
            try {
                diamo = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                ToastUtils.showShortToast("钻石数量为空");
                return;
            }
            // Digits-only text can still be zero, such as "0" or "000", which is rejected here.
            if (diamo <= 0) {
                ToastUtils.showShortToast("钻石数量为空");
                return;
            }
//                输入提现的钻石数不能小于最低提现数
            if (diamo < userDiamoCashBean.getDiamo_min()) {
                ToastUtils.showShortToast("小于最小提现要求");
                return;
            }

            // The keyboard is hidden before the popup shows. The popup is built once and reused,
            // and a new listener is set on each confirm so the callback captures this click's
            // amount.
            HideKeyboardUtils.hideSoftKeyboard(UserDiamoCashActivity.this);
            if (userDiamoCommonPasswordPopupWindow == null) {
                userDiamoCommonPasswordPopupWindow = new UserDiamoCommonPasswordPopupWindow(UserDiamoCashActivity.this);
            }
            userDiamoCommonPasswordPopupWindow.showPopupWindows();
            userDiamoCommonPasswordPopupWindow.setOnButtonClickListener(new UserDiamoCommonPasswordPopupWindow.OnButtonClickListener() {
                @Override
                public void setOnItemClick(Object position) {


                    // The popup hands back the typed password as its Object argument.
                    String password = (String) position;
                    List<UserDiamoCashBean.BankBean> bank = userDiamoCashBean.getBank();
                    if (bank == null || bank.size() == 0) {
                        ToastUtils.showShortToast("请先绑定银行卡");
                        return;
                    }
                    // The id of the first card flagged selected is sent; if no card is flagged,
                    // the id stays "0" and bank id 0 is sent.
                    String id = "0";
                    for (int i = 0; i < bank.size(); i++) {
                        UserDiamoCashBean.BankBean bankBean = bank.get(i);
                        if (bankBean.isSelect()) {
                            id = bankBean.getId();
                            break;
                        }
                    }
                    doFootballDoWithDrawResquest(password, diamo, Integer.parseInt(id));
                }
            });
        }
        // Bank row: opens the card picker with the current list. The picker is built on the first
        // tap even before data arrives, and the tap then ends while the bean is null.
        if (view == mBinding.rlBankInfo) {
            if (changeBankCardPopupWindow == null) {
                changeBankCardPopupWindow = new ChangeBankCardPopupWindow(UserDiamoCashActivity.this);
            }

            if (userDiamoCashBean == null) return;
            changeBankCardPopupWindow.showPopupWindows(userDiamoCashBean.getBank());
            // When the picker closes, the label is rebuilt from the selection flags as they stand
            // then; if several cards are flagged, the last one in the list sets the text. The
            // verification gate runs first, so a blocked user gets its dialog instead of a
            // refreshed label.
            changeBankCardPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    List<UserDiamoCashBean.BankBean> bank = userDiamoCashBean.getBank();
                    if (!updateBankTips()) return;
                    if (bank == null) return;
                    for (UserDiamoCashBean.BankBean bankBean : bank) {
                        if (bankBean.isSelect()) {
                            mBinding.tvBankInfo.setText(String.format("%s（尾号 %s）",
                                    bankBean.getBank_info(), bankBean.getBank_card()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Card picker, built on the first bank-row tap and reused after.
     */
    private ChangeBankCardPopupWindow changeBankCardPopupWindow;

    /**
     * Resets to the empty-card state first, so with no data yet only that row shows and the amount
     * labels keep whatever text they already had.
     */
    private void updateBankView() {
        mBinding.llBankEmpty.setVisibility(View.VISIBLE);
        mBinding.rlBankInfo.setVisibility(View.GONE);
        if (userDiamoCashBean == null) return;

        // A null or empty list shows the empty-card row. Otherwise the card row is shown.
        boolean noBank = userDiamoCashBean.getBank() == null || userDiamoCashBean.getBank().isEmpty();
        mBinding.llBankEmpty.setVisibility(noBank ? View.VISIBLE : View.GONE);
        mBinding.rlBankInfo.setVisibility(!noBank ? View.VISIBLE : View.GONE);
        mBinding.tvMostCash.setText(String.format("本次最多可提现%2d元", userDiamoCashBean.getDiamo()));
        mBinding.tvDaimoMin.setText(String.format("每笔最低提现%d元，", userDiamoCashBean.getDiamo_min()));
        // The bank label below takes bank_info and the card tail, so a card ending 1234 shows that
        // bank_info followed by "（尾号 1234）".
        mBinding.tvDamioSucc.setText(String.format("%s", userDiamoCashBean.getDiamo_succ()));

        if (userDiamoCashBean.getBank() != null) {
            for (UserDiamoCashBean.BankBean bankBean : userDiamoCashBean.getBank()) {
                if (bankBean.isSelect()) {
                    mBinding.tvBankInfo.setText(String.format("%s（尾号 %s）", bankBean.getBank_info(), bankBean.getBank_card()));
                }
            }
        }
    }

    /**
     * Verification gate, also used by the settings entry, the empty-card row, the picker and the
     * bind-card dialog. It returns false with no data. For bank_has 2 it shows a prompt whose "是"
     * opens ID-card recognition; for 3 it shows a notice whose buttons do nothing; any other value
     * passes.
     */
    private boolean updateBankTips() {
        if (userDiamoCashBean == null) return false;
        if (userDiamoCashBean.getBank_has() == 2) {
            String tips = String.format("您尚未实名，请先去实名");
            AlertDialog alertDialog = new AlertDialog(this).builder().setTitle("系统提示").setMsg(tips)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IDCardRecognitionActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this);
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
            alertDialog.show();
            return false;
        }
        if (userDiamoCashBean.getBank_has() == 3) {
            String tips = String.format("您实名待审核或未通过,请等待通过后再来操作");
            AlertDialog alertDialog = new AlertDialog(this).builder().setTitle("系统提示").setMsg(tips)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
            alertDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Password gate: password_has 0 blocks and offers the settings screen, and any other value
     * passes. onDiamoPasswordHas can change this value without a reload.
     */
    private boolean updatePasswordTips() {
        if (userDiamoCashBean == null) return false;
        if (userDiamoCashBean.getPassword_has() == 0) {
            String tips = String.format("您还没有设置密码，请点击设置按钮，设置密码后再操作");
            AlertDialog alertDialog = new AlertDialog(this).builder().setTitle("系统提示").setMsg(tips)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (userDiamoCashBean == null) return;
                            UserDiamoCashSettingActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this, userDiamoCashBean);
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
            alertDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Bound-card gate: a null or empty list blocks. The dialog's "是" re-runs the verification gate
     * before opening the add-card screen, so a user blocked there gets that dialog instead.
     */
    private boolean updateBindBankCard() {
        if (userDiamoCashBean == null) return false;
        if (userDiamoCashBean.getBank() == null || userDiamoCashBean.getBank().size() == 0) {
            String tips = String.format("您还没有绑定银行卡，请绑定银行卡后再设置密码");
            AlertDialog alertDialog = new AlertDialog(this).builder().setTitle("系统提示").setMsg(tips)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (updateBankTips()) {
                                UserDiamoAddBankCardActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this);
                            }
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
            alertDialog.show();
            return false;
        }
        return true;
    }


    /**
     * Password popup, built on the first withdraw attempt that passes every check and reused
     * after.
     */
    private UserDiamoCommonPasswordPopupWindow userDiamoCommonPasswordPopupWindow;

    /**
     * On success the password popup closes and the success screen opens with the diamo_succ text,
     * the typed amount plus 元, and the bank label, all read from the views; then the balance is
     * updated.
     */
    private void doFootballDoWithDrawResquest(String password, int diamo, int bankId) {
        DataRepository.getInstance().registerFootballDoWithDraw(password, diamo, bankId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (userDiamoCommonPasswordPopupWindow != null) {
                    userDiamoCommonPasswordPopupWindow.dismiss();
                }
                String s4 = mBinding.tvDamioSucc.getText().toString();
                String s1 = mBinding.etDamioCashNum.getText().toString();
                String s2 = mBinding.tvBankInfo.getText().toString();
                UserDiamoCashSuccessActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this, s4, s1 + "元", s2);

//                成功后更新钻石
                if (TextUtils.isDigitsOnly(result)) {
                    int diamo = Integer.parseInt(result);
                    userDiamoCashBean.setDiamo(diamo);
                    mBinding.tvMostCash.setText(String.format("本次最多可提现%2d元", diamo));
                }

                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                if (dataUserInfo.getUserInfoDataBean() != null) {
                    dataUserInfo.getUserInfoDataBean().setDiamo(result);
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // The error text is parsed as JSON. Code 2800 shows the same verification prompt
                // as bank_has 2 and stops. Otherwise a msg field is toasted and also shown inside
                // the password popup, so the user can retry there; true is returned on both paths.
                JSONObject jsonObject = new JSONObject(errorMsg);
                if (jsonObject.has("code")) {
                    int code = jsonObject.getInt("code");
                    if (code == 2800) {
                        String tips = String.format("您尚未实名，请先去实名");
                        AlertDialog alertDialog = new AlertDialog(UserDiamoCashActivity.this).builder().setTitle("系统提示").setMsg(tips)
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        IDCardRecognitionActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this);
                                    }
                                }).setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                        alertDialog.show();
                        return true;
                    }
                }
                if (jsonObject.has("msg")) {
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showShortToast(msg);
                    if (userDiamoCommonPasswordPopupWindow != null) {
                        userDiamoCommonPasswordPopupWindow.showErrorTips(msg);
                    }
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, UserDiamoCashActivity.this, false));
    }

    /**
     * Stores a password_has value pushed through the observer, letting the password gate pass
     * without a refetch. A non-numeric value is ignored, and nothing happens before data has
     * loaded.
     */
    public void onDiamoPasswordHas(Object o) {
        if (userDiamoCashBean == null) return;
        try {
            userDiamoCashBean.setPassword_has(Integer.parseInt((String) o));
        } catch (NumberFormatException ignored) {

        }
    }

    /**
     * True only when the amount field holds a digits-only value of at least 100, so 150 gives true
     * and 99 gives false.
     */
    private boolean showBankHas() {
        String s3 = mBinding.etDamioCashNum.getText().toString();
        if (!TextUtils.isEmpty(s3) && TextUtils.isDigitsOnly(s3)) {
            int diamo = Integer.parseInt(s3);
            return diamo >= 100;
        }
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_cash;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Inner class so the observer callback can reach this activity instance and forward the
     * password status to it.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onDiamoPasswordHas(Object o) {
            UserDiamoCashActivity.this.onDiamoPasswordHas(o);
        }
    }
}
