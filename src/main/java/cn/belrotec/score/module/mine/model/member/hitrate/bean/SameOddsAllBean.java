package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;

import java.util.List;

/**
 * One day of same odds hit-rate rows with the header data of UserHitBaseBean.
 */
public class SameOddsAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        private SameOddsBean sameOddsInfo;

        public SameOddsBean getSameOddsInfo() {
            return sameOddsInfo;
        }
    }
}
