/*
 * Renders group rows of view type 1 from FirstHotNode: a title, the total with a unit suffix, and
 * an arrow whose drawable follows the expanded state. A tap toggles the group through the node
 * adapter. The adapter then sends payload 110 back to the partial convert, so only the arrow is
 * redrawn.
 */
package cn.belrotec.score.module.expert.adapter.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class FirstHotProvider extends BaseNodeProvider {
    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode item) {

        FirstHotNode entity = (FirstHotNode) item;

        helper.setText(R.id.tv_day, entity.getTitle());
        helper.setText(R.id.tv_num, entity.getTotal() + "场");
        setArrowSpin(helper, item);

    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode item, @NonNull List<?> list) {
        for (Object o:list) {
            if (o instanceof Integer) {
                if ((int)o==110){
                    setArrowSpin(helper,item);
                }

            }
        }
    }
    /**
     * The arrow is the right-hand compound drawable of a TextView. An expanded group shows the
     * down arrow and a collapsed one the up arrow.
     */
    private void setArrowSpin(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
        FirstHotNode entity = (FirstHotNode) data;
        TextView ivArrow = helper.getView(R.id.iv_open_or_close);
        if (entity.isExpanded()) {
            ivArrow.setCompoundDrawablesWithIntrinsicBounds( 0, 0,R.drawable.arrow_down_prodcatelist, 0);
        } else {
            ivArrow.setCompoundDrawablesWithIntrinsicBounds( 0,0,R.drawable.arrow_up_prodcatelist, 0);
        }

    }
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // payload 110 makes the partial convert refresh only the arrow
        getAdapter().expandOrCollapse(position, true, true, 110);
        // Redraws the arrow at once from the node's new expanded state.
        setArrowSpin(helper, data);
    }
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expert_hot_group;
    }
}
