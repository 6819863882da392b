/*
 * Declares one Retrofit GET call that appends room_num and mid as query parameters and returns the
 * raw response body.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShanmaoZBApi {
    @GET("live_room")
    Observable<ResponseBody> getLiveRoom(@Query("room_num") int room_num, @Query("mid") int mid);
}
