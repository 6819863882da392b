/*
 * Shows the recharge agreement as formatted text inside the expert-help layout, with that layout's
 * image hidden and the text view shown instead. The toolbar offers only a back button and a title;
 * its menu entry is hidden.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertHelpBinding;
import cn.belrotec.score.utils.FileUtils;

/**
 * @Description：充值协议Activity
 */
public class RechargeProtocolActivity extends RBaseActivity<ActivityExpertHelpBinding> {


    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_help;
    }

    @Override
    protected void initEventAndData(@Nullable Bundle bundle) {
        initToolBar();

        // The shared layout holds both an image and a text view; only the text view is used here.
        mBinding.ivRule.setVisibility(View.GONE);
        mBinding.tvText.setVisibility(View.VISIBLE);
        // The agreement text comes from FileUtils.getJsonFile and is parsed as HTML with flag 0,
        // which is HtmlCompat.FROM_HTML_MODE_LEGACY.
        mBinding.tvText.setText(HtmlCompat.fromHtml(FileUtils.getJsonFile("充值协议.txt"), 0));
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, RechargeProtocolActivity.class, activity);
    }

    private void initToolBar() {
        // "#00000000" is fully transparent ARGB, so the back button shows no background color.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getToolBar().tvToolbarTitle.setText(R.string.rechangelicense_title);

        // The menu entry is hidden so that only back and the title remain.
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

}
