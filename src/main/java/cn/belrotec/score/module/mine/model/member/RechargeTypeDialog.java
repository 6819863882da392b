/*
 * Shows a bottom-sheet fragment that displays an amount to pay and a set of payment-method
 * choices, and reports the chosen method to a registered listener. The host creates it with
 * getInstance, registers an OnBottomSheetListener, and calls showPayNum once the view exists.
 * showPayNum stores an id and fills the amount, coin and diamond labels from the cached user info.
 * Each option's click passes its method code and the stored id to the listener, then dismisses.
 * onStart runs after the dialog is shown and forces the sheet fully open at content height.
 */
package cn.belrotec.score.module.mine.model.member;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.module.datautils.DataUserInfo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet whose click handlers report a fixed payment code: 0 from AliPayText, 1 from
 * WeChatPayText, 2 from DiamoPayText, 3 from CoilPayText.
 */
public class RechargeTypeDialog extends BottomSheetDialogFragment {

    private View view;
    private Context mContext;

    private TextView PayNumText;
    private TextView WeChatPayText;
    private TextView AliPayText;
    //钻石支付
    private TextView DiamoPayText;
    private TextView CoilPayText;

    /**
     * Id handed in by showPayNum and echoed back unchanged as the listener's second argument;
     * stays 0 if showPayNum was never called.
     */
    private int showPayId = 0;

    public static RechargeTypeDialog getInstance() {
        return new RechargeTypeDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        Log.e("TAG", "onStart: ");
        super.onStart();
        // super.onStart has already shown the dialog, so its design_bottom_sheet container exists
        // here and the lookups below can find it.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();

        View idBottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Clears the container's default background so the inflated layout's own background shows
        // through.
        idBottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            //修改高度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(params);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // MATCH_PARENT is -1 here; together with STATE_EXPANDED the sheet opens fully rather
            // than at a partial peek.
            behavior.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        Log.e("TAG", "onCreateView: ");
        view = inflater.inflate(R.layout.dialog_recharge_type, container, false);

        initViews(view);
        return view;
    }

    private void initViews(View view) {
        PayNumText = view.findViewById(R.id.tv_pay_num);

        WeChatPayText = view.findViewById(R.id.tv_wechatpay);
        WeChatPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered the tap does nothing and the sheet stays open.
                if(bottomSheetListener!=null){
                    bottomSheetListener.setOnBottomSheetPay(1,showPayId);
                    dismiss();
                }
            }
        });
        AliPayText = view.findViewById(R.id. tv_alipay);
        AliPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bottomSheetListener!=null){
                    bottomSheetListener.setOnBottomSheetPay(0,showPayId);
                    dismiss();
                }
            }
        });
        DiamoPayText = view.findViewById(R.id. tv_diamopay);
        DiamoPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(DiamoPayText.getText().toString().contains("余额不足")){

                }

                if(bottomSheetListener!=null){
                    bottomSheetListener.setOnBottomSheetPay(2,showPayId);
                    dismiss();
                }
            }
        });
        // DiamoPayText is hidden when BaseApplication.simple_app is set, leaving three visible
        // options.
        if(BaseApplication.simple_app)
            DiamoPayText.setVisibility(View. GONE);
        else DiamoPayText.setVisibility(View. VISIBLE);
        CoilPayText = view.findViewById(R.id. tv_coilpay);
        CoilPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CoilPayText.getText().toString().contains("余额不足")){

                }

                if(bottomSheetListener!=null){
                    bottomSheetListener.setOnBottomSheetPay(3,showPayId);
                    dismiss();
                }
            }
        });
    }

    /**
     * Must run after onCreateView, because PayNumText and the other labels are only assigned in
     * initViews. num must parse as a float, otherwise Float.parseFloat throws; for example "12.5"
     * shows as ¥12.5 and is compared against both balances.
     */
    public void showPayNum(String num,int Id){
        showPayId = Id;
        PayNumText.setText(String.format("¥%s",num));
        updateVisible(Float.parseFloat(num));
    }

    /**
     * Reads coins and diamonds from the user info held by DataManagerCenter; both default to "0"
     * when that info or its bean is missing. A balance below num gets a grey insufficient-balance
     * suffix, otherwise a red suffix showing the balance. Example: coins "10" with num 12.5 gives
     * the insufficient text, while coins "20" shows a balance of 20.
     */
    private void updateVisible(Float num) {
        String coins = "0";
        String diamoNum = "0";

        DataUserInfo userInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
        if(userInfo!=null && userInfo.getUserInfoDataBean()!=null) {
            coins = userInfo.getUserInfoDataBean().getCoins();
            diamoNum = userInfo.getUserInfoDataBean().getDiamo();
        }
        // Only the diamond value is reset to "0" when empty; the coin string is passed to
        // Float.parseFloat as read.
        if(TextUtils.isEmpty(diamoNum))
            diamoNum = "0";

        if(Float.parseFloat(coins)<num){
            // Html.fromHtml turns the font tag into a colored span, so only the suffix is grey.
            CoilPayText.setText(Html.fromHtml("球币支付"+"<font color=\"#898989\">（余额不足）</font>"));
        }else {
            String txt = String.format("<font color=\"#F34B4A\">（余额:%s球币）</font>",coins);
            CoilPayText.setText(Html.fromHtml("球币支付"+txt));
        }

        if(Float.parseFloat(diamoNum)<num){
            DiamoPayText.setText(Html.fromHtml("钻石支付"+"<font color=\"#898989\">（余额不足）</font>"));
        }else {
            String txt = String.format("<font color=\"#F34B4A\">（余额:%s钻石）</font>",diamoNum);
            DiamoPayText.setText(Html.fromHtml("钻石支付"+txt));
        }
    }

    private OnBottomSheetListener bottomSheetListener;

    public void setBottomSheetListener(OnBottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }

    public interface OnBottomSheetListener {
        /**
         * PayWay is one of the codes 0 to 3 sent by the click handlers, and showId is the value
         * last passed to showPayNum.
         */
        void setOnBottomSheetPay(int PayWay,int showId);
    }
}
