/*
 * Shows a basketball analysis table of how each team's scores fall into point ranges, with a radio
 * group switching between the recent-5 and recent-10 samples. onDataSetChanged parses the JSON
 * string parameter into a DistributionScoreBean. resolveDate then turns the selected sample into a
 * sectioned list: a header entry per team built by getHtmlStr and, when that team's data exists, a
 * column-title row followed by full, home-ground and away-ground rows. setBaseBeanInfo either
 * creates the title row or labels an existing bean in place.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RNewBasePage;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBothSpaceBinding;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.DistributionScoreAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.DistributionScoreBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DistributionScorePage extends RNewBasePage<FenxiZqZbBaseviewBothSpaceBinding> implements RadioGroup.OnCheckedChangeListener {

    private DistributionScoreAdapter nodeAdapter;
    /**
     * Last parsed response, kept so a radio change can rebuild the list without parsing again;
     * while it is null, resolveDate does nothing.
     */
    private DistributionScoreBean distributionScoreBean;
    /**
     * 0 selects getRecent5 and any other value selects getRecent10; it starts at 0 to match the
     * button checked in initRadioGroup.
     */
    private int selectType = 0;

    public DistributionScorePage(Context context) {
        super(context);
    }

    public DistributionScorePage(Context context, Object parame) {
        super(context, parame);
    }

    public DistributionScorePage(Context context, Object parame, FragmentManager fragmentManager) {
        super(context, parame, fragmentManager);
    }

    public DistributionScorePage(Context context, Object parame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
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
        nodeAdapter = new DistributionScoreAdapter();
        mBinding.recyclerView.setAdapter(nodeAdapter);

        View checkBoxView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false);
        nodeAdapter.addHeaderView(checkBoxView, -1);
        initRadioGroup(checkBoxView);
    }

    /**
     * Relabels the first and third buttons as the recent-5 and recent-10 choices. The check comes
     * before the listener is set, so the initial selection does not trigger resolveDate.
     */
    private void initRadioGroup(View view) {
        RadioButton rbtn_1 = view.findViewById(R.id.rbtn_1);
        rbtn_1.setText("近5");
        rbtn_1.setVisibility(View.VISIBLE);
        RadioButton rbtn_3 = view.findViewById(R.id.rbtn_3);
        rbtn_3.setText("近10");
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
        distributionScoreBean = GsonUtils.fromJson(response, DistributionScoreBean.class);
        resolveDate();
    }

    /**
     * Rebuilds the sectioned list for the current selectType; the same Recent5Bean type carries
     * both the recent-5 and the recent-10 sample.
     */
    private void resolveDate() {
        if (distributionScoreBean == null) {
            return;
        }

        DistributionScoreBean.Recent5Bean recent5Bean = null;
        if (selectType == 0) {
            recent5Bean = distributionScoreBean.getRecent5();
        } else {
            recent5Bean = distributionScoreBean.getRecent10();
        }
        // When the selected sample is missing, the list is emptied, so even the team headers
        // disappear.
        if (recent5Bean == null) {
            nodeAdapter.setNewData(new ArrayList<>());
            return;
        }

        List<LiveBattleSectionEntity> list = new ArrayList<>();
        // Each team header is added even when that team's data is null, which leaves the header
        // with no rows beneath it.
        list.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
        if (recent5Bean.getHome() != null) {
            // The title row is a new bean on each call, so the home and away sections never share
            // one instance.
            list.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(0, null)));
            list.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(1, recent5Bean.getHome().getFull())));
            list.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(2, recent5Bean.getHome().getHground())));
            list.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(3, recent5Bean.getHome().getAground())));
        }
        list.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
        if (recent5Bean.getAway() != null) {
            list.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(0, null)));
            list.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(1, recent5Bean.getAway().getFull())));
            list.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(2, recent5Bean.getAway().getHground())));
            list.add(new LiveBattleSectionEntity(false, setBaseBeanInfo(3, recent5Bean.getAway().getAground())));
        }
        // indexHeader is static, so it is shared by every DistributionScoreAdapter; it is reset to
        // 0 before each new list is handed over.
        DistributionScoreAdapter.indexHeader = 0;
        nodeAdapter.setNewData(list);
    }

    // flag 0 builds the column title row; 1-3 label the full, home and away rows
    private DistributionScoreBean.FullBean setBaseBeanInfo(int flag, DistributionScoreBean.FullBean fullBean) {
        // Flag 0 ignores the argument and returns a new bean holding the column titles: match
        // count, score ranges from 80- to 120+, then odd and even. Flags 1 to 3 write the 总, 主 or
        // 客 label into the parsed bean itself, so the label stays on it. A null bean is returned
        // as null.
        if (flag == 0) {
            fullBean = new DistributionScoreBean.FullBean();
            fullBean.setMatch_type("");
            fullBean.setTotal_match("赛");
            fullBean.setScore_80("80-");
            fullBean.setScore_90("81-90");
            fullBean.setScore_100("91-100");
            fullBean.setScore_110("101-110");
            fullBean.setScore_120("111-120");
            fullBean.setScore_120s("120+");
            fullBean.setScore_odd("单");
            fullBean.setScore_even("双");
        } else if (flag == 1) {
            if (fullBean != null) {
                fullBean.setMatch_type("总");
            }
        } else if (flag == 2) {
            if (fullBean != null) {
                fullBean.setMatch_type("主");
            }
        } else if (flag == 3) {
            if (fullBean != null) {
                fullBean.setMatch_type("客");
            }
        }
        return fullBean;
    }

    /**
     * Joins three fields with "##": the name in a font tag, the league name in brackets, and the
     * logo. For example, name A, league L and logo u give <font color="#D46B08">A</font>##[L]##u
     * for the home side.
     */
    private String getHtmlStr(boolean isHomeTeam) {
        String levelName = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String colorValue = MatchLiveTeamInfo.getInstance().getLeague_color();
        if (isHomeTeam) {
            String logo = MatchLiveTeamInfo.getInstance().getHomeLogo();
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s", MatchLiveTeamInfo.getInstance().getHomeName(),
                    levelName, logo);
        }
        String logo = MatchLiveTeamInfo.getInstance().getAwayLogo();
        return String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s", MatchLiveTeamInfo.getInstance().getAwayName(),
                levelName, logo);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // rbtn_1 selects the recent-5 sample, and any other id selects recent-10; the list is
        // rebuilt from the stored bean without parsing again.
        if (checkId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolveDate();
    }

}
