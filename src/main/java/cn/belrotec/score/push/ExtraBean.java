package cn.belrotec.score.push;

/**
 * The custom part of a push message: what it is about (type, e.g. "match.start", "plan.publish",
 * "free.cfg"), the id and url of its target, the plan's play_type, and for "free.cfg" how to open
 * ctarget (ctype 2 in the app's web view, 3 in the browser). id and url are those of the base
 * extra.
 */
public class ExtraBean extends cn.belrotec.score.module.base.ExtraBean {

    private String type;
    private int play_type;
    private int ctype;
    private String ctarget;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPlay_type() {
        return play_type;
    }

    public int getCtype() {
        return ctype;
    }

    public String getCtarget() {
        return ctarget;
    }

    public String getUrl() {
        return getHref();
    }
}
