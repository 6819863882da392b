/*
 * Read-only holder of an id and a list of live match events; nothing in this class sets either
 * field.
 */
package cn.belrotec.score.network.webscoket.bean;

import java.util.List;

public class LiveMatchEventHomeBean{
    private int id;
    List<LiveMatchEventBean> lst ;

    public int getId() {
        return id;
    }

    public List<LiveMatchEventBean> getLst() {
        return lst;
    }
}
