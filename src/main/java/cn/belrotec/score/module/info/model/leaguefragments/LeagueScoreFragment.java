/*
 * Shows a league's score tables and lets the user switch between sub-options of that league. Two
 * display modes come from the previous page's DATA_LEAGUE_TYPE. Type 1 parses the response as
 * DataLeagueScoreBean and shows one of four cached RBasePage views chosen by a radio group. Type 2
 * parses it as DataCupScoreBean and shows a grouped RecyclerView with a rules footer. Each fetch,
 * whether from initView, pull-to-refresh, the sub-option picker or a MatchMain season-change
 * message, stores the result and then runs updateSubPick and updateView in that order.
 */
package cn.belrotec.score.module.info.model.leaguefragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentDataLeagueScoreBinding;
import cn.belrotec.score.module.info.adapter.DataCupScoreAdapter;
import cn.belrotec.score.module.info.adapter.TotalScoreBean;
import cn.belrotec.score.module.info.bean.DataCompanyOptionsBean;
import cn.belrotec.score.module.info.bean.DataCupScoreBean;
import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.info.model.leaguefragments.score.GuestScorePage;
import cn.belrotec.score.module.info.model.leaguefragments.score.HalfScorePage;
import cn.belrotec.score.module.info.model.leaguefragments.score.HomeScorePage;
import cn.belrotec.score.module.info.model.leaguefragments.score.TotalScorePage;
import cn.belrotec.score.module.info.observer.DataUpdateObserver;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Acts as click listener for the sub-option label and as the radio-group listener for the four
 * page tabs; the radio listener is only attached in type 1.
 */
public class LeagueScoreFragment extends RBaseFragment<FragmentDataLeagueScoreBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Display mode read once in initView: 1 selects the paged views, 2 the cup list, and every
     * other branch treats any value other than 1 as the list mode.
     */
    private int mLeagueType = 0;
    private OptionsPickerView subPicker;
    /**
     * Index into subOptions of the option currently shown, starting at -1 until a response's
     * options_cur matches an entry; the picker compares against it to skip refetching the same
     * option.
     */
    private int subSelect = -1;
    /**
     * Options list the picker callback reads from; it is replaced on every picker open, so the
     * lazily built picker always indexes the latest list.
     */
    private List<DataCompanyOptionsBean> subOptions;
    private DataLeagueScoreBean dataLeagueScoreBean;
    private DataCupScoreBean dataCupScoreBean;
    private DataCupScoreAdapter nodeAdapter;
    private View footView;

    /**
     * Parsed with Integer.parseInt on every fetch, so it must hold a numeric id.
     */
    private String mLeagueId = "";
    private String mLeaguename = "";

    /**
     * Tab index 0 to 3 set by onCheckedChanged; it is the key into mapView.
     */
    private int selectType = 0;
    private RBasePage selectView;
    /**
     * Caches one page per tab index so each page is created and added to the container only once.
     */
    private Map<Integer,RBasePage> mapView = new HashMap<>();

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_data_league_score;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mLeagueId = getValueFromPrePage("DATA_LEAGUE_ID");
        mLeaguename = getValueFromPrePage("DATA_LEAGUE_CURSEASON");
        // Throws NumberFormatException if the previous page passed no numeric type.
        mLeagueType = Integer.parseInt(getValueFromPrePage("DATA_LEAGUE_TYPE"));
        initListen();
        // Only the paged mode needs tab changes, so the listener is skipped for the list mode.
        if (mLeagueType == 1){
            mBinding.rbtnlCompare.setOnCheckedChangeListener(this);
        }
        mBinding.rbtnlCompare.setVisibility(mLeagueType == 1?View.VISIBLE:View.GONE);
        if (mLeagueType == 1) {
            mBinding.llLeagueSub.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
        } else if (mLeagueType == 2) {
            mBinding.llLeagueSub.setBackgroundResource(R.color.main_exper_publish_create_plan_layout_color);
        }
        // The adapter and footer must exist before updateView can fill the list. updateView runs
        // once before any data arrives so type 1 shows its first tab at once, then the first fetch
        // uses sub-option 0.
        initRefresh();
        initRecycleView();
        updateView();
        doFootballgetDataLeagueScore(0);
    }

    @Override
    protected void registerMessageReceiver() {
        // The season-change observer is hooked to MatchMain messages here and released in the
        // paired unregister method.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    private void initListen() {
        mBinding.tvLeagueSub.setOnClickListener(this);
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reuses the last requested sub-option id, so a refresh reloads whatever the
                // picker last chose rather than the default 0.
                doFootballgetDataLeagueScore(league_id_sub);
            }
        });
    }

    private void initRecycleView() {
        // The paged mode never shows the list, so the adapter and footer stay null in that mode;
        // updateView only touches them on the non-1 branch.
        if (mLeagueType == 1) {
            return;
        }
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleView.setBackgroundResource(R.color.bottom_main_tab_bg);
        // Builds the adapter once and adds the cup footer layout, which is held only through the
        // adapter.
        if (nodeAdapter == null) {
            nodeAdapter = new DataCupScoreAdapter();
            View headView = getLayoutInflater().inflate(R.layout.item_data_league_score_cup_foot,
                    mBinding.recycleView, false);
            nodeAdapter.addFooterView(headView);
        }
        // The second footer is kept in a field because updateView later looks up its rules and
        // name text views.
        if (footView == null) {
            footView = getLayoutInflater().inflate(R.layout.item_data_league_score_foot,
                    mBinding.recycleView, false);
            nodeAdapter.addFooterView(footView);
        }
        mBinding.recycleView.setAdapter(nodeAdapter);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    /**
     * Last sub-option id sent to the server; 0 is passed on the first load and after a season
     * change.
     */
    private int league_id_sub = 0;

    private void doFootballgetDataLeagueScore(int second_league_id) {
        int league_id = Integer.parseInt(mLeagueId);
        // Stored before the request so a later pull-to-refresh repeats the same sub-option even if
        // this request fails.
        this.league_id_sub = second_league_id;
        DataRepository.getInstance().registerFootballDataLeagueScore(league_id, mLeaguename, second_league_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Only the bean that matches the mode is replaced; for type 1 the league id is
                // copied into it before the pages receive it.
                if (mLeagueType == 1) {
                    DataLeagueScoreBean detailBean = GsonUtils.fromJson(result, DataLeagueScoreBean.class);
                    dataLeagueScoreBean = detailBean;
                    dataLeagueScoreBean.setLeague_id(mLeagueId);
                } else if (mLeagueType == 2) {
                    DataCupScoreBean detailBean = GsonUtils.fromJson(result, DataCupScoreBean.class);
                    dataCupScoreBean = detailBean;
                }
                // The picker label and selection must be refreshed before updateView hands the new
                // bean to the pages.
                updateSubPick();
                updateView();
            }

            @Override
            public void onEnd() {
                // Called on the end path to stop the pull-to-refresh spinner, whichever way the
                // request finished.
                mBinding.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, getActivity()));
    }

    private void updateSubPick() {
        // Returns early when the bean for the current mode has not been loaded yet.
        if (mLeagueType == 1) {
            if (dataLeagueScoreBean == null)
                return;
        } else if (mLeagueType == 2) {
            if (dataCupScoreBean == null)
                return;
        }
        List<DataCompanyOptionsBean> companyOptionsBeanList;
        if (mLeagueType == 1) {
            companyOptionsBeanList = dataLeagueScoreBean.getOptions();
        } else {
            companyOptionsBeanList = dataCupScoreBean.getOptions();
        }
        // The sub-option row is shown only when there are at least two options; with zero or one
        // it is hidden, since there is nothing to choose.
        if (companyOptionsBeanList != null && companyOptionsBeanList.size() > 1) {
            mBinding.llLeagueSub.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLeagueSub.setVisibility(View.GONE);
        }
        if (companyOptionsBeanList == null)
            return;
        String options_cur;
        if (mLeagueType == 1) {
            options_cur = dataLeagueScoreBean.getOptions_cur();
        } else {
            options_cur = dataCupScoreBean.getOptions_cur();
        }
        // Finds the entry whose id equals options_cur. For example, with ids 10, 11 and 12 and
        // options_cur 11, subSelect becomes 1 and the label shows the second name. If nothing
        // matches, the previous index and label stay.
        for (int i = 0; i < companyOptionsBeanList.size(); i++) {
            DataCompanyOptionsBean companyOptionsBean = companyOptionsBeanList.get(i);
            if (companyOptionsBean.getId().equals(options_cur)) {
                subSelect = i;
                mBinding.tvLeagueSub.setText(companyOptionsBean.getName_cn());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Builds the display-name list in the same order as the options, so the wheel index the
        // picker returns indexes subOptions directly.
        if (v == (mBinding.tvLeagueSub)) {
            List<String> pvOptions = new ArrayList<>();
            List<DataCompanyOptionsBean> companyOptionsBeanList;
            if (mLeagueType == 1) {
                companyOptionsBeanList = dataLeagueScoreBean.getOptions();
            } else {
                companyOptionsBeanList = dataCupScoreBean.getOptions();
            }
            for (int i = 0; i < companyOptionsBeanList.size(); i++) {
                pvOptions.add(companyOptionsBeanList.get(i).getName_cn());
            }
            subOptions = companyOptionsBeanList;
            // The picker is built lazily on the first click and reused afterwards; only its items
            // and selection are reset on each open.
            if (subPicker == null) {
                subPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        DataCompanyOptionsBean companyOptionsBean = subOptions.get(options1);
                        mBinding.tvLeagueSub.setText(companyOptionsBean.getName_cn());
                        // Choosing the already selected index only updates the label; any other
                        // index records the new index and refetches with that option's id, which
                        // must parse as an int.
                        if (subSelect != options1) {
                            subSelect = options1;
                            doFootballgetDataLeagueScore(Integer.parseInt(companyOptionsBean.getId()));
                        }
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The custom finish button must call returnData so onOptionsSelect
                                // fires; cancel only dismisses without a selection.
                                subPicker.returnData();
                                subPicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                subPicker.dismiss();
                            }
                        });
                    }
                })
                        .isDialog(false)
                        .setItemVisibleCount(5)
                        .setLineSpacingMultiplier(2f)
                        .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                        .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                        .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                        .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                        .build();
            }
            subPicker.setPicker(pvOptions);
            // Preselects the current option; subSelect is still -1 if no options_cur has matched
            // yet.
            subPicker.setSelectOptions(subSelect);
            subPicker.show();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the four radio ids to tab indexes 0, 1, 2 and 3; any unrecognised id falls through
        // to 3.
        if(checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if(checkedId == R.id.rbtn_2) {
            selectType = 1;
        } else if(checkedId == R.id.rbtn_3) {
            selectType = 2;
        } else {
            selectType = 3;
        }
        updateView();
        Log.e("onCheckedChanged","onCheckedChanged: "+selectType);
    }

    private void updateView() {
        // Shows exactly one of the two containers according to the mode.
        mBinding.main.setVisibility(mLeagueType==1?View.VISIBLE:View.GONE);
        mBinding.recycleView.setVisibility(mLeagueType==2?View.VISIBLE:View.GONE);
        if (mLeagueType == 1) {
            // The current page is hidden first so only the newly selected page remains visible.
            if (selectView != null) {
                selectView.setVisibility(View.GONE);
            }
            RBasePage rBasePad = mapView.get(selectType);
            // On first use of a tab, its page is created, added to the container and cached, and
            // it stays visible as a new view.
            if (rBasePad == null) {
                if (selectType == 0) {
                    TotalScorePage totalScorePage = new TotalScorePage(mContext);
                    mBinding.main.addView(totalScorePage);
                    selectView = totalScorePage;
                    mapView.put(selectType,totalScorePage);
                } else if (selectType == 1) {
                    HalfScorePage halfScorePage = new HalfScorePage(mContext);
                    mBinding.main.addView(halfScorePage);
                    selectView = halfScorePage;
                    mapView.put(selectType,halfScorePage);
                } else if (selectType == 2) {
                    HomeScorePage homeScorePage = new HomeScorePage(mContext);
                    mBinding.main.addView(homeScorePage);
                    selectView = homeScorePage;
                    mapView.put(selectType,homeScorePage);
                } else if (selectType == 3) {
                    GuestScorePage guestScorePage = new GuestScorePage(mContext);
                    mBinding.main.addView(guestScorePage);
                    selectView = guestScorePage;
                    mapView.put(selectType,guestScorePage);
                }
            } else {
                // A cached page is toggled. Because the previous page was just hidden, this makes
                // the selected page visible in both cases. Switching 0 to 1 to 0 makes page 0
                // visible again, since it was hidden when leaving. Reselecting the same tab, for
                // example after new data, hides it at the first step and then shows it here.
                rBasePad.setVisibility(rBasePad.getVisibility() == View.VISIBLE? View.GONE: View.VISIBLE);
                selectView = rBasePad;
            }
            // Every call passes the latest bean to the selected page, and it is null on the first
            // call from initView before any response.
            selectView.setObjectParame(dataLeagueScoreBean);
        } else {
            // Until cup data arrives, the list stays on its empty view.
            if (dataCupScoreBean != null) {
                nodeAdapter.setList(getEntity(dataCupScoreBean.getScores()));

                TextView tvRules = footView.findViewById(R.id.tv_rules);
                if (tvRules!=null){
                    tvRules.setText(dataCupScoreBean.getRules());
                }
                TextView tvName = footView.findViewById(R.id.tv_league_name);
                if (tvName!=null){
                    String leagueName = MatchinfoUtils.getInstance().getLeagueName(mLeagueId);
                    // The literal is compared first so a null league_type picks the second label
                    // without an exception.
                    String fenStr = "1".equals(dataCupScoreBean.getLeague_type())?"联赛":"杯赛";
                    tvName.setText(leagueName+fenStr+"积分规则");
                }
            }
        }
    }

    /**
     * Flattens the groups into section entities: a header for each group name, then one row per
     * score, each given the tab background color. Groups with an empty or null name are dropped
     * along with their rows. For example, a group named A with 2 scores plus an unnamed group with
     * 3 scores gives 3 entries.
     */
    private List getEntity(List<DataCupScoreBean.ScoresBean> scoreBeans) {
        List beans = new ArrayList<>();
        for (int i = 0; i < scoreBeans.size(); i++) {
            DataCupScoreBean.ScoresBean scoresBean = scoreBeans.get(i);
            if (!TextUtils.isEmpty(scoresBean.getLeague_group())) {
                beans.add(new LiveBattleSectionEntity(true, scoresBean.getLeague_group()));
                for (int j = 0; j < scoresBean.getScores().size(); j++) {
                    TotalScoreBean totalScoreBean = scoresBean.getScores().get(j);
                    totalScoreBean.setColor(getResources().getColor(R.color.bottom_main_tab_bg));
                    beans.add(new LiveBattleSectionEntity(false, totalScoreBean));
                }
            }
        }
        return beans;
    }


    /**
     * Forwards the observer callback to the fragment so it can use the fragment's fields.
     */
    private class DateUpdate extends DataUpdateObserver {
        @Override
        public void onDataSeasonChange(Object object) {
            LeagueScoreFragment.this.onDataSeasonChange(object);
        }
    }

    private void onDataSeasonChange(Object object) {
        String league_id = (String) object;
        // The payload is compared with the stored season value; an unchanged value causes no
        // request.
        if (mLeaguename.equals(league_id)) {
            return;
        }
        mLeaguename = league_id;
        // A new season resets the sub-option to 0 before fetching.
        doFootballgetDataLeagueScore(0);
    }

    /**
     * Created with the fragment instance, so it already exists when registerMessageReceiver runs.
     */
    private DateUpdate dateUpdate = new DateUpdate();
}
