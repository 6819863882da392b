/*
 * Shows a plan rules screen: a static image under a toolbar with a title and a hidden menu item,
 * whose transparent back button finishes the activity. start opens it through the base class's
 * toNextActivity.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertHelpBinding;

public class PointHelpActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The toolbar is configured before the image is set.
        initToolBar();
        mBinding.ivRule.setImageResource(R.drawable.publish_cases_pic3);
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, PointHelpActivity.class, activity);
    }

    private void initToolBar() {
        // The alpha of 0 in "#00000000" makes the back button's background fully transparent.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("方案规则");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_help;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Returns 0 as the fragment container id given to the base class.
        return 0;
    }
}
