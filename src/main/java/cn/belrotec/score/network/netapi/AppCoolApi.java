/*
 * Retrofit interface for two form-encoded POST endpoints, each returning the raw ResponseBody in
 * an RxJava Observable. Both send sign, and the record call also sends a type code plus IMEI and
 * OUID device identifiers.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppCoolApi {

    /*
    * 刮刮卡
    * /Task/getShare
    * */
    @FormUrlEncoded
    @POST("Task/getShare")
    Observable<ResponseBody> getTaskShare(@Field("sign") String sign);
    /*
       *记录刮卡
       * /Cool/doRecord
       * */
    @FormUrlEncoded
    @POST("Cool/doRecord")
    Observable<ResponseBody> getAppCoolRecord(@Field("sign") String sign,
                                              @Field("type") int type,
                                              @Field("IMEI") String imei,
                                              @Field("OUID") String ouid);

}
