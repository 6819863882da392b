/*
 * Declares two Retrofit form POSTs, Cool/getLeague and Cool/getTeam. Each sends sign plus an int
 * version number in up and returns the raw ResponseBody in an Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FootBallUpdateApi {

	/***
	 * 版本更新--热更新--联赛
	 * 方法：Cool/getLeague
	 */
	@POST("Cool/getLeague")
	@FormUrlEncoded
	Observable<ResponseBody> getFootballUpdateLeague
			(@Field("sign") String sign,
			 @Field("up") int up);  //表示版本号


	/***
	 * 版本更新--热更新--球队
	 * 方法： Cool/getTeam
	 */
	@POST("Cool/getTeam")
	@FormUrlEncoded
	Observable<ResponseBody> getFootballUpdateTeam
			(@Field("sign") String sign,
			 @Field("up") int up);  //表示版本号

}
