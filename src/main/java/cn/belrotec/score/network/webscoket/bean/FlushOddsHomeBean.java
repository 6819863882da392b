/*
 * Holds one match's current odds for the match lists, keyed by numeric id, with three markets each
 * holding o1, o2 and o3. There is no line type or live detail here, unlike FlushOddsBean. Only the
 * handicap market allows o2 to be changed after parsing.
 */
package cn.belrotec.score.network.webscoket.bean;

/**
 * Current odds of one match for the match lists (bsk.flush.oddshome). o2 is the line (goals or
 * handicap) and is kept as text, as the lists show it.
 */
public class FlushOddsHomeBean {

    private int id;
    /**
     * Any market stays null when absent from the message.
     */
    private HpBean hp;
    private EpBean ep;
    private OuBean ou;

    public int getId() {
        return id;
    }

    public HpBean getHp() {
        return hp;
    }

    public EpBean getEp() {
        return ep;
    }

    public OuBean getOu() {
        return ou;
    }

    public static class HpBean {
        private float o1;
        /**
         * The line is text, not a float, so a value like a split handicap can be shown as it
         * arrives.
         */
        private String o2;
        private float o3;

        public float getO1() {
            return o1;
        }

        public String getO2() {
            return o2;
        }

        /**
         * The only setter in this class, so the list can replace the handicap text, for example
         * with a formatted form, before showing it.
         */
        public void setO2(String o2) {
            this.o2 = o2;
        }

        public float getO3() {
            return o3;
        }
    }

    public static class EpBean {
        /**
         * Same fields as HpBean, but o2 has no setter here.
         */
        private float o1;
        private String o2;
        private float o3;

        public float getO1() {
            return o1;
        }

        public String getO2() {
            return o2;
        }

        public float getO3() {
            return o3;
        }
    }

    public static class OuBean {
        private float o1;
        private String o2;
        private float o3;

        public float getO1() {
            return o1;
        }

        public String getO2() {
            return o2;
        }

        public float getO3() {
            return o3;
        }
    }
}
