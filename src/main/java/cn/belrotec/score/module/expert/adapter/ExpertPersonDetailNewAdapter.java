/*
 * Binds each expert plan to one row of a fixed item layout, showing either a single match (league,
 * date, teams, scores) or a multi-match summary with amounts, plus price, counts and a result
 * icon. convert fills local strings and a state flag inside one try, then writes them to the
 * views; if anything in that block throws, the catch writes the same locals with a fixed
 * visibility for the match and amount areas. switchState maps the guess result code to a drawable,
 * and the library's load-more module is mixed in through the interface.
 */
package cn.belrotec.score.module.expert.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementing LoadMoreModule is what lets BaseQuickAdapter attach its load-more footer and paging
 * callbacks to this adapter.
 */
public class ExpertPersonDetailNewAdapter extends BaseQuickAdapter<ExpertPersonPlansBean, BaseViewHolder> implements LoadMoreModule {
    public ExpertPersonDetailNewAdapter( ) {
        super(R.layout.item_home_page_expert_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ExpertPersonPlansBean data) {
        viewHolder.setGone(R.id.top_info, true);
        viewHolder.setText(R.id.tv_content, data.getTitle());
        viewHolder.setGone(R.id.tv_session, TextUtils.isEmpty(data.getIssue_num()));
        viewHolder.setText(R.id.tv_session, data.getIssue_num());

        try {
            // If the time cannot be parsed the field is cleared, so a recycled row never keeps the
            // previous plan's time.
            viewHolder.setText(R.id.tv_match_time, VeDate.getStringDate(data.getMatch_time(), "MM-dd HH:mm") + " 开赛");
        } catch (ParseException e) {
            e.printStackTrace();
            viewHolder.setText(R.id.tv_match_time, "");
        }
        ImageView iv_state = viewHolder.getView(R.id.iv_state);
        iv_state.setImageResource(switchState(data.getGuess_succ()));

        String saishi = "";
        String date = "";
        String A_dui = "";
        String B_dui = "";
        String A_score = "";
        String B_score = "";
        // Stays -1 in the no-match branch, which selects the last case below where tv_vs1 is gone
        // and ll_state is invisible but still takes up space.
        int state = -1;
        int color = 0;
        String scoreContent = "";
        try {
            ExpertPersonPlansBean.MatchInfoBean matchInfoBean = data.getMatch_info();
            // A plan without match info is treated as multi-match: play_let is read one character
            // per digit, sorted, and the smallest digit is shown. For example "231" gives [1, 2,
            // 3], producing the play_chose title plus "1串1" followed by "..." because more than
            // one value exists.
            if (matchInfoBean == null) {
                scoreContent = data.getPlay_let();
                String titleContent = String.format("共%s场：", data.getPlay_chose());
                List<Integer> scores = new ArrayList<>(titleContent.length());
                for (int i = 0, len = scoreContent.length(); i < len; i++) {
                    // A non-digit character throws NumberFormatException, and an empty play_let
                    // makes scores.get(0) throw; both land in the outer catch with scoreContent
                    // still holding the raw play_let.
                    scores.add(Integer.parseInt(scoreContent.substring(i, i + 1)));
                }
                Collections.sort(scores);
                scoreContent = titleContent + String.format("%d串1", scores.get(0));
                if (scores.size() > 1) {
                    scoreContent += "...";
                }
                String textStr = String.format("<font color=\"#333333\">方案金额：¥%s</font>", data.getOdds1());
                String odds3 = data.getOdds3();
                // The winning amount is appended only when odds3 is non-empty; otherwise only the
                // plan amount is shown.
                textStr += !TextUtils.isEmpty(odds3) ? String.format(" <font color=\"#E65353\">中奖金额：¥%s</font>", odds3) : "";
                viewHolder.setText(R.id.tv_rope_odd, Html.fromHtml(textStr));
            } else {
                LeagueBean mLeagueBean = MatchinfoUtils.getInstance().getLeague_Type(data.getMatch_info().getLeague_id());
                String colContent = "";
                // An unknown league leaves the name empty and the color at 0, which is fully
                // transparent when passed to setTextColor.
                if (mLeagueBean != null) {
                    saishi = mLeagueBean.getName_nomal();
                    colContent = mLeagueBean.getColor();
                    color = ColorUtils.HextoColor(colContent);
                }

                try {
                    date = VeDate.getStringDate(data.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // These four state strings give state 1 (tv_vs1 shown, ll_state hidden); every
                // other value, including null, gives state 0.
                if ("0".equals(data.getMatch_info().getMatch_state())
                        || "-10".equals(data.getMatch_info().getMatch_state())
                        || "-11".equals(data.getMatch_info().getMatch_state())
                        || "-14".equals(data.getMatch_info().getMatch_state())) {
                    state = 1;
                } else {
                    state = 0;
                }
                //主队
                TeamBean weA_team = MatchinfoUtils.getInstance().getTeam_Type(data.getMatch_info().getHome_id());
                try {
                    A_dui = weA_team.getName_nomal();
                } catch (Exception ignored) {
                    // unknown team: the name stays empty
                }
                A_score = data.getMatch_info().getHome_score();

                //客队
                TeamBean weB_team = MatchinfoUtils.getInstance().getTeam_Type(data.getMatch_info().getAway_id());
                try {
                    B_dui = weB_team.getName_nomal();
                } catch (Exception ignored) {
                    // unknown team: the name stays empty
                }
                B_score = data.getMatch_info().getAway_score();
            }
            // scoreContent is non-empty only after the multi-match branch, so exactly one of
            // ll_match and tv_rope_odd is shown.
            viewHolder.setGone(R.id.ll_match, !scoreContent.isEmpty());
            viewHolder.setGone(R.id.tv_rope_odd, scoreContent.isEmpty());
            viewHolder.setText(R.id.tv_saishi, saishi);
            viewHolder.setTextColor(R.id.tv_saishi, color);
            viewHolder.setText(R.id.tv_time, date);

            viewHolder.setText(R.id.tv_A_dui, A_dui);
            viewHolder.setText(R.id.tv_B_dui, B_dui);
            viewHolder.setText(R.id.tv_A_score, A_score);
            viewHolder.setText(R.id.tv_B_score, B_score);
            if (state == 1) {
                viewHolder.setGone(R.id.ll_state, true);
                viewHolder.setVisible(R.id.tv_vs1, true);
            } else if (state == 0) {
                viewHolder.setGone(R.id.tv_vs1, true);
                viewHolder.setVisible(R.id.ll_state, true);
            } else {
                viewHolder.setGone(R.id.tv_vs1, true);
                viewHolder.setVisible(R.id.ll_state, false);
            }
        } catch (Exception ignored) {
            // Shows the match area and hides the amount line whatever branch failed, with the away
            // score cleared but the home score kept as far as it was read.
            viewHolder.setGone(R.id.ll_match, false);
            viewHolder.setGone(R.id.tv_rope_odd, true);
            viewHolder.setText(R.id.tv_saishi, saishi);
            viewHolder.setTextColor(R.id.tv_saishi, color);
            viewHolder.setText(R.id.tv_time, date);
            viewHolder.setText(R.id.tv_A_dui, A_dui);
            viewHolder.setText(R.id.tv_B_dui, B_dui);
            viewHolder.setText(R.id.tv_A_score, A_score);
            viewHolder.setText(R.id.tv_B_score, "");
            if (state == 1) {
                viewHolder.setGone(R.id.ll_state, true);
                viewHolder.setVisible(R.id.tv_vs1, true);
            } else if (state == 0) {
                viewHolder.setGone(R.id.tv_vs1, true);
                viewHolder.setVisible(R.id.ll_state, true);
            } else {
                viewHolder.setGone(R.id.tv_vs1, true);
                viewHolder.setVisible(R.id.ll_state, false);
            }
        }

        // Not inside a try, so a non-numeric prop_num throws out of convert; a value above zero
        // selects the priced layout with the buy count.
        int num = Integer.parseInt(data.getProp_num());
        if (num > 0) {
            viewHolder.setGone(R.id.fee_layout, true);
            viewHolder.setVisible(R.id.charge_layout, true);
            viewHolder.setText(R.id.tv_price, String.format("%s球币", data.getProp_num()));
            viewHolder.setGone(R.id.tv_buy_num, false);
        } else {
            viewHolder.setGone(R.id.charge_layout, true);
            viewHolder.setVisible(R.id.fee_layout, true);
            viewHolder.setGone(R.id.tv_buy_num, true);
        }
        // play_type is parsed as an index into C.typeStrList, and scoreContent is appended, so
        // only multi-match rows get the summary after the type text.
        viewHolder.setText(R.id.tv_type, C.typeStrList.get(Integer.parseInt(data.getPlay_type())) + scoreContent);
        try {
            viewHolder.setText(R.id.tv_date, VeDate.getStringDate(data.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.setText(R.id.tv_fee_chakan, String.format("%s 阅读", data.getTotal_read()));
        viewHolder.setText(R.id.tv_buy_num, String.format("%s 购买", data.getTotal_pay()));
        if (data.isUser_plan()) {
            // Hides view_header on the first data row, computed as the layout position minus the
            // header count equals zero.
            viewHolder.setGone(R.id.view_header, (viewHolder.getLayoutPosition() - getHeaderLayoutCount()) == 0);
            // tv_right shows and ll_const_info is enabled only for priced plans; the color
            // overrides are set only in this branch.
            viewHolder.setGone(R.id.tv_right, !(num > 0));
            viewHolder.setEnabled(R.id.ll_const_info, num > 0);
            viewHolder.setTextColorRes(R.id.tv_date, R.color.fragment_user_point_text1_color);
            viewHolder.setTextColorRes(R.id.tv_fee_chakan, R.color.fragment_user_point_text1_color);
            viewHolder.setTextColorRes(R.id.tv_buy_num, R.color.fragment_user_point_text1_color);
        } else {
            viewHolder.setGone(R.id.tv_right, true);
        }
    }

    /**
     * Codes outside the listed cases fall back to home_pic13, the same drawable as case 5; codes 1
     * and 7, and 3 and 8, share drawables.
     */
    private int switchState(int state) {
        int resId = R.drawable.home_pic13;
        switch (state) {
            case 1:
            case 7:
                resId = R.drawable.home_pic14;
                break;
            case 2:
                resId = R.drawable.home_pic16;
                break;
            case 3:
            case 8:
                resId = R.drawable.home_pic15;
                break;
            case 4:
                resId = R.drawable.home_pic17;
                break;
            case 5:
                resId = R.drawable.home_pic13;
                break;
            case 6:
                resId = R.drawable.home_pic18;
                break;
            case 9:
                resId = R.drawable.home_pic21;
                break;
        }
        return resId;
    }
}
