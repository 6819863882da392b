package cn.belrotec.score.module.expert.model.plan;

/**
 * Holds the activity for the click handlers RopePerviewPlanActivity$3$1 and RopePerviewPlanActivity$3$2.
 */
class RopePerviewPlanActivity$3 {
    final /* synthetic */ RopePerviewPlanActivity this$0;

    RopePerviewPlanActivity$3(RopePerviewPlanActivity this$0) {
        this.this$0 = this$0;
    }
}
