/*
 * Shows a match's transaction-analysis groups as an expandable list, and shows a membership prompt
 * instead when the user is not a member. initView sets up the adapter once and calls
 * doFootballLiveTransactionRequest, which passes a JSON string to resolveData. resolveData keeps
 * only the groups whose keys appear in the JSON and uses onRequestMemberInfo to choose between the
 * list and the prompt. It then adds the groups one at a time on a Handler, and onCreteView builds
 * each group's page. Tapping a group header builds its page if mapView has none for it, and
 * otherwise shows or hides that page. The bRequest flag is set by the login observer and cleared
 * by onRequestMemberInfo, and onRepeatVisible reloads only while it is set.
 */
package cn.belrotec.score.module.examples.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.adapter.ExampleGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.transaction.BFBetBallPage;
import cn.belrotec.score.module.main.model.datail.member.transaction.BFBetLetPage;
import cn.belrotec.score.module.main.model.datail.member.transaction.BFBigBallPage;
import cn.belrotec.score.module.main.model.datail.member.transaction.BFBigLetPage;
import cn.belrotec.score.module.main.model.datail.member.transaction.BFLetWinPage;
import cn.belrotec.score.module.main.model.datail.member.transaction.BFWinPage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {
    private static final String TAG = "TransFragment";
    private ExampleGroupAdapter liveGroupAdapter = null;
    private String matchId;

    public static RBaseFragment newInstance() {
        return new TransFragment();
    }


    /**
     * Group titles in a fixed order. The index of each title decides which page class
     * onItemChildClick and onCreteView build, and also the order the groups appear in the list.
     */
    private List<String> arrayList = Arrays.asList("必发投入分析", "必发大额交易分析", "竞争官网胜平负支持度分析", "竞争官网\u6518球胜平负支持度分析",
            "必发大校球（2.5球）投入分析", "必发大校球（2.5球）大额交易分析");
    /**
     * Maps each title to its key in the response JSON. The keys must be exactly the same strings
     * as in arrayList, because lookups use the title text read back from a list row.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("必发投入分析", "BetLet");
            put("必发大额交易分析", "BigLet");
            put("竞争官网胜平负支持度分析", "Win");
            put("竞争官网\u6518球胜平负支持度分析", "LetWin");
            put("必发大校球（2.5球）投入分析", "BetBall");
            put("必发大校球（2.5球）大额交易分析", "BigBall");
        }
    };

    /**
     * Pages already built, keyed by title. A non-null entry means a header tap shows or hides the
     * page instead of building a new one.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("TransactionAnalysisFrag", "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        mBinding.refreshLayout.setEnableRefresh(false);
        // The adapter is built only once, so a repeat initView keeps the existing listeners and
        // data.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);

            liveGroupAdapter = new ExampleGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);


            // 设置拖拽监听器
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
                    liveGroupAdapter.getData();
                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            liveGroupAdapter.addChildClickViewIds(R.id.line_group);
            liveGroupAdapter.setOnItemChildClickListener(this);

            // The empty view is registered but hidden here; onRequestMemberInfo shows it only for
            // a member whose list is shown.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);

        }

        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);

        // The list and the member prompt both start hidden, and onRequestMemberInfo, called from
        // resolveData, decides which one appears.
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);

        doFootballLiveTransactionRequest();
    }


    @Override
    protected void registerMessageReceiver() {
        // updateUserCenter subscribes to MatchMain messages, and unRegisterMessageReceiver must
        // pass the same instance to remove it.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    /**
     * When true, the next onRepeatVisible reloads the data. It starts true, onRequestMemberInfo
     * clears it, and the observer sets it again after a user-info or membership update.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();


    /**
     * The callbacks only set the flag, so the reload waits until the fragment becomes visible
     * again.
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


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.line_group:
                // The title text is the lookup key for both mapView and keyMap, so it must match
                // an arrayList entry exactly.
                TextView tvGroupTitle = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
                ImageView ivExample = (ImageView) adapter.getViewByPosition(position, R.id.iv_example);
                View iv = adapter.getViewByPosition(position, R.id.item_arrow);
                String currentData = (String) tvGroupTitle.getText();
                View viewById = mapView.get(currentData);
                // No page is cached for this title, so its child JSON is read from resultObject.
                // If the key is missing, the JSONException leaves childData null, and the finally
                // block still builds the page.
                if (viewById == null) {
                    // 数据取不到时仍以空数据创建页面
                    String childData = null;
                    try {
                        childData = resultObject.getString(keyMap.get(currentData));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Picks the page class by the title's position in arrayList, adds the page
                        // into the row's parentview container and caches it in mapView.
                        if (currentData.equals(arrayList.get(0))) {
                            BFBetLetPage pageViewPagerSp = new BFBetLetPage(mContext, childData);
                            LinearLayout content_view = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                            content_view.addView(pageViewPagerSp);
                            mapView.put(currentData, pageViewPagerSp);
                        } else if (currentData.equals(arrayList.get(1))) {
                            BFBigLetPage pageViewPagerSp = new BFBigLetPage(mContext, childData);
                            LinearLayout content_view = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                            content_view.addView(pageViewPagerSp);
                            mapView.put(currentData, pageViewPagerSp);

                        } else if (currentData.equals(arrayList.get(2))) {
                            BFWinPage pageViewPagerSp = new BFWinPage(mContext, childData);
                            LinearLayout content_view = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                            content_view.addView(pageViewPagerSp);
                            mapView.put(currentData, pageViewPagerSp);

                        } else if (currentData.equals(arrayList.get(3))) {
                            BFLetWinPage pageViewPagerSp = new BFLetWinPage(mContext, childData);
                            LinearLayout content_view = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                            content_view.addView(pageViewPagerSp);
                            mapView.put(currentData, pageViewPagerSp);

                        } else if (currentData.equals(arrayList.get(4))) {
                            BFBetBallPage pageViewPagerSp = new BFBetBallPage(mContext, childData);
                            LinearLayout content_view = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                            content_view.addView(pageViewPagerSp);
                            mapView.put(currentData, pageViewPagerSp);

                        } else if (currentData.equals(arrayList.get(5))) {
                            BFBigBallPage pageViewPagerSp = new BFBigBallPage(mContext, childData);
                            LinearLayout content_view = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                            content_view.addView(pageViewPagerSp);
                            mapView.put(currentData, pageViewPagerSp);

                        }
                        ((TextView) iv).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                    }

                } else {

                    // Shows or hides a built page. The spacer takes the page's visibility from
                    // before the change, then the page and ivExample switch to the opposite state.
                    // For example, if the page is VISIBLE, the spacer becomes VISIBLE, the page
                    // and image become GONE and the arrow points up; the next tap reverses all of
                    // this.
                    int visibility = viewById.getVisibility();
                    adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                    int mode = viewById.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                    viewById.setVisibility(mode);
                    ivExample.setVisibility(mode);
                    int drawableId = mode != View.VISIBLE ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist;
                    ((TextView) iv).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
                }

                break;
            default:
                break;
        }
    }

    /**
     * The last parsed response, set in resolveData and read when a header tap has to build a page.
     */
    private JSONObject resultObject;

    /**
     * Builds the same pages as the tap path, but for the row at index, which delayAutoDismiss
     * passes as the adapter position it has just filled. If anything throws, the exception is
     * swallowed and nothing is cached for the title, so a later header tap builds the page
     * instead.
     */
    private void onCreteView(String currentData, String opTime, String childData, int index) {
        View viewById = mapView.get(currentData);
        if (viewById == null) {
            try {
                if (currentData.equals(arrayList.get(0))) {
                    BFBetLetPage pageViewPagerSp = new BFBetLetPage(mContext, childData);
                    LinearLayout content_view = (LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview);
                    content_view.addView(pageViewPagerSp);
                    mapView.put(currentData, pageViewPagerSp);
                } else if (currentData.equals(arrayList.get(1))) {
                    BFBigLetPage pageViewPagerSp = new BFBigLetPage(mContext, childData);
                    LinearLayout content_view = (LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview);
                    content_view.addView(pageViewPagerSp);
                    mapView.put(currentData, pageViewPagerSp);

                } else if (currentData.equals(arrayList.get(2))) {
                    BFWinPage pageViewPagerSp = new BFWinPage(mContext, childData);
                    LinearLayout content_view = (LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview);
                    content_view.addView(pageViewPagerSp);
                    mapView.put(currentData, pageViewPagerSp);

                } else if (currentData.equals(arrayList.get(3))) {
                    BFLetWinPage pageViewPagerSp = new BFLetWinPage(mContext, childData);
                    LinearLayout content_view = (LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview);
                    content_view.addView(pageViewPagerSp);
                    mapView.put(currentData, pageViewPagerSp);

                } else if (currentData.equals(arrayList.get(4))) {
                    BFBetBallPage pageViewPagerSp = new BFBetBallPage(mContext, childData);
                    LinearLayout content_view = (LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview);
                    content_view.addView(pageViewPagerSp);
                    mapView.put(currentData, pageViewPagerSp);

                } else if (currentData.equals(arrayList.get(5))) {
                    BFBigBallPage pageViewPagerSp = new BFBigBallPage(mContext, childData);
                    LinearLayout content_view = (LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview);
                    content_view.addView(pageViewPagerSp);
                    mapView.put(currentData, pageViewPagerSp);

                }

                // The arrow is a TextView; its text is cleared and it gets the down drawable to
                // show the group is open.
                TextView ivArrow = (TextView) liveGroupAdapter.getViewByPosition(index, R.id.item_arrow);
                ivArrow.setText("");
                ivArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {

            }

        }
    }

    private void doFootballLiveTransactionRequest() {
        try {
            // The embedded response has the BetLet, BetBall, Win and LetWin keys but not BigLet or
            // BigBall. A parse failure is ignored and leaves the current list as it was.
            resolveData("{\"BetLet\":{\"op_time\":\"1612453901\",\"trade\":3496,\"list1\":{\"odds\":\"2.2\",\"volume\":\"2306\",\"hc\":\"55\",\"per\":65.96,\"pl_size\":-1577,\"pl_per\":-45.11,\"z_wl\":\"庄家小亏\"},\"list2\":{\"odds\":\"3.75\",\"volume\":\"323\",\"hc\":\"13\",\"per\":9.24,\"pl_size\":2285,\"pl_per\":65.35,\"z_wl\":\"庄家大赚\"},\"list3\":{\"odds\":\"3.65\",\"volume\":\"867\",\"hc\":\"32\",\"per\":24.8,\"pl_size\":331,\"pl_per\":9.48,\"z_wl\":\"庄家小赚\"}},\"BetBall\":{\"op_time\":\"1612453901\",\"trade\":1437,\"list1\":{\"odds\":\"1.82\",\"volume\":\"1198\",\"hc\":\"80\",\"per\":83.37,\"pl_size\":-743,\"pl_per\":-51.73,\"z_wl\":\"庄家大亏\"},\"list2\":{\"odds\":\"2.22\",\"volume\":\"239\",\"hc\":\"20\",\"per\":16.63,\"pl_size\":906,\"pl_per\":63.08,\"z_wl\":\"庄家大赚\"}},\"Win\":{\"op_time\":\"1612453801\",\"win\":{\"support\":\"50\",\"odds\":\"1.98\"},\"draw\":{\"support\":\"42\",\"odds\":\"3.38\"},\"lose\":{\"support\":\"8\",\"odds\":\"2.95\"}},\"LetWin\":{\"op_time\":\"1612453801\",\"win\":{\"support\":\"80\",\"odds\":\"4.00\"},\"draw\":{\"support\":\"0\",\"odds\":\"3.80\"},\"lose\":{\"support\":\"20\",\"odds\":\"1.60\"}}}");
        } catch (JSONException e) {
        }
    }


    private void resolveData(String result) throws JSONException {
        // An empty, "[]" or "null" result goes to the membership-check path (state 1) and leaves
        // the list untouched.
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            onRequestMemberInfo(1);
            return;
        }

        onRequestMemberInfo(2);
        List<String> netList = new ArrayList<>(arrayList);
        List<String> localList = new ArrayList<>();
        List<String> opTimeList = new ArrayList<>();
        JSONObject tmpObject = new JSONObject(result);
        for (int i = 0; i < netList.size(); i++) {
            String currentData = netList.get(i);
            // A title whose key is absent is skipped. With the embedded response, localList holds
            // the titles at indexes 0, 2, 3 and 4, and opTimeList gets four entries.
            if (tmpObject.has(keyMap.get(currentData))) {
                localList.add(currentData);

                String childData = tmpObject.getString(keyMap.get(currentData));
                JSONObject childObject = new JSONObject(childData);
                // opTimeList grows only for children that have op_time, so its indexes line up
                // with localList only when every included child has one.
                if (childObject.has("op_time")) {
                    String opTime = childObject.getString("op_time");
                    opTimeList.add(opTime);
                }
            }
        }

        // Cancels any pending step from an earlier call before the list is cleared, so an old
        // runnable cannot add rows to the new list.
        dismissHandle.removeCallbacksAndMessages(null);
        RBasePage.detachAll(mapView);
        liveGroupAdapter.getData().clear();
        liveGroupAdapter.notifyDataSetChanged();
        // The first group is added at once; delayAutoDismiss adds the rest one at a time.
        liveGroupAdapter.addData(localList.get(0));
        resultObject = tmpObject;
        delayAutoDismiss(localList, localList.size(), opTimeList, tmpObject);
    }


    /**
     * A Handler made with the no-argument constructor uses the looper of the thread that creates
     * the fragment, so its steps run on that thread.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Builds one group's page per step, then adds the next group and posts the same runnable
     * again. Here i is the number of groups to show.
     */
    private void delayAutoDismiss(List<String> groupList, int i, List<String> opTimeList, JSONObject resultObject) {
        dismissHandle.postDelayed(new Runnable() {
            // The runnable's own counter. Because the same instance is posted again, j carries
            // over between steps and equals the adapter position of the row being filled.
            int j = 0;

            @Override
            public void run() {
                String group = groupList.get(j);
                String opTime = opTimeList.get(j);
                try {
                    String childData = resultObject.getString(keyMap.get(group));
                    onCreteView(group, opTime, childData, j);
                    j++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With four groups: step 1 builds row 0 and adds the second title, and so on.
                // After row 3 is built, j is 4, nothing is posted and the chain ends about 40 ms
                // after it started.
                if (j < i) {
                    // 逐个添加分组并展开
                    liveGroupAdapter.addData(groupList.get(j));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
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
    public void onClick(View view) {
        // With a saved phone number the member page opens; otherwise the login page opens with
        // "0".
        if (view == mBinding.lyEmpty.tvPayMember) {
            UserInfoDataBean userInfoDataBean = (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Reloads only if a login or membership update arrived since the last load.
        if (bRequest) {
            doFootballLiveTransactionRequest();
        }

    }


    /**
     * 会员状态
     *
     * @param state 0或1时非会员显示开通提示, <p>
     *              其他值显示内容
     */
    public void onRequestMemberInfo(int state) {
        // Clears the flag so that showing the fragment again does not reload until the observer
        // sets it.
        bRequest = false;
        if (state == 1 || state == 0) {
            UserInfoDataBean userInfoDataBean = (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
            // bVisible means the prompt is shown. That happens when there is no user info or
            // is_vip is 0. The button gets the first label when is_use_free is 1 and the second
            // label otherwise.
            boolean bVisible = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            mBinding.refreshLayout.setVisibility(bVisible ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bVisible ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (!bVisible) {
                // A member with no rows sees the list with its empty layout.
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
        } else {
            // Any other state (resolveData passes 2) shows the list and hides the prompt without
            // checking membership.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }
}
