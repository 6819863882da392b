/*
 * Leaf node of the expandable list that wraps one row bean of any type and has no children;
 * SecondHotProvider casts that bean to ExpertHotByHotBean.
 */
package cn.belrotec.score.module.expert.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SecondHotNode extends BaseExpandNode {

    private Object baseBean;
    public SecondHotNode(Object baseBean) {
        this.baseBean = baseBean;
        setExpanded(false);
    }

    public Object getBaseBean() {
        return baseBean;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
