/*
 * Holds two independent boolean flags, bCheck1 and bCheck3, both false until set, with nothing
 * linking them.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Bean;

public class ExpterHeadBean {

    private boolean bCheck1;
    private boolean bCheck3;


    public boolean isbCheck1() {
        return bCheck1;
    }

    public void setbCheck1(boolean bCheck1) {
        this.bCheck1 = bCheck1;
    }

    public boolean isbCheck3() {
        return bCheck3;
    }

    public void setbCheck3(boolean bCheck3) {
        this.bCheck3 = bCheck3;
    }
}
