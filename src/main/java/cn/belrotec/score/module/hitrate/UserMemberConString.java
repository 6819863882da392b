/*
 * Holds the string codes of VIP analysis features and static lookup tables linking codes, menu
 * labels, keys in the style of method names and short tags. mVipHashMap and mVipMenuMap are exact
 * inverses over the sixteen codes "20" to "35". A label picked from a menu can therefore be turned
 * back into its code. mPolicyHashMap maps those keys to two-character tags, and mProtoHashMap maps
 * them to a second name. vipAllProtoHashMap goes from menu label to that second name. The maps are
 * public, mutable and not final, so any caller can change them for the whole process.
 */
package cn.belrotec.score.module.hitrate;

import java.util.HashMap;

public class UserMemberConString {
    /**
     * Codes are Strings, so they must be compared with equals and used as map keys, not compared
     * numerically.
     */
    public static final String INTELPRE = "20";
    public static final String SUPERFIGURE = "21";
    public static final String DISCRETE = "22";
    public static final String SAMEODDS = "23";
    public static final String EXPERT = "24";
    public static final String HEAT = "25";
    public static final String ALONE = "26";
    public static final String ERROR = "27";//假球预警
    public static final String BANK = "28";//砖家盈亏
    public static final String COMPETITION = "29";//竞争走势
    public static final String SAME = "30";//竞争同奖
    public static final String CAREER = "31";//战绩特征
    public static final String LIMIT = "32";//极限反弹
    public static final String STATIC = "33";//静态预测
    public static final String MATRIX = "34";//决策矩阵
    public static final String DEFENSE = "35";//泊松攻防


    /**
     * Double-brace initialisation creates an anonymous HashMap subclass. Iteration order is hash
     * order, not the order of the put calls.
     */
    public static HashMap<String, String> mVipHashMap = new HashMap<String, String>() {{
        put(INTELPRE, "机构预测");
        put(SUPERFIGURE, "超级身价");
        put(DISCRETE, "离散分析");
        put(SAMEODDS, "同赔制导");
        put(EXPERT, "专家分布");
        put(HEAT, "热度统计");
        put(ALONE, "独家盘路");
        put(ERROR, "假球预警");
        put(BANK, "砖家盈亏");
        put(COMPETITION, "竞争走势");
        put(SAME, "竞争同奖");
        put(CAREER, "战绩特征");
        put(LIMIT, "极限反弹");
        put(STATIC, "静态预测");
        put(MATRIX, "决策矩阵");
        put(DEFENSE, "泊松攻防");
    }};
    public static HashMap<String, String> mVipMenuMap = new HashMap<String, String>() {{
        put("机构预测", INTELPRE);
        put("超级身价", SUPERFIGURE);
        put("离散分析", DISCRETE);
        put("同赔制导", SAMEODDS);
        put("专家分布", EXPERT);
        put("热度统计", HEAT);
        put("独家盘路", ALONE);
        put("假球预警", ERROR);
        put("砖家盈亏", BANK);
        put("竞争走势", COMPETITION);
        put("竞争同奖", SAME);
        put("战绩特征", CAREER);
        put("极限反弹", LIMIT);
        put("静态预测", STATIC);
        put("决策矩阵", MATRIX);
        put("泊松攻防", DEFENSE);

    }};

    /**
     * Fifteen keys; 竞争走势 has no counterpart here.
     */
    public static HashMap<String, String> mPolicyHashMap = new HashMap<String, String>() {{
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
        put("getRebound", "极限");
        put("getStaticPredict", "静态");
        put("getAllPrototype", "矩阵");
        put("getPoisson", "攻防");

    }};
    /**
     * Values either repeat the key or drop its get prefix and may change case, e.g. getDiscrete
     * becomes GetDiscrete. getPoisson has no entry, so looking it up returns null.
     */
    public static HashMap<String, String> mProtoHashMap = new HashMap<String, String>() {{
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
        put("getStaticPredict", "getStaticPredict");
        put("getRebound", "getRebound");
        put("getAllPrototype", "getAllPrototype");

    }};
    /**
     * Values match mProtoHashMap's for the same feature, e.g. 超级身价 gives PlayerValue just as
     * getPlayerValue does. 泊松攻防 maps to getPoisson, which mProtoHashMap lacks, and 竞争走势 has no
     * entry, so get returns null for it.
     */
    public static HashMap<String, String> vipAllProtoHashMap = new HashMap<String, String>() {{
        put("独家盘路", "getBaccara");
        put("同赔制导", "getSameOdds");
        put("超级身价", "PlayerValue");
        put("离散分析", "GetDiscrete");
        put("假球预警", "Warning");
        put("机构预测", "Forecast");
        put("砖家盈亏", "BetFa");

        put("热度统计", "Trade");
        put("竞争同奖", "getJcSame");
        put("战绩特征", "getFeature");
        put("静态预测", "getStaticPredict");
        put("极限反弹", "getRebound");
        put("决策矩阵", "getAllPrototype");
        put("泊松攻防", "getPoisson");

        put("专家分布", "getPlan");
    }};
}
