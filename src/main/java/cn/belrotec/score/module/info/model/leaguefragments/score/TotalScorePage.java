/*
 * Shows one league's overall standings, with rows grouped by a color code, a section header at the
 * start of each group, and team taps opening the team page. onDataSetChanged reads the score bean
 * from the page parameter, runs its total scores through getEntity and writes the rules and league
 * title into the footer. getEntity looks up each row's code in the bean's color table through
 * getScoreColor, sets each row's background and divider colors, and inserts a header where the
 * code changes. If no row has a code, it switches to alternating row colors instead. The stored
 * bean feeds both the color lookup and the click handler.
 */
package cn.belrotec.score.module.info.model.leaguefragments.score;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.info.adapter.DataLeagueTotalScoreAdapter;
import cn.belrotec.score.module.info.adapter.TotalScoreBean;
import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.main.model.TeamInfoActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentEuropeoddsBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class TotalScorePage extends RBasePage implements OnItemChildClickListener {
    private RecyclerView mRecyclerView;
    private DataLeagueTotalScoreAdapter nodeAdapter;
    private View headView;
    private View footView;

    /**
     * Must be set before getEntity runs, since getScoreColor searches its color table.
     */
    private DataLeagueScoreBean dataLeagueScoreBean;
    private List<ExponentEuropeoddsBean.ListBean> arrayList;

    public TotalScorePage(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void renderView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setBackgroundResource(R.color.bottom_main_tab_bg);
        nodeAdapter = new DataLeagueTotalScoreAdapter();
        if (headView == null) {
            headView = getLayoutInflater().inflate(R.layout.item_data_league_score_head, mRecyclerView, false);
            nodeAdapter.setHeaderView(headView);
        }
        if (footView == null) {
            footView = getLayoutInflater().inflate(R.layout.item_data_league_score_foot, mRecyclerView, false);
            nodeAdapter.setFooterView(footView);
        }
        mRecyclerView.setAdapter(nodeAdapter);
        nodeAdapter.addChildClickViewIds(R.id.integral_group_text);
        nodeAdapter.setOnItemChildClickListener(this);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    @Override
    public void onDataSetChanged() {
        if (getObjectParame() != null) {
            dataLeagueScoreBean = (DataLeagueScoreBean) getObjectParame();

            // Rows are wrapped as section entities rather than plain beans, which is why this page
            // uses its own adapter type.
            nodeAdapter.setList(getEntity(dataLeagueScoreBean.getScores().getTotalScore()));
            TextView tv = footView.findViewById(R.id.tv_rules);
            if (tv != null) {
                tv.setText(dataLeagueScoreBean.getRules());
            }
            TextView tvLeagueName = footView.findViewById(R.id.tv_league_name);
            if (tvLeagueName != null) {
                String leaguname = MatchinfoUtils.getInstance().getLeagueName(dataLeagueScoreBean.getLeague_id());
                if ("1".equals(dataLeagueScoreBean.getLeague_type())) {
                    leaguname = leaguname + "联赛";
                } else {
                    leaguname = leaguname + "杯赛";
                }
                leaguname += "积分规则";
                tvLeagueName.setText(leaguname);
            }
        }
    }

    /**
     * 按颜色分组生成列表项；全部无分组颜色时改为隔行换色
     */
    private List getEntity(List<TotalScoreBean> scoreBeans) {
        // Output mixes header entities (true, wrapping a color bean) and row entities (false,
        // wrapping a score bean) in display order.
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        // Code of the last header added, "-1" meaning none yet; rows coded "-1" do not reset it,
        // so codes "1","-1","1" produce only one header.
        String colornum = "-1";
        int count = 0;
        for (int i = 0; i < scoreBeans.size(); i++) {
            TotalScoreBean bean = scoreBeans.get(i);
            // Default background and divider, kept for rows that belong to no color group.
            int bgColor = getResources().getColor(R.color.bottom_main_tab_bg);
            int funcBgColor = getResources().getColor(R.color.fragment_data_league_score_item_bg_color);
            // "-1" marks a row outside any color group.
            if (!"-1".equals(bean.getColor_num())) {
                DataLeagueScoreBean.ScoresColorBean scoresColorBean = getScoreColor(bean.getColor_num());
                // A header is added only when the code differs from the last header's; codes
                // "1","1","2" give header, row, row, header, row, five entries in all.
                if (scoresColorBean != null && !colornum.equals(bean.getColor_num())) {
                    // Writes back into the shared color bean: its hex color is replaced by the
                    // value passed through changeAlpha with 64, and the row background below is
                    // derived from that replaced value.
                    scoresColorBean.setColor(ColorUtils.int2Hex(ColorUtils.changeAlpha(ColorUtils.HextoColor(scoresColorBean.getColor()), 64)));
                    list.add(new LiveBattleSectionEntity(true, scoresColorBean));
                    colornum = bean.getColor_num();
                }
                if (scoresColorBean != null) {
                    // Row background is the group color passed through changeAlpha with 31; when
                    // the code has no table entry the default background stays, but the divider
                    // still switches below.
                    bgColor = ColorUtils.changeAlpha(ColorUtils.HextoColor(scoresColorBean.getColor()), 31);
                }
                funcBgColor = getResources().getColor(R.color.fragment_data_league_total_score_item_divider_color);
            } else {
                // Counts ungrouped rows so the check after the loop can tell whether none was
                // grouped.
                count++;
            }
            bean.setColor(bgColor);
            bean.setDivider_color(funcBgColor);
            list.add(new LiveBattleSectionEntity(false, bean));
        }
        // True when every code is "-1", and also for an empty list, where both loops do nothing
        // and an empty list is returned.
        if (count == scoreBeans.size()) {
            // Recolors the same bean objects wrapped in the first pass: even indexes get the base
            // background, odd ones the alternate color, with the divider matching, so rows 0, 1, 2
            // become base, alternate, base.
            for (int i = 0; i < scoreBeans.size(); i++) {
                TotalScoreBean bean = scoreBeans.get(i);
                int color;
                int dividerColor;
                if (i % 2 == 0) {
                    color = getResources().getColor(R.color.bottom_main_tab_bg);
                    dividerColor = getResources().getColor(R.color.bottom_main_tab_bg);
                } else {
                    color = getResources().getColor(R.color.fragment_data_league_common_item_bg_color);
                    dividerColor = getResources().getColor(R.color.fragment_data_league_common_item_bg_color);
                }
                bean.setColor(color);
                bean.setDivider_color(dividerColor);
            }
        }
        return list;
    }

    /**
     * Linear search in which the first entry with an equal code wins; returns null when no bean is
     * stored or no code matches.
     */
    private DataLeagueScoreBean.ScoresColorBean getScoreColor(String colornum) {
        if (dataLeagueScoreBean == null) {
            return null;
        }
        for (int i = 0; i < dataLeagueScoreBean.getScores_color().size(); i++) {
            DataLeagueScoreBean.ScoresColorBean bean = dataLeagueScoreBean.getScores_color().get(i);
            if (colornum.equals(bean.getColor_num())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.integral_group_text) {
            // Items are section entities, so the row bean is taken out with getObject before its
            // team id is read; the Activity cast needs an Activity context.
            LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
            TotalScoreBean baseScoreBean = (TotalScoreBean) liveBattleSectionEntity.getObject();
            TeamInfoActivity.start(getContext(), (Activity) getContext(), dataLeagueScoreBean.getLeague_id(), baseScoreBean.getTeam_id());
        }
    }

}
