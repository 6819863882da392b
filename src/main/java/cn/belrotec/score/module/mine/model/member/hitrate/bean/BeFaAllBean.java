package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import java.util.List;

/**
 * One day of bet-fa index hit-rate rows with the header data of UserHitBaseBean.
 */
public class BeFaAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        private BeFaAllItemBean bet_fa;

        public BeFaAllItemBean getBet_fa() {
            return bet_fa;
        }
    }
}
