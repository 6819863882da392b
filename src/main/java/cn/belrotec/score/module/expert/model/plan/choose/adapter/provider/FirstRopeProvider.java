/*
 * Renders the group header rows of a two-level expandable tree: each row shows a title, a count
 * with "场" appended, and an arrow that reflects whether the node is expanded. Tapping the row asks
 * the adapter to toggle the group with EXPAND_COLLAPSE_PAYLOAD. The payload-aware convert then
 * redraws only the arrow, without rebinding the whole row.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter.provider;

import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FirstRopeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // The adapter picks a provider by this number, so it has to differ from the 2 used by
        // SecondRopeProvider for the child rows.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expert_rope_group;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        FirstHotNode entity = (FirstHotNode) baseNode;
        baseViewHolder.setText(R.id.tv_day, entity.getTitle());
        // A total of 12 shows as "12场".
        baseViewHolder.setText(R.id.tv_num, entity.getTotal()+"场");
        setArrowSpin(baseViewHolder, baseNode);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, BaseNode data, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // Other payload values are ignored, so a partial refresh never touches the title or
            // count.
            if (payload instanceof Integer && (int) payload == RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(holder, data);
            }
        }
    }

    //点击箭头旋转
    private void setArrowSpin(@NotNull BaseViewHolder helper, BaseNode data) {
        FirstHotNode entity = (FirstHotNode) data;
        TextView iv_open_or_close = helper.getView(R.id.iv_open_or_close);
        // The drawable goes in the right-hand slot. An expanded group gets the down arrow and a
        // collapsed one the up arrow.
        if (entity.isExpanded()) {
            iv_open_or_close.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        }else {
            iv_open_or_close.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);
        }
    }

    /**
     * 点击箭头折叠
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
        // expandOrCollapse has already flipped the node's expanded flag at this point, so the
        // arrow drawn here matches the new state.
        setArrowSpin(helper, data);
    }

}
