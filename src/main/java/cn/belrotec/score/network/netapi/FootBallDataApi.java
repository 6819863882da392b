/*
 * Declares Retrofit form-encoded POST calls for football data and search. These cover hot leagues,
 * a FIFA ranking filtered by sex, continent and an update string, leagues by area, and per-league
 * standings, scorer, assist, fixture and market-value lists, plus tag, hot-tag and keyword search.
 * Every call sends sign and returns the raw ResponseBody in an RxJava Observable. Standings and
 * fixtures take league_id with a season string and league_id_sub, while the value ranking takes
 * league_id alone.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FootBallDataApi {

    /*
     * 足球数据获取tab热门联赛
     * */
    @FormUrlEncoded
    @POST("Data/getHotLeague")
    Observable<ResponseBody> getFootballDataHotLeague(@Field("sign") String sign);
    /*
      * 足球数据获取FIFA排名
      * */
    @FormUrlEncoded
    @POST("Data/getFifaRanking")
    Observable<ResponseBody> getFootballDataFifaRanking(@Field("sign") String sign, @Field("sex") int sex, @Field("continent") int continent, @Field("update") String update);

    /*
     *
     * 联赛列表 /Data/getLeague
     * */
    @FormUrlEncoded
    @POST("Data/getLeague")
    Observable<ResponseBody> getFootballDataLeague(@Field("sign") String sign, @Field("area_id") int area_id);
    /*
    *
    * 联赛积分 /Data/getScore
    * */
    @FormUrlEncoded
    @POST("Data/getScore")
    Observable<ResponseBody> getFootballDataLeagueScore(@Field("sign") String sign, @Field("league_id") int league_id, @Field("season") String season, @Field("league_id_sub") int league_id_sub);


    /*
    *
    * 联赛射手榜 /Data/getRankShoot
    * */
    @FormUrlEncoded
    @POST("Data/getRankShoot")
    Observable<ResponseBody> getFootballDataLeagueRankShoot(@Field("sign") String sign, @Field("league_id") int league_id, @Field("season") String season);

    /*
 *
 * 联赛助攻榜 /Data/getRankAssist
 * */
    @FormUrlEncoded
    @POST("Data/getRankAssist")
    Observable<ResponseBody> getFootballDataLeagueRankAssist(@Field("sign") String sign, @Field("league_id") int league_id, @Field("season") String season);

    /*
     *
     * 联赛赛程 /Data/getMatch
     * */
    @FormUrlEncoded
    @POST("Data/getMatch")
    Observable<ResponseBody> getFootballDataLeagueMatch(@Field("sign") String sign, @Field("league_id") int league_id, @Field("season") String season, @Field("league_id_sub") int league_id_sub);
    /*
    *
    *
    * 联赛身价榜 /Data/getRankValue
   * */
    @FormUrlEncoded
    @POST("Data/getRankValue")
    Observable<ResponseBody> getFootballDataLeagueRankValue(@Field("sign") String sign, @Field("league_id") int league_id);

    /*
   *
   * 热搜(标签,搜索列表)
   * */
    @FormUrlEncoded
    @POST("Search/getTagList")
    Observable<ResponseBody> getFootballSearchTagList(@Field("sign") String sign, @Field("tab") int tab,@Field("keyword") String keyword);
    /*
    *
    * 搜索列表
    * */
    @FormUrlEncoded
    @POST("Search/getList")
    Observable<ResponseBody> getFootballSearchList(@Field("sign") String sign, @Field("keyword") String keyword);
    /*
       *
       * 热搜标签
       * */
    @FormUrlEncoded
    @POST("Search/getTagHot")
    Observable<ResponseBody> getFootballSearchTagHot(@Field("sign") String sign);
}
