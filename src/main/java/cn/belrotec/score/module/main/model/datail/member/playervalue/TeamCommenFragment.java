/*
 * Shows a list of team analysis rows with win, draw and loss figures in a RecyclerView, and a help
 * popup for each row. Data can arrive through setBaseValueBean before or after initView. setList
 * does nothing until both the bean and the adapter exist, so whichever of the two comes last fills
 * the list. Each filled list is one header entry plus up to four rows. Each row takes one part of
 * the bean, given a fixed title, description and highlight colors. Tapping a row's help icon opens
 * a bubble with that row's title and description.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.LiveZqHyCommenQdsjBinding;
import cn.belrotec.score.module.main.model.datail.member.playervalue.adapter.TeamValueAdapter;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.RelativePos;

import java.util.ArrayList;
import java.util.List;

public class TeamCommenFragment extends RBaseFragment<LiveZqHyCommenQdsjBinding> implements OnItemChildClickListener {

    /**
     * Last data passed to setBaseValueBean; while it is null, setList draws nothing.
     */
    private PlayerValueBean.BaseValueBean baseValueBean;
    /**
     * Created once in initRecycleView; while it is null, setList treats the fragment as not ready.
     */
    private TeamValueAdapter nodeAdapter;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_commen_qdsj;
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
        initRecycleView();
    }

    /**
     * The null check keeps a second initView from replacing the adapter and its click setup,
     * though the layout manager is set again each time. Ending with setList draws data that
     * arrived before the view existed.
     */
    private void initRecycleView() {
        mBinding.rlQdsjList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new TeamValueAdapter(R.layout.live_zq_hy_cjsj_item);
            nodeAdapter.addChildClickViewIds(R.id.tv_type, R.id.iv_help);
            nodeAdapter.setOnItemChildClickListener(this);
            mBinding.rlQdsjList.setAdapter(nodeAdapter);
        }
        setList();
    }

    /**
     * May run before initView; the bean is then kept and drawn when initRecycleView calls setList.
     */
    public void setBaseValueBean(PlayerValueBean.BaseValueBean baseValueBean) {
        this.baseValueBean = baseValueBean;
        setList();
    }

    private void setList() {
        if (baseValueBean == null) {
            return;
        }
        if (nodeAdapter == null) {
            return;
        }
        // Reuses the adapter's own backing list, clearing and refilling it, so repeat calls
        // replace the rows rather than add to them.
        List<LiveBattleSectionEntity> sectionEntityList = nodeAdapter.getData();
        if (sectionEntityList == null) {
            sectionEntityList = new ArrayList<>();
        }
        sectionEntityList.clear();
        // The header entry always comes first, so a bean whose four parts are all null still
        // yields a single header row.
        sectionEntityList.add(new LiveBattleSectionEntity(true));
        // Each part that is present gets its title, description and colors written onto the bean
        // object itself, so the caller's data keeps these values afterward.
        if (baseValueBean.getDiff() != null) {
            TeamDataBean teamDataBean = baseValueBean.getDiff();
            teamDataBean.setName("强弱分析");
            teamDataBean.setContent("蓝鲸工作室独家出品，根据两只球队的交锋战绩及主力阵容进行强弱定位，通过AI大数据对于双方的强弱差距做出模拟胜率分析。");
            setColorRes(teamDataBean);
            sectionEntityList.add(new LiveBattleSectionEntity(false, teamDataBean));
        }
        if (baseValueBean.getSum() != null) {
            TeamDataBean teamDataBean = baseValueBean.getSum();
            teamDataBean.setName("和值分析");
            teamDataBean.setContent("蓝鲸工作室独家出品，根据两只球队的历史战绩和全队身价进行全面对标，通过AI大数据对于双方的综合实力做出模拟胜率分析");
            setColorRes(teamDataBean);
            sectionEntityList.add(new LiveBattleSectionEntity(false, teamDataBean));
        }
        if (baseValueBean.getRatio() != null) {
            TeamDataBean teamDataBean = baseValueBean.getRatio();
            teamDataBean.setName("商比分析");
            teamDataBean.setContent("蓝鲸工作室独家出品，根据两只球队的战术打法和攻防数据进行球商评测，通过AI大数据对于双方的临场发挥做出模拟胜率分析。");
            setColorRes(teamDataBean);
            sectionEntityList.add(new LiveBattleSectionEntity(false, teamDataBean));
        }
        if (baseValueBean.getUnion() != null) {
            TeamDataBean teamDataBean = baseValueBean.getUnion();
            teamDataBean.setName("联合分析");
            teamDataBean.setContent("蓝鲸工作室独家出品，根据两只球队的机构指数和三大模型进行联合计算，通过AI大数据对于双方的多维对抗做出模拟胜率分析。");
            setColorRes(teamDataBean);
            // Only this last part is flagged as bottom, which hides its divider in
            // TeamValueAdapter; if this part is null, the row before it keeps its divider.
            teamDataBean.setBottom(true);
            sectionEntityList.add(new LiveBattleSectionEntity(false, teamDataBean));
        }

        nodeAdapter.setList(sectionEntityList);
    }

    /**
     * Highlights the largest of the win, draw and loss counts in red, along with every count that
     * ties it. For win 5, draw 3, loss 5 the max is 5, so win and loss turn red and draw stays
     * default. For 2, 2, 2 all three stay default.
     */
    private void setColorRes(TeamDataBean teamDataBean) {
        int maxNumber = getMaxValue(teamDataBean.getWin(), teamDataBean.getDraw(), teamDataBean.getLoss());
        // 默认颜色
        int winColor = Color.parseColor("#333333");
        int drawColor = Color.parseColor("#333333");
        int lossColor = Color.parseColor("#333333");
        // 如果赢、平、负不都相等，则设置对应颜色
        if (!(teamDataBean.getWin() == teamDataBean.getDraw() && teamDataBean.getDraw() == teamDataBean.getLoss())) {
            if (maxNumber == teamDataBean.getWin()) {
                winColor = Color.parseColor("#F34B4A");
            }
            if (maxNumber == teamDataBean.getDraw()) {
                drawColor = Color.parseColor("#F34B4A");
            }
            if (maxNumber == teamDataBean.getLoss()) {
                lossColor = Color.parseColor("#F34B4A");
            }
        }
        teamDataBean.setWinColor(winColor);
        teamDataBean.setDrawColor(drawColor);
        teamDataBean.setLossColor(lossColor);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the help icon opens a popup, although tv_type is also registered for clicks. Header
        // rows are skipped because they carry no TeamDataBean.
        if (view.getId() == R.id.iv_help) {
            LiveBattleSectionEntity sectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
            if (!sectionEntity.isHeader()) {
                TeamDataBean teamDataBean = (TeamDataBean) sectionEntity.getObject();
                showPopupBubble(view, teamDataBean.getName(), teamDataBean.getContent());
            }
        }
    }

    /**
     * Builds a new popup on each tap from a layout inflated without a parent and fills in its
     * title and message. It then anchors the bubble's arrow to the tapped view, with 15dp of
     * padding converted to pixels.
     */
    private void showPopupBubble(View view, String tvTitle, String popupMessage) {
        RelativePos relativePos = new RelativePos(0, 1);
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_bubble_layout, null);
        BubbleLinearLayout bl_bubble = popupView.findViewById(R.id.bl_bubble);
        TextView tv_type = popupView.findViewById(R.id.tv_type);
        tv_type.setText(tvTitle);
        TextView tvContent = popupView.findViewById(R.id.popup_bubble);
        tvContent.setText(popupMessage);
        BubblePopupWindow popupWindow = new BubblePopupWindow(popupView, bl_bubble);
        popupWindow.setPadding(ScreenUtils.dip2px(mContext, 15));
        popupWindow.showArrowTo(view, relativePos, 0, 0);
    }

    /**
     * Returns the largest of three ints; for 3, 7, 7 it returns 7.
     */
    private int getMaxValue(int num1, int num2, int num3) {
        int max = num1;
        if (max < num2) {
            max = num2;
        }
        if (max < num3) {
            max = num3;
        }
        return max;
    }
}
