/*
 * Mutable pair of strings, content and renewal, with plain getters and setters; both stay null
 * until set.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.bean;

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
