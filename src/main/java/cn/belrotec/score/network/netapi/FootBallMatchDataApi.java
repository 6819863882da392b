/*
 * Declares Retrofit endpoints for the home match screens: the in-play match list and its followed
 * subset, history and featured matches for a date, following a match, a date-bounded and paged
 * history of follows, a note saved on a match, and the trend query. Each call posts sign first in
 * a form body and returns the raw ResponseBody in an Observable for the caller to parse.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The Java parameter match_id is posted under the key id, as its Field annotation names it. Dates
 * are plain strings passed through unchanged, so the caller fixes their format. Trend/getTrend
 * sends each filter as its own field. A String filter given as null is dropped from the form
 * rather than sent empty, while the ints type and week are always sent.
 */
public interface FootBallMatchDataApi {

    //滚球盘
    @FormUrlEncoded
    @POST("Home/getMatchList")
    Observable<ResponseBody> getFootballMatchData(
            @Field("sign") String sign
    );
    //历史赛程
    @FormUrlEncoded
    @POST("Home/getMatchHistory")
    Observable<ResponseBody> getFootballMatchHistory(
            @Field("sign") String sign,
            @Field("date") String date
    );

    //特色赛事
    @FormUrlEncoded
    @POST("Home/getMatchFeature")
    Observable<ResponseBody> getFootballMatchFeature(
            @Field("sign") String sign,
            @Field("date") String date
    );
    //滚球盘关注
    @FormUrlEncoded
    @POST("Home/getMatchFocuse")
    Observable<ResponseBody> getFootballMatchFocuse(
            @Field("sign") String sign
    );
    //足球赛事---赛程内关注
    @FormUrlEncoded
    @POST("Home/setMatchFoucse")
    Observable<ResponseBody> setFootballMatchFoucse(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("type") int type,
            @Field("event") int event
    );
    //足球赛事---历史关注
    @FormUrlEncoded
    @POST("Home/getMatchFocuseHistory")
    Observable<ResponseBody> getFootballMatchFocuseHistory(
            @Field("sign") String sign,
            @Field("sdate") String sdate,
            @Field("edate") String edate,
            @Field("page")
                    int page);

    //赛程趋势
    @FormUrlEncoded
    @POST("Trend/getTrend")
    Observable<ResponseBody> getFootballTrend(
            @Field("sign") String sign,
            @Field("type") int type,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("week") int week,
            @Field("issueNum") String issueNum,
            @Field("oddsWinRange") String oddsWinRange,
            @Field("oddsDrawRange") String oddsDrawRange,
            @Field("oddsLossRange") String oddsLossRange,
            @Field("streakWin") String streakWin,
            @Field("streakDraw") String streakDraw,
            @Field("streakLoss") String streakLoss,
            @Field("goalNum") String goalNum,
            @Field("streakZero") String streakZero,
            @Field("streakOne") String streakOne,
            @Field("streakTwo") String streakTwo,
            @Field("streakThree") String streakThree,
            @Field("streakFour") String streakFour,
            @Field("streakFive") String streakFive,
            @Field("streakSix") String streakSix,
            @Field("streakSeven") String streakSeven
    );



    //另存关注
    @FormUrlEncoded
    @POST("Home/setNote")
    Observable<ResponseBody> getFootballHomeNote(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("note") String note
    );




}
