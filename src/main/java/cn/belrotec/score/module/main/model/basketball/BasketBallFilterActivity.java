/*
 * Builds the basketball league filter screen. allData groups the incoming matches by league into
 * one list per tab (all, super leagues, a lottery-flag list and two single-league lists) and
 * restores the last saved selection. The tab listener then swaps between a lettered grid with a
 * side bar for tab 0 and a plain three-column grid for the other tabs. Check boxes flip the
 * selection flag on the FilterLeagueData entries, and each change recounts the selected matches.
 * The OK button's work depends on the "filterfrome" type: it saves the tab and league ids to
 * SPUtils or CacheManager, pushes id lists into the shared DataBasketBallMatchList, posts on the
 * "filterTab" bus and finishes, while a popup edits two extra option lists and a first-run guide
 * walks through it.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.CacheManager;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityFilterBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.adapter.MatchFilterAdapter;
import cn.belrotec.score.module.main.adapter.MatchFilterAllAdapter;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ListUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.FilterPopupWindow;
import cn.belrotec.score.view.SideBar;
import cn.belrotec.score.widget.TabLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.utils.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

// 赛事筛选页面
public class BasketBallFilterActivity extends RBaseActivity<ActivityFilterBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener {

    /**
     * Tab labels; each label's index is the position passed to getTabByList, getKeyList and
     * setKeyList, so reordering this list changes which list and which preference key each tab
     * uses.
     */
    List<String> stringList = Arrays.asList("完整", "一级", "竞争", "CBA", "NBA");
    /**
     * Index of the tab now shown; set in onUpdataView and read by the buttons, the checkbox
     * handler and doRequestSetting, which also sends it as the "choose" value.
     */
    private int tabNumSelect = 0;
    Map<String, Object> datas;
    /**
     * Hard-coded JSON that initData parses into the datas map; the side bar letters and the
     * all-tab grid are built from allMap, not from this string.
     */
    public String data = "{\"datas\":{\"★\":[{\"id\":\"20501\",\"name\":\"广州市\"},{\"id\":\"21502\",\"name\":\"北京市\"},{\"id\":\"21619\",\"name\":\"上海市\"},{\"id\":\"21630\",\"name\":\"重庆市\"}],\"A\":[{\"id\":\"21012\",\"name\":\"安阳市\",\"select\":\"true\"},{\"id\":\"21308\",\"name\":\"安庆市\"},{\"id\":\"21623\",\"name\":\"阿坝\"},{\"id\":\"21803\",\"name\":\"鞍山市\"},{\"id\":\"21913\",\"name\":\"阿拉善盟\"},{\"id\":\"22013\",\"name\":\"安康市\"},{\"id\":\"22304\",\"name\":\"安顺市\"},{\"id\":\"22907\",\"name\":\"阿勒泰\"},{\"id\":\"22911\",\"name\":\"阿克苏\"},{\"id\":\"23002\",\"name\":\"阿里地区\"}],\"B\":[{\"id\":\"20311\",\"name\":\"宝山区\"},{\"id\":\"20833\",\"name\":\"滨州市\"},{\"id\":\"20909\",\"name\":\"保定市\"},{\"id\":\"21305\",\"name\":\"蚌埠市\"},{\"id\":\"21616\",\"name\":\"巴中市\"},{\"id\":\"21812\",\"name\":\"本溪市\"},{\"id\":\"21903\",\"name\":\"包头市\"},{\"id\":\"21916\",\"name\":\"巴彦淖尔\"},{\"id\":\"22004\",\"name\":\"宝鸡市\"},{\"id\":\"22105\",\"name\":\"保山市\"},{\"id\":\"22204\",\"name\":\"北海市\"},{\"id\":\"22212\",\"name\":\"百色市\"},{\"id\":\"22308\",\"name\":\"毕节地区\"},{\"id\":\"22507\",\"name\":\"白山市\"},{\"id\":\"22513\",\"name\":\"白城市\"},{\"id\":\"22607\",\"name\":\"白银市\"},{\"id\":\"22710\",\"name\":\"白沙\"},{\"id\":\"22714\",\"name\":\"保亭\"},{\"id\":\"22909\",\"name\":\"博尔塔拉\"},{\"id\":\"22910\",\"name\":\"巴音郭楞\"}],\"C\":[{\"id\":\"10400\",\"name\":\"重庆市\"},{\"id\":\"20103\",\"name\":\"崇文区\"},{\"id\":\"20105\",\"name\":\"朝阳区\"},{\"id\":\"20113\",\"name\":\"昌平区\"},{\"id\":\"20304\",\"name\":\"长宁区\"},{\"id\":\"20319\",\"name\":\"崇明县\"},{\"id\":\"20513\",\"name\":\"潮州市\"},{\"id\":\"20613\",\"name\":\"常州市\"},{\"id\":\"20905\",\"name\":\"承德市\"},{\"id\":\"20914\",\"name\":\"沧州市\"},{\"id\":\"21201\",\"name\":\"长沙市\"},{\"id\":\"21210\",\"name\":\"常德市\"},{\"id\":\"21213\",\"name\":\"郴州市\"},{\"id\":\"21309\",\"name\":\"池州市\"},{\"id\":\"21316\",\"name\":\"滁州市\"},{\"id\":\"21601\",\"name\":\"成都市\"},{\"id\":\"21706\",\"name\":\"长治市\"},{\"id\":\"21816\",\"name\":\"朝阳市\"},{\"id\":\"21904\",\"name\":\"赤峰市\"},{\"id\":\"22110\",\"name\":\"楚雄\"},{\"id\":\"22215\",\"name\":\"崇左市\"},{\"id\":\"22501\",\"name\":\"长春市\"},{\"id\":\"22708\",\"name\":\"澄迈县\"},{\"id\":\"22711\",\"name\":\"昌江\"},{\"id\":\"22908\",\"name\":\"昌吉\"},{\"id\":\"23004\",\"name\":\"昌都地区\"}],\"D\":[{\"id\":\"20101\",\"name\":\"东城区\"},{\"id\":\"20114\",\"name\":\"大兴区\"},{\"id\":\"20504\",\"name\":\"东莞市\"},{\"id\":\"20810\",\"name\":\"东营市\"},{\"id\":\"20812\",\"name\":\"德州市\"},{\"id\":\"21029\",\"name\":\"邓州市\"},{\"id\":\"21609\",\"name\":\"德阳市\"},{\"id\":\"21621\",\"name\":\"达州市\"},{\"id\":\"21703\",\"name\":\"大同市\"},{\"id\":\"21802\",\"name\":\"大连市\"},{\"id\":\"21808\",\"name\":\"丹东市\"},{\"id\":\"22102\",\"name\":\"迪庆\"},{\"id\":\"22114\",\"name\":\"大理\"},{\"id\":\"22115\",\"name\":\"德宏\"},{\"id\":\"22402\",\"name\":\"大庆市\"},{\"id\":\"22414\",\"name\":\"大兴安岭\"},{\"id\":\"22609\",\"name\":\"定西市\"},{\"id\":\"22705\",\"name\":\"东方市\"},{\"id\":\"22706\",\"name\":\"定安县\"},{\"id\":\"22725\",\"name\":\"儋州市\"}],\"E\":[{\"id\":\"21105\",\"name\":\"鄂州市\"},{\"id\":\"21114\",\"name\":\"恩施\"},{\"id\":\"21902\",\"name\":\"鄂尔多斯\"}],\"F\":[{\"id\":\"20106\",\"name\":\"丰台区\"},{\"id\":\"20110\",\"name\":\"房山区\"},{\"id\":\"20318\",\"name\":\"奉贤区\"},{\"id\":\"20503\",\"name\":\"佛山市\"},{\"id\":\"21306\",\"name\":\"阜阳市\"},{\"id\":\"21401\",\"name\":\"福州市\"},{\"id\":\"21508\",\"name\":\"抚州市\"},{\"id\":\"21813\",\"name\":\"抚顺市\"},{\"id\":\"21815\",\"name\":\"阜新市\"},{\"id\":\"22206\",\"name\":\"防城港\"}],\"G\":[{\"id\":\"20501\",\"name\":\"广州市\"},{\"id\":\"21502\",\"name\":\"赣州市\"},{\"id\":\"21619\",\"name\":\"广元市\"}]}}";
    /**
     * Holds the same FilterLeagueData objects as allMap, appended group by group in key order, so
     * a flag set through either one is seen by the other.
     */
    List<FilterLeagueData> allList = new ArrayList<>();// 全部
    List<FilterLeagueData> oneList = new ArrayList<>();// 一级
    /**
     * zuList holds leagues whose id is "1" (tab 4), jingList those with bit 0 of lottery_type set
     * (tab 2), and beiList leagues whose id is "5" (tab 3).
     */
    List<FilterLeagueData> zuList = new ArrayList<>();
    List<FilterLeagueData> jingList = new ArrayList<>();
    List<FilterLeagueData> beiList = new ArrayList<>();
    /**
     * A TreeMap keeps keys in character order, so "!" (hot leagues) and "#" (no first letter) both
     * come before the uppercase letter groups.
     */
    TreeMap<String, List<FilterLeagueData>> allMap = new TreeMap<>();// 全部，按首字母分组
    MatchFilterAdapter matchFilterAdapter;
    MatchFilterAllAdapter matchFilterAllAdapter;
    // 各标签首次选中时恢复已保存的选择
    private boolean[] bFirstSelect = {true,
            true, true, true, true};
    /**
     * Stores the type for the next page and opens this screen; with no selection data passed,
     * initEventAndData falls back to the shared data's choose list.
     */
    public static void start(Context context, Activity activity, String type) {
        putParmToNextPage("filterfrome", type);
        toNextActivity(context, BasketBallFilterActivity.class, activity);
    }
    /**
     * Also passes a JSON list of BasketBallCellInfo under "FILTERDATA", which initEventAndData
     * parses and uses in place of the shared choose list.
     */
    public static void start(Context context, Activity activity, String type, String selectdata) {
        putParmToNextPage("filterfrome", type);
        putParmToNextPage("FILTERDATA", selectdata);
        toNextActivity(context, BasketBallFilterActivity.class, activity);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
    private String type;
    /**
     * Matches to be grouped by league; when null, allData returns at once and every list stays
     * empty.
     */
    private List<BasketBallCellInfo> filterList;
    /**
     * Shared basketball match data fetched by id; both the OK button and the option popup write
     * filter lists into it.
     */
    private DataBasketBallMatchList dataMatchList;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_filter;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The type comes from the previous-page parameters first, and the intent extra of the same
        // name is used when that value is empty.
        type = getStringFromPrePage("filterfrome");
        if (type.isEmpty()) {
            type = getIntent().getStringExtra("filterfrome");
        }
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        // A non-empty "FILTERDATA" string replaces the shared choose list as the source of
        // matches.
        String filterdata = getStringFromPrePage("FILTERDATA");
        if (!TextUtils.isEmpty(filterdata)) {
            filterList = GsonUtils.fromJson(filterdata, new TypeToken<List<BasketBallCellInfo>>() {
            }.getType());
        } else {
            filterList = dataMatchList.getChooseList();
        }
        // Order matters: allData fills the lists and restores saved flags before initTab selects a
        // tab that reads them, and before initData hands allMap to the grid adapter and the side
        // bar.
        allData();
        initTab();
        initToolBar();
        initData();
        initButton();
        // The guide shows only while the first-run flag is set; onBackPressed ignores back during
        // that time, and removing the guide clears the flag.
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()){
            showSuperGuideView();
        }
    }

    @Override
    public void onBackPressed() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain())
            return;
        // Back first closes the option popup when it is visible, and only leaves the screen when
        // no popup is showing.
        if (mBinding.filterPopupWindow.getVisibility() == View.VISIBLE) {
            mBinding.filterPopupWindow.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void initTab() {
        // Tabs are added unselected; the select() call at the end of this method picks the
        // starting tab and reaches onTabSelected through this listener.
        mBinding.tabs.addOnTabSelectedListener(this);
        for (int i = 0; i < stringList.size(); i++) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringList.get(i)), i, false);
        }
        // Restores the last confirmed tab for this type: filtermatch defaults to 1, the focus,
        // result and schedule types default to 0, and any other type asks CacheManager.
        int positon = 0;
        if (type.equals("filtermatch")) {
            positon = (int) SPUtils.get("HOME_BASKET_SELECTTYPE", 1);
        } else if ("filterfocuse".equals(type)) {
            positon = (int) SPUtils.get("HOME_BASKET_FOCUSE_SELECTTYPE", 0);
        } else if ("filterresult".equals(type)) {
            positon = (int) SPUtils.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
        } else if ("filterschedule".equals(type)) {
            positon = (int) SPUtils.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
        } else {
            positon = CacheManager.INSTANCE.getFilterTab(type);
        }
        mBinding.tabs.getTabAt(positon).select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Visibility is switched first, then onUpdataView reloads the list, the match count and
        // the button state for the new position.
        updateList(tab.getPosition());
        onUpdataView(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Tabs 1 to 4 share one three-column grid whose adapter is created on first use and then given
     * the chosen tab's list; tab 0 has its own grid built in initData, so only its count and
     * buttons are refreshed here.
     */
    private void onUpdataView(int position) {
        tabNumSelect = position;
        if (tabNumSelect != 0) {
            if (matchFilterAdapter == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                mBinding.list.setLayoutManager(layoutManager);
                // 设置适配器
                matchFilterAdapter = new MatchFilterAdapter(R.layout.item_grid_signtextvie);
                mBinding.list.setAdapter(matchFilterAdapter);
                matchFilterAdapter.addChildClickViewIds(R.id.checkbox);
                matchFilterAdapter.setOnItemChildClickListener(this);
            }
            // The first visit to a tab re-applies the filtermatch saved unselected leagues for it;
            // updateSpSelect() already cleared this flag for the tab restored at start-up, so that
            // tab is not restored twice.
            if (bFirstSelect[position]) {
                updateSpSelect(this.tabNumSelect);
                bFirstSelect[position] = false;
            }
            // The adapter receives the tab's own list object, so a position reported by the grid
            // indexes straight into it in updateCheckList.
            List<FilterLeagueData> data = getTabByList(this.tabNumSelect);
            matchFilterAdapter.setNewData(data);

            updateCountMatch(data);
            updateButtonState(data);
        } else {
            // Tab 0 keeps the adapter built in initAllRecyclerView; its flags change through that
            // adapter's own click listener.
            List<FilterLeagueData> data = getTabByList(position);
            updateCountMatch(data);
            updateButtonState(data);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.checkbox) {
            // The click toggles the view itself first, then copies the new checked state into the
            // data entry at the same position.
            CheckedTextView checkedView = (CheckedTextView) view;
            checkedView.setChecked(!checkedView.isChecked());
            updateCheckList(position, checkedView.isChecked());
        }
    }

    private void updateCheckList(int position, boolean isChecked) {
        // Only tabs 1 to 4 use this grid; tab 0 selections are handled by the listener set in
        // initAllRecyclerView.
        if (tabNumSelect != 0) {
            List<FilterLeagueData> data = getTabByList(tabNumSelect);
            data.get(position).setSelect(isChecked);
            updateCountMatch(data);
        }
    }

    private void initToolBar() {
        // Transparent back button; pressing it closes the screen without saving any selection.
        mBinding.toobar.ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.toobar.ivToolbarBack.setVisibility(View.VISIBLE);
        mBinding.toobar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.toobar.tvToolbarTitle.setText(R.string.match_filter);
        // The menu is hidden here, but its listener still opens the option popup if the menu is
        // made visible.
        mBinding.toobar.tvToolbarMenu.setVisibility(View.GONE);
        mBinding.toobar.tvToolbarMenu.setText("高级选项");
        mBinding.toobar.tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuperPopWindows();
            }
        });
    }

    private void initData() {
        // Parses the hard-coded JSON into a generic map and keeps its "datas" object, a map keyed
        // by group label.
        Type showType = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> map = GsonUtils.fromJson(data, showType);
        datas = (Map<String, Object>) map.get("datas");
        // The adapter has to exist before initSideBar, whose listener asks it for the row of each
        // letter.
        initAllRecyclerView();
        initSideBar();
    }

    private void initAllRecyclerView() {
        // The adapter is given allMap itself, so it shows exactly the grouping that allData
        // produced.
        matchFilterAllAdapter = new MatchFilterAllAdapter(this, allMap, R.layout.item_grid_signtextvie_all);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 标题行占满整行
                return matchFilterAllAdapter.getItemViewType(position) == 0 ? 3 : 1;
            }
        });
        mBinding.listAll.setLayoutManager(layoutManager);
        mBinding.listAll.setAdapter(matchFilterAllAdapter);
        matchFilterAllAdapter.setOnItemClickListener(new MatchFilterAllAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(int position, boolean isChenked, Object object) {
                // The callback passes the clicked league object; the loop stops at the first
                // matching entry in allList, updates its flag, and recounts matches over the whole
                // of allList.
                FilterLeagueData leagueData = (FilterLeagueData) object;
                for (int i = 0; i < allList.size(); i++) {
                    FilterLeagueData data = allList.get(i);
                    if (data.getLeague_id() == leagueData.getLeague_id()) {
                        data.setSelect(isChenked);
                        updateCountMatch(allList);
                        break;
                    }
                }
            }

            @Override
            public void setOnItemCheckedChanged(int position, boolean isChenked) {

            }

            @Override
            public void onItemLongClick(int position, View view) {

            }
        });
    }

    private void initSideBar() {
        // The side bar shows allMap's keys in TreeMap order, with the hot-league key "!" displayed
        // as "★".
        List<String> keys = new ArrayList<>(allMap.keySet());
        List<String> keyslistTemp = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if ("!".equals(key)) {
                key = "★";
            }
            keyslistTemp.add(key);
        }
        // SideBar.characters is set through the class, so these letters apply to every SideBar
        // until they are set again.
        SideBar.characters = keyslistTemp.toArray(new String[keyslistTemp.size()]);
        mBinding.sbBar.setTextDialog(mBinding.tvSbTitle);
        mBinding.sbBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int s, String text) {
                // The touched text, "★" included, is turned into an adapter row by
                // getIndexPosition, and that row is scrolled to the top with no offset; the cast
                // holds because GridLayoutManager extends LinearLayoutManager.
                int position = matchFilterAllAdapter.getIndexPosition(text);
                LinearLayoutManager nearestLayoutManager = (LinearLayoutManager) mBinding.listAll.getLayoutManager();
                nearestLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    private void initButton() {
        // The first button sets every entry of the current tab to selected; the second sets every
        // entry to unselected rather than inverting each flag.
        mBinding.btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBtnSelect(true);
            }
        });

        mBinding.btnSelectReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBtnSelect(false);
            }
        });

        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main match list: at least one league must be selected; then the tab, the current
                // time and the unselected league ids are saved, and the server is told through
                // doRequestSetting.
                if (type.equals("filtermatch")) {
                    List<FilterLeagueData> data = getTabByList(tabNumSelect);

                    List<String> lotterys = getFilterResult(data, true);
                    if (lotterys.size() <= 0) {
                        ToastUtils.showShortToast("请至少选择一个赛事");
                        return;
                    }
                    // HOME_BASKET_SELECTTYPE is the value that initTab and updateSpSelect read the
                    // next time this screen opens for filtermatch.
                    SPUtils.put("HOME_BASKET_SELECTTYPE", tabNumSelect);
                    SPUtils.put("HOME_FIFLERTIME", VeDate.getStringDate());
                    List<String> unselectList = getFilterUnSelectResult(getTabByList(tabNumSelect), true);
                    dataMatchList.updateMainFilterList(unselectList);
                    // doRequestSetting also overwrites this tab's stored unselected-id string with
                    // a merge of the old and new ids, and stores both option strings.
                    doRequestSetting();
                } else if ("filterfocuse".equals(type)) {
                    List<FilterLeagueData> data = getTabByList(tabNumSelect);
                    List<String> lotterys = getFilterResult(data, true);
                    if (lotterys.size() <= 0) {
                        ToastUtils.showShortToast("请至少选择一个赛事");
                        return;
                    }
                    // Focus page: the shared data receives the match ids of the selected leagues,
                    // and the preference stores the selected league ids, unlike filtermatch, which
                    // stores the unselected ones.
                    dataMatchList.updateOtherFitlerList(getFilterResult(getTabByList(tabNumSelect), false));
                    SPUtils.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER", StringUtils.setListToString(lotterys));
                    SPUtils.put("HOME_BASKET_FOCUSE_SELECTTYPE", tabNumSelect);
                } else if ("filterresult".equals(type)) {
                    List<FilterLeagueData> data = getTabByList(tabNumSelect);
                    List<String> lotterys = getFilterResult(data, true);
                    if (lotterys.size() <= 0) {
                        ToastUtils.showShortToast("请至少选择一个赛事");
                        return;
                    }
                    // Same pattern for the result page, with its own preference keys and
                    // shared-data setter.
                    dataMatchList.updateResultFitlerList(getFilterResult(getTabByList(tabNumSelect), false));
                    SPUtils.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_RESULT", StringUtils.setListToString(lotterys));
                    SPUtils.put("HOME_BASKET_RESULT_SELECTTYPE", tabNumSelect);
                } else if ("filterschedule".equals(type)) {
                    List<FilterLeagueData> data = getTabByList(tabNumSelect);
                    List<String> lotterys = getFilterResult(data, true);
                    if (lotterys.size() <= 0) {
                        ToastUtils.showShortToast("请至少选择一个赛事");
                        return;
                    }
                    // Same pattern for the schedule page.
                    dataMatchList.updateScheduleFitlerList(getFilterResult(getTabByList(tabNumSelect), false));
                    SPUtils.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_SCHEDULE", StringUtils.setListToString(lotterys));
                    SPUtils.put("HOME_BASKET_SCHEDULE_SELECTTYPE", tabNumSelect);
                } else {
                    // Any other type keeps its tab and unselected league ids in CacheManager under
                    // the type, without the at-least-one check.
                    CacheManager.INSTANCE.setFilterTab(type, tabNumSelect);
                    List<String> unselectList = getFilterUnSelectResult(getTabByList(tabNumSelect), true);
                    CacheManager.INSTANCE.saveOtherFilterData(type, unselectList);
                }
                // Each branch that gets here posts an empty string on "filterTab" and closes the
                // screen; the early returns after a toast skip both steps.
                LiveDataBus.INSTANCE.with("filterTab", String.class).postData("");
                finish();
            }
        });
    }

    /**
     * Collects, from selected entries only, either their league ids or all their match ids.
     * Example: league A selected with matches m1 and m2, league B unselected with m3: true gives
     * [A], false gives [m1, m2].
     */
    public List<String> getFilterResult(List<FilterLeagueData> list, boolean isleagueId) {
        List<String> lotterys = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FilterLeagueData entity = list.get(i);
            if (entity.isSelect()) {
                if (isleagueId) {
                    lotterys.add(entity.getLeague_id());
                } else {
                    lotterys.addAll(entity.getMatchids());
                }
            }
        }
        return lotterys;
    }

    /**
     * Mirror of getFilterResult for unselected entries; with the same example, true gives [B] and
     * false gives [m3].
     */
    public List<String> getFilterUnSelectResult(List<FilterLeagueData> list, boolean isleagueId) {
        List<String> lotterys = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FilterLeagueData entity = list.get(i);
            if (!entity.isSelect()) {
                if (isleagueId) {
                    lotterys.add(entity.getLeague_id());
                } else {
                    lotterys.addAll(entity.getMatchids());
                }
            }
        }
        return lotterys;
    }

    public List<String> getFilterSuperResult(List<FilterLeagueData> list) {
        List<String> lotterys = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelect();
        }
        return lotterys;
    }

    /**
     * Sets every entry of the current tab to isSelect and shows one of the two buttons as pressed;
     * the list picked below follows the same tab mapping as getTabByList.
     */
    private void updateBtnSelect(boolean isSelect) {
        mBinding.btnSelectAll.setSelected(isSelect);
        mBinding.btnSelectReverse.setSelected(!isSelect);
        List<FilterLeagueData> list;
        if (tabNumSelect == 1) {
            list = oneList;
        } else if (tabNumSelect == 4) {
            list = zuList;
        } else if (tabNumSelect == 2) {
            list = jingList;
        } else if (tabNumSelect == 3) {
            list = beiList;
        } else {
            list = allList;
        }
        for (int i = 0; i < list.size(); i++) {
            FilterLeagueData data = list.get(i);
            data.setSelect(isSelect);
        }
        // Tabs 1 to 4 hand the list to the shared grid adapter again; tab 0's adapter draws
        // allMap, which holds the same objects, so a full refresh shows the new flags.
        if (tabNumSelect != 0) {
            matchFilterAdapter.replaceData(list);
        } else {
            matchFilterAllAdapter.notifyDataSetChanged();
        }
        updateCountMatch(list);
    }

    /**
     * Counts matches, not leagues: each selected entry adds the size of its match id list.
     * Example: leagues with 3 and 2 matches selected and one with 4 unselected give 5.
     */
    private void updateCountMatch(List<FilterLeagueData> list) {
        int number = 0;
        for (int i = 0; i < list.size(); i++) {
            FilterLeagueData data = list.get(i);
            if (data.isSelect()) {
                number += data.getMatchids().size();
            }
        }
        // The number is wrapped in a font tag and rendered through HtmlCompat so that only the
        // number is coloured.
        mBinding.hideCount.setText(HtmlCompat.fromHtml(String.format("选中赛事:<font color=\"#4DB25E\">%d</font>场", number), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Tab 0 shows the lettered layout and hides the plain grid, and other tabs do the reverse;
     * INVISIBLE keeps the hidden view's space in the layout.
     */
    private void updateList(int position) {
        if (position == 0) {
            mBinding.llAll.setVisibility(View.VISIBLE);
            mBinding.list.setVisibility(View.INVISIBLE);
        } else {
            mBinding.llAll.setVisibility(View.INVISIBLE);
            mBinding.list.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Groups filterList into the five lists. Each list holds one FilterLeagueData per league id,
     * to which each of that league's matches appends its id; a match can land in several lists,
     * and each list has its own entry object.
     */
    private void allData() {
        if (filterList == null) {
            return;
        }
        Log.e("FilterActivity", String.format("%s", VeDate.getStringDate()));
        List<BasketBallCellInfo> list = filterList;
        for (int j = 0; j < list.size(); j++) {
            BasketBallCellInfo info = list.get(j);
            // A match whose league MatchinfoUtils cannot find is left out of every list.
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getBasketLeague_Type(info.getLeague_id());
            if (leagueBean == null) {
                continue;
            }
            //一级联赛
            if ("1".equals(leagueBean.getIs_super())) {
                // The index left after the loop shows whether the league was found: if it equals
                // the list size, no entry matched and a new one is appended with this match id.
                int i = 0;
                for (; i < oneList.size(); i++) {
                    FilterLeagueData temp = oneList.get(i);
                    if (temp.getLeague_id().equals(info.getLeague_id())) {
                        temp.getMatchids().add(info.getId());
                        break;
                    }
                }
                if (i == oneList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(info.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(info.getId());
                    oneList.add(data);
                }
            }
            // Bit 0 of lottery_type decides membership: a value of 3 gives 3 & 1 = 1 and is
            // included, a value of 2 gives 0 and is not.
            if ((info.getLottery_type() & 1) == 1) {
                int i = 0;
                for (; i < jingList.size(); i++) {
                    FilterLeagueData temp = jingList.get(i);
                    if (temp.getLeague_id().equals(info.getLeague_id())) {
                        temp.getMatchids().add(info.getId());
                        break;
                    }
                }
                if (i == jingList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(info.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(info.getId());
                    jingList.add(data);
                }
            }
            // The league id, not a flag, picks these two lists: "5" goes to beiList (tab 3) and
            // "1" to zuList (tab 4).
            if ("5".equals(leagueBean.getId())) {
                int i = 0;
                for (; i < beiList.size(); i++) {
                    FilterLeagueData temp = beiList.get(i);
                    if (temp.getLeague_id().equals(info.getLeague_id())) {
                        temp.getMatchids().add(info.getId());
                        break;
                    }
                }
                if (i == beiList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(info.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(info.getId());
                    beiList.add(data);
                }
            }
            if ("1".equals(leagueBean.getId())) {
                int i = 0;
                for (; i < zuList.size(); i++) {
                    FilterLeagueData temp = zuList.get(i);
                    if (temp.getLeague_id().equals(info.getLeague_id())) {
                        temp.getMatchids().add(info.getId());
                        break;
                    }
                }
                if (i == zuList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(info.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(info.getId());
                    zuList.add(data);
                }
            }
            // Group key for the all tab: hot leagues go under "!", leagues with no first letter
            // under "#", others under their first letter. Example: two matches of one non-hot
            // league with letter "B" become a single entry in allMap["B"] holding both match ids.
            String keyString;
            if ("1".equals(leagueBean.getIs_hot())) {
                keyString = "!";
            } else if (TextUtils.isEmpty(leagueBean.getLetter_first())) {
                keyString = "#";
            } else {
                keyString = leagueBean.getLetter_first();
            }
            List<FilterLeagueData> list2 = allMap.get(keyString);
            if (list2 != null) {
                int i = 0;
                for (; i < list2.size(); i++) {
                    FilterLeagueData temp = list2.get(i);
                    if (temp.getLeague_id().equals(info.getLeague_id())) {
                        temp.getMatchids().add(info.getId());
                        break;
                    }
                }
                if (i == list2.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(info.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(info.getId());
                    list2.add(data);
                }
            } else {
                // The first league seen for a key creates that key's group list.
                List<FilterLeagueData> listDataTemp = new ArrayList<>();
                FilterLeagueData data = new FilterLeagueData();
                data.setLeague_id(info.getLeague_id());
                data.setLeague_name(leagueBean.getName_cn_short());
                data.getMatchids().add(info.getId());
                listDataTemp.add(data);
                allMap.put(keyString, listDataTemp);
            }
        }
        // allList is filled only after every group is built, by appending each group's list in
        // sorted key order; the entry objects are shared, not copied.
        for (String keytemp : allMap.keySet()) {
            List<FilterLeagueData> dataList2 = allMap.get(keytemp);
            allList.addAll(dataList2);
        }
        Log.e("FilterActivity 1", String.format("%s", VeDate.getStringDate()));
        // The saved selection is applied once the lists exist; entries it does not touch keep the
        // default flag of FilterLeagueData.
        updateSpSelect();
    }

    /**
     * Tab index to list: 0 all, 1 super leagues, 2 the lottery-bit list, 3 beiList, 4 zuList; any
     * other index gives null.
     */
    public List<FilterLeagueData> getTabByList(int position) {
        if (position == 0) return allList;
        if (position == 1) return oneList;
        if (position == 2) return jingList;
        if (position == 4) return zuList;
        if (position == 3) return beiList;
        return null;
    }

    /**
     * Restores one tab's flags from storage at start-up. The stored ids mean different things by
     * type: filtermatch and unnamed types keep unselected ids (every other entry becomes
     * selected), while the focus, result and schedule types keep selected ids (every other entry
     * becomes unselected).
     */
    private void updateSpSelect() {
        int tabPosition = 0;
        if (type.equals("filtermatch")) {
            // -1 means no tab was ever confirmed, so the flags stay as built; otherwise the tab is
            // marked as restored so that onUpdataView does not apply the same string again.
            tabPosition = (int) SPUtils.get("HOME_BASKET_SELECTTYPE", -1);
            if (tabPosition == -1) {
                return;
            }
            bFirstSelect[tabPosition] = false;
            String str = getKeyList(tabPosition);
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // 保存的是未选中的联赛
            List<String> selectList = StringUtils.getStringToList(str);
            // Example: a stored "12,15" over leagues 12, 15 and 20 leaves only 20 selected.
            List<FilterLeagueData> list = getTabByList(tabPosition);
            for (int i = 0; i < list.size(); i++) {
                FilterLeagueData data = list.get(i);
                data.setSelect(true);
                for (int j = 0; j < selectList.size(); j++) {
                    if (data.getLeague_id().equals(selectList.get(j))) {
                        data.setSelect(false);
                        break;
                    }
                }
            }
        } else if ("filterfocuse".equals(type)) {
            // Only the saved tab's list is restored here; the other tabs keep their built flags.
            tabPosition = (int) SPUtils.get("HOME_BASKET_FOCUSE_SELECTTYPE", 0);
            String selectStr = (String) SPUtils.get("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER", "");
            if (TextUtils.isEmpty(selectStr)) {
                return;
            }
            List<String> selectList = StringUtils.getStringToList(selectStr);
            if (selectList == null) {
                return;
            }
            //选中
            List<FilterLeagueData> list = getTabByList(tabPosition);
            for (int i = 0; i < list.size(); i++) {
                FilterLeagueData data = list.get(i);
                data.setSelect(false);
                for (int j = 0; j < selectList.size(); j++) {
                    if (data.getLeague_id().equals(selectList.get(j))) {
                        data.setSelect(true);
                        break;
                    }
                }
            }
        } else if ("filterresult".equals(type)) {
            // Same restore for the result page, using its own tab and selection keys.
            tabPosition = (int) SPUtils.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
            String selectStr = (String) SPUtils.get("HOME_BASKET_FIFLER_SELECTDATALEAGUE_RESULT", "");
            if (TextUtils.isEmpty(selectStr)) {
                return;
            }
            List<String> selectList = StringUtils.getStringToList(selectStr);
            if (selectList == null) {
                return;
            }
            //选中
            List<FilterLeagueData> list = getTabByList(tabPosition);
            for (int i = 0; i < list.size(); i++) {
                FilterLeagueData data = list.get(i);
                data.setSelect(false);
                for (int j = 0; j < selectList.size(); j++) {
                    if (data.getLeague_id().equals(selectList.get(j))) {
                        data.setSelect(true);
                        break;
                    }
                }
            }

        } else if ("filterschedule".equals(type)) {
            // Same restore for the schedule page.
            tabPosition = (int) SPUtils.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
            String selectStr = (String) SPUtils.get("HOME_BASKET_FIFLER_SELECTDATALEAGUE_SCHEDULE", "");
            if (TextUtils.isEmpty(selectStr)) {
                return;
            }
            List<String> selectList = StringUtils.getStringToList(selectStr);
            if (selectList == null) {
                return;
            }
            //选中
            List<FilterLeagueData> list = getTabByList(tabPosition);
            for (int i = 0; i < list.size(); i++) {
                FilterLeagueData data = list.get(i);
                data.setSelect(false);
                for (int j = 0; j < selectList.size(); j++) {
                    if (data.getLeague_id().equals(selectList.get(j))) {
                        data.setSelect(true);
                        break;
                    }
                }
            }

        } else {
            //恢复上一页保存的选择
            tabPosition = CacheManager.INSTANCE.getFilterTab(type);
            //未选中
            List<String> selectList = CacheManager.INSTANCE.getOtherFilterData(type);
            if (selectList == null) {
                return;
            }
            List<FilterLeagueData> list = getTabByList(tabPosition);
            for (int i = 0; i < list.size(); i++) {
                FilterLeagueData data = list.get(i);
                data.setSelect(true);
                for (int j = 0; j < selectList.size(); j++) {
                    if (data.getLeague_id().equals(selectList.get(j))) {
                        data.setSelect(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Applies the saved unselected ids for one tab. Only filtermatch keeps per-tab strings, so
     * other types return at once, and an empty string leaves the flags untouched.
     */
    private void updateSpSelect(int position) {
        String str;
        if (!type.equals("filtermatch"))
            return;
        if (position != -1) {
            str = getKeyList(position);
            if (TextUtils.isEmpty(str)) {
                return;
            }
            List<String> selectList = StringUtils.getStringToList(str);
            //未选中
            List<FilterLeagueData> list = getTabByList(position);
            for (int i = 0; i < list.size(); i++) {
                FilterLeagueData data = list.get(i);
                data.setSelect(true);
                for (int j = 0; j < selectList.size(); j++) {
                    if (data.getLeague_id().equals(selectList.get(j))) {
                        data.setSelect(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sends the main-list filter to the server as JSON: the tab index as a string, the merged
     * unselected league ids and the two option strings. The callbacks are empty, so the response
     * changes no local state.
     */
    private void doRequestSetting() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("choose", tabNumSelect + "");
            // Each getter here also writes its value to SPUtils, so building this object updates
            // stored state as well.
            jsonObject.put("choose_ids", getChooseIds());
            jsonObject.put("goal_let", getChooseLets());
            jsonObject.put("goal_total", getChooseGoals());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BasketBallDataRepository.getInstance().registerFootballSettingFilter(jsonObject.toString(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) throws JSONException {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String mErrorMsg) {
                return false;
            }
        }, this));
    }

    /**
     * Merges this tab's previously saved unselected ids with the current ones, saves the result
     * for the tab, and returns it joined by commas.
     */
    private String getChooseIds() {
        // The old string must be read here, before setKeyList overwrites it at the end of this
        // method.
        List<String> oldSelectList = StringUtils.getStringToList(getKeyList(tabNumSelect));
        List<String> selectList = getFilterResult(getTabByList(tabNumSelect), true);
        // Drops old ids that are now selected; i steps back after a removal so the element shifted
        // into slot i is checked too. Old ids of leagues absent from the current list are kept.
        for (int i = 0; i < oldSelectList.size(); i++) {
            for (int j = 0; j < selectList.size(); j++) {
                if (oldSelectList.get(i).equals(selectList.get(j))) {
                    oldSelectList.remove(i);
                    i--;
                    break;
                }
            }
        }
        // Example: saved "a,b,c", with b now selected and d unselected: the old list becomes [a,
        // c], the combined list [a, c, d] goes through the ListUtils call, and its comma-joined
        // result is stored and returned.
        selectList = getFilterUnSelectResult(getTabByList(tabNumSelect), true);
        selectList.addAll(0, oldSelectList);
        selectList = ListUtils.repeatListWayFourth(selectList);
        String leagueIds = "";
        for (int i = 0; i < selectList.size(); i++) {
            leagueIds += selectList.get(i);
            if (i < selectList.size() - 1) {
                leagueIds += ",";
            }
        }
        setKeyList(tabNumSelect, leagueIds);
        return leagueIds;
    }

    /**
     * Option popup choices, two lists keyed by option name; null until getSuperList finds stored
     * values or the popup returns a result.
     */
    private Map<String, List<String>> filterSuperList;

    /**
     * Joins the list under the escaped key with commas, stores it and returns it; with no option
     * map it returns "" and stores nothing. Example: ["x", "y"] gives "x,y".
     */
    private String getChooseLets() {
        String allCount = "";
        if (filterSuperList == null)
            return allCount;
        List<String> list = filterSuperList.get("\u6518\u7403");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                allCount += list.get(i);
                if (i < list.size() - 1) {
                    allCount += ",";
                }
            }
        }
        // Stored even when the list is missing, which replaces an earlier value with an empty
        // string.
        SPUtils.put("HOME_SELECTRANGDATA", allCount);
        return allCount;
    }

    /**
     * Same as getChooseLets, but for the "大小" list and its own preference key.
     */
    private String getChooseGoals() {
        String allCount = "";
        if (filterSuperList == null)
            return allCount;
        List<String> list = filterSuperList.get("大小");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                allCount += list.get(i);
                if (i < list.size() - 1) {
                    allCount += ",";
                }
            }
        }
        SPUtils.put("HOME_SELECTDAXIAODATA", allCount);
        return allCount;
    }

    /**
     * Rebuilds the option map from the two stored strings to seed the popup. It returns null,
     * leaving the field unchanged, when both strings are empty, and adds only the lists whose
     * strings are non-empty.
     */
    private Map<String, List<String>> getSuperList() {
        String letsStr = (String) SPUtils.get("HOME_SELECTRANGDATA", "");
        String dasStr = (String) SPUtils.get("HOME_SELECTDAXIAODATA", "");
        if (TextUtils.isEmpty(letsStr) && TextUtils.isEmpty(dasStr)) {
            return null;
        }
        // A new map replaces the field, so earlier in-memory choices are dropped.
        filterSuperList = new HashMap<>();

        if (!TextUtils.isEmpty(letsStr)) {
            //让球
            List<String> letsList = StringUtils.getStringToList(letsStr);
            filterSuperList.put("\u6518\u7403", letsList);
        }

        if (!TextUtils.isEmpty(dasStr)) {
            //大小
            List<String> dasList = StringUtils.getStringToList(dasStr);
            filterSuperList.put("大小", dasList);
        }
        return filterSuperList;
    }

    /**
     * Clears the pressed look of both buttons whenever a tab is shown.
     */
    private void updateButtonState(List<FilterLeagueData> datas) {
        mBinding.btnSelectAll.setSelected(false);
        mBinding.btnSelectReverse.setSelected(false);
    }

    /**
     * Per-tab preference key for the filtermatch unselected league ids; an index outside 0 to 4
     * gives an empty string.
     */
    private String getKeyList(int tabPosition) {
        String str = "";
        if (tabPosition == 0) {
            str = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ALL", "");
        } else if (tabPosition == 1) {
            str = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ONE", "");
        } else if (tabPosition == 2) {
            str = (String) SPUtils.get("HOME_SELECTDATALEAGUE_JING", "");
        } else if (tabPosition == 3) {
            str = (String) SPUtils.get("HOME_SELECTDATALEAGUE_BEI", "");
        } else if (tabPosition == 4) {
            str = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ZU", "");
        }
        return str;
    }

    /**
     * Write counterpart of getKeyList using the same keys; other indexes are ignored.
     */
    private void setKeyList(int tabPosition, String str) {
        if (tabPosition == 0) {
            SPUtils.put("HOME_SELECTDATALEAGUE_ALL", str);
        } else if (tabPosition == 1) {
            SPUtils.put("HOME_SELECTDATALEAGUE_ONE", str);
        } else if (tabPosition == 2) {
            SPUtils.put("HOME_SELECTDATALEAGUE_JING", str);
        } else if (tabPosition == 3) {
            SPUtils.put("HOME_SELECTDATALEAGUE_BEI", str);
        } else if (tabPosition == 4) {
            SPUtils.put("HOME_SELECTDATALEAGUE_ZU", str);
        }
    }

    /**
     * First-run guide with three pages: an intro page, the option popup's confirm view, and the OK
     * button.
     */
    private void showSuperGuideView() {
        // The confirm view is found through the window's root view because it sits inside the
        // popup layout.
        TextView filterSureView = mBinding.filterPopupWindow.getRootView().findViewById(R.id.filter_sure);
        // The guide starts 50 ms later on a Handler bound to the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NewbieGuide.with(BasketBallFilterActivity.this)
                        .setLabel("filter1")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                // Closing the guide ends the screen and clears the first-run flag,
                                // which also lets back work again.
                                finish();
                                MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstmain(false);
                            }
                        })
                        .setOnPageChangedListener(new OnPageChangedListener() {
                            @Override
                            public void onPageChanged(int page) {
                                // Page index 1 opens the option popup so that its confirm view can
                                // be highlighted; page index 2 closes the popup again before the
                                // OK button is highlighted.
                                if (page == 1) {
                                    showSuperPopWindows();
                                } else if (page == 2) {
                                    mBinding.filterPopupWindow.dismiss();
                                }
                            }
                        })
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(new RectF(0, 0, 0, 0))
                                .setLayoutRes(R.layout.view_main_guide_2)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        // Moves the intro image 8 dp further from the top and 16
                                        // dp further from the right by growing its margins in
                                        // place.
                                        ImageView imageView = view.findViewById(R.id.iv_filter);
                                        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                        linearParams.topMargin += ScreenUtils.dip2px(getBaseContext(), 8);
                                        linearParams.rightMargin += ScreenUtils.dip2px(getBaseContext(), 16);
                                    }
                                }))
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(filterSureView)
                                .setLayoutRes(R.layout.view_main_guide_3,
                                        R.id.iv_sure))
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(mBinding.btnOk)
                                .setLayoutRes(R.layout.view_main_guide_4,
                                        R.id.iv_sure))
                        .show();

            }

        }, 50);

    }

    /**
     * Wires the popup's confirm callback, then seeds the popup with the stored options and shows
     * it over the main view.
     */
    private void showSuperPopWindows() {
        mBinding.filterPopupWindow.setNegativeButtonListener(new FilterPopupWindow.OnButtonClickListener() {
            @Override
            public void setOnItemClick(Object object) {
                // The popup returns the option map; getChooseLets and getChooseGoals then store
                // both lists as comma strings.
                filterSuperList = (Map<String, List<String>>) object;
                getChooseLets();
                getChooseGoals();
                // A non-empty map pushes each list it has into the shared data and leaves a
                // missing one as it was; an empty map clears both with empty lists.
                if (filterSuperList.size() != 0) {
                    List<String> letball = filterSuperList.get("\u6518\u7403");
                    if (letball != null) {
                        dataMatchList.setFitlerRangList(letball);
                    }
                    List<String> daxiao = filterSuperList.get("大小");
                    if (daxiao != null) {
                        dataMatchList.setMainFitlerDaxiaoList(daxiao);
                    }
                } else {
                    dataMatchList.setFitlerRangList(new ArrayList<String>());
                    dataMatchList.setMainFitlerDaxiaoList(new ArrayList<String>());
                }
            }

            @Override
            public void showGuideView() {

            }
        });
        // getSuperList returns null when nothing has been stored yet.
        mBinding.filterPopupWindow.setFilterData(getSuperList());
        mBinding.filterPopupWindow.showFilterPopup(mBinding.main);
    }

}
