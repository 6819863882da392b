/*
 * Shows a team's profile as a vertical list of label/value rows. initView creates the
 * RecyclerView's layout manager and adapter once. Outside code then passes a profile bean to
 * resolvDate, which turns its fields into rows in a fixed display order and hands them to the
 * adapter. resolvDate must run after initView, because the adapter only exists from then on.
 */
package cn.belrotec.score.module.main.model.team;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentTeamBaseInfoBinding;
import cn.belrotec.score.module.main.model.team.Bean.TeamBaseInfoBean;
import cn.belrotec.score.module.main.model.team.adapter.TeamBaseInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeamBaseInfoFragment extends RBaseFragment<FragmentTeamBaseInfoBinding> {
    /**
     * Stays null until initView runs, and is reused after that.
     */
    private TeamBaseInfoAdapter teamBaseInfoAdapter;
    private String matchId;
    private String teamId;
    private TeamBaseInfoBean teamBaseInfoBean;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_team_base_info;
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
        // The null guard means a repeated initView on the same instance keeps the existing adapter
        // and layout manager instead of rebuilding them.
        if (teamBaseInfoAdapter == null) {
            mBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
            teamBaseInfoAdapter = new TeamBaseInfoAdapter();
            mBinding.listView.setAdapter(teamBaseInfoAdapter);
        }

    }

    /**
     * Keeps the bean and builds 19 rows, one per label. The order of the add calls is the order
     * shown on screen, so inserting or moving a row here changes the visible layout.
     */
    public void resolvDate(TeamBaseInfoBean teamBaseInfoBean) {
        this.teamBaseInfoBean = teamBaseInfoBean;
        List<TeamBaseInfoBean.BaseBean> arrayList= new ArrayList();
        arrayList.add(getBaseBean("中文名",this.teamBaseInfoBean.getName_cn()));
        arrayList.add(getBaseBean("英文名",this.teamBaseInfoBean.getName_en()));
        arrayList.add(getBaseBean("简介",this.teamBaseInfoBean.getDesc()));
        arrayList.add(getBaseBean("运动项目",this.teamBaseInfoBean.getName_cn()));
        arrayList.add(getBaseBean("角逐赛事",this.teamBaseInfoBean.getName_cn()));
        arrayList.add(getBaseBean("所属地区",this.teamBaseInfoBean.getArea()));
        arrayList.add(getBaseBean("成立时间",this.teamBaseInfoBean.getFounding()));
        arrayList.add(getBaseBean("主场馆",this.teamBaseInfoBean.getGym()));
        arrayList.add(getBaseBean("容纳人数",this.teamBaseInfoBean.getCapacity()));
        arrayList.add(getBaseBean("拥有者",this.teamBaseInfoBean.getOnwner()));
        arrayList.add(getBaseBean("现任主教练",this.teamBaseInfoBean.getOnwner()));
        arrayList.add(getBaseBean("知名人物",this.teamBaseInfoBean.getFamous_man()));
        arrayList.add(getBaseBean("主要荣誉",this.teamBaseInfoBean.getHornor()));
        arrayList.add(getBaseBean("现任队长",this.teamBaseInfoBean.getTeam_leader()));
        arrayList.add(getBaseBean("编号",this.teamBaseInfoBean.getNumber()));
        arrayList.add(getBaseBean("主席",this.teamBaseInfoBean.getChair_man()));
        arrayList.add(getBaseBean("球衣赞助商",this.teamBaseInfoBean.getClothes_support()));
        arrayList.add(getBaseBean("球衣胸前广告",this.teamBaseInfoBean.getClothes_front_support()));
        arrayList.add(getBaseBean("球衣衣袖广告",this.teamBaseInfoBean.getClothes_arm_support()));


        // setNewData replaces the whole list, so each call shows only the most recent bean's rows.
        teamBaseInfoAdapter.setNewData(arrayList);
    }

    /**
     * Despite the parameter names, the first argument becomes the row's label and the second its
     * value. For example, a label paired with getGym() yields a row showing that label next to the
     * gym value.
     */
    public TeamBaseInfoBean.BaseBean getBaseBean(String name_ch,String name_eg) {
        TeamBaseInfoBean.BaseBean mBaseBean = new TeamBaseInfoBean.BaseBean();
        mBaseBean.setName(name_ch);
        mBaseBean.setValue(name_eg);

        return mBaseBean;
    }



}
