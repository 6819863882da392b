/*
 * Shows the away-match standings of one league in a list with a header row and a footer holding
 * the scoring rules; tapping a team opens its team page. renderView builds the list, adapter,
 * header and footer. onDataSetChanged then reads the score bean passed as the page parameter,
 * fills the list from its away scores and writes the rules and a league title into the footer. The
 * bean is kept in a field because the click handler needs its league id, and onDataSetChanged uses
 * the adapter and footer, so it must run after renderView.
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
import cn.belrotec.score.module.info.adapter.DataLeagueScoreAdapter;
import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.main.model.TeamInfoActivity;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class GuestScorePage extends RBasePage implements OnItemChildClickListener {
    private RecyclerView mRecyclerView;
    private DataLeagueScoreAdapter nodeAdapter;
    private View headView;
    private View footView;

    /**
     * Last bean received in onDataSetChanged; null until then, and read again by the click
     * handler.
     */
    private DataLeagueScoreBean dataLeagueScoreBean;

    public GuestScorePage(@NonNull Context context) {
        super(context);
    }

    public GuestScorePage(@NonNull Context context, Object params) {
        super(context, params);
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
        // A new adapter is made on each call, while header and footer views are inflated only the
        // first time.
        nodeAdapter = new DataLeagueScoreAdapter();
        if (headView == null) {
            headView = getLayoutInflater().inflate(R.layout.item_data_league_score_head, mRecyclerView, false);
            nodeAdapter.setHeaderView(headView);
        }
        if (footView == null) {
            footView = getLayoutInflater().inflate(R.layout.item_data_league_score_foot, mRecyclerView, false);
            nodeAdapter.setFooterView(footView);
        }
        mRecyclerView.setAdapter(nodeAdapter);
        // Only this child view id is reported to onItemChildClick.
        nodeAdapter.addChildClickViewIds(R.id.integral_group_text);
        nodeAdapter.setOnItemChildClickListener(this);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    @Override
    public void onDataSetChanged() {
        // With no parameter nothing is changed.
        if (getObjectParame() != null) {
            dataLeagueScoreBean = (DataLeagueScoreBean) getObjectParame();
            nodeAdapter.setList(dataLeagueScoreBean.getScores().getAwayScore());
            // Each footer lookup is null-checked, so a footer layout without that id is simply
            // skipped.
            TextView tv = footView.findViewById(R.id.tv_rules);
            if (tv != null) {
                tv.setText(dataLeagueScoreBean.getRules());
            }
            TextView tvLeagueName = footView.findViewById(R.id.tv_league_name);
            if (tvLeagueName != null) {
                // The title is the league name plus 联赛 when league_type is "1", otherwise 杯赛, then
                // 积分规则; for a name "A" with type "1" this gives "A联赛积分规则".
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

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.integral_group_text) {
            // The row item is cast to BaseScoreBean to read its team id; the context is cast to
            // Activity, so the page must be built with an Activity context.
            DataLeagueScoreBean.ScoresBean.BaseScoreBean baseScoreBean = (DataLeagueScoreBean.ScoresBean.BaseScoreBean) adapter.getItem(position);
            TeamInfoActivity.start(getContext(), (Activity) getContext(), dataLeagueScoreBean.getLeague_id(), baseScoreBean.getTeam_id());
        }
    }
}
