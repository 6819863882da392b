/*
 * Declares Retrofit endpoints for one match's detail screens: info, lineup, statistics, goal
 * times, in-match animation data, live broadcast, pre-match analysis, recent form, head-to-head,
 * standings, plus three odds families. Every call posts sign and the match id under the key id.
 * getLiveBroadcast adds response, type and version, and each First and Run odds call adds
 * company_id. Paths sit under Live/, Analysis/ and Odds/, all relative to the Retrofit base URL.
 * Each call returns the unparsed ResponseBody inside an Observable that sends nothing until
 * subscribed.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 实时比分
 */
public interface FootBallMatchLiveApi {

    /*实时详情*/
    /*信息*/
    @FormUrlEncoded
    @POST("Live/getMatchInfo")
    Observable<ResponseBody> getFootballLiveMatchInfo(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /*阵容*/
    @FormUrlEncoded
    @POST("Live/getLineup")
    Observable<ResponseBody> getFootballLiveLineup(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /*盘口赔率*/
    @FormUrlEncoded
    @POST("Live/getHandicap")
    Observable<ResponseBody> getFootballLiveHandicap(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /*大小球*/
    @FormUrlEncoded
    @POST("Live/getOverunder")
    Observable<ResponseBody> getFootballLiveOverunder(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /*数据统计*/
    @FormUrlEncoded
    @POST("Live/getDataCount")
    Observable<ResponseBody> getFootballLiveDataCount(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /*进球/失球时间*/
    @FormUrlEncoded
    @POST("Analysis/getGoalTimes")
    Observable<ResponseBody> getFootballLiveGoalTimes(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /*Whole*/
    @FormUrlEncoded
    @POST("Live/getWhole")
    Observable<ResponseBody> getFootballLiveWhole(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
/********************数据分析************************/

    /*Whole*/
    @FormUrlEncoded
    @POST("Analysis/getWhole")
    Observable<ResponseBody> getFootballAnalysisWhole(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /********************赛中动画************************/
    /*Process*/
    @FormUrlEncoded
    @POST("Live/getProcess")
    Observable<ResponseBody> getFootballLiveProcess(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /*Milestone*/
    @FormUrlEncoded
    @POST("Live/getMilestone")
    Observable<ResponseBody> getFootballLiveMilestone(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    //赛中直播
    @FormUrlEncoded
    @POST("Live/getLiveBroadcast")
    Observable<ResponseBody> getFootballLiveBroadcast(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("response") String response,
            @Field("type") int type,
            @Field("version") int version
    );
    /*赛前雷达/赛中雷达*/
    @FormUrlEncoded
    @POST("Analysis/getPreAnalysis")
    Observable<ResponseBody> getFootballLivePreAnalysis(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    //近期战绩
    @FormUrlEncoded
    @POST("Analysis/getRecentMatch")
    Observable<ResponseBody> getFootballLiveRecentMatch(
            @Field("sign") String sign,
            @Field("id") int match_id
    );

    //历史交锋
    @FormUrlEncoded
    @POST("Analysis/getPastVs")
    Observable<ResponseBody> getFootballLivePastVs(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    //多盘对比
    @FormUrlEncoded
    @POST("Analysis/getDataCompare")
    Observable<ResponseBody> getFootballLiveDataCompare(
            @Field("sign") String sign,
            @Field("id") int match_id
    );

    //赛前赔率
    @FormUrlEncoded
    @POST("Analysis/getBeforeOdds")
    Observable<ResponseBody> getFootballLiveBeforeOdds(
            @Field("sign") String sign,
            @Field("id") int match_id
    );

    //后三场
    @FormUrlEncoded
    @POST("Analysis/getNextThreeMatchs")
    Observable<ResponseBody> getFootballLiveNextThreeMatchs(
            @Field("sign") String sign,
            @Field("id") int match_id
    );

    //积分+净胜球+排名
    @FormUrlEncoded
    @POST("Analysis/getScoreRank")
    Observable<ResponseBody> getFootballLiveScoreRank(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    //交战盘型势
    @FormUrlEncoded
    @POST("Analysis/getSameHisHandicap")
    Observable<ResponseBody> getFootballLiveSameHisHandicap(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
/*****************欧洲盘***********************/

    @FormUrlEncoded
    @POST("Odds/getEuropeodds")
    Observable<ResponseBody> getFootballOddsEuropeodds(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /**
     * Posts the match as id and the company as company_id, both as decimal text. This call and
     * getFootballOddsEuropeoddsRun take identical keys and differ only in path.
     */
    @FormUrlEncoded
    @POST("Odds/getEuropeoddsFirst")
    Observable<ResponseBody> getFootballOddsEuropeoddsFirst(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("company_id") int company_id
    );
    /**
     * Run variant of the European odds. Because its keys and types match the First call, switching
     * between the two only changes the endpoint.
     */
    @FormUrlEncoded
    @POST("Odds/getEuropeoddsRun")
    Observable<ResponseBody> getFootballOddsEuropeoddsRun(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("company_id") int company_id
    );
/*****************亚盘***********************/
    @FormUrlEncoded
    @POST("Odds/getHandicap")
    Observable<ResponseBody> getFootballOddsHandicap(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /**
     * Asian handicap counterpart of getFootballOddsEuropeoddsFirst under the Odds/ prefix. It is a
     * separate endpoint from Live/getHandicap, which takes no company_id.
     */
    @FormUrlEncoded
    @POST("Odds/getHandicapFirst")
    Observable<ResponseBody> getFootballOddsHandicapFirst(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("company_id") int company_id
    );
    /**
     * Same id and company_id pair as the First call. Only the path ending in Run differs.
     */
    @FormUrlEncoded
    @POST("Odds/getHandicapRun")
    Observable<ResponseBody> getFootballOddsHandicapRun(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("company_id") int company_id
    );
/*****************大小球***********************/
    @FormUrlEncoded
    @POST("Odds/getOverunder")
    Observable<ResponseBody> getFootballOddsOverunder(
            @Field("sign") String sign,
            @Field("id") int match_id
    );
    /**
     * Over/under First call under Odds/. It is separate from Live/getOverunder, which carries the
     * match id alone.
     */
    @FormUrlEncoded
    @POST("Odds/getOverunderFirst")
    Observable<ResponseBody> getFootballOddsOverunderFirst(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("company_id") int company_id
    );
    /**
     * Like the other Run calls it needs both ids. A company_id of 0 is still sent as the digit 0,
     * since an int field is never left out of the form.
     */
    @FormUrlEncoded
    @POST("Odds/getOverunderRun")
    Observable<ResponseBody> getFootballOddsOverunderRun(
            @Field("sign") String sign,
            @Field("id") int match_id,
            @Field("company_id") int company_id
    );
}
