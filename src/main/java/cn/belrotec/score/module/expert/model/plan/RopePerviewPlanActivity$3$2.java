package cn.belrotec.score.module.expert.model.plan;

import android.view.View;

import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;

/**
 * When val$bLess is false, the click goes on to the publish confirmation. When it is true,
 * UserGetSilkBagActivity opens instead and nothing is published.
 */
class RopePerviewPlanActivity$3$2 implements View.OnClickListener {
    final /* synthetic */ RopePerviewPlanActivity$3 this$1;
    final /* synthetic */ boolean val$bLess;

    RopePerviewPlanActivity$3$2(RopePerviewPlanActivity$3 this$1, boolean z) {
        this.this$1 = this$1;
        this.val$bLess = z;
    }

    public void onClick(View v) {
        if (!this.val$bLess) {
            this.this$1.this$0.releasePlan();
        } else {
            UserGetSilkBagActivity.start(this.this$1.this$0, this.this$1.this$0);
        }
    }
}
