/*
 * Holds one page of comment notices with its page number and count; it has getters only, so its
 * fields keep Java defaults unless set by reflection.
 */
package cn.belrotec.score.module.mine.model.messagecenter.bean;

import java.io.Serializable;
import java.util.List;

public class MessageCommentBean implements Serializable {

    private int page;
    private int count;
    private List<NoticeCommentItemBean> notice;

    public int getPage() {
        return page;
    }

    public int getCount() {
        return count;
    }

    public List<NoticeCommentItemBean> getNotice() {
        return notice;
    }
}
