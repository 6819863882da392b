/*
 * Shows a full-screen popup for a six-digit masked PIN that confirms a diamond-to-coin exchange of
 * an amount set when the popup opens. showPopupWindows(int) stores the amount and clears any
 * earlier entry before toggling visibility. The keyboard callbacks push and pop digits on a stack,
 * which is repainted into six boxes after each change. When the sixth digit arrives, the amount is
 * checked. If it is positive, the PIN and amount go to the exchange request, whose success handler
 * updates cached diamonds and coins, broadcasts a user-info refresh and closes the popup. Outside
 * taps, the close text and the back key dismiss directly.
 */
package cn.belrotec.score.module.mine.model.diamocash.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoFindPasswordActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.widget.CustomNumKeyView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;

/**
 * 钻石兑换
 * */
public class UserDiamoRechangePasswordPopupWindow extends PopupWindow implements CustomNumKeyView.CallBack, View.OnClickListener {

    /*几位验证码*/
    private static final int NUMBER_COUNT = 6;
    /*是否以密码形式显示*/
    private boolean mIsPassword = true;
    /**
     * Inflated root view, used as the content view and as the anchor for showAtLocation.
     */
    private View popView;
    /*密码掩码符号*/
    private static final String PASSWORD_NUMBER_SYMBOL = "●";
    private Context context;
    /**
     * Amount for the next submission. The default 0 fails the positivity check in clickNum.
     */
    private int diamoNum = 0;

    //键盘view
    private CustomNumKeyView customNumKeyView;
    //1，2，3，4，5，6控件
    private TextView mNumber1TextView;
    private TextView mNumber2TextView;
    private TextView mNumber3TextView;
    private TextView mNumber4TextView;
    private TextView mNumber5TextView;
    private TextView mNumber6TextView;
    private TextView mForgetPasswordTv;//忘记密码
    private TextView mCloseTv;//关闭按钮
    //数字栈
    private Stack<String> mNumberStack;
    /**
     * The six digit boxes in display order, indexed in step with mNumberStack.
     */
    private List<TextView> mNumberViewList;

    public UserDiamoRechangePasswordPopupWindow(Activity context) {
        this.context = context;
        this.mNumberStack = new Stack<>();
        this.mNumberViewList = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //加载PopWindow
        popView = inflater.inflate(R.layout.popup_user_diamo_rechange_password, null);
        //关闭窗口
        popView.findViewById(R.id.popup_goods_noview).setOnClickListener(new CancelOnClickListener());
        // Consumes every key event; only a back-key ACTION_DOWN dismisses, so the up event does
        // not act again.
        popView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //返回键
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return true;
            }
        });

        //注册需要使用到的控件
        customNumKeyView =  popView.findViewById(R.id.keyboardview);
        // Registers this window for the keyboard's digit and delete callbacks.
        customNumKeyView.setOnCallBack(this);
        mNumber1TextView = popView.findViewById(R.id.number_1_textView);
        mNumber2TextView = popView.findViewById(R.id.number_2_textView);
        mNumber3TextView = popView.findViewById(R.id.number_3_textView);
        mNumber4TextView = popView.findViewById(R.id.number_4_textView);
        mNumber5TextView = popView.findViewById(R.id.number_5_textView);
        mNumber6TextView = popView.findViewById(R.id.number_6_textView);
        // This order ties the first entered digit to mNumber1TextView and so on.
        mNumberViewList.add(mNumber1TextView);
        mNumberViewList.add(mNumber2TextView);
        mNumberViewList.add(mNumber3TextView);
        mNumberViewList.add(mNumber4TextView);
        mNumberViewList.add(mNumber5TextView);
        mNumberViewList.add(mNumber6TextView);

        //通过打开忘记密码页面
        mForgetPasswordTv = popView.findViewById(R.id.tv_forget);
        mForgetPasswordTv.setOnClickListener(this);
        //关闭按钮
        mCloseTv = popView.findViewById(R.id.tv_close);
        mCloseTv.setOnClickListener(this);

        //设置弹窗
        this.setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setOutsideTouchable(false);
    }

    /**
     * 显示popWindow
     */
    private void showPopupWindows() {
        //弹出页面
        if (!this.isShowing()) {
            // Toggle: a call while the popup is showing closes it instead.
            this.showAtLocation(this.popView, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }
    /**
     * 显示popWindow
     */
    public void showPopupWindows(int diamoNum) {
        // The amount must be stored before the sixth digit arrives, because clickNum reads it at
        // that moment.
        this.diamoNum = diamoNum;
        //清除密码数据
        clearnNumber();
        //弹出页面
        showPopupWindows();
    }
    /**
    * 点击数字
    * */
    @Override
    public void clickNum(String number) {
        // Ignores input once six digits are held, so the stack never exceeds NUMBER_COUNT.
        if (mNumberStack.size() + 1 > NUMBER_COUNT) {
            return;
        }
        mNumberStack.push(number);
        refreshNumberViews(mNumberStack);
        if (mNumberStack.size() == NUMBER_COUNT) {
            // With an amount of zero or less, a toast is shown and nothing is sent. The six digits
            // remain, so further presses are ignored until one is deleted or the entry is cleared.
            if(diamoNum<=0){
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }
            //拼接密码
            String onceCode = "";
            // Iteration runs in entry order, so pressing 1,2,3,4,5,6 joins to "123456".
            Iterator<String> i = mNumberStack.iterator();   // 获得迭代器
            while (i.hasNext()) {                            // 判断是否有下一个
                 onceCode +=i.next();
            }
            //使用道具接口
            doExchangeDiamoRequest(diamoNum,onceCode);
        }
    }

    //删除数字
    @Override
    public void deleteNum() {
        //没有数据点删除无效
        if (mNumberStack.empty() || mNumberStack.size() > NUMBER_COUNT) {
            return;
        }
        // Pops the last entered digit; the refresh then blanks its box.
        mNumberStack.pop();
        refreshNumberViews(mNumberStack);
    }

    //清楚密码数据
    public void clearnNumber() {
        // Empties the stack and blanks all boxes; called on each opening so an old PIN never
        // carries over.
        mNumberStack.clear();
        refreshNumberViews(mNumberStack);
    }

    //点击响应事件
    @Override
    public void onClick(View v) {
        if (v == mForgetPasswordTv) {
            // The cast relies on the constructor having received an Activity. The popup stays
            // open.
            UserDiamoFindPasswordActivity.start(context,(Activity) context);
        }
        //关闭窗口
        if (v == mCloseTv) {
            dismiss();
        }
    }

    //绑定的事件
    public interface OnButtonClickListener {
        void setOnItemClick(Object object);
    }

    //close this window
    public class CancelOnClickListener implements View.OnClickListener {

        public CancelOnClickListener() {
        }

        public void onClick(View v) {
            // Attached to the layout's outside area; dismisses directly.
            dismiss();
        }
    }

    //钻石兑换金币请求
    private void doExchangeDiamoRequest(final int diamoNum, String passWord){
        // Sends the amount and the joined PIN. The success handler applies the updates below in
        // order and closes the window last.
        DataRepository.getInstance().registerFootballPropExchangeCoins(diamoNum, passWord,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                //个人数据数据
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                //增加金币扣除钻石
                userInfoDataBean.setDiamo(NumberFormatUtils.subtractDecimals(userInfoDataBean.getDiamo(),String.valueOf(diamoNum)));
                userInfoDataBean.setCoins(NumberFormatUtils.addDecimals(userInfoDataBean.getCoins(),String.valueOf(diamoNum)));
                //通知刷新界面的消息
                StoneMessage StoneMessage = new StoneMessage();
                // Posts RefrashUserInfo to the MatchMain receiver so that views showing the
                // balances redraw from the updated bean.
                StoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, StoneMessage);
                // Closing only on success leaves the popup and its entry in place after a failed
                // request.
                UserDiamoRechangePasswordPopupWindow.this.dismiss();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }
        },context, false));
    }

    //从数据容器中取出指定类型的数据
    protected <T> T getBaseData(String GoldId, Class<T> cls) {
        // Returns the stored object cast to cls, or null when the id holds nothing or an object of
        // another type, so no ClassCastException is thrown.
        T t = null;
        Object object = DataManagerCenter.getInstance().GetData(GoldId);
        if (cls.isInstance(object)) {
            t = cls.cast(object);
        }
        return t;
    }

    /*
    * 刷新数字框数值
    * */
    public void refreshNumberViews(Stack<String> mNumberStack) {
        // Boxes below the stack size show the mask symbol, or the digit when mIsPassword is false,
        // and the others are blanked. With four digits, boxes 0–3 show ● and boxes 4–5 are empty.
        int count = mNumberViewList.size();
        for (int i = 0; i < count; i++) {
            if (i < mNumberStack.size()) {
                String text;
                if (mIsPassword) {
                    text = PASSWORD_NUMBER_SYMBOL;
                    mNumberViewList.get(i).setText(text);
                } else {
                    text = mNumberStack.get(i);
                    mNumberViewList.get(i).setText(text);
                }

            } else {
                mNumberViewList.get(i).setText("");
            }
        }
    }
}
