package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 球队
 */
public interface FootBallMatchTeamApi {
    /*球队基本信息*/
    @FormUrlEncoded
    @POST("Team/getBaseInfo")
    Observable<ResponseBody> getFootballTeamBaseInfo(
            @Field("sign") String sign,
            @Field("id") int tid,
            @Field("lid") int lid
    );
    /*球队近期比赛*/
    @FormUrlEncoded
    @POST("Team/getRecentMatch")
    Observable<ResponseBody> getFootballTeamRecentMatch(
            @Field("sign") String sign,
            @Field("id") int tid,
            @Field("lid") int lid
    );
}
