package cn.belrotec.score.module.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;

import java.util.List;

/**
 * One day of trade hit-rate rows with the header data of UserHitBaseBean.
 */
public class TradeAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        private TransAnalySisBean trade;

        public TransAnalySisBean getTrade() {
            return trade;
        }
    }
}
