/*
 * Shows a basketball analysis table of win and lose margin distributions for both teams, with a
 * radio group choosing between the win data and the lose data. When the page parameter changes,
 * onDataSetChanged parses it as a JSON string into a DiffScoreBean. resolveDate then turns the
 * selected half into seven rows for the adapter: six margin buckets plus a full-game row placed on
 * top. setBaseInfo builds each row and adds its numeric values into six running total fields,
 * which resolveDate resets first, so the bucket rows must be built before the full-game row that
 * prints those totals. A header with team logos and colored names is filled once from the
 * MatchLiveTeamInfo singleton in renderView.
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
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.DiffScoreBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.utils.GsonUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DiffScorePage extends RNewBasePage<FenxiZqZbBaseviewBothSpaceBinding> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Receives the seven round rows, and also carries the radio-group header and team header added
     * in renderView.
     */
    private AvgBasketBallScoreAdapter nodeAdapter;
    /**
     * Last parsed response, kept so a radio change can rebuild the rows without parsing again;
     * while it is null, resolveDate does nothing.
     */
    private DiffScoreBean diffScoreBean;
    /**
     * 0 selects getWin and any other value selects getLose; it starts at 0 to match the button
     * checked in initRadioGroup.
     */
    private int selectType = 0;

    private View teamHeader;

    /**
     * Running sums per team and per column (home ground, away ground, full) of the integer values
     * in the bucket rows; setBaseInfo adds to them and reads them back only for the flag 0 row.
     */
    private int totalHomeHground = 0;
    private int totalHomeAground = 0;
    private int totalHomeFull = 0;
    private int totalAwayHground = 0;
    private int totalAwayAground = 0;
    private int totalAwayFull = 0;

    public DiffScorePage(Context context) {
        super(context);
    }

    public DiffScorePage(Context context, Object parame) {
        super(context, parame);
    }

    public DiffScorePage(Context context, Object parame, FragmentManager fragmentManager) {
        super(context, parame, fragmentManager);
    }

    public DiffScorePage(Context context, Object parame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, parame, fragmentManager, lifecycleOwner);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new AvgBasketBallScoreAdapter();
        mBinding.recyclerView.setAdapter(nodeAdapter);

        // Inflated against the RecyclerView so its layout params resolve, but not attached
        // (false), because the adapter attaches it as a header.
        View checkBoxView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false);
        nodeAdapter.addHeaderView(checkBoxView, -1);
        initRadioGroup(checkBoxView);

        teamHeader = getLayoutInflater().inflate(R.layout.basketball_live_data_team_title, mBinding.recyclerView, false);
        // Added after the radio-group header; its views are filled below from MatchLiveTeamInfo,
        // which this page reads only here.
        nodeAdapter.addHeaderView(teamHeader);

        ImageView iv_home_icon = teamHeader.findViewById(R.id.iv_home_icon);
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).into(iv_home_icon);
        TextView tv_home_name = teamHeader.findViewById(R.id.tv_home_name);
        // The name is wrapped in a font tag and rendered through Html.fromHtml, so home and away
        // names show in fixed, different colors, the same ones DistributionScorePage uses in its
        // team headers.
        tv_home_name.setText(Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>",
                MatchLiveTeamInfo.getInstance().getHomeName())));

        ImageView iv_away_icon = teamHeader.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).into(iv_away_icon);
        TextView tv_away_name = teamHeader.findViewById(R.id.tv_away_name);
        tv_away_name.setText(Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>",
                MatchLiveTeamInfo.getInstance().getAwayName())));
    }

    /**
     * Relabels the first and third buttons as the win and lose choices. The check is applied
     * before the listener is set, so the initial selection does not call onCheckedChanged and
     * resolveDate before any data exists.
     */
    private void initRadioGroup(View view) {
        RadioButton rbtn_1 = view.findViewById(R.id.rbtn_1);
        rbtn_1.setText("胜");
        rbtn_1.setVisibility(View.VISIBLE);
        RadioButton rbtn_3 = view.findViewById(R.id.rbtn_3);
        rbtn_3.setText("负");
        rbtn_3.setVisibility(View.VISIBLE);
        RadioGroup rbtnl_compare = view.findViewById(R.id.rbtnl_compare);
        rbtnl_compare.check(R.id.rbtn_1);
        rbtnl_compare.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void onDataSetChanged() {
        // The parameter must be the raw JSON response string; any other non-null object makes this
        // cast throw ClassCastException.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void parseData(String response) {
        // If the parsed result is null, resolveDate returns without touching the adapter, so the
        // previous rows stay shown.
        diffScoreBean = GsonUtils.fromJson(response, DiffScoreBean.class);
        resolveDate();
    }

    /**
     * Rebuilds the row list from the stored bean for the current selectType; it runs after each
     * parse and on each radio change.
     */
    private void resolveDate() {
        if (diffScoreBean == null) {
            return;
        }

        // Reset needed because setBaseInfo only adds; without it, switching between win and lose
        // would pile earlier sums into the full-game row.
        totalHomeHground = 0;
        totalHomeAground = 0;
        totalHomeFull = 0;
        totalAwayHground = 0;
        totalAwayAground = 0;
        totalAwayFull = 0;

        DiffScoreBean.LoseBean loseBean = null;
        if (selectType == 0) {
            loseBean = diffScoreBean.getWin();
        } else {
            loseBean = diffScoreBean.getLose();
        }

        // With no data for the selected side, the adapter is cleared.
        if (loseBean == null) {
            nodeAdapter.setList(new ArrayList<BasketCommonRoundBean>());
            return;
        }

        List<BasketCommonRoundBean> diffScoreBeans = new ArrayList<>();
        if (loseBean != null) {
            // Rows for flags 1 to 6 are appended in bucket order 1-5, 6-10, 11-15, 16-20, 21-25
            // and 26+, and each one adds to the totals.
            diffScoreBeans.add(setBaseInfo(1, loseBean.getHome(), loseBean.getAway()));
            diffScoreBeans.add(setBaseInfo(2, loseBean.getHome(), loseBean.getAway()));
            diffScoreBeans.add(setBaseInfo(3, loseBean.getHome(), loseBean.getAway()));
            diffScoreBeans.add(setBaseInfo(4, loseBean.getHome(), loseBean.getAway()));
            diffScoreBeans.add(setBaseInfo(5, loseBean.getHome(), loseBean.getAway()));
            diffScoreBeans.add(setBaseInfo(6, loseBean.getHome(), loseBean.getAway()));
            // the full-game row is built last so it can show the accumulated totals
            diffScoreBeans.add(0, setBaseInfo(0, loseBean.getHome(), loseBean.getAway()));
        }
        // The final list always has seven rows here, with the full-game row first.
        nodeAdapter.setList(diffScoreBeans);
    }

    /**
     * Builds one row for a bucket flag (0 for the full game, 1 to 6 for margin buckets) from the
     * home and away team beans. A missing team bean, or a missing hground, aground or full part,
     * is replaced by an empty FullBean so the getters below never hit null. For team beans that
     * are not null, these replacements are written back into the parsed data. A flag outside 0 to
     * 6 yields a row of empty strings with an empty round name.
     */
    private BasketCommonRoundBean setBaseInfo(int flag, DiffScoreBean.HomeBean home,
                                              DiffScoreBean.HomeBean away) {
        BasketCommonRoundBean diffScoreBean = new BasketCommonRoundBean();
        if (home == null) {
            home = new DiffScoreBean.HomeBean();
        }
        if (home.getHground() == null) {
            home.setHground(new DiffScoreBean.FullBean());
        }
        if (home.getAground() == null) {
            home.setAground(new DiffScoreBean.FullBean());
        }
        if (home.getFull() == null) {
            home.setFull(new DiffScoreBean.FullBean());
        }

        if (away == null) {
            away = new DiffScoreBean.HomeBean();
        }
        if (away.getHground() == null) {
            away.setHground(new DiffScoreBean.FullBean());
        }
        if (away.getAground() == null) {
            away.setAground(new DiffScoreBean.FullBean());
        }
        if (away.getFull() == null) {
            away.setFull(new DiffScoreBean.FullBean());
        }

        String home_value_1 = "";
        String home_value_2 = "";
        String home_value_3 = "";
        String away_value_1 = "";
        String away_value_2 = "";
        String away_value_3 = "";
        String roundName = "";
        // Flag 0 reads the totals instead of the beans. For example, home full values "3", "2",
        // "1", "0", "0" and "1" across buckets 1 to 6 give totalHomeFull 7 and the text 总(7).
        // These labelled strings then fail Integer.parseInt below, so the full-game row adds
        // nothing to the totals.
        if (flag == 0) {
            home_value_1 = String.format("主(%d)", totalHomeHground);
            home_value_2 = String.format("客(%d)", totalHomeAground);
            home_value_3 = String.format("总(%d)", totalHomeFull);
            away_value_1 = String.format("主(%d)", totalAwayHground);
            away_value_2 = String.format("客(%d)", totalAwayAground);
            away_value_3 = String.format("总(%d)", totalAwayFull);
            roundName = "全场";
        } else if (flag == 1) {
            home_value_1 = home.getHground().getScore_5();
            home_value_2 = home.getAground().getScore_5();
            home_value_3 = home.getFull().getScore_5();
            away_value_1 = away.getHground().getScore_5();
            away_value_2 = away.getAground().getScore_5();
            away_value_3 = away.getFull().getScore_5();
            roundName = "1-5";
        } else if (flag == 2) {
            home_value_1 = home.getHground().getScore_10();
            home_value_2 = home.getAground().getScore_10();
            home_value_3 = home.getFull().getScore_10();
            away_value_1 = away.getHground().getScore_10();
            away_value_2 = away.getAground().getScore_10();
            away_value_3 = away.getFull().getScore_10();
            roundName = "6-10";
        } else if (flag == 3) {
            home_value_1 = home.getHground().getScore_15();
            home_value_2 = home.getAground().getScore_15();
            home_value_3 = home.getFull().getScore_15();
            away_value_1 = away.getHground().getScore_15();
            away_value_2 = away.getAground().getScore_15();
            away_value_3 = away.getFull().getScore_15();
            roundName = "11-15";
        } else if (flag == 4) {
            home_value_1 = home.getHground().getScore_20();
            home_value_2 = home.getAground().getScore_20();
            home_value_3 = home.getFull().getScore_20();
            away_value_1 = away.getHground().getScore_20();
            away_value_2 = away.getAground().getScore_20();
            away_value_3 = away.getFull().getScore_20();
            roundName = "16-20";
        } else if (flag == 5) {
            home_value_1 = home.getHground().getScore_25();
            home_value_2 = home.getAground().getScore_25();
            home_value_3 = home.getFull().getScore_25();
            away_value_1 = away.getHground().getScore_25();
            away_value_2 = away.getAground().getScore_25();
            away_value_3 = away.getFull().getScore_25();
            roundName = "21-25";
        } else if (flag == 6) {
            home_value_1 = home.getHground().getScore_25s();
            home_value_2 = home.getAground().getScore_25s();
            home_value_3 = home.getFull().getScore_25s();
            away_value_1 = away.getHground().getScore_25s();
            away_value_2 = away.getAground().getScore_25s();
            away_value_3 = away.getFull().getScore_25s();
            roundName = "26+";
        }
        // value_1 goes to score_home (home-ground figure), value_2 to score_away (away-ground
        // figure) and value_3 to score_full; the away team bean is filled the same way.
        BasketCommonRoundBean.HomeBean homeBean = new BasketCommonRoundBean.HomeBean();
        homeBean.setScore_home(home_value_1);
        homeBean.setScore_away(home_value_2);
        homeBean.setScore_full(home_value_3);
        diffScoreBean.setHome(homeBean);

        BasketCommonRoundBean.HomeBean awayBean = new BasketCommonRoundBean.HomeBean();
        awayBean.setScore_home(away_value_1);
        awayBean.setScore_away(away_value_2);
        awayBean.setScore_full(away_value_3);
        diffScoreBean.setAway(awayBean);
        diffScoreBean.setRoundName(roundName);

        // non-numeric values are simply left out of the totals
        try {
            totalHomeHground += Integer.parseInt(home_value_1);
        } catch (Exception e) {
        }
        try {
            totalHomeAground += Integer.parseInt(home_value_2);
        } catch (Exception e) {
        }
        try {
            totalHomeFull += Integer.parseInt(home_value_3);
        } catch (Exception e) {
        }
        try {
            totalAwayHground += Integer.parseInt(away_value_1);
        } catch (Exception e) {
        }
        try {
            totalAwayAground += Integer.parseInt(away_value_2);
        } catch (Exception e) {
        }
        try {
            totalAwayFull += Integer.parseInt(away_value_3);
        } catch (Exception e) {
        }
        return diffScoreBean;
    }

    /**
     * rbtn_1 selects the win data, and any other id, including rbtn_3, selects the lose data; the
     * rows are rebuilt from the stored bean without parsing again.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolveDate();
    }

}
