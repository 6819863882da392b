package cn.belrotec.score.module.info.adapter;

import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.info.adapter.datatree.FirstDataProvider;
import cn.belrotec.score.module.info.adapter.datatree.SecondDataProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * The area tree of the data library: an area row (type 1) over its league rows (type 2).
 */
public class AreaDataTreeAdapter extends BaseNodeAdapter {

    public AreaDataTreeAdapter() {
        addNodeProvider(new FirstDataProvider());
        addNodeProvider(new SecondDataProvider());
    }

    /**
     * Types 1 and 2 match what the two providers report; any other node gets -1.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstHotNode) {
            return 1;
        } else if (node instanceof SecondHotNode) {
            return 2;
        }
        return -1;
    }
}
