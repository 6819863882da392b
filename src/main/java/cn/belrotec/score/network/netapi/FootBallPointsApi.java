/*
 * Declares Retrofit form POSTs under Points/ for the user's record history and for exchanging
 * points or silk amounts into coins. Each call sends sign and returns the raw ResponseBody in an
 * Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit turns field values into text with toString, so the float silkbag in exchangeSTP goes
 * out as Float.toString prints it. For example, 1.5f is sent as "1.5", but 1.0E7f is sent in
 * exponent form as "1.0E7".
 */
public interface FootBallPointsApi {
    /***
     * 我的记录: 我的记录
     */
    @POST("Points/getMyRecord")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPointsMyRecord(@Field("sign") String sign,
                                        @Field("type") int type,/*类型：1=积分记录,2=丝转记录*/
                                        @Field("year") String year,/*年-月*/
                                        @Field("day") String day,/*日查询*/
                                        @Field("page") int page /*分页*/);

    /***
     * 积分兑换球币: 积分转球币
     * 方法：/Points/exchangePTS
     */
    @POST("Points/exchangePTS")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPointExchangePTS(@Field("sign") String sign,
                                                         @Field("points") int points /*兑换的积分*/);

    /***
     * 丝兑转球币: 丝转转球币
     * 方法：Points/exchangeSTP
     */
    @POST("Points/exchangeSTP")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPointExchangeSTP(@Field("sign") String sign,
                                                         @Field("silkbag") float silkbag /*兑换指定的丝*/);

}
