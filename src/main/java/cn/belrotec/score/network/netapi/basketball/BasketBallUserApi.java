/*
 * Declares Retrofit POST endpoints under Help, Task, User, Prop, Giftbag, Coupon, Silkbag and
 * Setting, resolved against the base URL of whichever Retrofit instance creates this interface.
 * Nearly all are form-encoded and start with a sign field, then add ids, page numbers, type codes
 * or date strings. Two are multipart: one carries a single file, the other a variable set of
 * parts. Every method returns the raw ResponseBody in an Observable, so nothing is parsed here and
 * callers decode the body themselves. With Retrofit's RxJava 2 adapter, the request goes out on
 * subscription, again on each new subscription, and a non-2xx status arrives in onError as an
 * HttpException.
 */
package cn.belrotec.score.network.netapi.basketball;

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
 * Sign is a form field rather than a header, so every form call here needs the value passed in
 * explicitly by its caller.
 */
public interface BasketBallUserApi {

    @FormUrlEncoded
    @POST("Help/hotQuestion")
    //常见问题
    Observable<ResponseBody> getHelpHotQuestion(@Field("sign") String sign);

    /**
     * Retrofit writes the int id as its decimal string, so an id of 12 goes into the body as
     * id=12.
     */
    @FormUrlEncoded
    @POST("Help/hotQuestionInfo")
    //常见问题
    Observable<ResponseBody> getHelpHotQuestionInfo(@Field("sign") String sign,
                                                    @Field("id") int id);

    @FormUrlEncoded
    @POST("Task/getTaskList")
//任务列表
    Observable<ResponseBody> getFootballTaskList(@Field("sign") String sign);

    /**
     * task_type is a String, so a null value leaves the field out of the form entirely instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("Task/receiveTaskReward")
//免费领福袋
    Observable<ResponseBody> getFootballTaskReward(@Field("sign") String sign,
                                                   @Field("task_type") String task_type);

    @FormUrlEncoded
    @POST("Task/doSignIn")
//每日签到
    Observable<ResponseBody> getFootballSignIn(@Field("sign") String sign);

    /**
     * This uses Task/getSilkbag, which is a different path from User/getSilkbag used by
     * getFootballSilkDetailed; the two also take different fields.
     */
    @FormUrlEncoded
    @POST("Task/getSilkbag")
//每日签到任务
    Observable<ResponseBody> getFootballTask(@Field("sign") String sign);

    /**
     * page is an int, so it is always present in the body, even when it is 0.
     */
    @FormUrlEncoded
    @POST("User/getProp")
//我的道具
    Observable<ResponseBody> getUserProp(@Field("sign") String sign,
                                         @Field("page") int page);

    @FormUrlEncoded
    @POST("User/getGiveaway")
//我的赠送
    Observable<ResponseBody> getUserGiveaway(@Field("sign") String sign,
                                             @Field("page") int page);

    @FormUrlEncoded
    @POST("User/getLotteryKing")
//我的彩王
    Observable<ResponseBody> getUserLotteryKing(@Field("sign") String sign,
                                                @Field("type") int type);

    /**
     * All six fields go into one form body. s_date and e_date pass through as plain strings with
     * no format check, and a null date drops that field, while the three int fields are always
     * sent.
     */
    @FormUrlEncoded
    @POST("User/getPlansV2")
//我的计划
    Observable<ResponseBody> getUserGetPlans(@Field("sign") String sign,
                                             @Field("s_date") String s_date,
                                             @Field("e_date") String e_date,
                                             @Field("page") int page,
                                             @Field("type") int type,
                                             @Field("plan_type") int plan_type
    );


    /**
     * Each page request repeats the same id, so a caller paging through results keeps id fixed and
     * changes only page.
     */
    @FormUrlEncoded
    @POST("User/getPlansPay")
//已付费
    Observable<ResponseBody> getUserPlansPay(@Field("sign") String sign,
                                             @Field("id") int id,
                                             @Field("page") int page
    );

    /**
     * The outcome of the deletion can only be read from the returned body, because any 2xx status
     * completes the Observable normally.
     */
    @FormUrlEncoded
    @POST("User/doDelete")
//删除计划
    Observable<ResponseBody> getUserPlansDelete(@Field("sign") String sign,
                                                @Field("id") int id);

    /**
     * type, play and page are ints and are always sent, even at 0, whereas a null year or date
     * drops out of the form.
     */
    @FormUrlEncoded
    @POST("User/getMyOrders")
//我的订单
    Observable<ResponseBody> getUserGetOrders(@Field("sign") String sign,
                                              @Field("type") int type,
                                              @Field("year") String year,
                                              @Field("date") String date,
                                              @Field("play") int play,
                                              @Field("page") int page
    );

    @FormUrlEncoded
    @POST("User/getFans")
//我的粉丝
    Observable<ResponseBody> getUserGetFans(@Field("sign") String sign,
                                            @Field("page") int page);

    /**
     * This takes the same sign and nick fields as postSetUserNickV2; only the path differs.
     */
    @FormUrlEncoded
    @POST("User/setNick")
    //修改昵称
    Observable<ResponseBody> postSetUserNick(@Field("sign") String sign,
                                             @Field("nick") String nick);

    @FormUrlEncoded
    @POST("User/getNickCard")
    //昵称卡
    Observable<ResponseBody> postSetUserNickCard(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("User/setNickColor")
    //修改昵称颜色
    Observable<ResponseBody> postSetUserNickColor(@Field("sign") String sign,
                                                  @Field("id") int id);

    @FormUrlEncoded
    @POST("User/setNickV2")
    //昵称卡提交
    Observable<ResponseBody> postSetUserNickV2(@Field("sign") String sign,
                                               @Field("nick") String nick);

    @Multipart
    @POST("User/setHeadimg")
    //修改头像
    Observable<ResponseBody> postUserHeadimg(@Part("sign") String sign,
                                             @Part MultipartBody.Part file);

    /**
     * phone and code are both Strings and are sent exactly as given.
     */
    @FormUrlEncoded
    @POST("User/checkOldPhone")
    //验证原手机号了
    Observable<ResponseBody> userCheckOldPhone(@Field("sign") String sign,
                                               @Field("phone") String phone,
                                               @Field("code") String code);

    @FormUrlEncoded
    @POST("User/checkOldPassword")
    //验证原密码
    Observable<ResponseBody> userCheckOldPassword(@Field("sign") String sign,
                                                  @Field("oldPass") String oldPass);

    /**
     * The three password values are sent as given; nothing in this declaration compares newPass
     * with newPass2.
     */
    @FormUrlEncoded
    @POST("User/setPassword")
    //修改密码
    Observable<ResponseBody> userSetNewPassword(@Field("sign") String sign,
                                                @Field("oldPass") String oldPass,
                                                @Field("newPass") String newPass,
                                                @Field("newPass2") String newPass2);

    @FormUrlEncoded
    @POST("User/setPasswordOnly")
    //仅修改密码
    Observable<ResponseBody> userSetNewPasswordOnly(@Field("sign") String sign,
                                                    @Field("password") String password);

    /**
     * One request carries two phone and code pairs: phone with code, and phone2 with code2.
     */
    @FormUrlEncoded
    @POST("User/setPhone")
    //修改手机号
    Observable<ResponseBody> userSetNewPhone(@Field("sign") String sign,
                                             @Field("phone") String phone,
                                             @Field("code") String code,
                                             @Field("phone2") String phone2,
                                             @Field("code2") String code2);

    @FormUrlEncoded
    @POST("User/setProfile")
//保存
    Observable<ResponseBody> postSetProfile(@Field("sign") String sign,
                                            @Field("profile") String profile
    );

    /**
     * type and page are both ints and are always present in the body.
     */
    @FormUrlEncoded
    @POST("User/getCoupon")
//我的优惠券
    Observable<ResponseBody> getUserCoupon(@Field("sign") String sign,
                                            @Field("type") int type,
                                            @Field("page") int page
    );

    /**
     * This sends couponId and type as ints, so both are always in the form, even when they are 0.
     */
    @FormUrlEncoded
    @POST("User/vipReceiveCoupon")
//vip赠送优惠券
    Observable<ResponseBody> getUserVipReceiveCoupon(@Field("sign") String sign,
                                           @Field("couponId") int couponId,
                                           @Field("type") int type
    );

    /**
     * It uses the same five fields in the same order as the two Prop detail calls below; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("User/getSilkbag")
//帛金明细
    Observable<ResponseBody> getFootballSilkDetailed(@Field("sign") String sign,
                                                     @Field("type") int type,
                                                     @Field("year") String year,
                                                     @Field("day") String day,
                                                     @Field("page") int page);

    @FormUrlEncoded
    @POST("Prop/getDragonDetailed")
    Observable<ResponseBody> getFootballDragonDetailed(@Field("sign") String sign,
                                                     @Field("type") int type,
                                                     @Field("year") String year,
                                                     @Field("day") String day,
                                                     @Field("page") int page);

    @FormUrlEncoded
    @POST("Prop/getTicketDetailed")
    Observable<ResponseBody> getFootballTicketDetailed(@Field("sign") String sign,
                                                     @Field("type") int type,
                                                     @Field("year") String year,
                                                     @Field("day") String day,
                                                     @Field("page") int page);

    /**
     * This takes a type code, while the detail call below sends sign only.
     */
    @FormUrlEncoded
    @POST("User/vipGiftCenter")
//vip中心
    Observable<ResponseBody> getUserVipGiftCenter(@Field("sign") String sign,
                                                  @Field("type") int type);

    @FormUrlEncoded
    @POST("User/vipGiftCenterDetail")
//vip中心
    Observable<ResponseBody> getUserVipGiftCenterDetail(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("User/vipLevel")
//vip介绍详情
    Observable<ResponseBody> getUserVipLevel(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("User/getVipRenewal")
//vip续费详情
    Observable<ResponseBody> getUserVipRenewal(@Field("sign") String sign);

    /**
     * id and plat are both ints and are always written to the body.
     */
    @FormUrlEncoded
    @POST("Giftbag/doReceive")
//开福袋
    Observable<ResponseBody> getGiftbagReceive(@Field("sign") String sign,
                                               @Field("id") int id,
                                               @Field("plat") int plat
    );

    /**
     * This and getReceiveVip both send only sign and id. This one posts to Coupon/receiveVip and
     * getReceiveVip posts to Coupon/doReceive.
     */
    @FormUrlEncoded
    @POST("Coupon/receiveVip")
//获取Vip优惠券
    Observable<ResponseBody> getReceive(@Field("sign") String sign,
                                        @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Coupon/doReceive")
//获取Vip优惠券
    Observable<ResponseBody> getReceiveVip(@Field("sign") String sign,
                                           @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Giftbag/getDetail")
//福袋详情
    Observable<ResponseBody> getSilkbagDetail(@Field("sign") String sign,
                                              @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Giftbag/doReceiveBirthday")
//生日福袋
    Observable<ResponseBody> getGiftbagReceiveBirthday(@Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("Silkbag/getWay")
//帛金详情
    Observable<ResponseBody> getSilkbagWay(@Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("User/getUserCenter")
//用户中心
    Observable<ResponseBody> getUserData(@Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("Help/getAboutUs")
//关于我们
    Observable<ResponseBody> getUserAboutUs(@Field("sign") String sign
    );

    /**
     * Unlike the other multipart call, this one has no sign part. type is an int part, params adds
     * one part per map entry named by its key, and each element of part is appended as it is, so
     * any other named text value has to go inside params. A null map, or a null key or value in
     * it, makes Retrofit throw.
     */
    @Multipart
    @POST("Help/feedback")
//用户反馈
    Observable<ResponseBody> getFootballHelpFeedback(@Part("type") int type,
                                                     @PartMap Map<String, RequestBody> params,
                                                     @Part List<MultipartBody.Part> part);

    @FormUrlEncoded
    @POST("Help/customer")
//联系客服
    Observable<ResponseBody> getUserCustomer(@Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("User/blackList")
//黑名单
    Observable<ResponseBody> getUserBlackList(@Field("sign") String sign
    );

    /**
     * This and getUserSetBlackList both take the target userId as an int; they differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("User/delBlackList")
//拉白
    Observable<ResponseBody> getUserDelBlackList(@Field("sign") String sign,
                                                 @Field("userId") int userId
    );

    @FormUrlEncoded
    @POST("User/setBlackList")
//拉黑
    Observable<ResponseBody> getUserSetBlackList(@Field("sign") String sign,
                                                 @Field("userId") int userId
    );

    /**
     * token is a String, so a null token drops the field instead of sending an empty one.
     */
    @FormUrlEncoded
    @POST("Setting/setPush")
//保存
    Observable<ResponseBody> getFootballSettingPush(@Field("sign") String sign,
                                                    @Field("token") String token
    );

    /**
     * key and val are free strings, so this single method sets any key and value pair the caller
     * provides.
     */
    @FormUrlEncoded
    @POST("Setting/setConfig")
//保存
    Observable<ResponseBody> getFootballSettingConfig(@Field("sign") String sign,
                                                      @Field("key") String key,
                                                      @Field("val") String val
    );

    /**
     * choose is sent as one String field, so the caller must flatten any selection into that
     * single value first.
     */
    @FormUrlEncoded
    @POST("Setting/setFilter")
//赛事过滤
    Observable<ResponseBody> getFootballSettingFilter(@Field("sign") String sign,
                                                      @Field("choose") String choose);

}
