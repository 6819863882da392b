/*
 * Holds two text values, content and renewal, with plain getters and setters that do no checks, so
 * either stays null until set.
 */
package cn.belrotec.score.module.hitrate.bean;

public class IntroductionBean {

    private String content;

    private String renewal;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRenewal() {
        return renewal;
    }

    public void setRenewal(String renewal) {
        this.renewal = renewal;
    }
}
