/*
 * Declares Retrofit form-encoded POST calls for plan lists, point history, and choosing and saving
 * single and combined picks, each returning the raw ResponseBody. Picks are handled through paired
 * endpoints: getDanMatchInfo with doSaveDan, and getChuanMatchInfo with doSaveChuan. getDan and
 * getChuan read records back by id.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The two save calls type odds differently. doSaveDan sends odds1 to odds3 as strings, omitted
 * when null, while doSaveChuan sends odds1 and odds2 as ints, always present. doSaveChuan packs
 * its choices into the single choselst string and sends snow_flake_id as a string.
 * getChuanMatchInfo likewise takes several ids in one ids string.
 */
public interface BasketBallPlanPointApi {

    /**
     * s_date and e_date are strings and omitted when null; page, contest_type and reward_type are
     * ints and always sent.
     */
    @FormUrlEncoded
    @POST("Contest/getPlans")
    Observable<ResponseBody> getPlanContestPlans(@Field("sign") String sign, @Field("s_date") String s_date,
                                                 @Field("e_date") String e_date, @Field("page") int page,
                                                 @Field("contest_type") int contest_type, @Field("reward_type") int reward_type);

    // 积分列表
    @FormUrlEncoded
    @POST("User/getPlansPoint")
    Observable<ResponseBody> getPlanPointPlansPoint(@Field("sign") String sign, @Field("s_date") String s_date,
                                                    @Field("e_date") String e_date, @Field("page") int page, @Field("type") int type);

    // 单关选号
    @FormUrlEncoded
    @POST("PlanPoint/getDanMatchInfo")
    Observable<ResponseBody> getFootballPlanPointDanMatchInfo(@Field("sign") String sign,@Field("id") int id,@Field("contest_type") int contest_type);

    // 提交单关选号
    @FormUrlEncoded
    @POST("PlanPoint/doSaveDan")
    Observable<ResponseBody> getFootballPlanPointSaveDan(@Field("sign") String sign, @Field("id") int id, @Field("play_type") int play_type, @Field("play_chose") int play_chose,
                                                         @Field("play_let") String play_let, @Field("odds1") String odds1, @Field("odds2") String odds2, @Field("odds3") String odds3, @Field("points") int points,
                                                         @Field("is_two_way") int is_two_way, @Field("contest_type") int contest_type, @Field("contest_life") int contest_life);

    // 获取串关赛事
    @FormUrlEncoded
    @POST("PlanPoint/getChuanMatchInfo")
    Observable<ResponseBody> getFootballPlanPointChuanMatchInfo(@Field("sign") String sign,@Field("ids") String ids, @Field("play_type") int play_type,
                                                                @Field("a_red") int a_red,@Field("chose") String chose,@Field("contest_type") int contest_type);

    // 提交串关选号
    @FormUrlEncoded
    @POST("PlanPoint/doSaveChuan")
    Observable<ResponseBody> getFootballPlanPointSaveChuan(@Field("sign") String sign, @Field("plan_type") int plan_type, @Field("play_type") int play_type,
                                                           @Field("points") int points, @Field("play_let") String play_let,
                                                           @Field("odds1") int odds1,@Field("odds2") int odds2, @Field("choselst") String choselst,
                                                           @Field("snow_flake_id") String snow_flake_id, @Field("is_two_way") int is_two_way,
                                                           @Field("contest_type") int contest_type, @Field("contest_life") int contest_life);

    // 获取单关查询
    @FormUrlEncoded
    @POST("PlanPoint/getDan")
    Observable<ResponseBody> getFootballExpertPlanPointDan(@Field("sign") String sign, @Field("id") int id);

    // 获取串关查询
    @FormUrlEncoded
    @POST("PlanPoint/getChuan")
    Observable<ResponseBody> getFootballExpertPlanPointChuan(@Field("sign") String sign, @Field("id") int id);

}
