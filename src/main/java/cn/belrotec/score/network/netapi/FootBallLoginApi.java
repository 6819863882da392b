package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The integer os and the string appver and devid are sent as given. Sms/send lists its type codes
 * 0 to 5 inline. bindWechat, byWechat and the SMS-based logins take code as a String, sent as
 * typed. An int is always sent, as plain decimal digits. setPassword and bindWechat both send
 * password2 next to password, and this side does not compare them. doCancellation carries only
 * sign.
 */
public interface FootBallLoginApi {

    //初始化
    @FormUrlEncoded
    @POST("Init/check")
    Observable<ResponseBody> getFootballLoginCheck(
            @Field("sign") String sign,
            @Field("devid") String devid,
            @Field("appver") String appver,
            @Field("os") int os
    );
    //验证码登录
    @FormUrlEncoded
    @POST("Login/byCode")

    Observable<ResponseBody> getFootballLoginByCode(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("code") String code
    );

    //密码登录
    @FormUrlEncoded
    @POST("Login/byPassword")

    Observable<ResponseBody> getFootballLoginByPassword(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("password") String password
    );
    //短信
    @FormUrlEncoded
    @POST("Sms/send")

    Observable<ResponseBody> getFootballSmsSend(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("type") int type //发送短信的类型0.登录注册验证码 1.修改密码 2.提现修改密码 3.修改手机号 4.绑定 5.解绑
    );


    //重设密码
    @FormUrlEncoded
    @POST("Login/resetPassword")

    Observable<ResponseBody> getFootballLoginResetPassword(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password
    );

    //设置密码
    @FormUrlEncoded
    @POST("Login/setPassword")

    Observable<ResponseBody> getFootballLoginSetPassword(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("password2") String password2,
            @Field("devid") String devid
    );

    //注销
    @FormUrlEncoded
    @POST("Login/doCancellation")
    Observable<ResponseBody> getFootballLoginCancellation(
            @Field("sign") String sign
    );

    //微信登录
    @FormUrlEncoded
    @POST("Login/byWechat")
    Observable<ResponseBody> getFootballLoginByWechat(
            @Field("sign") String sign,
            @Field("code") String code
    );

    //绑定微信
    @FormUrlEncoded
    @POST("Login/bindWechat")
    Observable<ResponseBody> getFootballLoginBindWechat(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("password2") String password2,
            @Field("devid") String devid
    );




}
