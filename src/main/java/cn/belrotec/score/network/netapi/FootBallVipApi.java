/*
 * Declares the Retrofit endpoints for one group of paid-data requests. Each method turns its
 * arguments into a form-encoded POST body and returns an Observable that emits the raw
 * ResponseBody, so the caller does the parsing. Every method sends a sign field first. List pages
 * then add a date and sort pair, and single records add a numeric id, sometimes with paging or a
 * company filter. Paths are relative, so they resolve against the base URL of whichever Retrofit
 * instance creates this interface. With Retrofit's RxJava adapter, nothing is sent until the
 * Observable is subscribed.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FootBallVipApi {

    /**
     * Like the other date-and-sort list calls in this interface, this one sends sign, date and
     * sort as strings, so Retrofit leaves a null date or sort out of the form body instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("Feature/getFeatureList")
    Observable<ResponseBody> getFootballFeatureFeatureList(@Field("sign") String sign,@Field("date") String date,@Field("sort") String sort);

    @FormUrlEncoded
    @POST("Forecast/getPolicyList")
    Observable<ResponseBody> getFootballForecastPolicyList(@Field("sign") String sign,@Field("date") String date,@Field("sort") String sort);

    /**
     * Unlike the list calls around it, this fetches one record: id is an int and is always sent,
     * even as 0, while oddstype is a string and is dropped when null.
     */
    @FormUrlEncoded
    @POST("Lottery/getSameInfo")
    Observable<ResponseBody> getFootballLotterySameInfo(@Field("sign") String sign,@Field("id") int id,@Field("oddstype") String oddstype);

    @FormUrlEncoded
    @POST("Lottery/getSameList")
    Observable<ResponseBody> getFootballLotterySameList(@Field("sign") String sign,@Field("date") String date,@Field("sort") String sort);

    @FormUrlEncoded
    @POST("PlayValue/getPlayValueList")
    Observable<ResponseBody> getFootballPlayValuePlayValueList(@Field("sign") String sign,@Field("date") String date,@Field("sort") String sort);

    @FormUrlEncoded
    @POST("Rebound/getReboundList")
    Observable<ResponseBody> getFootballReboundList(@Field("sign") String sign,@Field("date") String date,@Field("sort") String sort);

    @FormUrlEncoded
    @POST("SameOdds/getSameOddsList")
    Observable<ResponseBody> getFootballSameOddsSameOddsList(@Field("sign") String sign,@Field("date") String date,@Field("sort") String sort);

    @FormUrlEncoded
    @POST("StaticPredict/getStaticPredictList")
    Observable<ResponseBody> getFootballStaticPredictList(@Field("sign") String sign,@Field("date") String date,@Field("sort") String sort);

    @FormUrlEncoded
    @POST("Trade/getTradeList")
    Observable<ResponseBody> getFootballTradeTradeList(@Field("sign") String sign,@Field("date") String date,@Field("sort") String sort);

    /**
     * page is an int and goes out on every call, so the caller picks the page; companyIds travels
     * as one string field, not as a repeated field.
     */
    @FormUrlEncoded
    @POST("Vip/getAvgOddsChg")
    Observable<ResponseBody> getFootballVipAvgOddsChg(@Field("sign") String sign,@Field("id") int id,@Field("page") int page,@Field("companyIds") String companyIds);

    @FormUrlEncoded
    @POST("Vip/getBetFa")
    Observable<ResponseBody> getFootballVipBetFa(@Field("sign") String sign,@Field("id") int id);

    @FormUrlEncoded
    @POST("Vip/clickMenu")
    Observable<ResponseBody> getFootballVipClickMenu(@Field("sign") String sign,@Field("type") int type);

    /**
     * The only path in this interface under Data; it takes a type code instead of a record id.
     */
    @FormUrlEncoded
    @POST("Data/getCompany")
    Observable<ResponseBody> getFootballVipCompany(@Field("sign") String sign,@Field("type") int type);

    @FormUrlEncoded
    @POST("Vip/getDiscrete")
    Observable<ResponseBody> getFootballVipDiscrete(@Field("sign") String sign,@Field("id") int id,@Field("companyIds") String companyIds);

    @FormUrlEncoded
    @POST("Vip/getDiscreteChg")
    Observable<ResponseBody> getFootballVipDiscreteChg(@Field("sign") String sign,@Field("id") int id,@Field("page") int page,@Field("companyIds") String companyIds);

    @FormUrlEncoded
    @POST("Vip/getFeature")
    Observable<ResponseBody> getFootballVipFeature(@Field("sign") String sign,@Field("id") int id);

    @FormUrlEncoded
    @POST("Vip/getForecast")
    Observable<ResponseBody> getFootballVipForecast(@Field("sign") String sign,@Field("id") int id);

    @FormUrlEncoded
    @POST("Vip/getJcSame")
    Observable<ResponseBody> getFootballVipJcSame(@Field("sign") String sign,@Field("id") int id,@Field("oddstype") String oddstype);

    @FormUrlEncoded
    @POST("Vip/getPlayerValue")
    Observable<ResponseBody> getFootballVipPlayerValue(@Field("sign") String sign,@Field("id") int id);

    @FormUrlEncoded
    @POST("Vip/getRebound")
    Observable<ResponseBody> getFootballVipRebound(@Field("sign") String sign,@Field("id") int id);

    /**
     * Takes the most fields in this interface: id, type and page are ints and always sent, while
     * companyId is a single string that is omitted when null.
     */
    @FormUrlEncoded
    @POST("Vip/getSameMomentList")
    Observable<ResponseBody> getFootballVipSameMomentList(@Field("sign") String sign,@Field("id") int id,@Field("type") int type,@Field("page") int page,@Field("companyId") String companyId);

    @FormUrlEncoded
    @POST("Vip/getSameOdds")
    Observable<ResponseBody> getFootballVipSameOdds(@Field("sign") String sign,@Field("id") int id,@Field("companyId") String companyId);

    @FormUrlEncoded
    @POST("Vip/getStaticPredict")
    Observable<ResponseBody> getFootballVipStaticPredict(@Field("sign") String sign,@Field("id") int id);

    @FormUrlEncoded
    @POST("Vip/getTrade")
    Observable<ResponseBody> getFootballVipTrade(@Field("sign") String sign,@Field("id") int id);

    @FormUrlEncoded
    @POST("Vip/getWarning")
    Observable<ResponseBody> getFootballVipWarning(@Field("sign") String sign,@Field("id") int id);

    /**
     * Named getFootballVipWhole but posts to Vip/getMenu with just sign and id.
     */
    @FormUrlEncoded
    @POST("Vip/getMenu")
    Observable<ResponseBody> getFootballVipWhole(@Field("sign") String sign,@Field("id") int id);

}
