/*
 * Carries one comment notice as plain string fields with accessors, plus the two boolean flags
 * select and space that hold list UI state. videoId is the only field with a getter but no setter,
 * so only reflection can set it.
 */
package cn.belrotec.score.module.mine.model.messagecenter.bean;

import java.io.Serializable;

public class NoticeCommentItemBean implements Serializable {

    private String commentId;
    private String videoId;
    private String scheduleId;
    private String noticeId;
    private String cnType;
    private String cnUid;
    private String cnSpUid;
    private String cnContent;
    /**
     * Read state is a string, not a boolean, so callers must compare text values; it is null until
     * set.
     */
    private String isRead;
    private String cnSpNick;
    private String cnSpHeadimg;
    private String opTime;

    /**
     * select : 是否被选择删除
     * space : 是否点击编辑模式
     */
    private boolean select;
    /**
     * Both flags default to false. They are not transient, so Java serialisation writes them out
     * along with the data fields.
     */
    private boolean space;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCnType() {
        return cnType;
    }

    public void setCnType(String cnType) {
        this.cnType = cnType;
    }

    public String getCnUid() {
        return cnUid;
    }

    public void setCnUid(String cnUid) {
        this.cnUid = cnUid;
    }

    public String getCnSpUid() {
        return cnSpUid;
    }

    public void setCnSpUid(String cnSpUid) {
        this.cnSpUid = cnSpUid;
    }

    public String getCnContent() {
        return cnContent;
    }

    public void setCnContent(String cnContent) {
        this.cnContent = cnContent;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getCnSpNick() {
        return cnSpNick;
    }

    public void setCnSpNick(String cnSpNick) {
        this.cnSpNick = cnSpNick;
    }

    public String getCnSpHeadimg() {
        return cnSpHeadimg;
    }

    public void setCnSpHeadimg(String cnSpHeadimg) {
        this.cnSpHeadimg = cnSpHeadimg;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    /**
     * select only marks a row for deletion. Nothing in this class ties it to space, so a row can
     * stay selected after edit mode is left.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean isSpace() {
        return space;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSpace(boolean space) {
        this.space = space;
    }


}
