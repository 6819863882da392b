/*
 * Bottom dialog that filters plans or league-ranking items by league across several tabs and
 * reports the chosen league ids. show(List) empties the per-tab lists, then orderData() files each
 * item's league into allMap, grouped by index key, and into the tab lists picked by the super flag
 * and the lottery_type bits. It then rebuilds the grouped grid and the side bar. Tab 0 shows the
 * grouped grid, and the other tabs share one MatchFilterAdapter fed by getTabByList. Selection is
 * kept on FilterLeagueData flags, and confirming passes the tab index and the selected league ids
 * to the listener.
 */
package cn.belrotec.score.module.expert.model.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertLeagueListRankBean;
import cn.belrotec.score.module.expert.model.market.dialog.adapter.MarketTypeAdapter;
import cn.belrotec.score.module.expert.model.market.dialog.bean.MarketTypeBean;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.adapter.MatchFilterAdapter;
import cn.belrotec.score.module.main.adapter.MatchFilterAllAdapter;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.SideBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

/**
 * 赛事选择弹框
 */
public class MarketMatchSelectDialog extends DialogFragment implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public View mView;
    public Dialog mDialog;
    private LinearLayout llAllLayout;
    private RecyclerView rvList;
    private RecyclerView rvTab;
    private MarketTypeAdapter marketTypeAdapter;
    public TextView defaultText;
    public TextView resetText;
    public TextView selectText;
    public SideBar mSidebar;
    public TextView tvSbTitle;
    public Button mSure;
    private RecyclerView rvAllList;
    public View rllMain;

    /**
     * Tab titles. A tab's position in this list is the index that getTabByList maps to a data
     * list, so the order must match that mapping. The constructor replaces this list when its
     * argument is non-null.
     */
    List<String> stringList = Arrays.asList("完整", "一级", "竞争", "备单", "足彩");
    private Context mContext;

    // 全部赛事
    MatchFilterAllAdapter matchFilterAllAdapter;
    /**
     * Groups leagues by index key: "!" for hot leagues, "#" when there is no first letter,
     * otherwise the letter itself. As a TreeMap it iterates keys in String order, so "!" and "#"
     * sort before digits and letters, and that fixes the order of allList and of the side-bar
     * letters.
     */
    TreeMap<String, List<FilterLeagueData>> allMap = new TreeMap();
    /**
     * Flattened copy of allMap's groups in key order and the data of tab 0. addAll copies
     * references, so this list and the grid adapter's map hold the same FilterLeagueData objects.
     */
    List<FilterLeagueData> allList = new ArrayList<FilterLeagueData>();

    // 其他赛事
    MatchFilterAdapter matchFilterAdapter;
    /**
     * Tab lists for super leagues (tab 1) and for the leagues flagged by lottery_type bit 2 (tab
     * 4), bit 1 (tab 2) and bit 4 (tab 3). setListData keeps each league id at most once per list.
     */
    List<FilterLeagueData> oneList = new ArrayList<FilterLeagueData>();
    List<FilterLeagueData> zuList = new ArrayList<FilterLeagueData>();
    List<FilterLeagueData> jingList = new ArrayList<FilterLeagueData>();
    List<FilterLeagueData> beiList = new ArrayList<FilterLeagueData>();

    /**
     * Raw input from show(List). Its first element decides how orderData reads the whole list.
     */
    List<Object> filterList = new ArrayList<>();
    /**
     * Current tab index. It is not reset by show(List), so reopening restores the data for the
     * last chosen tab.
     */
    private int tabNumSelect = 0;

    /**
     * League ids confirmed last time. updateSpSelect reapplies them after the lists are rebuilt.
     */
    List<String> selectList = new ArrayList<>();

    private OnSelectPlanListener selectPlanListener;

    /**
     * Builds its own Dialog from the inflated layout, so opening and closing go through mDialog
     * directly. The window is anchored to the bottom, spans the full display width and wraps its
     * height.
     */
    public MarketMatchSelectDialog(Context context, List<String> stringList) {
        mContext = context;
        if (stringList != null)
            this.stringList = stringList;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_market_match_select, null);
        mDialog = new Dialog(context, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        window.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);  //设置点击Dialog外部任意区域关闭Dialog

        defaultText = mView.findViewById(R.id.tv_default);
        defaultText.setOnClickListener(this);
        resetText = mView.findViewById(R.id.tv_reset);
        resetText.setOnClickListener(this);

        selectText = mView.findViewById(R.id.tv_select);
        mSidebar = mView.findViewById(R.id.sb_bar);
        tvSbTitle = mView.findViewById(R.id.tv_sb_title);

        mSure = mView.findViewById(R.id.btn_confirm);

        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLeague is true, so this collects league ids, not match ids, despite the
                // variable name. An empty result blocks confirmation with a toast.
                List<FilterLeagueData> filterLeagueData = getTabByList(tabNumSelect);
                List<String> selectMatchIds = getFilterResult(filterLeagueData, true);
                if (selectMatchIds.size() <= 0) {
                    ToastUtils.showShortToast("请至少选择一个赛事");
                } else {
                    if (selectPlanListener != null)
                        selectPlanListener.setOnSelectClick(tabNumSelect, selectMatchIds);
                    // Remembered so that the next show(List) can reselect the same leagues through
                    // updateSpSelect.
                    selectList = getFilterResult(getTabByList(tabNumSelect), true);
                    dismiss();
                }
            }
        });

        rllMain = mView.findViewById(R.id.vw_space);
        // Tapping this view closes the dialog without notifying the listener.
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Only the tab list is built here. League data is filled in later by show(List).
        initRecycleView();

    }

    /**
     * Order matters. clear() empties the per-tab lists before orderData() refills them, and
     * initAllRecyclerView and initSideBar read allMap, so they must run after orderData. Each call
     * creates a new grid adapter and a new side-bar letter set.
     */
    public void show(List filterList) {
        clear();
        this.filterList = filterList;
        orderData();

        initAllRecyclerView();
        initSideBar();
        updateList(tabNumSelect);
        onUpdataView(tabNumSelect);

        mDialog.show();
    }

    /**
     * Reopens with whatever data and flags the last show(List) left behind.
     */
    public void show() {
        mDialog.show();
    }

    /**
     * filterList and selectList are not touched. selectList has to survive this call so that
     * updateSpSelect can reapply it.
     */
    private void clear() {
        allMap.clear();
        allList.clear();
        oneList.clear();
        jingList.clear();
        zuList.clear();
        beiList.clear();
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == defaultText) {
            selectAllLeague(true);
        }
        if (v == resetText) {
            selectAllLeague(false);
        }
    }

    /**
     * Every tab bean except the first gets select=true. The code treats false as the active tab
     * (onItemClick sets all beans true and the clicked one false), so tab 0 starts active.
     */
    private void initRecycleView() {
        rvTab = mView.findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new LinearLayoutManager(getContext()));
        if (marketTypeAdapter == null) {
            marketTypeAdapter = new MarketTypeAdapter();
            marketTypeAdapter.setOnItemClickListener(this);
        }
        rvTab.setAdapter(marketTypeAdapter);

        List<MarketTypeBean> marketTypeBeans = new ArrayList<>();

        for (int i = 0; i < stringList.size(); i++) {
            MarketTypeBean marketTypeBean = new MarketTypeBean();
            marketTypeBean.setCompanyName(stringList.get(i));
            marketTypeBean.setSelect(i != 0);
            marketTypeBeans.add(marketTypeBean);
        }

        marketTypeAdapter.setList(marketTypeBeans);

        rvList = mView.findViewById(R.id.list);
        llAllLayout = mView.findViewById(R.id.ll_all);
        rvAllList = mView.findViewById(R.id.list_all);
    }

    private void initAllRecyclerView() {
        matchFilterAllAdapter = new MatchFilterAllAdapter(mContext, allMap, R.layout.item_market_grid_signtext);
        GridLayoutManager allGridLayoutManager = new GridLayoutManager(getContext(), 3);
        allGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 take all three columns of the grid, and every other item
                // takes one cell.
                return (matchFilterAllAdapter.getItemViewType(position) == 0) ? 3 : 1;
            }
        });
        rvAllList.setLayoutManager(allGridLayoutManager);

        rvAllList.setAdapter(matchFilterAllAdapter);
        matchFilterAllAdapter.setOnItemClickListener(new MatchFilterAllAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(int i, boolean isChecked, Object object) {
                FilterLeagueData f = (FilterLeagueData) object;
                for (int k = 0; k < allList.size(); k++) {
                    FilterLeagueData f2 = allList.get(k);
                    if (f2.getLeague_id() == f.getLeague_id()) {
                        f2.setSelect(isChecked);
                        updateCountMatch(allList);
                        break;
                    }
                }
            }

            @Override
            public void onItemLongClick(int position, View view) {

            }

            @Override
            public void setOnItemCheckedChanged(int position, boolean isChecked) {

            }
        });
    }


    private void initSideBar() {
        // Side-bar letters follow allMap's sorted keys, with the hot-league key "!" shown as ★.
        // SideBar.characters is a static field, so the value is shared by all SideBar instances.
        List<String> keyList = new ArrayList<String>(allMap.keySet());
        List<String> letterList = new ArrayList<>();
        for (int i = 0; i < keyList.size(); i++) {
            String letter = keyList.get(i);
            if ("!".equals(letter)) {
                letter = "★";
            }
            letterList.add(letter);
        }
        SideBar.characters = letterList.toArray(new String[letterList.size()]);
        mSidebar.setTextDialog(tvSbTitle);
        mSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(int position, String s) {
                // Scrolls the grid so the item for the touched letter sits at the top.
                // GridLayoutManager extends LinearLayoutManager, so the cast holds.
                int position2 = matchFilterAllAdapter.getIndexPosition(s);
                LinearLayoutManager m = (LinearLayoutManager) rvAllList.getLayoutManager();
                m.scrollToPositionWithOffset(position2, 0);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Switching tabs sets every bean true and the clicked one false, then stores the index and
        // rebuilds the visible layout, list and count for that tab.
        if (adapter == marketTypeAdapter) {
            MarketTypeBean item = ((MarketTypeAdapter) adapter).getItem(position);
            item.getCompanyId();
            List<MarketTypeBean> data = ((MarketTypeAdapter) adapter).getData();
            for (MarketTypeBean itemBean : data) {
                itemBean.setSelect(true);
            }
            item.setSelect(false);
            adapter.notifyDataSetChanged();
            tabNumSelect = position;
            updateList(position);
            onUpdataView(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the checkbox view first, then copies its new state into the model.
        if (view.getId() == R.id.checkbox) {
            CheckedTextView t = (CheckedTextView) view;
            t.setChecked(!t.isChecked());
            updateCheckList(position, t.isChecked());
        }
    }

    private void updateCheckList(int positon, boolean isChecked) {
        // Tab 0 uses the grouped grid and its own listener, so child clicks only apply to tabs 1
        // to 4. position indexes the same list that onUpdataView gave to the adapter.
        if (tabNumSelect != 0) {
            List<FilterLeagueData> data = getTabByList(tabNumSelect);
            FilterLeagueData i = data.get(positon);
            i.setSelect(isChecked);
            updateCountMatch(data);
        }
    }

    /**
     * Counts matches, not leagues, by summing the matchids sizes of the selected leagues. For
     * example, two selected leagues holding 3 and 2 ids show 5. Ranking data records one empty id
     * per item, so for that data the count is the number of items.
     */
    private void updateCountMatch(List<FilterLeagueData> list) {
        int filterNum = 0;
        for (int i = 0, lenth = list.size(); i < lenth; i++) {
            FilterLeagueData f = list.get(i);
            if (f.isSelect()) {
                filterNum += f.getMatchids().size();
            }
        }
        String strNumText = String.format("已选择:<font color=\"#E65353\">%d</font>场", filterNum);
        selectText.setText(HtmlCompat.fromHtml(strNumText, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    private void updateList(int position) {
        // Tab 0 shows the grouped layout with the side bar, and every other tab uses the shared
        // rvList.
        if (position == 0) {
            llAllLayout.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            llAllLayout.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        }
    }

    private void onUpdataView(int position) {
        if (position != 0) {
            // The shared grid adapter is created the first time a non-zero tab is shown. After
            // that, only its data is swapped.
            if (matchFilterAdapter == null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                rvList.setLayoutManager(gridLayoutManager);
                matchFilterAdapter = new MatchFilterAdapter(R.layout.item_market_grid_signtext);
                rvList.setAdapter(matchFilterAdapter);
                matchFilterAdapter.addChildClickViewIds(R.id.checkbox);
                matchFilterAdapter.setOnItemChildClickListener(this);
            }
            List<FilterLeagueData> tabByList = getTabByList(position);
            matchFilterAdapter.setList(tabByList);
            updateCountMatch(tabByList);
        } else {
            updateCountMatch(getTabByList(position));
        }
    }

    /**
     * Maps a tab index to its list: 0 all leagues, 1 super leagues, 2 jingList (bit 1), 3 beiList
     * (bit 4), 4 zuList (bit 2). Any other index returns null.
     */
    public List<FilterLeagueData> getTabByList(int tabNumSelect) {

        if (tabNumSelect == 0) {
            return allList;
        } else if (tabNumSelect == 1) {
            return oneList;
        } else if (tabNumSelect == 2) {
            return jingList;
        } else if (tabNumSelect == 4) {
            return zuList;
        } else if (tabNumSelect == 3) {
            return beiList;
        }
        return null;
    }


    private void orderData() {

        // An empty input adds nothing. Only the first element's type is checked, so every element
        // must be of that type. A null first element adds no leagues, but allList is still filled
        // and updateSpSelect still runs.
        if (filterList == null || filterList.isEmpty())
            return;
        if (filterList.get(0) == null) {

        } else if (filterList.get(0) instanceof HomePagePlanBean) {
            List<Object> matchDatas = filterList;
            for (int i = 0; i < matchDatas.size(); i++) {
                HomePagePlanBean matchdata = (HomePagePlanBean) matchDatas.get(i);
                // A plan without match_info is read from match_info_rope instead, adding the plan
                // id once per rope entry under that entry's league. A plan with neither is
                // skipped.
                if (matchdata.getMatch_info() == null) {
                    if (matchdata.getMatch_info_rope() != null) {
                        for (int j = 0; j < matchdata.getMatch_info_rope().size(); j++) {
                            String leagueId = matchdata.getMatch_info_rope().get(j).getLeague_id();
                            String matchId = matchdata.getId();
                            int lottery_type = 0;
                            try {
                                // If lottery_type does not parse, it stays 0, so the entry only
                                // reaches the super-league tab (if the league is flagged) and
                                // allMap.
                                lottery_type = Integer.parseInt(matchdata.getMatch_info_rope().get(j).getLottery_type());
                            } catch (NumberFormatException e) {
                            }
                            setListData(leagueId, matchId, lottery_type);
                        }
                    }
                } else {
                    String leagueId = matchdata.getMatch_info().getLeague_id();
                    String matchId = matchdata.getId();
                    int lottery_type = 0;
                    try {
                        lottery_type = Integer.parseInt(matchdata.getMatch_info().getLottery_type());
                    } catch (NumberFormatException e) {
                    }
                    setListData(leagueId, matchId, lottery_type);
                }
            }
        } else if (filterList.get(0) instanceof ExpertLeagueListRankBean.LeagueBean) {
            List<Object> rankDatas = filterList;
            for (int i = 0; i < rankDatas.size(); i++) {
                ExpertLeagueListRankBean.LeagueBean rankdata = (ExpertLeagueListRankBean.LeagueBean) rankDatas.get(i);
                String leagueId = rankdata.getLeague_id();
                int lottery_type = 0;
                try {
                    lottery_type = Integer.parseInt(rankdata.getLottery_type());
                } catch (NumberFormatException e) {
                }
                // Ranking items have no match id, so each records an empty string.
                setListData(leagueId, "", lottery_type);
            }
        }


        // Rebuilds allList in TreeMap key order, then reapplies the previous selection to the
        // current tab only.
        Collection<String> keySet = allMap.keySet();
        for (String key : keySet) {
            List<FilterLeagueData> l = allMap.get(key);
            allList.addAll(l);
        }
        updateSpSelect(tabNumSelect);
    }

    // lottery_type 按位标记所属彩种：1 竞彩，2 足彩，4 北单
    private void setListData(String leagueId, String matchid, int lottery_type) {

        // Leagues unknown to MatchinfoUtils are dropped from every tab and from allMap.
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(leagueId);
        if (leagueBean == null)
            return;
        // Each block below follows one pattern: scan for the league id and append the match id on
        // a hit. The loop index reaches the list size only when no break happened, and that is
        // what triggers adding a new entry.
        if ("1".equals(leagueBean.getIs_super())) {
            int i;
            for (i = 0; i < oneList.size(); i++) {
                FilterLeagueData fl = oneList.get(i);
                boolean exist = fl.getLeague_id().equals(leagueId);
                if (exist) {
                    fl.getMatchids().add(matchid);
                    break;
                }
            }
            if (i == oneList.size()) {
                FilterLeagueData fl = new FilterLeagueData();
                fl.setLeague_id(leagueId);
                fl.setLeague_name(leagueBean.getName_cn_short());
                fl.getMatchids().add(matchid);
                oneList.add(fl);
            }
        }

        // The bits are tested separately, so one league can appear in several tabs. For example,
        // lottery_type 5 adds it to jingList and beiList.
        if ((lottery_type & 1) == 1) {
            int i;
            for (i = 0; i < jingList.size(); i++) {
                FilterLeagueData fl = jingList.get(i);
                boolean exist = fl.getLeague_id().equals(leagueId);
                if (exist) {
                    fl.getMatchids().add(matchid);
                    break;
                }
            }
            if (i == jingList.size()) {
                FilterLeagueData fl = new FilterLeagueData();
                fl.setLeague_id(leagueId);
                fl.setLeague_name(leagueBean.getName_cn_short());
                fl.getMatchids().add(matchid);
                jingList.add(fl);
            }
        }
        if ((lottery_type & 2) == 2) {
            int i;
            for (i = 0; i < zuList.size(); i++) {
                FilterLeagueData fl = zuList.get(i);
                boolean exist = fl.getLeague_id().equals(leagueId);
                if (exist) {
                    fl.getMatchids().add(matchid);
                    break;
                }
            }
            if (i == zuList.size()) {
                FilterLeagueData fl = new FilterLeagueData();
                fl.setLeague_id(leagueId);
                fl.setLeague_name(leagueBean.getName_cn_short());
                fl.getMatchids().add(matchid);
                zuList.add(fl);
            }
        }
        if ((lottery_type & 4) == 4) {
            int i;
            for (i = 0; i < beiList.size(); i++) {
                FilterLeagueData fl = beiList.get(i);
                boolean exist = fl.getLeague_id().equals(leagueId);
                if (exist) {
                    fl.getMatchids().add(matchid);
                    break;
                }
            }
            if (i == beiList.size()) {
                FilterLeagueData fl = new FilterLeagueData();
                fl.setLeague_id(leagueId);
                fl.setLeague_name(leagueBean.getName_cn_short());
                fl.getMatchids().add(matchid);
                beiList.add(fl);
            }
        }
        String key;
        // Hot leagues go under "!" whatever their first letter, so they form a single group that
        // sorts first.
        if ("1".equals(leagueBean.getIs_hot())) {
            key = "!";
        } else {
            String name = leagueBean.getLetter_first();
            if (TextUtils.isEmpty(name)) {
                key = "#";
            } else {
                key = name;
            }
        }
        List<FilterLeagueData> listLeague = allMap.get(key);
        if (listLeague != null) {
            int i;
            for (i = 0; i < listLeague.size(); i++) {
                FilterLeagueData leagueData = listLeague.get(i);
                boolean exist = leagueData.getLeague_id().equals(leagueId);
                if (exist) {
                    leagueData.getMatchids().add(matchid);
                    break;
                }
            }
            if (i == listLeague.size()) {
                FilterLeagueData leagueData = new FilterLeagueData();
                leagueData.setLeague_id(leagueId);
                leagueData.setLeague_name(leagueBean.getName_cn_short());
                leagueData.getMatchids().add(matchid);
                listLeague.add(leagueData);
            }
        } else {
            // The first league for a key starts a new group in allMap.
            List<FilterLeagueData> data = new ArrayList<>();
            FilterLeagueData leagueData = new FilterLeagueData();
            leagueData.setLeague_id(leagueId);
            leagueData.setLeague_name(leagueBean.getName_cn_short());
            leagueData.getMatchids().add(matchid);
            data.add(leagueData);
            allMap.put(key, data);
        }
    }

    private void updateSpSelect(int current) {
        // -1 means no tab. If nothing was remembered, the flags stay as they are.
        if (current == -1)
            return;
        if (selectList.size() == 0) {
            return;
        }

        // This is the same list object as selectList, not a copy.
        List<String> tempSelect = selectList;

        List<FilterLeagueData> data = getTabByList(current);
        // Clears every league in the tab, then sets only those whose id is in selectList. For
        // example, selectList ["12"] leaves only league 12 selected.
        for (int i = 0; i < data.size(); i++) {
            FilterLeagueData l = data.get(i);
            l.setSelect(false);
            boolean select = false;
            for (int j = 0; j < tempSelect.size(); j++) {
                if (l.getLeague_id().equals(tempSelect.get(j))) {
                    select = true;
                    break;
                }
            }
            if (select) {
                l.setSelect(true);
            }
        }


    }

    /**
     * @param isLeague 如果为ture,表示返回leagueid,否则matchid
     */
    public List<String> getFilterResult(List<FilterLeagueData> data, boolean isLeague) {
        // Keeps the order of data. With isLeague false, the match ids of the selected leagues are
        // flattened into one list, duplicates included.
        List<String> resultIdsList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            FilterLeagueData leagueData = data.get(i);
            if (leagueData.isSelect()) {
                if (isLeague) {
                    resultIdsList.add(leagueData.getLeague_id());
                } else {
                    resultIdsList.addAll(leagueData.getMatchids());
                }

            }
        }

        return resultIdsList;
    }

    private void selectAllLeague(boolean select) {
        // Highlights whichever of the two buttons was used. With true, every league in the current
        // tab is selected. The adapter of the visible layout and the count are then refreshed.
        defaultText.setSelected(select);
        resetText.setSelected(!select);
        List<FilterLeagueData> data = getTabByList(tabNumSelect);
        for (int i = 0; i < data.size(); i++) {
            FilterLeagueData l = data.get(i);
            if (select) {
                l.setSelect(true);
            } else {
                l.setSelect(!l.isSelect());
            }
        }
        if (tabNumSelect != 0) {
            matchFilterAdapter.notifyDataSetChanged();
        } else {
            matchFilterAllAdapter.notifyDataSetChanged();
        }
        updateCountMatch(data);
    }

    public void clearSelect() {
        // After this, the next show(List) leaves the rebuilt flags as they are, because
        // updateSpSelect returns early on an empty list.
        selectList.clear();
    }

    /**
     * Receives the tab index and the selected league ids when the user confirms.
     */
    public interface OnSelectPlanListener {

        void setOnSelectClick(int position, List selectMatchIds);
    }

    /**
     * Optional. Without a listener, the confirm button still stores the selection and closes the
     * dialog.
     */
    public void setSelectPlanListener(OnSelectPlanListener selectPlanListener) {
        this.selectPlanListener = selectPlanListener;
    }

}
