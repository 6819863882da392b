/*
 * Renders a sectioned lineup list in which header entries and player rows share one list of
 * LiveBattleSectionEntity. For a header, the entity holds a list of three texts. For a row, it
 * holds a LineUpBean.ItemBean with one home player and one away player. Each entity's item type
 * decides which of the two layouts is used.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LineUpBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LiveBattleAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    private int index = 0;

    /**
     * The section header layout goes to the superclass constructor, and the player row layout is
     * registered separately with setNormalLayout.
     */
    public LiveBattleAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The header object must be a List with at least three entries: the home, middle and away
        // titles in that order. Fewer entries throw IndexOutOfBoundsException, and a non-List
        // object throws ClassCastException.
        List<CharSequence> object = (List<CharSequence>) item.getObject();
        helper.setText(R.id.tv_subtitle_home, object.get(0));
        helper.setText(R.id.tv_subtitle, object.get(1));
        helper.setText(R.id.tv_subtitle_away, object.get(2));
        index = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Every non-header entry must carry an ItemBean. Any other object throws
        // ClassCastException here.
        LineUpBean.ItemBean bean = (LineUpBean.ItemBean) item.getObject();
        // A missing side is set to empty text rather than skipped. Otherwise a recycled row view
        // would keep showing the previous player's number and name.
        if (bean.getHome() != null) {
            LineUpBean.PlayerBean home = bean.getHome();
            helper.setText(R.id.tv_home_num, home.getPlayer_num());
            helper.setText(R.id.tv_home_name, home.getPlayer_name());
        } else {
            helper.setText(R.id.tv_home_num, "");
            helper.setText(R.id.tv_home_name, "");
        }
        if (bean.getAway() != null) {
            LineUpBean.PlayerBean guest = bean.getAway();
            helper.setText(R.id.tv_guest_num, guest.getPlayer_num());
            helper.setText(R.id.tv_guest_name, guest.getPlayer_name());
        } else {
            helper.setText(R.id.tv_guest_num, "");
            helper.setText(R.id.tv_guest_name, "");
        }
        // The divider is hidden on the entry flagged as bottom and shown on every other row.
        helper.setGone(R.id.divider, item.isBottom());
        index++;
    }
}
