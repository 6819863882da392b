/*
 * Loads a bundled example JSON and lists one collapsible group for each section the JSON holds, in
 * arrayList's order. A refresh reloads the same file. Tapping a group's arrow builds that
 * section's page on the first tap, putting it inside the row and caching it in mapView; later taps
 * toggle the cached page and the row's spacer and arrow icon. resultObject and mapView are shared
 * between loading and tapping, and every load clears the cache so pages are rebuilt from the new
 * data.
 */
package cn.belrotec.score.module.examples.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentMemberFalseBinding;
import cn.belrotec.score.module.examples.adapter.ExampleGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.falseball.FalseBallProbabilityPage;
import cn.belrotec.score.module.main.model.datail.member.falseball.HistoricalFalseBallPage;
import cn.belrotec.score.utils.FileUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The false-ball warning example: the member page's two sections, filled from a bundled example
 * response instead of the network.
 */
public class FalseFragment extends RBaseFragment<FragmentMemberFalseBinding> implements OnItemChildClickListener {
    /**
     * Built on the first initView only, together with the list's layout manager, background and
     * click wiring.
     */
    private ExampleGroupAdapter liveGroupAdapter = null;

    /**
     * The order matters: index 0 is the probability page, index 1 the history page.
     */
    private List<String> arrayList = Arrays.asList("假球概率预测", "历史假球分析");

    /**
     * Maps each display name to its key in the response, and every name in arrayList needs an
     * entry here. Both loading and tapping look keys up through this map.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put("假球概率预测", "Prediction");
        put("历史假球分析", "History");
    }};

    /**
     * Pages already built, by group name. It is emptied on each load so old pages are not reused
     * for new rows.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    /**
     * The last parsed response. A page is built from its section when that group is first tapped.
     */
    private JSONObject resultObject;

    public static FalseFragment newInstance() {
        return new FalseFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (liveGroupAdapter == null) {
            liveGroupAdapter = new ExampleGroupAdapter();
            mBinding.zhiboList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
        }
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        // The data comes from a local file synchronously, so finishing the refresh right after the
        // reload ends the spinner with the list already set.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballLiveFalseBallRequest();
                mBinding.refreshLayout.finishRefresh();
            }
        });
        doFootballLiveFalseBallRequest();
    }

    /**
     * A JSONException is dropped here. Because parsing throws before anything is cleared,
     * malformed text leaves the current list and pages as they were.
     */
    private void doFootballLiveFalseBallRequest() {
        try {
            // The data is read from a bundled asset file, not from the network.
            resolveData(FileUtils.getJsonFile("example/VipGetWarning.json"));
        } catch (JSONException e) {
        }
    }

    /**
     * Lists one group per section the response holds, in arrayList's order.
     */
    private void resolveData(String responseText) throws JSONException {
        // Empty text, "[]" or "null" returns early and keeps the current list.
        if (TextUtils.isEmpty(responseText) || "[]".equals(responseText) || "null".equals(responseText)) {
            return;
        }
        resultObject = new JSONObject(responseText);
        // The cached pages sit in the old rows' views, so they are dropped before the rows are
        // reset.
        mapView.clear();
        liveGroupAdapter.setList(null);
        // Looping over arrayList instead of the JSON keys fixes the order. A response with only
        // History shows just the history group; one with both keys shows the prediction group
        // first.
        for (String name : arrayList) {
            if (resultObject.has(keyMap.get(name))) {
                liveGroupAdapter.addData(name);
            }
        }
    }

    /**
     * The first tap on a group's arrow builds its page; later taps show or hide it.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the arrow triggers anything; any other child view registered later is ignored.
        if (view.getId() != R.id.item_arrow) {
            return;
        }
        String name = (String) adapter.getItem(position);
        RBasePage rBasePage = mapView.get(name);
        int resId;
        if (rBasePage == null) {
            String dataStr = null;
            try {
                // If reading the section fails, dataStr stays null and the page is built with
                // null.
                dataStr = resultObject.getString(keyMap.get(name));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the name at index 0 gets the probability page; every other name gets the
            // history page.
            if (name.equals(arrayList.get(0))) {
                rBasePage = new FalseBallProbabilityPage(mContext, dataStr);
            } else {
                rBasePage = new HistoricalFalseBallPage(mContext, dataStr);
            }
            // The page is placed inside the tapped row's parentview and cached by name, so the
            // next tap finds it.
            LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
            linearLayout.addView(rBasePage);
            mapView.put(name, rBasePage);
            // A new page starts visible, so the arrow is set to down.
            resId = R.drawable.arrow_down_prodcatelist;
        } else {
            int visibility = rBasePage.getVisibility();
            // The spacer shows while the page is hidden and hides while it is shown.
            adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
            rBasePage.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            // Traced from the first tap: the page is visible, so the next tap shows the spacer,
            // hides the page and sets the up arrow. A tap after that reverses all three.
            resId = visibility == View.VISIBLE ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist;
        }
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_false;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
