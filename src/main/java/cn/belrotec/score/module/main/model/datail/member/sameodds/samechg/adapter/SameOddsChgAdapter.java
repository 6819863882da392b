/*
 * Binds each same-odds change row to a list item: the home, draw and away odds, the time of the
 * change and the three percentages. Colors come from the row bean, with the draw cells using
 * goalColor. Rows get alternating backgrounds. The adapter also takes on the library's load-more
 * module, so paging can be attached to it.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean.SameOddsChgBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Uses the library's built-in BaseViewHolder, so every view is reached through holder setters
 * keyed by view ID.
 */
public class SameOddsChgAdapter extends BaseQuickAdapter<SameOddsChgBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Every row, whatever its type, inflates the same single layout.
     */
    public SameOddsChgAdapter(){
        super(R.layout.item_same_odds_chg_item);
    }

    /**
     * Called by the base adapter once per visible row, with the bean at that position. It only
     * sets text, colors and background, so rebinding a recycled holder overwrites everything set
     * before.
     */
    @Override
    protected void convert(BaseViewHolder holder, SameOddsChgBean bean) {
        //设置主胜，平，客胜
        holder.setText(R.id.tv_homeWin, bean.getHomeWin());
        // setTextColorRes takes a color resource ID, so the bean's int color fields must hold
        // resource IDs, not ARGB values.
        holder.setTextColorRes(R.id.tv_homeWin, bean.getHomeColor());
        holder.setText(R.id.tv_draw,bean.getDraw());
        holder.setTextColorRes(R.id.tv_draw,bean.getGoalColor());
        holder.setText(R.id.tv_awayWin,  bean.getAwayWin());
        holder.setTextColorRes(R.id.tv_awayWin,bean.getAwayColor());
        //设置时间
        holder.setText(R.id.tv_time,bean.getOpTime());
        //设置百分比
        holder.setText(R.id.tv_homeWinPer, bean.getHomeWinPer());
        holder.setTextColorRes(R.id.tv_homeWinPer, bean.getHomeColor());
        holder.setText(R.id.tv_drawPer,bean.getDrawPer());
        holder.setTextColorRes(R.id.tv_drawPer,bean.getGoalColor());
        holder.setText(R.id.tv_awayWinPer,  bean.getAwayWinPer());
        holder.setTextColorRes(R.id.tv_awayWinPer,bean.getAwayColor());

        // The header count is subtracted so the striping starts at the first data row: with one
        // header, the row at layout position 1 becomes position 0.
        int position=holder.getLayoutPosition()-getHeaderLayoutCount();
        // Even data positions (0, 2, 4…) use bottom_main_tab_bg and odd ones use the league item
        // color, so neighbouring rows stay distinct even after load-more appends rows.
        if(position % 2 ==0){
            holder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
        }else{
            holder.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
        }
    }


}
