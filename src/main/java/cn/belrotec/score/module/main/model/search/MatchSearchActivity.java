/*
 * Runs the search screen: the user types or taps a keyword, it is saved into a most-recent-first
 * history of up to ten entries kept through SPUtils, and a search request is sent for the selected
 * tab. Two views share the screen, the history and hot-word panel (selectType 0) and the tabbed
 * result pager (selectType 1), and updateView switches between them. Each reply is parsed into
 * beans for its tab and handed to the fragment at the same index in mFragments, so that order must
 * match mTitles and the pager tabs. saveKeyWord remembers the last keyword shown on each tab, so
 * switching tabs or repeating a search reuses the existing list instead of sending a new request.
 */
package cn.belrotec.score.module.main.model.search;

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
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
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
 * 赛事搜索
 */
public class MatchSearchActivity extends RBaseActivity<ActivityMatchSearchBinding> implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {
    private String keyWord;//搜索关键词
    /**
     * Index 0, 1 and 2 hold the match, user and plan result fragments. Replies are routed by this
     * index and the fragments are cast by it, so the order set in initFragment must not change.
     */
    private ArrayList<RBaseFragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"赛事", "用户", "方案"};
    /**
     * Read by onBackPressed to decide whether Back closes the screen or returns to the history
     * panel.
     */
    private int selectType = 0; // 搜索结果页面 (0: 关键词、热词 1: 搜索结果列表)
    /**
     * Set by the pager listener. New search requests are sent for this tab.
     */
    private int selectTab = 0;//0赛事 1用户 2方案
    /**
     * A tab's entry is set only when a reply for the current keyword arrives, and it is reset if
     * parsing fails. updateView(0) does not reset it, so searching the same word again on the same
     * tab shows the kept list without a request.
     */
    private String[] saveKeyWord = {"", "", ""};//保存上一次搜索内容， 切换的时候判断是否需要请求新的数据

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
        // The fragments must exist before any request is sent, because replies are written into
        // mFragments. updateView(0) starts on the history panel, and the hot-word request fills
        // that panel when it returns.
        initListen();
        updateHistory();
        initFragment();
        updateView(0);
        doFootballSearchTagHotRequest();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, MatchSearchActivity.class, activity);
    }

    @Override
    public void onBackPressed() {
        // From the results view, Back returns to the history panel, which also empties the search
        // box. Only from the panel does it close the screen.
        if(selectType == 0){
            finish();
        }else{
            selectType = 0;
            updateView(selectType);
        }
    }

    private void initListen(){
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
        // The pager shows these three fragments under mTitles in the same order. Replies rely on
        // index 0 being matches, 1 users and 2 plans.
        mFragments.add(new InfoSearchFrgment());
        mFragments.add(new UserSearchFrgment());
        mFragments.add(new PlanSearchFrgment());

        PageFragmentAdapter adapter = new PageFragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page searches that tab with the current keyWord.
                // doFootballSearchListRequest skips the request when the tab already shows results
                // for that word.
                selectTab = position;
                doFootballSearchListRequest();//切换要搜索新的
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Parses the reply with fastjson as a JSON array of strings and rebuilds the hot-word chips
     * from scratch. Tapping a chip fills the box, saves the word to history and searches at once.
     * The whole hot panel is hidden when the array is empty.
     */
    private void updateHotWord(String response){
        TypeReference<ArrayList<String>> typeReference = new TypeReference<ArrayList<String>>() {};
        List<String> list = JSON.parseObject(response, typeReference);
        mBinding.flexHotLayout.removeAllViews();
        for(int i=0;i<list.size();i++){
            final RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_search_history_txt, null);
            final TextView tvFlexItem = layout.findViewById(R.id.textview);
            String str = list.get(i);
            tvFlexItem.setText(str);
            tvFlexItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting the text fires afterTextChanged, which shows the Clear and Search
                    // buttons.
                    mBinding.searchEdit.setText(str);
                    keyWord = str;
                    saveHistroy(keyWord);
                    doFootballSearchListRequest();
                }
            });
            mBinding.flexHotLayout.addView(layout);
        }
        mBinding.rlHot.setVisibility(list.size() == 0 ? View.GONE:View.VISIBLE);
    }

    private void updateHistory(){
        updateHistory(false);
    }

    /**
     * Rebuilds the history chips from the stored list on every call. isDelete decides whether each
     * chip shows its delete icon.
     */
    private void updateHistory(boolean isDelete){
        mBinding.flexHistroyLayout.removeAllViews();
        List<String> list = SPUtils.getDataList("SEARCH_HISTROY_MATCH");
        for(int i=0;i<list.size();i++){
            final RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_search_match_txt, null);
            final TextView tvFlexItem = layout.findViewById(R.id.tv_match);
            String str = list.get(i);
            tvFlexItem.setText(str);
            tvFlexItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While the delete bar (llDelete) is shown, tapping a chip does nothing, so in
                    // that mode entries can only be removed.
                    if(mBinding.llDelete.getVisibility() == View.GONE){
                        mBinding.searchEdit.setText(str);
                        keyWord = str;
                        saveHistroy(keyWord);
                        doFootballSearchListRequest();
                    }
                }
            });
            ImageView ivDelete = layout.findViewById(R.id.iv_delete);
            // The chip's keyword is stored in the icon's tag so the click handler knows which
            // entry to remove.
            ivDelete.setTag( str );
            // INVISIBLE rather than GONE keeps the icon's space, so chips keep their size when
            // delete mode is turned on or off.
            ivDelete.setVisibility(isDelete ? View.VISIBLE:View.INVISIBLE);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String match = (String) view.getTag();
                    // Rereads storage and removes the first occurrence of the word. saveHistroy
                    // keeps entries unique, so there is only one.
                    List<String> list = SPUtils.getDataList("SEARCH_HISTROY_MATCH");
                    int index = list.indexOf(match);
                    if(index != -1){
                        list.remove(index);
                    }
                    SPUtils.setDataList("SEARCH_HISTROY_MATCH", list);
                    // Redraws with the icons still shown, so the user stays in delete mode.
                    updateHistory(true);
                }
            });
            mBinding.flexHistroyLayout.addView(layout);
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch tests a different view, so at most one branch runs per click.
        if(view == mBinding.searchCancel){
            onBackPressed();
        }
        // Overwrites the stored history, redraws it and leaves delete mode, bringing back the
        // trash icon.
        if(view == mBinding.tvAllDelete){
            SPUtils.put("SEARCH_HISTROY_MATCH","");
            updateHistory();
            mBinding.llDelete.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.VISIBLE);
        }
        // Clear returns to the history panel, and updateView(0) empties the box.
        if(view == mBinding.ivClear){
            selectType = 0;
            updateView(selectType);
        }
        // Enters delete mode: it shows the delete bar, hides the trash icon and redraws the chips
        // with their delete icons.
        if(view == mBinding.ivDelete){
            mBinding.llDelete.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            updateHistory(true);
        }
        if(view == mBinding.tvFinish){
            mBinding.llDelete.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.VISIBLE);
            updateHistory();
        }
        if(view == mBinding.tvSearch){
            // The typed text becomes the keyword. An empty box only shows a toast and sends
            // nothing.
            keyWord = mBinding.searchEdit.getText().toString();
            if(TextUtils.isEmpty(keyWord)){
                ToastUtils.showShortToast("关键词为空");
                return;
            }
            saveHistroy(keyWord);
            doFootballSearchListRequest();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled, using the same empty check and steps as
        // the Search button, and it is consumed. Other actions return false, so the default
        // handling runs.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            keyWord = mBinding.searchEdit.getText().toString();
            if(TextUtils.isEmpty(keyWord)){
                ToastUtils.showShortToast("关键词为空");
                return true;
            }
            saveHistroy(keyWord);
            doFootballSearchListRequest();
            return true;
        }
        return false;
    }


    /**
     * Keeps history most-recent-first, unique and at most ten entries long. With ten entries,
     * saving a new word makes eleven, and the last one is dropped. Saving a word already at
     * position 4 only moves it to position 0, and the size stays ten.
     */
    private void saveHistroy(String match){
        List<String> list = SPUtils.getDataList("SEARCH_HISTROY_MATCH");
        int index = list.indexOf(match);
        if(index != -1){
            list.remove(index);
        }
        list.add(0, match);
        if(list.size() > 10){
            list.remove(list.size()-1);
        }
        SPUtils.setDataList("SEARCH_HISTROY_MATCH", list);
        updateHistory();
    }

    /**
     * 请求赛事搜索数据
     */
    private void doFootballSearchListRequest(){
        // If this tab already shows results for the keyword, the method only switches to the
        // results view. For example, searching a word on the match tab, moving to the user tab and
        // then returning sends no second match request.
        if(saveKeyWord[selectTab].equals(keyWord)){
            updateView(1);//已经搜索过，不用再请求
            return;
        }
        // Captured because selectTab and keyWord can change before the reply arrives. The reply is
        // applied to the tab it was requested for.
        final int requestTab = selectTab;
        final String requestKey = keyWord;
        DataRepository.getInstance().registerFootballSearchTagList(selectTab, keyWord, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A reply for a keyword that is no longer the current one is ignored. The view
                // switch and the cached keyword are updated before parsing, for the tab and keyword
                // the request was sent for. A response that fails to parse empties that tab's list
                // and its cached keyword, so the search is sent again.
                if(!requestKey.equals(keyWord)){
                    return;
                }
                updateView(1);
                saveKeyWord[requestTab] = requestKey;
                if(requestTab == 0){
                    List<LiveBattleSectionEntity> hListBean = new ArrayList<>();
                    try {
                        // If any element fails to parse, the loop stops and the fragment's list is
                        // emptied. Partial results are never shown.
                        JSONArray jsonArray = new JSONArray(result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each array element is turned back into a JSON string and parsed with
                            // Gson into its bean.
                            FootballCellInfo response = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(),FootballCellInfo.class);
                            LiveBattleSectionEntity item = new LiveBattleSectionEntity(false, response);
                            hListBean.add(item);
                        }
                        InfoSearchFrgment fragment = (InfoSearchFrgment) mFragments.get(0);
                        fragment.updateData(hListBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        saveKeyWord[requestTab] = "";
                        ((InfoSearchFrgment) mFragments.get(0)).updateData(new ArrayList<>());
                    }
                }else if(requestTab == 1){
                    // Same steps as the match tab, but with user beans handed to the fragment at
                    // index 1.
                    List<ExpertAttachBean.ListBean> hListBean = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ExpertAttachBean.ListBean response = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(),ExpertAttachBean.ListBean.class);
                            hListBean.add(response);
                        }
                        UserSearchFrgment fragment = (UserSearchFrgment) mFragments.get(1);
                        fragment.updateData(hListBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        saveKeyWord[requestTab] = "";
                        ((UserSearchFrgment) mFragments.get(1)).updateData(new ArrayList<>());
                    }
                }else if(requestTab == 2){
                    // Same steps again, with plan beans handed to the fragment at index 2.
                    List<HomePagePlanBean> hListBean = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HomePagePlanBean response = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(),HomePagePlanBean.class);
                            hListBean.add(response);
                        }
                        PlanSearchFrgment fragment = (PlanSearchFrgment) mFragments.get(2);
                        fragment.updateData(hListBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        saveKeyWord[requestTab] = "";
                        ((PlanSearchFrgment) mFragments.get(2)).updateData(new ArrayList<>());
                    }
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // When the request ends, the bar shows Cancel instead of Search while the keyword
                // stays in the box.
                mBinding.tvSearch.setVisibility(View.GONE);
                mBinding.searchCancel.setVisibility(View.VISIBLE);
            }
        },MatchSearchActivity.this));
    }

    /**
     * 请求热搜词
     */
    private void doFootballSearchTagHotRequest(){
        // Hot words are requested once, when the screen opens.
        DataRepository.getInstance().registerFootballSearchTagHot(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result){
                updateHotWord(result);
            }
            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
            @Override
            public void onEnd() {

            }
        },MatchSearchActivity.this));
    }

    /**
     * 切换搜索结果
     * @param type 0: 关键词、热词 1: 搜索结果列表
     */
    private void updateView(int type){
        // Type 1 hides the history panel and shows the tab strip. Type 0 does the reverse, empties
        // the box and leaves only Cancel visible in the bar.
        selectType = type;
        mBinding.searchLayout.setVisibility(type == 1 ? View.GONE: View.VISIBLE);
        mBinding.tabLayout.setVisibility(type == 1 ? View.VISIBLE: View.GONE);
        mBinding.tabLayout.setVisibility(type == 1 ? View.VISIBLE: View.GONE);
        if(type == 0){
            // Emptying the text also fires afterTextChanged. The visibility lines below set the
            // same state directly.
            mBinding.searchEdit.setText("");
            mBinding.ivClear.setVisibility(View.GONE);
            mBinding.tvSearch.setVisibility(View.GONE);
            mBinding.searchCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any text shows Clear and Search and hides Cancel. An empty box shows only Cancel.
        if(editable.toString().length() > 0){
            mBinding.ivClear.setVisibility(View.VISIBLE);
            mBinding.tvSearch.setVisibility(View.VISIBLE);
            mBinding.searchCancel.setVisibility(View.GONE);
        }else{
            mBinding.ivClear.setVisibility(View.GONE);
            mBinding.tvSearch.setVisibility(View.GONE);
            mBinding.searchCancel.setVisibility(View.VISIBLE);
        }
    }
}
