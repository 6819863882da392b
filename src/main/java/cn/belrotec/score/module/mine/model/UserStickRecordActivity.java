/*
 * Shows the signed-in user's record screen with two tabs, one per play type. Picking a tab stores
 * its type in selectType and requests that type's data; pull-to-refresh repeats the request. The
 * response is parsed into userStickRecordBean, and resolvDate rebuilds the list: a header row, one
 * row per plan and a closing row. It then adds up to three rank cards as footers (weekly list,
 * pricing right, weekly champion), each with a message chosen by the card's type code and by
 * selectType. Tapping a plan row's match or cost area opens the matching detail screen.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserStickRecordBinding;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.adapter.UserStickRecordAdapter;
import cn.belrotec.score.module.mine.model.bean.UserStickRecordBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserStickRecordActivity extends RBaseActivity<ActivityUserStickRecordBinding> implements View.OnClickListener, OnItemChildClickListener, TabLayout.BaseOnTabSelectedListener {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_stick_record;
    }

    private int currentPage = 1;
    /**
     * Tab labels in display order; initTab tags entry i with i + 1, so the first label stands for
     * type 1 and the second for type 2.
     */
    private final String[] mTypeStrs = new String[]{
            "胜平负",
            "亚洲"
    };
    /**
     * Current play type, 1 or 2, taken from the selected tab's tag. It is sent with the request
     * and also picks the message wording in resolvDate. It starts at 1 to match the first tab,
     * which initTab adds already selected.
     */
    private int selectType = 1;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // initRecycleView runs before initTab, so nodeAdapter already exists before any tab
        // selection can lead to resolvDate writing into it.
        initTitleBar();
        initDate();
        initRecycleView();
        initTab();
    }

    /**
     * Opens this screen through the base class helper, passing this class as the target.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserStickRecordActivity.class, activity);
    }

    /**
     * The back arrow closes the screen, the title is fixed, and the toolbar menu item is hidden
     * because this screen has no menu action.
     */
    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的战绩");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private UserStickRecordAdapter nodeAdapter;

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);
        // A pull re-requests the currently selected type from page 1. finishRefresh(1000) ends the
        // refresh animation after a one second delay whether or not the response has arrived yet.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                doGetUserLotteryKingRequest();
                mBinding.commonRecycleView.contentView.finishRefresh(1000);
            }
        });

        // Load-more is off because one response fills the whole list.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        //adapter
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The null guard means a repeated call reuses the same adapter, so click ids and the
        // listener are registered only once.
        if (nodeAdapter == null) {
            nodeAdapter = new UserStickRecordAdapter();
            // Only these two child views send clicks to onItemChildClick; clicks elsewhere in a
            // row are not routed here.
            nodeAdapter.addChildClickViewIds(R.id.ll_match_info, R.id.ll_const_info);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
    }

    private void initTab() {
        // Clearing old tabs and removing the listener before adding it again keeps a repeated call
        // from creating duplicate tabs or a listener that fires twice.
        mBinding.tabType.removeAllTabs();
        mBinding.tabType.removeOnTabSelectedListener(this);
        mBinding.tabType.addOnTabSelectedListener(this);

        for (int i = 0; i < mTypeStrs.length; i++) {
            // Each tab is inserted at position i with tag i + 1, and only i == 0 is added
            // selected. For example, "亚洲" is at index 1 and carries tag 2.
            mBinding.tabType.addTab(mBinding.tabType.newTab().setText(mTypeStrs[i]).setTag(i + 1), i, i == 0);
        }
    }

    private void initDate() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fetches the record for the current type and hands the parsed result to resolvDate. Passing
     * this gives the subscriber a reference to the activity.
     */
    private void doGetUserLotteryKingRequest() {
        // The type is copied when the request starts so the callback can tell which tab it belongs
        // to.
        final int requestType = selectType;
        DataRepository.getInstance().registerUserLotteryKing(requestType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // If the user switched tabs while the request was running, its response is
                // dropped. For example, a type-1 request is sent, the user then picks tab 2 and
                // selectType becomes 2, so the late type-1 reply returns here and cannot overwrite
                // the type-2 list.
                if (requestType != selectType) {
                    return;
                }
                UserStickRecordBean bean = GsonUtils.fromJson(result, UserStickRecordBean.class);
                // The parsed bean is kept in a field because resolvDate reads it from there
                // instead of taking a parameter.
                userStickRecordBean = bean;
                resolvDate();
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

    private UserStickRecordBean userStickRecordBean;

    /**
     * Rebuilds the whole list from userStickRecordBean and does nothing if no response has been
     * stored yet. Rows are a header entity (true), one entity per plan tagged 1, and a final
     * entity tagged 2. Three plans therefore give five rows.
     */
    private void resolvDate() {
        if (userStickRecordBean == null) {
            return;
        }
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        list.add(new LiveBattleSectionEntity(true));

        List<UserStickRecordBean.PlanBean> plan = userStickRecordBean.getPlan();
        for (int i = 0; i < plan.size(); i++) {
            list.add(new LiveBattleSectionEntity(false, plan.get(i), 1));
        }
        list.add(new LiveBattleSectionEntity(false, 2));
        // setList replaces the rows, and the old footers are removed before new ones are added.
        // Without this, each response would stack another set of rank cards under the list.
        nodeAdapter.setList(list);
        nodeAdapter.removeAllFooterView();

        // Counts the cards already drawn so the following cards alternate backgrounds. With all
        // three cards present: week uses bottom_main_tab_bg and raises the count to 1, price sees
        // 1 and uses the league colour and raises it to 2, and champion sees 2 and uses
        // bottom_main_tab_bg. Without a week card, price starts at 0.
        int color = 0;
        UserStickRecordBean.RankBean.BaseRankBean rankWeek = userStickRecordBean.getRank().getWeek();
        if (rankWeek != null) {
            // Inflated with the RecyclerView as parent but not attached, so it gets proper layout
            // params while the adapter adds it as a footer.
            View view = getLayoutInflater().inflate(R.layout.item_user_stick_record_rank_item, mBinding.commonRecycleView.swipeTarget, false);
            nodeAdapter.addFooterView(view);

            // The three goal lines are collected in order so type 2 can fill one line per list
            // entry.
            List<TextView> weekList = new ArrayList<>();
            TextView weekTv = view.findViewById(R.id.tv_goal_0);
            weekList.add(weekTv);
            TextView weekTv1 = view.findViewById(R.id.tv_goal_1);
            weekList.add(weekTv1);
            TextView weekTv2 = view.findViewById(R.id.tv_goal_2);
            weekList.add(weekTv2);

            TextView tvName = view.findViewById(R.id.tv_type);
            tvName.setText("周榜");
            TextView tvRank = view.findViewById(R.id.tv_rank);
            tvRank.setText(rankWeek.getRank());

            Spanned source = null;
            // Type 1 means the user leads the weekly list. It shows the runner-up's win rate and
            // remaining matches. Type 1 tabs show the odds the runner-up needs, and type 2 tabs
            // show how many matches they must hit.
            if (rankWeek.getType() == 1) {
                //是否首位
                if (selectType == 1) {
                    source = HtmlCompat.fromHtml(String.format("您目前位居榜首，傲视群雄。亚军当前战绩胜率<font color=\"#FC434C\">%s</font>，剩余场次<font color=\"#FC434C\">%s</font>场，对方想要超过您还需赢得概率<font color=\"#FC434C\">%s</font>，剩余场次的平均命中概率<font color=\"#FC434C\">%s</font>", rankWeek.getR_succ(), rankWeek.getPlay(), rankWeek.getOdd(), rankWeek.getOdd_per()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                } else if (selectType == 2) {
                    source = HtmlCompat.fromHtml(String.format("您目前位居榜首，傲视群雄。亚军当前战绩胜率<font color=\"#FC434C\">%s</font>，剩余场次<font color=\"#FC434C\">%s</font>场，对方想要超过您还需要命中<font color=\"#FC434C\">%s</font>场", rankWeek.getR_succ(), rankWeek.getPlay(), rankWeek.getPlay_succ()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
                weekTv.setText(source);
                weekTv.setVisibility(View.VISIBLE);
            } else if (rankWeek.getType() == 2) {
                // Type 2 writes one line per target rank into tv_goal_0 to tv_goal_2. A fourth
                // entry would ask weekList for index 3, and the resulting exception is caught and
                // ignored, so at most three lines appear.
                for (int i = 0; i < rankWeek.getList().size(); i++) {
                    UserStickRecordBean.RankBean.ListBean listBean = rankWeek.getList().get(i);
                    if (selectType == 1) {
                        source = HtmlCompat.fromHtml(String.format("升至周榜第<font color=\"#FC434C\">%s</font>，本周还需赢得概率<font color=\"#FC434C\">%s</font>，剩余场次的平均命中概率<font color=\"#FC434C\">%s</font>", listBean.getGoal(), listBean.getOdd(), listBean.getOdd_per()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                    } else if (selectType == 2) {
                        source = HtmlCompat.fromHtml(String.format("升至周榜第<font color=\"#FC434C\">%s</font>，需再命中<font color=\"#FC434C\">%s</font>场", listBean.getGoal(), listBean.getPlay_succ()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                    }
                    try {
                        weekList.get(i).setText(source);
                        weekList.get(i).setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                }

            } else if (rankWeek.getType() == 3) {
                //本周还需赢得概率XX%，剩余场次的平均命中概率X%，希望您继续努力，勇夺桂冠。
                source = HtmlCompat.fromHtml(String.format("本周还需赢得概率<font color=\"#FC434C\">%s</font>，剩余场次的平均命中概率<font color=\"#FC434C\">%s</font>，希望您继续努力，勇夺桂冠。", rankWeek.getOdd(), rankWeek.getOdd_per()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                weekTv.setText(source);
            } else if (rankWeek.getType() == 10) {
                // Type 10 shows the server's tips string as plain text instead of formatted HTML.
                source = null;
                weekTv.setText(rankWeek.getTips());
            }

            // The week card is always drawn first, so it always takes the even background and
            // moves the count on.
            LinearLayout ll_item_parent = view.findViewById(R.id.ll_item_parent);
            if (ll_item_parent != null) {
                ll_item_parent.setBackgroundResource(R.color.bottom_main_tab_bg);
                color += 1;
            }
        }

        // Pricing-right card, built like the week card into a fresh copy of the same layout.
        UserStickRecordBean.RankBean.BaseRankBean rankPrice = userStickRecordBean.getRank().getPrice();
        if (rankPrice != null) {
            View view = getLayoutInflater().inflate(R.layout.item_user_stick_record_rank_item, mBinding.commonRecycleView.swipeTarget, false);
            nodeAdapter.addFooterView(view);

            List<TextView> priceList = new ArrayList<>();
            TextView priceTv = view.findViewById(R.id.tv_goal_0);
            priceList.add(priceTv);
            TextView priceTv1 = view.findViewById(R.id.tv_goal_1);
            priceList.add(priceTv1);
            TextView priceTv2 = view.findViewById(R.id.tv_goal_2);
            priceList.add(priceTv2);

            TextView tvName = view.findViewById(R.id.tv_type);
            tvName.setText("定价权");
            TextView tvRank = view.findViewById(R.id.tv_rank);
            tvRank.setText(rankPrice.getRank());

            Spanned source = null;
            // Type 1 shows the price level still to reach. The selected tab decides whether the
            // gap is given as odds or as matches to hit.
            if (rankPrice.getType() == 1) {
                if (selectType == 1) {
                    source = HtmlCompat.fromHtml(String.format("获得胜平负<font color=\"#FC434C\">%s</font>元及以上定价权，本周还需赢得概率<font color=\"#FC434C\">%s</font>，剩余场次的平均命中概率<font color=\"#FC434C\">%s</font>", rankPrice.getAmount(), rankPrice.getOdd(), rankPrice.getOdd_per()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                } else if (selectType == 2) {
                    source = HtmlCompat.fromHtml(String.format("获得亚洲<font color=\"#FC434C\">%s</font>元及以上定价权，需再命中<font color=\"#FC434C\">%s</font>场", rankPrice.getAmount(), rankPrice.getPlay_succ()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
                priceTv.setText(source);
                priceTv.setVisibility(View.VISIBLE);
            } else if (rankPrice.getType() == 2) {
                if (selectType == 1) {
                    source = HtmlCompat.fromHtml(String.format("您目前回报率>=<font color=\"#FC434C\">%s</font>，胜率>=<font color=\"#FC434C\">%s</font>，当前场次>=<font color=\"#FC434C\">%s</font>场，已完成周榜任务，并稳获下周定价权。", rankPrice.getR_return(), rankPrice.getR_succ(), rankPrice.getPlay()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                } else if (selectType == 2) {
                    source = HtmlCompat.fromHtml(String.format("您目前胜率>=<font color=\"#FC434C\">%s</font>，回报率>=<font color=\"#FC434C\">%s</font>，当前场次>=<font color=\"#FC434C\">%s</font>场，已完成周榜任务，并稳获下周定价权。", rankPrice.getR_succ(), rankPrice.getR_return(), rankPrice.getPlay()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
                priceTv.setText(source);
                priceTv.setVisibility(View.VISIBLE);
            } else if (rankPrice.getType() == 3) {
                // Type 3 says the pricing right cannot be reached this week.
                source = HtmlCompat.fromHtml(String.format("该专家无法获得定价权：本周还需赢得概率<font color=\"#FC434C\">%s</font>，剩余场次的平均命中概率<font color=\"#FC434C\">%s</font>，本周已无法获得定价权", rankPrice.getOdd(), rankPrice.getOdd_per()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                priceTv.setText(source);
            } else if (rankPrice.getType() == 10) {
                source = null;
                priceTv.setText(rankPrice.getTips());
            } else if (rankPrice.getType() == 20) {
                source = HtmlCompat.fromHtml(String.format("您目前胜率>=<font color=\"#FC434C\">%s</font>，回报率>=<font color=\"#FC434C\">%s</font>，当前场次<<font color=\"#FC434C\">%s</font>场，只需<font color=\"#FC434C\">%s</font>场即可完成周榜任务，并稳获下周定价权。", rankPrice.getR_succ(), rankPrice.getR_return(), rankPrice.getPlay(), rankPrice.getPlay_has()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                priceTv.setText(source);
            }
            LinearLayout ll_item_parent = view.findViewById(R.id.ll_item_parent);
            if (ll_item_parent != null) {
                // The background follows parity: an even count gives bottom_main_tab_bg and an odd
                // count gives the league item colour.
                if (color % 2 == 0) {
                    ll_item_parent.setBackgroundResource(R.color.bottom_main_tab_bg);
                } else {
                    ll_item_parent.setBackgroundResource(R.color.fragment_data_league_common_item_bg_color);
                }
                color += 1;
            }
        }

        // Weekly champion card, added last, so its background is chosen from the count without
        // changing it afterwards.
        UserStickRecordBean.RankBean.BaseRankBean rankWeekKing = userStickRecordBean.getRank().getWeekKing();
        if (rankWeekKing != null) {
            View view = getLayoutInflater().inflate(R.layout.item_user_stick_record_rank_item, mBinding.commonRecycleView.swipeTarget, false);
            nodeAdapter.addFooterView(view);

            List<TextView> kingList = new ArrayList<>();
            TextView kingTv = view.findViewById(R.id.tv_goal_0);
            kingList.add(kingTv);
            TextView kingTv1 = view.findViewById(R.id.tv_goal_1);
            kingList.add(kingTv1);
            TextView kingTv2 = view.findViewById(R.id.tv_goal_2);
            kingList.add(kingTv2);

            TextView tvName = view.findViewById(R.id.tv_type);
            tvName.setText("周冠军");
            TextView tvRank = view.findViewById(R.id.tv_rank);
            tvRank.setText(rankWeekKing.getRank());

            Spanned source = null;
            // Type 1 shows what is needed to become champion, type 2 says it is out of reach this
            // week, type 3 means the user already leads, and type 10 shows tips.
            if (rankWeekKing.getType() == 1) {
                if (selectType == 1) {
                    source = HtmlCompat.fromHtml(String.format("升至周榜冠军，本周还需赢得概率<font color=\"#FC434C\">%s</font>，剩余场次的平均命中概率<font color=\"#FC434C\">%s</font>", rankWeekKing.getOdd(), rankWeekKing.getOdd_per()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                } else if (selectType == 2) {
                    source = HtmlCompat.fromHtml(String.format("升至周榜冠军，需再命中<font color=\"#FC434C\">%s</font>场", rankWeekKing.getPlay_succ()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
                kingTv.setText(source);
                kingTv.setVisibility(View.VISIBLE);
            } else if (rankWeekKing.getType() == 2) {
                source = HtmlCompat.fromHtml(String.format("还需赢得概率<font color=\"#FC434C\">%s</font>，剩余场次的平均命中概率<font color=\"#FC434C\">%s</font>，本周已经难以获得周榜冠军，希望您下周继续努力，勇夺桂冠。", rankWeekKing.getOdd(), rankWeekKing.getOdd_per()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                kingTv.setText(source);
                kingTv.setVisibility(View.VISIBLE);
            } else if (rankWeekKing.getType() == 3) {
                source = null;
                if (selectType == 1) {
                    source = HtmlCompat.fromHtml(String.format("您目前位居榜首，傲视群雄。亚军当前战绩胜率<font color=\"#FC434C\">%s</font>，剩余场次<font color=\"#FC434C\">%s</font>场，对方想要超过您还需赢得概率<font color=\"#FC434C\">%s</font>，剩余场次的平均命中概率<font color=\"#FC434C\">%s</font>", rankWeekKing.getR_succ(), rankWeekKing.getPlay(), rankWeekKing.getOdd(), rankWeekKing.getOdd_per()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                } else if (selectType == 2) {
                    source = HtmlCompat.fromHtml(String.format("您目前位居榜首，傲视群雄。亚军当前战绩胜率<font color=\"#FC434C\">%s</font>，剩余场次<font color=\"#FC434C\">%s</font>场，对方想要超过您还需要命中<font color=\"#FC434C\">%s</font>场", rankWeekKing.getR_succ(), rankWeekKing.getPlay(), rankWeekKing.getPlay_succ()), HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
                kingTv.setText(source);
            } else if (rankWeekKing.getType() == 10) {
                source = null;
                kingTv.setText(rankWeekKing.getTips());
            }
            LinearLayout ll_item_parent = view.findViewById(R.id.ll_item_parent);
            if (ll_item_parent != null) {
                if (color % 2 == 0) {
                    ll_item_parent.setBackgroundResource(R.color.bottom_main_tab_bg);
                } else {
                    ll_item_parent.setBackgroundResource(R.color.fragment_data_league_common_item_bg_color);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles taps on the two registered child views of a row. The row's item is read as an
        // ExpertPersonPlansBean to get its id, play type and read data.
        ExpertPersonPlansBean item = (ExpertPersonPlansBean) adapter.getItem(position);
        if (view.getId() == R.id.ll_match_info) {
            int type = 0;
            try {
                // A play_type that is not a number leaves type at 0, which opens the standard plan
                // detail.
                type = Integer.parseInt(item.getPlay_type());
            } catch (NumberFormatException e) {

            }
            // Play types above 5 open the rope plan detail. For example, "7" goes there, while "3"
            // or "" opens ExpertPlanDetailActivity.
            if (type > 5) {
                ExpertRopePlanDetailActivity.start(this, this, item.getId());
            } else {
                ExpertPlanDetailActivity.start(this, this, item.getId());
            }
            // The first time the user opens a plan, it is marked as read and its read count goes
            // up by one locally, for example "12" becomes "13". The whole list is then redrawn so
            // the new count shows.
            if (!item.isIs_self()) {
                item.setIs_self(true);
                item.setTotal_read(String.valueOf(Integer.parseInt(item.getTotal_read()) + 1));
                adapter.notifyDataSetChanged();
            }
        }
        if (view.getId() == R.id.ll_const_info) {
            // The cost area opens the payment detail for the same item id.
            UserPayDetailActivity.start(this, this, item.getId());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag was set in initTab as Integer 1 or 2 and is unboxed here. Every selection sends
        // a new request, while reselecting the current tab sends nothing.
        selectType = (int) tab.getTag();
        doGetUserLotteryKingRequest();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
