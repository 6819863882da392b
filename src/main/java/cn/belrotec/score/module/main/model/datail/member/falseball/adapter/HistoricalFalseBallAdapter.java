/*
 * Binds a sectioned list of past matches: header rows carry a List<String> describing one team,
 * and normal rows carry one HistoricalFalseBallBean.FalseBallBaseBean. convertHeader fills the
 * name, HTML summary, image and one of two fixed labels. convert fills date, league and team
 * names, scores and remarks, then a type badge whose color also tints the score and remark text.
 * Each row then shows six value pairs, and setUpOrDown compares the baseline against the current
 * value of each pair to choose an arrow and a text color.
 */
package cn.belrotec.score.module.main.model.datail.member.falseball.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.HistoricalFalseBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * Each LiveBattleSectionEntity's getObject() holds a different type for header and normal rows, so
 * the casts in convertHeader and convert depend on how the entities were built.
 */
public class HistoricalFalseBallAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * The header layout goes to the superclass and the row layout is registered separately. Both
     * layouts must contain every view id that is set below.
     */
    public HistoricalFalseBallAdapter(int sectionHeadResId, int layoutResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }


    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The header object needs at least four entries: index 0 the team name, 1 an HTML summary,
        // 2 the image source and 3 an integer string. Fewer entries throw
        // IndexOutOfBoundsException, and non-numeric text at index 3 throws NumberFormatException.
        List<String> list = (List<String>) item.getObject();
        helper.setText(R.id.tv_team_name, list.get(0));
        helper.setText(R.id.tv_summary, Html.fromHtml(list.get(1)));
        // The same drawable serves as placeholder while loading, as fallback for a null model and
        // as error image, so the view never stays blank.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView ivSmallImage = helper.getView(R.id.iv_small_image);
        try {
            Glide.with(helper.itemView.getContext()).load(list.get(2)).apply(options).into(ivSmallImage);
        } catch (Exception e) {
            // If the first load call throws, an empty model is loaded instead so the options'
            // team_icon drawable is still shown.
            Glide.with(helper.itemView.getContext()).load("").apply(options).into(ivSmallImage);
        }
        // A flag of 1 picks the first label; 0 or any other integer picks the second.
        if (Integer.parseInt(list.get(3)) == 1) {
            helper.setText(R.id.tv_team_strong, "面对弱队时的历史比赛");
        } else {
            helper.setText(R.id.tv_team_strong, "面对强队时的历史比赛");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        HistoricalFalseBallBean.FalseBallBaseBean entity = (HistoricalFalseBallBean.FalseBallBaseBean) item.getObject();
        // A date parse failure is logged and tv_match_time is cleared, so a recycled row does not
        // keep its previous date.
        try {
            //比赛时间
            helper.setText(R.id.tv_match_time, VeDate.getStringDate(entity.getMatch_time(), "yy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_match_time, "");
        }
        // The league is set before the team names. If the league lookup throws, the league text and
        // both names are blanked.
        try {
            //联赛
            helper.setText(R.id.tv_league, MatchinfoUtils.getInstance().getLeagueName(entity.getLeague()));
            helper.setText(R.id.tv_home_name, MatchinfoUtils.getInstance().getTeam_Name(entity.getHome_id()));
            helper.setText(R.id.tv_away_name, MatchinfoUtils.getInstance().getTeam_Name(entity.getAway_id()));
        } catch (Exception e) {
            helper.setText(R.id.tv_league, "");
            helper.setText(R.id.tv_home_name, "");
            helper.setText(R.id.tv_away_name, "");
        }
        //比分
        helper.setText(R.id.tv_score, String.format("%s-%s", entity.getHome_score(), entity.getAway_score()));
        //半场比分
        helper.setText(R.id.tv_half_score, String.format("(%s-%s)", entity.getHome_score_half(), entity.getAway_score_half()));
        helper.setText(R.id.tv_remarks, entity.getRemarks());
        //大冷/中冷/小冷
        final ItemType itemType = getType(entity.getType());
        helper.setText(R.id.tv_type, itemType.name);
        helper.setBackgroundResource(R.id.tv_type, itemType.resId);
        //设置主色调
        helper.setTextColor(R.id.tv_remarks, itemType.color);
        helper.setTextColor(R.id.tv_score, itemType.color);
        helper.setTextColor(R.id.tv_half_score, itemType.color);
        helper.setVisible(R.id.v_bottom, entity.isBottom());

        // The six pairs are shown as plain text first. The comparisons below only add an arrow and
        // recolor the current-value views.
        helper.setText(R.id.first_home, entity.getFirst_home());
        helper.setText(R.id.first_goal, entity.getFirst_goal());
        helper.setText(R.id.first_away, entity.getFirst_away());

        helper.setText(R.id.home, entity.getHome());
        helper.setText(R.id.goal, entity.getGoal());
        helper.setText(R.id.away, entity.getAway());

        helper.setText(R.id.first_homewin, entity.getFirst_homewin());
        helper.setText(R.id.first_draw, entity.getFirst_draw());
        helper.setText(R.id.first_awaywin, entity.getFirst_awaywin());

        helper.setText(R.id.homewin, entity.getHomewin());
        helper.setText(R.id.draw, entity.getDraw());
        helper.setText(R.id.awaywin, entity.getAwaywin());

        // Each call passes the baseline (first_*) value, then the current value, then the arrow
        // view and the text view to recolor.
        setUpOrDown(entity.getFirst_home(), entity.getHome(), R.id.iv_home, R.id.home, helper);
        //进球
        setUpOrDown(entity.getFirst_goal(), entity.getGoal(), R.id.iv_goal, R.id.goal, helper);
        setUpOrDown(entity.getFirst_away(), entity.getAway(), R.id.iv_away, R.id.away, helper);
        //主胜
        setUpOrDown(entity.getFirst_homewin(), entity.getHomewin(), R.id.iv_homewin, R.id.homewin, helper);
        //和局
        setUpOrDown(entity.getFirst_draw(), entity.getDraw(), R.id.iv_draw, R.id.draw, helper);
        //客胜
        setUpOrDown(entity.getFirst_awaywin(), entity.getAwaywin(), R.id.iv_awaywin, R.id.awaywin, helper);
    }

    /**
     * Builds a new ItemType per call. Codes 1, 2, 5 and 4 each get their own label, color and
     * background. Any other integer, for example 3 or 0, falls to the last branch.
     */
    private ItemType getType(String type) {
        ItemType itemType = new ItemType();
        int types = Integer.parseInt(type);
        if (types == 1) {
            itemType.name = "穿盘正路";
            itemType.color = Color.parseColor("#f7553c");
            itemType.resId = R.drawable.member_falseball_histor_bg_1;
        } else if (types == 2) {
            itemType.name = "赢球输盘";
            itemType.color = Color.parseColor("#f88a1e");
            itemType.resId = R.drawable.member_falseball_histor_bg_2;
        } else if (types == 5) {
            itemType.name = "大冷";
            itemType.color = Color.parseColor("#3185f2");
            itemType.resId = R.drawable.member_falseball_histor_bg_3;
        } else if (types == 4) {
            itemType.name = "中冷";
            itemType.color = Color.parseColor("#65c44c");
            itemType.resId = R.drawable.member_falseball_histor_bg_4;
        } else {
            itemType.name = "小冷";
            itemType.color = Color.parseColor("#646464");
            itemType.resId = R.drawable.member_falseball_histor_bg_5;
        }
        return itemType;
    }

    /**
     * An inner (non-static) holder for the three badge attributes returned by getType. Its fields
     * are read directly in convert.
     */
    public class ItemType {
        public String name;
        public int color;
        public int resId;
    }

    /**
     * Compares val1 (baseline) with val2 (current). For "1.00" then "0.95", v2 < v1, so
     * member_pic21 is shown and the text gets live_zq_team_lose_text_color. For "0.85" then
     * "0.90", v2 > v1, giving member_pic20 and the win color. Equal values keep the neutral color
     * and no arrow.
     */
    private void setUpOrDown(String val1, String val2, int iv, int tv, BaseViewHolder helper) {
        // Resource id 0 leaves the ImageView without a drawable, which is the no-change state.
        int resID = 0;
        int rID = R.color.live_fx_sqfx_text_color;
        try {
            double v1 = Double.parseDouble(val1);
            double v2 = Double.parseDouble(val2);
            if (v2 > v1) {
                resID = R.drawable.member_pic20;
                rID = R.color.live_zq_team_win_text_color;
            } else if (v2 < v1) {
                resID = R.drawable.member_pic21;
                rID = R.color.live_zq_team_lose_text_color;
            }
        } catch (NumberFormatException e) {
            // non-numeric values keep the neutral color and no arrow
        } finally {
            // Running in finally means both views are written on every bind, so a recycled row
            // never keeps an earlier arrow or color.
            helper.setTextColorRes(tv, rID);
            helper.setImageResource(iv, resID);
        }
    }
}
