/*
 * Node adapter for a three-level filter tree. It registers one provider per level. getItemType
 * maps each node's class to the level constant under which it is shown: 1 for a group, 2 for a
 * title and 3 for an option.
 */
package cn.belrotec.score.view.filterAdapter;

import cn.belrotec.score.view.filterAdapter.provider.FirstProvider;
import cn.belrotec.score.view.filterAdapter.provider.SecondProvider;
import cn.belrotec.score.view.filterAdapter.provider.ThirdProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ThreeFilterAdapter extends BaseNodeAdapter {

    public final static int TYPE_LEVEL_1 = 1;
    public final static int TYPE_LEVEL_2 = 2;
    public final static int TYPE_LEVEL_3 = 3;

    public ThreeFilterAdapter() {
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
        addNodeProvider(new ThirdProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        // Order matters only for clarity here, since the three bean classes are unrelated
        // subclasses of BaseNode.
        if (node instanceof ThreeFilterEntity.ResultBean) {
            return TYPE_LEVEL_1;
        } else if (node instanceof ThreeFilterEntity.ResultBean.ItemBean) {
            return TYPE_LEVEL_2;
        } else if (node instanceof ThreeFilterEntity.ResultBean.ListBean) {
            return TYPE_LEVEL_3;
        }
        // Any other node class gets -1, which matches none of the three level constants.
        return -1;
    }
}
