/*
 * Pairs a shared predict object with a list of rebound rows, and both start null. The list
 * reference is stored and returned as it is, so changes to the returned list reach the bean. Its
 * two nested classes subclass the StaticPredictBean nested types without adding members, so they
 * expose exactly the inherited fields and accessors.
 */
package cn.belrotec.score.module.main.model.datail.member.rebound;

import java.util.List;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;
import cn.belrotec.score.module.main.model.datail.member.staticpredict.StaticPredictBean;

/**
 * 极限反弹:预测(胜平负概率、欧赔、准确率)和反弹列表
 */
public class ExtremeReboundBean {

    private PredictAllBean predict;
    private List<ReboundListBean> reboundList;

    public PredictAllBean getPredict() {
        return predict;
    }

    public void setPredict(PredictAllBean predict) {
        this.predict = predict;
    }

    public List<ReboundListBean> getReboundList() {
        return reboundList;
    }

    public void setReboundList(List<ReboundListBean> reboundList) {
        this.reboundList = reboundList;
    }

    /**
     * 与静态预测的球队积分排名相同
     */
    public static class BaseInfoBean extends StaticPredictBean.BaseInfoBean {
    }

    /**
     * 与静态预测的预测结果相同
     */
    public static class EloPredictBean extends StaticPredictBean.EloPredictBean {
    }
}
