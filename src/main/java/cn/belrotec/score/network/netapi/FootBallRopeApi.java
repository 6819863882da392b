/*
 * Declares Retrofit form POSTs under Rope/ for listing the two plan sets, viewing one plan's
 * details, fetching match data for a group of ids and a play type, and publishing. Each call sends
 * sign and returns the raw ResponseBody in an Observable for the caller to parse.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getFootballRopeMatchInfo binds its Java parameter named id to the play_type key, while the plan
 * ids travel together as one String in ids. In getFootballRopePublish, odds1 and odds2 are ints,
 * unlike the String odds of Plan/doPublish. The request also carries no plan id field.
 */
public interface FootBallRopeApi {

    //增加竞彩方案列表获取
    @POST("Rope/getJingcai")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballRopeJingcai
    (@Field("sign") String sign);

    //增加北单方案列表获取
    @POST("Rope/getBeidan")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballRopeBeidan
    (@Field("sign") String sign);

    //增加绳上专家-详情接口
    @POST("Rope/getDetails")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballExpertRopeDetails(@Field("sign") String sign,
                                                          @Field("id") int id /*方案Id*/);

    //新增竞彩和北单推肉赛事列表api ("Rope/getMatchInfo") (type : 1302 北单 text1:2任选2，text2：3串1，text3：3串3，text4：4串1，text5：选场)
    @POST("Rope/getMatchInfo")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballRopeMatchInfo(@Field("sign") String sign,
                                                      @Field("ids") String ids/*方案Id*/,
                                                      @Field("play_type") int id/*赛事玩法*/);

    /***
     * 绳上专家-发布
     * Rope/doPublish
     */
    @POST("Rope/doPublish")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballRopePublish
    (@Field("sign") String sign,
     @Field("plan_type") int type,//方案类型：1302  北京单场 ；1304 竞彩
     @Field("play_type") int play,  //赛事玩法（详见[玩法]）
     @Field("title") String title, //方案标题
     @Field("con") String con, //方案内容
     @Field("is_lock") int lock, //加锁 0 - 免费 1 - 加锁 courseCount列表展示时长
     @Field("prop_num") int propNum, //激励富贵币数额
     @Field("play_let") String play_let, //让球数 0为不让球
     @Field("odds1") int odds1, //赔率说明，如：七场赛事任选5场  odds1=7  ;odds2=5
     @Field("odds2") int odds2,
     @Field("choselst") String choselst);
}
