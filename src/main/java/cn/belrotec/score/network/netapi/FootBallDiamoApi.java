/*
 * Declares Retrofit endpoints for the Diamo account area: binding a payout account, uploading
 * real-name data, setting, changing, checking and resetting the withdrawal password, withdrawing,
 * and one coin exchange under the Prop/ prefix. Each method maps to a POST on a path relative to
 * the Retrofit base URL, so that base must end with a slash. Every call sends sign as its first
 * form field. Each call returns the undecoded ResponseBody inside an RxJava Observable, so the
 * caller does the parsing, and no request goes out until the Observable is subscribed.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Returning Observable needs an RxJava 2 call adapter on the Retrofit instance that creates this
 * interface. String fields passed as null are left out of the form, while int fields are always
 * sent as decimal text.
 */
public interface FootBallDiamoApi {




    //提现绑定微信或者邮储
    @FormUrlEncoded
    @POST("Diamo/addMyBank")
    Observable<ResponseBody> getDiamoAddMyBank(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("bank_holder") String bank_holder,
            @Field("bank_card") String bank_card,
            @Field("bank_info") String bank_info,
            @Field("bank_deposit") String bank_deposit
    );



    /**
     * Multipart rather than form upload. Each PartMap entry becomes a part named by its map key,
     * while each MultipartBody.Part in the list keeps the name and headers it was built with,
     * which is why the Part annotation carries no name.
     */
    @Multipart
    @POST("Diamo/addRealname")
    Observable<ResponseBody> getDiamoAddRealname(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> partList);


    /*银行绑定——点击保存*/
    @FormUrlEncoded
    @POST("Diamo/changeMyBank")
    Observable<ResponseBody> getDiamoChangeMyBank(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("code") String code,
            @Field("bank_holder") String bank_holder,
            @Field("bank_card") String bank_card,
            @Field("bank_info") String bank_info,
            @Field("bank_deposit") String bank_deposit
    );

    /**
     * Sends the old password and the new one twice. This interface does no comparison of password
     * and repassword; it posts them as given.
     */
    @FormUrlEncoded
    @POST("Diamo/changePassword")
    Observable<ResponseBody> getDiamoChangePassword(
            @Field("sign") String sign,
            @Field("oldpassword") String oldpassword,
            @Field("password") String password,
            @Field("repassword") String repassword
    );

    /**
     * Carries only sign and one password, so it has no old password or repeat field, unlike
     * getDiamoChangePassword.
     */
    @FormUrlEncoded
    @POST("Diamo/checkChangePassword")
    Observable<ResponseBody> getDiamoCheckChangePassword(
            @Field("sign") String sign,
            @Field("password") String password
    );

    /**
     * Posts the same code and idcard keys that getDiamoForgetPassword sends, but without the two
     * new password fields.
     */
    @FormUrlEncoded
    @POST("Diamo/checkForgetPassword")
    Observable<ResponseBody> getDiamoCheckForgetPassword(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("idcard") String idcard
    );

    /**
     * Only sign and code are sent; no idcard goes with this check.
     */
    @FormUrlEncoded
    @POST("Diamo/checkRealname")
    Observable<ResponseBody> getDiamoCheckRealname(
            @Field("sign") String sign,
            @Field("code") String code
    );

    //忘记密码 --- 重置密码
    @FormUrlEncoded
    @POST("Diamo/forgetPassword")
    Observable<ResponseBody> getDiamoForgetPassword(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("idcard") String idcard,
            @Field("password") String password,
            @Field("repassword") String repassword
    );

    //提现显示银行列表
    @FormUrlEncoded
    @POST("Diamo/getWithdrawBank")
    Observable<ResponseBody> getFootballWithdrawBank(
            @Field("sign") String sign
    );

    /*绑定信息*/
    @FormUrlEncoded
    @POST("Diamo/getMyBank")
    Observable<ResponseBody> getDiamoMyBank(
            @Field("sign") String sign
    );

    /**
     * The request holds no account or record id besides sign.
     */
    @FormUrlEncoded
    @POST("Diamo/getRealname")
    Observable<ResponseBody> getDiamoRealname(
            @Field("sign") String sign
    );

    /**
     * Unlike getDiamoChangePassword there is no oldpassword field, only the new password and its
     * repeat.
     */
    @FormUrlEncoded
    @POST("Diamo/setPassword")
    Observable<ResponseBody> getDiamoSetPassword(
            @Field("sign") String sign,
            @Field("password") String password,
            @Field("repassword") String repassword
    );
    //提现
    @FormUrlEncoded
    @POST("Diamo/doWithdraw")
    Observable<ResponseBody> getFootballDoWithDraw(
            @Field("sign") String sign,
            @Field("password") String password,
            @Field("diamo") int diamo,
            @Field("bank") int bank
    );

    //道具商城兑换金币道具 --- 兑换金币卡
    @FormUrlEncoded
    @POST("Prop/exchangeCoins")
    Observable<ResponseBody> getFootballPropExchangeCoins(
            @Field("sign") String sign,
            @Field("diamo") int diamo,
            @Field("password") String password

    );

}
