/*
 * Draws the parent level of a two-level expandable list in a BaseNodeAdapter, where each
 * FirstHotNode shows a title, a logo and an arrow that reflects its expanded state. Tapping a
 * parent toggles it through the adapter with payload 110. The payload variant of convert answers
 * that payload by redrawing only the arrow instead of rebinding the whole row.
 */
package cn.belrotec.score.module.info.adapter.datatree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public  class FirstDataProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FirstHotNode firstNode = (FirstHotNode) data;
        // The title is set before the try so it still shows when the image load throws.
        helper.setText(R.id.tv_match_name, firstNode.getTitle());

        RequestOptions options = new RequestOptions().
                placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView imageView = helper.getView(R.id.iv_match_icon);
        try {
            Glide.with(helper.itemView.getContext()).load(firstNode.getLogo())
                    .apply(options)
                    .into(imageView);
            helper.setText(R.id.tv_match_name, firstNode.getTitle());
        } catch (Exception e) {

            Glide.with(helper.itemView.getContext()).load("")
                    .apply(options)
                    .into(imageView);
        }
        setArrowSpin(helper, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // Payload 110 only refreshes the expand arrow
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, data);
            }
        }
    }

    /**
     * The arrow is the right compound drawable of a TextView: arrow_down when the node is
     * expanded, arrow_up when it is collapsed.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data) {
        FirstHotNode entity = (FirstHotNode) data;
        TextView imageView = helper.getView(R.id.iv_right);
        if (entity.isExpanded()) {
            imageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        } else {
            imageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        // The arguments ask for animation and a change notification with payload 110, which routes
        // the refresh to the payload convert above.
        adapter.expandOrCollapse(position, true, true, 110);
        // Also redraws the arrow at once from the node's new expanded state.
        setArrowSpin(helper, data);
        FirstHotNode entity = (FirstHotNode) data;

    }

    @Override
    public int getItemViewType() {
        // Type 1 must differ from the child provider's type 2 so the adapter picks the right
        // provider for each node.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_data_parent;
    }
}
