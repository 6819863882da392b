/*
 * Renders a group header row in the node filter list, showing the ResultBean title and setting the
 * arrow icon on a second text view from the node's expanded flag. Clicking the row asks the owning
 * adapter to expand or collapse the node's children. It then redraws the arrow so it matches the
 * new state.
 */
package cn.belrotec.score.view.filterAdapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.view.expertLiveFilterAdapter.ExpterLiveFilterAdapter;
import cn.belrotec.score.view.filterAdapter.ThreeFilterEntity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must equal ExpterLiveFilterAdapter.TYPE_LEVEL_1 so that ResultBean nodes are routed
        // here.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_sideslip;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast holds only because the adapter maps ResultBean nodes to this view type.
        ThreeFilterEntity.ResultBean dateBean = (ThreeFilterEntity.ResultBean)data;

        helper.setText(R.id.item_title1,dateBean.getTitle());
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int result = (int) payload;
            }
        }
    }

    /**
     * 设置右边箭头朝向
     *
     * @param helper
     * @param animate 是否需要执行动画
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean animate) {
        ThreeFilterEntity.ResultBean dateBean = (ThreeFilterEntity.ResultBean)data;
        TextView tvTitle2 = (TextView) helper.getView(R.id.item_title2);
        // An expanded node gets arrow_down_prodcatelist and a collapsed one gets
        // arrow_up_prodcatelist. When animate is set, the view is instead rotated to 0 or 90
        // degrees over 200 ms.
        if(dateBean.isExpanded()==true){
            if (animate) {
                ViewCompat.animate(tvTitle2).setDuration(200).setInterpolator(new DecelerateInterpolator())
                        .rotation(0f).start();
            } else {
                tvTitle2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            }
        }else{
            if (animate) {
                ViewCompat.animate(tvTitle2).setDuration(200).setInterpolator(new DecelerateInterpolator())
                        .rotation(90f).start();
            } else {
                tvTitle2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Runs before setArrowSpin so the expanded flag it reads already reflects the toggle. The
        // payload is handed to the adapter with the row's change notification.
        getAdapter().expandOrCollapse(position, true, true, ExpterLiveFilterAdapter.EXPAND_COLLAPSE_PAYLOAD);
        setArrowSpin(helper, data, false);

    }
}
