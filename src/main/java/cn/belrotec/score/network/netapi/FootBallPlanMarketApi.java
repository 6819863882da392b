package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Plan market list. The attach field carries the page number. tab takes codes 0 to 3. type is 0
 * for all, 1 for single and 2 for parlay. orderby is 1 for hit rate and 2 for fan count.
 */
public interface FootBallPlanMarketApi {
    /**
     * 方案市场接口 PlanMarket
     */

    /**
     * 方案市场: 方案市场
     * PlanMarket/getList
     */
    @POST("PlanMarket/getList")
    @FormUrlEncoded
    Observable<ResponseBody> getFootballPlanMarketList(@Field("sign") String sign,
                                                       @Field("tab") int tab, /*标签: 1 - 冠军方案 0 - 人气专家 2 - 惨不忍睹 3 - 定制专区*/
                                                       @Field("type") int type,  /*类别: 0 - 全部 1 - 单关 2 - 串关*/
                                                       @Field("orderby") int orderby, /*排序: 1 - 命中率 2 - 粉丝数*/
                                                       @Field("attach") int attach/*page: 页码*/);

}
