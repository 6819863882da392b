/*
 * Shows three collapsible analysis sections built from a JSON file bundled with the app, behind a
 * membership gate. Loading reads the file, picks which section titles to show, and then a Handler
 * adds one row and its content page every 10 ms, ending with a footer. Pages are cached in mapView
 * by title, so the arrow in each row builds a page the first time and only toggles it afterwards.
 * onRequestMemberInfo decides whether the list or the pay/login panel is visible, and that panel's
 * button opens either login or the membership screen.
 */
package cn.belrotec.score.module.examples.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.adapter.ExampleGroupAdapter;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteExponentPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscreteFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener,View.OnClickListener {
    /**
     * Created once and kept across later initView calls, because initView only builds it while it
     * is still null.
     */
    private ExampleGroupAdapter liveGroupAdapter = null;

    /**
     * Parsed copy of the last non-empty response; the arrow click handler reads each section's
     * data from it by the key in keyMap.
     */
    private JSONObject resultObject;

    public static RBaseFragment newInstance() {
        return new DiscreteFragment();
    }

    /**
     * Section titles in display order; the code compares titles against these entries to choose
     * which page class to build.
     */
    private List<String> arrayList = Arrays.asList("离散指数", "趋势动向", "离散分析");

    /**
     * Only the first two titles have a key here. For the third title, keyMap.get returns null, and
     * if the JSONObject lookup throws, the page is built with null data.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put("离散指数", "hundredAvg");
        put("趋势动向", "betFa");
    }};

    /**
     * Title to built page. A page is created at most once per title and then reused, either to
     * refresh its data or to flip its visibility.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new ExampleGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            //设置列表布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // The drag callbacks only log. The list read at drag end is not used, so a reorder
            // changes nothing else in this fragment.
            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    List<String> datas = liveGroupAdapter.getData();
                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view starts hidden, and only onRequestMemberInfo shows it, when the gate
            // is open.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);

        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        // The pay/login panel starts hidden until onRequestMemberInfo decides to show it.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();

        // Data loads on every initView, so a recreated view is filled again even though the
        // adapter was reused.
        doFootballLiveForecastRequest();

    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballLiveForecastRequest();
                // The load is a synchronous file read, so the refresh indicator can be finished
                // right after it returns.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Cleared by onRequestMemberInfo when the guide flag is false; after that onRepeatVisible no
     * longer reloads.
     */
    private boolean bRequest = true;

    private String companyId = "";

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.item_arrow) {
            // The clicked row is identified by its title text, which is also the key into mapView
            // and keyMap.
            TextView textView = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String name = (String)textView.getText();
            RBasePage rBasePage = mapView.get(name);
            // First click on this row: build the page and attach it under the row's parentview
            // container.
            if(rBasePage == null){
                // 取不到对应数据时以空数据创建页面
                String dataStr = null;
                try {
                    dataStr = resultObject.getString(keyMap.get(name));
                } catch (JSONException e) {
                    // On a failed lookup dataStr stays null, and the finally block still builds
                    // and caches the page, so the row is never left empty.
                    e.printStackTrace();
                }finally {
                    if(name.equals(arrayList.get(0))) {
                        DiscreteExponentPage discreteExponentPage = new DiscreteExponentPage(mContext, dataStr);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(discreteExponentPage);
                        mapView.put(name,discreteExponentPage);
                    }else if(name.equals(arrayList.get(1))){
                        TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, dataStr);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(trendDiscretePage);
                        mapView.put(name,trendDiscretePage);
                    }else if(name.equals(arrayList.get(2))){
                        DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, dataStr);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(discreteAnalysisPage);
                        mapView.put(name,discreteAnalysisPage);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            }else{
                int visibility = rBasePage.getVisibility();
                // The spacer takes the page's old visibility, so it appears when the page
                // collapses and disappears when it expands.
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                int resid = 0;
                if (visibility == View.VISIBLE) {
                    resid = View.GONE;

                } else {
                    resid = View.VISIBLE;
                }
                rBasePage.setVisibility(resid);
                int autoShowTag1111 = resid;
                int width = R.drawable.arrow_down_prodcatelist;;
                // Down arrow when the page is now visible, up arrow when it is now hidden. For
                // example, a visible page becomes GONE and gets the up arrow.
                if (autoShowTag1111 != View.VISIBLE) width = R.drawable.arrow_up_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, width, 0);
            }
        }
    }

    /**
     * Unlike the click handler, this passes the whole response text to a new page, and it
     * refreshes an already cached page through setObjectParame instead of building it again.
     */
    private void onCreteView(String name,String dataStr,int position){
        RBasePage rBasePage = mapView.get(name);
        if (rBasePage == null) {
            try {
                if(name.equals(arrayList.get(0))) {
                    DiscreteExponentPage discreteExponentPage = new DiscreteExponentPage(mContext, dataStr);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(discreteExponentPage);
                    mapView.put(name,discreteExponentPage);
                }else if(name.equals(arrayList.get(1))){
                    TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, dataStr);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(trendDiscretePage);
                    mapView.put(name,trendDiscretePage);
                }else if(name.equals(arrayList.get(2))){
                    DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, dataStr);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(discreteAnalysisPage);
                    mapView.put(name,discreteAnalysisPage);
                }
                ((TextView)(liveGroupAdapter.getViewByPosition(position, R.id.item_arrow))).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("-----------dddddddd-------", e.toString());
            }
        } else {
            rBasePage.setObjectParame(dataStr);
        }
    }
    /**
     * Created on the thread that builds the fragment, which is the UI thread, so every posted step
     * can touch views.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Each step runs as a later message, after the row added in the step before has had a chance
     * to be bound, because getViewByPosition needs a bound row. With three tabs: step 0 builds
     * page 0 and adds row 1, step 1 builds page 1 and adds row 2, and step 2 builds page 2 and
     * sets the footer.
     */
    private void delayAutoDismiss(List<String> tabs,int size,String dataStr) {
        dismissHandle.postDelayed(new Runnable() {
            // Lives in the Runnable itself, so reposting this same instance moves on through the
            // tabs.
            int index = 0;

            @Override
            public void run() {
                String name = tabs.get(index);
                onCreteView(name,dataStr,index);
                index++;
                if (index < size) {
                    liveGroupAdapter.addData(tabs.get(index));
                    dismissHandle.postDelayed(this, 10);
                } else {
                    int foot_view_id = R.layout.layout_live_zq_lsfx_bottom;
                    // The footer is set only after the last section, so it stays at the bottom of
                    // the list.
                    View footView = getLayoutInflater().inflate(foot_view_id, mBinding.zhiboList, false);
                    liveGroupAdapter.setFooterView(footView);
                }
            }
        }, 10);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Zero makes the fragment report no child container id.
        return 0;
    }

    /**
     * The data comes from a bundled example file, not from the network. A JSONException is
     * ignored, so on bad data the list is left as it was.
     */
    private void doFootballLiveForecastRequest() {
        try {
            String json = FileUtils.getJsonFile("example/discreteAnalysisIndex.json");
            resolveData(json);
        } catch (JSONException e) {

        }

    }

    private void resolveData(String responseText) throws JSONException {
        // An empty, "[]" or "null" response runs the gate check with dotag 1 and leaves the list
        // untouched.
        if (TextUtils.isEmpty(responseText) || "[]".equals(responseText) || "null".equals(responseText)) {
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
            return;
        }
        // With data present, the list is shown and the gate is skipped.
        onRequestMemberInfo(2);
        flags = 3;
        updateCollapsingToolbarLayoutFlag();
        // Clears the rows and detaches the cached pages before rebuilding, so a reload does not
        // add the same sections twice.
        liveGroupAdapter.setList(null);
        RBasePage.detachAll(mapView);
        final DiscretaModelBean discretaModelBean = GsonUtils.fromJson(responseText, DiscretaModelBean.class);
        List<String> tabs = new ArrayList<String>(arrayList);
        final List<String> list = new ArrayList<>();
        final JSONObject jsonObject =  new JSONObject(responseText);
        for (int i = 0; i < tabs.size(); i++) {
            String name = tabs.get(i);
            // The first two titles are always kept. "离散分析" is kept only if the JSON has a
            // "predict" key, so the list holds two or three titles.
            int noviewType = (name.equals("离散分析")) ? 1 : -1;
            if (noviewType == 1) {
                if (jsonObject.has("predict")
                        ) {
                    list.add(name);
                    continue;
                }
            } else {
                list.add(name);
            }

        }
        // list always has at least two entries, so index 0 exists. After setList(null) cleared the
        // data, this title is added as row 0 before the timed loop looks it up.
        String groupTitle = list.get(0);
        if (!liveGroupAdapter.getData().contains(groupTitle)) {
            liveGroupAdapter.addData(groupTitle);
        }
        // Stored before the loop starts, so arrow clicks during the build already read the new
        // data.
        resultObject = jsonObject;
        delayAutoDismiss(list, list.size(),responseText);

    }


    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Reloads each time the fragment is shown again, until bRequest has been cleared.
        if (bRequest) {
            doFootballLiveForecastRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View view) {
        // Only the panel button is handled. A missing user or an empty phone number counts as not
        // logged in and opens login.
        if (view == mBinding.lyEmpty.tvPayMember) {
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            // 若未登录，则进入登录界面
            if (userInfoDataBean == null
                    || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            UserMemberActivity.start(getContainerActivity(), getContainerActivity());
        }
    }

    /**
     * dotag 0 or 1 runs the gate check, and any other value (resolveData passes 2) shows the list
     * and hides the panel.
     */
    public void onRequestMemberInfo(int dotag) {
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        boolean isVip = false;
        if (dotag == 1 || dotag == 0) {
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            // Despite its name, isVip is true when the gate should block: no user, or is_vip equal
            // to 0.
            isVip = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            if (isVip) {
                String matchStateStr = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(matchStateStr)) {
                    int matchState = Integer.parseInt(matchStateStr);
                    // A negative match_state lifts the gate for a non-member. For example, "-1"
                    // sets isVip to false and shows the list.
                    if (matchState < 0) {
                        isVip = false;
                    }
                }
            }
            // 未充值
            mBinding.refreshLayout.setVisibility(isVip ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(isVip ? View.VISIBLE : View.GONE);
            // Users with is_use_free equal to 1 get the upgrade label, and everyone else,
            // including a null user, gets the free trial label.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1 ?
                    "升级会员" : "免费试用");
            if (!isVip) {
                // Gate open but no rows yet, so the adapter's empty view is shown.
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }else {
                // When blocked, flags becomes 3 for dotag 0 and 2 for dotag 1, and is then passed
                // on through updateCollapsingToolbarLayoutFlag.
                flags = dotag == 0 ? 3 : 2;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            // 已充值
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }
    /**
     * Empty here, so the calls to it from this fragment have no effect of their own.
     */
    public void updateCollapsingToolbarLayoutFlag() {
    }


}
