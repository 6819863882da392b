/*
 * Screen hosting the hot-plan list. It adds an ExpertHotFragment to its fragment container and
 * sets up a toolbar titled for hot plans. The toolbar's back arrow finishes the activity and its
 * menu item is hidden.
 */
package cn.belrotec.score.module.extend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityHotExptertPlanBinding;
import cn.belrotec.score.module.expert.model.ExpertHotFragment;

public class HotExpertPlanActivity extends RBaseActivity<ActivityHotExptertPlanBinding> {

    public static void start(Context context, Activity activity){
        toNextActivity(context, HotExpertPlanActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hot_exptert_plan;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        // Adds the fragment only when none is attached. After recreation, the restored fragment is
        // kept rather than a second one stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new ExpertHotFragment())
                    .commit();
        }
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("热门方案");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

}
