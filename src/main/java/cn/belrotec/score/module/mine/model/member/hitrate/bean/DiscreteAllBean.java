package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;

import java.util.List;

/**
 * One day of discrete model hit-rate rows with the header data of UserHitBaseBean.
 */
public class DiscreteAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        private DiscretaModelBean discrete;

        public DiscretaModelBean getDiscrete() {
            return discrete;
        }
    }
}
