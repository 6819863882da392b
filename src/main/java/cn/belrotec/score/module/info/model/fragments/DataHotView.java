/*
 * Shows the popular football leagues as a six-column grid in a page view, capped at the first
 * twelve entries. Pull-to-refresh is turned off, so data is fetched when the grid is first set up.
 * As rows are parsed, short names found in the leagueName table are swapped for its shorter
 * labels. Tapping a league opens its home screen, moves it to the front of the history stored
 * under "HISTROYDATA" through SPUtils, and posts an update message to MatchMain.
 */
package cn.belrotec.score.module.info.model.fragments;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.info.adapter.HotDataAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DataHotView extends RBasePage implements OnItemClickListener {
    private RecyclerView swipeTarget;
    private RefreshLayout contentView;
    private HotDataAdapter hotDataAdapter;
    List<HotDataBean> hotDataBeanList;
    /**
     * Maps a short name as delivered in the response to the label shown in the grid. It is filled
     * in initData and read for every parsed row, so it must be set before a response arrives.
     */
    private HashMap<String, String> leagueName;

    public DataHotView(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        // Shorter display names for some leagues
        leagueName = new HashMap<>();
        leagueName.put("欧冠杯","欧冠");
        leagueName.put("欧罗巴杯","欧联");
        leagueName.put("日职联","日职");
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.data_recycle_view);
    }

    @Override
    protected void renderView() {
        initRefresh();
        initRecycleView();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void initRefresh() {
        // Views are looked up by id in the page's content rather than through a binding, so these
        // ids must exist in data_recycle_view.
        contentView = (RefreshLayout) findViewById(R.id.content_view);
        contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                doFootballDataHotLeagueRequest();
            }
        });
        // Refresh gestures are disabled, so the listener above does not fire from a pull.
        // contentView is still needed for finishRefresh in onEnd.
        contentView.setEnableRefresh(false);
    }

    private void initRecycleView() {
        swipeTarget = (RecyclerView) findViewById(R.id.swipe_target);
        swipeTarget.setLayoutManager(new GridLayoutManager(getContext(),6));
        swipeTarget.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        // 7dp is converted to pixels for the screen density and applied to the left and right
        // edges only.
        int padding = ScreenUtils.dip2px(getContext(), 7);
        swipeTarget.setPadding(padding,0,padding,0);
        if (hotDataAdapter == null) {
            hotDataAdapter = new HotDataAdapter();
            hotDataAdapter.setOnItemClickListener(this);
        }
        swipeTarget.setAdapter(hotDataAdapter);
        // Fetches once. hotDataBeanList is assigned only after a full parse, so a failed load is
        // retried the next time this setup runs.
        if (hotDataBeanList == null) {
            doFootballDataHotLeagueRequest();
        }
    }

    private void doFootballDataHotLeagueRequest() {
        DataRepository.getInstance().registerFootballDataHotLeague(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                final List<HotDataBean> list = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    // Stops after the first 12 array elements even when more arrive; a shorter
                    // array is read in full.
                    for (int i = 0; i < array.length() && i < 12; i++) {
                        String json = array.getJSONObject(i).toString();
                        HotDataBean item = GsonUtils.fromJson(json, HotDataBean.class);
                        // When the delivered short name is a key in the table, the mapped label
                        // replaces it. With no match, HashMap returns null, TextUtils.isEmpty is
                        // true, and the delivered name is kept.
                        String cn_short = leagueName.get(item.getName_cn_short());
                        if (!TextUtils.isEmpty(cn_short)){
                            item.setName_cn_short(cn_short);
                        }
                        list.add(item);
                    }

                    // Reached only when every element parsed. A JSONException skips both this and
                    // the adapter update, so the old grid stays.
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
                // Ends any running refresh animation once the request finishes.
                contentView.finishRefresh();
            }
        }, getContext()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        HotDataBean baseBean = (HotDataBean) adapter.getItem(position);
        // The cast requires this page to have been built with an Activity context; any other
        // Context throws ClassCastException here.
        DataLeagueHomeActivity.start(getContext(), (Activity) getContext(), baseBean);

        // Move the clicked league to the front of the stored history and trim older entries
        ArrayList<HotDataBean> histroyDataList = (ArrayList<HotDataBean>) GsonUtils.fromJson((String) SPUtils.get("HISTROYDATA", ""), new TypeToken<List<HotDataBean>>() {
        }.getType());
        if (histroyDataList == null)
            histroyDataList = new ArrayList<>();
        // Example: 13 stored entries and no matching id. At i = 11 that entry is removed, i steps
        // back, and the entry that shifted into index 11 is removed too, leaving 11 before the
        // insert. A match at an earlier index removes only that duplicate and ends the loop.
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
        histroyDataList.add(0, baseBean);
        SPUtils.put("HISTROYDATA", GsonUtils.toJson(histroyDataList));
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.DataEvent.UPDATE_DATA_HISTROY;
        // Sends UPDATE_DATA_HISTROY to the MatchMain receiver so it can react to the changed
        // history.
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }
}
