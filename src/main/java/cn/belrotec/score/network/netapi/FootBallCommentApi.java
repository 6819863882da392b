/*
 * Declares Retrofit calls for a comment system keyed by an id field: list, replies, report types,
 * report, add, delete and like. The calls mirror the video comment calls but use Comments/ paths
 * and send id where those send videoId; the report-type call here also takes id. Each one returns
 * the raw ResponseBody in an Observable. Every method except the multipart report call sends sign
 * as a form field.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * For replies, parentId and commentId narrow the list to one thread. For add, parentId and
 * replyCommentId decide where the new comment attaches.
 */
public interface FootBallCommentApi {

    /*
       *
       * 获取评论列表
       * */
    @FormUrlEncoded
    @POST("Comments/getCommentsList")
    Observable<ResponseBody> getCommentsList(@Field("sign") String sign, @Field("id") int id, @Field("page") int page);
    /*
         *
         * 获取评论列表回复
         * */
    @FormUrlEncoded
    @POST("Comments/getReplyList")
    Observable<ResponseBody> getCommentsReplyList(@Field("sign") String sign, @Field("id") int id, @Field("parentId") int parentId, @Field("commentId") int commentId, @Field("page") int page);

    /*
     *
     * 获取评论举报类型
  * */
    @FormUrlEncoded
    @POST("Comments/getReportType")
    Observable<ResponseBody> getCommentsReportType(@Field("sign") String sign, @Field("id") int id);
    /*
        *
        * 举报评论
        * */
    @Multipart
    @POST("Comments/reportComment")
    Observable<ResponseBody> getReportComment(@Part("id") int id, @Part("commentId") int commentId, @PartMap Map<String, RequestBody> requestBodyMap, @Part List<MultipartBody.Part> part);
    /*
       *
       * 添加评论接口
       * */
    @FormUrlEncoded
    @POST("Comments/addComment")
    Observable<ResponseBody> getAddComments(@Field("sign") String sign, @Field("id") int id, @Field("commentContents") String commentContents, @Field("parentId") int parentId, @Field("replyCommentId") int replyCommentId);
    /*
         *
         * 删除评论接口
         * */
    @FormUrlEncoded
    @POST("Comments/delComment")
    Observable<ResponseBody> getDelComment(@Field("sign") String sign, @Field("id") int id, @Field("commentId") int commentId);
    /*
         *
         * 点赞与取消
         * */
    @FormUrlEncoded
    @POST("Comments/setLike")
    Observable<ResponseBody> getCommentLike(@Field("sign") String sign, @Field("id") int id, @Field("commentId") int commentId);

    /**
     * Looks up comments under id by a noticeId, posted as a form field alongside sign.
     */
    @FormUrlEncoded
    @POST("Comments/getCommentsByCommentId")
    Observable<ResponseBody> getCommentsByCommentId(@Field("sign") String sign, @Field("id") int id, @Field("noticeId") int noticeId);

}
