/*
 * Lists a basketball team's base info as label/value rows. The activity fetches the bean and calls
 * resolvDate, which turns the bean's fields into rows in a fixed order under Chinese labels and
 * hands them to the list adapter. The adapter is created in initView, so resolvDate works only
 * after the view has been set up.
 */
package cn.belrotec.score.module.main.model.basketball.team;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentTeamBaseInfoBinding;
import cn.belrotec.score.module.main.model.basketball.team.Bean.TeamBasketBaseInfoBean;
import cn.belrotec.score.module.main.model.basketball.team.adapter.TeamBaseInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeamBasketBaseInfoFragment extends RBaseFragment<FragmentTeamBaseInfoBinding> {

    private TeamBaseInfoAdapter teamBaseInfoAdapter;

    private TeamBasketBaseInfoBean teamBasketBaseInfoBean;
    private String matchId;
    private String teamId;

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
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_team_base_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter is created only while the field is null; resolvDate calls setNewData on it
        // and needs it to be non-null.
        if (teamBaseInfoAdapter == null) {
            mBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
            teamBaseInfoAdapter = new TeamBaseInfoAdapter();
            mBinding.listView.setAdapter(teamBaseInfoAdapter);
        }
    }

    /**
     * Replaces the whole list on each call. The first eleven rows are always added, even when a
     * value is null. For example, a bean with an empty introduction gives 11 rows; one with an
     * introduction gives 12.
     */
    public void resolvDate(TeamBasketBaseInfoBean teamBasketBaseInfoBean) {
        this.teamBasketBaseInfoBean = teamBasketBaseInfoBean;

        List<TeamBasketBaseInfoBean.BaseBean> baseBeanList = new ArrayList<>();
        baseBeanList.add(getBaseBean("国语名", this.teamBasketBaseInfoBean.getName_cn()));
        baseBeanList.add(getBaseBean("粤语名", this.teamBasketBaseInfoBean.getName_big()));
        baseBeanList.add(getBaseBean("主教练", this.teamBasketBaseInfoBean.getHead_coach_cn()));
        baseBeanList.add(getBaseBean("赛区", this.teamBasketBaseInfoBean.getDivision_cn()));
        baseBeanList.add(getBaseBean("所在城市", this.teamBasketBaseInfoBean.getCity_cn()));
        baseBeanList.add(getBaseBean("体育馆", this.teamBasketBaseInfoBean.getGymnasium_cn()));
        baseBeanList.add(getBaseBean("容纳人数", this.teamBasketBaseInfoBean.getCapacity()));
        baseBeanList.add(getBaseBean("加入联赛", this.teamBasketBaseInfoBean.getJoin_year()));
        baseBeanList.add(getBaseBean("所在联盟", this.teamBasketBaseInfoBean.getConference_cn()));
        baseBeanList.add(getBaseBean("夺冠次数", this.teamBasketBaseInfoBean.getChampion_count()));
        baseBeanList.add(getBaseBean("夺冠赛季", this.teamBasketBaseInfoBean.getChamp_season()));
        // TextUtils.isEmpty treats both null and "" as empty, so the introduction row is added
        // only when there is actual text.
        if (!TextUtils.isEmpty(this.teamBasketBaseInfoBean.getIntroduce()))
            baseBeanList.add(getBaseBean("球队介绍", this.teamBasketBaseInfoBean.getIntroduce()));

        teamBaseInfoAdapter.setNewData(baseBeanList);
    }

    /**
     * Wraps one label and its raw string value as a row object; the value is stored unchanged.
     */
    public TeamBasketBaseInfoBean.BaseBean getBaseBean(String name, String value) {
        TeamBasketBaseInfoBean.BaseBean bean = new TeamBasketBaseInfoBean.BaseBean();
        bean.setName(name);
        bean.setValue(value);
        return bean;
    }
}
