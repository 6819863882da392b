/*
 * Holds one comment as plain mutable fields, which the node classes and row providers read to
 * build the comment tree and fill each row. Like count, top flag and time are kept as text and
 * shown as given. Reply count and the VIP and self-like flags are ints, and the flags are compared
 * against 1. MainCommentNode reads replyCount to decide whether a footer row exists, and
 * FooterNodeProvider both reads and raises it, so a bean's values can change after it is first
 * shown.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

/**
 * 评论项的Item
 */
public class CommentItemBean {

    private String commentId;   //评论ID
    private String scheduleId;  //比赛ID
    private String parentId;    //上级ID
    private String userId;      //评论人ID
    private String commentContents;
    /**
     * Both row providers put this text straight into tv_like_num. It starts at "0", so a row shows
     * a count even when none was set.
     */
    private String likeCount="0";  //点赞数
    private String ip;
    /**
     * MainCommentProvider hides the top tag only when this equals "0". Any other value, null
     * included, shows the tag.
     */
    private String isTop="0"; //是否置顶1,置顶,0，否
    /**
     * Shown as given in tv_time. The initial text "1分钟" is what appears if nothing overwrites it.
     */
    private String opTime="1分钟";
    private String userNick;        //用户昵称
    private String userHeadImg;     // 用户头像
    /**
     * ChildCommentProvider hides the whole reply-to block when this is null or empty.
     */
    private String replyUserNick;   //回复用户的昵称
    private String replyUserHeadImg;    //回复用户的头像
    /**
     * A value above 0 makes MainCommentNode create a footer row. FooterNodeProvider subtracts the
     * loaded replies from it to show how many remain, and adds addList's size to it when the
     * footer is unfolded.
     */
    private int replyCount;         //回复数量
    private int isSelfReply;         //是否对自己回复
    /**
     * Only the value 1 makes a row provider load vipIcon beside the nickname. The default 0, or
     * any other number, shows no icon.
     */
    private int isVip;         //发表人是否是vip
    private String vipIcon;
    /**
     * Only the value 1 makes ChildCommentProvider load replyVipIcon beside the reply-to nick.
     */
    private int replyIsVip;        //回复人是否为vip
    private String replyVipIcon;
    /**
     * Only the value 1 pre-checks the like checkbox, in both row providers.
     */
    private int isSelfLike; //是否给自己点赞

    private  CommentChildBean  child;


    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommentContents() {
        return commentContents;
    }

    public void setCommentContents(String commentContents) {
        this.commentContents = commentContents;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }


    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getReplyUserNick() {
        return replyUserNick;
    }

    public void setReplyUserNick(String replyUserNick) {
        this.replyUserNick = replyUserNick;
    }

    public String getReplyUserHeadImg() {
        return replyUserHeadImg;
    }

    public void setReplyUserHeadImg(String replyUserHeadImg) {
        this.replyUserHeadImg = replyUserHeadImg;
    }

    public int getIsSelfReply() {
        return isSelfReply;
    }

    public void setIsSelfReply(int isSelfReply) {
        this.isSelfReply = isSelfReply;
    }

    public int getIsSelfLike() {
        return isSelfLike;
    }

    public void setIsSelfLike(int isSelfLike) {
        this.isSelfLike = isSelfLike;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }


    public int getIsVip() {
        return isVip;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public int getReplyIsVip() {
        return replyIsVip;
    }

    public String getReplyVipIcon() {
        return replyVipIcon;
    }

    public CommentChildBean getChild() {
        return child;
    }
}
