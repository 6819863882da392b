/*
 * Declares Retrofit form-encoded POST calls for ranking, league and search data, each returning
 * the raw ResponseBody for the caller to parse. Each call sends sign. The league calls add
 * league_id and often a season string, and the match and score calls also send a sub-league id.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BasketBallDataApi {

    /**
     * The Java parameter names differ from the form keys: fifaRankingSex goes out as sex,
     * fifaRankingContinent as continent, and date as update.
     */
    @FormUrlEncoded
    @POST("Data/getFifaRanking")
    Observable<ResponseBody> getFootballDataFifaRanking(@Field("sign") String sign, @Field("sex") int fifaRankingSex, @Field("continent") int fifaRankingContinent, @Field("update") String date);

    @FormUrlEncoded
    @POST("Data/getHotLeague")
    Observable<ResponseBody> getFootballDataHotLeague(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Data/getLeague")
    Observable<ResponseBody> getFootballDataLeague(@Field("sign") String sign, @Field("area_id") int areaId);

    /**
     * league_id and league_id_sub are ints and always sent, even as 0; season is a string and is
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("Data/getMatch")
    Observable<ResponseBody> getFootballDataLeagueMatch(@Field("sign") String sign, @Field("league_id") int leagueId, @Field("season") String season, @Field("league_id_sub") int subId);

    @FormUrlEncoded
    @POST("Data/getRankAssist")
    Observable<ResponseBody> getFootballDataLeagueRankAssist(@Field("sign") String sign, @Field("league_id") int leagueId, @Field("season") String season);

    @FormUrlEncoded
    @POST("Data/getRankShoot")
    Observable<ResponseBody> getFootballDataLeagueRankShoot(@Field("sign") String sign, @Field("league_id") int leagueId, @Field("season") String season);

    /**
     * Unlike the assist and shooter rankings, this call takes no season field.
     */
    @FormUrlEncoded
    @POST("Data/getRankValue")
    Observable<ResponseBody> getFootballDataLeagueRankValue(@Field("sign") String sign, @Field("league_id") int leagueId);

    @FormUrlEncoded
    @POST("Data/getScore")
    Observable<ResponseBody> getFootballDataLeagueScore(@Field("sign") String sign, @Field("league_id") int leagueId, @Field("season") String season, @Field("league_id_sub") int subId);

    // 热门搜索标签
    @FormUrlEncoded
    @POST("Search/getTagHot")
    Observable<ResponseBody> getFootballSearchTagHot(@Field("sign") String sign);

    // 标签搜索
    @FormUrlEncoded
    @POST("Search/getTagList")
    Observable<ResponseBody> getFootballSearchTagList(@Field("sign") String sign, @Field("tab") int tab, @Field("keyword") String keyword);

    // 关键字搜索
    @FormUrlEncoded
    @POST("Search/getList")
    Observable<ResponseBody> getFootballSearchList(@Field("sign") String sign, @Field("keyword") String keyword);
    
}
