/*
 * Renders a two-level tree by registering one provider per level and mapping each node to a view
 * type, FirstHotNode to 1 and SecondHotNode to 2. BaseNodeAdapter sends each row to the provider
 * registered for the type that getItemType returns.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.FirstRopeProvider;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.SecondRopeProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class RopeTreeAdapter extends BaseNodeAdapter {

    /**
     * Public payload codes for partial refreshes on expand/collapse and on data refresh; this
     * class itself never reads them.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    public static final int REFRE_DATA_PAYLOAD = 111;

    public RopeTreeAdapter() {
        addNodeProvider(new FirstRopeProvider());
        addNodeProvider(new SecondRopeProvider());
        // A tap on tv_spt_more in any row is reported through the base adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_spt_more);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstHotNode) {
            return 1;
        } else if (node instanceof SecondHotNode) {
            return 2;
        }
        // Nodes of any other class get -1, a type for which no provider is registered here.
        return -1;
    }
}
