/*
 * Shows one league's value ranking as a list with a fixed header row, loaded from the network for
 * one league and season. initView reads the league id, season and type passed from the previous
 * page, sets up pull-to-refresh, builds the list and starts the first request. Later loads come
 * from a pull or from a season-change message on the MatchMain channel. Each reply, a JSON array,
 * is turned into beans that replace the adapter's rows, and the end callback stops the refresh
 * indicator. mLeaguename holds the season in use, so a message naming that same season is ignored.
 */
package cn.belrotec.score.module.info.model.leaguefragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding;
import cn.belrotec.score.module.info.adapter.DataLeagueValueRankAdapter;
import cn.belrotec.score.module.info.bean.DataLeagueRankValueBean;
import cn.belrotec.score.module.info.observer.DataUpdateObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LeagueValueRankFragment extends RBaseFragment<CommonRecycleStatusViewBinding> {

    private int mLeagueType = 0;

    /**
     * League id kept as text; it is parsed to int on every request, so it must hold a decimal
     * integer string.
     */
    private String mLeagueId = "";
    /**
     * Season sent with each request and compared against incoming season-change messages.
     */
    private String mLeaguename = "";

    private DataLeagueValueRankAdapter nodeAdapter;

    /**
     * One receiver instance, used by both the register and the unregister call on the same message
     * id.
     */
    private DateUpdate dateUpdate = new DateUpdate();

    /**
     * Forwards season-change notifications from the message center to the fragment's own handler.
     */
    private class DateUpdate extends DataUpdateObserver {
        @Override
        public void onDataSeasonChange(Object o) {
            LeagueValueRankFragment.this.onDataSeasonChange(o);
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Keys must match what the opening page passed in; the type value goes through
        // Integer.parseInt, which throws NumberFormatException if it is not an integer string.
        mLeagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        mLeaguename = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        mLeagueType = Integer.parseInt(getValueFromPrePage("DATA_LEAGUE_TYPE"));
        initRefresh();
        initRecycleView();
        // First load happens here; every later load comes from pull-to-refresh or a season change.
        doFootballgetDataLeagueValue();
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballgetDataLeagueValue();
            }
        });
    }

    private void initRecycleView() {
        //声明一个LinearLayoutManager
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter and header are created only once, so rebuilding the view reuses them instead of
        // adding a second header.
        if (nodeAdapter == null) {
            nodeAdapter = new DataLeagueValueRankAdapter();
            // Inflating with the list as parent and attachToRoot false gives the header the list's
            // layout params without attaching it.
            View headView = getLayoutInflater().inflate(R.layout.item_data_league_value_head, mBinding.swipeTarget, false);
            nodeAdapter.setHeaderView(headView);
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * 获取联赛价值排名
     */
    private void doFootballgetDataLeagueValue() {
        int leaguid = Integer.parseInt(mLeagueId);
        DataRepository.getInstance().registerFootballDataLeagueRankValue(leaguid, mLeaguename, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A fresh list for each reply; setList replaces the rows rather than appending, so
                // a refresh never duplicates entries.
                List list = new ArrayList();
                try {
                    // Each array element is serialized back to text and parsed by Gson into a
                    // bean; if any JSON step throws, the trace is printed and the rows shown
                    // before stay unchanged.
                    JSONArray jsonObject = new JSONArray(result);
                    for (int i = 0; i < jsonObject.length(); i++) {
                        DataLeagueRankValueBean bean = GsonUtils.fromJson(jsonObject.getJSONObject(i).toString(), DataLeagueRankValueBean.class);
                        list.add(bean);
                    }
                    if (nodeAdapter != null) {
                        nodeAdapter.setList(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation; the first load and season reloads go
                // through this same callback.
                mBinding.contentView.finishRefresh();
            }

        }, getActivity()));
    }

    /**
     * The payload is cast to String as the new season; an equal season returns early to skip a
     * repeated request, otherwise it is stored first so the request below uses it.
     */
    private void onDataSeasonChange(Object o) {
        String curseson = (String) o;
        if (mLeaguename.equals(curseson)) {
            return;
        }
        mLeaguename = curseson;
        doFootballgetDataLeagueValue();
    }
}
