package cn.belrotec.score.module.base;

import java.util.List;

/**
 * One group of filter.json: its key, whether one value only may be picked (single_check,
 * "true"/"false"), and its titled value lists; a group without titles lists its values in
 * valsBeans.
 */
public class FilterBean {

    private String key;
    private String single_check;
    private List<TitlesBean> titles;
    private List<TitlesBean.ValsBean> valsBeans;

    public String getKey() {
        return key;
    }

    public String getSingle_check() {
        return single_check;
    }

    public List<TitlesBean> getTitles() {
        return titles;
    }

    public List<TitlesBean.ValsBean> getValsBeans() {
        return valsBeans;
    }

    public static class TitlesBean {
        private String title;
        private List<ValsBean> vals;

        public String getTitle() {
            return title;
        }

        public List<ValsBean> getVals() {
            return vals;
        }

        /**
         * A value (val), its display text (message, the value when empty) and whether it starts
         * picked (chick).
         */
        public static class ValsBean {
            private String val;
            private String message;
            private boolean chick;

            public String getVal() {
                return val;
            }

            public String getMessage() {
                return message;
            }

            public boolean isChick() {
                return chick;
            }
        }
    }
}
