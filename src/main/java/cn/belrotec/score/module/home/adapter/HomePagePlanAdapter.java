/*
 * Binds each home-page expert plan item into its list row, filling in the expert's avatar,
 * nickname, return and streak figures, plan title, price, counts and champion badges. convert
 * first gathers the match fields into local values inside a try block. It reads them either from
 * the single-match info (league, teams, date, state) or, when there is no match info, from the
 * parlay selection string. The finally block then writes whatever was gathered into the views.
 * Nested horizontal lists for the recent-ten rates and the medals reuse the adapters already
 * attached to a recycled row, and pass their clicks on to this adapter's own item click listener
 * with the outer row position.
 */
package cn.belrotec.score.module.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.expert.adapter.ExpertPersonRateAdapter;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePagePlanAdapter extends BaseQuickAdapter<HomePagePlanBean, BaseViewHolder> implements LoadMoreModule {
    public HomePagePlanAdapter() {
        // Each plan row is inflated from this one layout, and LoadMoreModule lets the library's
        // load-more support attach to this adapter.
        super(R.layout.item_home_page_expert_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePagePlanBean item) {
        //设置头像
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0) {
            // Header rows are subtracted from the layout position, so this view is hidden only on
            // the first plan row after any headers.
            helper.setGone(R.id.view_header, true);
        } else {
            helper.setGone(R.id.view_header, false);
        }
        // Shows the default profile image while loading, when the avatar URL is null, and when
        // loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(cn.belrotec.score.R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        ImageView imageView = helper.getView(R.id.publish_avater);
        // Glide cancels any earlier request on this recycled ImageView before starting the new
        // load, so an old avatar cannot land in a reused row.
        Glide.with(helper.itemView.getContext()).load(item.getHeadimg()).apply(requestOptions).into(imageView);
        //设置昵称
        helper.setText(R.id.tv_name, item.getNick());
        //设置昵称颜色nickColor
        helper.setTextColor(R.id.tv_name,ColorUtils.HextoColor(item.getNickColor()));
        //设置回报
        helper.setText(R.id.tv_huibao, item.getRt_return());
        //设置连红
        helper.setText(R.id.tv_win, item.getMax_red());
        //方案内容
        helper.setText(R.id.tv_content,item.getTitle());

        // iv_state is hidden on every plan row.
        helper.setGone(R.id.iv_state, true);
        // These defaults are what the finally block displays if the try block throws before
        // reassigning them.
        String tv_vstext = "";
        String tv_rope_odd = "";
        String tv_saishi_str = "";
        String tv_timestr = "";
        String tv_A_dui_str = "";
        String tv_B_dui_str = "";
        // -1 means no match state, 1 means one of the codes checked below, and 0 means any other
        // code.
        int Match_state = -1;
        String tv_time = "";
        String tv_time1 = "";
        int text_saishi_colr = 0;
        // false selects the single-match layout (ll_match shown, tv_rope_odd hidden), and true
        // selects the parlay layout.
        boolean viewType = false;
        try {
            if (null != item.getMatch_info()) {
                viewType = false;
                tv_vstext = item.getMatch_info().getIssue_num();
                // The league is looked up by id. If it is not found, the name stays empty and the
                // colour stays 0, which renders as transparent text.
                LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getMatch_info().getLeague_id());
                if (leagueBean != null) {
                    tv_saishi_str = leagueBean.getName_nomal();
                    text_saishi_colr = ColorUtils.HextoColor(leagueBean.getColor());
                }

                try {
                    // Only month and day are kept here, and a parse failure leaves the date empty.
                    tv_time = VeDate.getStringDate(item.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                    tv_time = "";
                }
                // Codes 0, -10, -11 and -14 give state 1. Any other code, null included, gives
                // state 0.
                if (!"0".equals(item.getMatch_info().getMatch_state())
                        && !"-10".equals(item.getMatch_info().getMatch_state())
                        && !"-11".equals(item.getMatch_info().getMatch_state())
                        && !"-14".equals(item.getMatch_info().getMatch_state())) {
                    Match_state = 0;
                } else {
                    Match_state = 1;
                }
                // Each team is looked up by id, and a team that is not found leaves its name
                // empty.
                TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getHome_id());
                if (teamBean != null) {
                    tv_A_dui_str = teamBean.getName_nomal();
                }
                TeamBean teamBean2 = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getAway_id());
                if (teamBean2 != null) {
                    tv_B_dui_str = teamBean2.getName_nomal();
                }
                // The kick-off time comes from the plan item itself, and the finally block formats
                // it.
                tv_timestr = item.getMatch_time();
            } else {
                tv_saishi_str = "";
                tv_time = "";
                tv_A_dui_str = "";
                tv_B_dui_str = "";
                Match_state = -1;
                tv_vstext = "";
                // Play_let is read as one digit per character. For example, with Play_chose "3"
                // and Play_let "32", the sorted list is [2,3] and the result is " 3场2串1...". An
                // empty or non-digit string throws here, so tv_rope_odd keeps the raw Play_let.
                tv_rope_odd = item.getPlay_let();
                String tempStr = String.format(" %s场", item.getPlay_chose());
                List<Integer> playSeid = new ArrayList<Integer>(tv_rope_odd.length());
                for (int k = 0; k < tv_rope_odd.length(); k++) {
                    playSeid.add(Integer.parseInt(tv_rope_odd.substring(k, k + 1)));
                }
                // After sorting, the smallest digit is the one shown, and "..." marks that more
                // than one digit was given.
                Collections.sort(playSeid);
                int firstSeid = playSeid.get(0);
                tempStr += String.format("%d串1", firstSeid);
                if (playSeid.size() > 1) {
                    tv_rope_odd = tempStr + "...";
                } else {
                    tv_rope_odd = tempStr;
                }

                // This write happens inside the try block, so it is skipped if parsing the
                // selection string threw.
                helper.setText(R.id.tv_rope_odd, Html.fromHtml(String.format("<font color=\"#333333\">方案金额：¥%s</font>", item.getOdds1())));
                viewType = true;
                tv_timestr = item.getMatch_time();
            }
        } catch (Exception e) {
            // on failure the values gathered so far are shown
        } finally {
            // setGone(id, true) hides the view. In parlay mode the match block is hidden and the
            // amount is shown, and single-match mode does the reverse.
            helper.setGone(R.id.ll_match, viewType);
            helper.setGone(R.id.tv_rope_odd, !viewType);
            helper.setText(R.id.tv_saishi, tv_saishi_str);
            helper.setTextColor(R.id.tv_saishi, text_saishi_colr);
            helper.setText(R.id.tv_time, tv_time);
            helper.setText(R.id.tv_A_dui, tv_A_dui_str);
            helper.setText(R.id.tv_B_dui, tv_B_dui_str);
            // State 1 shows tv_vs1 and removes ll_state. State 0 shows ll_state and removes
            // tv_vs1.
            if (Match_state == 1) {
                helper.setGone(R.id.ll_state, true);
                helper.setVisible(R.id.tv_vs1, true);
            } else if (Match_state == 0) {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, true);
            } else {
                // With state -1, tv_vs1 is removed and ll_state is made invisible, so it still
                // takes up layout space.
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, false);
            }
            // The session label is removed when there is no issue number, which is always the case
            // in parlay mode.
            helper.setGone(R.id.tv_session, TextUtils.isEmpty(tv_vstext));
            helper.setText(R.id.tv_session, tv_vstext);
            // tv_time1 is never reassigned, so an empty kick-off time clears this field.
            if (!TextUtils.isEmpty(tv_timestr)) {
                try {
                    String tv_time2 = VeDate.getStringDate(tv_timestr, "MM-dd HH:mm") + " 开赛";
                    helper.setText(R.id.tv_match_time, tv_time2);
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_match_time, "");
                }
            } else {
                helper.setText(R.id.tv_match_time, tv_time1);
            }
        }
        // A positive Prop_num shows the charge layout with its price and the buy count, and zero
        // or less shows the free layout. A non-numeric value throws out of convert, because this
        // line is outside the try block.
        if (Integer.parseInt(item.getProp_num()) > 0) {
            helper.setGone(R.id.fee_layout, true);
            helper.setVisible(R.id.charge_layout, true);
            helper.setText(R.id.tv_price, String.format("%s球币", item.getProp_num()));
            helper.setGone(R.id.tv_buy_num, false);
        } else {
            helper.setGone(R.id.charge_layout, true);
            helper.setVisible(R.id.fee_layout, true);
            helper.setGone(R.id.tv_buy_num, true);
        }
        // Play_type indexes C.typeStrList, and the parlay suffix is appended to it; the suffix is
        // empty for a single-match plan.
        helper.setText(R.id.tv_type, C.typeStrList.get(Integer.parseInt(item.getPlay_type())) + tv_rope_odd);

        try {
            helper.setText(R.id.tv_date, VeDate.getStringDate(item.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_date, "");
        }
        helper.setText(R.id.tv_fee_chakan, String.format("%s阅读", item.getTotal_read()));
        helper.setText(R.id.tv_buy_num, String.format("%s购买", item.getTotal_pay()));
        // These three labels always use the same fixed grey.
        helper.setTextColor(R.id.tv_date, Color.parseColor("#969696"));
        helper.setTextColor(R.id.tv_fee_chakan, Color.parseColor("#969696"));
        helper.setTextColor(R.id.tv_buy_num, Color.parseColor("#969696"));
        helper.setVisible(R.id.tv_right, false);
        ImageView iv_expert_bg = helper.getView(R.id.iv_expert_bg);
        updateWeekBg(iv_expert_bg, item.getFrame_month());
        ImageView iv_monthly = helper.getView(R.id.iv_monthly);
        updateMonthBg(iv_monthly, item.getFrame_week());
        helper.setVisible(R.id.iv_vip_tag, false);
        RecyclerView recyclerView = helper.getView(R.id.rv_rateList);
        // A new horizontal layout manager is set on every bind, including rebinds of a recycled
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        int tenSize = item.getRecent_ten() == null ? 0 : item.getRecent_ten().size();
        if (tenSize > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // The nested adapter is created only once per row view, so its click listener is added
            // once. The helper captured at that point owns this nested list, so getAdapterPosition
            // reports the row's current position after recycling.
            ExpertPersonRateAdapter rateAdapter = (ExpertPersonRateAdapter) recyclerView.getAdapter();
            if (rateAdapter == null) {
                rateAdapter = new ExpertPersonRateAdapter(R.layout.item_home_page_expert_info_rate_item);
                recyclerView.setAdapter(rateAdapter);
                rateAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        // A tap on a rate cell is passed on as a click on the whole plan row, with
                        // a null view. This relies on an outer item click listener being set.
                        getOnItemClickListener().onItemClick(HomePagePlanAdapter.this, null, helper.getAdapterPosition());
                    }
                });
            }
            rateAdapter.setList(item.getRecent_ten());
            // The label counts the entries shown; for example, 10 entries give "近10场回报率".
            helper.setText(R.id.tv_match_count, String.format("近%d场回报率", tenSize));
        } else {
            // INVISIBLE rather than GONE keeps the list's space so rows line up.
            recyclerView.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_match_count, String.format("近%d场回报率", tenSize));
        }
        // A non-empty server-provided label replaces the count label set above.
        if (!TextUtils.isEmpty(item.getRt_return_cn())) {
            helper.setText(R.id.tv_match_count, item.getRt_return_cn());
        }
        helper.setText(R.id.tv_win_cn, TextUtils.isEmpty(item.getMax_red_cn()) ? "历史最高连红" : item.getMax_red_cn());
        RecyclerView rvMedal = helper.getView(R.id.rv_medal);
        // Medals reuse the nested-adapter pattern, and their taps are also passed on as a click on
        // the outer row.
        rvMedal.setVisibility(item.getHonour() != null ? View.VISIBLE : View.INVISIBLE);
        if (item.getHonour() != null) {
            rvMedal.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            MedalAdapter medalAdapter = (MedalAdapter) rvMedal.getAdapter();
            if (medalAdapter == null) {
                medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
                rvMedal.setAdapter(medalAdapter);
                medalAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        getOnItemClickListener().onItemClick(HomePagePlanAdapter.this, null, helper.getAdapterPosition());
                    }
                });
            }
            medalAdapter.setList(item.getHonour());
        }
    }

    /**
     * 更新月冠背景
     * @param ivMonth
     * @param type 1、2、3代表月冠
     */
    private void updateMonthBg(ImageView ivMonth, int type){
        // 0 hides the badge while keeping its space, and 1 to 3 each pick one drawable. Any other
        // value leaves monthId at 0.
        if(type==0){
            ivMonth.setVisibility(View.INVISIBLE);
            return;
        }else {
            int monthId = 0;
            if (type == 1) {
                monthId = R.drawable.champion_monthly1;
            } else if (type == 2) {
                monthId = R.drawable.champion_monthly2;
            } else if (type == 3) {
                monthId = R.drawable.champion_monthly3;
            }
            ivMonth.setVisibility(View.VISIBLE);
            ivMonth.setImageResource(monthId);
        }
    }
    /**
     * 更新周冠背景
     *
     * @param bgWeek
     * @param type 1、2、3代表周冠
     */
    private void updateWeekBg(ImageView bgWeek, int type) {
        // Same mapping as updateMonthBg, but with the weekly drawables; 0 hides the image while
        // keeping its space.
        if(type==0){
            bgWeek.setVisibility(View.INVISIBLE);
            return;
        }else {
            int weekId = 0;
            if (type == 1) {
                weekId = R.drawable.champion_weekly1;
            } else if (type == 2) {
                weekId = R.drawable.champion_weekly2;
            } else if (type == 3) {
                weekId = R.drawable.champion_weekly3;
            }
            bgWeek.setVisibility(View.VISIBLE);
            bgWeek.setImageResource(weekId);
        }
    }
}
