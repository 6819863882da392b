/*
 * Declares the Retrofit calls for the notice centre: paged lists of user notices, system notices
 * and comment notices, fetching one notice's details, marking notices read, and deleting them.
 * Each method sends a form-encoded POST with a sign field plus its own fields. The path, which
 * sits under Notice/, is resolved against the base URL of the Retrofit instance that builds the
 * interface. Each call hands back the raw ResponseBody inside an RxJava Observable, so parsing the
 * reply is left to the caller.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FootBallNoticeApi {

    /**
     * 消息通知（User-Notice）
     *
     */

    /***
     * 平台消息列表：学长习惯消息列表
     * 方法：Notice/getUserList
     */
    @POST("Notice/getUserList")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballNoticeUserList(
            @Field("sign") String sign,
            @Field("page") int page,
            @Field("total") int total //第一次传0，之后请保存上次返回的总数，用于下次页码计算
    );

    //平台系统通知列表
    @POST("Notice/getSysList")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballNoticeSysList(
            @Field("sign") String sign,
            @Field("page") int page
    );

    /***
     * 系统消息：系统消息消息详情
     * 方法：Notice/getSysNotice
     */
    @POST("Notice/getSysNotice")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballNoticeSysNotice(
            @Field("sign") String sign,
            @Field("id") int id //操作id
    );

    /***
     * 学长习惯：学长习惯详情
     * 方法：Notice/getUserNotice
     */
    @POST("Notice/getUserNotice")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballNoticeGetUserNotice(
            @Field("sign") String sign,
            @Field("id") int id //用户方案id
    );

    /***
     * 删除通知：删除通知
     * 方法：Notice/deleteUserNotice
     */
    @POST("Notice/deleteUserNotice")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballDeleteUserNotice(
            @Field("sign") String sign,
            @Field("ids") String ids //id列表如：'1,2,3'
    );

    /***
     * 学长习惯变为已读：学长习惯变为已读
     * 方法：Notice/setUserNotice
     */
    @POST("Notice/setUserNotice")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballNoticeUserNotice(
            @Field("sign") String sign,
            @Field("ids") String ids //id列表如：'1,2,3'（可以单个读取，也可以多个一起读取）
    );

    /***
     * 学长习惯设置为已读：全部学长设置已读
     * 方法：Notice/setAllNoticeRead
     */
    @FormUrlEncoded
    @POST("Notice/setAllNoticeRead")
    Observable<ResponseBody> getFootballAllNoticeRead(@Field("sign") String sign,
                                                      @Field("noticeType") String noticeType
    );

    /***
     * 评论消息列表：评论消息列表
     * 方法：Notice/getCommentsNotice
     */
    @POST("Notice/getCommentsNotice")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballCommentsNotice(
            @Field("sign") String sign,
            @Field("type") int type,//通知类型：0=全部通知,1=统计,2=竞猜,3=资讯
            @Field("page") int page//分页
    );

    /***
     * 评论通知已读：变为已读
     * 方法：Notice/setCommentsNoticeRead
     */
    @POST("Notice/setCommentsNoticeRead")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballCommentsNoticeRead(
            @Field("sign") String sign,
            @Field("noticeId") int noticeId,//通知id，例如评论要跳转第一个评论，那么就传评论的id
            @Field("type") int type//通知类型：0=全部通知,1=统计,2=竞猜,3=资讯
    );

    /***
     * 删除评论通知：删除评论通知
     * 方法：Notice/deleteCommentsNotice
     */
    @POST("Notice/deleteCommentsNotice")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballdeleteCommentsNotice(
            @Field("sign") String sign,
            @Field("noticeId") int noticeId//通知id，全部通知传0
    );
}
