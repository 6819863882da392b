/*
 * Binds each order record to a list row that serves two layouts: a match bar for records with
 * match info, or a money line for multi-match plans without it. convert reads the record into
 * local defaults inside a try block. It then writes every shared row field in the finally block,
 * so a bad record still gets a fully set row. After that it sets the price sign and colors and the
 * status badge, choosing between the is_back/type-aware helpers and the plain guess_succ helpers
 * through getStateVisable. Every status helper parses guess_succ and is_back as integers.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.mine.model.bean.UserOrderPlanBean;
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
 * Uses a single item layout; LoadMoreModule lets the list append further pages at the bottom.
 */
public class UserOderNewAdapter extends BaseQuickAdapter<UserOrderPlanBean.ListDTO, BaseViewHolder> implements LoadMoreModule {

    public UserOderNewAdapter() {
        super(R.layout.item_user_order_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderPlanBean.ListDTO item) {
        // Index within the data list: subtracting header views gives the first data row 0 whatever
        // headers exist, and only that row hides view_header.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (position == 0) {
            helper.setGone(R.id.view_header, true);
        } else {
            helper.setGone(R.id.view_header, false);
        }

        helper.setGone(R.id.top_info, true);
        helper.setText(R.id.tv_content, item.getTitle());
        ImageView ivState = helper.getView(R.id.iv_state);
        // switchState parses guess_succ outside the try block below, so a non-numeric value throws
        // out of convert instead of being caught.
        ivState.setImageResource(switchState(item.getGuess_succ()));

        // Passed to setGone for ll_match in the finally block: true hides the match bar and shows
        // tv_rope_odd, false does the reverse. It stays true only when the plan branch completes
        // without an exception.
        boolean isVisBasketball = true;
          /*
        比赛开始后才显示比分
         */
        String leagueName = "";
        // These defaults stay empty when a branch is skipped or throws, so the finally block
        // clears fields left over from a recycled row.
        String homeName = "";
        String homeScore = "";
        String awayName = "";
        String awayScore = "";
        int leagueColor = 0;

        String date = "";
        String stateDate = "";
        // -1 means no match state was read (plan branch, or an exception before it is set); 1
        // means show VS and 0 means show the score.
        int imgVs1 = -1;
        String playDate = "";
        String play_let = "";
        try {
            if (item.getMatch_info() != null) {
                isVisBasketball = false;
                playDate = item.getMatch_info().getIssue_num();
                // The league lookup may return null; then the name stays empty and the color stays
                // 0, which as a color int is fully transparent.
                LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getMatch_info().getLeague_id());
                if (leagueBean != null) {
                    leagueName = leagueBean.getName_nomal();
                    leagueColor = ColorUtils.HextoColor(leagueBean.getColor());
                }

                TeamBean teamBean1 = null;
                TeamBean teamBean2 = null;

                try {
                    // A parse failure blanks only the MM-dd date; the rest of the branch
                    // continues.
                    stateDate = VeDate.getStringDate(item.getOp_time(), "MM-dd");
                } catch (ParseException e) {
                    stateDate = "";
                    e.printStackTrace();
                }

                //这些状态显示VS，其余显示比分
                if ("0".equals(item.getMatch_info().getMatch_state()) || "-10".equals(item.getMatch_info().getMatch_state())
                        || "-11".equals(item.getMatch_info().getMatch_state()) || "-14".equals(item.getMatch_info().getMatch_state())) {
                    imgVs1 = 1;
                } else {
                    imgVs1 = 0;
                }
                teamBean1 = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getHome_id());
                // Calling getName_nomal on a null team throws, and this catch absorbs it, so only
                // the name is left empty and the scores are still read.
                try {
                    homeName = teamBean1.getName_nomal();
                } catch (Exception e) {
                    //球队信息缺失时不显示队名
                }
                homeScore = item.getMatch_info().getHome_score();
                teamBean2 = MatchinfoUtils.getInstance().getTeam_Type(item.getMatch_info().getAway_id());
                try {
                    awayName = teamBean2.getName_nomal();
                } catch (Exception e) {
                    //球队信息缺失时不显示队名
                }
                awayScore = item.getMatch_info().getAway_score();
                date = item.getStart_time();
            } else {
                // Example: play_chose 4 and play_let "32" give numbers [3, 2], sorted to [2, 3],
                // so play_let becomes " 4场2串1...". A single digit "2" gives " 4场2串1" with no
                // ellipsis.
                String play_chose = String.format(" %s场", item.getPlay_chose());
                play_let = item.getPlay_let();
                List<Integer> numbers = new ArrayList<>(play_let.length());
                for (int i = 0; i < play_let.length(); i++) {
                    // Each character must be a digit. Any other character throws
                    // NumberFormatException, and an empty string makes numbers.get(0) throw. Both
                    // are caught below, leaving play_let holding the unformatted value for
                    // tv_type.
                    int number = Integer.parseInt(play_let.substring(i, i + 1));
                    numbers.add(number);
                }
                Collections.sort(numbers);
                play_let = String.format("%d串1", numbers.get(0));
                if (numbers.size() > 1) {
                    play_let += "...";
                }
                play_let = play_chose + play_let;
                // Odds1 is shown as the plan amount; the red second part is appended only when
                // Odds3 is non-empty, and Html.fromHtml applies the font colors.
                String str = String.format("<font color=\"#333333\">方案金额：¥%s</font>", item.getOdds1());
                String odd = item.getOdds3();
                if (!TextUtils.isEmpty(odd)) {
                    odd = String.format(" <font color=\"#E65353\">中奖金额：¥%s</font>", odd);
                } else {
                    odd = "";
                }
                str += odd;

                // tv_rope_odd is set only in this branch; in the match branch its old text
                // remains, but the finally block hides it there.
                helper.setText(R.id.tv_rope_odd, Html.fromHtml(str));
                date = item.getStart_time();
            }
        } catch (Exception ex) {
            //数据异常时显示比赛栏
            isVisBasketball = false;
        } finally {
            // Runs for both branches and after any caught exception, writing every shared field so
            // values from a previously bound row never linger.
            helper.setGone(R.id.ll_match, isVisBasketball);
            helper.setGone(R.id.tv_rope_odd, !isVisBasketball);
            helper.setText(R.id.tv_saishi, leagueName);
            helper.setTextColor(R.id.tv_saishi, leagueColor);
            helper.setText(R.id.tv_time, stateDate);
            helper.setText(R.id.tv_A_dui, homeName);
            helper.setText(R.id.tv_B_dui, awayName);
            helper.setText(R.id.tv_A_score, homeScore);
            helper.setText(R.id.tv_B_score, awayScore);
            helper.setGone(R.id.tv_session, TextUtils.isEmpty(playDate));
            helper.setText(R.id.tv_session, playDate);

            // setGone(id, true) removes a view from the layout, while setVisible(id, false) keeps
            // its space. With imgVs1 at -1 (plan rows), both tv_vs1 and ll_state are hidden.
            if (imgVs1 == 1) {
                helper.setGone(R.id.ll_state, true);
                helper.setVisible(R.id.tv_vs1, true);
            } else if (imgVs1 == 0) {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, true);
            } else {
                helper.setGone(R.id.tv_vs1, true);
                helper.setVisible(R.id.ll_state, false);
            }
            // date comes from start_time in either branch; an empty or unparseable value clears
            // tv_match_time.
            if (!TextUtils.isEmpty(date))
                try {
                    helper.setText(R.id.tv_match_time, VeDate.getStringDate(date, "MM-dd HH:mm") + " 开赛");
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_match_time, "");
                }
            else
                helper.setText(R.id.tv_match_time, "");
        }

        // prop_num must be an integer string, or this throws NumberFormatException, which is not
        // caught.
        int price = Integer.parseInt(item.getProp_num());

        // The sign from getSymbol is followed by the raw prop_num; for example, type 1 with
        // is_back 0 and prop_num 30 gives "+30".
        helper.setText(R.id.tv_price, getSymbol(item.getType(), item.getIs_back()) + String.format("%s", item.getProp_num()));
        helper.setTextColor(R.id.tv_price, getStateTextColor(item.getType(), item.getGuess_succ(), item.getIs_back()));

        String str;
        int color;
        // The is_back/type-aware label and color are used when getStateVisable is true; otherwise
        // both come from guess_succ alone.
        if (getStateVisable(item.getType(), item.getGuess_succ(), item.getIs_back())) {
            str = getStateStr(item.getType(), item.getGuess_succ(), item.getIs_back());
            color = getStateColor(item.getType(), item.getGuess_succ(), item.getIs_back());
        } else {
            str = switchStateStr(item.getGuess_succ());
            color = switchStateColor(item.getGuess_succ());
        }
        helper.setText(R.id.tv_state, str);
        helper.setBackgroundColor(R.id.tv_state, color);
        // The status badge text stands in for the icon set earlier, which is always hidden here.
        helper.setGone(R.id.iv_state, true);

        // play_let is empty for match rows, so only play_type shows there.
        helper.setText(R.id.tv_type, item.getPlay_type() + play_let);

        try {
            helper.setText(R.id.tv_date, VeDate.getStringDate(item.getOp_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_date, "");
        }
        // Type 0 shows the plan owner alongside the sell prefix below; any other type shows the
        // buyer with the buy prefix.
        helper.setText(R.id.tv_user, item.getType() == 0 ? item.getPlan_user() : item.getBuy_user());
        helper.setGone(R.id.tv_right, true);
        helper.setText(R.id.tv_plan_type, item.getType() == 0 ? "卖：" : "买：");
    }

    /**
     * Maps guess_succ codes to icons, with codes 0 and 5, 1 and 7, and 3 and 8 sharing an icon.
     * Any unlisted code keeps home_pic13.
     */
    private int switchState(String guess_succ) {
        int state = Integer.parseInt(guess_succ);
        int img = R.drawable.home_pic13;
        switch (state) {
            case 0:
            case 5:
                img = R.drawable.home_pic13;
                break;
            case 1:
            case 7:
                img = R.drawable.home_pic14;
                break;
            case 2:
                img = R.drawable.home_pic16;
                break;
            case 3:
            case 8:
                img = R.drawable.home_pic15;
                break;
            case 4:
                img = R.drawable.home_pic17;
                break;
            case 6:
                img = R.drawable.home_pic18;
                break;
            case 9:
                img = R.drawable.home_pic21;
                break;
        }
        return img;
    }

    /**
     * Labels by outcome code. Codes 0 and 9 and any other unlisted code fall to 未知, even though
     * switchState has icons for 0 and 9.
     */
    private String switchStateStr(String guess_succ) {
        int state = Integer.parseInt(guess_succ);
        String str = "";
        switch (state) {
            case 1:
            case 7:
                str = "命中";
                break;
            case 2:
                str = "走盘";
                break;
            case 3:
            case 8:
                str = "未中";
                break;
            case 4:
            case 5:
                str = "未开";
                break;
            case 6:
                str = "延期";
                break;
            default:
                str = "未知";
        }
        return str;
    }

    /**
     * Unlisted codes, including 0 and 9, return white. Case 4 runs on into case 5 and ends with
     * the same blue.
     */
    private int switchStateColor(String guess_succ) {
        int state = Integer.parseInt(guess_succ);
        int color = Color.WHITE;
        switch (state) {
            case 1:
            case 7:
                color = Color.parseColor("#dd5150");
                break;
            case 2:
                color = Color.parseColor("#79c37f");
                break;
            case 3:
            case 8:
                color = Color.parseColor("#333333");
                break;
            case 4:
                color = Color.parseColor("#2f7bff");

            case 5:
                color = Color.parseColor("#2f7bff");
                break;
            case 6:
                color = Color.parseColor("#898989");
                break;
        }
        return color;
    }

    /**
     * Badge color when getStateVisable holds. Returned records (is_back not 0) are green.
     * Otherwise pending codes 0, 4, 5 and 6 are blue, and code 3 keeps the grey default for type 0
     * but is green for other types; anything else is red.
     */
    private int getStateColor(int type, String guess_succ, String is_back) {
        int state = Integer.parseInt(guess_succ);
        int is_b = Integer.parseInt(is_back);

        int color = Color.parseColor("#383838");
        if (is_b == 0) {
            switch (type) {
                case 0:
                    if (state == 0 || state == 4 || state == 5 || state == 6) {
                        color = Color.parseColor("#007AFF");
                    } else if (state != 3) {
                        color = Color.parseColor("#E65353");
                    }
                    break;
                default:
                    if (state == 0 || state == 4 || state == 5 || state == 6) {
                        color = Color.parseColor("#007AFF");
                    } else {
                        if (state == 3) {
                            color = Color.parseColor("#6FC382");
                        } else {
                            color = Color.parseColor("#E65353");
                        }
                    }
                    break;
            }
        } else {
            color = Color.parseColor("#6FC382");
        }
        return color;
    }

    /**
     * Price text color. Type 0 that is not returned keeps grey #383838 whatever the state. Other
     * types follow the same blue/green/red rule as getStateColor, and returned records are green.
     */
    private int getStateTextColor(int type, String guess_succ, String is_back) {
        int state = Integer.parseInt(guess_succ);
        int is_b = Integer.parseInt(is_back);

        int color = Color.parseColor("#383838");
        if (is_b == 0) {
            switch (type) {
                case 0:
                    break;
                default:
                    if (state == 0 || state == 4 || state == 5 || state == 6) {
                        color = Color.parseColor("#007AFF");
                    } else {
                        if (state == 3) {
                            color = Color.parseColor("#6FC382");
                        } else {
                            color = Color.parseColor("#E65353");
                        }
                    }
                    break;
            }
        } else {
            color = Color.parseColor("#6FC382");
        }
        return color;
    }

    /**
     * True when is_back is 1, or for type 1 when guess_succ is 0, 3, 4, 5 or 6; every other
     * combination is false.
     */
    private boolean getStateVisable(int type, String guess_succ, String is_back) {
        int state = Integer.parseInt(guess_succ);
        int is_b = Integer.parseInt(is_back);
        boolean visable = false;
        if (is_b == 1) {
            visable = true;
        } else {
            if (type == 1) {
                if (state == 0 || state == 4 || state == 5 || state == 6 || state == 3) {
                    visable = true;
                }
            }
        }
        return visable;
    }

    /**
     * Returned records read 返回账户. Otherwise pending codes 0, 4, 5 and 6 read 等待结算 and code 3 reads
     * 未中退款; any other code gives an empty string.
     */
    private String getStateStr(int type, String guess_succ, String is_back) {
        int state = Integer.parseInt(guess_succ);
        int is_b = Integer.parseInt(is_back);

        String str = "";
        if (is_b == 1) {
            str = "返回账户";
        } else {
            if (state == 0 || state == 4 || state == 5 || state == 6) {
                str = "等待结算";
            } else if (state == 3) {
                str = "未中退款";
            }
        }
        return str;
    }

    /**
     * The sign flips with is_back: type 0 gets "-" when is_back is 0 and "+" when it is 1, while
     * other types get "+" and "-" respectively.
     */
    private String getSymbol(int type, String is_back) {
        int is_b = Integer.parseInt(is_back);
        String str;
        if (is_b == 1) {
            str = type == 0 ? "+" : "-";
        } else {
            str = type != 0 ? "+" : "-";
        }
        return str;
    }
}
