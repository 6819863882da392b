/*
 * Multi-level filter list adapter. It registers FirstProvider for group nodes and ThirdProvider
 * for their child entries, and picks the provider for each row from the runtime class of its node.
 */
package cn.belrotec.score.view.expertLiveFilterAdapter;

import cn.belrotec.score.view.filterAdapter.ThreeFilterEntity;
import cn.belrotec.score.view.filterAdapter.provider.FirstProvider;
import cn.belrotec.score.view.filterAdapter.provider.ThirdProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ExpterLiveFilterAdapter  extends BaseNodeAdapter {

    public final static int TYPE_LEVEL_1 = 1;
    /**
     * Set to 3 so it equals ThirdProvider's view type, just as TYPE_LEVEL_1 equals FirstProvider's
     * 1.
     */
    public final static int TYPE_LEVEL_2 = 3;
    //点击一级去闭合二级 使用Payload
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public ExpterLiveFilterAdapter() {

        addNodeProvider(new FirstProvider());
        addNodeProvider(new ThirdProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ThreeFilterEntity.ResultBean) {
            return TYPE_LEVEL_1;
        } else if (node instanceof ThreeFilterEntity.ResultBean.ListBean) {
            return TYPE_LEVEL_2;
        }
        // Any other node class gets -1, which matches neither registered provider.
        return -1;
    }
}
