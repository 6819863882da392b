package cn.belrotec.score.module.main.bean;

/**
 * 比赛筛选条件(DataMatchFilter.onChangeData 的参数)
 */
public class FilterChooseInfo {
}
