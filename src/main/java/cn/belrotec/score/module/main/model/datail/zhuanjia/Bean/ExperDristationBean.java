/*
 * Holds one payload: an int fbtype, a list of ExpertLiveBean entries, and a list of FbBean groups.
 * Each group pairs a type string with FlstBean rows of per and tit strings. The getters return the
 * stored lists themselves, so changes a caller makes reach this object, and lists never set are
 * null rather than empty.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Bean;

import java.util.List;

public class ExperDristationBean {

    /**
     * Defaults to 0 when never set.
     */
    private int fbtype;
    private List<ExpertLiveBean> list;
    private List<FbBean> fb;

    public List<ExpertLiveBean> getList() {
        return list;
    }

    public void setList(List<ExpertLiveBean> list) {
        this.list = list;
    }

    public List<FbBean> getFb() {
        return fb;
    }

    public void setFb(List<FbBean> fb) {
        this.fb = fb;
    }

    public int getFbtype() {
        return fbtype;
    }

    public void setFbtype(int fbtype) {
        this.fbtype = fbtype;
    }

    public static class FbBean {

        private String type;
        private List<FlstBean> flst;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<FlstBean> getFlst() {
            return flst;
        }

        public void setFlst(List<FlstBean> flst) {
            this.flst = flst;
        }

        /**
         * Two plain string fields; neither is parsed or checked here.
         */
        public static class FlstBean {

            private String per;
            private String tit;

            public String getTit() {
                return tit;
            }

            public void setTit(String tit) {
                this.tit = tit;
            }

            public String getPer() {
                return per;
            }

            public void setPer(String per) {
                this.per = per;
            }
        }
    }

}
