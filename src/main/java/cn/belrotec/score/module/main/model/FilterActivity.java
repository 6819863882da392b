/*
 * Lets the user choose which football leagues to include in a match list, opened from a caller
 * that passes an origin type and optionally a JSON list of matches. At start allData groups the
 * matches by league into a flat all-leagues list plus four tab lists, each entry holding one
 * league's match ids and a select flag. Saved choices from SPUtils or CacheManager then reset
 * those flags. Tabs switch between the lists, and the OK button writes the choice back according
 * to the origin type, posts on the "filterTab" bus and finishes. For "filtermatch" an advanced
 * popup also sets two extra lists, and the choice is sent to the server.
 */
package cn.belrotec.score.module.main.model;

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
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.CacheManager;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityFilterBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchFilterAdapter;
import cn.belrotec.score.module.main.adapter.MatchFilterAllAdapter;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DeviceUtil;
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
import com.google.gson.Gson;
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

/**
 * 描述:筛选
 */


public class FilterActivity extends RBaseActivity<ActivityFilterBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener {

    /**
     * Index of the tab being shown: 0 all leagues, 1 oneList, 2 jingList, 3 beiList, 4 zuList, the
     * same mapping getTabByList uses.
     */
    private int tabNumSelect = 0;
    /**
     * Origin key read in initEventAndData. "filtermatch", "filterfocuse", "filterresult" and
     * "filterschedule" each have their own saved keys; any other value is stored through
     * CacheManager under the type itself.
     */
    private String type;

    /**
     * Matches that allData groups into leagues; null leaves every league list empty.
     */
    private List<FootballCellInfo> filterList;
    /**
     * Advanced options keyed "攘球" and "大小". Null until the popup returns a result or getSuperList
     * finds saved values.
     */
    private Map<String, List<String>> filterSuperList;
    /**
     * Shared match data that receives the filter results on OK and the advanced lists from the
     * popup.
     */
    private DataMatchList dataMatchList;


    /**
     * Map parsed from the "datas" object of the embedded JSON in initData.
     */
    Map<String, Object> datas;
    MatchFilterAdapter matchFilterAdapter;
    MatchFilterAllAdapter matchFilterAllAdapter;

    /**
     * Embedded JSON with a top-level "datas" object, parsed by initData.
     */
    public String data = "{\"datas\":{\"★\":[{\"id\":\"20501\",\"name\":\"广州市\"},{\"id\":\"21502\",\"name\":\"北京市\"},{\"id\":\"21619\",\"name\":\"上海市\"},{\"id\":\"21630\",\"name\":\"重庆市\"}],\"A\":[{\"id\":\"21012\",\"name\":\"安阳市\",\"select\":\"true\"},{\"id\":\"21308\",\"name\":\"安庆市\"},{\"id\":\"21623\",\"name\":\"阿坝\"},{\"id\":\"21803\",\"name\":\"鞍山市\"},{\"id\":\"21913\",\"name\":\"阿拉善盟\"},{\"id\":\"22013\",\"name\":\"安康市\"},{\"id\":\"22304\",\"name\":\"安顺市\"},{\"id\":\"22907\",\"name\":\"阿勒泰\"},{\"id\":\"22911\",\"name\":\"阿克苏\"},{\"id\":\"23002\",\"name\":\"阿里地区\"}],\"B\":[{\"id\":\"20311\",\"name\":\"宝山区\"},{\"id\":\"20833\",\"name\":\"滨州市\"},{\"id\":\"20909\",\"name\":\"保定市\"},{\"id\":\"21305\",\"name\":\"蚌埠市\"},{\"id\":\"21616\",\"name\":\"巴中市\"},{\"id\":\"21812\",\"name\":\"本溪市\"},{\"id\":\"21903\",\"name\":\"包头市\"},{\"id\":\"21916\",\"name\":\"巴彦淖尔\"},{\"id\":\"22004\",\"name\":\"宝鸡市\"},{\"id\":\"22105\",\"name\":\"保山市\"},{\"id\":\"22204\",\"name\":\"北海市\"},{\"id\":\"22212\",\"name\":\"百色市\"},{\"id\":\"22308\",\"name\":\"毕节地区\"},{\"id\":\"22507\",\"name\":\"白山市\"},{\"id\":\"22513\",\"name\":\"白城市\"},{\"id\":\"22607\",\"name\":\"白银市\"},{\"id\":\"22710\",\"name\":\"白沙\"},{\"id\":\"22714\",\"name\":\"保亭\"},{\"id\":\"22909\",\"name\":\"博尔塔拉\"},{\"id\":\"22910\",\"name\":\"巴音郭楞\"}],\"C\":[{\"id\":\"10400\",\"name\":\"重庆市\"},{\"id\":\"20103\",\"name\":\"崇文区\"},{\"id\":\"20105\",\"name\":\"朝阳区\"},{\"id\":\"20113\",\"name\":\"昌平区\"},{\"id\":\"20304\",\"name\":\"长宁区\"},{\"id\":\"20319\",\"name\":\"崇明县\"},{\"id\":\"20513\",\"name\":\"潮州市\"},{\"id\":\"20613\",\"name\":\"常州市\"},{\"id\":\"20905\",\"name\":\"承德市\"},{\"id\":\"20914\",\"name\":\"沧州市\"},{\"id\":\"21201\",\"name\":\"长沙市\"},{\"id\":\"21210\",\"name\":\"常德市\"},{\"id\":\"21213\",\"name\":\"郴州市\"},{\"id\":\"21309\",\"name\":\"池州市\"},{\"id\":\"21316\",\"name\":\"滁州市\"},{\"id\":\"21601\",\"name\":\"成都市\"},{\"id\":\"21706\",\"name\":\"长治市\"},{\"id\":\"21816\",\"name\":\"朝阳市\"},{\"id\":\"21904\",\"name\":\"赤峰市\"},{\"id\":\"22110\",\"name\":\"楚雄\"},{\"id\":\"22215\",\"name\":\"崇左市\"},{\"id\":\"22501\",\"name\":\"长春市\"},{\"id\":\"22708\",\"name\":\"澄迈县\"},{\"id\":\"22711\",\"name\":\"昌江\"},{\"id\":\"22908\",\"name\":\"昌吉\"},{\"id\":\"23004\",\"name\":\"昌都地区\"}],\"D\":[{\"id\":\"20101\",\"name\":\"东城区\"},{\"id\":\"20114\",\"name\":\"大兴区\"},{\"id\":\"20504\",\"name\":\"东莞市\"},{\"id\":\"20810\",\"name\":\"东营市\"},{\"id\":\"20812\",\"name\":\"德州市\"},{\"id\":\"21029\",\"name\":\"邓州市\"},{\"id\":\"21609\",\"name\":\"德阳市\"},{\"id\":\"21621\",\"name\":\"达州市\"},{\"id\":\"21703\",\"name\":\"大同市\"},{\"id\":\"21802\",\"name\":\"大连市\"},{\"id\":\"21808\",\"name\":\"丹东市\"},{\"id\":\"22102\",\"name\":\"迪庆\"},{\"id\":\"22114\",\"name\":\"大理\"},{\"id\":\"22115\",\"name\":\"德宏\"},{\"id\":\"22402\",\"name\":\"大庆市\"},{\"id\":\"22414\",\"name\":\"大兴安岭\"},{\"id\":\"22609\",\"name\":\"定西市\"},{\"id\":\"22705\",\"name\":\"东方市\"},{\"id\":\"22706\",\"name\":\"定安县\"},{\"id\":\"22725\",\"name\":\"儋州市\"}],\"E\":[{\"id\":\"21105\",\"name\":\"鄂州市\"},{\"id\":\"21114\",\"name\":\"恩施\"},{\"id\":\"21902\",\"name\":\"鄂尔多斯\"}],\"F\":[{\"id\":\"20106\",\"name\":\"丰台区\"},{\"id\":\"20110\",\"name\":\"房山区\"},{\"id\":\"20318\",\"name\":\"奉贤区\"},{\"id\":\"20503\",\"name\":\"佛山市\"},{\"id\":\"21306\",\"name\":\"阜阳市\"},{\"id\":\"21401\",\"name\":\"福州市\"},{\"id\":\"21508\",\"name\":\"抚州市\"},{\"id\":\"21813\",\"name\":\"抚顺市\"},{\"id\":\"21815\",\"name\":\"阜新市\"},{\"id\":\"22206\",\"name\":\"防城港\"}],\"G\":[{\"id\":\"20501\",\"name\":\"广州市\"},{\"id\":\"21502\",\"name\":\"赣州市\"},{\"id\":\"21619\",\"name\":\"广元市\"}]}}";

    /**
     * Stores the origin type under "filterfrome" for initEventAndData to read back, then opens
     * this screen.
     */
    public static void start(Context context, Activity activity, String type) {
        putParmToNextPage("filterfrome", type);
        toNextActivity(context, FilterActivity.class, activity);
    }

    /**
     * Also passes a JSON array of FootballCellInfo under "FILTERDATA". When it is present, it
     * replaces the shared choose list as the source of matches.
     */
    public static void start(Context context, Activity activity, String type, String data) {
        putParmToNextPage("filterfrome", type);
        putParmToNextPage("FILTERDATA", data);
        toNextActivity(context, FilterActivity.class, activity);
    }

    @Override
    protected void initEventAndData(Bundle bundle) {
        // If the value handed over by start is empty, the intent extra with the same key is tried
        // instead.
        type = getStringFromPrePage("filterfrome");
        if (type.isEmpty()) {
            type = getIntent().getStringExtra("filterfrome");
        }
        // This local shadows the embedded JSON field, so only the passed match list is parsed
        // here.
        String data = getStringFromPrePage("FILTERDATA");
        if (!TextUtils.isEmpty(data)) {
            filterList = (List<FootballCellInfo>) GsonUtils.fromJson(data, new TypeToken<List<FootballCellInfo>>() {
            }.getType());
        } else {
            // Without passed data, the shared choose list supplies the matches to filter.
            DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData,
                    DataMatchList.class);
            filterList = dataMatchList.getChooseList();
        }
        // The field keeps the shared instance for the OK handler and the advanced popup, whichever
        // branch filled filterList.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData,
                DataMatchList.class);
        // The order matters. allData fills the lists and restores saved flags before initTab
        // selects a tab, because selecting it runs onUpdataView, which reads those lists. initData
        // builds the all-leagues adapter from allMap afterwards.
        allData();
        initTab();
        initToolBar();
        initData();
        initButton();
        // On first use a guide is shown; closing it finishes this screen.
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()) {
            showSuperGuideView();
        }
    }

    @Override
    public void onBackPressed() {
        // While the first-run flag is set, back does nothing. The guide clears the flag when it is
        // removed.
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()) {
            return;
        }
        // An open advanced popup is closed first, and a second back press leaves the screen.
        if (mBinding.filterPopupWindow.getVisibility() == View.VISIBLE) {
            mBinding.filterPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the tabs and selects the one saved for this origin type, which fills the visible list
     * through onTabSelected.
     */
    private void initTab() {
        mBinding.tabs.addOnTabSelectedListener(this);
        int defalutType = 0;
        List<String> tabList = new ArrayList<String>();

        // The full app gets five tabs and a simple build with getAppPackageSW gets two. Any other
        // simple build gets none, so getTabAt returns null and no tab is selected.
        if (!BaseApplication.simple_app) {
            tabList = stringList;
        } else if (DeviceUtil.getAppPackageSW()) {
            tabList = stringSwList;
        }
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = mBinding.tabs.newTab().setText(tabList.get(i));
            // Tabs are added unselected, so the callback runs only once, for the restored tab
            // below.
            mBinding.tabs.addTab(tab, i, false);
        }

        // The "filtermatch" origin defaults to tab 1 when nothing is saved; the other named
        // origins default to tab 0.
        if (type.equals("filtermatch")) {
            defalutType = (int) SPUtils.get("HOME_SELECTTYPE", 1);

        }else if ("filterfocuse".equals(type)) {
            defalutType = (int) SPUtils.get("FOCUSE_SELECTTYPE", 0);

        }else if ("filterresult".equals(type)) {
            defalutType = (int) SPUtils.get("RESULT_SELECTTYPE", 0);

        }else if ("filterschedule".equals(type)) {
            defalutType = (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);

        } else {
            defalutType = CacheManager.INSTANCE.getFilterTab(type);
        }
        // A saved index beyond the built tabs falls back to 0; for example a saved 3 with the
        // two-tab list gives tab 0.
        if (defalutType >= tabList.size()) {
            defalutType = 0;
        }
        TabLayout.Tab defaultTab = mBinding.tabs.getTabAt(defalutType);
        if (defaultTab != null) {
            defaultTab.select();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switches the visible container first, then fills the counter and the grid for that tab.
        updateList(tab.getPosition());
        onUpdataView(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    //更新选中项
    private boolean[] bFirstSelect = {true, true, true, true, true};

    /**
     * Tabs 1–4 share one grid adapter, created on first use and then given each tab's list. The
     * first visit to a tab reloads its saved unselected leagues, and bFirstSelect keeps toggles
     * made earlier in the session from being overwritten on return. Tab 0 only refreshes the
     * counter, because its adapter holds allMap directly.
     */
    private void onUpdataView(int position) {
        this.tabNumSelect = position;
        if (position != 0) {
            if (matchFilterAdapter == null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                mBinding.list.setLayoutManager(gridLayoutManager);
                matchFilterAdapter = new MatchFilterAdapter(R.layout.item_grid_signtextvie);
                mBinding.list.setAdapter(matchFilterAdapter);

                // Taps on the checkbox child reach onItemChildClick.
                matchFilterAdapter.addChildClickViewIds(R.id.checkbox);
                matchFilterAdapter.setOnItemChildClickListener(this);
            }

            // allData's updateSpSelect has already cleared this flag for the saved tab, so that
            // tab is not reloaded twice.
            if (bFirstSelect[position]) {
                updateSpSelect(tabNumSelect);
                bFirstSelect[position] = false;
            }
            List<FilterLeagueData> list = getTabByList(tabNumSelect);
            matchFilterAdapter.setNewData(list);
            updateCountMatch(list);
            updateButtonState(list);
        } else {
            List<FilterLeagueData> list = getTabByList(position);
            updateCountMatch(list);
            updateButtonState(list);
        }
    }

    /**
     * Flips the CheckedTextView directly and mirrors the new state into the model, without
     * rebinding the row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int res = view.getId();
        if (res == R.id.checkbox) {
            CheckedTextView checkedTextView = (CheckedTextView) view;
            boolean isChecked = !checkedTextView.isChecked();
            checkedTextView.setChecked(isChecked);
            updateCheckList(position, isChecked);
        }
    }

    /**
     * Only tabs 1–4 reach here; tab 0 updates its flags through the all-leagues adapter listener.
     */
    private void updateCheckList(int position, boolean isChecked) {
        if (tabNumSelect != 0) {
            List<FilterLeagueData> list = getTabByList(tabNumSelect);
            list.get(position).setSelect(isChecked);
            updateCountMatch(list);
        }
    }

    private void initToolBar() {
        mBinding.toobar.ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.toobar.ivToolbarBack.setVisibility(View.VISIBLE);
        mBinding.toobar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.toobar.tvToolbarTitle.setText(R.string.match_filter);
        // Advanced options are offered only to the "filtermatch" origin, the only one whose OK
        // path sends the advanced lists.
        mBinding.toobar.tvToolbarMenu.setVisibility(type.equals("filtermatch") ? View.VISIBLE : View.GONE);
        mBinding.toobar.tvToolbarMenu.setText("高级选项");
        mBinding.toobar.tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //高级筛选功能
                showSuperPopWindows();
            }
        });

    }

    /**
     * Parses the embedded JSON into datas, then builds the all-leagues grid and its side bar from
     * allMap.
     */
    private void initData() {
        Gson gson = new Gson();//创建一个Gson对象,作为Json的解析器。
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> maps = (Map<String, Object>) gson.fromJson(data, type);
        datas = (Map<String, Object>) maps.get("datas");
        initAllRecyclerView();
        initSideBar();
    }

    /**
     * allMap is handed to the adapter. Rows of view type 0 span all three columns and the rest
     * take one each, so a header followed by five leagues gives a full-width header row, a row of
     * three and a row of two.
     */
    private void initAllRecyclerView() {
        matchFilterAllAdapter = new MatchFilterAllAdapter(this, allMap, R.layout.item_grid_signtextvie_all);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return matchFilterAllAdapter.getItemViewType(position) == 0 ? 3 : 1;
            }
        });


        mBinding.listAll.setLayoutManager(gridLayoutManager);
        mBinding.listAll.setAdapter(matchFilterAllAdapter);

        matchFilterAllAdapter.setOnItemClickListener(new MatchFilterAllAdapter.OnItemClickListener() {

            @Override
            public void setOnItemClick(int pos, boolean isSelect, Object item) {
                FilterLeagueData leagueData = (FilterLeagueData) item;
                // Finds the flat-list entry for the tapped league, sets its flag and recounts; the
                // first hit ends the search.
                for (int i = 0; i < allList.size(); i++) {
                    FilterLeagueData data = allList.get(i);
                    if (data.getLeague_id() == leagueData.getLeague_id()) {
                        data.setSelect(isSelect);
                        updateCountMatch(allList);
                        break;
                    }
                }
            }

            @Override
            public void setOnItemCheckedChanged(int pos, boolean isSelect) {
            }

            @Override
            public void onItemLongClick(int pos, View view) {

            }
        });
    }

    /**
     * Side bar letters follow the TreeMap key order of allMap, with the hot-league key "!" shown
     * as "★". For keys "A", "!" and "#" the order is "!", "#", "A" (by char code), so the bar
     * shows ★, #, A.
     */
    private void initSideBar() {
        List<String> keys = new ArrayList<String>(allMap.keySet());
        List<String> keys1 = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if ("!".equals(key)) {
                key = "★";
            }
            keys1.add(key);
        }

        // The characters array is static on SideBar, so this assignment is shared by every
        // SideBar.
        SideBar.characters = keys1.toArray(new String[keys1.size()]);
        mBinding.sbBar.setTextDialog(mBinding.tvSbTitle);
        mBinding.sbBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int pos, String letter) {
                //该字母首次出现的位置
                int position = matchFilterAllAdapter.getIndexPosition(letter);
                // 第二个参数表示滑动指定位置要显示在列表的什么位置
                ((LinearLayoutManager) mBinding.listAll.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
    }


    private void initButton() {
        mBinding.btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateBtnSelect(true);
            }
        });

        mBinding.btnSelectReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateBtnSelect(false);
            }
        });

        // Saves the current tab's selection in a form that depends on the origin, then notifies
        // listeners and closes. The four named origins require at least one selected league; any
        // other origin saves without that check.
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("filtermatch")) {
                    // "filtermatch" saves unselected league ids, while the other named origins
                    // below save selected ones; updateSpSelect reads each back the same way.
                    List<String> list = getFilterResult(getTabByList(tabNumSelect), true);
                    if (list.size() > 0) {
                        SPUtils.put("HOME_SELECTTYPE", tabNumSelect);

                        SPUtils.put("HOME_FIFLERTIME", VeDate.getStringDate());
                        dataMatchList.updateMainFitlerList(getFilterUnSelectResult(getTabByList(tabNumSelect), true));
                        // Sends the tab, the league ids and the advanced lists to the server;
                        // getChooseIds also updates the saved ids for this tab.
                        doRequestSetting();
                    } else {
                        ToastUtils.showShortToast("请至少选择一个赛事");
                        // Returning here keeps the screen open and skips the bus post and finish.
                        return;
                    }
                } else if ("filterfocuse".equals(type)) {
                    List<String> ids = getFilterResult(getTabByList(tabNumSelect), true);
                    if (ids.size() > 0) {
                        DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData,
                                DataMatchList.class);
                        // The shared data gets the selected match ids, and preferences get the
                        // selected league ids for the next restore.
                        dataMatchList.updateOtherFitlerList(getFilterResult(getTabByList(tabNumSelect), false));
                        SPUtils.put("FIFLER_SELECTDATALEAGUE_OTHER", StringUtils.setListToString(ids));
                        SPUtils.put("FOCUSE_SELECTTYPE", tabNumSelect);
                    } else {
                        ToastUtils.showShortToast("请至少选择一个赛事");
                        return;
                    }
                } else if ("filterresult".equals(type)) {
                    List<String> ids = getFilterResult(getTabByList(tabNumSelect), true);
                    if (ids.size() > 0) {
                        DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData,
                                DataMatchList.class);
                        dataMatchList.updateResultFitlerList(getFilterResult(getTabByList(tabNumSelect), false));
                        SPUtils.put("FIFLER_SELECTDATALEAGUE_RESULT", StringUtils.setListToString(ids));
                        SPUtils.put("RESULT_SELECTTYPE", tabNumSelect);
                    } else {
                        ToastUtils.showShortToast("请至少选择一个赛事");
                        return;
                    }
                } else if ("filterschedule".equals(type)) {
                    List<String> ids = getFilterResult(getTabByList(tabNumSelect), true);
                    if (ids.size() > 0) {
                        DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData,
                                DataMatchList.class);
                        dataMatchList.updateScheduleFitlerList(getFilterResult(getTabByList(tabNumSelect), false));
                        SPUtils.put("FIFLER_SELECTDATALEAGUE_SCHEDULE", StringUtils.setListToString(ids));
                        SPUtils.put("SCHEDULE_SELECTTYPE", tabNumSelect);
                    } else {
                        ToastUtils.showShortToast("请至少选择一个赛事");
                        return;
                    }
                } else {
                    // Other origins store the tab and the unselected league ids in CacheManager
                    // under the type itself.
                    CacheManager.INSTANCE.setFilterTab(type, tabNumSelect);
                    List<String> ids = getFilterUnSelectResult(getTabByList(tabNumSelect),true);
                    CacheManager.INSTANCE.saveOtherFilterData(type, ids);
                }
                // Posts an empty string on "filterTab", so observers can refresh. It is reached
                // only after a save.
                LiveDataBus.INSTANCE.with("filterTab", String.class).postData("");
                finish();
            }
        });
    }

    /**
     * Collects selected entries: league ids when nameOrId is true, otherwise every match id of
     * those leagues, flattened. With A selected (m1, m2) and B not (m3), true gives [A] and false
     * gives [m1, m2].
     */
    public List<String> getFilterResult(List<FilterLeagueData> list, boolean nameOrId) {
        List<String> rlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FilterLeagueData data = list.get(i);
            if (data.isSelect()) {
                if (nameOrId) {
                    rlist.add(data.getLeague_id());
                } else {
                    rlist.addAll(data.getMatchids());
                }
            }
        }
        return rlist;
    }


    /**
     * The complement of getFilterResult: in the same example, true gives [B] and false gives [m3].
     */
    public List<String> getFilterUnSelectResult(List<FilterLeagueData> list, boolean nameOrId) {
        List<String> rlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FilterLeagueData data = list.get(i);
            if (data.isSelect() == false) {
                if (nameOrId) {
                    rlist.add(data.getLeague_id());
                } else {
                    rlist.addAll(data.getMatchids());
                }
            }
        }
        return rlist;
    }

    public List<String> getFilterSuperResult(List<FilterLeagueData> list) {
        List<String> rlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelect();
        }
        return rlist;
    }

    /**
     * Sets every league of the current tab to the given flag (true selects all, false clears all)
     * and highlights the pressed button. Tab 0 entries are the objects held in allMap, so
     * notifying the all-leagues adapter redraws them.
     */
    private void updateBtnSelect(boolean isAllSelect) {
        mBinding.btnSelectAll.setSelected(isAllSelect);
        mBinding.btnSelectReverse.setSelected(!isAllSelect);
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
            data.setSelect(isAllSelect);
        }
        if (tabNumSelect != 0) {
            matchFilterAdapter.replaceData(list);
        } else {
            matchFilterAllAdapter.notifyDataSetChanged();
        }
        updateCountMatch(list);

    }


    /**
     * Counts matches, not leagues: for A selected with two matches and B unselected with one, it
     * shows 2. The legacy HTML mode renders the font tag as a green number.
     */
    private void updateCountMatch(List<FilterLeagueData> list) {
        int selectNum = 0;
        for (int i = 0; i < list.size(); i++) {
            FilterLeagueData data = list.get(i);
            if (data.isSelect()) {
                selectNum += data.getMatchids().size();
            }
        }
        mBinding.hideCount.setText(HtmlCompat.fromHtml(String.format("选中赛事:<font color=\"#4DB25E\">%d</font>场", selectNum), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    private void updateList(int position) {
        // INVISIBLE rather than GONE keeps both containers measured, so switching back needs no
        // new layout.
        if (position == 0) {
            mBinding.llAll.setVisibility(View.VISIBLE);
            mBinding.list.setVisibility(View.INVISIBLE);
        } else {
            mBinding.llAll.setVisibility(View.INVISIBLE);
            mBinding.list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * allList concatenates allMap's lists, so the two share entry objects and a flag set through
     * either shows in both. Each tab list creates its own entries, so selections differ between
     * tabs.
     */
    List<FilterLeagueData> allList = new ArrayList<>();
    List<FilterLeagueData> oneList = new ArrayList<>();
    List<FilterLeagueData> zuList = new ArrayList<>();
    List<FilterLeagueData> jingList = new ArrayList<>();
    List<FilterLeagueData> beiList = new ArrayList<>();

    /**
     * Sorted map keyed by the index letter; its key order drives both allList and the side bar.
     */
    TreeMap<String, List<FilterLeagueData>> allMap = new TreeMap<>();
    /**
     * Tab labels; their positions match getTabByList's indices.
     */
    List<String> stringList = Arrays.asList("完整", "一级", "竞争", "备单", "足彩");
    List<String> stringSwList = Arrays.asList("完整", "一级");

    /**
     * For each match whose league is known, the match id is added to the league's entry in up to
     * four tab lists and in one letter group of allMap. An entry is created the first time a
     * league appears in a list, so each league appears once per list with its matches in input
     * order.
     */
    private void allData() {
        if (filterList == null) {
            return;
        }
        // Timestamps logged before and after grouping to time the work.
        Log.e("FilterActivity", String.format("%s", VeDate.getStringDate()));
        List<FootballCellInfo> list = filterList;
        for (int i = 0; i < list.size(); i++) {
            FootballCellInfo cellInfo = list.get(i);
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(cellInfo.getLeague_id());
            // Matches whose league lookup returns null are left out of every list.
            if (leagueBean == null) {
                continue;
            }
            if ("1".equals(leagueBean.getIs_super())) {
                int j;
                for (j = 0; j < oneList.size(); j++) {
                    FilterLeagueData data = oneList.get(j);
                    if (data.getLeague_id().equals(cellInfo.getLeague_id())) {
                        data.getMatchids().add(cellInfo.getId());
                        break;
                    }
                }
                // j equals the size only when the search ran off the end, meaning the league is
                // not in the list yet.
                if (j == oneList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(cellInfo.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(cellInfo.getId());
                    oneList.add(data);
                }
            }

            // lottery_type is read as bit flags: 0x1 for jingList, 0x2 for zuList, 0x4 for
            // beiList. For example, 5 (0b101) places the match in jingList and beiList but not
            // zuList.
            if ((cellInfo.getLottery_type() & 0x1) == 1) {
                int j;
                for (j = 0; j < jingList.size(); j++) {
                    FilterLeagueData data = jingList.get(j);
                    if (data.getLeague_id().equals(cellInfo.getLeague_id())) {
                        data.getMatchids().add(cellInfo.getId());
                        break;
                    }
                }
                if (j == jingList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(cellInfo.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(cellInfo.getId());
                    jingList.add(data);
                }
            }
            if ((cellInfo.getLottery_type() & 0x2) == 2) {
                int j;
                for (j = 0; j < zuList.size(); j++) {
                    FilterLeagueData data = zuList.get(j);
                    if (data.getLeague_id().equals(cellInfo.getLeague_id())) {
                        data.getMatchids().add(cellInfo.getId());
                        break;
                    }
                }
                if (j == zuList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(cellInfo.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(cellInfo.getId());
                    zuList.add(data);
                }
            }
            if ((cellInfo.getLottery_type() & 0x4) == 4) {
                int j;
                for (j = 0; j < beiList.size(); j++) {
                    FilterLeagueData data = beiList.get(j);
                    if (data.getLeague_id().equals(cellInfo.getLeague_id())) {
                        data.getMatchids().add(cellInfo.getId());
                        break;
                    }
                }
                if (j == beiList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(cellInfo.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(cellInfo.getId());
                    beiList.add(data);
                }
            }
            String letter;
            // A hot league is grouped only under "!", never under its first letter. A league with
            // an empty first letter goes under "#".
            if ("1".equals(leagueBean.getIs_hot())) {
                letter = "!";
            } else {
                if (TextUtils.isEmpty(leagueBean.getLetter_first())) {
                    letter = "#";
                } else {
                    letter = leagueBean.getLetter_first();
                }
            }
            List<FilterLeagueData> allChildList = allMap.get(letter);

            if (allChildList != null) {
                int z;
                for (z = 0; z < allChildList.size(); z++) {
                    FilterLeagueData data = allChildList.get(z);
                    if (data.getLeague_id().equals(cellInfo.getLeague_id())) {
                        data.getMatchids().add(cellInfo.getId());
                        break;
                    }
                }
                if (z == allChildList.size()) {
                    FilterLeagueData data = new FilterLeagueData();
                    data.setLeague_id(cellInfo.getLeague_id());
                    data.setLeague_name(leagueBean.getName_cn_short());
                    data.getMatchids().add(cellInfo.getId());
                    allChildList.add(data);
                }
            } else {
                allChildList = new ArrayList<>();
                FilterLeagueData data = new FilterLeagueData();
                data.setLeague_id(cellInfo.getLeague_id());
                data.setLeague_name(leagueBean.getName_cn_short());
                data.getMatchids().add(cellInfo.getId());
                allChildList.add(data);
                allMap.put(letter, allChildList);
            }
        }

        // Flattening runs after grouping so allList carries every league in key order.
        for (String key : allMap.keySet()) {
            List<FilterLeagueData> tmpList = allMap.get(key);
            allList.addAll(tmpList);
        }
        Log.e("FilterActivity 1", String.format("%s", VeDate.getStringDate()));
        // Applies the saved selection to the saved tab now, before any tab is shown.
        updateSpSelect();
    }

    /**
     * Maps a tab index to its list; indices outside 0–4 give null.
     */
    public List<FilterLeagueData> getTabByList(int tab) {
        List<FilterLeagueData> list;
        if (tab == 0) {
            list = allList;
        } else if (tab == 1) {
            list = oneList;
        } else if (tab == 2) {
            list = jingList;
        } else if (tab == 4) {
            list = zuList;
        } else if (tab == 3) {
            list = beiList;
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Restores select flags for the origin's saved tab. For "filtermatch", HOME_SELECTTYPE is -1
     * when never saved and leaves everything untouched. Otherwise that tab is marked done in
     * bFirstSelect, and every league is selected except the saved unselected ids. With saved "B"
     * and leagues A, B, C, only B ends unselected.
     */
    private void updateSpSelect() {
        if (type.equals("filtermatch")) {
            int defalutType = (int) SPUtils.get("HOME_SELECTTYPE", -1);
            if (defalutType != -1) {
                bFirstSelect[defalutType] = false;
                String ids = getKeyList(defalutType);
                if (TextUtils.isEmpty(ids)) {
                    return;
                }
                List<String> list = StringUtils.getStringToList(ids);


                List<FilterLeagueData> tmpList = getTabByList(defalutType);

                for (int i = 0; i < tmpList.size(); i++) {
                    FilterLeagueData data = tmpList.get(i);
                    data.setSelect(true);
                    for (int j = 0; j < list.size(); j++) {
                        if (data.getLeague_id().equals(list.get(j))) {
                            data.setSelect(false);
                            break;
                        }
                    }
                }
            }
        } else {
            // The three named origins save selected league ids; with saved A and C and leagues A,
            // B, C, B ends unselected. An empty saved string returns early and leaves the flags as
            // built. Other origins use CacheManager's unselected list instead.
            String ids = "";
            int defalutType;
            boolean isdefalut;
            if ("filterfocuse".equals(type)) {
                defalutType = (int) SPUtils.get("FOCUSE_SELECTTYPE", 0);
                ids = (String) SPUtils.get("FIFLER_SELECTDATALEAGUE_OTHER", "");
                isdefalut = false;
            } else if ("filterresult".equals(type)) {
                defalutType = (int) SPUtils.get("RESULT_SELECTTYPE", 0);
                ids = (String) SPUtils.get("FIFLER_SELECTDATALEAGUE_RESULT", "");
                isdefalut = false;
            } else if ("filterschedule".equals(type)) {
                defalutType = (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
                ids = (String) SPUtils.get("FIFLER_SELECTDATALEAGUE_SCHEDULE", "");
                isdefalut = false;
            } else {
                defalutType = CacheManager.INSTANCE.getFilterTab(type);
                ids = "";
                isdefalut = true;
            }
            if (TextUtils.isEmpty(ids) && !isdefalut){
                return;
            }
            List<String> list;
            if (isdefalut){
                list = CacheManager.INSTANCE.getOtherFilterData(type);
            }else {
                list = StringUtils.getStringToList(ids);
            }
            if (list ==null){
                return;
            }
            // 保存的是选中的联赛时先全不选，保存的是未选中的联赛时先全选
            if (!isdefalut) {
                List<FilterLeagueData> tmpList = getTabByList(defalutType);
                for (int i = 0; i < tmpList.size(); i++) {
                    FilterLeagueData data = tmpList.get(i);
                    data.setSelect(false);
                    for (int j = 0; j < list.size(); j++) {
                        if (data.getLeague_id().equals(list.get(j))) {
                            data.setSelect(true);
                            break;
                        }
                    }
                }
            } else {
                List<FilterLeagueData> tmpList = getTabByList(defalutType);
                for (int i = 0; i < tmpList.size(); i++) {
                    FilterLeagueData data = tmpList.get(i);
                    data.setSelect(true);
                    for (int j = 0; j < list.size(); j++) {
                        if (data.getLeague_id().equals(list.get(j))) {
                            data.setSelect(false);
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Same restore as the "filtermatch" branch above, for one tab, run on that tab's first visit;
     * other origins are skipped.
     */
    private void updateSpSelect(int defalutType) {
        if (!type.equals("filtermatch")) {
            return;
        }
        if (defalutType != -1) {
            String ids = getKeyList(defalutType);
            if (TextUtils.isEmpty(ids)) {
                return;
            }
            List<String> list = StringUtils.getStringToList(ids);
            List<FilterLeagueData> tmpList = getTabByList(defalutType);
            for (int i = 0; i < tmpList.size(); i++) {
                FilterLeagueData data = tmpList.get(i);
                data.setSelect(true);
                for (int j = 0; j < list.size(); j++) {
                    if (data.getLeague_id().equals(list.get(j))) {
                        data.setSelect(false);
                        break;
                    }
                }
            }

        }
    }


    /**
     * Builds the settings body from the tab index, the merged unselected ids and the advanced
     * lists, and sends it. The callbacks do nothing with the result. If a put throws, the request
     * still goes out with the fields added before the failure.
     */
    private void doRequestSetting() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("choose", tabNumSelect + "");

            jsonObject.put("choose_ids", getChooseIds());
            jsonObject.put("goal_let", getChooseLets());
            jsonObject.put("goal_total", getChooseGoals());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataRepository.getInstance().registerFootballSettingFilter(jsonObject.toString(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * Merges the earlier saved unselected ids with the current ones and saves the result for this
     * tab. With saved "X,A", A now selected and B unselected: A is dropped from the old list,
     * giving [X, B]. X, absent from the current leagues, stays excluded.
     */
    private String getChooseIds() {
        List<String> oldList = StringUtils.getStringToList(getKeyList(tabNumSelect));
        List<String> newList = getFilterResult(getTabByList(tabNumSelect), true);
        for (int i = 0; i < oldList.size(); i++) {
            for (int j = 0; j < newList.size(); j++) {
                if (oldList.get(i).equals(newList.get(j))) {
                    oldList.remove(i);
                    // Stepping back after a removal keeps the element that shifted into index i
                    // from being skipped.
                    i -= 1;
                    break;
                }
            }
        }
        List<String> unSelectList = getFilterUnSelectResult(getTabByList(tabNumSelect), true);
        unSelectList.addAll(0, oldList);
        // The merged list goes through ListUtils.repeatListWayFourth before it is joined with
        // commas.
        List<String> matchList = ListUtils.repeatListWayFourth(unSelectList);
        String matchids = "";
        for (int j = 0; j < matchList.size(); j++) {
            String ids = matchList.get(j);
            matchids = matchids + ids;
            if (j < matchList.size() - 1) {
                matchids += ",";
            }
        }
        setKeyList(tabNumSelect,matchids);
        return matchids;
    }

    /**
     * Joins the "攘球" values with commas (["a","b"] gives "a,b") and persists the result for the
     * next popup. With no advanced map it returns "" and saves nothing.
     */
    private String getChooseLets() {
        if (filterSuperList == null) {
            return "";
        }
        String chooseids = "";
        List<String> list = filterSuperList.get("攘球");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String ids = list.get(i);
                chooseids += ids;
                if (i < list.size() - 1) {
                    chooseids += ",";
                }
            }
        }
        SPUtils.put("HOME_SELECTRANGDATA", chooseids);
        return chooseids;
    }

    /**
     * Same as getChooseLets, for the "大小" values, persisted under HOME_SELECTDAXIAODATA.
     */
    private String getChooseGoals() {
        if (filterSuperList == null) {
            return "";
        }
        String chooseids = "";
        List<String> list = filterSuperList.get("大小");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String ids = list.get(i);
                chooseids += ids;
                if (i < list.size() - 1) {
                    chooseids += ",";
                }
            }
        }
        SPUtils.put("HOME_SELECTDAXIAODATA", chooseids);
        return chooseids;
    }

    /**
     * Rebuilds filterSuperList from the saved strings, including only non-empty ones. When both
     * are empty it returns null and leaves the field as it was.
     */
    private Map<String, List<String>> getSuperList() {
        String lets = (String) SPUtils.get("HOME_SELECTRANGDATA", "");
        String goals = (String) SPUtils.get("HOME_SELECTDAXIAODATA", "");
        if (TextUtils.isEmpty(lets) && TextUtils.isEmpty(goals)) {
            return null;
        }
        filterSuperList = new HashMap<>();
        if (!TextUtils.isEmpty(lets)) {
            filterSuperList.put("攘球", StringUtils.getStringToList(lets));
        }
        if (!TextUtils.isEmpty(goals)) {
            filterSuperList.put("大小", StringUtils.getStringToList(goals));
        }
        return filterSuperList;
    }


    private void updateButtonState(List<FilterLeagueData> list) {
        // A tab switch clears both button highlights.
        mBinding.btnSelectAll.setSelected(false);
        mBinding.btnSelectReverse.setSelected(false);
    }

    /**
     * Preference key holding the "filtermatch" unselected league ids for each tab; an index
     * outside 0–4 returns "".
     */
    private String getKeyList(int position) {
        String key = "";
        if (position == 0) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ALL", "");
        } else if (position == 1) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ONE", "");
        } else if (position == 2) {
            key =  (String) SPUtils.get("HOME_SELECTDATALEAGUE_JING", "");
        } else if (position == 3) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_BEI", "");
        } else if (position == 4) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ZU", "");
        }
        return key;
    }

    /**
     * Writes the preference that getKeyList reads; indices outside 0–4 are ignored.
     */
    private void setKeyList(int position, String ids){
        if (position == 0) {
             SPUtils.put("HOME_SELECTDATALEAGUE_ALL", ids);
        } else if (position == 1) {
             SPUtils.put("HOME_SELECTDATALEAGUE_ONE", ids);
        } else if (position == 2) {
             SPUtils.put("HOME_SELECTDATALEAGUE_JING",ids);
        } else if (position == 3) {
             SPUtils.put("HOME_SELECTDATALEAGUE_BEI", ids);
        } else if (position == 4) {
             SPUtils.put("HOME_SELECTDATALEAGUE_ZU",ids);
        }

    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_filter;
    }


    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void registerMessageReceiver() {

    }


    //展示指引高级筛选
    private void showSuperGuideView() {
        // The confirm button is looked up in the popup's root view so the second page can
        // highlight it.
        TextView mSuperFilter = (TextView) mBinding.filterPopupWindow.getRootView().findViewById(R.id.filter_sure);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NewbieGuide.with(FilterActivity.this)
                        .setLabel("filter1")
                        .alwaysShow(true)//总是显示
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                // Removing the guide closes this screen and clears the first-run
                                // flag that blocks back presses.
                                finish();
                                MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstmain(false);
                            }
                        })
                        .setOnPageChangedListener(new OnPageChangedListener() {
                            @Override
                            public void onPageChanged(int page) {
                                // The popup is opened for the page that highlights its confirm
                                // button and closed again before the OK button is highlighted.
                                if (page == 1) {
                                    showSuperPopWindows();
                                } else if (page == 2) {
                                    mBinding.filterPopupWindow.dismiss();
                                }
                            }
                        })
                        .addGuidePage(GuidePage.newInstance().addHighLight(new RectF(0, 0, 0, 0)).setLayoutRes(R.layout.view_main_guide_2).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView imageView = view.findViewById(R.id.iv_filter);
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                // Moves the guide image 8 dp lower and 16 dp further from the
                                // right edge, converted to pixels for this screen.
                                marginLayoutParams.topMargin = marginLayoutParams.topMargin + ScreenUtils.dip2px(getBaseContext(), 8);
                                marginLayoutParams.rightMargin = marginLayoutParams.rightMargin + ScreenUtils.dip2px(getBaseContext(), 16);
                            }
                        }))
                        .addGuidePage(GuidePage.newInstance().addHighLight(mSuperFilter)
                                .setLayoutRes(R.layout.view_main_guide_3, R.id.iv_sure))
                        .addGuidePage(GuidePage.newInstance().addHighLight(mBinding.btnOk)
                                .setLayoutRes(R.layout.view_main_guide_4, R.id.iv_sure))
                        .show();
            }
        }, 50);

    }

    /**
     * Registers the result callback, loads any saved advanced choices and opens the popup over the
     * main view.
     */
    private void showSuperPopWindows() {
        mBinding.filterPopupWindow.setNegativeButtonListener(new FilterPopupWindow.OnButtonClickListener() {
            @Override
            public void setOnItemClick(Object result) {
                // The result is used as a map keyed "攘球" and "大小". Both are persisted first, then
                // pushed into the shared data. A key missing from a non-empty map leaves that list
                // in the shared data unchanged; an empty map clears both.
                filterSuperList = (Map<String, List<String>>) result;
                getChooseLets();
                getChooseGoals();
                if (filterSuperList.size() != 0) {
                    List<String> fanghequ = filterSuperList.get("攘球");
                    if (fanghequ != null) {
                        dataMatchList.setFitlerRangList(fanghequ);
                    }
                    List<String> clearData = filterSuperList.get("大小");
                    if (clearData != null) {
                        dataMatchList.setMainFitlerDaxiaoList(clearData);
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
        // Null is passed when neither advanced string was saved.
        mBinding.filterPopupWindow.setFilterData(getSuperList());
        mBinding.filterPopupWindow.showFilterPopup(mBinding.main);
    }

}
