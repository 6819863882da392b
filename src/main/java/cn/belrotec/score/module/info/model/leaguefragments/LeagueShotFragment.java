/*
 * Shows a league's shot ranking as a RecyclerView list with a fixed header row. The list is loaded
 * from the league id and season passed by the previous page. A new load starts on initView, on
 * pull-to-refresh and on a MatchMain message carrying a different season value. Each load replaces
 * the whole list with the parsed response.
 */
package cn.belrotec.score.module.info.model.leaguefragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding;
import cn.belrotec.score.module.info.adapter.DataLeagueShotAdapter;
import cn.belrotec.score.module.info.bean.DataLeagueShotBean;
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
import org.json.JSONObject;

public class LeagueShotFragment extends RBaseFragment<CommonRecycleStatusViewBinding> {

    private int mLeagueType = 0;
    private DataLeagueShotAdapter nodeAdapter;


    private String mLeagueId = "";
    private String mLeaguename = "";


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.common_recycle_status_view;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The league id is parsed as an int on every fetch, so it must be numeric; the season
        // string is sent with each request.
        mLeagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        mLeaguename = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        mLeagueType = Integer.parseInt(getValueFromPrePage("DATA_LEAGUE_TYPE"));
        initRefresh();
        initRecycleView();
        doFootballgetDataLeagueShot();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballgetDataLeagueShot();
            }
        });
    }

    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter and header are created only once, so a repeated call keeps the same header
        // instead of adding another.
        if (nodeAdapter == null) {
            nodeAdapter = new DataLeagueShotAdapter();
            View headView = getLayoutInflater().inflate(R.layout.item_data_league_shot_head, mBinding.swipeTarget, false);
            nodeAdapter.setHeaderView(headView);
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    private void doFootballgetDataLeagueShot() {
        // Throws NumberFormatException if the league id passed from the previous page is not
        // numeric.
        int league_id = Integer.parseInt(mLeagueId);
        DataRepository.getInstance().registerFootballDataLeagueRankShoot(league_id, mLeaguename, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The response must be a JSON array, and each element is turned into a
                // DataLeagueShotBean through Gson from its string form.
                List<DataLeagueShotBean> dataLeagueVsBeanList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        DataLeagueShotBean detailBean = GsonUtils.fromJson(object.toString(), DataLeagueShotBean.class);
                        dataLeagueVsBeanList.add(detailBean);
                    }
                    // The list is replaced only after the whole array has been parsed. If any
                    // element fails, the exception skips this step and the old list remains.
                    if (nodeAdapter != null) {
                        nodeAdapter.setList(dataLeagueVsBeanList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh spinner when the request ends.
                mBinding.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, getActivity()));
    }


    private class DateUpdate extends DataUpdateObserver {
        @Override
        public void onDataSeasonChange(Object object) {
            LeagueShotFragment.this.onDataSeasonChange(object);
        }
    }

    private void onDataSeasonChange(Object object) {
        String league_id = (String) object;
        // The payload is compared with the stored season value and ignored if unchanged; otherwise
        // it is stored and the list is reloaded.
        if (mLeaguename.equals(league_id)) {
            return;
        }
        mLeaguename = league_id;
        doFootballgetDataLeagueShot();
    }

    /**
     * Built with the fragment instance, so it exists before registerMessageReceiver hands it to
     * the message center.
     */
    private DateUpdate dateUpdate = new DateUpdate();
}
