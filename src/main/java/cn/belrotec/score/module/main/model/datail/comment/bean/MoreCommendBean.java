/*
 * Keeps the per-comment state of a footer row: whether its replies are folded, loading or fully
 * loaded, the page fetched last, and the reply nodes added so far. A new bean starts folded, not
 * loading, not fully loaded, on page 1, with two empty lists. FooterNodeProvider reads all of this
 * when binding, and in the unfolded state it moves addList into subList.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

import cn.belrotec.score.module.main.model.datail.comment.node.ChildCommentNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义Footer的JavaBean
 */
public class MoreCommendBean {

    /**
     * This field is public and unguarded. While it is true, FooterNodeProvider hides the expand
     * text and shows the progress bar.
     */
    public boolean isLoading = false;
    private CommentItemBean mainCommendBean;
    private boolean isZheDie = true;    //是否为折叠状态
    private boolean isLoaded = false;  //是否为已经全部加载全部
    private List<ChildCommentNode> subList = new ArrayList<>();  //记录当前加载进去的节点数据
    /**
     * Each bind in the unfolded state puts these nodes at the front of subList, adds their count
     * to the main comment's replyCount, then empties this list.
     */
    private List<ChildCommentNode> addList = new ArrayList<>();  //记录在折叠范围内的其余加载进去的数据
    private int currentPage = 1;    //加载的当前页数


    public List<ChildCommentNode> getAddList() {
        return addList;
    }

    public List<ChildCommentNode> getSubList() {
        return subList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public boolean isZheDie() {
        return isZheDie;
    }

    public void setZheDie(boolean zheDie) {
        isZheDie = zheDie;
    }

    public CommentItemBean getMainCommendBean() {
        return mainCommendBean;
    }

    public void setMainCommendBean(CommentItemBean mainCommendBean) {
        this.mainCommendBean = mainCommendBean;
    }
}
