/*
 * Estimates the lowest and highest possible payout of a combined football lottery ticket, along
 * with its number of single bets. calculate reduces each match to its option count, highest odds
 * and lowest odds, and sorts the highest and lowest lists separately. For every combination size
 * from 2 up to the match count, it passes the matching pass-type digits to getBonus. getBonus
 * multiplies odds over every combination built by getCombinAryByNum and getArrange, and
 * oddsMNLimit turns each product into a capped payout for a 2-unit stake, rounded to cents by
 * rundFunc.
 */
package cn.belrotec.score.utils;

import android.text.TextUtils;

import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DateJcUtils {
    private static int Limit = 100;
    /**
     * Multiplier applied to every capped payout in oddsMNLimit; at 1 it leaves values unchanged.
     */
    private static int times = 1;

    /**
     * 竞彩奖金计算：
     *
     * @param list
     * @param ptype 过关方式（每个字符为一个串数），为空时按 "2"
     * @return
     */
    public static PointBounsBean calculate(List<RopeJingcaiBaseBean> list, String ptype) {
        // An empty list yields null. A single match skips the size loop below and yields a bean
        // with zero bonuses and a zero count.
        if (list.size() == 0) {
            return null;
        }
        //最大赔率数组 最小的在前 大的在后
        List<Double> maxArr = new ArrayList();
        //最小赔率数组 小的在前 大的在后
        List<Double> minArr = new ArrayList<>();
        //赔率数组长度
        List<Integer> oddArr = new ArrayList<>();
        // Each match adds one entry to each array. A match with no odds adds 0 as its maximum and
        // 10000000 as its minimum.
        for (int i = 0; i < list.size(); i++) {
            //赔率的数量
            oddArr.add(list.get(i).getOddsAry().size());
            //当前赔率最大值
            double max = 0;
            //当前赔率的最小值
            double min = 10000000;
            //循环找出数字列表中最大与最小的数
            for (int j = 0; j < list.get(i).getOddsAry().size(); j++) {
                Double num = list.get(i).getOddsAry().get(j);
                max = Math.max(num, max);
                min = Math.min(num, min);
            }
            minArr.add(min);
            maxArr.add(max);
        }
        //最大赔率列表正序
        Collections.sort(maxArr);
        //最小赔率列表正序
        Collections.sort(minArr);
        //玩法
        String playing = TextUtils.isEmpty(ptype) ? "2" : ptype;
        double maxBonus = 0;
        double minBonus = 0;
        int mnCount = 0;
        if (list.size() > 1) {
            //已计算的过关方式数量
            int count = 0;
            for (int n = 2; n <= list.size(); n++) {
                // 串数不超过 n 的过关方式
                StringBuilder playingN = new StringBuilder();
                for (int j = 0; j < playing.length(); j++) {
                    char c = playing.charAt(j);
                    // Each character of playing is parsed as one digit, so a non-digit character
                    // throws NumberFormatException and no pass type above 9 can be expressed.
                    // Digits greater than n are dropped; for example, playing "23" with n = 2
                    // keeps only "2".
                    if (Integer.parseInt(String.valueOf(c)) <= n) {
                        playingN.append(c);
                    }
                }
                if (!TextUtils.isEmpty(playingN.toString())) {
                    //只有取全部场次时计算注数
                    PointBounsBean bonus = getBonus(playingN.toString(), maxArr, minArr, n,
                            n == list.size() ? oddArr : null, false);
                    // The first computed result seeds both totals. Later sizes can only raise the
                    // maximum and lower the minimum.
                    if (count == 0) {
                        maxBonus = bonus.getMaxBonus();
                        minBonus = bonus.getMinBonus();
                    } else {
                        maxBonus = Math.max(maxBonus, bonus.getMaxBonus());
                        minBonus = Math.min(minBonus, bonus.getMinBonus());
                    }
                    // oddArr is passed only when n equals the match count, so smaller sizes return
                    // a count of 0 and the count kept is the one from the full-size call.
                    mnCount = bonus.getMnCount();
                    count++;
                }
            }
        }
        // Worked example: odds [1.5, 2.0] and [3.0] with playing "2" give maxArr [2.0, 3.0],
        // minArr [1.5, 3.0] and oddArr [2, 1]. The single n = 2 call returns a max of 2.0*3.0*2 =
        // 12.0, a min of 1.5*3.0*2 = 9.0 and a count of 2*1 = 2.
        PointBounsBean bean = new PointBounsBean();
        bean.setMnCount(mnCount);
        bean.setMaxBonus(rundFunc(maxBonus, 2));
        bean.setMinBonus(rundFunc(minBonus, 2));
        return bean;
    }

    /**
     * type 为 true 时按过关方式中的最大、最小串数截取赔率，否则按 playingLen 截取
     * oddArr 不为空时计算注数
     */
    private static PointBounsBean getBonus(String playing, List<Double> maxBonusArr, List<Double> minBonusArr,
                                          int playingLen, List<Integer> oddArr, boolean type) {
        //最小组合
        double minbonus = 0;
        //最大组合
        double maxbonus = 0;
        //过关方式
        int i = 0;
        int j = 0;
        //过关方式里的某一个
        int w = 0;
        // Both input lists are sorted ascending, so slicing from the end picks the largest maxima
        // and slicing from the start picks the smallest minima.
        int totalLen = maxBonusArr.size();
        int maxI = Integer.parseInt(String.valueOf(playing.charAt(0)));
        // When type is false the loop below never runs, so minI stays at the first digit of
        // playing and only digits equal to it add to the minimum total.
        int minI = maxI;
        int count = 0;

        List<Double> maxArr = null;
        List<Double> minArr = null;
        if (type) {
            for (i = 1; i < playing.length(); i++) {
                int item = Integer.parseInt(String.valueOf(playing.charAt(i)));
                if (item > maxI) {
                    maxI = item;
                }
                if (minI > item) {
                    minI = item;
                }
            }
            //最大赔率列表序号截取
            maxArr = maxBonusArr.subList(totalLen - maxI, totalLen);
            //最小赔率序号截取
            minArr = minBonusArr.subList(0, minI);
        } else {
            // playingLen must not exceed the list size, or subList throws
            // IndexOutOfBoundsException.
            maxArr = maxBonusArr.subList(totalLen - playingLen, totalLen);
            minArr = minBonusArr.subList(0, playingLen);
        }
        for (i = 0; i < playing.length(); i++) {
            int item = Integer.parseInt(String.valueOf(playing.charAt(i)));
            //计算组合的注数
            if (oddArr != null) {
                // The bet count for a digit is the sum, over every choice of item matches, of the
                // product of their option counts. For counts [2, 3, 2] and item 2 that is 6 + 4 +
                // 6 = 16.
                List<List<Integer>> onceEntryArr = getCombinAryByNum(oddArr, item);
                for (j = 0; j < onceEntryArr.size(); j++) {
                    List<Integer> onceEntryItem = onceEntryArr.get(j);
                    int mnCount = 1;
                    for (w = 0; w < onceEntryItem.size(); w++) {
                        mnCount = mnCount * onceEntryItem.get(w);
                    }
                    count += mnCount;
                }
            }
            //计算最大赔率组合
            if ((!type || item == maxI) && item != 0) {
                List<List<Double>> maxBonusNArr = getCombinAryByNum(maxArr, item);
                for (j = 0; j < maxBonusNArr.size(); j++) {
                    List<Double> maxBonusNItem = maxBonusNArr.get(j);
                    double mnMaxbonus = 1;
                    for (w = 0; w < maxBonusNItem.size(); w++) {
                        //最大赔率的累乘
                        mnMaxbonus = mnMaxbonus * maxBonusNItem.get(w);
                    }
                    //计算完累乘最大赔率以后*2的限额赔率
                    maxbonus += oddsMNLimit(mnMaxbonus, maxBonusNItem.size());
                }
            }

            //计算最小赔率组合，只按最小串数计算
            if (item == minI && item != 0) {
                List<List<Double>> minBonusNArr = getCombinAryByNum(minArr, item);
                for (j = 0; j < minBonusNArr.size(); j++) {
                    List<Double> minBonusNItem = minBonusNArr.get(j);
                    double mnMinbonus = 1;
                    for (w = 0; w < minBonusNItem.size(); w++) {
                        //最小赔率的累乘
                        mnMinbonus = mnMinbonus * minBonusNItem.get(w);
                    }
                    //计算完累乘最小赔率以后*2的限额赔率
                    minbonus += oddsMNLimit(mnMinbonus, minBonusNItem.size());
                }
            }
        }
        PointBounsBean bean = new PointBounsBean();
        bean.setMaxBonus(maxbonus);
        bean.setMinBonus(minbonus);
        bean.setMnCount(count);
        return bean;

    }

    /**
     * 从数组a中取w个数出来，所有的组合结果输出至 返回结果
     */
    private static <T> List<List<T>> getCombinAryByNum(List<T> a, int w) {
        List<List<T>> result = new ArrayList<>();
        List<T> res = new ArrayList<>();
        getArrange(result, res, a, w);
        return result;
    }


    /**
     * 从数组arr中取n个数出来，所有的组合结果输出至 to 结果集合
     *
     * @param to  输出结果
     * @param res 中间记录
     * @param arr 数字（对阵）集合
     * @param n   串数
     */
    @SuppressWarnings("unchecked")
    private static <T> void getArrange(List<List<T>> to, List<T> res, List<?> arr, int n) {
        // Builds combinations in input order by fixing element i and recursing on the elements
        // after it with one fewer to pick. When n reaches 0, the accumulated list is one finished
        // combination. For [1.5, 2.0, 3.0] and n = 2 the output is [1.5, 2.0], [1.5, 3.0], [2.0,
        // 3.0].
        int total = arr.size();
        if (n == 0) {
            to.add(res);
            return;
        }

        // Stopping at total - n leaves enough later elements to complete the combination; if n
        // exceeds total, nothing is added.
        for (int i = 0; i <= total - n; i++) {
            //扩展中间记录
            List<T> f_to = new ArrayList<>(res);
            // Elements that are ArrayList instances are flattened into the combination rather than
            // nested.
            if (arr.get(i) instanceof ArrayList) {
                f_to.addAll((Collection<? extends T>) arr.get(i));
            } else {
                f_to.add((T) arr.get(i));
            }
            getArrange(to, f_to, arr.subList(i + 1, arr.size()), n - 1);
        }
    }

    /**
     * limit下注限额 2,3串是20万 4,5串是50万 6,7,8串是100万
     *
     * @param origin 累乘后的赔率
     * @param n      串数
     * @return
     */
    public static double oddsMNLimit(double origin, int n) {
        // The product times 2 is the payout for a 2-unit stake, rounded to cents before capping;
        // for example, 2.0*3.0 gives 12.0. Sizes outside 2 to 8 are not capped.
        double newOdds = rundFunc(origin * 2, 2);
        switch (n) {
            case 2:// 二串一最高下注20万
            case 3:// 三串一最高下注20万
                if (newOdds > 200000)
                    newOdds = 200000;
                break;
            case 4:// 四串一最高下注50万
            case 5:// 五串一最高下注50万
                if (newOdds > 500000)
                    newOdds = 500000;
                break;
            case 6:// 六串一最高下注100万
            case 7:// 七串一最高下注100万
            case 8:// 八串一最高下注100万
                if (newOdds > 1000000)
                    newOdds = 1000000;
                break;
        }
        newOdds = newOdds*times;
        return newOdds;
    }

    /**
     * 舍入函数（四舍六入五成双）：
     *
     * @param value      要舍入的数值
     * @param floorCount 保留几位小数
     * @return
     */
    public static double rundFunc(double value, int floorCount) {
        // new BigDecimal(double) takes the exact binary value, so a written tie on the last kept
        // digit may round toward the side its binary approximation lies on rather than by the
        // half-even rule.
        return new BigDecimal(value).setScale(floorCount,
                BigDecimal.ROUND_HALF_EVEN).doubleValue();
    }

}
