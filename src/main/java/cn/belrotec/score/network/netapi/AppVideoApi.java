/*
 * Declares Retrofit calls for video features: favourites, menu, list, play and detail, plus a
 * threaded comment system with add, list, replies, report types, report, delete and like. Every
 * method is a POST that returns the raw ResponseBody in an RxJava Observable, so callers parse the
 * response themselves. All but the report call are form-encoded and send sign first. The report
 * call is multipart: it sends the ids as parts, a map of named text bodies and a list of file
 * parts, and has no sign field.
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
 * Paged calls take the page number as the page field. Comment calls identify the video by videoId,
 * and parentId and replyCommentId place a new comment inside a thread.
 */
public interface AppVideoApi {


    /* //视频收藏
     * */
    @FormUrlEncoded
    @POST("Video/setFav")
    Observable<ResponseBody> getFootballVideoFav(@Field("sign") String sign, @Field("id") int id, @Field("type") int type);

    /*
     * //收藏列表
     * */
    @FormUrlEncoded
    @POST("Video/getMyFav")
    Observable<ResponseBody> getAppVideoMyFav(@Field("sign") String sign, @Field("page") int page);
    /*
     * //视频接口
     * */
    @FormUrlEncoded
    @POST("Video/getVideoList")
    Observable<ResponseBody> getFootballVideoArticleList(@Field("sign") String sign, @Field("type") int type, @Field("page") int page);
    /*
     * 视频菜单
     * */
    @FormUrlEncoded
    @POST("Video/getMenu")
    Observable<ResponseBody> getFootballVideoMenu(@Field("sign") String sign);
    /*
     * 视频播放
     * */
    @FormUrlEncoded
    @POST("Video/doPlay")
    Observable<ResponseBody> getFootballVideoPlay(@Field("sign") String sign, @Field("id") int id);

    /*
     *
     * 获取视频文章详情
     * */
    @FormUrlEncoded
    @POST("Video/videoInfo")
    Observable<ResponseBody> getVideoInfo(@Field("sign") String sign, @Field("videoId") int videoId);

    /*
         *
         * 添加评论接口
         * */
    @FormUrlEncoded
    @POST("Video/addComment")
    Observable<ResponseBody> getVideoAddComments(@Field("sign") String sign, @Field("videoId") int videoId, @Field("commentContents") String commentContents, @Field("parentId") int parentId, @Field("replyCommentId") int replyCommentId);
    /*
         *
         * 获取评论列表
         * */
    @FormUrlEncoded
    @POST("Video/getCommentsList")
    Observable<ResponseBody> getVideoCommentsList(@Field("sign") String sign, @Field("videoId") int videoId, @Field("page") int page);
    /*
     *
     * 获取评论列表回复
     * */
    @FormUrlEncoded
    @POST("Video/getReplyList")
    Observable<ResponseBody> getVideoCommentsReplyList(@Field("sign") String sign, @Field("videoId") int videoId, @Field("parentId") int parentId, @Field("commentId") int commentId, @Field("page") int page);

    /*
        *
        * 获取评论举报类型
     * */
    @FormUrlEncoded
    @POST("Video/getReportType")
    Observable<ResponseBody> getVideoCommentsReportType(@Field("sign") String sign);
    /*
       *
       * 举报评论
       * */
    @Multipart
    @POST("Video/reportComment")
    Observable<ResponseBody> getVideoReportComment(@Part("videoId") int videoId, @Part("commentId") int commentId, @PartMap Map<String, RequestBody> requestBodyMap, @Part List<MultipartBody.Part> part);

    /*
         *
         * 删除评论接口
         * */
    @FormUrlEncoded
    @POST("Video/delComment")
    Observable<ResponseBody> getVideoDelComment(@Field("sign") String sign, @Field("videoId") int videoId, @Field("commentId") int commentId);
    /*
         *
         * 点赞与取消
         * */
    @FormUrlEncoded
    @POST("Video/setLike")
    Observable<ResponseBody> getVideoCommentLike(@Field("sign") String sign, @Field("videoId") int videoId, @Field("commentId") int commentId);

    /**
     * Fetches comments for a video by a noticeId, which is posted as the noticeId form field
     * together with sign and videoId.
     */
    @FormUrlEncoded
    @POST("Video/getCommentsByCommentId")
    Observable<ResponseBody> getVideoCommentsByCommentId(@Field("sign") String sign, @Field("videoId") int videoId, @Field("noticeId") int noticeId);

}
