package cn.belrotec.score.module.expert.model.plan;

import android.view.View;

/**
 * Click handler with no action. It only keeps a reference to its enclosing listener.
 */
class RopePerviewPlanActivity$3$1 implements View.OnClickListener {
    final /* synthetic */ RopePerviewPlanActivity$3 this$1;

    RopePerviewPlanActivity$3$1(RopePerviewPlanActivity$3 this$1) {
        this.this$1 = this$1;
    }

    public void onClick(View v) {
    }
}
