/*
 * Shows a basketball table of how each team's recent games fall into total-score bands, for either
 * the last 5 or the last 10 games, chosen with a two-button radio header. renderView builds the
 * list with two header views: the radio row, then a team title row filled from the shared
 * MatchLiveTeamInfo. onDataSetChanged parses the page parameter as JSON into fullScoreBean, and
 * resolveDate picks the block for the current tab. resolveDate then builds one row per band
 * through setBaseInfo and puts a totals row first. setBaseInfo adds into six running sums held in
 * fields, so the sums must be reset before each rebuild and the band rows must be built before the
 * totals row.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RNewBasePage;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBothSpaceBinding;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.FullScoreBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FullScorePage extends RNewBasePage<FenxiZqZbBaseviewBothSpaceBinding> implements RadioGroup.OnCheckedChangeListener {
    private FullScoreBean fullScoreBean;
    /**
     * Tab selector: 0 reads the recent-5 block and 1 reads the recent-10 block; it is set by
     * onCheckedChanged and read by resolveDate.
     */
    private int selectType = 0;
    private AvgBasketBallScoreAdapter nodeAdapter;
    private View teamHeader;
    /**
     * Running sums over the band rows: score1 to score3 are the home team's home-game, away-game
     * and all-game columns, and score4 to score6 are the same three columns for the away team.
     * resolveDate resets them, and setBaseInfo type 0 prints them.
     */
    private int score1 = 0;
    private int score2 = 0;
    private int score3 = 0;
    private int score4 = 0;
    private int score5 = 0;
    private int score6 = 0;

    public FullScorePage(Context context) {
        super(context);
    }

    public FullScorePage(Context context, Object object) {
        super(context, object);
    }

    public FullScorePage(Context context, Object object, FragmentManager fmg) {
        super(context, object, fmg);
    }

    public FullScorePage(Context context, Object object, FragmentManager fmg, LifecycleOwner lifecycleOwner) {
        super(context, object, fmg, lifecycleOwner);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        // The list does not take focus, so attaching it does not give it focus by default.
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new AvgBasketBallScoreAdapter();
        mBinding.recyclerView.setAdapter(nodeAdapter);
        View headerCheck = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false);
        // The radio row is added before the team title row, so it sits above it in the list.
        nodeAdapter.addHeaderView(headerCheck, -1);
        initRadioGroup(headerCheck);
        teamHeader = getLayoutInflater().inflate(R.layout.basketball_live_data_team_title, mBinding.recyclerView, false);
        nodeAdapter.addHeaderView(teamHeader);
        ImageView iv_icon = teamHeader.findViewById(R.id.iv_home_icon);
        // iv_icon and tv_name are reused: first they are found and filled for the home side, then
        // for the away side.
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).into(iv_icon);
        TextView tv_name = teamHeader.findViewById(R.id.tv_home_name);
        // The home name is wrapped in an orange font tag and the away name in a purple one;
        // Html.fromHtml turns each tag into coloured text.
        String name = String.format("<font color=\"#D46B08\">%s</font>", MatchLiveTeamInfo.getInstance().getHomeName());
        tv_name.setText(Html.fromHtml(name));
        iv_icon = teamHeader.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).into(iv_icon);
        tv_name = teamHeader.findViewById(R.id.tv_away_name);
        name = String.format("<font color=\"#531DAB\">%s</font>", MatchLiveTeamInfo.getInstance().getAwayName());
        tv_name.setText(Html.fromHtml(name));
    }

    private void initRadioGroup(View view) {
        RadioButton rbtn_1 = view.findViewById(R.id.rbtn_1);
        rbtn_1.setText("5场");
        rbtn_1.setVisibility(View.VISIBLE);
        RadioButton rbtn_3 = view.findViewById(R.id.rbtn_3);
        rbtn_3.setText("10场");
        rbtn_3.setVisibility(View.VISIBLE);
        RadioGroup rg = view.findViewById(R.id.rbtnl_compare);
        // The first button is checked before the listener is attached, so this initial check does
        // not run resolveDate while fullScoreBean is still null.
        rg.check(R.id.rbtn_1);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDataSetChanged() {
        // The parameter is cast to String, so it must hold the JSON text; a null parameter leaves
        // the current list as it is.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void parseData(String data) {
        // If Gson returns null here, resolveDate returns at once and the old rows stay on screen.
        fullScoreBean = GsonUtils.fromJson(data, FullScoreBean.class);
        resolveDate();
    }

    private void resolveDate() {
        // A tab switch before any data has been parsed changes nothing.
        if (fullScoreBean == null) return;
        FullScoreBean.Recent5Bean dataBean;
        if (selectType == 0) {
            dataBean = fullScoreBean.getRecent5();
        } else {
            dataBean = fullScoreBean.getRecent10();
        }
        // A missing block clears the list, so no rows from the previous tab stay on screen.
        if (dataBean == null) {
            nodeAdapter.setList(new ArrayList<>());
            return;
        }
        // Without this reset, switching tabs would add the new block's values on top of the old
        // totals. For example, viewing 5 games and then 10 would show the sum of both.
        score1 = 0;
        score2 = 0;
        score3 = 0;
        score4 = 0;
        score5 = 0;
        score6 = 0;
        List<BasketCommonRoundBean> arrayList = new ArrayList<>();
        if (dataBean != null) {
            // Types 1 to 9 are the bands from "160-" up to "230+", built in ascending order. Each
            // call adds its values to the running sums.
            arrayList.add(setBaseInfo(1, dataBean.getHome(), dataBean.getAway()));
            arrayList.add(setBaseInfo(2, dataBean.getHome(), dataBean.getAway()));
            arrayList.add(setBaseInfo(3, dataBean.getHome(), dataBean.getAway()));
            arrayList.add(setBaseInfo(4, dataBean.getHome(), dataBean.getAway()));
            arrayList.add(setBaseInfo(5, dataBean.getHome(), dataBean.getAway()));
            arrayList.add(setBaseInfo(6, dataBean.getHome(), dataBean.getAway()));
            arrayList.add(setBaseInfo(7, dataBean.getHome(), dataBean.getAway()));
            arrayList.add(setBaseInfo(8, dataBean.getHome(), dataBean.getAway()));
            arrayList.add(setBaseInfo(9, dataBean.getHome(), dataBean.getAway()));
            // The totals row is built last so the score sums are complete, then shown first
            arrayList.add(0, setBaseInfo(0, dataBean.getHome(), dataBean.getAway()));
        }
        nodeAdapter.setList(arrayList);
    }

    /**
     * Builds one table row. Type 0 formats the six running sums as labelled totals. Types 1 to 9
     * read the matching band value from each team's home-ground, away-ground and full stats, so
     * home, away and their three sub-blocks must be non-null for those types. Any other type
     * leaves every string empty.
     */
    private BasketCommonRoundBean setBaseInfo(int type, FullScoreBean.HomeBean home, FullScoreBean.HomeBean away) {
        String score_h_host = "";
        String score_k_host = "";
        String score_all_host = "";
        String score_h_away = "";
        String score_k_away = "";
        String score_all_away = "";
        String roundName = "";
        if (type == 0) {
            // For example, band values "1", "2" and "0" for the home team's home games give score1
            // = 3 and the text "主(3)".
            score_h_host = String.format("主(%d)", score1);
            score_k_host = String.format("客(%d)", score2);
            score_all_host = String.format("总(%d)", score3);
            score_h_away = String.format("主(%d)", score4);
            score_k_away = String.format("客(%d)", score5);
            score_all_away = String.format("总(%d)", score6);
            roundName = "";
        } else if (type == 1) {
            score_h_host = home.getHground().getScore_160();
            score_k_host = home.getAground().getScore_160();
            score_all_host = home.getFull().getScore_160();
            score_h_away = away.getHground().getScore_160();
            score_k_away = away.getAground().getScore_160();
            score_all_away = away.getFull().getScore_160();
            // The band label goes into roundName. The totals row keeps an empty label.
            roundName = "160-";
        } else if (type == 2) {
            score_h_host = home.getHground().getScore_170();
            score_k_host = home.getAground().getScore_170();
            score_all_host = home.getFull().getScore_170();
            score_h_away = away.getHground().getScore_170();
            score_k_away = away.getAground().getScore_170();
            score_all_away = away.getFull().getScore_170();
            roundName = "161-170";
        } else if (type == 3) {
            score_h_host = home.getHground().getScore_180();
            score_k_host = home.getAground().getScore_180();
            score_all_host = home.getFull().getScore_180();
            score_h_away = away.getHground().getScore_180();
            score_k_away = away.getAground().getScore_180();
            score_all_away = away.getFull().getScore_180();
            roundName = "171-180";
        } else if (type == 4) {
            score_h_host = home.getHground().getScore_190();
            score_k_host = home.getAground().getScore_190();
            score_all_host = home.getFull().getScore_190();
            score_h_away = away.getHground().getScore_190();
            score_k_away = away.getAground().getScore_190();
            score_all_away = away.getFull().getScore_190();
            roundName = "181-190";
        } else if (type == 5) {
            score_h_host = home.getHground().getScore_200();
            score_k_host = home.getAground().getScore_200();
            score_all_host = home.getFull().getScore_200();
            score_h_away = away.getHground().getScore_200();
            score_k_away = away.getAground().getScore_200();
            score_all_away = away.getFull().getScore_200();
            roundName = "191-200";
        } else if (type == 6) {
            score_h_host = home.getHground().getScore_210();
            score_k_host = home.getAground().getScore_210();
            score_all_host = home.getFull().getScore_210();
            score_h_away = away.getHground().getScore_210();
            score_k_away = away.getAground().getScore_210();
            score_all_away = away.getFull().getScore_210();
            roundName = "201-210";
        } else if (type == 7) {
            score_h_host = home.getHground().getScore_220();
            score_k_host = home.getAground().getScore_220();
            score_all_host = home.getFull().getScore_220();
            score_h_away = away.getHground().getScore_220();
            score_k_away = away.getAground().getScore_220();
            score_all_away = away.getFull().getScore_220();
            roundName = "211-220";
        } else if (type == 8) {
            score_h_host = home.getHground().getScore_230();
            score_k_host = home.getAground().getScore_230();
            score_all_host = home.getFull().getScore_230();
            score_h_away = away.getHground().getScore_230();
            score_k_away = away.getAground().getScore_230();
            score_all_away = away.getFull().getScore_230();
            roundName = "221-230";
        } else if (type == 9) {
            score_h_host = home.getHground().getScore_230s();
            score_k_host = home.getAground().getScore_230s();
            score_all_host = home.getFull().getScore_230s();
            score_h_away = away.getHground().getScore_230s();
            score_k_away = away.getAground().getScore_230s();
            score_all_away = away.getFull().getScore_230s();
            roundName = "230+";
        }
        // A value that is not a number counts as 0, and the other columns of that row are still
        // added. The totals row's own "主(...)" text never parses, so it adds nothing to itself.
        score1 += StringUtils.parseCount(score_h_host);
        score2 += StringUtils.parseCount(score_k_host);
        score3 += StringUtils.parseCount(score_all_host);
        score4 += StringUtils.parseCount(score_h_away);
        score5 += StringUtils.parseCount(score_k_away);
        score6 += StringUtils.parseCount(score_all_away);
        // The home side of the row holds the home team's three columns, and the away side holds
        // the away team's three.
        BasketCommonRoundBean dataBean = new BasketCommonRoundBean();
        BasketCommonRoundBean.HomeBean homeBean = new BasketCommonRoundBean.HomeBean();
        homeBean.setScore_home(score_h_host);
        homeBean.setScore_away(score_k_host);
        homeBean.setScore_full(score_all_host);
        dataBean.setHome(homeBean);
        BasketCommonRoundBean.HomeBean awayBean = new BasketCommonRoundBean.HomeBean();
        awayBean.setScore_home(score_h_away);
        awayBean.setScore_away(score_k_away);
        awayBean.setScore_full(score_all_away);
        dataBean.setAway(awayBean);
        dataBean.setRoundName(roundName);
        return dataBean;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rbtn_1 selects the recent-5 block; any other id, including rbtn_3, selects the recent-10
        // block.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        // Rebuilds from the bean that was already parsed, without parsing or fetching again.
        resolveDate();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
