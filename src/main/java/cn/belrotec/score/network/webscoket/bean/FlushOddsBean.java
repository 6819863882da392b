/*
 * Holds the parsed odds change of one match, keyed by its numeric id. There are three markets,
 * each with three float odds o1-o3 and a line type tp. The handicap and over/under markets also
 * carry a live-line object lv, while europe has none. All fields are read only through getters.
 */
package cn.belrotec.score.network.webscoket.bean;

/**
 * Odds change of one match from bsk.flush.odds: handicap (hp), europe (ep) and over/under (ou).
 * tp 1 is the opening line, 2 the current one, 3 a live line with its lv details.
 */
public class FlushOddsBean {

    /**
     * The match id is an int here, while some other live beans keep their id as text.
     */
    private int id;
    /**
     * Any of hp, ep and ou stays null when that market is absent from the message, so check each
     * one before use.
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
        /**
         * The odds are floats, unlike FlushOddsHomeBean where o2 is text; a value that is never
         * set reads as 0.
         */
        private float o1;
        private float o2;
        private float o3;
        /**
         * Check tp before reading lv; outside a live line, lv may be null.
         */
        private int tp;
        private LvBean lv;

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

        public LvBean getLv() {
            return lv;
        }

        /**
         * Live line: first odds fo1-fo3, the score sc and the match minute t.
         */
        public static class LvBean {
            /**
             * The live first odds are Strings, unlike o1-o3, so parse them before comparing with
             * the current odds.
             */
            private String fo1;
            private String fo2;
            private String fo3;
            /**
             * sc and t are raw text, shown or parsed by the caller.
             */
            private String sc;
            private String t;

            public String getFo1() {
                return fo1;
            }

            public String getFo2() {
                return fo2;
            }

            public String getFo3() {
                return fo3;
            }

            public String getSc() {
                return sc;
            }

            public String getT() {
                return t;
            }
        }
    }

    /**
     * Has no lv, unlike HpBean and OuBean, so europe odds carry no live details.
     */
    public static class EpBean {
        private float o1;
        private float o2;
        private float o3;
        private int tp;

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
     * Same shape as HpBean, but its live line is a separate type, LvBeanX.
     */
    public static class OuBean {
        private float o1;
        private float o2;
        private float o3;
        private int tp;
        private LvBeanX lv;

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

        public LvBeanX getLv() {
            return lv;
        }

        /**
         * Has the same fields as HpBean.LvBean but is a distinct class, so code handling both
         * needs separate paths or a shared conversion.
         */
        public static class LvBeanX {
            private String fo1;
            private String fo2;
            private String fo3;
            private String sc;
            private String t;

            public String getFo1() {
                return fo1;
            }

            public String getFo2() {
                return fo2;
            }

            public String getFo3() {
                return fo3;
            }

            public String getSc() {
                return sc;
            }

            public String getT() {
                return t;
            }
        }
    }
}
