package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Coins, 富贵币, withdrawal and VIP endpoints. The type field means something different on each
 * endpoint. On getCoins it runs 1 to 5, with 1 for all. On getCoinsDetailed, 2 is received and 3
 * is given. On getCoinsPay, 0 is iOS and 1 is Android. On getVip and getVipWhole, 1 is week, 2 is
 * month and 3 is quarter. getVipSingle is the only one that takes type as a string, made of
 * comma-joined codes such as "1302,14". For the Diamo detailed lists with type 1, send the first
 * page's day value again on later pages instead of a new one. Retrofit leaves null String fields
 * such as year and day out of the form.
 */
public interface FootBallPropApi {
    /***
     * 道具列表:我的道具
     * 方法： Prop/getCoins
     */
    @POST("Prop/getCoins")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPropCoins(
            @Field("sign") String sign,
            @Field("type") int type   /*1 代表全部 充值+返利+奖励+红包+消费, 2代表充值, 3代表返利, 4代表奖励 5代表消费*/);

    /***
     * 获得用户充值
     * 方法：Prop/getDiamo
     */
    @POST("Prop/getDiamo")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPropDiamo(
            @Field("sign") String sign);

    /***
     * 获得用户充值
     * 方法：Prop/getCoinsDetailed
     */
    @POST("Prop/getCoinsDetailed")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballCoinsDetailed(
            @Field("sign") String sign,
            @Field("type") int type,   /*2.获赠  3.赠送 */
            @Field("year") String year,   /*1根据年月获取 */
            @Field("day") String day,   /*1日查询 */
            @Field("page") int page   /*第几页*/);

    /***
     * 球币充值-充值列表
     * 方法：Prop/getCoinsPay
     */
    @POST("Prop/getCoinsPay")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballCoinsPay(
            @Field("sign") String sign,
            @Field("type") int type  /*0=ios 1/安卓*/);

    /***
     * 富贵币明细（充值）：富贵币一级菜单
     * 方法：Prop/getDiamoDetailed type=1充值 2消费
     */
    @POST("Prop/getDiamoDetailed")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballDiamoDetailed(
            @Field("sign") String sign,
            @Field("type") int type,/*type: 1代表充值 2消费 5阶段12月获赠12月赠送   1代充值消费又分为充值但最近一个月 消费为最近三个月  */
            @Field("day") String day,/*type1时，分页时，从第二页开始就算有了这个值，直接将初始值传下去  type5时，可返回 {"prop":0,"time":"1901-01-01","month":"metoo"} 只看该月的投注金额*/
            @Field("page") int page/*第几页 */);


    /***
     * 富贵币充值列表
     */
    @POST("Prop/getDiamoDetailedV2")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballDiamoDetailedV2(
            @Field("sign") String sign,
            @Field("type") int type,/*1=充值 2=消费 5=月统计 （充值默认今日，消费默认一天 ，月统计默认距今三个月*/
            @Field("year") String year,/*日期查询  type 5默认传0  */
            @Field("day") String day,/*type1时，分页时，从第二页开始就算有了这个值，直接将初始值传下去  type5时，可返回 {"prop":0,"time":"1901-01-01","month":"metoo"} 只看该月的投注金额*/
            @Field("page") int page/*第几页 */);

    /***
     * 富贵币提现: 富贵币提现记录
     * 方法： Prop/getDiamoWithdraw
     */
    @POST("Prop/getDiamoWithdraw")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPropDiamoWithdraw(
            @Field("sign") String sign,
            @Field("page") int page);

    /***
     * 富贵币提现--详情
     * Prop/getDiamoWithdrawInfo
     */
    @POST("Prop/getDiamoWithdrawInfo")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPropDiamoWithdrawInfo(
            @Field("sign") String sign,
            @Field("id") int id);

    /***
     * 积分兑换球币: 积分兑换球币
     * 方法：Prop/getVip
     */
    @POST("Prop/getVip")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPropVip(
            @Field("sign") String sign,
            @Field("type") int type /*类型：1=周，2=月，3=季*/);

    /***
     * 积分兑换球币: 积分兑换球币
     * 方法：Prop/getVipSingle
     */
    @POST("Prop/getVipSingle")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPropVipSingle(
            @Field("sign") String sign,
            @Field("type") String type /*参数type为多种类号组成的字符串，比如单关用1表示，竞彩单关查询参数类型为1302,14，多个以半角逗号分隔。*/);


    /***
     * VIP包场会员: 一周方案库包场
     * 方法：Prop/getVipWhole
     */
    @POST("Prop/getVipWhole")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPropVipWhole(
            @Field("sign") String sign,
            @Field("type") int type/*1=周，2=月，3=季*/);
}
