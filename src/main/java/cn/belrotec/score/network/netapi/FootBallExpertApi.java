/*
 * Declares Retrofit endpoints for expert features: pushing and following an expert, the follow
 * list, expert details, plans and plan records, plans tied to a match, fans, and many ranking
 * tables. Paths fall under two server prefixes, Expert/ and Rank/, each joined to the Retrofit
 * base URL. Every method posts a form-encoded body whose first field is sign and hands back the
 * undecoded ResponseBody in an Observable that sends the request on subscription. Paging is left
 * to the caller through the int page field, which every ranking call except Expert/getRank takes.
 * The interface keeps no state between calls.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form keys are sent exactly as written and are case-sensitive. orderBy belongs to
 * Rank/getKingHonours, Rank/getVip and Rank/getSilkbag, while orderby belongs to getMatchPlan,
 * getSchedulePlan, getRecordSpread and both Rank/getPlanLeague calls. Copying a signature from one
 * method to another must keep each key's spelling. All numeric filters such as tab, type, month
 * and getrule are ints and go out as decimal text. Rank/getKingHonours alone takes its period as
 * the string tdate, passed through with no formatting here.
 */
public interface FootBallExpertApi {

    /**
     * 专家_对专家关注主页
     */
    @FormUrlEncoded
    @POST("Expert/setPush")
    Observable<ResponseBody> getFootballExpertPush(
            @Field("sign") String sign,
            @Field("uid") int uid
    );
    /**
     * 专家_获取专家对应【关注和取关】
     */
    @FormUrlEncoded
    @POST("Expert/getAttach")
    Observable<ResponseBody> getFootballExpertAttach(
            @Field("sign") String sign,
            @Field("page") int page
    );
    /**
     * 专家_对专家【关注和取关】
     */
    @FormUrlEncoded
    @POST("Expert/setAttach")
    Observable<ResponseBody> getFootballExpertSetAttach(
            @Field("sign") String sign,
            @Field("uid") int uid,
            @Field("type") int type
    );
    /**
     * 专家_对专家【详情】
     */
    @FormUrlEncoded
    @POST("Expert/getDetails")
    Observable<ResponseBody> getFootballExpertDetails(
            @Field("sign") String sign,
            @Field("id") int id
    );
    /**
     * 专家_获取明日推介比赛
     */
    @FormUrlEncoded
    @POST("Expert/getMatchList")
    Observable<ResponseBody> getFootballExpertMatchList(
            @Field("sign") String sign,
            @Field("type") int type
    );
    /**
     * 专家_根据比赛获取对应专家的方案
     */
    @FormUrlEncoded
    @POST("Expert/getMatchPlan")
    Observable<ResponseBody> getFootballExpertMatchPlan(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("orderby") int orderby,
            @Field("getfb") int getfb
    );
    /**
     * 专家_获取专家明日推介
     */
    @FormUrlEncoded
    @POST("Expert/getSchedulePlan")
    Observable<ResponseBody> getFootballExpertSchedulePlan(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("orderby") int orderby
    );
    /**
     * 专家_获取专家粉丝
     */
    @FormUrlEncoded
    @POST("Expert/getRankFans")
    Observable<ResponseBody> getFootballExpertRankFans(
            @Field("sign") String sign,
            @Field("page") int page
    );
    /**
     * 专家_专家【足球、蓝彩】排行

     getrule: 1.庄单盈利 2.庄单连红
     */
    @FormUrlEncoded
    @POST("Expert/getRankLotteryKing")
    Observable<ResponseBody> getFootballExpertRankLotteryKing(
            @Field("sign") String sign,
            @Field("tab") int tab,
            @Field("type") int type,
            @Field("month") int month,
            @Field("getrule") int getrule,
            @Field("page") int page
    );
    /**
     * Posts the same keys as Rank/getRed, namely play, type and page, plus month, but under the
     * Expert/ prefix. Likewise Expert/getRankLotteryKing and Rank/getLotteryKing share tab, type,
     * month, getrule and page, and only the Rank/ one adds ctab. Choosing between these pairs
     * therefore changes both the path and, in the second pair, one key.
     */
    @FormUrlEncoded
    @POST("Expert/getRankRed")
    Observable<ResponseBody> getFootballExpertRankRed(
            @Field("sign") String sign,
            @Field("play") int play,
            @Field("type") int type,
            @Field("month") int month,
            @Field("page") int page
    );
    /**
     * 专家_慧眼如炬——专家【神单回报排行】
     */
    @FormUrlEncoded
    @POST("Rank/getReturnRank")
    Observable<ResponseBody> getFootballExpertRankShendan(
            @Field("sign") String sign,
            @Field("plan_type") int plan_type,
            @Field("type") int type,
            @Field("page") int page
    );
    /**
     * 专家_排行2
     */

    @FormUrlEncoded
    @POST("Rank/getKingHonours")
    Observable<ResponseBody> getFootballExpertKingHonours(
            @Field("sign") String sign,
            @Field("tdate") String tdate,
            @Field("tplay") int tplay,
            @Field("orderBy") int orderBy,
            @Field("orderWay") int orderWay,
            @Field("page") int page
    );
    /**
     * 专家_排行3
     */
    @FormUrlEncoded
    @POST("Rank/getRed")
    Observable<ResponseBody> getFootballExpertRed(
            @Field("sign") String sign,
            @Field("play") int play,
            @Field("type") int type,
            @Field("page") int page
    );
    /**
     * 专家_排行4——保级大师
     */
    @FormUrlEncoded
    @POST("Rank/getPlanLeague")
    Observable<ResponseBody> getFootballRankPlanLeague(
            @Field("sign") String sign,
            @Field("play_type") int play_type,
            @Field("orderby") int orderby,
            @Field("rangeby") int rangeby,
            @Field("page") int page
    );
    /**
     * 专家_排行4——保级大师——详情页
     */
    @FormUrlEncoded
    @POST("Rank/getPlanLeagueSingle")
    Observable<ResponseBody> getFootballRankPlanLeagueSingle(
            @Field("sign") String sign,
            @Field("league_id") int league_id,
            @Field("play_type") int play_type,
            @Field("orderby") int orderby,
            @Field("rangeby") int rangeby,
            @Field("page") int page
    );
    /**
     * 专家_排行5——新庄单榜
     */
    @FormUrlEncoded
    @POST("Rank/getLotteryKing")
    Observable<ResponseBody> getFootballRankLotteryKing(
            @Field("sign") String sign,
            @Field("tab") int tab,
            @Field("ctab") int ctab,
            @Field("type") int type,
            @Field("month") int month,
            @Field("getrule") int getrule,
            @Field("page") int page
    );
    /**
     * 专家——专家——活动排行
     */
    @FormUrlEncoded
    @POST("Expert/getRank")
    Observable<ResponseBody> getFootballExpertRank(
            @Field("sign") String sign,
            @Field("tab") int tab,
            @Field("type") int type,
            @Field("month") int month
    );
    /**
     * 专家_方案
     */
    @FormUrlEncoded
    @POST("Expert/getPlans")
    Observable<ResponseBody> getFootballExpertPlans(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("type_v2") int type_v2,
            @Field("page") int page
    );
    /**
     * 专家_方案回报记录
     */
    @FormUrlEncoded
    @POST("Expert/getRecordSpread")
    Observable<ResponseBody> getFootballExpertRecordSpread(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("orderby") int orderby
    );
    /**
     * 专家——专家【VIP】排行
     * @param orderBy 排序规则
     * 1.近期胜场 2.综合荣誉 3.最高连红 4.命中率
     */
    @FormUrlEncoded
    @POST("Rank/getVip")
    Observable<ResponseBody> getFootballExpertMember(
            @Field("sign") String sign,
            @Field("orderBy") int orderBy,
            @Field("type") int type,
            @Field("page") int page
    );
    /**
     * 专家_排行6——新神单榜
     */
    @FormUrlEncoded
    @POST("Rank/getSilkbag")
    Observable<ResponseBody> getFootballExpertSkilBag(
            @Field("sign") String sign,
            @Field("order") int order,
            @Field("orderBy") int orderBy,
            @Field("type") int type,
            @Field("page") int page
    );
    /**
     * 专家_世界杯累计排行
     */
    @FormUrlEncoded
    @POST("Rank/getPointsWCup")
    Observable<ResponseBody> getFootballExpertRankPointsWCup(
            @Field("sign") String sign,
            @Field("rtype") int rtype,
            @Field("tab") int tab,
            @Field("order") int order,
            @Field("page") int page
    );

    /**
     * 专家_冠亚军累计排行
     */
    @FormUrlEncoded
    @POST("Rank/getPointsCG")
    Observable<ResponseBody> getFootballExpertRankPointsCG(
            @Field("sign") String sign,
            @Field("rtype") int rtype,
            @Field("ttype") int ttype,
            @Field("tab") int tab,
            @Field("order") int order,
            @Field("page") int page
    );



}
