/*
 * Shows the popular football leagues as a vertical list inside a fragment, and opens a league's
 * home screen when a row is tapped. The list is fetched when the view is first set up and again on
 * each pull-to-refresh. The parsed rows are kept in hotDataBeanList and pushed into the reused
 * adapter. A tap also rewrites the browsing history stored through SPUtils under "HISTROYDATA" and
 * sends an update message to the MatchMain receiver.
 */
package cn.belrotec.score.module.info.model.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.DataRecycleViewBinding;
import cn.belrotec.score.module.info.adapter.HotDataAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DataHotFrgment extends RBaseFragment<DataRecycleViewBinding> implements OnItemClickListener {
    /**
     * Created only once and then reused, so building the view again keeps the same click listener
     * and rows.
     */
    private HotDataAdapter hotDataAdapter;
    /**
     * Holds the last rows that parsed in full. It stays null until a response parses, and that
     * null is what makes the first view setup start a fetch.
     */
    List<HotDataBean> hotDataBeanList;

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.data_recycle_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefresh();
        initRecycleView();
    }

    /**
     * A pull just repeats the same request; the indicator is stopped in that request's onEnd
     * callback.
     */
    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                doFootballDataHotLeagueRequest();
            }
        });
    }

    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.swipeTarget.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        if (hotDataAdapter == null) {
            hotDataAdapter = new HotDataAdapter();
            hotDataAdapter.setOnItemClickListener(this);
        }
        mBinding.swipeTarget.setAdapter(hotDataAdapter);
        // Fetches only when nothing has loaded yet. A failed or unparseable response leaves the
        // field null, so the next view setup tries again.
        if (hotDataBeanList == null) {
            doFootballDataHotLeagueRequest();
        }
    }

    private void doFootballDataHotLeagueRequest() {
        DataRepository.getInstance().registerFootballDataHotLeague(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Rows go into a fresh list, so a parse failure part way through leaves the rows
                // already on screen untouched.
                final List<HotDataBean> list = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        String json = array.getJSONObject(i).toString();
                        // Each array element is turned back into a JSON string and parsed by Gson
                        // on its own into a HotDataBean.
                        HotDataBean item = GsonUtils.fromJson(json, HotDataBean.class);
                        list.add(item);
                    }
                    hotDataBeanList = list;
                    if (hotDataAdapter != null) {
                        hotDataAdapter.setList(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the refresh animation for the initial load and for pull-triggered loads
                // alike.
                mBinding.contentView.finishRefresh();
            }
        }, getActivity()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter only holds the HotDataBean rows given to setList, so this cast matches its
        // contents.
        HotDataBean baseBean = (HotDataBean) adapter.getItem(position);
        DataLeagueHomeActivity.start(getActivity(), getActivity(), baseBean);

        // Move the clicked league to the front of the stored history and trim older entries
        ArrayList<HotDataBean> histroyDataList = (ArrayList<HotDataBean>) GsonUtils.fromJson((String) SPUtils.get("HISTROYDATA", ""), new TypeToken<List<HotDataBean>>() {
        }.getType());
        if (histroyDataList == null)
            histroyDataList = new ArrayList<>();
        // On an id match, that entry is removed and the loop stops; otherwise each entry past
        // index 10 is removed, with i stepped back after each removal. Example: 15 stored entries
        // and no match means indices 11 to 14 are removed one by one, leaving 11, and the insert
        // below makes 12. A match at index 3 removes only that entry and trims nothing.
        for (int i = 0; i < histroyDataList.size(); i++) {
            if (histroyDataList.get(i).getId().equals(baseBean.getId())) {
                histroyDataList.remove(i);
                break;
            }
            if (i > 10) {
                histroyDataList.remove(i);
                i--;
            }
        }
        // The clicked league ends up at index 0 whether or not it was already in the history.
        histroyDataList.add(0, baseBean);
        SPUtils.put("HISTROYDATA", GsonUtils.toJson(histroyDataList));
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.DataEvent.UPDATE_DATA_HISTROY;
        // Tells the receiver registered under MatchMain that the stored history has changed.
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }
}
