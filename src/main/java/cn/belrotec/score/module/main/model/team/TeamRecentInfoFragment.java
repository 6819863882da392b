/*
 * Lists a team's recent matches under a header, with three toggles: home-only, away-only and
 * half-time figures. initView reads the match and team ids passed from the previous page, wires
 * the toggles and adapter, then requests the recent-match data. On success the response is cached,
 * filtered into rows and shown, and the header gets the season text. Later toggle taps rebuild the
 * rows from the cached response without a new request, so the toggles must exist before any rows
 * are built.
 */
package cn.belrotec.score.module.main.model.team;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentTeamRecentInfoBinding;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.team.Bean.TeamRecentInfoBean;
import cn.belrotec.score.module.main.model.team.adapter.TeamRecentInfoAdapter;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class TeamRecentInfoFragment extends RBaseFragment<FragmentTeamRecentInfoBinding>
        implements View.OnClickListener {

    /**
     * Stays null until initView creates it.
     */
    private TeamRecentInfoAdapter teamRecentInfoAdapter = null;

    private CheckedTextView halfCheck;
    private CheckedTextView homeCheck;
    private CheckedTextView awayCheck;

    /**
     * Last successful response. It is null until the first success, and resolvDate does nothing
     * while it is null.
     */
    private TeamRecentInfoBean teamRecentInfoBean;
    /**
     * Holds the most recent rows built by getList. It is still null when first handed to the
     * adapter.
     */
    private List<TeamRecentInfoBean.BaseBean> arrayList;
    private String matchId;
    private String teamId;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_team_recent_info;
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
    public void initView(Bundle savedInstanceState) {

        // Both ids are later passed through Integer.parseInt, so a missing or non-numeric value
        // throws NumberFormatException when the request is built.
        matchId = getValueFromPrePage("TEAM_MATCH_ID");
        teamId = getValueFromPrePage("TEAM_TEAM_ID");

        // Toggles are bound before the request so that getList can read their checked state when
        // the response arrives.
        initCheckBtnGroup();
        if (teamRecentInfoAdapter == null) {
            mBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
            teamRecentInfoAdapter = new TeamRecentInfoAdapter();
            // The header is inflated with attachToRoot false because the adapter attaches it
            // itself.
            final View headView = getLayoutInflater().inflate(R.layout.team_recent_info_title, mBinding
                    .listView, false);
            teamRecentInfoAdapter.addHeaderView(headView);
            mBinding.listView.setAdapter(teamRecentInfoAdapter);
            teamRecentInfoAdapter.setList(arrayList);
            // The empty view is registered but hidden, so nothing reads as empty before data
            // arrives. resolvDate makes it visible after a load.
            teamRecentInfoAdapter.setEmptyView(R.layout.empty_view);
            teamRecentInfoAdapter.getEmptyLayout().setVisibility(View.GONE);

        }

        // A fresh request goes out on every initView call.
        doTeamRecentMatchRequest();
    }

    private void doTeamRecentMatchRequest() {
        DataRepository.getInstance().registerFootballTeamRecentMatch(" ", Integer.parseInt(teamId),
                Integer.parseInt(matchId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        final TeamRecentInfoBean tempBean =
                                GsonUtils.fromJson(result, TeamRecentInfoBean.class);

                        // The field is set before resolvDate and updateHeader because both read it
                        // rather than taking the bean as an argument.
                        TeamRecentInfoFragment.this.teamRecentInfoBean = tempBean;
                        resolvDate();
                        updateHeader();
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, getContext()));
    }



    /**
     * Each guard binds its view only once. All three toggles start unchecked.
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


    /**
     * CheckedTextView does not toggle itself on click, so each tap flips its state by hand. Home
     * and away exclude each other: checking one unchecks the other, while unchecking one leaves
     * the other alone. For example, with home checked, tapping away gives checked=false, so away
     * becomes checked and home is unchecked. Half toggles independently. Every tap rebuilds the
     * rows.
     */
    @Override
    public void onClick(View v) {
        if (v == homeCheck) {
            boolean checked = homeCheck.isChecked();
            homeCheck.setChecked(!checked);
            if (!checked) {
                awayCheck.setChecked(checked);
            }
            resolvDate();
        }
        if (v == awayCheck) {
            boolean checked = awayCheck.isChecked();
            awayCheck.setChecked(!checked);

            if (!checked) {
                homeCheck.setChecked(checked);
            }
            resolvDate();

        }

        if (v == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());

            resolvDate();
        }
    }

    /**
     * Before the first response this returns quietly. After that it refilters, replaces the
     * adapter data and shows the empty view, so a filter that removes every row displays the empty
     * layout.
     */
    private void resolvDate() {
        if (teamRecentInfoBean == null) {
            return;
        }
        getList(teamRecentInfoBean.getList());
        teamRecentInfoAdapter.setNewData(arrayList);
        teamRecentInfoAdapter.getEmptyLayout().setVisibility(View.VISIBLE);

    }

    /**
     * The result is also stored in arrayList, and callers read that field rather than the return
     * value. With home checked, rows whose isZ is 0 are skipped; with away checked, rows whose isZ
     * is 1 are skipped. For example, isZ values 1, 0, 1 with home checked give two rows.
     */
    private List getList(List<TeamRecentInfoBean.ListBean> mlist) {
        ArrayList<TeamRecentInfoBean.BaseBean> beans = new ArrayList<>();
        for (int i = 0, size = mlist.size(); i < size; i++) {
            final TeamRecentInfoBean.ListBean listBean = mlist.get(i);
            if (homeCheck.isChecked() && listBean.getIsZ() == 0) {
                continue;
            }
            if (awayCheck.isChecked() && listBean.getIsZ() == 1) {
                continue;
            }
            TeamRecentInfoBean.BaseBean baseBean = new TeamRecentInfoBean.BaseBean();
            // Fills the row from a field-value map taken from the source bean, before the names
            // and figures below are set.
            BeanRefUtil.setFieldValue(baseBean, BeanRefUtil.getFieldValueMap(listBean));


            // If the team lookup fails or yields null, the name falls back to an empty string so
            // the row is still shown.
            TeamBean home_team = MatchinfoUtils.getInstance().getTeam_Type(listBean.getHome_id());
            try {
                baseBean.setHome_name(home_team.getName_cn());
            } catch (Exception e) {
                baseBean.setHome_name("");
            }

            TeamBean away_team = MatchinfoUtils.getInstance().getTeam_Type(listBean.getAway_id());
            try {
                baseBean.setAway_name(away_team.getName_cn());
            } catch (Exception e) {
                baseBean.setAway_name("");
            }
            // Every row gets the same league short name, taken from the response's league rather
            // than from each match.
            baseBean.setName(teamRecentInfoBean.getLeague().getName_cn_short());

            // The half toggle chooses between the half-time and full-time handicap and total
            // fields.
            if (halfCheck.isChecked()) {
                baseBean.setLet_goal(listBean.getLet_goal_half());
                baseBean.setLet_res(listBean.getLet_res_half());
                baseBean.setTotal_goal(listBean.getTotal_goal_half());
                baseBean.setTotal_res(listBean.getTotal_res_half());
            } else {
                baseBean.setLet_goal(listBean.getLet_goal());
                baseBean.setLet_res(listBean.getLet_res());
                baseBean.setTotal_goal(listBean.getTotal_goal());
                baseBean.setTotal_res(listBean.getTotal_res());

            }

            beans.add(baseBean);
        }
        arrayList = beans;
        return beans;
    }

    /**
     * Joins the current season and league short name with no separator, so season "S" and name "L"
     * show as "SL". Runs only after a successful response.
     */
    private void updateHeader() {
        mBinding.tvSeason.setText(String.format(
                "%s%s",
                teamRecentInfoBean.getLeague().getCurr_season(),
                teamRecentInfoBean.getLeague().getName_cn_short()
        ));

    }

}
