/*
 * Collects a six-digit payment PIN from a custom number keyboard and sends it to the server as the
 * old password before the new one is set. Keyboard callbacks push or pop digits on a stack, and
 * after each change the six boxes are redrawn from that stack. Reaching the sixth digit submits
 * the PIN. Success opens UserDiamoSetPasswordActivity with the old PIN and the caller saved in
 * start, while a failure shows the server message. initFirst must run before any keyboard
 * callback, because it creates the stack and fills the box list.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserDiamoChangePasswordBinding;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoPasswordCommonBean;
import cn.belrotec.score.module.mine.model.popwindow.UserDiamoRechangePopupWindow;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.widget.CustomNumKeyView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 修改支付密码界面
 */
public class UserDiamoChangePasswordActivity extends RBaseActivity<ActivityUserDiamoChangePasswordBinding> implements CustomNumKeyView.CallBack {

    /**
     * Mask drawn in a filled box while mIsPassword is true.
     */
    private static final String PASSWORD_NUMBER_SYMBOL = "●";
    /**
     * When false, refreshNumberViews shows the typed digits instead of the mask.
     */
    private boolean mIsPassword = true;
    private static Activity mPreActivity;
    /*
    已输入的密码数字栈
     */
    private Stack<String> mNumberStack;
    /**
     * Digit boxes in on-screen order; index i shows the i-th digit on the stack.
     */
    private List<TextView> mNumberViewList;
    private UserDiamoRechangePopupWindow userDiamoRechangePopupWindow;
    private UserDiamoCashBean userDiamoCashBean;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_diamo_change_password;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initFirst();

        mBinding.tvError.setText("");
    }
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    public static void start(Context context, Activity preActivity) {
        // The static field is set before launching and cleared in onDestroy, unless the screen is
        // only being recreated. While this screen exists, it holds the caller to hand on after a
        // successful check.
        mPreActivity = preActivity;
        toNextActivity(context, UserDiamoChangePasswordActivity.class, preActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            mPreActivity = null;
        }
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("修改支付密码");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initFirst() {
        // A fresh stack on every init, so no digits remain from before.
        mNumberStack = new Stack<String>();
        mBinding.keyboardview.setOnCallBack(this);
        mBinding.llFirst.setVisibility(View.VISIBLE);
        if (mNumberViewList == null) {
            mNumberViewList = new ArrayList<>();
        }
        // Each call appends six more views, so the box list holds six entries only when this runs
        // once per instance.
        mNumberViewList.add(mBinding.number1TextView);
        mNumberViewList.add(mBinding.number2TextView);
        mNumberViewList.add(mBinding.number3TextView);
        mNumberViewList.add(mBinding.number4TextView);
        mNumberViewList.add(mBinding.number5TextView);
        mNumberViewList.add(mBinding.number6TextView);
    }


    /*
    校验原支付密码，通过后跳转到UserDiamoSetPasswordActivity设置新密码
     */
    private void doDiamoCheckChangePassword(final String password) {
        // The PIN is kept only in this closure and in the bean handed to the next screen.
        DataRepository.getInstance().registerDiamoCheckChangePassword(password, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.tvError.setText("");
                UserDiamoPasswordCommonBean commonBean = new UserDiamoPasswordCommonBean();
                commonBean.setOldpassword(password);
                // The trailing 2 is passed through unchanged to UserDiamoSetPasswordActivity.start
                // together with the saved caller.
                UserDiamoSetPasswordActivity.start(UserDiamoChangePasswordActivity.this, mPreActivity, commonBean, 2);
            }

            @Override
            public boolean onFault(String result) throws JSONException {
                // The fault body is parsed as JSON, and an error message is shown only if it has a
                // "msg" key. Otherwise the stack stays full and the boxes stay filled until digits
                // are deleted.
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("msg")) {
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showShortToast(msg);
                    mBinding.tvError.setText(msg);
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false: empty, then a
     * length other than 11, then MobileUtils.checkPhone.
     */
    private boolean checkPhoneNum(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShortToast("手机号为空!");
            return false;
        }
        if (phoneNum.length() != 11) {
            Toast.makeText(this, "手机号错误!",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!MobileUtils.checkPhone(phoneNum)) {
            Toast.makeText(this, "手机号不正确!",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void clickNum(String number) {
        // Further keys are ignored once six digits are held, so a full PIN can only change after a
        // delete.
        if (mNumberStack.size() + 1 > 6) {
            return;
        }
        mNumberStack.push(number);
        refreshNumberViews(mNumberStack);
        // Digits are joined from the bottom of the stack up, which is typing order. For example,
        // pressing 1, 2, 3, 4, 5, 6 sends "123456". Deleting one digit and typing another submits
        // again.
        if (mNumberStack.size() == 6) {
            String result = "";
            Iterator<String> numberIterator = mNumberStack.iterator();
            while (numberIterator.hasNext()) {
                String item = numberIterator.next();
                result += item;
            }
            doDiamoCheckChangePassword(result);
        }
    }

    @Override
    public void deleteNum() {
        if (mNumberStack.empty()) {
            return;
        }
        if (mNumberStack.size() > 6) {
            return;
        }
        mNumberStack.pop();
        refreshNumberViews(mNumberStack);
    }

    /**
     * Every box is redrawn on each call. Boxes below the stack size get the mask or the digit, and
     * the rest are cleared.
     */
    public void refreshNumberViews(final Stack<String> numberSet) {
        int size = mNumberViewList.size();
        for (int i = 0; i < size; i++) {
            if (i < numberSet.size()) {
                if (mIsPassword) {
                    mNumberViewList.get(i).setText(PASSWORD_NUMBER_SYMBOL);
                } else {
                    mNumberViewList.get(i).setText(numberSet.get(i));
                }
            } else {
                mNumberViewList.get(i).setText("");
            }
        }
    }
}
