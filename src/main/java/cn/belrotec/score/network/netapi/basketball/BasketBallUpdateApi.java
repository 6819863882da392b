/*
 * Declares Retrofit form POSTs under Cool/ that hand back the raw ResponseBody in an RxJava
 * Observable; each sends sign plus either an up flag or a page number.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BasketBallUpdateApi {

    @FormUrlEncoded
    @POST("Cool/getLeague")
    //更新联赛
    Observable<ResponseBody> getFootballUpdateLeague(@Field("sign") String sign,
                                                     @Field("up") int up);

    @FormUrlEncoded
    @POST("Cool/getTeam")
    //更新球队
    Observable<ResponseBody> getFootballUpdateTeam(@Field("sign") String sign,
                                                   @Field("up") int up);

    /**
     * This uses the same Cool/getTeam path as getFootballUpdateTeam, but the form carries page
     * instead of up, so no up field is sent here.
     */
    @FormUrlEncoded
    @POST("Cool/getTeam")
    Observable<ResponseBody> getFootballUpdateTeamPage(@Field("sign") String sign,
                                                   @Field("page") int page);
}
