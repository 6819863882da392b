/*
 * Help screen that shows one fixed image under the base activity's toolbar, with a back button
 * that closes the screen and no menu.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertHelpBinding;

public class UserReChangeHelpActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    @Override
    protected void initEventAndData(Bundle arg0) {
        initToolBar();
        // The image is set in code, so this screen shares its layout with the expert help screen.
        mBinding.ivRule.setImageResource(R.drawable.currency_pic6);
    }

    public static void start(Context mContext, Activity mActivity){
        toNextActivity(mContext, UserReChangeHelpActivity.class, mActivity);
    }

    private void initToolBar(){
        // Fully transparent colour, so only the back icon shows.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("帮助");
        // Hides the toolbar menu.
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_help;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
