package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Order and Alipay endpoints under three path prefixes: Pay, PayYQD and PaySS. All three take the
 * same fields, and only the prefix picks the server handler. Ints are sent as decimal text, so
 * plat 2 goes out as "plat=2". plat 1 and 2 are Android Alipay and WeChat, and 4 to 6 are iOS.
 * pay_type 0 is gold coins and 1 is 富贵币. shopping_id holds either a plan id or a top-up id. The
 * doAlipayPay calls pass the receipt string through as given.
 */
public interface FootBallPayApi {
    /***
     * 支付：提交订单
     * 方法：Pay/makeOrder
     */
    @POST("Pay/makeOrder")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPayOrders(@Field("sign") String sign,
                                                  @Field("plat") int plat,/*1 - Android 支付宝     ;2 - Android 微信      4 - IOS 支付宝     ;5 - IOS 微信      6 - IOS 微信*/
                                                  @Field("shopping_id") int shopping_id,/*方案ID或是充值ID*/
                                                  @Field("pay_type") int pay_type,/*支付方式 0-金币 1-富贵币*/
                                                  @Field("coupon60_id") int coupon60_id/*优惠券id*/);

    /***
     * 支付宝支付
     * 方法：Pay/doAlipayPay
     */
    @POST("Pay/doAlipayPay")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPayDoAlipay(@Field("sign") String sign,
                                                    @Field("receipt") String receipt

    );
    /**
     * 支付接口（PayYQD）
     */
    /***
     * 提交订单 金币或富贵币支付调
     * 方法：PayYQD/makeOrder
     */
    @POST("PayYQD/makeOrder")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPayYQDOrders(
            @Field("sign") String sign,
            @Field("plat") int plat,/*1 - Android 支付宝     ;2 - Android 微信      4 - IOS 支付宝     ;5 - IOS 微信      6 - IOS 微信*/
            @Field("shopping_id") int shopping_id,/*方案ID或是充值ID*/
            @Field("pay_type") int pay_type,/*支付方式 0-金币 1-富贵币*/
            @Field("coupon60_id") int coupon60_id) /*优惠券id*/;

    /***
     * 支付宝支付
     * 方法：PayYQD/doAlipayPay
     */
    @POST("PayYQD/doAlipayPay")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPayYQDDoAlipay(@Field("sign") String sign,
                                                       @Field("receipt") String receipt);

    /***
     * 提交订单
     * 方法：PaySS/makeOrder
     */
    @POST("PaySS/makeOrder")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPaySSOrders(@Field("sign") String sign,
                                                    @Field("plat") int plat,/*1 - Android 支付宝     ;2 - Android 微信      4 - IOS 支付宝     ;5 - IOS 微信      6 - IOS 微信*/
                                                    @Field("shopping_id") int shopping_id,/*方案ID或是充值ID*/
                                                    @Field("pay_type") int pay_type,/*支付方式 0-金币 1-富贵币*/
                                                    @Field("coupon60_id") int coupon60_id/*优惠券id*/);

    /***
     * 支付宝支付
     * 方法：PaySS/doAlipayPay
     */
    @POST("PaySS/doAlipayPay")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPaySSDoAlipay(@Field("sign") String sign,
                                                      @Field("receipt") String receipt);


}
