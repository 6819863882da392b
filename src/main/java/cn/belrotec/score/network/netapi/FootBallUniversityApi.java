/*
 * Declares Retrofit form POSTs for two content sections, University/ and Information/, each with a
 * menu call and a paged article list. Every call returns the raw ResponseBody in an Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both menu calls send only sign. The two article-list methods take the same type and page fields
 * and differ only in their path prefix.
 */
public interface FootBallUniversityApi {
    //获得学院的头部的铵钮
    @POST("University/getMenu")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballUniversityMenu(@Field("sign") String sign);

    //获得学院的文章列表
    @POST("University/getArticleList")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballUniversityArticleList(
            @Field("sign") String sign,
            @Field("type") int type,
            @Field("page") int page);

    //获得资讯的头部的铵钮
    @POST("Information/getMenu")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballInformationMenu(@Field("sign") String sign);

    //获得资讯的文章列表
    @POST("Information/getArticleList")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballInformationArticleList(
            @Field("sign") String sign,
            @Field("type") int type,
            @Field("page") int page);
}
