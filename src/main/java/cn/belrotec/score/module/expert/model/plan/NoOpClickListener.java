/*
 * Click listener whose click does nothing; its constructor ignores the activity it is given.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.view.View;

/**
 * 空操作回调
 */
class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener(PointPerviewPlanActivity activity) {
    }

    @Override
    public void onClick(View v) {

    }
}
