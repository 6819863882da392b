/*
 * Runs a two-step password reset screen: step 0 shows the phone entry panel, step 1 shows the
 * masked number with the code and new password fields. The starting step arrives as a string
 * through start and is parsed into viewType, which the back button, the next button and
 * updateLoginType all read or change. Sending a code calls the SMS endpoint and feeds the server's
 * countdown, in seconds, into a CountDownTimer that locks the send button. Confirming repeats the
 * phone check, checks the code and password, then calls the reset endpoint and closes the screen
 * on success.
 */
package cn.belrotec.score.module.mine.model.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityForgetPasswordBinding;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends RBaseActivity<ActivityForgetPasswordBinding> implements View.OnClickListener {

    /**
     * Kept so countTime can reuse it and onDestroy can cancel it; null while no countdown exists.
     */
    private CountDownTimer timer;
    private int viewType=0;//0 输入手机号；1 下一步

    /**
     * The type is stored under the same key that initEventAndData reads back, so both must stay in
     * step; it must parse as an int, for example "1" opens directly on the reset panel.
     */
    public static void start(Context context, Activity activity, String type) {
        putParmToNextPage("USER_FORGET_TYPE",type);
        toNextActivity(context, ForgetPasswordActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // parseInt throws on a missing or non-numeric value; any value other than 0 shows the
        // reset panel in updateLoginType, but only 1 lets the back button return to the phone
        // panel.
        this.viewType = Integer.parseInt((String)getValueFromPrePage("USER_FORGET_TYPE"));
        initTitleBar();
        initListen();
        updateLoginType();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish callbacks, which write to this activity's
        // binding.
        if (timer!=null)
        timer.cancel();
        super.onDestroy();
    }

    private void initTitleBar() {
        mBinding.toobar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the reset step back slides the phone panel in instead of leaving;
                // switchAnimation receives 1 before viewType is reset, so it picks the left-in and
                // right-out animations.
                if (viewType ==1){
                    switchAnimation(viewType,mBinding.llFirst,mBinding.llNext);
                    viewType = 0;
                }
                else{
                    finish();
                }
            }
        });
        mBinding.toobar.tvToolbarTitle.setText("忘记密码");
        mBinding.toobar.tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.btnNext.setOnClickListener(this);
        mBinding.tvSendCode.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    /**
     * 根据当前步骤显示输入手机号页面或重置密码页面
     */
    private void updateLoginType() {
        mBinding.llFirst.setVisibility(viewType == 0 ? View.VISIBLE : View.GONE);
        mBinding.llNext.setVisibility(viewType == 0 ? View.GONE : View.VISIBLE);

        if (viewType == 1) {
            String phone = mBinding.etInputPhone.getText().toString();
            // The number shown is read from the phone panel's field, the same field the send and
            // confirm buttons read.
            mBinding.tvPhone.setText(MobileUtils.hideMiddleMobile(phone));
        }
    }


    @Override
    public void onClick(View view) {
        // These are separate ifs, but a click matches at most one of the three views, so only one
        // branch runs.
        if (view == mBinding.tvSendCode) {
            String phone = mBinding.etInputPhone.getText().toString();
            if (!checkPhoneNum(phone)) return;
            // The countdown starts only once the server answers with success.
            doSmsCodeRequest(phone,2);
        }
        if (view == mBinding.btnNext) {
            String phone = mBinding.etInputPhone.getText().toString();
            if (!checkPhoneNum(phone)) return;
            // viewType is still 0 here, so the reset panel enters with push_right_in while the
            // phone panel leaves with push_left_out.
            switchAnimation(viewType, mBinding.llNext, mBinding.llFirst);
            viewType = 1;
            mBinding.tvPhone.setText(MobileUtils.hideMiddleMobile(phone));
        }
        if (view == mBinding.btnConfirm) {
            // The phone is validated again because it is read from the field at confirm time, not
            // from what was checked on next.
            String phone = mBinding.etInputPhone.getText().toString();
            if (!checkPhoneNum(phone)) return;
            String code = mBinding.etInputVerify.getText().toString();
            if (code.length() == 0) {
                Toast.makeText(this, "验证码为空", Toast.LENGTH_SHORT).show();
                return;
            }
            String pwd = mBinding.etInputPassword.getText().toString();
            // The request stops when ischeckPassword returns true; any message for that case comes
            // from StringUtils.
            if (StringUtils.ischeckPassword(pwd)) return;

            doResetPasswordRequest(phone,code,pwd);
        }
    }

    /**
     * 切换动画
     * @param viewType
     * @param showView
     * @param hideView
     */
    private void switchAnimation(int viewType, final View showView, final View hideView) {
        // viewType 0 uses the right-in and left-out pair; any other value uses the mirrored
        // left-in and right-out pair.
        Animation ani1 = AnimationUtils.loadAnimation(this, viewType == 0 ? R.anim.fragment_push_right_in : R.anim.fragment_push_left_in);
        showView.startAnimation(ani1);
        ani1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The incoming view becomes visible only when its animation starts.
                showView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showView.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        Animation ani2 = AnimationUtils.loadAnimation(this, viewType == 0 ? R.anim.fragment_push_left_out : R.anim.fragment_push_right_out);
        hideView.startAnimation(ani2);
        ani2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                hideView.clearAnimation();
                // The outgoing view stays visible while it slides out and is set to GONE only
                // after the animation ends.
                hideView.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 发送验证码后开始倒计时
     * @param duration
     */
    private void countTime(long duration){
        // The timer is built on the first call and again after it finishes, so each send uses the
        // countdown the server sent.
        if (timer==null) {
            // Ticks once per second; duration is in milliseconds, for example a server countdown
            // of 60 becomes 60000.
            timer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvSendCode.setEnabled(false);
                    // Integer division rounds down, so 59400 ms left shows 59秒.
                    mBinding.tvSendCode.setText((millisUntilFinished / 1000) + "秒");
                }

                @Override
                public void onFinish() {
                    mBinding.tvSendCode.setEnabled(true);
                    mBinding.tvSendCode.setText("获取验证码");
                    timer = null;
                }
            };
        }
        timer.start();
    }

    /**
     * 检验电话位数
     * @param phone
     * @return
     */
    private boolean checkPhoneNum(String phone){
        boolean isValide=true;
        // Length is checked first, so an empty or short number gets the digit-count message and
        // never reaches checkPhone.
        if (phone.length() != 11) {
            isValide=false;
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return isValide;
        }
        if (!MobileUtils.checkPhone(phone)){
            isValide=false;
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
        }
        return isValide;
    }


    /**
     * 获取验证码
     * @param phone
     * @param type
     */
    private void doSmsCodeRequest(String phone,int type){
        DataRepository.getInstance().registerFootballSmsSend(phone, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject=new JSONObject(result);
                // getString throws JSONException if countdown is missing, and parseLong throws if
                // it is not a whole number; the value is in seconds.
                String countdown=jsonObject.getString("countdown");
                countTime(Long.parseLong(countdown)*1000);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // This callback only returns false; no countdown starts on failure, so the send
                // button stays enabled.
                return false;
            }
        },this));
    }

    /**
     * 重置新密码
     * @param phone
     * @param code
     * @param pwd
     */
    private void doResetPasswordRequest(String phone,String code,String pwd){
        DataRepository.getInstance().registerFootballLoginResetPassword(phone,code ,pwd, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Toast.makeText(ForgetPasswordActivity.this,"密码修改成功",Toast.LENGTH_SHORT).show();
                // The screen closes right after the success toast, so no step or timer state needs
                // resetting here.
                finish();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        },this));

    }
}
