/*
 * Shows a drop-down panel for jumping to a page of a ranking list: a vertical tab strip splits
 * everyone ranked into blocks of ranks, and a two-column grid lists the pages inside the selected
 * block. setData stores the total count, page size and current page, rebuilds the tabs, preselects
 * the block holding the current page, sizes the panel and fills the grid. Selecting a tab refills
 * the grid through updateList. Tapping an item's checkbox sends that page number to the registered
 * listener and dismisses. Every dismissal made by the popup's own listeners also clears the static
 * ExpertRankCommonFragment.bDismiss flag.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.ExpertRankCommonFragment;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.CVerticalTabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.SimpleTabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class ExpertRankListPopupWindow extends PopupWindow implements CVerticalTabLayout.OnTabSelectedListener {
    private Context context;

    private View contentView;
    private OnButtonClickListener negativeLister;
    private View goodsNoView;
    private RelativeLayout rlRankList;

    private RecyclerView selectionList;
    private ExpertRankChooseAdapter nodeAdapter;

    /**
     * mResult and mList are parallel by index: the grid shows mResult[i] and a tap at adapter
     * position i reports mList[i], the 1-based page number.
     */
    private ArrayList<String> mResult = new ArrayList<>();// 列表标题
    private ArrayList<Integer> mList = new ArrayList<>();// 列表对应的页码
    /**
     * Total people ranked, current 1-based page and people per page, all set together by setData.
     */
    private int countPople;
    private int currentPage;
    private int countPre;

    /**
     * Used for taps on the area outside the list; it also resets the static bDismiss flag, which a
     * plain dismiss() call does not.
     */
    public class CancelOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
            ExpertRankCommonFragment.bDismiss = false;
        }
    }

    public interface OnButtonClickListener {
        void setOnItemClick(Object item);
    }


    public ExpertRankListPopupWindow(Activity context) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_rank_list,
                null);
        selectionList = contentView.findViewById(R.id.selection_list);
        tabRank = contentView.findViewById(R.id.tab_rank);
        rlRankList = contentView.findViewById(R.id.rl_rank_list);

        initTab();
        goodsNoView = contentView.findViewById(R.id.popup_goods_noview);
        goodsNoView.setOnClickListener(new CancelOnClickListener());
        // Returns true for every key event, so all keys are consumed while this view has them, but
        // only a back-key press dismisses.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    ExpertRankCommonFragment.bDismiss = false;
                }
                return true;
            }
        });
        setContentView(contentView);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(goodsNoView.getBackground());
        // Non-focusable with outside touches enabled: a touch outside the window dismisses it, and
        // the key listener above only sees keys if the content view gains focus some other way.
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.update();
        refreshView();
    }

    /**
     * Placeholder tab labels shown only until setData runs, because updateTabView replaces this
     * list with rank ranges.
     */
    private List<String> mFirstList = Arrays.asList(
            "竞争", "胜平负", "\u6518\u7403", "总进球", "玩法", "收费情况", "免费", "付费"
    );
    private CVerticalTabLayout tabRank;

    private void initTab() {

        // Removing before adding keeps this window registered only once as a listener if initTab
        // is ever run again.
        tabRank.removeOnTabSelectedListener(this);
        tabRank.addOnTabSelectedListener(this);
        tabRank.setIndicatorColor(Color.parseColor("#007AFF"));
        tabRank.setTabAdapter(new SimpleTabAdapter() {
            @Override
            public int getCount() {
                return mFirstList.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(mFirstList.get(position))
                        .setTextColor(Color.WHITE, Color.BLACK)
                        .setTextSize(10)
                        .build();
            }
        });
    }

    @Override
    public void onTabSelected(TabView tab, int position) {
        selectTab = position;
        updateList();
    }

    @Override
    public void onTabReselected(TabView tab, int position) {

    }

    public void setNegativeButtonListener(OnButtonClickListener negativeLister) {
        this.negativeLister = negativeLister;
    }

    /**
     * Toggles: a second call while showing closes the popup instead of reopening it.
     */
    public void showFilterPopup(View parent, int startY) {
        if (!this.isShowing()) {
            showAsDropDowns(parent, startY);
        } else {
            dismiss();
            ExpertRankCommonFragment.bDismiss = false;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Sizes the popup to run from screen row startY down to the anchor's bottom edge, then offsets
     * it upward by its own height so it sits above that edge, e.g. anchor top 300 and height 100
     * give y = 400; startY 150 gives height 250 with the top at row 150.
     */
    public void showAsDropDowns(View anchor, int startY) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int y = location[1] + anchor.getHeight();

        int height = ScreenUtils.getScreenHeight(context);
        int popHeight = y - startY;
        setHeight(popHeight);
        showAsDropDown(anchor, 0, -getHeight(), 0);
    }

    /**
     * Ranks per tab; updateTabRankCount replaces this default from countPople.
     */
    private int tabRankCount = 600;

    private void updateList() {
        // Rebuilds the grid for tab selectTab, e.g. tabRankCount 240, countPople 1000, countPre
        // 20, selectTab 2: start 481, end 720, cnt 36, so i runs 24..35, giving labels 481-500 up
        // to 701-720 and pages 25..36.
        if (mResult == null) {
            mResult = new ArrayList<>();
        }
        mResult.clear();
        mList.clear();
        int nTotalStart = 1 + selectTab * tabRankCount;
        int nTotalEnd = selectTab * tabRankCount + tabRankCount;
        // The last tab is capped at countPople, e.g. selectTab 4 gives end 1000 and only two
        // items, 961-980 and 981-1000.
        nTotalEnd = nTotalEnd > countPople ? countPople : nTotalEnd;
        // Rounds up, so a partial last page still gets an item; countPre must be non-zero, which
        // setData has to ensure before any tab is selected.
        int cnt = nTotalEnd / countPre + (nTotalEnd % countPre == 0 ? 0 : 1);
        for (int i = nTotalStart / countPre; i < cnt; ++i) {
            mResult.add(String.format("第%d-%d名", 1 + i * countPre, (i + 1) * countPre));
            mList.add((i + 1));
        }
        nodeAdapter.setList(mResult);

        // Index of the current page within this tab, e.g. currentPage 30 with start 481 gives (600
        // - 480) / 20 - 1 = 5, the item for 581-600.
        int pos = (currentPage * countPre - (nTotalStart - 1)) / countPre - 1;
        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) nodeAdapter.getRecyclerView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(pos, 0);
    }

    private void refreshView() {
        GridLayoutManager gl = new GridLayoutManager(context, 2);
        selectionList.setLayoutManager(gl);
        nodeAdapter = new ExpertRankChooseAdapter();
        selectionList.setAdapter(nodeAdapter);
        // Only taps on a checkbox count; the page at the same index in mList goes to the listener,
        // which must be set beforehand.
        nodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_checkbox) {
                    negativeLister.setOnItemClick(mList.get(position));
                    ExpertRankListPopupWindow.this.dismiss();
                    ExpertRankCommonFragment.bDismiss = false;
                }
            }
        });
        nodeAdapter.addChildClickViewIds(R.id.cb_checkbox);
    }

    private int selectTab = 0;

    /**
     * Entry point for data; all three values are used in integer division or as multipliers, so
     * countPre and the rank counts should be positive.
     */
    public void setData(int countPople, int countPre, int currentPage) {
        this.countPople = countPople;
        this.currentPage = currentPage;
        this.countPre = countPre;
        updateTabView();
    }

    private void updateTabView() {
        updateTabRankCount();

        selectTab = 0;
        mFirstList = new ArrayList<>();
        // Number of tabs, rounded up, e.g. 1000 people at 240 per tab give 4 full tabs plus one
        // for the remaining 40, so 5.
        int cnt = countPople / tabRankCount + (countPople % tabRankCount == 0 ? 0 : 1);
        // at least one tab is shown, even without any ranked people
        for (int i = 0; i < (cnt == 0 ? 1 : cnt); ++i) {
            mFirstList.add(String.format("%d-%d名", 1 + i * tabRankCount,
                    tabRankCount + i * tabRankCount));

            // selectTab counts the tab ends that lie below the current page's last rank, e.g. page
            // 30 of 20 passes 240 and 480, giving tab 2; if that rank is above countPople, the
            // last tab is chosen.
            int lastMax = this.currentPage * countPre;
            if (lastMax > tabRankCount + i * tabRankCount) {
                if (lastMax <= countPople) {
                    selectTab++;
                } else {
                    selectTab = cnt - 1;
                }
            }
        }
        tabRank.setTabAdapter(new SimpleTabAdapter() {
            @Override
            public int getCount() {
                return mFirstList.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                int colorNormal = tabRank.getResources().getColor(R.color.ranklist_popup_text_normal_color);
                int colorSelect = tabRank.getResources().getColor(R.color.ranklist_popup_text_select_color);

                return new ITabView.TabTitle.Builder()
                        .setContent(mFirstList.get(position))
                        .setTextColor(colorSelect, colorNormal)
                        .build();
            }
        });
        // With no one ranked, cnt is 0 and the branch above can set selectTab to -1, so it is
        // clamped to the single placeholder tab.
        if (selectTab < 0) {
            selectTab = 0;
        }
        // Runs the selection on a later pass of this thread's message loop rather than right after
        // setTabAdapter; selecting also fires onTabSelected, which calls updateList.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tabRank.setTabSelected(selectTab);
            }
        }, 1);

        // popup height: between 3 and 6 tab rows, always 6 for the largest tab size
        cnt = cnt < 3 ? 3 : cnt;
        int cnt1 = cnt > 6 ? 6 : cnt;
        cnt1 = tabRankCount < 600 ? cnt1 : 6;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlRankList.getLayoutParams();
        // E.g. five tabs at 240 per tab give five tab heights; at 600 per tab the list is always
        // six tab heights tall.
        layoutParams.height = tabRank.getmTabHeight() * cnt1;
        rlRankList.setLayoutParams(layoutParams);
        updateList();
    }

    private void updateTabRankCount() {
        // Keeps the number of tabs small: up to 720 people gives at most 6 tabs of 120, and up to
        // 1440 gives at most 6 tabs of 240.
        if (countPople <= 720) {
            tabRankCount = 120;
        } else if (countPople <= 1440) {
            tabRankCount = 240;
        } else {
            tabRankCount = 600;
        }
    }
}
