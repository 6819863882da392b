/*
 * Binds rows for the team analysis list. Header entries use a fixed head layout, and normal
 * entries use the layout passed to the constructor. Each normal row shows the analysis name, the
 * win, draw and loss percentages, and the three counts with a suffix. The percentages are tinted
 * with colors that must already be set on the bean.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue.adapter;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeamValueAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {


    public TeamValueAdapter(int sectionResId) {
        super(R.layout.live_zq_hy_qdsj_head);
        this.setNormalLayout(sectionResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Normal entries must hold a TeamDataBean, or this cast fails.
        TeamDataBean teamDataBean = (TeamDataBean) item.getObject();
        helper.setText(R.id.tv_type, teamDataBean.getName());
        helper.setText(R.id.tv_winPer, teamDataBean.getWinPer());
        helper.setTextColor(R.id.tv_winPer, teamDataBean.getWinColor());
        helper.setText(R.id.tv_win, teamDataBean.getWin() + "场");
        helper.setText(R.id.tv_drawPer, teamDataBean.getDrawPer());
        helper.setTextColor(R.id.tv_drawPer, teamDataBean.getDrawColor());
        helper.setText(R.id.tv_draw, teamDataBean.getDraw() + "场");
        helper.setText(R.id.tv_lossPer, teamDataBean.getLossPer());
        helper.setTextColor(R.id.tv_lossPer, teamDataBean.getLossColor());
        helper.setText(R.id.tv_loss, teamDataBean.getLoss() + "场");
        // The divider is hidden only on the row flagged as bottom.
        helper.setVisible(R.id.in_divider, !teamDataBean.isBottom());
        // A zero help resource leaves the layout's own icon in place.
        if (teamDataBean.getHelpRes() != 0) {
            helper.setImageResource(R.id.iv_help, teamDataBean.getHelpRes());
        }
    }


    /**
     * Left empty, so header rows show their layout with no bound data.
     */
    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {

    }
}
