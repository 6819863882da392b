/*
 * Shows one league's assist ranking as a list with a header row. The league id, season and type
 * come from arguments passed by the previous page. A request through DataRepository returns a JSON
 * array of ranking rows. The rows are converted to beans one by one and replace the adapter's
 * whole list. A pull-to-refresh, or a season-change message received while registered, sends the
 * same request again.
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
import cn.belrotec.score.module.info.adapter.DataLeagueAssistAdapter;
import cn.belrotec.score.module.info.bean.DataLeagueAssistBean;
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

/**
 *联赛管理 助攻榜
 */

public class LeagueAssistFragment extends RBaseFragment<CommonRecycleStatusViewBinding> {
    private int mLeagueType = 0;
    private String mLeagueId="";
    private String mLeaguename="";
    private DataLeagueAssistAdapter nodeAdapter;


    /**
     * One observer instance is handed to both register and unregister, so unregistering removes
     * exactly the receiver that was added.
     */
    private DateUpdate dateUpdate = new DateUpdate();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // DATA_LEAGUE_ID and DATA_LEAGUE_TYPE must be numeric strings; Integer.parseInt throws
        // otherwise, here for the type and at request time for the id.
        mLeagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        mLeaguename = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        String string = getValueFromPrePage("DATA_LEAGUE_TYPE");
        mLeagueType = Integer.parseInt(string);
        // The refresh listener and the adapter are set up before the first request, so the
        // response always has an adapter to fill.
        initRefresh();
        initRecycleView();
        doFootballgetDataLeagueAssist();
    }


    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain,dateUpdate);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain,dateUpdate);
    }



    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballgetDataLeagueAssist();
            }
        });
    }


    /**
     * 初始化recycleview
     */
    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (nodeAdapter==null){
            nodeAdapter = new DataLeagueAssistAdapter();
            // The header is inflated with the RecyclerView as parent only for layout params and
            // not attached; the adapter owns it. It is created together with the adapter, so the
            // header is added only once.
            View headView = getLayoutInflater().inflate(R.layout.item_data_league_assist_head, mBinding.swipeTarget, false);
            nodeAdapter.setHeaderView(headView);
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    /**
     * 请求联赛 助攻榜
     */
    private void doFootballgetDataLeagueAssist() {
        int tid = Integer.parseInt(mLeagueId);
        DataRepository.getInstance().registerFootballDataLeagueRankAssist(tid,mLeaguename, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Each array element is re-serialised and parsed with Gson separately. An empty
                // array gives an empty list, which shows the empty view. Malformed JSON is only
                // logged, and the previous list stays on screen.
                List<DataLeagueAssistBean> nodeLists = new ArrayList();
                try {
                    // 服务器返回数据
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject data = jsonArray.getJSONObject(i);
                        DataLeagueAssistBean dataLeagueAssistBean = GsonUtils.fromJson(data.toString(), DataLeagueAssistBean.class);
                        nodeLists.add(dataLeagueAssistBean);
                    }

                    if ( nodeAdapter!=null){
                        nodeAdapter.setList(nodeLists);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
              // Stops the refresh indicator when the request ends, so a manual pull does not keep
              // spinning.
              mBinding.contentView.finishRefresh();
            }
        },getActivity()));
    }

    /**
     *  赛季改变回调
     */
    private void onDataSeasonChange(Object object) {
        String leaguename = (String) object;
        // The same season is ignored to avoid a duplicate request. The message payload must be a
        // String, or the cast above throws.
        if (mLeaguename.equals(leaguename)) {
            return;
        }
        this.mLeaguename = leaguename;
        doFootballgetDataLeagueAssist();
    }

    private class DateUpdate extends DataUpdateObserver {
        @Override
        public void onDataSeasonChange(Object object) {
            LeagueAssistFragment.this.onDataSeasonChange(object);
        }
    }

}
