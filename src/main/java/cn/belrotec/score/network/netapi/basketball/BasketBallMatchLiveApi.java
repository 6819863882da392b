/*
 * Declares Retrofit form-encoded POST calls for live data, odds and analysis of a record given by
 * id, each returning the raw ResponseBody. Nearly every call sends just sign and an int id. The
 * odds calls come in sets of three per market: a base call plus First and Run variants that add a
 * company filter. Paths fall under Live, Odds and Analysis, so calls with similar names can still
 * reach different server routes.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BasketBallMatchLiveApi {

    @FormUrlEncoded
    @POST("Live/getDataCount")
    Observable<ResponseBody> getFootballLiveDataCount(@Field("sign") String sign, @Field("id") int id);

    /**
     * Sends an extra response string, omitted when null, plus an int type and an int version,
     * which the Java signature names directVersion.
     */
    @FormUrlEncoded
    @POST("Live/getLiveBroadcast")
    Observable<ResponseBody> getFootballLiveBroadcast(@Field("sign") String sign, @Field("id") int id, @Field("response") String response,
                                                      @Field("type") int type, @Field("version") int directVersion);

    @FormUrlEncoded
    @POST("Live/getWhole")
    Observable<ResponseBody> getFootballLiveWhole(@Field("sign") String sign, @Field("id") int id);

    /**
     * The base odds call sends only sign and id; the First and Run variants below add company_id,
     * which the Java signature names type.
     */
    @FormUrlEncoded
    @POST("Odds/getEuropeodds")
    Observable<ResponseBody> getFootballOddsEuropeodds(@Field("sign") String sign, @Field("id") int id);

    /**
     * company_id is an int and always sent, so a value of 0 still goes out as 0 rather than being
     * left off.
     */
    @FormUrlEncoded
    @POST("Odds/getEuropeoddsFirst")
    Observable<ResponseBody> getFootballOddsEuropeoddsFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int type);

    @FormUrlEncoded
    @POST("Odds/getEuropeoddsRun")
    Observable<ResponseBody> getFootballOddsEuropeoddsRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int type);

    @FormUrlEncoded
    @POST("Odds/getHandicap")
    Observable<ResponseBody> getFootballOddsHandicap(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Odds/getHandicapFirst")
    Observable<ResponseBody> getFootballOddsHandicapFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int type);

    @FormUrlEncoded
    @POST("Odds/getHandicapRun")
    Observable<ResponseBody> getFootballOddsHandicapRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int type);

    @FormUrlEncoded
    @POST("Odds/getOverunder")
    Observable<ResponseBody> getFootballOddsOverunder(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Odds/getOverunderFirst")
    Observable<ResponseBody> getFootballOddsOverunderFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int type);

    @FormUrlEncoded
    @POST("Odds/getOverunderRun")
    Observable<ResponseBody> getFootballOddsOverunderRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int type);

    @FormUrlEncoded
    @POST("Live/getMatchInfo")
    Observable<ResponseBody> getFootballLiveMatchInfo(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getPreAnalysis")
    Observable<ResponseBody> getFootballLivePreAnalysis(@Field("sign") String sign, @Field("id") int id);

    /**
     * Posts under Analysis, so it reaches a different route from Live/getWhole even though both
     * end in getWhole.
     */
    @FormUrlEncoded
    @POST("Analysis/getWhole")
    Observable<ResponseBody> getFootballAnalysisWhole(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getPastVs")
    Observable<ResponseBody> getFootballLivePastVs(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getNextThreeMatchs")
    Observable<ResponseBody> getFootballLiveNextThreeMatchs(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getSameHisHandicap")
    Observable<ResponseBody> getFootballLiveSameHisHandicap(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getBeforeOdds")
    Observable<ResponseBody> getFootballLiveBeforeOdds(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Live/getProcess")
    Observable<ResponseBody> getFootballLiveProcess(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getDataCompare")
    Observable<ResponseBody> getFootballLiveDataCompare(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getGoalTimes")
    Observable<ResponseBody> getFootballLiveGoalTimes(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getScoreRank")
    Observable<ResponseBody> getFootballLiveScoreRank(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Live/getLineup")
    Observable<ResponseBody> getFootballLiveLineup(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Live/getMilestone")
    Observable<ResponseBody> getFootballLiveMilestone(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Analysis/getRecentMatch")
    Observable<ResponseBody> getFootballLiveRecentMatch(@Field("sign") String sign, @Field("id") int id);

    /**
     * This call and the next post under Live, not Odds, so they differ from
     * getFootballOddsOverunder and getFootballOddsHandicap despite sharing endpoint names.
     */
    @FormUrlEncoded
    @POST("Live/getOverunder")
    Observable<ResponseBody> getFootballLiveOverunder(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Live/getHandicap")
    Observable<ResponseBody> getFootballLiveHandicap(@Field("sign") String sign, @Field("id") int id);

}
