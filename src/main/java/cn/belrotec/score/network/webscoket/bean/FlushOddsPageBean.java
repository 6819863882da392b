/*
 * Holds the parsed odds changes of one match for the odds pages. Each market is a list of entries,
 * one per company (cid) and line type (tp), with float odds o1-o3. Only the handicap entries allow
 * o2 to be changed after parsing.
 */
package cn.belrotec.score.network.webscoket.bean;

import java.util.List;

/**
 * Odds changes of one match by company (cid) for the odds pages (bsk.flush.oddspage). tp 1 is
 * the opening line, 2 the current one.
 */
public class FlushOddsPageBean {

    private int id;
    /**
     * Each list stays null when its key is absent. An empty list means the message carried no
     * changes for that market.
     */
    private List<HpBean> hp;
    private List<EpBean> ep;
    private List<OuBean> ou;

    public int getId() {
        return id;
    }

    public List<HpBean> getHp() {
        return hp;
    }

    public List<EpBean> getEp() {
        return ep;
    }

    public List<OuBean> getOu() {
        return ou;
    }

    public static class HpBean {
        /**
         * Entries for several companies share one list, so an entry is told apart by cid together
         * with tp.
         */
        private int cid;
        private float o1;
        /**
         * A float here, while FlushOddsHomeBean keeps its o2 as text.
         */
        private float o2;
        private float o3;
        private int tp;

        public int getCid() {
            return cid;
        }

        public float getO1() {
            return o1;
        }

        public float getO2() {
            return o2;
        }

        /**
         * Only HpBean has this setter, so a handicap value can be replaced in place after parsing.
         */
        public void setO2(float o2) {
            this.o2 = o2;
        }

        public float getO3() {
            return o3;
        }

        public int getTp() {
            return tp;
        }
    }

    /**
     * Same fields as HpBean, but nothing here can be changed after parsing.
     */
    public static class EpBean {
        private int cid;
        private float o1;
        private float o2;
        private float o3;
        private int tp;

        public int getCid() {
            return cid;
        }

        public float getO1() {
            return o1;
        }

        public float getO2() {
            return o2;
        }

        public float getO3() {
            return o3;
        }

        public int getTp() {
            return tp;
        }
    }

    /**
     * Same fields and rules as EpBean, for the over/under market.
     */
    public static class OuBean {
        private int cid;
        private float o1;
        private float o2;
        private float o3;
        private int tp;

        public int getCid() {
            return cid;
        }

        public float getO1() {
            return o1;
        }

        public float getO2() {
            return o2;
        }

        public float getO3() {
            return o3;
        }

        public int getTp() {
            return tp;
        }
    }
}
