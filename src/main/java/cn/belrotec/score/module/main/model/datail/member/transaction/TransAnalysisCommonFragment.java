/*
 * Shows a match's transaction analysis as a collapsible grouped list, or a membership prompt when
 * there is no data. setBaseValueBean stores a JSON string and parses it once initView has built
 * the adapter, so the data and the view can arrive in either order. resolveData keeps only the
 * three fixed titles whose keys appear in the JSON. A Handler chain then adds one group every 10
 * ms and builds that group's page from its JSON field, caching each page in mapView by title.
 * Header clicks either toggle a cached page or build a missing one.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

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
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.MySpannableStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransAnalysisCommonFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener , View.OnClickListener {

    /**
     * Created only once, in initView; while it is still null, setBaseValueBean only stores the
     * result, because there is no list to fill yet.
     */
    private LiveGroupAdapter liveGroupAdapter = null;//分组列表

    /**
     * Kept so that initView can replay a result that was delivered before the view existed.
     */
    private String mBaseResult ;
    private String matchId;
    /**
     * The order here sets the display order of the groups, and the index checks against entries 0,
     * 1 and 2 choose which page class is built for a title.
     */
    private List<String> arrayList = Arrays.asList("投入偏差", "热度变化", "同差统计");
    /**
     * Set only after a non-empty result has been parsed; the header click path reads group fields
     * from it.
     */
    private JSONObject resultObject;
    /**
     * Maps each group title to the JSON key holding that group's data; a title missing from this
     * map yields a null key.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put("投入偏差", "dev");
        put("热度变化", "axisList");
        put("同差统计", "analyze");
    }};

    /**
     * A title present here means its page is already attached under its group row, so a header
     * click only toggles its visibility instead of building a second page.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    /**
     * The match id is stored under "LIVE_MATCH_ID", the same key initView reads back.
     */
    public static RBaseFragment newInstance(String matchId){
        TransAnalysisCommonFragment myfragment =new TransAnalysisCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        myfragment.setArguments(bundle);
        return myfragment;
    }
    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG,"initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        // Guarded so that a recreated view reuses the existing adapter, its listeners and its data
        // instead of building them again.
        if (liveGroupAdapter == null) {
            //分组item
            mBinding.zhiboList.setFocusable(false);

            //数据适配
            if (requireContext() instanceof MemberExamplesActivity) {

                liveGroupAdapter = new LiveGroupAdapter(R.layout.example_group_title_event);
            } else {
                liveGroupAdapter = new LiveGroupAdapter();
            }
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            //RecyclerView属性设置
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(manager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // The drag callbacks only write log lines; no group order is saved after a drag.
            OnItemDragListener listener = new OnItemDragListener() {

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

                    liveGroupAdapter.getData();
                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(listener);
            // Only the line_group view is registered, so header taps are the only child clicks
            // routed to onItemChildClick.
            liveGroupAdapter.addChildClickViewIds(R.id.line_group);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view stays hidden here; onRequestMemberInfo shows it only when the user
            // may see the list.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        initRefresh();
        // The membership prompt starts hidden; resolveData later decides whether to show it.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        // Replays a result that setBaseValueBean stored before the adapter existed.
        if(!TextUtils.isEmpty(mBaseResult)){
            try {
                resolveData(mBaseResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initRefresh() {
        // Pull-to-refresh is switched off, and the listener below does nothing.
        mBinding.refreshLayout.setEnableRefresh(false);
         mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
              @Override
               public void onRefresh(RefreshLayout refreshLayout) {
              }
          });
    }
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        if (view.getId() == R.id.line_group) {
            TextView tv_group_title =  (TextView)adapter.getViewByPosition(position,R.id.tv_group_title);//分组title
            TextView item_arrow =  (TextView)adapter.getViewByPosition(position,R.id.item_arrow);//分组箭头

            // The title text is the lookup key for both keyMap and mapView, so it must match one
            // of the three arrayList titles exactly.
            String titleText = (String) tv_group_title.getText();
            View view1 = mapView.get(titleText);
            // On the first tap the page is built. Because the build sits in finally, it still runs
            // when getString throws, and the page then receives a null encode.
            if(view1 ==null) {
                String encode = null;
                try {
                    encode = resultObject.getString(keyMap.get(titleText));
                } catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    if(titleText.equals(arrayList.get(0))){
                        TrandBetErrorPage trandBetErrorPage = new TrandBetErrorPage(mContext,encode);
                        LinearLayout parentview = (LinearLayout) adapter.getViewByPosition(position,R.id.parentview);
                        parentview.addView(trandBetErrorPage);
                        mapView.put(titleText,trandBetErrorPage);
                    }else if(titleText.equals(arrayList.get(1))){
                        TransHotChangePage transHotLine = new TransHotChangePage(mContext,encode);
                        LinearLayout parentview = (LinearLayout) adapter.getViewByPosition(position,R.id.parentview);
                        parentview.addView(transHotLine);
                        mapView.put(titleText,transHotLine);
                    }else  if(titleText.equals(arrayList.get(2))){
                        TransHotAnalyData transHotExplain = new TransHotAnalyData(mContext,encode);
                        LinearLayout parentview = (LinearLayout) adapter.getViewByPosition(position,R.id.parentview);
                        parentview.addView(transHotExplain);
                        mapView.put(titleText,transHotExplain);
                    }
                    // The down arrow marks the group as expanded.
                    item_arrow.setCompoundDrawablesWithIntrinsicBounds  (0,0,R.drawable.arrow_down_prodcatelist,0);
                }
            }else{
                // The spacer takes the page's old visibility, so one of them is always shown.
                // Example: page VISIBLE, so the spacer becomes VISIBLE, the page becomes GONE and
                // the arrow turns to up.
                int visibility = view1.getVisibility();
                adapter.getViewByPosition(position,R.id.vw_spce).setVisibility(visibility);
                int visible=visibility==View.VISIBLE ? View.GONE:View.VISIBLE;
                view1.setVisibility(visible);
                item_arrow.setCompoundDrawablesWithIntrinsicBounds(0, 0,visible == View.GONE ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist, 0);
            }
        }
    }



    /**
     * Does the same page build as the header click, but on liveGroupAdapter and driven by the
     * delayed runnable. Any exception, such as one from a cast or a null parent view, is
     * swallowed. Since mapView.put runs only after addView succeeds, the title stays uncached, and
     * a later header tap builds the page again.
     */
    private void onCreteView(String titleText,String explain,String encode,int position){
        View view1 = mapView.get(titleText);
        if(view1 ==null) {
            try {
                if(titleText.equals(arrayList.get(0))){
                    TrandBetErrorPage trandBetErrorPage = new TrandBetErrorPage(mContext,encode);
                    LinearLayout parentview = (LinearLayout) liveGroupAdapter.getViewByPosition(position,R.id.parentview);
                    parentview.addView(trandBetErrorPage);
                    mapView.put(titleText,trandBetErrorPage);
                }else if(titleText.equals(arrayList.get(1))){
                    TransHotChangePage transHotLine = new TransHotChangePage(mContext,encode);
                    LinearLayout parentview = (LinearLayout) liveGroupAdapter.getViewByPosition(position,R.id.parentview);
                    parentview.addView(transHotLine);
                    mapView.put(titleText,transHotLine);
                }else  if(titleText.equals(arrayList.get(2))){
                    TransHotAnalyData transHotExplain = new TransHotAnalyData(mContext,encode);
                    LinearLayout parentview = (LinearLayout) liveGroupAdapter.getViewByPosition(position,R.id.parentview);
                    parentview.addView(transHotExplain);
                    mapView.put(titleText,transHotExplain);
                }
                // The arrow is set to down only after the page has been built.
                TextView item_arrow =  (TextView)liveGroupAdapter.getViewByPosition(position,R.id.item_arrow);
                item_arrow.setCompoundDrawablesWithIntrinsicBounds  (0,0,R.drawable.arrow_down_prodcatelist,0);
            } catch (Exception e) {
            }
        }
    }

    /**
     * May be called before initView; the result is always stored, but it is parsed now only if the
     * adapter already exists.
     */
    public void setBaseValueBean(String baseResult) throws JSONException {
        mBaseResult = baseResult;
        if(liveGroupAdapter != null){
            resolveData(baseResult);
        }
    }

    private void resolveData(String result) throws JSONException {

        // An empty string, a null, "[]" or "null" counts as no data and leads to the membership
        // check in mode 1. The toolbar flag is pushed with whatever flags currently holds.
        if(TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)){
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);

        }else{
            // Mode 2 shows the list without any membership check.
            onRequestMemberInfo(2);
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();

            // Clears the old groups and detaches cached pages before rebuilding, so that a second
            // result does not stack pages under the rows.
            liveGroupAdapter.setList(null);
            RBasePage.detachAll(mapView);

            List<String> allDataList = new ArrayList<>(arrayList);

            List<String> listChild = new ArrayList<>();

            List<String> listData = new ArrayList<>();

            JSONObject jsonObject = new JSONObject(result);

            // Keeps the titles whose key is present, in arrayList order. Example: JSON containing
            // only "dev" and "analyze" gives listChild [投入偏差, 同差统计].
            for(int i = 0;i < allDataList.size();i ++){
                String key = allDataList.get(i);
                if(jsonObject.has(keyMap.get(key))){
                    listChild.add(key);
                }
            }

            // When none of the three keys is present, no group is added.
            if (listChild.isEmpty()) {
                return;
            }
            //默认第一条数据显示
            String firstGroup = listChild.get(0);
            // The first group is added right away; the runnable adds the rest one by one.
            if (!liveGroupAdapter.getData().contains(firstGroup)) {
                liveGroupAdapter.addData(firstGroup);
            }


            resultObject = jsonObject;
            delayAutoDismiss(listChild, listChild.size(),listData,jsonObject);

        }

    }
    /**
     * Created on the thread that builds the fragment, so posted runnables run on that thread's
     * Looper. onDestroy removes anything still pending.
     */
    private Handler dismissHandle = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissHandle.removeCallbacksAndMessages(null);
    }

    /**
     * 延迟加载数据
     * @param listChild 分组父布局
     * @param tmpSize  完成后的总数量
     * @param jsonObject  总集合
     */
    private void delayAutoDismiss(final List<String> listChild, final int tmpSize, final List<String> listData, JSONObject jsonObject ){
        // Cancels a chain left over from an earlier result, so two chains never fill the same
        // adapter at once.
        dismissHandle.removeCallbacksAndMessages(null);
        dismissHandle.postDelayed(new Runnable() {
            // This counter is both the index into listChild and the adapter position of the row
            // being built. Group i is added before the runnable handles it, so the two stay
            // aligned. Example with 2 groups: the first run builds position 0, sets page to 1,
            // adds group 1 and reposts; the second run builds position 1, sets page to 2 and adds
            // the footer.
            private int page = 0;//当前分组下标

            @Override
            public void run() {
                String textParent = listChild.get(page);
                try {
                    String encode = jsonObject.getString(keyMap.get(textParent ));

                    onCreteView(textParent ,"", encode,page);
                    page++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // After the last group the explanation footer is inflated and attached.
                if (page < tmpSize) {
                    liveGroupAdapter.addData(listChild.get(page));
                    dismissHandle.postDelayed(this, 10);
                } else {
                    //底部说明view显示

                    View view = getLayoutInflater().inflate(R.layout.layout_live_zq_jcrd_bottom, mBinding.zhiboList, false);
                    updateBottomColor(view);
                    liveGroupAdapter.setFooterView(view);
                }
            }
        }, 10);
    }



    /**
     * Each footer line keeps the layout's own text and passes a leading phrase to
     * MySpannableStringUtils to make it bold or coloured. The second line's text is first replaced
     * by the phrase itself.
     */
    private void updateBottomColor(View view) {
        TextView tvOutPointDetail = view.findViewById(R.id.tv_bottom_1);
        MySpannableStringUtils utils = new MySpannableStringUtils(requireContext(), tvOutPointDetail.getText());
        tvOutPointDetail.setText(utils.first("*投入偏差：").bold());

        TextView tvOutPointDetail2 = view.findViewById(R.id.tv_bottom_2);
        tvOutPointDetail2.setText("*热度：");
        MySpannableStringUtils utils2 = new MySpannableStringUtils(requireContext(), tvOutPointDetail2.getText());
        tvOutPointDetail2.setText(utils2.first("*热度：").bold());

        TextView tvOutPointDetail3 = view.findViewById(R.id.tv_bottom_3);
        MySpannableStringUtils utils3 = new MySpannableStringUtils(requireContext(), tvOutPointDetail3.getText());
        tvOutPointDetail3.setText(utils3.first("*热度判定：").bold());

        TextView tvOutPointDetail4 = view.findViewById(R.id.tv_bottom_4);
        MySpannableStringUtils utils4 = new MySpannableStringUtils(requireContext(), tvOutPointDetail4.getText());
        tvOutPointDetail4.setText(utils4.first("“正常”").textColor(R.color._DC007AFF));

        TextView tvOutPointDetail5 = view.findViewById(R.id.tv_bottom_5);
        MySpannableStringUtils utils5 = new MySpannableStringUtils(requireContext(), tvOutPointDetail5.getText());
        tvOutPointDetail5.setText(utils5.first("“小热”").textColor(R.color._FA8C16).first("10%").textColor(R.color._FA8C16));

        TextView tvOutPointDetail6 = view.findViewById(R.id.tv_bottom_6);
        MySpannableStringUtils utils6 = new MySpannableStringUtils(requireContext(), tvOutPointDetail6.getText());
        tvOutPointDetail6.setText(utils6.first("“大热”").textColor(R.color._FF4D4F).first("15%").textColor(R.color._FF4D4F));

        TextView tvOutPointDetail7 = view.findViewById(R.id.tv_bottom_7);
        MySpannableStringUtils utils7 = new MySpannableStringUtils(requireContext(), tvOutPointDetail7.getText());
        tvOutPointDetail7.setText(utils7.first("“极热”").textColor(R.color._CF1322).first("20%").textColor(R.color._CF1322));
        TextView tvOutPointDetail8 = view.findViewById(R.id.tv_bottom_8);
        MySpannableStringUtils utils8 = new MySpannableStringUtils(requireContext(), tvOutPointDetail8.getText());
        tvOutPointDetail8.setText(utils8.first("*热度变化").bold());

        TextView tvOutPointDetail9 = view.findViewById(R.id.tv_bottom_9);
        MySpannableStringUtils utils9 = new MySpannableStringUtils(requireContext(), tvOutPointDetail9.getText());
        tvOutPointDetail9.setText(utils9.first("免责声明：").bold());

    }

    /**
     * Set to false by onRequestMemberInfo and back to true by the login observer's callbacks.
     */
    private boolean bRequest = true;
    @Override
    public void onClick(View view) {
        // A user with a non-empty phone number goes to the membership page; anyone else goes to
        // login with "0".
        if(view == mBinding.lyEmpty.tvPayMember){
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean uBean = dataUserInfo.getUserInfoDataBean();
            if (uBean != null && !TextUtils.isEmpty(uBean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(),getContainerActivity());

            } else {
                LoginActivity.start(getContainerActivity(),getContainerActivity(),"0");
            }
        }

    }

    /**
     * Pushes the inherited flags value to the host only when the host is MatchDetailActivity.
     * onRepeatVisible calls it again so the toolbar behaviour is restored when this tab is shown
     * again.
     */
    public void updateCollapsingToolbarLayoutFlag(){
        if(requireActivity() instanceof MatchDetailActivity){
            ((MatchDetailActivity)getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        updateCollapsingToolbarLayoutFlag();
    }

    /**
     * Marks the member state as needing a new request whenever the user info or the member info
     * changes.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }
        @Override
        public void onRequestMemberInfo() {
            bRequest = true;
        }
    }
    UpdateUserCenter updateUserCenter = new UpdateUserCenter();


    /**
     * Modes 0 and 1 both work out access from the stored user: no user data or is_vip == 0 means
     * locked (1), a VIP means open (0). A locked state is still opened when match_state parses to
     * a negative number. Example: non-VIP with match_state "-1" shows the list. Any other mode
     * shows the list unconditionally.
     */
    public void onRequestMemberInfo(int showXZ) {
        bRequest = false;
        if (showXZ == 1 || showXZ == 0) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean uBean = dataUserInfo.getUserInfoDataBean();
            if (uBean == null || uBean.getIs_vip() == 0) {
                showXZ = 1;
            }else{
                showXZ = 0;
            }
            if (showXZ != 0) {
                String match_state = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                // Integer.parseInt throws NumberFormatException when match_state is non-empty but
                // not a whole number.
                if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0) {
                    showXZ = 0;
                }
            }
            mBinding.refreshLayout.setVisibility(showXZ != 0 ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(showXZ != 0 ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.inMember.getRoot().setVisibility(showXZ != 0 ? View.VISIBLE : View.GONE);
            // The button reads "升级会员" when is_use_free is 1, and "免费试用" otherwise, including when
            // there is no user data.
            mBinding.lyEmpty.tvPayMember.setText(uBean != null && uBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            // When the user may see the list, the adapter's empty view is shown, since only the
            // empty-result path reaches this check.
            if (showXZ == 0) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }


    @Override
    protected void createObserve() {
        super.createObserve();
        // Subscribes to the "REFREPAYMEMBER" event for the view's lifetime; the handler does
        // nothing.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(),
                        it -> {
                        });
    }

}
