/*
 * Collects a six-digit password twice on a custom number keypad, then sends it to the server as a
 * first-time set, a forgotten-password reset or a change, depending on the type the launching
 * screen passes. Each of the two entry panels keeps its digits in its own stack, mirrored into six
 * TextViews as mask symbols. Filling the first stack slides in the confirmation panel, and filling
 * the second compares both strings before choosing a request. selectType records the visible panel
 * and decides what back does. After a successful request the success panel shows, and leaving it
 * broadcasts a refresh message and opens a screen chosen by the launcher's class name.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityDiamoSetPasswordBinding;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoPasswordCommonBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.widget.CustomNumKeyView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDiamoSetPasswordActivity extends RBaseActivity<ActivityDiamoSetPasswordBinding> implements View.OnClickListener {

    /**
     * Digits per password; it caps both stacks and matches the six TextViews that initFirst and
     * initNext register per panel.
     */
    private static final int NUMBER_COUNT = 6;
    private static final String PASSWORD_NUMBER_SYMBOL = "●";
    /**
     * Read by both refresh methods to choose between the mask symbol and the typed digit.
     */
    private boolean mIsPassword = true;

    /**
     * Digits in typing order; Stack iterates from bottom to top, so joining it in iteration order
     * rebuilds the typed sequence.
     */
    private Stack<String> mNumberStack;
    private Stack<String> mNumberNextStack;
    /**
     * Index i shows the i-th digit of the matching stack, so the add order in initFirst and
     * initNext is the display order.
     */
    private List<TextView> mNumberViewList;
    private List<TextView> mNumberViewNextList;

    /**
     * Static so the start methods can hand over the launching screen. jumpLogin uses it to pick
     * where to go after success, and onDestroy clears it unless the screen is only being recreated.
     */
    private static Activity mPreActivity;

    /**
     * Written only through updateView and read by swichBackType.
     */
    private int selectType = 0;//0 第一次 1第二次 2跳转

    /**
     * Values above zero also require the bean read in initEventAndData.
     */
    private int type = 0;//0 1 2 0首次设置密码 1第一次忘记密码 2第一次修改密码
    private UserDiamoPasswordCommonBean userDiamoPasswordCommonBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_set_password;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Both start methods store the type as a decimal string, so for example "2" parses to 2
        // for the change flow.
        type = Integer.parseInt(getStringFromPrePage("DIAMOPASSWORD_TYPE"));
        // Only the forget (1) and change (2) flows carry the bean; the first-time flow (0) has
        // none.
        if (type > 0) {
            Object obj = this.getValueFromPrePage("DIAMOPASSWORD_INFO");
            userDiamoPasswordCommonBean = (UserDiamoPasswordCommonBean) obj;
        }

        // Order matters: initListen creates the stacks the key callbacks use, and initFirst and
        // initNext fill the view lists the refresh methods index.
        initToolBar();
        initListen();
        initFirst();
        initNext();
        initJump();
    }

    private void initJump() {
        // The success panel stays hidden until a request succeeds; only its text depends on the
        // flow.
        mBinding.llJumpSetting.setVisibility(View.GONE);
        if (type == 1 || type == 2) {
            mBinding.tvTipInfo.setText("修改密码成功");
        } else {
            mBinding.tvTipInfo.setText("设置密码成功");
        }
    }

    /**
     * Launcher for first-time setup: type "0" and no bean.
     */
    public static void start(Context context, Activity preActivity) {
        mPreActivity = preActivity;
        putParmToNextPage("DIAMOPASSWORD_TYPE", "0");
        toNextActivity(context, UserDiamoSetPasswordActivity.class, preActivity);
    }

    /**
     * Launcher for the forget (1) or change (2) flow; the bean supplies code and idcard, or the
     * old password.
     */
    public static void start(Context context, Activity preActivity, UserDiamoPasswordCommonBean data, int type) {
        mPreActivity = preActivity;
        putParmToNextPage("DIAMOPASSWORD_INFO", data);
        putParmToNextPage("DIAMOPASSWORD_TYPE", "" + type);
        toNextActivity(context, UserDiamoSetPasswordActivity.class, preActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a configuration change the static launcher reference is kept, so the recreated screen
        // can still route in jumpLogin.
        if (!isChangingConfigurations()) {
            mPreActivity = null;
        }
    }

    private void initToolBar() {
        // Toolbar back shares the panel-aware logic used by the system back key.
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swichBackType();
            }
        });
        getToolBar().tvToolbarTitle.setText("设置新密码");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mNumberStack = new Stack<>();
        mNumberNextStack = new Stack<>();

        mBinding.btnReturnSetting.setOnClickListener(this);

        mBinding.keyboardview.setOnCallBack(new CustomNumKeyView.CallBack() {
            @Override
            public void clickNum(String value) {
                // Once six digits are held, further keys are ignored.
                if (mNumberStack.size() + 1 > NUMBER_COUNT) {

                } else {
                    mNumberStack.push(value);
                    refreshNumberViews(mNumberStack);
                    // The sixth digit switches panels at once; updateView(1) empties the
                    // confirmation stack, so confirmation always starts blank, even after going
                    // back and retyping.
                    if (mNumberStack.size() == NUMBER_COUNT) {
                        ViewActionUtils.switchRightToLeftAni(UserDiamoSetPasswordActivity.this, true, mBinding.llNext, mBinding.llFirst);
                        updateView(1);
                    }
                }


            }

            @Override
            public void deleteNum() {
                // Deleting with nothing entered is ignored.
                if (mNumberStack.empty() || mNumberStack.size() > NUMBER_COUNT) {

                } else {
                    mNumberStack.pop();
                    refreshNumberViews(mNumberStack);
                }


            }
        });
        mBinding.keyboardview1.setOnCallBack(new CustomNumKeyView.CallBack() {
            @Override
            public void clickNum(String value) {

                if (mNumberNextStack.size() + 1 > NUMBER_COUNT) {

                } else {
                    mNumberNextStack.push(value);
                    refreshNumberNextViews(mNumberNextStack);
                    if (mNumberNextStack.size() == NUMBER_COUNT) {
                        // Pushing 1,2,3,4,5,6 joins to "123456" here.
                        String numberone = "";
                        Iterator iterone = mNumberStack.iterator();
                        while (iterone.hasNext()) {
                            String Element = (String) iterone.next();
                            numberone = numberone + Element;
                        }
                        String numbertwo = "";
                        Iterator iter = mNumberNextStack.iterator();
                        while (iter.hasNext()) {
                            String Element = (String) iter.next();
                            numbertwo = numbertwo + Element;
                        }
                        // On a mismatch only a toast appears; the full confirmation stack then
                        // ignores more digits until the user deletes or goes back.
                        if (numberone.equals(numbertwo)) {
                            if (type == 0) {
                                // The matched string is sent as both password and confirmation.
                                doDiamoSetPasswordResquest(numberone, numbertwo);
                            } else if (type == 1) {
                                // Without the bean there is no code, idcard or old password to
                                // send, so no request is made.
                                if (userDiamoPasswordCommonBean == null) {
                                    ToastUtils.showShortToast("系统错误，数据为空");
                                    return;
                                }
                                doDiamoForgetPasswordResquest(userDiamoPasswordCommonBean.getCode(), userDiamoPasswordCommonBean.getIdcard(), numberone, numbertwo);
                            } else if (type == 2) {
                                if (userDiamoPasswordCommonBean == null) {
                                    ToastUtils.showShortToast("系统错误，数据为空");
                                    return;
                                }
                                doDiamoChangePasswordResquest(userDiamoPasswordCommonBean.getOldpassword(), numberone, numbertwo);
                            }


                        } else {
                            ToastUtils.showShortToast("两次输入密码不一致");
                            return;
                        }
                    }
                }

            }

            @Override
            public void deleteNum() {
                if (mNumberNextStack.empty() || mNumberNextStack.size() > NUMBER_COUNT) {

                } else {
                    mNumberNextStack.pop();
                    refreshNumberNextViews(mNumberNextStack);
                }
            }
        });
    }

    private void initFirst() {

        mBinding.llFirst.setVisibility(View.VISIBLE);
        // Each call appends six views; the refresh loops cover the whole list size.
        if (mNumberViewList == null) {
            mNumberViewList = new ArrayList<>();
        }

        mNumberViewList.add(mBinding.number1TextView);
        mNumberViewList.add(mBinding.number2TextView);
        mNumberViewList.add(mBinding.number3TextView);
        mNumberViewList.add(mBinding.number4TextView);
        mNumberViewList.add(mBinding.number5TextView);
        mNumberViewList.add(mBinding.number6TextView);

    }

    private void initNext() {
        mBinding.llNext.setVisibility(View.GONE);
        if (mNumberViewNextList == null) {
            mNumberViewNextList = new ArrayList<>();
        }

        mNumberViewNextList.add(mBinding.number11TextView);
        mNumberViewNextList.add(mBinding.number21TextView);
        mNumberViewNextList.add(mBinding.number31TextView);
        mNumberViewNextList.add(mBinding.number41TextView);
        mNumberViewNextList.add(mBinding.number51TextView);
        mNumberViewNextList.add(mBinding.number61TextView);

    }

    /**
     * Slots below the stack size show the mask (or digit), the rest are blanked; with three
     * digits, slots 0 to 2 show the mask and 3 to 5 are empty.
     */
    public void refreshNumberViews(Stack<String> stack) {
        int size = mNumberViewList.size();
        String content = null;

        for (int i = 0; i < size; i++) {
            if (i < stack.size()) {
                if (mIsPassword) {
                    content = PASSWORD_NUMBER_SYMBOL;
                } else {
                    content = stack.get(i);
                }
                mNumberViewList.get(i).setText(content);
            } else {
                mNumberViewList.get(i).setText("");
            }
        }
    }

    /**
     * Same slot rule as refreshNumberViews, applied to the confirmation panel.
     */
    public void refreshNumberNextViews(Stack<String> stack) {
        int size = mNumberViewNextList.size();
        String content = null;

        for (int i = 0; i < size; i++) {
            if (i < stack.size()) {
                if (mIsPassword) {
                    content = PASSWORD_NUMBER_SYMBOL;
                } else {
                    content = stack.get(i);
                }
                mNumberViewNextList.get(i).setText(content);
            } else {
                mNumberViewNextList.get(i).setText("");
            }

        }
    }

    @Override
    public void onBackPressed() {
        swichBackType();
    }

    /**
     * From confirmation, slides back to the first panel and clears it so the user retypes from
     * scratch; from the first panel the screen closes; from success it routes like the return
     * button.
     */
    private void swichBackType() {
        if (selectType == 1) {
            ViewActionUtils.switchRightToLeftAni(this, false, mBinding.llFirst, mBinding.llNext);
            updateView(0);
        } else if (selectType == 0) {
            finish();
        } else {
            jumpLogin();
        }
    }

    /**
     * The parameter shadows the type field; here it is the panel index. Panel 0 clears the first
     * stack, panels 1 and 2 clear the confirmation stack and the error text.
     */
    private void updateView(int type) {
        selectType = type;
        // The menu text is blank only on the success panel.
        getToolBar().tvToolbarMenu.setText(type == 2 ? "" : "下一步");
        if (type == 0) {
            clearnFirstNumber();
        } else {
            clearnNextNumber();
            mBinding.tvError.setText("");
        }
    }

    private void jumpLogin() {
        // Posts to the MatchMain channel a message whose param "1" marks that a password now
        // exists.
        StoneMessage message = new StoneMessage();
        message.param = "1";
        message.messageId = MesssageId.DiamoPasswordEvent.REFRESH_PASSWORD_HAS;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        // Routes by the launcher's simple class name; a name that matches none of the three just
        // closes this screen.
        String actityName = mPreActivity.getClass().getSimpleName();
        if ("UserDiamoRechangeActivity".equals(actityName)) {
            UserDiamoRechangeActivity.start(this, this);
        } else if ("UserDiamoCashSettingActivity".equals(actityName)) {
            // The cash setting screen gets a new bean with password_has set to 1 so it opens as
            // already having a password.
            UserDiamoCashBean userDiamoCashBean = new UserDiamoCashBean();
            userDiamoCashBean.setPassword_has(1);
            UserDiamoCashSettingActivity.start(this, this, userDiamoCashBean);
        } else if ("UserDiamoCashActivity".equals(actityName)) {
            UserDiamoCashActivity.start(this, this);
        }
        finish();

    }

    private void doDiamoSetPasswordResquest(final String password, final String surePassword) {
        // On success the success panel slides in and updateView(2) makes back call jumpLogin.
        DataRepository.getInstance().registerDiamoSetPassword(password, surePassword, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ViewActionUtils.switchRightToLeftAni(UserDiamoSetPasswordActivity.this, true, mBinding.llJumpSetting, mBinding.llNext);
                updateView(2);
            }

            @Override
            public boolean onFault(String message) {
                // The fault text is parsed as JSON and its "msg" shown in tvError and a toast; if
                // parsing fails the raw text is toasted. Both paths return true.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(message);
                    String msg = jsonObject.getString("msg");
                    mBinding.tvError.setText(msg);
                    ToastUtils.showShortToast(msg);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(message);
                    return true;
                }
            }

            @Override
            public void onEnd() {

            }

        }, UserDiamoSetPasswordActivity.this, false));

    }

    private void doDiamoForgetPasswordResquest(String code, String idcard, final String password, final String surePassword) {
        // The code and idcard come from the bean checked before this call.
        DataRepository.getInstance().registerDiamoForgetPassword(code, idcard, password, surePassword, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ViewActionUtils.switchRightToLeftAni(UserDiamoSetPasswordActivity.this, true, mBinding.llJumpSetting, mBinding.llNext);
                updateView(2);
            }

            @Override
            public boolean onFault(String message) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(message);
                    String msg = jsonObject.getString("msg");
                    mBinding.tvError.setText(msg);
                    ToastUtils.showShortToast(msg);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(message);
                    return true;
                }
            }

            @Override
            public void onEnd() {

            }

        }, UserDiamoSetPasswordActivity.this, false));

    }

    private void doDiamoChangePasswordResquest(String oldpassword, final String password, final String surePassword) {
        // The old password comes from the bean checked before this call.
        DataRepository.getInstance().registerDiamoChangePassword(oldpassword, password, surePassword, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ViewActionUtils.switchRightToLeftAni(UserDiamoSetPasswordActivity.this, true, mBinding.llJumpSetting, mBinding.llNext);
                updateView(2);
            }

            @Override
            public boolean onFault(String message) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(message);
                    String msg = jsonObject.getString("msg");
                    mBinding.tvError.setText(msg);
                    ToastUtils.showShortToast(msg);
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(message);
                    return true;
                }
            }

            @Override
            public void onEnd() {

            }

        }, UserDiamoSetPasswordActivity.this, false));

    }


    @Override
    public void onClick(View v) {
        // The return button sits on the success panel, so this is reached only after a successful
        // request.
        if (v == mBinding.btnReturnSetting) {
            jumpLogin();
        }

    }

    /**
     * Empties the first stack and blanks its six views together so they stay in step.
     */
    public void clearnFirstNumber() {
        mNumberStack.clear();
        refreshNumberViews(mNumberStack);
    }

    public void clearnNextNumber() {
        mNumberNextStack.clear();
        refreshNumberNextViews(mNumberNextStack);
    }
}
