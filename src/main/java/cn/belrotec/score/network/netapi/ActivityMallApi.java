package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivityMallApi {

    /**
     * 商品列表：
     *
     * 商品地址 /ActivityMall/getShop
     * 请求方式 POST
     * sign	string
     * type	int		4(泉友币)/5(积分商城)
     * page	int		分页
     *
     * @param sign
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/getShop")
    Observable<ResponseBody> getActivityMallShop(@Field("sign") String sign,
                                                @Field("type") int type,
                                                @Field("page") int page);

    /**
     * 商品详情：
     *
     * 商品地址 /ActivityMall/getShopDetail
     * 请求方式 POST
     * sign	string
     * shopId	int		商品Id
     *
     * @param sign
     * @param shopId
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/getShopDetail")
    Observable<ResponseBody> getActivityMallShopDetail(@Field("sign") String sign,
                                                       @Field("shopId") int shopId);
    /**
     * 用户地址管理：
     *
     * 商品地址 /ActivityMall/addAddress
     * 请求方式 POST
     * sign	string
     * receiver	string		收件人
     * phone	string		手机号
     * address1	string		省 市 区
     * address2	string		详细地址
     * default	int			1 默认 2 非默认
     *
     * @param sign
     * @param receiver
     * @param phone
     * @param address1
     * @param address2
     * @param def
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/addAddress")
    Observable<ResponseBody> getActivityMallAddAddress(@Field("sign") String sign,
                                                       @Field("receiver") String receiver,
                                                       @Field("phone") String phone,
                                                       @Field("address1") String address1,
                                                       @Field("address2") String address2,
                                                       @Field("default") int def);

    /**
     * 商品地址 /ActivityMall/getAddress
     *
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/getAddress")
    Observable<ResponseBody> getActivityMallAddressList(@Field("sign") String sign);

    /**
     * 商品地址 /ActivityMall/editAddress
     * 请求方式 POST
     * sign	string
     * id	int		地址id
     * receiver	string		收件人
     * phone	string		手机号
     * address1	string		省 市 区
     * address2	string		详细地址
     * default	int			1 默认 2 非默认
     *
     * @param sign
     * @param id
     * @param receiver
     * @param phone
     * @param address1
     * @param address2
     * @param def
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/editAddress")
    Observable<ResponseBody> getActivityMallEditAddress(@Field("sign") String sign,
                                                        @Field("id") int id,
                                                        @Field("receiver") String receiver,
                                                        @Field("phone") String phone,
                                                        @Field("address1") String address1,
                                                        @Field("address2") String address2,
                                                        @Field("default") int def);

    /**
     * 商品地址 /ActivityMall/delAddress
     * 请求方式 POST
     * sign	string
     * id	int		地址id
     *
     * @param sign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/delAddress")
    Observable<ResponseBody> getActivityMallDelAddress(@Field("sign") String sign,
                                                       @Field("id") int id);

    /**
     * 下单：
     *
     * 商品地址 /ActivityMall/makeOrder
     * 请求方式 POST
     * sign	string
     * shopId	int	商品id
     * addressId	int	地址id
     * num	int	兑换数量
     * orderType	int	1=泉友币 2=积分商城
     * plat	int	1 android 2ios 3h5
     *
     * @param sign
     * @param shopId
     * @param addressId
     * @param num
     * @param orderType
     * @param plat
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/makeOrder")
    Observable<ResponseBody> getActivityMallMakeOrder(@Field("sign") String sign,
                                                      @Field("shopId") int shopId,
                                                      @Field("addressId") int addressId,
                                                      @Field("num") int num,
                                                      @Field("orderType") int orderType,
                                                      @Field("plat") int plat);

    /**
     * ActivityMallSS/makeOrder（高级一月体验会员）
     *
     * @param sign
     * @param shopId
     * @param addressId
     * @param num
     * @param orderType
     * @param plat
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMallSS/makeOrder")
    Observable<ResponseBody> getActivityMallSSMakeOrder(@Field("sign") String sign,
                                                        @Field("shopId") int shopId,
                                                        @Field("addressId") int addressId,
                                                        @Field("num") int num,
                                                        @Field("orderType") int orderType,
                                                        @Field("plat") int plat);

    /**
     * ActivityMallYQD/makeOrder
     *
     * @param sign
     * @param shopId
     * @param addressId
     * @param num
     * @param orderType
     * @param plat
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMallYQD/makeOrder")
    Observable<ResponseBody> getActivityMallYQDMakeOrder(@Field("sign") String sign,
                                                        @Field("shopId") int shopId,
                                                        @Field("addressId") int addressId,
                                                        @Field("num") int num,
                                                        @Field("orderType") int orderType,
                                                        @Field("plat") int plat);

    /**
     * 订单列表：
     *
     * 商品地址 /ActivityMall/orderList
     * 请求方式 POST
     * sign	string
     * page	int	分页
     *
     * @param sign
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/orderList")
    Observable<ResponseBody> getActivityMallOrderList(@Field("sign") String sign,
                                                      @Field("page") int page);
    /**
     * 订单详情：
     *
     * 商品地址 /ActivityMall/orderDetail
     * 请求方式 POST
     * sign	string
     * orderId	int	订单id
     *
     * @param sign
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/orderDetail")
    Observable<ResponseBody> getActivityMallOrderDetail(@Field("sign") String sign,
                                                        @Field("orderId") int orderId);


    /**
     * 订单类型：
     *
     * 商品地址 /ActivityMall/orderType
     * 请求方式 POST
     * sign	string
     *
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/orderType")
    Observable<ResponseBody> getActivityMallOrderType(@Field("sign") String sign);

}
