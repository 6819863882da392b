/*
 * Handles league and team search with two states held in selectType. In state 0 the history chips
 * (searchLayout) are shown and the result tabs and pager are hidden; in state 1 the reverse. A
 * search starts from a history chip, the search text button or the keyboard's search action. It
 * moves the keyword to the front of a history list of at most 10 entries stored through SPUtils,
 * redraws the chips, and calls DataRepository. On success it switches to state 1 and gives the
 * leagues to the first page and the teams to the second. Back and clear return to state 0; back in
 * state 0 closes the screen.
 */
package cn.belrotec.score.module.info.model;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.ActivityDataSearchBinding;
import cn.belrotec.score.module.info.bean.SearchResultDataBean;
import cn.belrotec.score.module.info.model.search.MatchSearchFrgment;
import cn.belrotec.score.module.info.model.search.TeamSearchFrgment;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DataSearchActivity extends RBaseActivity<ActivityDataSearchBinding> implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    private ArrayList<RBaseFragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "赛事", "球队"
    };

    public static void start(Context context, Activity activity) {
        toNextActivity(context, DataSearchActivity.class, activity);

    }

    // 返回按钮
    @Override
    public void onBackPressed() {
        // Two-level back: from results it returns to history, and only from history does it
        // finish.
        if (selectType == 0) {
            finish();
        } else {
            selectType = 0;
            updateView(selectType);
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initListen();
        updateHistroy();
        initFragment();
        // Starts in state 0, which hides the results and empties the search box.
        updateView(selectType);
    }

    private void initListen() {
        mBinding.searchCancel.setOnClickListener(this);
        mBinding.ivDelete.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.searchEdit.setOnEditorActionListener(this);
        mBinding.searchEdit.addTextChangedListener(this);
        mBinding.tvSearch.setOnClickListener(this);
    }

    private void initFragment() {

        // Position matters: onSuccess casts index 0 to the match fragment and index 1 to the team
        // fragment.
        MatchSearchFrgment fragment1 = new MatchSearchFrgment();
        mFragments.add(fragment1);


        TeamSearchFrgment fragment2 = new TeamSearchFrgment();
        mFragments.add(fragment2);


        PageFragmentAdapter pageAdapter = new PageFragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(pageAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
    }

    private void updateHistroy() {

        // Old chips are removed first so repeated redraws don't pile up duplicates.
        mBinding.flexLayout.removeAllViews();
        List<String> dataList = SPUtils.getDataList("SEARCH_HISTROY_DATA");

        for (int i = 0; i < dataList.size(); i++) {
            RelativeLayout infoBean = null;
            infoBean = (RelativeLayout) LayoutInflater.from(DataSearchActivity.this).inflate(R.layout.item_search_history_txt, null);
            TextView textview = (TextView) infoBean.findViewById(R.id.textview);
            // Each chip captures its own final copy of the keyword, so a click searches that
            // chip's text.
            final String str = dataList.get(i);
            textview.setText(str);


            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.searchEdit.setText(str);
                    // Clicking a chip fills the box and reruns the search, which also moves that
                    // keyword to the front of the history.
                    doFootballSearchListRequest(str);
                }
            });
            mBinding.flexLayout.addView(infoBean);
        }
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.searchCancel) {
            onBackPressed();
        }
        if (v == mBinding.ivDelete) {
            // Overwrites the stored history with an empty string, then redraws the chips from what
            // SPUtils now returns.
            SPUtils.put("SEARCH_HISTROY_DATA", "");
            updateHistroy();
        }
        if (v == mBinding.ivClear) {
            // Clearing goes back to the history state, and updateView also empties the text.
            selectType = 0;
            updateView(selectType);
        }
        if (v == mBinding.tvSearch) {
            doFootballSearchListRequest(mBinding.searchEdit.getText().toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled and consumed; other actions return false so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doFootballSearchListRequest(mBinding.searchEdit.getText().toString());
            return true;
        }
        return false;
    }

    private void doFootballSearchListRequest(String key) {
        // An empty or null keyword only shows a toast: history is not touched and no request is
        // sent.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShortToast("关键词为空");
            return;
        }

        List<String> dataList = SPUtils.getDataList("SEARCH_HISTROY_DATA");
        // Removes any earlier copy of the keyword before adding it again. For example, history [a,
        // b, c] searched with b gives [b, a, c].
        int count = dataList.indexOf(key);
        if (count != -1) {
            dataList.remove(count);
        }

        dataList.add(0, key);

        // Each call adds at most one entry, so removing the last one keeps the list at 10. An 11th
        // distinct keyword drops the oldest.
        if (dataList.size() > 10) {
            dataList.remove(dataList.size() - 1);
        }

        SPUtils.setDataList("SEARCH_HISTROY_DATA", dataList);


        // The history is redrawn before the request returns, even though state 1 then hides it.
        updateHistroy();


        DataRepository.getInstance().registerFootballSearchList(key, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Switches to the results state before parsing, so the tabs are shown even while
                // the pages are still being filled.
                updateView(1);
                SearchResultDataBean searchResultDataBean = GsonUtils.fromJson(result, SearchResultDataBean.class);

                MatchSearchFrgment fragment1 = (MatchSearchFrgment) mFragments.get(0);
                if (fragment1 != null) {
                    fragment1.updateData(searchResultDataBean.getLeagues());
                }
                TeamSearchFrgment fragment2 = (TeamSearchFrgment) mFragments.get(1);
                if (fragment2 != null) {
                    fragment2.updateData(searchResultDataBean.getTeams());
                }
            }

            @Override
            public void onEnd() {
                // After the request ends, the cancel button replaces the search text button.
                mBinding.tvSearch.setVisibility(View.GONE);
                mBinding.searchCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, this));
    }

    //1有搜索结果 ，0显示搜索历史
    private int selectType = 0;

    /**
     * The parameter shadows the field and is copied into it, so onBackPressed sees the current
     * state.
     */
    private void updateView(int selectType) {
        this.selectType = selectType;
        mBinding.searchLayout.setVisibility(selectType == 1 ? View.GONE : View.VISIBLE);
        mBinding.tabLayout.setVisibility(selectType == 1 ? View.VISIBLE : View.GONE);
        mBinding.viewPager.setVisibility(selectType == 1 ? View.VISIBLE : View.GONE);
        if (selectType == 0) {
            // Emptying the box also triggers afterTextChanged, which sets the same visibilities as
            // the three lines below.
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
        String str = s.toString();
        // Any non-empty text shows the clear and search controls and hides cancel; empty text
        // reverses this.
        if (str.length() > 0) {
            mBinding.ivClear.setVisibility(View.VISIBLE);
            mBinding.tvSearch.setVisibility(View.VISIBLE);
            mBinding.searchCancel.setVisibility(View.GONE);
        } else {
            mBinding.ivClear.setVisibility(View.GONE);
            mBinding.tvSearch.setVisibility(View.GONE);
            mBinding.searchCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    //设置显示的layout对象
    @Override
    protected int getLayoutID() {
        return R.layout.activity_data_search;
    }


}
