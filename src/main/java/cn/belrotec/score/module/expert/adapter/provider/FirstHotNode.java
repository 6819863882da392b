/*
 * Group node of a two-level expandable list that holds a title, a count or a logo, and the child
 * nodes shown when it is expanded. Each new node starts collapsed.
 */
package cn.belrotec.score.module.expert.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class FirstHotNode extends BaseExpandNode {
    private List<BaseNode> childNode;
    private String title;
    private String logo;
    private int total;
    /**
     * Each constructor sets only one of total and logo; the other stays 0 or null.
     */
    public FirstHotNode(List<BaseNode> childNode,String title,int total) {
        this.childNode = childNode;
        this.title = title;
        this.total = total;
        setExpanded(false);
    }
    public FirstHotNode(List<BaseNode> childNode,String title,String logo) {
        this.childNode = childNode;
        this.title = title;
        this.logo = logo;
        setExpanded(false);
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getLogo() {
        return logo;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
