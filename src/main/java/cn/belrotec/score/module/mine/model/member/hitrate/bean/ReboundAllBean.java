package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import java.util.List;

/**
 * One day of extreme rebound hit-rate rows with the header data of UserHitBaseBean.
 */
public class ReboundAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        /**
         * Only handed on as JSON to the page that shows it, so it is kept as parsed.
         */
        private Object rebound;

        public Object getRebound() {
            return rebound;
        }
    }
}
