/*
 * Shows the details of one withdrawal. start stores the record id for the next page, and
 * initEventAndData reads it back, parses it as an int and requests that record. The success
 * callback parses the response into UserDiamoCashInfoBean. updateView fills in the remark, apply
 * time and apply type, then updateState sets the step indicators' icons, text colours and label
 * from the status code.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityDiamoCashInfoBinding;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashInfoBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import org.json.JSONException;

/**
 * 钻石提现详情界面
 */

public class UserDiamoCashInfoActivity extends RBaseActivity<ActivityDiamoCashInfoBinding> {


    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_cash_info;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        this.initToolBar();
        // The key must match the one written in start.
        String mId = getStringFromPrePage("DIAMO_CASH_INFO_ID");
        try {
            // If the id is missing or not a number, parseInt throws, the exception is swallowed
            // and no request is sent. The layout keeps its defaults.
            this.doFootballDiamoCashInfoResquest(Integer.parseInt(mId));
        } catch (Exception e) {

        }
    }


    /**
     * The id travels as a string and must parse as an int, or no request is sent.
     */
    public static void start(Context formP, Activity prePage, String mId) {
        putParmToNextPage("DIAMO_CASH_INFO_ID", mId);
        toNextActivity(formP, UserDiamoCashInfoActivity.class, prePage);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDiamoCashInfoActivity.this.finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("提现详情");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void doFootballDiamoCashInfoResquest(int mId) {
        DataRepository.getInstance().registerFootballPropDiamoWithdrawInfo(mId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Unlike the list screen, the result is parsed as a single JSON object, not an
                // array.
                UserDiamoCashInfoBean data = GsonUtils.fromJson(result, UserDiamoCashInfoBean.class);
                updateView(data);
            }

            @Override
            public boolean onFault(String errorMsg) {
                // On failure nothing on the screen is changed.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this, false));
    }

    //更新界面信息
    private void updateView(UserDiamoCashInfoBean data) {
        // TextUtils.isEmpty treats null like an empty string, so the remark row is hidden in both
        // cases.
        mBinding.llMark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
        mBinding.tvMark.setText(data.getRemark());
        mBinding.tvApplyTime.setText(data.getApply_time());
        mBinding.tvApplyCard.setText(data.getApply_type());

        // The status is a string code, matched as text in updateState.
        updateState(data.getStatus());
    }

    private void updateState(String mState) {
        // A code other than "0" to "4" matches no case, and the indicators keep their layout
        // state.
        switch (mState) {
            // Status "0" highlights only the first step and shows the success label on step two.
            case "0":
                mBinding.ivState1.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState1.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvState2.setText("审核成功");
                break;
            // Status "1" marks all four steps with diamond_pic27, and only the fourth step's text
            // is red.
            case "1":
                mBinding.ivState1.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState1.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivState2.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState2.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivState3.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState3.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivState4.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState4.setTextColor(Color.RED);
                mBinding.tvState2.setText("审核成功");
                break;
            // Status "2" marks step two with diamond_pic26 and grey text.
            case "2":
                mBinding.ivState1.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState1.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivState2.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic26));
                mBinding.tvState2.setTextColor(Color.parseColor("#898989"));
                mBinding.tvState2.setText("审核成功");
                break;
            // Status "3" marks the first two steps with diamond_pic27 and white text.
            case "3":
                mBinding.ivState1.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState1.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivState2.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState2.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvState2.setText("审核成功");
                break;
            case "4": //4驳回；
                // Step two uses diamond_pic26 with red text and the rejection label.
                mBinding.ivState1.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic27));
                mBinding.tvState1.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivState2.setImageDrawable(getResources().getDrawable(R.drawable.diamond_pic26));
                mBinding.tvState2.setTextColor(Color.RED);
                mBinding.tvState2.setText("申请驳回");
                break;

        }
    }



}
