/*
 * Shows a league's schedule one round at a time, optionally narrowed to a group. One request,
 * keyed by league id, season and group id, returns a bean with the group options, the rounds and
 * the schedule grouped by round. On success the bean is stored, then the selector bar, the group
 * picker, the round picker with its arrows, and the list are refreshed in that order. The indices
 * zuSelect and lunSelect are shared by the pickers, the previous/next arrows and the list filter.
 * Changing the group or the season fetches again; changing the round only re-filters the stored
 * bean. Tapping a match opens its detail screen.
 */
package cn.belrotec.score.module.info.model.leaguefragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentDataMatchScheduleBinding;
import cn.belrotec.score.module.info.adapter.DataLeagueMatchAdapter;
import cn.belrotec.score.module.info.bean.DataCompanyOptionsBean;
import cn.belrotec.score.module.info.bean.DataLeagueMatchBean;
import cn.belrotec.score.module.info.observer.DataUpdateObserver;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 联赛管理 赛程
 */

public class LeagueMatchFragment extends RBaseFragment<FragmentDataMatchScheduleBinding> implements View.OnClickListener, OnItemClickListener {
    private OptionsPickerView zuPicker;//组
    private OptionsPickerView lunPicker;//轮
    private String mLeagueId = "";
    private String mLeaguename = "";
    private int mLeagueType = 0;
    private DataLeagueMatchAdapter nodeAdapter;
    /**
     * Index into the current bean's options list; -1 until a response or a pick sets it.
     */
    private int zuSelect = -1;
    /**
     * Index into the current bean's rounds list; getScheduleList and updateLunText index with it,
     * so it must be in range before they run.
     */
    private int lunSelect = -1;
    /**
     * Latest successful response, null until the first one arrives; the pickers, arrows and list
     * filter all read from it.
     */
    private DataLeagueMatchBean dataLeagueMatchBean;
    /**
     * Group id of the most recent request; a refresh re-sends it. The first load and season
     * changes use 0.
     */
    private int league_id_sub = 0;


    private DateUpdate dateUpdate = new DateUpdate();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_data_match_schedule;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mLeagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        mLeaguename = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        String type = getValueFromPrePage("DATA_LEAGUE_TYPE");
        mLeagueType = Integer.parseInt(type);
        initListen();
        initRefresh();
        initRecycleView();
        // No response has arrived yet at this point, so this hides the selector bar until data
        // arrives.
        updateXuzeLayout();
        doFootballgetDataLeagueMatch(0);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    private void initListen() {
        mBinding.tvShang.setOnClickListener(this);
        mBinding.tvXia.setOnClickListener(this);
        mBinding.tvZu.setOnClickListener(this);
        mBinding.tvLun.setOnClickListener(this);
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only fetches while nothing has loaded. Once a bean exists, a pull just ends the
                // indicator and does not request again.
                if (dataLeagueMatchBean==null){
                    doFootballgetDataLeagueMatch(league_id_sub);
                }else {
                    mBinding.contentView.finishRefresh();
                }
            }
        });
    }

    /**
     * 初始化recycleview
     */
    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.swipeTarget.setBackgroundResource(R.color.bottom_main_tab_bg);
        if (nodeAdapter==null){
            nodeAdapter = new DataLeagueMatchAdapter();
            View headView = getLayoutInflater().inflate(R.layout.item_data_match_schedule_head, mBinding.swipeTarget, false);
            // The header is created together with the adapter, so re-running this method does not
            // add a second header.
            nodeAdapter.addHeaderView(headView);
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    /**
     * 请求联赛 赛程
     *  @param subleagueId 分组id
     */
    private void doFootballgetDataLeagueMatch(final int subleagueId) {
        int tid = Integer.parseInt(mLeagueId);
        // Stored before the call so that a refresh after a failed request retries the same group.
        this.league_id_sub = subleagueId;
        DataRepository.getInstance().registerFootballDataLeagueMatch(tid, mLeaguename, subleagueId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                DataLeagueMatchBean dataLeagueMatchBean = GsonUtils.fromJson(result, DataLeagueMatchBean.class);
                // Order matters: updateLunPick sets lunSelect and keeps it within range before
                // getScheduleList uses it as an index into rounds.
                LeagueMatchFragment.this.dataLeagueMatchBean = dataLeagueMatchBean;
                updateXuzeLayout();
                updateZuPick();
                updateLunPick();
                getScheduleList();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.contentView.finishRefresh();
            }
        }, getActivity()));
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.tvZu) {
            List<String> zuStrings = new ArrayList<String>();
            // Names are rebuilt from the current bean each time the picker opens, so a reused
            // picker always lists the latest response's groups.
            List<DataCompanyOptionsBean> options = dataLeagueMatchBean.getOptions();
            for (int i = 0; i < options.size(); i++) {
                zuStrings.add(options.get(i).getName_cn());
            }
            if (zuPicker == null) {
                zuPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        DataCompanyOptionsBean dataCompanyOptionsBean = dataLeagueMatchBean.getOptions().get(options1);
                        mBinding.tvZu.setText(dataCompanyOptionsBean.getName_cn());
                        // Re-picking the same group only updates the label. A different group
                        // triggers a new request with that group's id. For example, with option
                        // ids "10" and "11" and zuSelect 0, picking index 1 requests group 11.
                        if (zuSelect!=options1){
                            zuSelect = options1;
                            doFootballgetDataLeagueMatch(Integer.parseInt(dataCompanyOptionsBean.getId()));
                        }
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData sends the wheel's current position to the
                                // OnOptionsSelectListener before closing; Cancel closes without
                                // delivering it.
                                zuPicker.returnData();
                                zuPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                zuPicker.dismiss();
                            }
                        });
                    }
                }).isDialog(false)
                        .setItemVisibleCount(5)
                        .setLineSpacingMultiplier(2.0f)
                        .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                        .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                        .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2)) //设置选中项文字颜色
                        .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color)) //设置滚轮背景颜色
                        .build();
            }
            // The picker is built once and reused, so its items and preselected index are reset on
            // every open.
            zuPicker.setPicker(zuStrings);
            zuPicker.setSelectOptions(zuSelect);
            zuPicker.show();
        }
        if (v == mBinding.tvLun) {
            List<String> lunStrings = new ArrayList<String>();
            List<DataLeagueMatchBean.RoundsBean> rounds = dataLeagueMatchBean.getRounds();
            for (int i = 0; i < rounds.size(); i++) {
                lunStrings.add(rounds.get(i).getName());
            }
            if (lunPicker == null) {
                lunPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        DataLeagueMatchBean.RoundsBean roundsBean = dataLeagueMatchBean.getRounds().get(options1);
                        mBinding.tvLun.setText(roundsBean.getName());
                        // A new round only re-filters the stored bean; no request is sent.
                        if (lunSelect != options1) {
                            lunSelect = options1;
                            updateLunText(lunSelect);
                            getScheduleList();
                        }
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                lunPicker.returnData();
                                lunPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                lunPicker.dismiss();
                            }
                        });
                    }
                }).isDialog(false)
                        .setItemVisibleCount(5)
                        .setLineSpacingMultiplier(2.0f)
                        .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                        .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color)) //滚轮文字的颜色
                        .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2)) //设置选中项文字颜色
                        .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color)) //设置滚轮背景颜色
                        .build();
            }
            lunPicker.setPicker(lunStrings);
            lunPicker.setSelectOptions(lunSelect);
            lunPicker.show();
        }
        if (v == mBinding.tvShang) {
            // No bounds check is done here; updateLunText hides the previous arrow at index 0 and
            // the next arrow at the last index, which keeps lunSelect within rounds.
            lunSelect--;
            updateLunText(lunSelect);
            getScheduleList();
        }

        if (v == mBinding.tvXia) {
            lunSelect++;
            updateLunText(lunSelect);
            getScheduleList();
        }

    }

    /**
     *  组赛程回调
     */
    private void updateZuPick() {
        if (null == dataLeagueMatchBean) {
            return;
        }
        List<DataCompanyOptionsBean> options = dataLeagueMatchBean.getOptions();
        // The group selector appears only when there is more than one option to choose from.
        if (null != options && options.size() > 1) {
            mBinding.tvZu.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvZu.setVisibility(View.GONE);
        }
        if (null == options) {
            return;
        }
        String cur = dataLeagueMatchBean.getOptions_cur();
        // zuSelect becomes the position of the option whose id equals options_cur. If no id
        // matches, zuSelect and the label keep their previous values.
        for (int j = 0; j < options.size(); j++) {
            DataCompanyOptionsBean bean = options.get(j);
            if(bean.getId().equals(cur)){
                zuSelect = j ;
                mBinding.tvZu.setText(bean.getName_cn());
                break;
            }
        }
    }

    /**
     *  轮赛程回调
     */
    private void updateLunPick() {
        if (null == dataLeagueMatchBean) {
            return;
        }

        List<DataLeagueMatchBean.RoundsBean> rounds = dataLeagueMatchBean.getRounds();
        //轮次不超过一个就隐藏轮次
        if (rounds != null && rounds.size() > 1) {
            mBinding.tvLun.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLun.setVisibility(View.GONE);
        }

        if (null == rounds) {
            return;
        }

        String cur = dataLeagueMatchBean.getRounds_cur();
        // rounds_cur must be numeric. Its parsed value is the fallback index, and the position of
        // the round whose id equals it replaces that value. For example, ids "3","4","5" with cur
        // "4" give lunSelect 1. If no id matches, 4 itself is used as the index, kept within the
        // rounds list.
        lunSelect = Integer.parseInt(cur);
        for (int j = 0; j < rounds.size(); j++) {
            DataLeagueMatchBean.RoundsBean bean = rounds.get(j);
            if(bean.getId().equals(cur)){
                lunSelect = j ;
                mBinding.tvLun.setText(bean.getName());
                break;
            }
        }
        // Worked cases: three rounds with unmatched cur "7" give 2; an empty rounds list gives
        // max(0, min(x, -1)) = 0, and updateLunText then only hides both arrows.
        lunSelect = Math.max(0, Math.min(lunSelect, rounds.size() - 1));
        updateLunText(lunSelect);

    }


    private void getScheduleList() {
        List<DataLeagueMatchBean.ScheduleBeanX.ScheduleBean> scheduleSubList = new ArrayList<>();
        // League type 1 selects schedule groups by round id rather than by position. For example,
        // with round ids "3","4","5" and lunSelect 2, the group whose league_round is "5" is
        // shown.
        if (mLeagueType == 1) {
            List<DataLeagueMatchBean.RoundsBean> rounds = dataLeagueMatchBean.getRounds();
            if (rounds.size() > 0) {
                String leagueRound = rounds.get(lunSelect).getId();
                List<DataLeagueMatchBean.ScheduleBeanX> schedule = dataLeagueMatchBean.getSchedule();
                for (int i = 0; i < schedule.size(); i++) {
                    DataLeagueMatchBean.ScheduleBeanX scheduleBeanX = schedule.get(i);
                    // There is no break, so if several groups carry the same round id the last one
                    // wins. With no match the list stays empty, and the empty view shows.
                    if (scheduleBeanX.getLeague_round().equals(leagueRound)) {
                        scheduleSubList = scheduleBeanX.getSchedule();
                    }
                }
            } else {
                if (dataLeagueMatchBean.getSchedule().size() > 0) {
                    scheduleSubList = dataLeagueMatchBean.getSchedule().get(0).getSchedule();
                }
            }

        } else {
            // For other league types, lunSelect is used directly as a position in schedule, which
            // relies on the groups being in round order. When schedule is shorter than lunSelect +
            // 1, the list stays empty.
            if (dataLeagueMatchBean.getRounds().size() > 0) {
                int size = dataLeagueMatchBean.getSchedule().size();
                if (size > 0 && size > lunSelect) {
                    scheduleSubList = dataLeagueMatchBean.getSchedule().get(lunSelect).getSchedule();
                }
            } else {
                // Without rounds, only the first schedule group is ever shown.
                if (dataLeagueMatchBean.getSchedule().size() > 0) {
                    scheduleSubList = dataLeagueMatchBean.getSchedule().get(0).getSchedule();
                }
            }
        }
        // setList replaces the whole list, including with an empty one.
        nodeAdapter.setList(scheduleSubList);
    }


    /**
     * 更新轮text
     */
    private void updateLunText(int position) {
        List<DataLeagueMatchBean.RoundsBean> rounds = dataLeagueMatchBean.getRounds();
        if (rounds.size() == 0) {
            mBinding.tvShang.setVisibility(View.INVISIBLE);
            mBinding.tvXia.setVisibility(View.INVISIBLE);
            return;
        }
        // The label is taken from lunSelect while arrow visibility uses position; every caller
        // passes lunSelect, so the two agree.
        mBinding.tvLun.setText(rounds.get(lunSelect).getName());

        // With three rounds: position 0 hides the previous arrow, position 2 hides the next arrow,
        // and position 1 shows both. The first check takes priority over the second.
        if (position - 1 < 0) {
            mBinding.tvShang.setVisibility(View.INVISIBLE);
            mBinding.tvXia.setVisibility(View.VISIBLE);
        } else {
            if (position + 1 >= rounds.size()) {
                mBinding.tvXia.setVisibility(View.INVISIBLE);
                mBinding.tvShang.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvShang.setVisibility(View.VISIBLE);
                mBinding.tvXia.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     *  赛季改变回调
     */
    private void onDataSeasonChange(Object object) {
        String leaguename = (String) object;
        if (mLeaguename.equals(leaguename)) {
            return;
        }
        this.mLeaguename = leaguename;
        // A new season restarts at group 0, and the request records 0 as league_id_sub.
        doFootballgetDataLeagueMatch(0);
    }

    private class DateUpdate extends DataUpdateObserver {
        @Override
        public void onDataSeasonChange(Object object) {
            LeagueMatchFragment.this.onDataSeasonChange(object);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each list item is a ScheduleBean, so the cast holds; its id identifies the match whose
        // detail screen opens.
        DataLeagueMatchBean.ScheduleBeanX.ScheduleBean itemData = (DataLeagueMatchBean.ScheduleBeanX.ScheduleBean) adapter.getItem(position);
        MatchDetailActivity.start(getActivity(), getActivity(), itemData.getId());
    }

    /**
     *  选择布局更新
     */
    private void updateXuzeLayout() {
        if (dataLeagueMatchBean == null) {
            mBinding.xuanzeLayout.setVisibility(View.GONE);
            return;
        }
        // The bar hides only when there is at most one group and no rounds. For example, one
        // option with five rounds still shows it for the round controls. Both lists must be
        // non-null here.
        if (dataLeagueMatchBean.getOptions().size() <= 1 && dataLeagueMatchBean.getRounds().size() == 0) {
            mBinding.xuanzeLayout.setVisibility(View.GONE);
        } else {
            mBinding.xuanzeLayout.setVisibility(View.VISIBLE);
        }
    }
}
