/*
 * Callback carrying a set of filter choices to another component: data, position, league list,
 * begin and end time, and mode.
 */
package cn.belrotec.score.module.hitrate;

import java.util.List;

public interface OnDataPass {
    public void onDataPass(String data,String position,
                           List<String> leagueList,
                           String beginTime,String endTime,
                           String chooseMode);
}
