/*
 * Shows the privacy agreement text from the bundled file "隐私协议.txt", rendered as legacy-mode HTML
 * in the expert-help layout with its rule image hidden and the text view shown. The toolbar gets a
 * transparent back button that finishes the activity, the privacy title, and a hidden menu.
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

public class LoginPrivacylActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_help;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();

        mBinding.ivRule.setVisibility(View.GONE);
        mBinding.tvText.setVisibility(View.VISIBLE);
        String jsonStr;
        // The file content is parsed as HTML, so markup in it controls the formatting.
        jsonStr = FileUtils.getJsonFile("隐私协议.txt");
        mBinding.tvText.setText(HtmlCompat.fromHtml(jsonStr, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void start(Context context, Activity app) {
        toNextActivity(context, LoginPrivacylActivity.class, app);
    }

    private void initToolBar() {
        // "#00000000" is fully transparent ARGB, so only the back icon is visible.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(R.string.loginprivacylactivity_title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }
}
