package cn.belrotec.score.module.hitrate.bean;

import java.util.List;

/**
 * One day of feature (record aspect) hit-rate rows with the header data of UserHitBaseBean.
 */
public class FeatureAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        /**
         * Only handed on as JSON to the page that shows it, so it is kept as parsed.
         */
        private Object feature;

        public Object getFeature() {
            return feature;
        }
    }
}
