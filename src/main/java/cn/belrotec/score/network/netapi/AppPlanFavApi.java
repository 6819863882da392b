/*
 * Retrofit interface for plan favourites: a paged list and an add-or-cancel call chosen by the
 * type field. Both are form-encoded POSTs that return the raw ResponseBody in an Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppPlanFavApi {

    /*
     * 方案收藏列表
     * */
    @FormUrlEncoded
    @POST("PlanFav/getMyFav")
    Observable<ResponseBody> getPlanFavMyFav(@Field("sign") String sign, @Field("page") int page);
    /*
     * 方案收藏取消和添加
     * */
    @FormUrlEncoded
    @POST("PlanFav/doFav")
    Observable<ResponseBody> getPlanFavDoFav(@Field("sign") String sign, @Field("id") int id, @Field("type") int type);

}
