/*
 * Shows a team's recent games and a summary line above them. The game list is fetched once and
 * kept in contrastRecordList. Every control (home, away and half-time check boxes, and the count
 * radio group) rebuilds the displayed list through resolvDate. resolvDate filters by home/away,
 * takes full-game or half-time fields, caps the count, and places a summary entity, a section
 * header and one row per game into the adapter. countMatchInfo computes the summary string.
 */
package cn.belrotec.score.module.main.model.basketball.team;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentBasketTeamRecentInfoBinding;
import cn.belrotec.score.module.main.model.basketball.team.Bean.BasketContrastRecordBean;
import cn.belrotec.score.module.main.model.team.Bean.TeamRecentInfoBean;
import cn.belrotec.score.module.main.model.basketball.team.adapter.TeamBasketRecentInfoAdapter;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TeamBasketRecentInfoFragment extends RBaseFragment<FragmentBasketTeamRecentInfoBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Raw games from the last successful request; it stays null until then, and while it is null
     * resolvDate does nothing.
     */
    List<BasketContrastRecordBean> contrastRecordList;
    private TeamRecentInfoBean teamRecentInfoBean;
    private TeamBasketRecentInfoAdapter nodeAdapter = null;

    private CheckedTextView awayCheck;
    private CheckedTextView homeCheck;
    private CheckedTextView halfCheck;
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * 0 caps the list at ten games; 1 (set by rbtn_3) shows every game that passes the filters.
     */
    private int selectType = 0; // 0 最近十场
    private String matchId;
    private String teamId;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_basket_team_recent_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The ids come from the fragment's arguments and are parsed with Integer.parseInt when the
        // request is made.
        matchId = getValueFromPrePage("TEAM_MATCH_ID");
        teamId = getValueFromPrePage("TEAM_TEAM_ID");
        initCheckBtnGroup();
        initRadioGroup();

        if (nodeAdapter == null) {
            mBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter is built once with the section-title layout; its empty view is attached
            // but hidden until needed.
            nodeAdapter = new TeamBasketRecentInfoAdapter(R.layout.live_lq_fx_jqzj_title);
            mBinding.listView.setAdapter(nodeAdapter);
            nodeAdapter.setEmptyView(R.layout.empty_view);
            nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        doTeamRecentMatchRequest();
    }

    private void doTeamRecentMatchRequest() {
        // This call passes teamId first and matchId second.
        BasketBallDataRepository.getInstance().registerFootballTeamRecentMatch(" ",
                Integer.parseInt(teamId), Integer.parseInt(matchId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<BasketContrastRecordBean> recordBeans = new ArrayList<>();
                        try {
                            // The result must be a JSON array; each element is re-serialised and
                            // parsed by Gson. contrastRecordList is assigned only after the whole
                            // loop, so a JSONException leaves the previous list untouched.
                            JSONArray array = new JSONArray(result);
                            for (int i = 0; i < array.length(); i++) {
                                BasketContrastRecordBean bean = GsonUtils.fromJson(array.getJSONObject(i).toString(), BasketContrastRecordBean.class);
                                recordBeans.add(bean);
                            }
                            contrastRecordList = recordBeans;
                            resolvDate();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, getContext()));

    }

    /**
     * Each check box is bound only once, starts unchecked, and sends its clicks to onClick.
     */
    private void initCheckBtnGroup() {
        if (homeCheck == null) {
            homeCheck = mBinding.cbHome;
            homeCheck.setChecked(false);
            homeCheck.setOnClickListener(this);
        }

        if (awayCheck == null) {
            awayCheck = mBinding.cbGuest;
            awayCheck.setChecked(false);
            awayCheck.setOnClickListener(this);
        }

        if (halfCheck == null) {
            halfCheck = mBinding.cbHalf;
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }

    private void initRadioGroup() {
        // rbtn_1 is checked before the listener is attached, so this first check does not trigger
        // resolvDate, and selectType keeps its default of 0.
        mBinding.rbtnlCompare.check(R.id.rbtn_1);
        mBinding.rbtnlCompare.setOnCheckedChangeListener(this);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }


    @Override
    public void onClick(View v) {
        // Home and away exclude each other. Checking one clears the other, and unchecking one
        // leaves the other alone. For example, with home checked, a tap on away sets away to true
        // and home to false.
        if (v == homeCheck) {
            boolean flag = homeCheck.isChecked();
            homeCheck.setChecked(!flag);
            if (!flag) {
                awayCheck.setChecked(flag);
            }
            resolvDate();
        }

        if (v == awayCheck) {
            boolean flag = awayCheck.isChecked();
            awayCheck.setChecked(!flag);
            if (!flag)
                homeCheck.setChecked(flag);

            resolvDate();
        }

        if (v == halfCheck) {
            // Half-time toggles on its own and only changes which score and result fields are
            // used.
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
            // 是否半场
        }
    }


    private void resolvDate() {
        if (contrastRecordList == null)
            return;

        // These static counters on the adapter are reset before each new data set is supplied.
        TeamBasketRecentInfoAdapter.indexHead = 0;
        TeamBasketRecentInfoAdapter.indexBottom = 0;

        arrayList = new ArrayList<>();
        // With selectType 0 and 15 games, maxCount becomes 10; with selectType 1 it stays 15.
        int maxCount = contrastRecordList.size();
        if (selectType == 0) {
            if (maxCount > 10)
                maxCount = 10;
        }

        List<BasketContrastRecordBean.ItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < contrastRecordList.size(); i++) {
            BasketContrastRecordBean bean = contrastRecordList.get(i);

            // With home checked, games whose getIsSameHA() is 0 are skipped; with away checked,
            // games where it is 1 are skipped; the empty branches mean "skip".
            if (homeCheck.isChecked() && bean.getIsSameHA() == 0) {

            } else if (awayCheck.isChecked() && bean.getIsSameHA() == 1) {

            } else {
                BasketContrastRecordBean.ItemBean itemBean = new BasketContrastRecordBean.ItemBean();
                // Copies every field of the raw game into the row by reflection, then overwrites
                // the result, handicap and total fields with either the half-time or the full-game
                // values.
                BeanRefUtil.setFieldValue(itemBean, BeanRefUtil.getFieldValueMap(bean));

                if (halfCheck.isChecked()) {
                    itemBean.setResulType(bean.getSpf_res_half());

                    itemBean.setLetgoal_goal(bean.getLetgoal_half_goal());
                    itemBean.setLetgoal_iswin(bean.getLetgoal_half_iswin());

                    itemBean.setTotalscore_goal(bean.getTotalscore_half_goal());
                    itemBean.setTotalscore_iswin(bean.getTotalscore_half_iswin());
                } else {
                    itemBean.setResulType(bean.getSpf_res());

                    itemBean.setLetgoal_goal(bean.getLetgoal_full_goal());
                    itemBean.setLetgoal_iswin(bean.getLetgoal_full_iswin());

                    itemBean.setTotalscore_goal(bean.getTotalscore_full_goal());
                    itemBean.setTotalscore_iswin(bean.getTotalscore_full_iswin());
                }
                itemBeans.add(itemBean);

                // The cap counts games that passed the filter, not games scanned, so later games
                // can fill the gap left by skipped ones.
                if (itemBeans.size() >= maxCount)
                    break;
            }
        }

        // Final list order: the summary entity (type 2), then a section header, then one type-1
        // entity per kept game.
        arrayList.add(new LiveBattleSectionEntity(false, countMatchInfo(itemBeans, homeCheck.isChecked(), halfCheck.isChecked()), 2));
        arrayList.add(new LiveBattleSectionEntity(true, "Section "));

        for (int i = 0; i < itemBeans.size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, itemBeans.get(i), 1));
        }

        nodeAdapter.setNewData(arrayList);
    }

    /*
     * 统计比赛信息
     * */
    private String countMatchInfo(List<BasketContrastRecordBean.ItemBean> recordBeans, boolean isHome, boolean isHalf) {
        int maxCount = recordBeans.size();
        // Scores are oriented so that homeScore belongs to the team whose id matches the current
        // match's home id, whichever side that team played on.
        String hostID = MatchLiveTeamInfo.getInstance().getHomeid();
        MatchLiveTeamInfo.getInstance().getAwayid();


        int countSingle = 0;
        int countDouble = 0;

        int countSpf3 = 0; // 胜平负
        int countSpf1 = 0;
        int countSpf0 = 0;

        int countBspUp = 0; // 让球赛果
        int countBsp2 = 0;
        int countBspDown = 0;

        int countDxpUp = 0; // 大小
        int countDxp2 = 0;
        int countDxpDown = 0;

        for (int i = 0; i < recordBeans.size(); i++) {
            BasketContrastRecordBean.ItemBean bean = recordBeans.get(i);

            int homeScore = 0;
            int awayScore = 0;

            if (hostID.equals(bean.getHome_id())) {
                if (isHalf) {
                    homeScore = Integer.parseInt(bean.getHome_score_half());
                    awayScore = Integer.parseInt(bean.getAway_score_half());
                } else {
                    homeScore = Integer.parseInt(bean.getHome_score());
                    awayScore = Integer.parseInt(bean.getAway_score());
                }
            } else {
                if (isHalf) {
                    awayScore = Integer.parseInt(bean.getHome_score_half());
                    homeScore = Integer.parseInt(bean.getAway_score_half());
                } else {
                    awayScore = Integer.parseInt(bean.getHome_score());
                    homeScore = Integer.parseInt(bean.getAway_score());
                }
            }

            // Result type 1 is counted in countSpf3 and 2 in countSpf1; every other value falls
            // into countSpf0, so the three always add up to the row count.
            if (bean.getResulType() == 1) {
                countSpf3 = countSpf3 + 1;
            } else if (bean.getResulType() == 2) {
                countSpf1 = countSpf1 + 1;
            } else {
                countSpf0 = countSpf0 + 1;
            }

            // The parity uses the combined score. For example, 101 + 98 = 199 is odd and counts as
            // single.
            if ((homeScore + awayScore) % 2 == 0) {
                countDouble = countDouble + 1;
            } else {
                countSingle = countSingle + 1;
            }

            // Only codes 1, 2 and 3 are counted, for both handicap and total, so each trio can add
            // up to fewer than the row count.
            if (bean.getLetgoal_iswin() == 1) {
                countBspUp = countBspUp + 1;
            } else if (bean.getLetgoal_iswin() == 2) {
                countBsp2 = countBsp2 + 1;
            } else if (bean.getLetgoal_iswin() == 3) {
                countBspDown = countBspDown + 1;
            }

            if (bean.getTotalscore_iswin() == 1) {
                countDxpUp = countDxpUp + 1;
            } else if (bean.getTotalscore_iswin() == 2) {
                countDxp2 = countDxp2 + 1;
            } else if (bean.getTotalscore_iswin() == 3) {
                countDxpDown = countDxpDown + 1;
            }
        }

        // Builds 16 fields, each followed by "|". They are the row count, the odd-total rate, the
        // odd and even counts, then for result, handicap and total each a rate and its three
        // counts. For example, 10 rows with 6 odd totals start with "10|60%|6|4|".
        StringBuffer sb = new StringBuffer();
        sb.append(recordBeans.size()).append("|");
        sb.append(getRate(countSingle + countDouble, countSingle)).append("|");
        sb.append(countSingle).append("|");
        sb.append(countDouble).append("|");

        // The result rate divides by all rows, while the handicap and total rates divide only by
        // rows that had a code from 1 to 3.
        sb.append(getRate(maxCount, countSpf3)).append("|");
        sb.append(countSpf3).append("|");
        sb.append(countSpf1).append("|");
        sb.append(countSpf0).append("|");

        sb.append(getRate(countBspUp + countBsp2 + countBspDown, countBspUp)).append("|");
        sb.append(countBspUp).append("|");
        sb.append(countBsp2).append("|");
        sb.append(countBspDown).append("|");

        sb.append(getRate(countDxpUp + countDxp2 + countDxpDown, countDxpUp)).append("|");
        sb.append(countDxpUp).append("|");
        sb.append(countDxp2).append("|");
        sb.append(countDxpDown).append("|");

        return sb.toString();
    }

    /**
     * Returns b out of a as a whole-number percent in the default locale's format. It returns "0%"
     * when a is 0, which also avoids dividing by zero, and "100%" when a equals b. For example, 3
     * of 7 gives 0.4286, formatted as "43%".
     */
    private String getRate(int a, int b) {
        if (a == 0)
            return "0%";

        if (a == b)
            return "100%";
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(0);
        String percent = numberFormat.format((double) b / (double) a);
        return percent;
    }


    private void updateHeader() {
        mBinding.tvSeason.setText(String.format("%s%s", teamRecentInfoBean.getLeague().getCurr_season(), teamRecentInfoBean.getLeague().getName_cn_short()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rbtn_1 selects the ten-game cap and rbtn_3 removes it; any other id keeps the current
        // selectType but still rebuilds the list.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_3) {
            selectType = 1;
        }
        resolvDate();
    }
}
