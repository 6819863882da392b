/*
 * Holds a match id, a force flag and a match state as a Serializable, Comparable bean with plain
 * accessors.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class NoticeInfo implements Serializable, Comparable<NoticeInfo> {

    private String match_id;
    private boolean force;
    private String match_state;


    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }
    public String getMatch_id() {
        return match_id;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
    public boolean isForce() {
        return force;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }
    public String getMatch_state() {
        return match_state;
    }

    @Override
    public int compareTo(NoticeInfo info) {
        // Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
        // these in its input order.
        return 0;
    }
}
