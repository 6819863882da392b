/*
 * Shows the user service terms by reusing the expert-help layout. The rule image is hidden, and
 * the text view is filled with the bundled terms file rendered as HTML. The toolbar gets a back
 * button that closes the page, a title from resources and no menu.
 */
package cn.belrotec.score.module.mine.model.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertHelpBinding;
import cn.belrotec.score.utils.FileUtils;

/**
 * 描述:用户服务条款
 */
public class LoginProtocolActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    public static void start(Context context, Activity lastActivity) {
        RBaseActivity.toNextActivity(context, LoginProtocolActivity.class, lastActivity);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_help;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        mBinding.ivRule.setVisibility(View.GONE);
        mBinding.tvText.setVisibility(View.VISIBLE);
        // FileUtils.getJsonFile reads the file, and HtmlCompat renders it with flags 0, the legacy
        // mode, so tags in the text become styled spans instead of literal markup.
        mBinding.tvText.setText(HtmlCompat.fromHtml(FileUtils.getJsonFile("用户服务条款.txt"), 0));
    }

    private void initToolBar() {
        // "#00000000" has alpha zero, so the back icon's background is fully transparent.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(R.string.loginprotocolactivity_title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

}
