/*
 * Declares four Retrofit calls. Each is a form-encoded POST that sends sign and returns the raw
 * ResponseBody. Three use WelfareCenter paths, and the reward claim uses a Giftbag path.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WelfareCenterApi {

    @FormUrlEncoded
    @POST("WelfareCenter/getMenu")
    Observable<ResponseBody> getWelfareCenterMenu(@Field("sign") String sign);

    /**
     * type here, and page in the next call, are strings, so Retrofit omits either one from the
     * form body when it is null.
     */
    @FormUrlEncoded
    @POST("WelfareCenter/getData")
    Observable<ResponseBody> getWelfareCenterData(@Field("sign") String sign,@Field("type") String type);

    @FormUrlEncoded
    @POST("WelfareCenter/getSignIn")
    Observable<ResponseBody> getWelfareCenterSignIn(@Field("sign") String sign,@Field("page") String page);

    // 签到领取奖励
    @FormUrlEncoded
    @POST("Giftbag/doReceiveSignIn")
    Observable<ResponseBody> getWelfareReceiveSignIn(@Field("sign") String sign, @Field("id") int id);

}
