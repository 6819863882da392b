/*
 * Binds each expert plan to a row on the user's own points list, in one of two forms. A plan
 * without match info is shown as a parlay line with the plan and winning amounts. A plan tied to
 * one match is shown with league, date, teams and scores. convert gathers the match fields into
 * locals inside a try and writes them all in a finally, so a failure partway still leaves every
 * match view set from the empty defaults. It then sets the price layouts, type label, dates,
 * counts, swipe menu and the state icons chosen by switchState and getResult.
 */
package cn.belrotec.score.module.mine.model.adapter;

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
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserPointAdapter extends BaseQuickAdapter<ExpertPersonPlansBean, BaseViewHolder> implements LoadMoreModule {

    public UserPointAdapter() {
        super(R.layout.item_user_point_item);
    }


    /**
     * Runs for every bound row; getProp_num and getPlay_type must be integer strings, because
     * their parseInt calls sit outside any try.
     */
    @Override
    protected void convert(BaseViewHolder holder, ExpertPersonPlansBean bean) {
        holder.setText(R.id.tv_content, bean.getTitle());
        ImageView state = holder.getView(R.id.iv_state);
        state.setImageResource(switchState(bean.getGuess_succ()));


        try {
            // On a parse failure the match time is cleared, so a recycled row does not keep the
            // previous item's time.
            String matchTime = VeDate.getStringDate(bean.getMatch_time(), "MM-dd HH:mm") + " 开赛";
            holder.setText(R.id.tv_match_time, matchTime);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.setText(R.id.tv_match_time, "");
        }

        // visible ends true only when the no-match-info branch completes; in the finally block it
        // then hides ll_match and shows tv_rope_odd.
        boolean visible = false;
        String saishi = "";
        String time = "";
        String hTeam = "";
        String gTeam = "";
        String hScore = "";
        String gScore = "";
        String session = "";
        String typeDetail = "";
        int saishiColor = 0;
        // sType stays -1 when there is no match info, or when an exception comes before it is
        // assigned; the finally block then hides both tv_vs1 and ll_state.
        int sType = -1;
        try {

            ExpertPersonPlansBean.MatchInfoBean matchInfo = bean.getMatch_info();
            //竞彩
            if(matchInfo==null){
                // Each character of play_let is read as one digit; an empty value makes
                // list.get(0) throw, which the outer catch absorbs with visible still false.
                String playLet=bean.getPlay_let();
                // the raw play code is kept if it cannot be parsed
                typeDetail = playLet;
                String playDetail=String.format(" %s场",bean.getPlay_chose());

                List<Integer> list=new ArrayList<>(playLet.length());
                for(int i=0;i<playLet.length();i++){
                    int type=Integer.parseInt(playLet.substring(i,i+1));
                    list.add(type);
                }
                // Sorting puts the smallest digit first, so play_let "32" with play_chose "3"
                // yields " 3场2串1...", the ellipsis marking that more than one digit was present.
                Collections.sort(list);
                playDetail+=String.format("%d串1",list.get(0));
                if(list.size()>1){
                    playDetail+="...";
                }
                typeDetail = playDetail;

                String odd1=bean.getOdds1();
                // The amount line is HTML so each figure can carry its own colour; the winning
                // amount is appended only when odds3 is non-empty.
                StringBuilder baseText = new StringBuilder(String.format("<font color=\"#333333\">方案金额：¥%s</font>", odd1));
                String odd3=bean.getOdds3();
                if(!TextUtils.isEmpty(odd3)){
                    baseText.append(String.format(" <font color=\"#E65353\">中奖金额：¥%s</font>", odd3));
                }

                holder.setText(R.id.tv_rope_odd, Html.fromHtml(baseText.toString()));
                visible =true;
            }else {
                session = bean.getIssue_num();
                // League and team lookups may return null, in which case the name stays empty and
                // saishiColor stays 0, a fully transparent text colour.
                LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(bean.getMatch_info().getLeague_id());
                if (leagueBean != null) {
                    saishi = leagueBean.getName_nomal();
                    saishiColor = ColorUtils.HextoColor(leagueBean.getColor());
                }
                try {
                    // If the match date cannot be parsed, time keeps its empty default.
                    time = VeDate.getStringDate(bean.getMatch_info().getMatch_time(), "MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Match states "0", "-10", "-11" and "-14" select sType 1, which shows tv_vs1
                // instead of the scores; any other state, null included, selects 0 and shows
                // ll_state.
                sType = "0".equals(bean.getMatch_info().getMatch_state()) || "-10".equals(bean.getMatch_info().getMatch_state())
                        || "-11".equals(bean.getMatch_info().getMatch_state()) || "-14".equals(bean.getMatch_info().getMatch_state()) ? 1 : 0;
                TeamBean aTeam = MatchinfoUtils.getInstance().getTeam_Type(bean.getMatch_info().getHome_id());
                if (aTeam != null) {
                    hTeam = aTeam.getName_nomal();
                }
                hScore = bean.getMatch_info().getHome_score();
                TeamBean bTeam = MatchinfoUtils.getInstance().getTeam_Type(bean.getMatch_info().getAway_id());
                if (bTeam != null) {
                    gTeam = bTeam.getName_nomal();
                }
                gScore = bean.getMatch_info().getAway_score();
            }
        } catch (Exception e) {
            // incomplete match data keeps the values gathered so far
        } finally {
            // The finally block applies the gathered values whether or not the try finished, so
            // each view shows either its real value or its starting default; the session row is
            // hidden when the issue number is empty.
            holder.setGone(R.id.tv_session,TextUtils.isEmpty(session));
            holder.setText(R.id.tv_session, session);
            holder.setGone(R.id.ll_match, visible);
            holder.setGone(R.id.tv_rope_odd, !visible);

            holder.setText(R.id.tv_saishi, saishi);
            holder.setTextColor(R.id.tv_saishi, saishiColor);
            holder.setText(R.id.tv_time, time);
            holder.setText(R.id.tv_A_dui, hTeam);
            holder.setText(R.id.tv_B_dui, gTeam);
            holder.setText(R.id.tv_A_score, hScore);
            holder.setText(R.id.tv_B_score, gScore);

            if (sType == 1) {
                holder.setGone(R.id.ll_state,true);
                holder.setVisible(R.id.tv_vs1,true);
            } else if (sType == 0) {
                holder.setGone(R.id.tv_vs1,true);
                holder.setVisible(R.id.ll_state,true);
            } else {
                // setVisible false hides ll_state but keeps its space in the layout, unlike the
                // GONE used for tv_vs1.
                holder.setGone(R.id.tv_vs1,true);
                holder.setVisible(R.id.ll_state,false);
            }
        }


        //收费查看
        int prop = Integer.parseInt(bean.getProp_num());
        // A positive prop number marks a paid plan, which shows the price in 球币 and the purchase
        // count; a free plan shows fee_layout with the count hidden.
        if(prop>0){
            holder.setGone(R.id.fee_layout,true);
            holder.setVisible(R.id.charge_layout,true);
            //**球币
            holder.setText(R.id.tv_price,String.format("%s球币",bean.getProp_num()));
            holder.setGone(R.id.tv_buy_num,false);
        }else {
            holder.setGone(R.id.charge_layout,true);
            holder.setVisible(R.id.fee_layout,true);
            holder.setGone(R.id.tv_buy_num,true);
        }

        // play_type indexes C.typeStrList, and typeDetail, set only for plans without match info,
        // is appended to that label.
        holder.setText(R.id.tv_type,C.typeStrList.get(Integer.parseInt(bean.getPlay_type()))+typeDetail);

        try {
            // When add_time cannot be parsed, tv_date is left as it was.
            holder.setText(R.id.tv_date, VeDate.getStringDate(bean.getAdd_time(), "yyyy.MM.dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_fee_chakan,String.format("%s阅读",bean.getTotal_read()));
        // The read count is hidden when total_read is empty; its text is still set first.
        holder.setGone(R.id.tv_fee_chakan,TextUtils.isEmpty(bean.getTotal_read()));
        holder.setText(R.id.tv_buy_num,String.format("%s购买",bean.getTotal_pay()));

        if(bean.isUser_plan()){
            // Subtracting the header count gives the row's index among the data items, so
            // view_header is hidden only on the first plan.
            if(holder.getLayoutPosition()-getHeaderLayoutCount()==0){
                holder.setGone(R.id.view_header,true);
            }else{
                holder.setGone(R.id.view_header,false);
            }
            //侧滑可见
            holder.setGone(R.id.tv_right, prop>0?false:true);
            // For the user's own plans, a free plan gets tv_right hidden and ll_const_info
            // disabled, so only paid plans keep that action.
            holder.setEnabled(R.id.ll_const_info, prop>0?true:false);
            holder.setTextColorRes(R.id.tv_date, R.color.fragment_user_point_text1_color);
            holder.setTextColorRes(R.id.tv_fee_chakan, R.color.fragment_user_point_text1_color);
            holder.setTextColorRes(R.id.tv_buy_num, R.color.fragment_user_point_text1_color);


        }else{
            holder.setGone(R.id.tv_right, true);
        }

        //状态及添改
        holder.setGone(R.id.iv_state,!"1".equals(bean.getState()));
        // State "1" shows the guess-result icon from switchState and hides ll_point_state and
        // iv_state_result; any other state shows ll_point_state with the icon from getResult.
        holder.setGone(R.id.ll_point_state, "1".equals(bean.getState()));
        holder.setImageResource(R.id.iv_state_result,getResult(bean.getState()));

        holder.setGone(R.id.iv_reason, TextUtils.isEmpty(bean.getRemark()));
        // State "2" shows ll_deleter and hides ll_const_info, overriding the enabled flag set
        // above.
        holder.setGone(R.id.ll_deleter, !"2".equals(bean.getState()));
        holder.setGone(R.id.ll_const_info, "2".equals(bean.getState()));

        holder.setGone(R.id.iv_state, !"1".equals(bean.getState()));
        holder.setGone(R.id.iv_state_result, "1".equals(bean.getState()));

        //侧滑状态
        EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.ll_swipe_menu);
        // Both swipe directions follow the same bean flag, so a row either swipes both ways or not
        // at all.
        easySwipeMenuLayout.setCanLeftSwipe(bean.isbSwipeMove());
        easySwipeMenuLayout.setCanRightSwipe(bean.isbSwipeMove());
    }

    /**
     * Returns 0 for an empty state or any value other than "0", "1" or "2"; convert passes the
     * result straight to iv_state_result.
     */
    private int getResult(String state){
        if(TextUtils.isEmpty(state)){
            return 0;
        }
        int imageId = 0;
        switch (state) {
            case "0":
                imageId=R.drawable.user_point_0;
                break;
            case "1":
                imageId=R.drawable.user_point_1;
                break;
            case "2":
                imageId=R.drawable.user_point_2;
                break;
        }


        return imageId;
    }

    /**
     * Maps a guess result to its state icon.
     */
    private  int switchState(int state) {
        // Results 1 and 7 share one icon, as do 3 and 8; result 5 and any unlisted value fall back
        // to home_pic13, the same starting value.
        int imageId=R.drawable.home_pic13;
        switch (state) {
            case 1:
            case 7:
                imageId= R.drawable.home_pic14;
                break;
            case 2:
                imageId= R.drawable.home_pic16;
                break;
            case 3:
            case 8:
                imageId= R.drawable.home_pic15;
                break;
            case 4:
                imageId= R.drawable.home_pic17;
                break;
            case 5:
                imageId= R.drawable.home_pic13;
                break;
            case 6:
                imageId= R.drawable.home_pic18;
                break;
            case 9:
                imageId= R.drawable.home_pic21;
                break;
            default:
                imageId= R.drawable.home_pic13;
                break;
        }

        return imageId;
    }

}
