/*
 * Binds a same-handicap history list: headers are "##"-separated strings giving a title, a league
 * and an optional icon URL, and rows are SameGoalHisBean.HomeBean matches. convertHeader stores
 * the raw title and whether it names the home team in titleName and homeTeam. Each row colours its
 * team names from those fields, so a row follows whichever header was bound most recently. Row
 * stripes come straight from the data position, with headers included in the count.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SameGoalHisBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class SameGoalHisAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * The library's single-argument constructor takes layoutId as the section-header layout, and
     * setNormalLayout registers layoutHead for ordinary rows.
     */
    public SameGoalHisAdapter(int layoutHead, int layoutId) {
        super(layoutId);
        setNormalLayout(layoutHead);
    }

    /**
     * Raw first header part, before HTML rendering, so getTeamColor's substring test also sees any
     * markup.
     */
    private String titleName = "";
    private boolean homeTeam = false;

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

        String bean = (String) item.getObject();
        String[] headers = bean.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(headers[0], 0));
        if (headers.length > 1)
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(headers[1], 0));
        if (headers.length > 2) {
            helper.setVisible(R.id.iv_team_icon, true);
            ImageView iv_team_icon = (ImageView) helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(headers[2]).into(iv_team_icon);
        }
        titleName = headers[0];
        // Home is detected by substring: any title containing the home team name counts as the
        // home section.
        homeTeam = headers[0].contains(MatchLiveTeamInfo.getInstance().getHomeName());
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {

        SameGoalHisBean.HomeBean homeBean = (SameGoalHisBean.HomeBean) item.getObject();
        helper.setText(R.id.tv_name, homeBean.getLeague());
        try {
            helper.setText(R.id.tv_time, VeDate.getStringDate(homeBean.getMatch_time(), "yy-MM"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tv_home, homeBean.getHome_name());
        // Teams are matched by name against the title here, not by id as in the recent-results
        // adapter.
        helper.setTextColorRes(R.id.tv_home, getTeamColor(homeBean.getHome_name()));

        helper.setText(R.id.tv_away, homeBean.getAway_name());
        helper.setTextColorRes(R.id.tv_away, getTeamColor(homeBean.getAway_name()));

        helper.setText(R.id.tv_score, String.format("%s-%s", homeBean.getHome_score(), homeBean.getAway_score()));
        helper.setText(R.id.tv_goal, homeBean.getGoal());
        ItemType letType = getLetType(homeBean.getGoal_res());
        helper.setText(R.id.tv_rangqiu, letType.name);
        helper.setTextColorRes(R.id.tv_rangqiu, letType.color);


        // Headers are not subtracted, so a header before a row shifts that row's stripe; position
        // 3 is odd and gets bottom_main_tab_bg.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (pos % 2 == 1) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    public class ItemType {
        public String name;
        public int color;
    }

    /**
     * Unlike the recent-results adapter, there is no blank case: any code other than 1 or 2,
     * including 0, shows 输 in the loss colour.
     */
    private ItemType getLetType(int result) {
        ItemType itemType = new ItemType();
        if (1 == result) {
            itemType.name = "赢";
            itemType.color = R.color.zb_zq_jqzj_win;
        } else if (2 == result) {
            itemType.name = "走";
            itemType.color = R.color.zb_zq_jqzj_zou;
        } else {
            itemType.name = "输";
            itemType.color = R.color.zb_zq_jqzj_lose;
        }
        return itemType;
    }

    /**
     * 1代表赢,2代走，其余为负
     */
    private int getTypeColor(String teamName, int type) {
        if (titleName == null)
            return R.color.common_text_color2;
        // Only a team name equal to the whole title gets a result colour; anything else gets
        // common_text_color1.
        if (titleName.equals(teamName)) {
            if (type == 1)
                return R.color.zb_zq_jqzj_win;
            else if (type == 2)
                return R.color.zb_zq_jqzj_zou;
            else
                return R.color.zb_zq_jqzj_lose;
        } else {
            return R.color.common_text_color1;
        }
    }

    private int getTeamColor(String name) {
        if (TextUtils.isEmpty(name))
            return R.color.common_text_color1;
        // Substring test: a title "Team A history" colours the name "Team A", while an empty title
        // never matches a non-empty name.
        if (titleName.contains(name))
            return homeTeam ? R.color.zb_zq_fx_home_color : R.color.zb_zq_fx_away_color;
        return R.color.common_text_color1;
    }

}
