package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.staticpredict.StaticPredictBean;

import java.util.List;

/**
 * One day of static prediction hit-rate rows with the header data of UserHitBaseBean.
 */
public class StaticPredictAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        private StaticPredictBean staticPredict;

        public StaticPredictBean getStaticPredict() {
            return staticPredict;
        }
    }
}
