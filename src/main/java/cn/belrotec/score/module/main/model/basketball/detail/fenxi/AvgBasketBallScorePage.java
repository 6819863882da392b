/*
 * Shows a basketball match's average points per quarter for home and away teams, over the last 5
 * or 10 games. The data comes from a JSON string passed as the page parameter. renderView builds
 * the list with two headers: a control row with two toggles and a 5/10 radio group, then a team
 * title row. onDataSetChanged parses the JSON into a bean. resolveDate turns the selected slice of
 * that bean into adapter rows. The toggles and radio buttons keep the stored bean and call
 * resolveDate again, so renderView must run first, because it creates the adapter and toggles that
 * resolveDate reads.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.CheckedTextView;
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
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.AvgBasketBallCompareBean;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.AvgBasketBallScoreBean;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.utils.GsonUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AvgBasketBallScorePage extends RNewBasePage<FenxiZqZbBaseviewBothSpaceBinding>  implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    /**
     * The scored and conceded toggles; onClick keeps exactly one of them checked, and resolveDate
     * reads getCheck to choose between get and lose data.
     */
    private CheckedTextView getCheck,loseCheck;
    /**
     * The last parsed bean, kept so the toggle and radio handlers can rebuild rows without parsing
     * again; it stays null until onDataSetChanged sees a non-null parameter.
     */
    private AvgBasketBallScoreBean avgBasketBallScoreBean;
    /**
     * 0 selects the recent-5 data and 1 the recent-10 data; it starts at 0 to match rbtn_1, which
     * initRadioGroup checks.
     */
    private int selectType = 0;
    private AvgBasketBallScoreAdapter nodeAdapter;
    private View teamHeader;
    public AvgBasketBallScorePage(Context context) {
        super(context);
    }

    public AvgBasketBallScorePage(Context context, Object parame) {
        super(context, parame);
    }

    public AvgBasketBallScorePage(Context context, Object parame, FragmentManager fragmentManager) {
        super(context, parame, fragmentManager);
    }

    public AvgBasketBallScorePage(Context context, Object parame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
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
        // The control row with the toggles and radio buttons; it is added before the team title
        // row.
        View headerView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false);
        nodeAdapter.addHeaderView(headerView, -1);
        teamHeader = getLayoutInflater().inflate(R.layout.basketball_live_data_team_title, mBinding.recyclerView, false);
        nodeAdapter.addHeaderView(teamHeader);
        ImageView homeIcon = teamHeader.findViewById(R.id.iv_home_icon);
        // Logos and names come from the shared MatchLiveTeamInfo instance, not from the page
        // parameter.
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).into(homeIcon);
        TextView contentTv = teamHeader.findViewById(R.id.tv_home_name);
        // The name is wrapped in a font tag and passed through Html.fromHtml, so the home and away
        // names get different fixed colors.
        contentTv.setText(Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", MatchLiveTeamInfo.getInstance().getHomeName())));
        ImageView awayIcon = teamHeader.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).into(awayIcon);
        TextView contentTv2 = teamHeader.findViewById(R.id.tv_away_name);
        contentTv2.setText(Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", MatchLiveTeamInfo.getInstance().getAwayName())));
        initCheckBtnGroup(headerView);
        initRadioGroup(headerView);
    }

    //选择得分或者失分，相当于2个复选框
    private void initCheckBtnGroup(View headerView) {
        // The null guards mean only the first call sets up each toggle; scored starts checked, so
        // the first render shows points scored.
        if(getCheck == null) {
            getCheck = headerView.findViewById(R.id.cb_Check1);
            getCheck.setText("得分");
            getCheck.setVisibility(View.VISIBLE);
            getCheck.setChecked(true);
            getCheck.setOnClickListener(this);
        }
        if(loseCheck == null){
            loseCheck = headerView.findViewById(R.id.cb_Check2);
            loseCheck.setText("失分");
            loseCheck.setVisibility(View.VISIBLE);
            loseCheck.setChecked(false);
            loseCheck.setOnClickListener(this);
        }
    }

    private void initRadioGroup(View headerView) {
        RadioButton rbtn1 = headerView.findViewById(R.id.rbtn_1);
        rbtn1.setText("5场");
        rbtn1.setVisibility(View.VISIBLE);
        RadioButton rbtn3 = headerView.findViewById(R.id.rbtn_3);
        rbtn3.setText("10场");
        rbtn3.setVisibility(View.VISIBLE);
        RadioGroup radioGroup = headerView.findViewById(R.id.rbtnl_compare);
        // The default is checked before the listener is attached, so this initial selection does
        // not trigger onCheckedChanged and resolveDate.
        radioGroup.check(R.id.rbtn_1);
        radioGroup.setOnCheckedChangeListener(this);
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
        // The parameter must be a JSON string, because the cast throws ClassCastException for any
        // other type; a null parameter leaves the current bean and rows unchanged.
        if (getObjectParame() != null) {
            String json = (String) getObjectParame();
            parseData(json);
        }
    }

    private void parseData(String json) {
        avgBasketBallScoreBean = GsonUtils.fromJson(json, AvgBasketBallScoreBean.class);
        resolveDate();
    }

    private void resolveDate() {
        // The first early return leaves the adapter list untouched; the later ones clear it, so no
        // rows from the previous selection stay on screen.
        if (avgBasketBallScoreBean == null) {
            return;
        }
        // This picks scored or conceded data from the toggle state, since onClick keeps exactly
        // one toggle checked.
        AvgBasketBallScoreBean.GetBean get = null;
        if(getCheck.isChecked()){
            get = avgBasketBallScoreBean.getGet();
        }else{
            get = avgBasketBallScoreBean.getLose();
        }
        if(get == null){
            nodeAdapter.setList(new ArrayList<>());
            return;
        }
        AvgBasketBallScoreBean.Recent5Bean recent5 = null;
        // Any selectType other than 0 uses the recent-10 data.
        if(selectType == 0){
            recent5 = get.getRecent5();
        }else{
            recent5 = get.getRecent10();
        }
        if(recent5 == null){
            nodeAdapter.setList(new ArrayList<>());
            return;
        }
        // The list always has seven entries: a label row, then rounds 1 to 6 in fixed order. Any
        // round the bean lacks is added as a null entry, so the rows keep their positions.
        List<BasketCommonRoundBean>  roundBeanList = new ArrayList<>();
        if(recent5 != null){
            // The label row holds 主/客/总 column titles for both teams and an empty round name, so
            // it renders like a data row acting as a table header.
            BasketCommonRoundBean hearder = new BasketCommonRoundBean();
            BasketCommonRoundBean.HomeBean title1 = new BasketCommonRoundBean.HomeBean();
            title1.setScore_home("主");
            title1.setScore_away("客");
            title1.setScore_full("总");
            hearder.setHome(title1);
            BasketCommonRoundBean.HomeBean title2 = new BasketCommonRoundBean.HomeBean();
            title2.setScore_home("主");
            title2.setScore_away("客");
            title2.setScore_full("总");
            hearder.setAway(title2);
            hearder.setRoundName("");
            roundBeanList.add(hearder);
            // Round names are set on the beans inside the parsed object itself, so calling this
            // again just writes the same labels.
            BasketCommonRoundBean round1 = recent5.getRound1();
            if(round1 !=null) {
                round1.setRoundName("第一节");
            }
            roundBeanList.add(round1);
            BasketCommonRoundBean round2 = recent5.getRound2();
            if(round2 !=null){
                round2.setRoundName("第二节");
            }
            roundBeanList.add(round2);
            BasketCommonRoundBean round3 = recent5.getRound3();
            if(round3 !=null){
                round3.setRoundName("第三节");
            }
            roundBeanList.add(round3);
            BasketCommonRoundBean round4 = recent5.getRound4();
            if(round4 !=null){
                round4.setRoundName("第四节");
            }
            roundBeanList.add(round4);
            BasketCommonRoundBean round5 = recent5.getRound5();
            if(round5 !=null){
                round5.setRoundName("加时");
            }
            roundBeanList.add(round5);
            // Round 5 is overtime and round 6 the full game, so the four quarters come first and
            // the totals row comes last.
            BasketCommonRoundBean round6 = recent5.getRound6();
            if(round6 !=null){
                round6.setRoundName("全场");
            }
            roundBeanList.add(round6);
        }
        nodeAdapter.setList(roundBeanList);
    }

    /**
     * 根据类型获取不同的基本信息
     */
    private AvgBasketBallCompareBean.AvgBasketBaseBean setBaseInfo(int type, AvgBasketBallCompareBean.LstBean lstBean) {
        // Type 0 to 4 picks the score, rebound, assist, block or steal averages from lstBean; any
        // other type returns null.
        AvgBasketBallCompareBean.AvgBasketBaseBean basketBaseBean = null;
        switch (type) {
            case 0:basketBaseBean = lstBean.getScore_avg();break;
            case 1:basketBaseBean = lstBean.getRebound_avg();break;
            case 2:basketBaseBean = lstBean.getAssist_avg();break;
            case 3:basketBaseBean = lstBean.getBlock_avg();break;
            case 4:basketBaseBean = lstBean.getSteal_avg();break;
        }
        return basketBaseBean;
    }

    //切换5场和10场
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any checked id other than rbtn_1 counts as the 10-game option.
        if(checkedId == R.id.rbtn_1){
            selectType = 0;
        }else{
            selectType = 1;
        }
        resolveDate();
    }


    @Override
    public void onClick(View view) {
        // Tapping either toggle flips both, because the toggles do not flip on click by
        // themselves. For example, with scored checked, tapping scored unchecks it and checks
        // conceded, and the rows switch to conceded data.
        if(view == getCheck){
            getCheck.setChecked(!getCheck.isChecked());
            loseCheck.setChecked(!loseCheck.isChecked());
            resolveDate();
        }
        // This mirrors the branch above, so tapping conceded also swaps which toggle is checked
        // before the rows are rebuilt.
        if(view == loseCheck){
            loseCheck.setChecked(!loseCheck.isChecked());
            getCheck.setChecked(!getCheck.isChecked());
            resolveDate();
        }
    }
}
