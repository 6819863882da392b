/*
 * Runs a basketball search screen that switches between an idle view, with saved history chips and
 * server-fetched hot words, and a result view with a two-tab pager for user and match results. A
 * keyword comes from the search button, the keyboard's search action, or a tap on a history or hot
 * chip. Each of these paths saves the keyword to history and calls the list request for the
 * selected tab. Per-tab cached keywords let a repeat search on the same tab show the existing
 * results without a new request. selectType records which view is showing, and back or the clear
 * icon return to the idle view.
 */
package cn.belrotec.score.module.main.model.basketball.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.ActivityMatchSearchBinding;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.search.PlanSearchFrgment;
import cn.belrotec.score.module.main.model.search.UserSearchFrgment;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The activity registers itself as the click, editor-action and text-change listener for the
 * search widgets, so all of their events arrive in the methods below.
 */
public class BasketMatchSearchActivity extends RBaseActivity<ActivityMatchSearchBinding> implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Result pages in tab order: index 0 is the user search page and index 1 the match page,
     * matching mTitles and the selectTab values used to pick which page to update.
     */
    private ArrayList<RBaseFragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"用户","赛事"};

    @Override
    protected int getLayoutID() {
        return R.layout.activity_match_search;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mBinding.searchEdit.setHint("搜索用户、赛事");
        // Listeners are attached first, then the history row is built from storage and the pager
        // is set up. The idle view is shown next, and the hot-word request is sent last; its row
        // fills in when the reply arrives.
        initListen();
        updateHistory();
        initFragment();
        updateView(0);
        doFootballSearchTagHotRequest();
    }

    public static void start(Context context, Activity fromAty) {
        toNextActivity(context, BasketMatchSearchActivity.class, fromAty);
    }

    /**
     * 0 while the idle history view is showing and 1 while search results are showing; updateView
     * keeps it in step with the visible layout.
     */
    private int selectType = 0;
    @Override
    public void onBackPressed() {
        // From the results view, back returns to the idle view and clears the input instead of
        // closing the screen.
        if(selectType == 0) {
            finish();
        } else {
            updateView(selectType = 0);
        }

    }

    private void initListen() {
        mBinding.searchCancel.setOnClickListener(this);
        mBinding.ivDelete.setOnClickListener(this);
        mBinding.tvAllDelete.setOnClickListener(this);
        mBinding.tvFinish.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.searchEdit.setOnEditorActionListener(this);
        mBinding.searchEdit.addTextChangedListener(this);
        mBinding.tvSearch.setOnClickListener(this);
    }

    private void initFragment() {
        mFragments.add(new UserSearchFrgment());
        mFragments.add(new InfoBasketBallSearchFrgment());

        PageFragmentAdapter fragmentAdapter = new PageFragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        // Switching tabs reruns the list request for the new tab with the current keyword. The
        // per-tab cache turns this into a view change alone when that tab already holds results
        // for the keyword.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                
            }

            @Override
            public void onPageSelected(int i) {
                selectTab = i;
                doFootballSearchListRequest();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                
            }
        });
    }

    /**
     * Rebuilds the hot-word row from a JSON array of strings, one tappable chip per entry, and
     * hides the hot section when the array is empty.
     */
    private void updateHotWord(String json) {
        // 解析成json数组
        List<String> list = JSON.parseObject(json, new TypeReference<ArrayList<String>>(){});

        mBinding.flexHotLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout search_layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_search_history_txt, null);
            TextView textView = search_layout.findViewById(R.id.textview);
            final String str = list.get(i);
            textView.setText(str);

            // A hot chip acts like a typed search: it fills the box, moves the word to the front
            // of history and requests results.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.searchEdit.setText(str);
                    keyWord = str;
                    saveHistroy(keyWord);
                    doFootballSearchListRequest();
                }
            });

            mBinding.flexHotLayout.addView(search_layout);
        }
        mBinding.rlHot.setVisibility(list.size() == 0 ? View.GONE:View.VISIBLE);
    }

    private void updateHistory() {
        updateHistory(false);
    }

    /**
     * 显示历史
     * @param isDelete  是否显示删除按钮
     */
    private void updateHistory(boolean isDelete)  {
        // History is reloaded from storage on each call, so the row reflects the stored list; all
        // chips are discarded and inflated again.
        mBinding.flexHistroyLayout.removeAllViews();
        List<String> list = SPUtils.getDataList("SEARCH_HISTROY_BASKET_MATCH");
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout search_layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_search_match_txt, null);
            TextView textView = search_layout.findViewById(R.id.tv_match);
            final String str = list.get(i);
            textView.setText(str);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the delete bar is showing, taps on a history chip are ignored, so in
                    // that mode chips can only be removed.
                    if(mBinding.llDelete.getVisibility() != View.GONE)
                        return;
                    mBinding.searchEdit.setText(str);
                    keyWord = str;
                    saveHistroy(keyWord);
                    doFootballSearchListRequest();
                }
            });

            ImageView deleteView = search_layout.findViewById(R.id.iv_delete);
            // The chip's own text is stored as the tag so the delete handler knows which entry to
            // drop.
            deleteView.setTag(str);
            deleteView.setVisibility(isDelete ? View.VISIBLE : View.INVISIBLE);
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first stored entry equal to the tag, writes the list back, and
                    // redraws with the delete icons still shown so the user stays in delete mode.
                    String key = (String) v.getTag();
                    List<String> list = SPUtils.getDataList("SEARCH_HISTROY_BASKET_MATCH");
                    int index = list.indexOf(key);
                    if(index != -1) {
                        list.remove(index);
                    }
                    SPUtils.setDataList("SEARCH_HISTROY_BASKET_MATCH", list);
                    updateHistory(true);
                }
            });
            mBinding.flexHistroyLayout.addView(search_layout);
        }
    }

    /**
     * Current keyword. The chips, the search button and the keyboard action set it before calling
     * the list request, and replies for any other keyword are dropped.
     */
    private String keyWord;
    /**
     * Index of the visible result tab, updated by the pager listener.
     */
    private int selectTab = 0;
    @Override
    public void onClick(View v) {
        if(v == mBinding.searchCancel) {
            onBackPressed();
        }

        /**
         * 清空历史搜索赛事
         */
        if(v == mBinding.tvAllDelete) {
            // Overwrites the stored history with an empty string, rebuilds the row from what
            // storage then returns, and leaves delete mode.
            SPUtils.put("SEARCH_HISTROY_BASKET_MATCH","");
            updateHistory();

            mBinding.llDelete.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.VISIBLE);
        }

        // The clear icon returns to the idle view; updateView(0) already empties the input and
        // sets selectType to 0.
        if(v == mBinding.ivClear) {
            updateView(0);
            selectType = 0;
        }

        /**
         * 显示删除按钮
         */
        if(v == mBinding.ivDelete) {
            // Enters delete mode: shows the delete bar, hides this icon and redraws the chips with
            // their delete icons visible.
            mBinding.llDelete.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            updateHistory(true);
        }

        /**
         * 隐藏删除按钮
         */
        if(v == mBinding.tvFinish) {
            mBinding.llDelete.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.VISIBLE);
            updateHistory();
        }

        if(v == mBinding.tvSearch) {
            keyWord = mBinding.searchEdit.getText().toString();
            // An empty box only shows a toast; nothing is saved or requested.
            if (TextUtils.isEmpty(keyWord)) {
                ToastUtils.showShortToast("关键词为空");
                return;
            }

            saveHistroy(keyWord);
            doFootballSearchListRequest();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 判断是否是“SEARCH”键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Same path as the search button. Returning true in both branches marks the search
            // action as handled by this listener.
            keyWord = mBinding.searchEdit.getText().toString();
            if (TextUtils.isEmpty(keyWord)) {
                ToastUtils.showShortToast("关键词为空");
                return true;
            }
            saveHistroy(keyWord);
            doFootballSearchListRequest();

            return true;
        }
        // Other editor actions are not consumed here.
        return false;
    }

    /**
     * Keeps history most-recent-first with no duplicates, dropping the last entry when an insert
     * makes 11. Example: stored [a, b, c]; saving b removes it to give [a, c], then inserts it at
     * the front for [b, a, c].
     */
    private void saveHistroy(String str) {
        List<String> list = SPUtils.getDataList("SEARCH_HISTROY_BASKET_MATCH");

        int index = list.indexOf(str);
        if(index != -1)
            list.remove(index);

        list.add(0, str);
        if(list.size() > 10) {
            list.remove(list.size()-1);
        }
        SPUtils.setDataList("SEARCH_HISTROY_BASKET_MATCH", list);
        // The history row is redrawn without delete icons.
        updateHistory();
    }

    /**
     * Last keyword that produced results for each tab index; a matching entry lets the request be
     * skipped. The slots start as empty strings.
     */
    private String[] saveKeyWord = {"","",""};
    /**
     * 列表搜索
     */
    private void doFootballSearchListRequest() {

        // Cache hit: this tab already holds results for the keyword, so only the result view is
        // revealed and no request is sent.
        if(TextUtils.equals(saveKeyWord[selectTab], keyWord)) {
            updateView(1);
            return;
        }

        // 分类: 0-赛事 1-用户 2-发布方案
        int type = 1;
        // The tab index is translated to the server's category code. Tab 0 (users) sends 1 and tab
        // 1 (matches) sends 0, per the code list above; any index outside 0 to 2 keeps the default
        // of 1.
        switch (selectTab) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 0;
                break;
            case 2:
                type = 2;
                break;
        }

        // Tab and keyword are captured now because the user may switch tabs or search again before
        // the reply arrives.
        final int requestTab = selectTab;
        final String requestKey = keyWord;
        BasketBallDataRepository.getInstance().registerFootballSearchTagList(type, keyWord, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A reply for a keyword that is no longer the current one is ignored.
                if (!requestKey.equals(keyWord)) {
                    return;
                }
                updateView(1);
                // The cache slot is written for the tab and keyword the request was sent for,
                // and only on success, so a failed request is retried next time. A reply that
                // fails to parse empties that tab's list and its cached keyword.
                saveKeyWord[requestTab] = requestKey;

                if (requestTab == 1) {
                    List<LiveBattleSectionEntity> mAdapterDatas = new ArrayList<>();

                    try {
                        // The reply body is read as a JSON array of match objects; each element is
                        // re-serialised and mapped by Gson.
                        JSONArray jSONArray = new JSONArray(result);
                        for (int i = 0; i < jSONArray.length(); i++) {
                            BasketBallCellInfo data = GsonUtils.fromJson(jSONArray.getJSONObject(i).toString(),BasketBallCellInfo.class);

                            // Row type follows the match state. Any positive state, such as 2, or
                            // exactly -1 selects the match cell, while 0 or any other negative
                            // value selects the schedule cell. A state that fails to parse leaves
                            // the type at 0.
                            int matchType = 0;
                            try {
                                int intServer = Integer.parseInt(data.getMatch_state());
                                matchType = (intServer > 0 || intServer == -1) ? BasketBallMatchLiveAdapter.ITEM_BASKETBALLMATCH_CELL : BasketBallMatchLiveAdapter.ITEM_BASKETBALLSCHEDULE_CELL;
                            } catch (Exception e) {
                            }

                            LiveBattleSectionEntity sectionEntity = new LiveBattleSectionEntity(false, data, matchType);
                            mAdapterDatas.add(sectionEntity);
                        }

                        ((InfoBasketBallSearchFrgment) mFragments.get(1)).updateData(mAdapterDatas);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        saveKeyWord[requestTab] = "";
                        ((InfoBasketBallSearchFrgment) mFragments.get(1)).updateData(new ArrayList<>());
                    }
                } else if (requestTab == 0) {
                    // User results are mapped into the bean type the user page displays.
                    List<ExpertAttachBean.ListBean> mAdapterDatas = new ArrayList<>();
                    try {
                        JSONArray jSONArray = new JSONArray(result);
                        for (int i = 0; i < jSONArray.length(); i++) {
                            ExpertAttachBean.ListBean data = GsonUtils.fromJson(jSONArray.getJSONObject(i).toString(), ExpertAttachBean.ListBean.class);
                            mAdapterDatas.add(data);
                        }
                        ((UserSearchFrgment)mFragments.get(0)).updateData(mAdapterDatas);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        saveKeyWord[requestTab] = "";
                        ((UserSearchFrgment)mFragments.get(0)).updateData(new ArrayList<>());
                    }

                } else if(requestTab == 2) {
                    List<HomePagePlanBean> mAdapterDatas = new ArrayList<>();
                    try {
                        JSONArray jSONArray = new JSONArray(result);
                        for (int i = 0; i < jSONArray.length(); i++) {
                            HomePagePlanBean data = GsonUtils.fromJson(jSONArray.getJSONObject(i).toString(), HomePagePlanBean.class);
                            mAdapterDatas.add(data);
                        }

                        ((PlanSearchFrgment)mFragments.get(2)).updateData(mAdapterDatas);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        saveKeyWord[requestTab] = "";
                        ((PlanSearchFrgment)mFragments.get(2)).updateData(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onEnd() {
                // When the request ends, the search button gives way to the cancel button; the
                // text watcher shows the search button again on the next edit.
                mBinding.tvSearch.setVisibility(View.GONE);
                mBinding.searchCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    // 热搜 搜索
    private void doFootballSearchTagHotRequest() {
        // Hot words are requested from initEventAndData, and the reply string goes straight to
        // updateHotWord.
        BasketBallDataRepository.getInstance().registerFootballSearchTagHot(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                updateHotWord(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    // 0-正常 1-搜索结果
    private void updateView(int type) {
        // Type 1 hides the history and hot layout and shows the tab bar; type 0 does the reverse
        // and also empties the input.
        selectType = type;
        mBinding.searchLayout.setVisibility(type == 1 ? View.GONE:View.VISIBLE);
        mBinding.tabLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mBinding.tabLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        if(type == 0) {
            // Clearing the text also fires afterTextChanged, which sets the same button states as
            // the lines below.
            mBinding.searchEdit.setText("");

            mBinding.ivClear.setVisibility(View.GONE);
            mBinding.tvSearch.setVisibility(View.GONE);
            mBinding.searchCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text shows the clear and search buttons in place of cancel; an empty box shows
        // cancel alone.
        if(s.toString().length() > 0) {
            mBinding.ivClear.setVisibility(View.VISIBLE);
            mBinding.tvSearch.setVisibility(View.VISIBLE);
            mBinding.searchCancel.setVisibility(View.GONE);
        } else {
            mBinding.ivClear.setVisibility(View.GONE);
            mBinding.tvSearch.setVisibility(View.GONE);
            mBinding.searchCancel.setVisibility(View.VISIBLE);
        }
    }
}
