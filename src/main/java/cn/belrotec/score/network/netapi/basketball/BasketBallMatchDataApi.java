/*
 * Declares Retrofit form-encoded POST calls for match lists, followed matches, notes, rebound
 * filters and trend queries, each returning the raw ResponseBody. All of them send sign, and most
 * add an int id, date strings or a page number. Two calls, setNote and setMatchFoucse, use set
 * paths to send changes; the others post to get paths.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BasketBallMatchDataApi {

    @FormUrlEncoded
    @POST("Home/getBaseFace")
    Observable<ResponseBody> getFootballHomeBaseFace(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Home/getBasePolicy")
    Observable<ResponseBody> getFootballHomeBasePolicy(@Field("sign") String sign, @Field("id") int id);

    /**
     * Posts to setNote despite the get prefix, sending the note text for the given id; a null note
     * is omitted from the body.
     */
    @FormUrlEncoded
    @POST("Home/setNote")
    Observable<ResponseBody> getFootballHomeNote(@Field("sign") String sign, @Field("id") int id, @Field("note") String note);

    /**
     * The date, streak and rang filters are strings, so any left null are omitted, while one_tab,
     * two_tab and page are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Home/getHomeRebound")
    Observable<ResponseBody> getFootballHomeRebound(@Field("sign") String sign, @Field("one_tab") int one_tab, @Field("two_tab") int two_tab, @Field("date") String date, @Field("streak_win") String streak_win, @Field("streak_draw") String streak_draw, @Field("streak_loss") String streak_loss, @Field("rang") String rang, @Field("page") int page);

    @FormUrlEncoded
    @POST("Home/getSuspend")
    Observable<ResponseBody> getFootballHomeSuspend(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Home/getMatchList")
    Observable<ResponseBody> getFootballMatchData(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Home/getMatchFeature")
    Observable<ResponseBody> getFootballMatchFeature(@Field("sign") String sign, @Field("date") String date);

    @FormUrlEncoded
    @POST("Home/getMatchFocuse")
    Observable<ResponseBody> getFootballMatchFocuse(@Field("sign") String sign);

    /**
     * sdate and edate give the range as strings; page is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Home/getMatchFocuseHistory")
    Observable<ResponseBody> getFootballMatchFocuseHistory(@Field("sign") String sign, @Field("sdate") String sdate, @Field("edate") String edate, @Field("page") int page);

    @FormUrlEncoded
    @POST("Home/getMatchHistory")
    Observable<ResponseBody> getFootballMatchHistory(@Field("sign") String sign, @Field("date") String date);

    /**
     * Carries twenty-two form fields. type and week are ints and always sent, and each of the
     * nineteen string filters besides sign is left out of the body when null.
     */
    @FormUrlEncoded
    @POST("Trend/getTrend")
    Observable<ResponseBody> getFootballTrend(@Field("sign") String sign, @Field("type") int type,@Field("startTime") String startTime,
                                                       @Field("endTime") String endTime,@Field("week") int week,@Field("issueNum") String issueNum,
                                                       @Field("oddsWinRange") String oddsWinRange, @Field("oddsDrawRange") String oddsDrawRange,
                                                       @Field("oddsLossRange") String oddsLossRange,@Field("streakWin") String streakWin,
                                                       @Field("streakDraw") String streakDraw,@Field("streakLoss") String streakLoss,
                                                       @Field("goalNum") String goalNum,@Field("streakZero") String streakZero,
                                                       @Field("streakOne") String streakOne,@Field("streakTwo") String streakTwo,
                                                       @Field("streakThree") String streakThree,@Field("streakFour") String streakFour,
                                                       @Field("streakFive") String streakFive,@Field("streakSix") String streakSix,
                                                       @Field("streakSeven") String streakSeven,@Field("rang") String rang);

    /**
     * Identifies its target with the key scheduleId rather than the id key that the other calls
     * here use.
     */
    @FormUrlEncoded
    @POST("Trend/getTrendRebound")
    Observable<ResponseBody> getFootballTrendRebound(@Field("sign") String sign, @Field("type") int type, @Field("scheduleId") int scheduleId);

    /**
     * id, type and event are all ints, so every call sends all three, with 0 sent as 0.
     */
    @FormUrlEncoded
    @POST("Home/setMatchFoucse")
    Observable<ResponseBody> setFootballMatchFoucse(@Field("sign") String sign, @Field("id") int id, @Field("type") int type, @Field("event") int event);

}
