/*
 * Declares Retrofit endpoints for the plan memo: a paged list filtered by a start and end date and
 * a type, reading, deleting and saving a single plan, and reading and saving a parlay. Each call
 * posts a form body starting with sign and returns the raw ResponseBody in an Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Some form keys differ from the Java names: sdate and edate go out as s_date and e_date, and
 * props_num as prop_num. Odds are strings in getFootballMemoSaveDan but ints in
 * getFootballMemoSaveChuan. getFootballMemoSaveDan sends an id, while getFootballMemoSaveChuan
 * sends none.
 */
public interface FootBallMemoApi {

    /***备忘录主页**/
    @FormUrlEncoded
    @POST("Memo/getPlans")
    Observable<ResponseBody> getFootballMemoPlans (
            @Field("sign") String sign,
            @Field("s_date") String sdate,
            @Field("e_date") String edate,
            @Field("page") int page,
            @Field("type") int type
    );

    /***备忘录详情--查询**/
    @FormUrlEncoded
    @POST("Memo/getDan")
    Observable<ResponseBody> getFootballMemoDan (
            @Field("sign") String sign,
            @Field("id") int id
    );

    /**详情--删除**/
    @FormUrlEncoded
    @POST("Memo/doDelete")
    Observable<ResponseBody> getFootballMemoDelete (
            @Field("sign") String sign,
            @Field("id") int id
    );


    /**详情--保存***/
    @FormUrlEncoded
    @POST("Memo/doSaveDan")
    Observable<ResponseBody> getFootballMemoSaveDan(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("play_type") int play_type,
            @Field("play_chose") int play_chose,
            @Field("title") String title,
            @Field("con") String con,
            @Field("is_lock") int is_lock,
            @Field("prop_num") int props_num,
            @Field("play_let") String play_let,
            @Field("odds1") String odds1,
            @Field("odds2") String odds2,
            @Field("odds3") String odds3
    );
    /*************************串关******************/
    //串关详情查询
    @FormUrlEncoded
    @POST("Memo/getChuan")
    Observable<ResponseBody> getFootballMemoChuan (
            @Field("sign") String sign,
            @Field("id") int id
    );
    //串关详情保存
    @FormUrlEncoded
    @POST("Memo/doSaveChuan")
    Observable<ResponseBody> getFootballMemoSaveChuan(
            @Field("sign") String sign,
            @Field("play_type") int play_type,
            @Field("title") String title,
            @Field("con") String con,
            @Field("is_lock") int is_lock,
            @Field("prop_num") int props_num,
            @Field("play_let") String play_let,
            @Field("odds1") int odds1,
            @Field("odds2") int odds2,
            @Field("choselst") String choselst
    );


}
