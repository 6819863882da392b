/*
 * Groups five entries (invite, firstlogin, signin, recharge and buyplan), each a BaseBean of three
 * strings, with plain getters and setters. Any entry that is not set stays null.
 */
package cn.belrotec.score.module.expert.bean;

/**
 * The ways to get silk bags, each with its amounts a, b and c.
 */
public class ExpertGetSilkBagBean {

    /**
     * Each of the five entries is null until set.
     */
    private BaseBean invite;
    private BaseBean firstlogin;
    private BaseBean signin;
    private BaseBean recharge;
    private BaseBean buyplan;

    public BaseBean getInvite() {
        return invite;
    }

    public void setInvite(BaseBean invite) {
        this.invite = invite;
    }

    public BaseBean getFirstlogin() {
        return firstlogin;
    }

    public void setFirstlogin(BaseBean firstlogin) {
        this.firstlogin = firstlogin;
    }

    public BaseBean getSignin() {
        return signin;
    }

    public void setSignin(BaseBean signin) {
        this.signin = signin;
    }

    public BaseBean getRecharge() {
        return recharge;
    }

    public void setRecharge(BaseBean recharge) {
        this.recharge = recharge;
    }

    public BaseBean getBuyplan() {
        return buyplan;
    }

    public void setBuyplan(BaseBean buyplan) {
        this.buyplan = buyplan;
    }

    /**
     * The shape shared by all five entries. a, b and c are strings stored as given, so any numeric
     * use needs parsing.
     */
    public static class BaseBean {
        private String a;
        private String b;
        private String c;

        public String getA() {
            return a;
        }

        public void setA(String a) {
            this.a = a;
        }

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }
    }
}
