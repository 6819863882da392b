/*
 * Routes a click to the preview page's releasePlan confirmation or, when bLess is set, to the page
 * for getting a silk bag, passing activity as both start arguments.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.view.View;

import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;

class ReleaseOrSilkBagClickListener implements View.OnClickListener {
    final PointPerviewPlanActivity activity;
    private final boolean bLess;

    ReleaseOrSilkBagClickListener(PointPerviewPlanActivity activity, boolean bLess) {
        this.activity = activity;
        this.bLess = bLess;
    }

    @Override
    public void onClick(View v) {
        if (!bLess) {
            activity.releasePlan();
        } else {
            // 启动领取丝袋的页面
            UserGetSilkBagActivity.start(activity, activity);
        }
    }
}
