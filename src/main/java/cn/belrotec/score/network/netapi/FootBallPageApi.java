/*
 * Declares Retrofit form POSTs for page-level content under Page/: the policy list with its
 * embedded carousel, the fixtures-and-results feed in two versions, and the plan list in two
 * versions. Each call carries a sign field and returns the unparsed ResponseBody in an Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getFootballPagePlan pages by a page number, while getFootballPagePlanV2 has no page field and
 * takes two type codes, type1 and type2, instead. A caller moving between them must change its
 * arguments, not just the method name.
 */
public interface FootBallPageApi {
    /***
     * 资讯列表: action信息列表，方案列表内嵌轮播图
     * 方法：Page/getPolicy
     */
    @POST("Page/getPolicy")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPagePolicy(@Field("sign") String sign);

    /***
     * 足球赛事：赛程赛果
     * 接口地址：Page/getWhole
     */
    @POST("Page/getWhole")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPageWhole(
            @Field("sign") String sign
    );

    /***
     * 足球赛事：赛程赛果 升级版,新增未开赛比分×号处理
     * 接口地址：Page/getWholeV2
     */
    @POST("Page/getWholeV2")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPageWholeV2(
            @Field("sign") String sign
    );

    /**
     * 计划接口（Page）
     */
    /***
     * 计划列表
     * 方法：Page/getPlan
     */
    @POST("Page/getPlan")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPagePlan(
            @Field("sign") String sign,
            @Field("type") int type, /*1302-竞彩足球  ；1304-北京单场*/
            @Field("page") int page/*page: 页码*/
    );

    /***
     * 计划列表（新版）
     * 方法：Page/getPlanV2
     */
    @POST("Page/getPlanV2")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPagePlanV2(
            @Field("sign") String sign,
            @Field("type1") int type1, /*1302-竞彩足球  ；1304-北京单场*/
            @Field("type2") int type2
    );

}
