/*
 * Binds a mixed list of expert plan cards and filter header rows for a RecyclerView, choosing the
 * row layout from each LiveBattleSectionEntity's item type and casting its getObject() to the
 * matching bean. A plan card shows either a single match (league, teams, scores, state) or a
 * multi-match parlay summary, along with price, counters, frame badges and two nested horizontal
 * lists for recent returns and medals. Taps on those nested lists are forwarded to this adapter's
 * own item click listener. The shared headCount field connects the two row kinds: header binding
 * refreshes it, and the nested click handlers subtract it to turn an adapter position into a data
 * index.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.expert.adapter.ExpertPersonRateAdapter;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExpertLiveBean;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExpterHeadBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpterLiveNewAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Item-type keys registered in the constructor; an entity's getItemType() must return one of
     * these for its row to be bound.
     */
    public static int ExpertItemView = 10;
    public static int ExpertHeadView = 11;
    private RadioGroup.OnCheckedChangeListener Radiolistener;
    private CompoundButton.OnCheckedChangeListener Checklistener;
    /**
     * Number of child views in the header layout, refreshed whenever a header row binds; stays 0
     * until then, so early clicks on nested lists report unshifted positions.
     */
    private int headCount = 0;

    /**
     * Maps each item type to its layout and stores the two listeners passed in.
     */
    public ExpterLiveNewAdapter(RadioGroup.OnCheckedChangeListener listener,CompoundButton.OnCheckedChangeListener listener1) {
        super();
        addItemType(ExpertItemView, R.layout.item_home_page_expert_plan_item);//直播
        addItemType(ExpertHeadView, R.layout.live_zq_zj_title);//直播
        Radiolistener = listener;
        Checklistener = listener1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveBattleSectionEntity item) {
        // Plan card branch: the tag false set below marks the view as a plan card, while header
        // rows get true.
        if (item.getItemType() == ExpertItemView) {
            baseViewHolder.itemView.setTag(false);
            ExpertLiveBean expertLiveBean = (ExpertLiveBean) item.getObject();
            LinearLayout ll_main = baseViewHolder.getView(R.id.ll_main);
            // Side margins are zeroed on every bind so a recycled view never keeps margins from an
            // earlier use.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_main.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
            ImageView imageView = baseViewHolder.getView(R.id.publish_avater);
            Glide.with(baseViewHolder.itemView.getContext()).load(expertLiveBean.getHeadimg()).apply(options).into(imageView);
            baseViewHolder.setText(R.id.tv_name, expertLiveBean.getNick());
            baseViewHolder.setTextColor(R.id.tv_name, ColorUtils.HextoColor(expertLiveBean.getNickColor()));
            baseViewHolder.setText(R.id.tv_huibao, expertLiveBean.getRt_return());
            baseViewHolder.setText(R.id.tv_win, expertLiveBean.getMax_red());
            baseViewHolder.setText(R.id.tv_content, expertLiveBean.getTitle());
            ImageView iv_state = baseViewHolder.getView(R.id.iv_state);
            iv_state.setImageResource(switchState(expertLiveBean.getGuess_succ()));
            // These defaults are what the finally block shows for any value the try block did not
            // reach, so a failed lookup still overwrites every field of a recycled view.
            boolean bLot = false;
            String saishi = "" ;
            String time = "" ;
            String ADui ="";
            String BDui ="";
            String hscore ="";
            String ascore ="";
            String Ktime ="";
            String Session ="";
            String strplay ="";
            int saisishi = 0 ;
            int time_stae = -1 ;
            try{
                if(expertLiveBean.getMatch_info() == null){
                        // no match attached: show the parlay description instead
                        strplay = expertLiveBean.getPlay_let();
                        String item_type = expertLiveBean.getPlay_chose();
                        item_type = String.format(" %s场" , item_type);

                        // Each character of play_let is read as one digit and sorted, and the
                        // smallest becomes the "N串1" label; e.g. play_chose "3" and play_let "42"
                        // give " 3场2串1...". A non-digit character or an empty string throws, and
                        // the catch leaves strplay as the raw play_let with bLot still false.
                        List<Integer> nums = new ArrayList<>(strplay.length());
                        for (int i = 0; i < strplay.length(); i++) {
                            nums.add(Integer.parseInt(strplay.substring(i, i + 1)));
                        }
                        Collections.sort(nums);
                        item_type += String.format("%d串1", nums.get(0));
                        if(nums.size()>1){
                            item_type+="...";
                        }
                        strplay = item_type;
                        baseViewHolder.setText(R.id.tv_rope_odd, Html.fromHtml(String.format("<font color=\"#333333\">方案金额：¥%s</font>", expertLiveBean.getOdds1())));
                        bLot = true ;
                        Ktime = expertLiveBean.getMatch_time();
                }else{
                        // Single-match path: the league and both teams are looked up by id in the
                        // MatchinfoUtils singleton, and an unknown league leaves its name empty
                        // and its colour 0.
                        Session =expertLiveBean.getMatch_info().getIssue_num() ;
                        LeagueBean league_Type = MatchinfoUtils.getInstance().getLeague_Type(expertLiveBean.getMatch_info().getLeague_id());
                        if (league_Type != null) {
                            saishi = league_Type.getName_nomal();
                            saisishi = ColorUtils.HextoColor(league_Type.getColor());
                        }
                        try {
                            time = VeDate.getStringDate(expertLiveBean.getMatch_info().getMatch_time(), "MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                            time = "";
                        }
                        // States 0, -10, -11 and -14 set time_stae to 1, which shows the "vs"
                        // label; any other state sets 0, which shows the state layout instead.
                        if ("0".equals(expertLiveBean.getMatch_info().getMatch_state()) ||
                                "-10".equals(expertLiveBean.getMatch_info().getMatch_state()) ||
                                "-11".equals(expertLiveBean.getMatch_info().getMatch_state()) ||
                                "-14".equals(expertLiveBean.getMatch_info().getMatch_state())) {
                            time_stae = 1;
                        }else{
                            time_stae = 0 ;
                        }
                        TeamBean team_type = MatchinfoUtils.getInstance().getTeam_Type(expertLiveBean.getMatch_info().getHome_id());
                        // A missing team makes getName_nomal throw; the catch then leaves both the
                        // team name and the score empty, since the name is assigned first.
                        try {
                            ADui = team_type.getName_nomal();
                            hscore = expertLiveBean.getMatch_info().getHome_score();
                        } catch (Exception e) {
                            hscore = "";
                        }
                        TeamBean team_type1 = MatchinfoUtils.getInstance().getTeam_Type(expertLiveBean.getMatch_info().getAway_id());
                        try {
                            BDui = team_type1.getName_nomal();
                            ascore = expertLiveBean.getMatch_info().getAway_score();
                        } catch (Exception e) {
                            ascore = "";
                        }
                        Ktime =expertLiveBean.getMatch_info().getMatch_time();
                }

            }catch (Exception e){

            }finally {

                // bLot true (parlay) hides the match row and shows the amount line, and false does
                // the reverse.
                baseViewHolder.setGone(R.id.ll_match, bLot);
                baseViewHolder.setGone(R.id.tv_rope_odd, !bLot);
                baseViewHolder.setText(R.id.tv_saishi, saishi);
                baseViewHolder.setTextColor(R.id.tv_saishi, saisishi);
                baseViewHolder.setText(R.id.tv_time, time);
                baseViewHolder.setText(R.id.tv_A_dui, ADui);
                baseViewHolder.setText(R.id.tv_A_score, hscore);
                baseViewHolder.setText(R.id.tv_B_dui, BDui);
                baseViewHolder.setText(R.id.tv_B_score,ascore);
                baseViewHolder.setGone(R.id.tv_session, TextUtils.isEmpty(Session));
                baseViewHolder.setText(R.id.tv_session, Session);
                // time_stae stays -1 on the parlay path or when the try block failed before
                // reaching the state check, and then both the "vs" label and the state layout are
                // hidden.
                if(time_stae==1){
                    baseViewHolder.setGone(R.id.ll_state, true);
                    baseViewHolder.setVisible(R.id.tv_vs1, true);
                }else if(time_stae == 0){
                    baseViewHolder.setGone(R.id.tv_vs1, true);
                    baseViewHolder.setVisible(R.id.ll_state, true);
                }else{
                    baseViewHolder.setGone(R.id.tv_vs1, true);
                    baseViewHolder.setVisible(R.id.ll_state, false);
                }
                // Ktime comes from the bean on the parlay path and from match_info otherwise, and
                // is shown as "MM-dd HH:mm 开赛" or blank if missing or unparsable.
                if(!TextUtils.isEmpty(Ktime)){
                    try {
                        baseViewHolder.setText(R.id.tv_match_time, VeDate.getStringDate(Ktime, "MM-dd HH:mm") + " 开赛");
                    } catch (ParseException e) {
                        e.printStackTrace();
                        baseViewHolder.setText(R.id.tv_match_time,"");
                    }
                }else{
                    baseViewHolder.setText(R.id.tv_match_time,"");
                }
            }

            // A positive prop_num marks a paid plan: the price "N球币" and the buy count are shown
            // and the free layout is hidden. Zero or less shows the free layout and hides the buy
            // count.
            if (Integer.parseInt(expertLiveBean.getProp_num()) > 0) {
                baseViewHolder.setGone(R.id.fee_layout, true);
                baseViewHolder.setVisible(R.id.charge_layout, true);
                baseViewHolder.setText(R.id.tv_price, String.format("%s球币", expertLiveBean.getProp_num()));
                baseViewHolder.setGone(R.id.tv_buy_num, false);
            } else {
                baseViewHolder.setGone(R.id.charge_layout, true);
                baseViewHolder.setVisible(R.id.fee_layout, true);
                baseViewHolder.setGone(R.id.tv_buy_num, true);
            }
            // play_type indexes C.typeStrList, and the parlay description is appended to it; for
            // single-match plans strplay is still empty, so only the type label shows.
            baseViewHolder.setText(R.id.tv_type, C.typeStrList.get(Integer.parseInt(expertLiveBean.getPlay_type())) + strplay);
            try {
                baseViewHolder.setText(R.id.tv_date, VeDate.getStringDate(expertLiveBean.getAdd_time(), "yyyy.MM.dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            baseViewHolder.setText(R.id.tv_fee_chakan, String.format("%s 阅读", expertLiveBean.getTotal_read()));
            baseViewHolder.setText(R.id.tv_buy_num, String.format("%s 购买", expertLiveBean.getTotal_pay()));
            int lightColor = Color.parseColor("#969696");
            baseViewHolder.setTextColor(R.id.tv_date, lightColor);
            baseViewHolder.setTextColor(R.id.tv_fee_chakan, lightColor);
            baseViewHolder.setTextColor(R.id.tv_buy_num, lightColor);
            baseViewHolder.setVisible(R.id.tv_right, false);
            ImageView ivExpertWeek = baseViewHolder.getView(R.id.iv_expert_bg);
            ImageView imageViewExpertWeek = baseViewHolder.getView(R.id.iv_monthly);
            updateWeekBg(ivExpertWeek, expertLiveBean.getFrame_month());
            updateMonthBg(imageViewExpertWeek, expertLiveBean.getFrame_week());
            baseViewHolder.setVisible(R.id.iv_vip_tag, false);
            // A new horizontal layout manager is set on every bind, but the nested adapter is
            // created only once per view and then reused with fresh data on recycle.
            RecyclerView rvRateList = baseViewHolder.getView(R.id.rv_rateList);
            rvRateList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            int count = expertLiveBean.getRecent_ten() == null ? 0 : expertLiveBean.getRecent_ten().size();
            if (count > 0) {
                rvRateList.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row height steady when there are no recent
                // results.
                rvRateList.setVisibility(View.INVISIBLE);
            }
            if (count > 0) {
                ExpertPersonRateAdapter personRateAdapter = (ExpertPersonRateAdapter) rvRateList.getAdapter();
                if (personRateAdapter == null) {
                    personRateAdapter = new ExpertPersonRateAdapter(R.layout.item_home_page_expert_info_rate_item);
                    rvRateList.setAdapter(personRateAdapter);
                    // The handler keeps this holder and reads getAdapterPosition() at tap time, so
                    // it still reports the right row after the view is recycled to another
                    // position. Subtracting headCount turns the adapter position into a data
                    // index. It calls getOnItemClickListener() without a null check, so a listener
                    // must be set on this adapter before any tap.
                    personRateAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            getOnItemClickListener().onItemClick(ExpterLiveNewAdapter.this, null, baseViewHolder.getAdapterPosition() - headCount);
                        }
                    });
                }
                personRateAdapter.setList(expertLiveBean.getRecent_ten());
                // The label counts the recent results actually supplied, e.g. 10 entries give
                // "近10场回报率"; a non-empty rt_return_cn below replaces it.
                baseViewHolder.setText(R.id.tv_match_count, String.format("近%d场回报率", count));
            } else {
                rvRateList.setVisibility(View.INVISIBLE);
                baseViewHolder.setText(R.id.tv_match_count, String.format("近%d场回报率", count));
            }
            if (!TextUtils.isEmpty(expertLiveBean.getRt_return_cn())) {
                baseViewHolder.setText(R.id.tv_match_count, expertLiveBean.getRt_return_cn());
            }
            // Falls back to the fixed label "历史最高连红" when the bean gives no max_red_cn text.
            baseViewHolder.setText(R.id.tv_win_cn, TextUtils.isEmpty(expertLiveBean.getMax_red_cn()) ? "历史最高连红" : expertLiveBean.getMax_red_cn());
            RecyclerView rv_medal = baseViewHolder.getView(R.id.rv_medal);
            // Visibility depends only on honour being non-null, so an empty medal list still takes
            // up visible space.
            rv_medal.setVisibility(expertLiveBean.getHonour() != null ? View.VISIBLE : View.INVISIBLE);
            if (expertLiveBean.getHonour() != null) {
                rv_medal.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                MedalAdapter medalAdapter = (MedalAdapter) rv_medal.getAdapter();
                if (medalAdapter == null) {
                    medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
                    rv_medal.setAdapter(medalAdapter);
                    // Same forwarding as the recent-results list: a medal tap reports this card's
                    // data index to the outer item click listener.
                    medalAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            getOnItemClickListener().onItemClick(ExpterLiveNewAdapter.this, null, baseViewHolder.getAdapterPosition() - headCount);
                        }
                    });
                }
                medalAdapter.setList(expertLiveBean.getHonour());
            }
        }else if(item.getItemType() == ExpertHeadView){
            ExpterHeadBean expterHeadBean = (ExpterHeadBean) item.getObject();
            baseViewHolder.itemView.setTag(true);
            boolean bCheck1 = expterHeadBean.isbCheck1();
            RadioButton cb_Check1 = (RadioButton) baseViewHolder.getView(R.id.cb_Check1);
            cb_Check1.setChecked(expterHeadBean.isbCheck1());
            onCheckedChanged(cb_Check1,bCheck1);
            boolean bCheck3 = expterHeadBean.isbCheck3();
            RadioButton cb_Check3 = (RadioButton) baseViewHolder.getView(R.id.cb_Check3);
            cb_Check3.setChecked(expterHeadBean.isbCheck3());
            onCheckedChanged(cb_Check3,bCheck3);

            // Refreshed here because header views can change between binds; the nested click
            // handlers read this value at tap time.
            headCount = getHeaderLayout().getChildCount();

        }

    }

    /**
     * Maps the guess_succ code to a result icon: codes 1 and 7 share an icon, as do 3 and 8, and
     * any code not listed (such as 0 or 5) keeps home_pic13.
     */
    private int switchState(int state) {
        int stateIcon = R.drawable.home_pic13;
        if (state == 1 || state == 7) {
            stateIcon = R.drawable.home_pic14;
        } else if (state == 2) {
            stateIcon = R.drawable.home_pic16;
        } else if (state == 3 || state == 8) {
            stateIcon = R.drawable.home_pic15;
        } else if (state == 4) {
            stateIcon = R.drawable.home_pic17;
        }else if (state == 6) {
            stateIcon = R.drawable.home_pic18;
        }else if (state == 9) {
            stateIcon = R.drawable.home_pic21;
        }
        return stateIcon;
    }

    /**
     * Value 0 hides the badge. Values 1–3 choose a weekly champion frame, and any other value
     * leaves resId 0, so the view is visible with no image.
     */
    private void updateWeekBg(ImageView ivExpertWeek, int frameWeek) {
        int resId = 0;
        if (frameWeek == 0) {
            ivExpertWeek.setVisibility(View.INVISIBLE);
            return;
        }
        if (frameWeek == 1) {
            resId = R.drawable.champion_weekly1;
        }
        if (frameWeek == 2) {
            resId = R.drawable.champion_weekly2;
        }
        if (frameWeek == 3) {
            resId = R.drawable.champion_weekly3;
        }
        ivExpertWeek.setVisibility(View.VISIBLE);
        ivExpertWeek.setImageResource(resId);
    }

    /**
     * Same pattern as updateWeekBg with the monthly frames: 0 hides the view, 1–3 choose a
     * drawable, and other values show an empty image.
     */
    private void updateMonthBg(ImageView imageViewExpertWeek, int frameMonth) {
        int resId = 0;
        if (frameMonth == 0) {
            imageViewExpertWeek.setVisibility(View.INVISIBLE);
            return;
        }
        if (frameMonth == 1) {
            resId = R.drawable.champion_monthly1;
        }
        if (frameMonth == 2) {
            resId = R.drawable.champion_monthly2;
        }
        if (frameMonth == 3) {
            resId = R.drawable.champion_monthly3;
        }
        imageViewExpertWeek.setVisibility(View.VISIBLE);
        imageViewExpertWeek.setImageResource(resId);
    }

    /**
     * Only changes the typeface, bold when checked and normal otherwise; it is called directly
     * while binding and is not registered as a listener.
     */
    private void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            buttonView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            buttonView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
