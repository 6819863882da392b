/*
 * Declares the Retrofit calls for account and profile work: feedback upload, settings and the push
 * token, sign-in and tasks, help pages, coupons and gift bags, the black list, fans, orders,
 * plans, props, VIP level, nickname and avatar changes, and password and phone changes. Most
 * methods send a form-encoded POST with a sign field, but the feedback and avatar methods send
 * multipart bodies. Every method returns the raw ResponseBody in an RxJava Observable, which needs
 * an RxJava 2 call adapter on the Retrofit instance. The body is a one-shot stream that the caller
 * reads once and then closes.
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
 * Names do not always match paths: getReceive posts to Coupon/receiveVip, getReceiveVip posts to
 * Coupon/doReceive, and getUserPlansDelete posts to User/doDelete, so choose a method by its path.
 * In the two multipart methods, the RequestBody entries of the params map and the
 * MultipartBody.Part values go out as given. The int type and String sign parts are not sent as
 * plain form fields; the converter registered on the Retrofit instance turns them into bodies.
 * getFootballHelpFeedback has no sign parameter of its own. Password changes send newPass together
 * with newPass2, and phone changes send phone and phone2, each phone paired with its own code.
 */
public interface FootBallUserApi {

	//意见反馈（文字参数与图片一起上传）
	@POST("Help/feedback")
	@Multipart
	Observable<ResponseBody> getFootballHelpFeedback(
			@Part("type") int type,
			@PartMap Map<String, RequestBody> params,
			@Part List<MultipartBody.Part> parts);

	//设置配置项
	@POST("Setting/setConfig")
	@FormUrlEncoded
	Observable<ResponseBody> getFootballSettingConfig(
			@Field("sign") String sign,
			@Field("key") String key,
			@Field("val") String val);

	//设置筛选
	@POST("Setting/setFilter")
	@FormUrlEncoded
	Observable<ResponseBody> getFootballSettingFilter(
			@Field("sign") String sign,
			@Field("choose") String choose);

	//设置推送token
	@POST("Setting/setPush")
	@FormUrlEncoded
	Observable<ResponseBody> getFootballSettingPush(
			@Field("sign") String sign,
			@Field("token") String token);

	//签到
	@POST("Task/doSignIn")
	@FormUrlEncoded
	Observable<ResponseBody> getFootballSignIn(@Field("sign") String sign);

	//锦囊明细
	@POST("User/getSilkbag")
	@FormUrlEncoded
	Observable<ResponseBody> getFootballSilkDetailed(
			@Field("sign") String sign,
			@Field("type") int type,
			@Field("year") String year,
			@Field("day") String day,
			@Field("page") int page);

	//任务列表
	@POST("Task/getSilkbag")
	@FormUrlEncoded
	Observable<ResponseBody> getFootballTask(@Field("sign") String sign);

	//热门问题
	@POST("Help/hotQuestion")
	@FormUrlEncoded
	Observable<ResponseBody> getHelpHotQuestion(@Field("sign") String sign);

	//热门问题详情
	@POST("Help/hotQuestionInfo")
	@FormUrlEncoded
	Observable<ResponseBody> getHelpHotQuestionInfo(
			@Field("sign") String sign,
			@Field("id") int id);

	//领取VIP优惠券
	@POST("Coupon/receiveVip")
	@FormUrlEncoded
	Observable<ResponseBody> getReceive(
			@Field("sign") String sign,
			@Field("id") int id);

	//领取优惠券
	@POST("Coupon/doReceive")
	@FormUrlEncoded
	Observable<ResponseBody> getReceiveVip(
			@Field("sign") String sign,
			@Field("id") int id);

	//礼包详情
	@POST("Giftbag/getDetail")
	@FormUrlEncoded
	Observable<ResponseBody> getSilkbagDetail(
			@Field("sign") String sign,
			@Field("id") int id);

	//领取礼包
	@POST("Giftbag/doReceive")
	@FormUrlEncoded
	Observable<ResponseBody> getSilkbagReceive(
			@Field("sign") String sign,
			@Field("id") int id,
			@Field("plat") int plat);

	//锦囊获取途径
	@POST("Silkbag/getWay")
	@FormUrlEncoded
	Observable<ResponseBody> getSilkbagWay(@Field("sign") String sign);

	//关于我们
	@POST("Help/aboutUs")
	@FormUrlEncoded
	Observable<ResponseBody> getUserAboutUs(@Field("sign") String sign);

	//黑名单列表
	@POST("User/blackList")
	@FormUrlEncoded
	Observable<ResponseBody> getUserBlackList(@Field("sign") String sign, @Field("page") int page);

	//我的优惠券
	@POST("User/getCoupon")
	@FormUrlEncoded
	Observable<ResponseBody> getUserCoupon(
			@Field("sign") String sign,
			@Field("type") int type,
			@Field("page") int page);

	//联系客服
	@POST("Help/customer")
	@FormUrlEncoded
	Observable<ResponseBody> getUserCustomer(@Field("sign") String sign);

	//用户资料
	@POST("User/getUserData")
	@FormUrlEncoded
	Observable<ResponseBody> getUserData(@Field("sign") String sign);

	//移出黑名单
	@POST("User/delBlackList")
	@FormUrlEncoded
	Observable<ResponseBody> getUserDelBlackList(
			@Field("sign") String sign,
			@Field("userId") int userId);

	//我的粉丝
	@POST("User/getFans")
	@FormUrlEncoded
	Observable<ResponseBody> getUserGetFans(
			@Field("sign") String sign,
			@Field("page") int page);

	//我的订单
	@POST("User/getMyOrders")
	@FormUrlEncoded
	Observable<ResponseBody> getUserGetOrders(
			@Field("sign") String sign,
			@Field("type") int type,
			@Field("year") String year,
			@Field("date") String date,
			@Field("play") int play,
			@Field("page") int page);

	//我的方案
	@POST("User/getPlans")
	@FormUrlEncoded
	Observable<ResponseBody> getUserGetPlans(
			@Field("sign") String sign,
			@Field("s_date") String s_date,
			@Field("e_date") String e_date,
			@Field("page") int page,
			@Field("type") int type);

	//彩王
	@POST("User/getLotteryKing")
	@FormUrlEncoded
	Observable<ResponseBody> getUserLotteryKing(
			@Field("sign") String sign,
			@Field("type") int type);

	//删除方案
	@POST("User/doDelete")
	@FormUrlEncoded
	Observable<ResponseBody> getUserPlansDelete(
			@Field("sign") String sign,
			@Field("id") int id);

	//方案购买记录
	@POST("User/getPlansPay")
	@FormUrlEncoded
	Observable<ResponseBody> getUserPlansPay(
			@Field("sign") String sign,
			@Field("id") int id,
			@Field("page") int page);

	//我的道具
	@POST("User/getProp")
	@FormUrlEncoded
	Observable<ResponseBody> getUserProp(
			@Field("sign") String sign,
			@Field("page") int page);

	//加入黑名单
	@POST("User/setBlackList")
	@FormUrlEncoded
	Observable<ResponseBody> getUserSetBlackList(
			@Field("sign") String sign,
			@Field("userId") int userId);

	//VIP等级
	@POST("User/vipLevel")
	@FormUrlEncoded
	Observable<ResponseBody> getUserVipLevel(@Field("sign") String sign);

	//设置个人简介
	@POST("User/setProfile")
	@FormUrlEncoded
	Observable<ResponseBody> postSetProfile(
			@Field("sign") String sign,
			@Field("profile") String profile);

	//设置昵称
	@POST("User/setNick")
	@FormUrlEncoded
	Observable<ResponseBody> postSetUserNick(
			@Field("sign") String sign,
			@Field("nick") String nick);

	//改名卡
	@POST("User/getNickCard")
	@FormUrlEncoded
	Observable<ResponseBody> postSetUserNickCard(@Field("sign") String sign);

	//设置昵称颜色
	@POST("User/setNickColor")
	@FormUrlEncoded
	Observable<ResponseBody> postSetUserNickColor(
			@Field("sign") String sign,
			@Field("id") int id);

	//设置昵称（新版）
	@POST("User/setNickV2")
	@FormUrlEncoded
	Observable<ResponseBody> postSetUserNickV2(
			@Field("sign") String sign,
			@Field("nick") String nick);

	//上传头像
	@POST("User/setHeadimg")
	@Multipart
	Observable<ResponseBody> postUserHeadimg(
			@Part("sign") String sign,
			@Part MultipartBody.Part file);

	//校验旧密码
	@POST("User/checkOldPassword")
	@FormUrlEncoded
	Observable<ResponseBody> userCheckOldPassword(
			@Field("sign") String sign,
			@Field("oldPass") String oldPass);

	//校验旧手机号
	@POST("User/checkOldPhone")
	@FormUrlEncoded
	Observable<ResponseBody> userCheckOldPhone(
			@Field("sign") String sign,
			@Field("phone") String phone,
			@Field("code") String code);

	//设置新密码
	@POST("User/setPassword")
	@FormUrlEncoded
	Observable<ResponseBody> userSetNewPassword(
			@Field("sign") String sign,
			@Field("oldPass") String oldPass,
			@Field("newPass") String newPass,
			@Field("newPass2") String newPass2);

	//设置新手机号
	@POST("User/setPhone")
	@FormUrlEncoded
	Observable<ResponseBody> userSetNewPhone(
			@Field("sign") String sign,
			@Field("phone") String phone,
			@Field("code") String code,
			@Field("phone2") String phone2,
			@Field("code2") String code2);

}
