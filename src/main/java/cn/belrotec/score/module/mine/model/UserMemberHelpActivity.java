/*
 * Displays the membership service agreement. The screen reuses the expert-help layout: it hides
 * the rule image, shows the text view and fills it with a bundled text file read through FileUtils
 * and rendered as HTML. The toolbar's back button gets a transparent background and closes the
 * screen, and the menu item is hidden.
 */
package cn.belrotec.score.module.mine.model;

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

public class UserMemberHelpActivity extends RBaseActivity<ActivityExpertHelpBinding> {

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
        // Legacy HTML mode separates block-level elements with blank lines, so the agreement keeps
        // its paragraph breaks.
        mBinding.tvText.setText(HtmlCompat.fromHtml(FileUtils.getJsonFile("会员服务协议.txt"), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserMemberHelpActivity.class, activity);
    }

    private void initToolBar() {
        // The eight-digit colour is ARGB with zero alpha, which makes the back button's background
        // fully transparent.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(R.string.memberlicense_title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }
}
