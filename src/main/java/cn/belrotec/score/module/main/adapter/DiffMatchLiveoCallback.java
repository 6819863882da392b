/*
 * Tells DiffUtil how two lists of live match sections differ, judging each section by the
 * FootballCellInfo it wraps. Two rows are the same match when their ids match, and their contents
 * count as equal when their force values match, so a change in any other field does not redraw the
 * row. Every entry must wrap a FootballCellInfo or the casts fail.
 */
package cn.belrotec.score.module.main.adapter;

import androidx.recyclerview.widget.DiffUtil;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

/**
 *赛事DiffUtil的Callback
 */
public class DiffMatchLiveoCallback extends DiffUtil.ItemCallback<LiveBattleSectionEntity> {


    @Override
    public boolean areItemsTheSame(LiveBattleSectionEntity oldItem, LiveBattleSectionEntity newItem) {
        FootballCellInfo oldFootballCellInfo = (FootballCellInfo) oldItem.getObject();
        FootballCellInfo newFootballCellInfo = (FootballCellInfo) newItem.getObject();
        return oldFootballCellInfo.getId() == newFootballCellInfo.getId();
    }

    @Override
    public boolean areContentsTheSame(LiveBattleSectionEntity oldItem, LiveBattleSectionEntity newItem) {
        FootballCellInfo oldFootballCellInfo = (FootballCellInfo) oldItem.getObject();
        FootballCellInfo newFootballCellInfo = (FootballCellInfo) newItem.getObject();

        return oldFootballCellInfo.getForce() == newFootballCellInfo.getForce();
    }


    //返回payload标识，在对应的页面中拿到这个标识做局部刷新
    @Override
    public Object getChangePayload(LiveBattleSectionEntity oldItem, LiveBattleSectionEntity newItem) {
        FootballCellInfo oldFootballCellInfo = (FootballCellInfo) oldItem.getObject();
        FootballCellInfo newFootballCellInfo = (FootballCellInfo) newItem.getObject();
        //都返回对应的类型为局部刷新
        boolean isScoreChanged=oldFootballCellInfo.getForce() != newFootballCellInfo.getForce();
        if (isScoreChanged){
            return 901;
        }

        return null;
    }
}
