/*
 * Shows half-time/full-time result counts for the two teams of the current match, over either the
 * last 5 or the last 10 games. The data arrives as a JSON string in the page parameter.
 * onDataSetChanged parses it into HalfFullSfBean, and resolveDate turns the chosen window into
 * seven rows for AvgBasketBallScoreAdapter. setBaseInfo builds each row and adds that row's counts
 * to six running sums held in fields, so the six category rows must be built before the totals row
 * that reads those sums. The radio header changes selectType and rebuilds the rows from the bean
 * already parsed, without parsing again.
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
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.HalfFullSfBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HalfFullSfPage extends RNewBasePage<FenxiZqZbBaseviewBothSpaceBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects the 5-game window (getRecent5) and 1 selects the 10-game window (getRecent10);
     * only onCheckedChanged sets it.
     */
    private int selectType = 0;

    /**
     * Running totals for the home team over the six category rows: its home-ground, away-ground
     * and full counts. resolveDate resets them and the totals row reads them.
     */
    private int homeFirstSum = 0, awayFirstSum = 0, fullFirstSum = 0;
    /**
     * The same three running totals for the away team.
     */
    private int homeSecondSum = 0, awaySecondSum = 0, fullSecondSum = 0;
    private AvgBasketBallScoreAdapter nodeAdapter;
    /**
     * Last parsed response, kept so that switching windows can rebuild the rows without new data.
     */
    private HalfFullSfBean halfFullSfBean;
    private View teamHeader;

    public HalfFullSfPage(Context context) {
        super(context);
    }

    public HalfFullSfPage(Context context, Object pageData) {
        super(context, pageData);
    }

    public HalfFullSfPage(Context context, Object pageData, FragmentManager fragmentManager) {
        super(context, pageData, fragmentManager);
    }

    public HalfFullSfPage(Context context, Object pageData, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, pageData, fragmentManager, lifecycleOwner);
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
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new AvgBasketBallScoreAdapter();
        mBinding.recyclerView.setAdapter(nodeAdapter);
        // Two headers are added: first the 5/10-game radio group, then the team title row with
        // both logos and names.
        View header = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false);
        nodeAdapter.addHeaderView(header, -1);


        teamHeader = getLayoutInflater().inflate(R.layout.basketball_live_data_team_title, mBinding.recyclerView, false);
        nodeAdapter.addHeaderView(teamHeader);
        ImageView imgView = teamHeader.findViewById(R.id.iv_home_icon);
        // Logos and names come from the MatchLiveTeamInfo singleton, not from the page data, and
        // are read only once, at render time. The home name is wrapped in an orange font tag and
        // the away name in a purple one, which Html.fromHtml renders.
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).into(imgView);
        TextView tv_name = teamHeader.findViewById(R.id.tv_home_name);
        tv_name.setText(Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", MatchLiveTeamInfo.getInstance().getHomeName())));

        imgView = teamHeader.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).into(imgView);
        tv_name = teamHeader.findViewById(R.id.tv_away_name);
        tv_name.setText(Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", MatchLiveTeamInfo.getInstance().getAwayName())));

        initRadioGroup(header);
    }

    /**
     * Of the shared checkbox layout, only the rbtn_1 (5 games) and rbtn_3 (10 games) buttons are
     * labelled and shown.
     */
    private void initRadioGroup(View headView) {
        RadioButton rb_btn = headView.findViewById(R.id.rbtn_1);
        rb_btn.setText("5场");
        rb_btn.setVisibility(View.VISIBLE);

        rb_btn = headView.findViewById(R.id.rbtn_3);
        rb_btn.setText("10场");
        rb_btn.setVisibility(View.VISIBLE);


        RadioGroup rg = headView.findViewById(R.id.rbtnl_compare);
        // rbtn_1 is checked before the listener is attached, so this initial selection does not
        // call onCheckedChanged and no rebuild runs before any data is parsed.
        rg.check(R.id.rbtn_1);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    protected void onDataSetChanged() {
        // The page parameter is expected to be the raw JSON response string. It is cast, not
        // converted, so any other type throws ClassCastException.
        if (getObjectParame() != null) {
            String response = (String) getObjectParame();
            parseData(response);
        }
    }

    private void parseData(String response) {
        // Replaces the previous bean; resolveDate then builds rows for whichever window is
        // selected at this moment.
        halfFullSfBean = GsonUtils.fromJson(response, HalfFullSfBean.class);
        resolveDate();
    }

    //数据重新组织
    private void resolveDate() {
        // If there is no parsed data, the adapter keeps whatever list it already shows. If the
        // chosen window is missing, the list is cleared.
        if (halfFullSfBean == null) return;
        HalfFullSfBean.Recent5Bean cdatas = null;
        if (selectType == 0) {
            cdatas = halfFullSfBean.getRecent5();
        } else {
            cdatas = halfFullSfBean.getRecent10();
        }

        if(cdatas == null) {
            nodeAdapter.setList(new ArrayList<>());
            return ;
        }

        // The sums must start from zero on every rebuild; otherwise switching between 5 and 10
        // games would add onto the totals of the previous window.
        homeFirstSum = 0;
        awayFirstSum = 0;
        fullFirstSum = 0;
        homeSecondSum = 0;
        awaySecondSum = 0;
        fullSecondSum = 0;

        List<BasketCommonRoundBean> dataList = new ArrayList<>();

        if (cdatas != null) {
            // Every category row gets the same home and away team data; the index 1..6 picks which
            // counter getter is read.
            dataList.add(setBaseInfo(1, cdatas.getHome(), cdatas.getAway()));//胜胜
            dataList.add(setBaseInfo(2, cdatas.getHome(), cdatas.getAway()));//胜负
            dataList.add(setBaseInfo(3, cdatas.getHome(), cdatas.getAway()));//平胜
            dataList.add(setBaseInfo(4, cdatas.getHome(), cdatas.getAway()));//平负
            dataList.add(setBaseInfo(5, cdatas.getHome(), cdatas.getAway()));//负胜
            dataList.add(setBaseInfo(6, cdatas.getHome(), cdatas.getAway()));//负负
            //全场总数放到最前
            dataList.add(0, setBaseInfo(0, cdatas.getHome(), cdatas.getAway()));
        }
        // The result is the totals row first, then the six categories in index order 1..6, seven
        // rows in all.
        nodeAdapter.setList(dataList);
    }

    /**
     * Returns one table row for category index 0 (totals) or 1..6 (the six outcomes). h1, a1 and
     * h3 are the home team's home-ground, away-ground and full values; h2, a2 and a3 are the same
     * for the away team. Example: if the home team's win_win values are 2, 1, 3, its win_lose
     * values are 0, 2, 2 and all other values are 0, the totals row ends up showing 主(2) 客(3) 总(5)
     * for the home team.
     */
    private BasketCommonRoundBean setBaseInfo(int index, HalfFullSfBean.HomeBean home, HalfFullSfBean.HomeBean away) {
        BasketCommonRoundBean bean = new BasketCommonRoundBean();
        String h1 = "";
        String a1 = "";
        String h2 = "";
        String a2 = "";
        String h3 = "";
        String a3 = "";
        String name = "";
        // Index 0 reads the running sums, so it is correct only after indexes 1..6 have been built
        // from the same data.
        if (index == 0) {
            h1 = String.format("主(%d)", homeFirstSum);
            a1 = String.format("客(%d)", awayFirstSum);
            h3 = String.format("总(%d)", fullFirstSum);
            h2 = String.format("主(%d)", homeSecondSum);
            a2 = String.format("客(%d)", awaySecondSum);
            a3 = String.format("总(%d)", fullSecondSum);
            name = "全场";
        } else if (index == 1) {
            // Each getter is dereferenced directly, so home, away and their Hground, Aground and
            // Full parts must be non-null here.
            h1 = home.getHground().getWin_win();
            a1 = home.getAground().getWin_win();
            h3 = home.getFull().getWin_win();
            h2 = away.getHground().getWin_win();
            a2 = away.getAground().getWin_win();
            a3 = away.getFull().getWin_win();
            name = "胜胜";
        } else if (index == 2) {
            h1 = home.getHground().getWin_lose();
            a1 = home.getAground().getWin_lose();
            h3 = home.getFull().getWin_lose();
            h2 = away.getHground().getWin_lose();
            a2 = away.getAground().getWin_lose();
            a3 = away.getFull().getWin_lose();
            name = "胜负";
        } else if (index == 3) {
            h1 = home.getHground().getDraw_win();
            a1 = home.getAground().getDraw_win();
            h3 = home.getFull().getDraw_win();
            h2 = away.getHground().getDraw_win();
            a2 = away.getAground().getDraw_win();
            a3 = away.getFull().getDraw_win();
            name = "平胜";
        } else if (index == 4) {
            h1 = home.getHground().getDraw_lose();
            a1 = home.getAground().getDraw_lose();
            h3 = home.getFull().getDraw_lose();
            h2 = away.getHground().getDraw_lose();
            a2 = away.getAground().getDraw_lose();
            a3 = away.getFull().getDraw_lose();
            name = "平负";
        } else if (index == 5) {
            h1 = home.getHground().getLose_win();
            a1 = home.getAground().getLose_win();
            h3 = home.getFull().getLose_win();
            h2 = away.getHground().getLose_win();
            a2 = away.getAground().getLose_win();
            a3 = away.getFull().getLose_win();
            name = "负胜";
        } else if (index == 6) {
            h1 = home.getHground().getLose_lose();
            a1 = home.getAground().getLose_lose();
            h3 = home.getFull().getLose_lose();
            h2 = away.getHground().getLose_lose();
            a2 = away.getAground().getLose_lose();
            a3 = away.getFull().getLose_lose();
            name = "负负";
        }

        // A value that is not an integer, such as an empty string, counts as 0, and the other
        // values of the row are still summed. The totals row's own "主(n)" text
        // never parses, so it adds nothing.
        try {
            //主场汇总
            homeFirstSum += StringUtils.parseCount(h1);
            //客场汇总
            awayFirstSum += StringUtils.parseCount(a1);
            //总数汇总
            fullFirstSum += StringUtils.parseCount(h3);

            // The second set of sums takes the away team's values; its full count is a3, not h3.
            homeSecondSum += StringUtils.parseCount(h2);
            awaySecondSum += StringUtils.parseCount(a2);
            fullSecondSum += StringUtils.parseCount(a3);
        } catch (Exception ex) {

        }

        // The first block of the row holds the home team's home-ground, away-ground and full
        // values.
        BasketCommonRoundBean.HomeBean homeBean = new BasketCommonRoundBean.HomeBean();
        homeBean.setScore_home(h1);
        homeBean.setScore_away(a1);
        homeBean.setScore_full(h3);
        bean.setHome(homeBean);

        // The second block holds the away team's values in the same order, with a3 as the full
        // value.
        BasketCommonRoundBean.HomeBean awayBean = new BasketCommonRoundBean.HomeBean();
        awayBean.setScore_home(h2);
        awayBean.setScore_away(a2);
        awayBean.setScore_full(a3);
        bean.setAway(awayBean);


        bean.setRoundName(name);
        return bean;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any checked id other than rbtn_1 selects the 10-game window. Rows are rebuilt from the
        // stored bean, so nothing changes if no data has been parsed yet.
        if (id == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolveDate();
    }
}
