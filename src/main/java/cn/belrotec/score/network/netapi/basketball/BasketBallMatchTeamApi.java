/*
 * Declares two Retrofit form-encoded POST calls under Team that send sign, an id and lid, and
 * return the raw ResponseBody.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BasketBallMatchTeamApi {

    /**
     * Both id and lid are ints and always sent, even when 0.
     */
    @FormUrlEncoded
    @POST("Team/getInfo")
    Observable<ResponseBody> getFootballTeamBaseInfo(@Field("sign") String sign, @Field("id") int id, @Field("lid") int lid);

    @FormUrlEncoded
    @POST("Team/getRecent")
    Observable<ResponseBody> getFootballTeamRecentMatch(@Field("sign") String sign, @Field("id") int id, @Field("lid") int lid);

}
