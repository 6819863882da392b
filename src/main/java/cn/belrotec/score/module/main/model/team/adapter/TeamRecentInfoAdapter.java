/*
 * Renders a team's recent matches as list rows showing the league, the formatted match time, team
 * names, full-time and half-time scores, and two result columns. Each result column turns an
 * integer result code into a short label and a color resource through a small holder object. The
 * same color is applied to both the line value and its result label. Rows alternate between two
 * background colors counted from the first data row, so header views do not affect the pattern.
 */
package cn.belrotec.score.module.main.model.team.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.team.Bean.TeamRecentInfoBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class TeamRecentInfoAdapter extends BaseQuickAdapter<TeamRecentInfoBean.BaseBean, BaseViewHolder> {

    public TeamRecentInfoAdapter() {
        super(R.layout.team_recent_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRecentInfoBean.BaseBean item) {

        helper.setText(R.id.tv_league,item.getName());

        try {
            // Match time is shown with a two-digit year and 24-hour clock; if parsing fails the
            // error is printed, the date shows "-" and the remaining fields are still set.
            helper.setText(R.id.tv_date, VeDate.getStringDate(item.getMatch_time(), "yy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_date, "-");
        }         helper.setText(R.id.tv_home,item.getHome_name());
        helper.setText(R.id.tv_guest,item.getAway_name());
        helper.setText(R.id.tv_score_h,item.getHome_score());
        helper.setText(R.id.tv_score_g,item.getAway_score());
        helper.setText(R.id.tv_score_h_half,item.getHome_score_half());
        helper.setText(R.id.tv_score_g_half,item.getAway_score_half());
        // A missing line value shows "-"; the result label set below still comes from the result
        // code alone.
        helper.setText(R.id.tv_yp,item.getLet_goal()==null?"-":item.getLet_goal());

        // The line value and its result share one color. For example, code 1 gives "赢" in the win
        // color for both tv_yp_result and tv_yp.
        ItemType letType = getLetType(item.getLet_res());
        helper.setText(R.id.tv_yp_result,letType.name);
        helper.setTextColorRes(R.id.tv_yp_result,letType.color);
        helper.setTextColorRes(R.id.tv_yp,letType.color);
        helper.setText(R.id.tv_dx,item.getTotal_goal()==null?"-":item.getTotal_goal());
        ItemType totalType = getTotalType(item.getTotal_res());
        helper.setText(R.id.tv_dx_result,totalType.name);
        helper.setTextColorRes(R.id.tv_dx_result,totalType.color);
        helper.setTextColorRes(R.id.tv_dx,totalType.color);

        // Header views are subtracted so striping starts at the first data row. With one header,
        // layout position 1 becomes 0 and gets bottom_main_tab_bg, and position 2 gets the other
        // color.
        if (((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2) == 0) {
            helper.setBackgroundResource(R.id.ll_parent_item, R.color.bottom_main_tab_bg);

        } else {
            helper.setBackgroundResource(R.id.ll_parent_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    /**
     * Mutable pair of label text and color resource id; each lookup builds a new instance, so rows
     * never share one.
     */
    public class ItemType{
        public String name;
        public int color;
    }
    /**
     * Codes 1, 2 and 3 map to "赢", "走" and "输" with the win, zou and lose text colors. Any other
     * code, including 0, falls back to "-" with the score text color.
     */
    private ItemType getLetType(int let){
        ItemType itemType = new ItemType();
        if(let==1){
            itemType.name="赢";
            itemType.color=R.color.live_zq_team_win_text_color;
        }else if(let==2){
            itemType.name="走";
            itemType.color=R.color.live_zq_team_zou_text_color;
        }else if(let==3){
            itemType.name="输";
            itemType.color=R.color.live_zq_team_lose_text_color;
        }else{
            itemType.name="-";
            itemType.color=R.color.live_zq_team_score_text_color;
        }
        return itemType;
   }

    /**
     * Same scheme as getLetType, except that code 1 reads "大" and code 3 reads "小"; code 2 and the
     * fallback are identical.
     */
    private ItemType getTotalType(int total){
        ItemType itemType = new ItemType();
        if(total==1){
            itemType.name="大";
            itemType.color=R.color.live_zq_team_win_text_color;
        }else if(total==2){
            itemType.name="走";
            itemType.color=R.color.live_zq_team_zou_text_color;
        }else if(total==3){
            itemType.name="小";
            itemType.color=R.color.live_zq_team_lose_text_color;
        }else{
            itemType.name="-";
            itemType.color=R.color.live_zq_team_score_text_color;
        }
        return itemType;
    }
}
