/*
 * Declares Retrofit form POSTs, each taking sign first and returning the raw ResponseBody in an
 * Observable that callers parse themselves. The list calls outside Vip/ take a date string and a
 * sort string. The Vip/ calls, except clickMenu, take an int id for one item, and some add page,
 * type, a company id string or an odds type. Data/ calls take only an int type. The request is
 * sent when the Observable is subscribed to and sent again on each new subscription.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BasketBallVipApi {

    /**
     * date and sort are Strings passed through unchecked, and a null value for either drops that
     * field.
     */
    @FormUrlEncoded
    @POST("Rebound/getReboundList")
//篮彩反推-进球数
    Observable<ResponseBody> getFootballReboundList(@Field("sign") String sign,
                                                  @Field("date") String date,
                                                  @Field("sort") String sort
    );

    @FormUrlEncoded
    @POST("Vip/getRebound")
//篮彩篮彩反推详情
    Observable<ResponseBody> getFootballVipRebound(@Field("sign") String sign,
                                                    @Field("id") int id
    );

    /**
     * This and getFootballVipClickMenu both send only sign and an int type; Data/getCompany and
     * Vip/clickMenu are different paths.
     */
    @FormUrlEncoded
    @POST("Data/getCompany")
//公司列表
    Observable<ResponseBody> getFootballVipCompany(@Field("sign") String sign,
                                                        @Field("type") int type
    );

    @FormUrlEncoded
    @POST("Vip/clickMenu")
//详情页公司切换
    Observable<ResponseBody> getFootballVipClickMenu(@Field("sign") String sign,
                                                   @Field("type") int type
    );

    @FormUrlEncoded
    @POST("Discrete/getDiscreteList")
//数据分析-离散指数列表
    Observable<ResponseBody> getFootballDiscreteDiscreteList(@Field("sign") String sign,
                                                             @Field("date") String date,
                                                             @Field("sort") String sort
    );

    /**
     * companyIds is a single String field, so whatever set of companies the caller has must
     * already be folded into that one value.
     */
    @FormUrlEncoded
    @POST("Vip/getDiscrete")
//数据分析-篮彩离散指数
    Observable<ResponseBody> getFootballVipDiscrete(@Field("sign") String sign,
                                                    @Field("id") int id,
                                                    @Field("companyIds") String companyIds
    );

    /**
     * It takes the same id and companyIds as getFootballVipDiscrete and adds a page, so paging
     * keeps the other two fields fixed.
     */
    @FormUrlEncoded
    @POST("Vip/getDiscreteChg")
//数据分析-篮彩离散指数即时盘
    Observable<ResponseBody> getFootballVipDiscreteChg(@Field("sign") String sign,
                                                        @Field("id") int id,
                                                        @Field("page") int page,
                                                        @Field("companyIds") String companyIds
    );

    /**
     * This sends sign and an int type only; type is always present in the body.
     */
    @FormUrlEncoded
    @POST("Data/filterPrototype")
//过滤器赛事列表
    Observable<ResponseBody> getFootballDataFilterPrototype(@Field("sign") String sign,
                                                            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("Vip/getFeature")
//数据分析-特征
    Observable<ResponseBody> getFootballVipFeature(@Field("sign") String sign,
                                                   @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Feature/getFeatureList")
//红单-特征列表
    Observable<ResponseBody> getFootballFeatureFeatureList(@Field("sign") String sign,
                                                   @Field("date") String date,
                                                   @Field("sort") String sort
    );

    @FormUrlEncoded
    @POST("Vip/getStaticPredict")
//主要分析-篮彩静态预测
    Observable<ResponseBody> getFootballVipStaticPredict(@Field("sign") String sign,
                                                         @Field("id") int id
    );

    /**
     * It has five fields, and companyId here is a single String rather than the plural companyIds
     * used by the discrete calls.
     */
    @FormUrlEncoded
    @POST("Vip/getSameMomentList")
//主要分析-篮彩同即时
    Observable<ResponseBody> getFootballVipSameMomentList(@Field("sign") String sign,
                                                          @Field("id") int id,
                                                          @Field("type") int type,
                                                          @Field("page") int page,
                                                          @Field("companyId") String companyId
    );

    @FormUrlEncoded
    @POST("StaticPredict/getStaticPredictList")
//红单分析-篮彩静态预测列表
    Observable<ResponseBody> getFootballStaticPredictList(@Field("sign") String sign,
                                                          @Field("date") String date,
                                                          @Field("sort") String sort
    );

    @FormUrlEncoded
    @POST("SameOdds/getSameOddsList")
//篮彩方案
    Observable<ResponseBody> getFootballSameOddsSameOddsList(@Field("sign") String sign,
                                                  @Field("date") String date,
                                                  @Field("sort") String sort
    );

    /**
     * companyId is a String, so a null value omits it and only sign and id are sent.
     */
    @FormUrlEncoded
    @POST("Vip/getSameOdds")
//篮彩同赔
    Observable<ResponseBody> getFootballVipSameOdds(@Field("sign") String sign,
                                                    @Field("id") int id,
                                                    @Field("companyId") String companyId
    );

    /**
     * This is the one call in this interface that takes scheduleId as a String instead of an int
     * id, so a null scheduleId is dropped from the form.
     */
    @FormUrlEncoded
    @POST("SameOdds/sameOddsInfo")
//篮彩方案
    Observable<ResponseBody> getFootballSameOddsSameOddsInfo(@Field("sign") String sign,
                                                             @Field("scheduleId") String scheduleId,
                                                             @Field("companyId") String companyId
    );

    @FormUrlEncoded
    @POST("Vip/getAllPrototype")
//所有赛事列表
    Observable<ResponseBody> getFootballVipAllPrototype(@Field("sign") String sign,
                                                        @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Vip/getPlayerValue")
//主要分析-球员价值
    Observable<ResponseBody> getFootballVipPlayerValue(@Field("sign") String sign,
                                                       @Field("id") int id
    );

    /**
     * It takes the same id and oddstype fields as getFootballVipJcSame; only the path differs.
     */
    @FormUrlEncoded
    @POST("Lottery/getSameInfo")
//相同赔率洗详情
    Observable<ResponseBody> getFootballLotterySameInfo(@Field("sign") String sign,
                                                    @Field("id") int id,
                                                    @Field("oddstype") String oddstype
    );

    @FormUrlEncoded
    @POST("Lottery/getSameList")
//相同赔率
    Observable<ResponseBody> getFootballLotterySameList(@Field("sign") String sign,
                                                    @Field("date") String date,
                                                    @Field("sort") String sort
    );

    @FormUrlEncoded
    @POST("Vip/getJcSame")
//竞彩同赔
    Observable<ResponseBody> getFootballVipJcSame(@Field("sign") String sign,
                                                  @Field("id") int id,
                                                  @Field("oddstype") String oddstype
    );

    @FormUrlEncoded
    @POST("Vip/getBetFa")
//方案
    Observable<ResponseBody> getFootballVipBetFa(@Field("sign") String sign,
                                                        @Field("id") int id
    );

    /**
     * The relative path begins with lowercase betFa and is appended to the base URL exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("betFa/getBetFaList")
//投注方案
    Observable<ResponseBody> getFootballBetFaBetFaList(@Field("sign") String sign,
                                                    @Field("date") String date,
                                                    @Field("sort") String sort
    );

    /**
     * This is the list counterpart of Vip/getPlayerValue: it takes date and sort instead of a
     * single id.
     */
    @FormUrlEncoded
    @POST("PlayValue/getPlayValueList")
//主要分析-球员价值
    Observable<ResponseBody> getFootballPlayValuePlayValueList(@Field("sign") String sign,
                                                               @Field("date") String date,
                                                               @Field("sort") String sort
    );

    /**
     * It takes one int id; the Poisson/getPoissonList call below takes date and sort instead.
     */
    @FormUrlEncoded
    @POST("Vip/getPoisson")
//泊松分布
    Observable<ResponseBody> getFootballVipPoisson(@Field("sign") String sign,
                                                 @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Poisson/getPoissonList")
//泊松分布
    Observable<ResponseBody> getFootballPoissonList(@Field("sign") String sign,
                                                 @Field("date") String date,
                                                 @Field("sort") String sort
    );

    /**
     * The list form takes date and sort, and getFootballVipTeamTrend fetches one item by int id.
     */
    @FormUrlEncoded
    @POST("TeamTrend/getTeamTrendList")
//球队趋势
    Observable<ResponseBody> getFootballTeamTrendList(@Field("sign") String sign,
                                                       @Field("date") String date,
                                                       @Field("sort") String sort
    );

    @FormUrlEncoded
    @POST("Vip/getTeamTrend")
//球队趋势
    Observable<ResponseBody> getFootballVipTeamTrend(@Field("sign") String sign,
                                                     @Field("id") int id
    );

    /**
     * The Trade list takes date and sort; getFootballVipTrade below takes one int id.
     */
    @FormUrlEncoded
    @POST("Trade/getTradeList")
//主流-主流列表
    Observable<ResponseBody> getFootballTradeTradeList(@Field("sign") String sign,
                                                       @Field("date") String date,
                                                       @Field("sort") String sort
    );

    @FormUrlEncoded
    @POST("Vip/getTrade")
//主流详情
    Observable<ResponseBody> getFootballVipTrade(@Field("sign") String sign,
                                                       @Field("id") int id
    );

    /**
     * This sends sign and an int id only, the same shape as getFootballVipSuspend.
     */
    @FormUrlEncoded
    @POST("Vip/getWarning")
//主要分析--篮彩预警
    Observable<ResponseBody> getFootballVipWarning(@Field("sign") String sign,
                                                   @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Vip/getSuspend")
//中断预测详情
    Observable<ResponseBody> getFootballVipSuspend(@Field("sign") String sign,
                                                         @Field("id") int id
    );

    /**
     * It takes the same four-field shape as getFootballVipDiscreteChg (id, page and a single
     * companyIds string) but posts to a different path.
     */
    @FormUrlEncoded
    @POST("Vip/getAvgOddsChg")
//均值变化
    Observable<ResponseBody> getFootballVipAvgOddsChg(@Field("sign") String sign,
                                                   @Field("id") int id,
                                                   @Field("page") int page,
                                                      @Field("companyIds") String companyIds
    );

    /**
     * This sends sign and an int id only; getFootballVipWhole below has the same shape.
     */
    @FormUrlEncoded
    @POST("Vip/getTrendOddsInfo")
//变盘分析
    Observable<ResponseBody> getFootballVipTrendOddsInfo(@Field("sign") String sign,
                                                         @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Vip/getMenu")
//完整详情
    Observable<ResponseBody> getFootballVipWhole(@Field("sign") String sign,
                                                 @Field("id") int id
    );
}
