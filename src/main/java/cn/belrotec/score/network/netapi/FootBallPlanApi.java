/*
 * Declares Retrofit form POSTs under Plan/ for viewing and buying a plan and for building a new
 * one. The building calls fetch the current issue number, the match list for a plan type and date,
 * and the odds data for a chosen match, then publish through Plan/doPublish. Each call returns the
 * raw ResponseBody in an Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FootBallPlanApi {
    /***
     * 方案详情
     * 方法：Plan/getDetails
     */
    @POST("Plan/getDetails")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballExpertPlanDetails(@Field("sign") String sign,
                                                          @Field("id") int id /*方案Id*/);

    /***
     * 方案购买--球币
     * 方法：Plan/doPay
     *
     */
    @POST("Plan/doPay")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballExpertPlanPay(@Field("sign") String sign,
                                                      @Field("id") int id, /*方案Id*/
                                                      @Field("coupon_id") int coupon_id);

    /***
     * 公式搭配--当前竞彩或北单期号
     * 方法：Plan/getIssue
     */
    @POST("Plan/getIssue")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballIssue
    (@Field("sign") String sign,
     @Field("type") int type/*1302 北京单场 ;1304  竞彩*/);

    /***
     * （新增方案--返回竞彩或北单的赛事）--比赛列表
     * 方法：Plan/getMatchList
     */
    @POST("Plan/getMatchList")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPlanMatchList
    (@Field("sign") String sign,
     @Field("type") int type,//方案类型：1302 北京单场 ；1304 竞彩
     @Field("date") String date);   //赛事日期

    /***
     * （新增方案--返回选中赛事赔率计算）
     * 方法：Plan/getMatchInfo
     */
    @POST("Plan/getMatchInfo")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPlanMatchInfo
    (@Field("sign") String sign,
     @Field("id") int id);

    /***
     * 推肉方案发布
     * 方法：Plan/doPublish
     */
    @POST("Plan/doPublish")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPlanPublish
    (@Field("sign") String sign,
     @Field("id") int id,//发布方案Id 首次发布id=0 预览发布=方案id
     @Field("plan_type") int type,//方案类型：1302  北京单场 ；1304 竞彩
     @Field("play_type") int play,//赛事玩法（详见[玩法]）
     @Field("play_chose") int playChose,//玩法组合（串 1）
     @Field("title") String title,//方案标题
     @Field("con") String con,//方案内容
     @Field("is_lock") int lock,//加锁 0 - 免费 1 - 加锁 courseCount列表展示时长
     @Field("prop_num") int propNum,//激励富贵币数额
     @Field("play_let") String play_let,//让球数 0为不让球
     @Field("odds1") String odds1,//胜平负 赔率 例如：1.22
     @Field("odds2") String odds2,//让球胜平负 赔率 例如：1.22
     @Field("odds3") String odds3);


}
