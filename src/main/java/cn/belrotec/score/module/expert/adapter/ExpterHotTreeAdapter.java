/*
 * Shows a flat list of tree nodes as two kinds of row. getItemType gives 1 for FirstHotNode and 2
 * for SecondHotNode. BaseNodeAdapter matches these types to the two providers added in the
 * constructor, and those providers draw the rows.
 */
package cn.belrotec.score.module.expert.adapter;

import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotProvider;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Hot matches by day: a day row (FirstHotNode) that expands to its matches (SecondHotNode).
 */
public class ExpterHotTreeAdapter extends BaseNodeAdapter {

    public ExpterHotTreeAdapter() {
        addNodeProvider(new FirstHotProvider());
        addNodeProvider(new SecondHotProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstHotNode) {
            return 1;
        } else if (node instanceof SecondHotNode) {
            return 2;
        }
        // Any other node type gets -1.
        return -1;
    }
}
