/*
 * Holds static lookup tables for the members feature: numeric ids to labels and back, get-method
 * names to short labels and to other method names, and the lists of titles to show. getVipTitle
 * picks a title list from BaseApplication.simple_app and the application's meta value.
 */
package cn.belrotec.score.module.mine.model.member;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.utils.DeviceUtil;

import java.util.HashMap;

public class UserMemberConString {
    /**
     * Ids "20" to "33" mapped to their labels; every map here is built with double-brace
     * initialization and is a public, mutable static.
     */
    public static HashMap<String, String> mVipHashMap = new HashMap<String, String>() {
        {
            put("20", "机构预测");
            put("21", "超级身价");
            put("22", "离散分析");
            put("23", "同赔制导");
            put("24", "专家分布");
            put("25", "热度统计");
            put("26", "独家盘路");
            put("27", "假球预警");
            put("28", "砖家盈亏");
            put("29", "竞争走势");
            put("30", "同奖分析");
            put("31", "战绩特征");
            put("32", "极限反弹");
            put("33", "静态预测");
        }
    };
    /**
     * Reverse of mVipHashMap, but it covers only ids 20 to 31, so the labels for "32" and "33"
     * return null here.
     */
    public static HashMap<String, String> mVipMenuMap = new HashMap<String, String>() {
        {
            put("机构预测", "20");
            put("超级身价", "21");
            put("离散分析", "22");
            put("同赔制导", "23");
            put("专家分布", "24");
            put("热度统计", "25");
            put("独家盘路", "26");
            put("假球预警", "27");
            put("砖家盈亏", "28");
            put("竞争走势", "29");
            put("同奖分析", "30");
            put("战绩特征", "31");
        }
    };

    /**
     * Basketball counterpart holding the single entry "100", mirrored by mVipBasketBallHashMap
     * below.
     */
    public static HashMap<String, String> mVipBasketBallMenuMap = new HashMap<String, String>() {
        {
            put("伤停信息", "100");
        }
    };



    public static HashMap<String, String> mVipBasketBallHashMap = new HashMap<String, String>() {
        {
            put("100", "伤停信息");
        }
    };

    /**
     * Keys are get-method names, and values are short labels.
     */
    public static HashMap<String, String> mPolicyHashMap = new HashMap<String, String>() {
        {
            put("getBaccara", "独家");
            put("getSameOdds", "同赔");
            put("getPlayerValue", "身价");
            put("getDiscrete", "离散");
            put("getWarning", "预警");
            put("getForecast", "机构");
            put("getBetFa", "盈亏");
            put("getTrade", "热度");
            put("getJcSame", "同奖");

            put("getFeature", "战绩");
            put("getPlan", "专家");
        }
    };

    /**
     * Same keys as mPolicyHashMap, each mapped to another name; some map to themselves, such as
     * "getBaccara", while others drop the get prefix, such as "getTrade" to "Trade".
     */
    public static HashMap<String, String> mProtoHashMap = new HashMap<String, String>() {
        {
            put("getBaccara", "getBaccara");
            put("getSameOdds", "getSameOdds");
            put("getPlayerValue", "PlayerValue");
            put("getDiscrete", "GetDiscrete");
            put("getWarning", "Warning");
            put("getForecast", "Forecast");
            put("getBetFa", "BetFa");
            put("getTrade", "Trade");
            put("getJcSame", "getJcSame");

            put("getFeature", "getFeature");
            put("getPlan", "getPlan");
        }
    };

    private static String[] title = new String[]{"同奖分析", "战绩特征", "独家盘路",
            "同赔制导", "超级身价", "离散分析",
            "假球预警", "机构预测", "砖家盈亏",
            "热度统计"};

    private static String[] Dstitle = new String[]{"同奖分析", "战绩特征",
             "超级身价", "机构预测",
             "热度统计", "同赔制导"};

    private static String[] DsHWtitle = new String[]{"同奖分析", "战绩特征",
            "超级身价","热度统计", "同赔制导"};
    /**
     * Returns title (10 entries) when simple_app is false. Otherwise it returns DsHWtitle (5
     * entries) when the application meta value is "huawei" or "honor", and Dstitle (6 entries) for
     * any other value. The caller receives the shared array itself.
     */
    public static String[] getVipTitle(){
        if(!BaseApplication.simple_app)
            return title;
        else if(BaseApplication.simple_app && ("huawei".equals(DeviceUtil.getApplicationMetaValue(BaseApplication.getConText()))
                || "honor".equals(DeviceUtil.getApplicationMetaValue(BaseApplication.getConText()))))
            return DsHWtitle;
        else return Dstitle;
    }
}
