/*
 * Binds each LiveMilestoneBean to a timeline row that has a home half and an away half. The
 * if_home value chooses the half that is shown. The numeric kind chooses the event icon, whether a
 * second line appears and what that line holds. getImageName and getShowNext map kinds to icons
 * and to second-line visibility.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.adapter;

import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveMilestoneBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveMatchEventAdapter extends BaseQuickAdapter<LiveMilestoneBean, BaseViewHolder> {

    public LiveMatchEventAdapter() {
        super(R.layout.live_zq_zb_bssj_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMilestoneBean item) {
        // Only "0" selects the away half, and any other value, null included, selects the home
        // half. Both halves are toggled on every bind so that a recycled row never shows both.
        boolean visible = !"0".equals(item.getIf_home());
        helper.setGone(R.id.home_event, !visible);
        helper.setGone(R.id.away_event, visible);

        // kind must be a numeric string. Integer.parseInt throws NumberFormatException for null or
        // non-digit text.
        int kind = Integer.parseInt(item.getKind());
        if (visible) {
            helper.setText(R.id.tv_home_name_1, item.getPlayer_name());
            helper.setImageResource(R.id.iv_home_kind_1, getImageName(Integer.parseInt(item.getKind()), false));
            // The second line is shown only for kinds 1, 7 and 11, which are the cases below that
            // fill it.
            helper.setGone(R.id.ll_home_layout_2, !getShowNext(Integer.parseInt(item.getKind())));
            switch (kind) {
                case 1:
                case 7:
                    // For kinds 1 and 7, the second line shows the score in the live_score colour,
                    // and the second icon is hidden.
                    helper.setText(R.id.tv_home_name_2, item.getSc());
                    helper.setTextColorRes(R.id.tv_home_name_2, R.color.live_score);
                    helper.setGone(R.id.iv_home_kind_2, true);
                    break;
                case 11:
                    helper.setText(R.id.tv_home_name_2, item.getPlayer2_name());
                    // Kind 11 copies the first line's current colour onto the second line. A
                    // recycled view that last showed a kind 1 or 7 event would otherwise keep the
                    // live_score colour. The second icon is then set with flag true.
                    helper.setTextColor(R.id.tv_home_name_2, ((TextView) helper.getView(R.id.tv_home_name_1)).getCurrentTextColor());
                    helper.setGone(R.id.iv_home_kind_2, false);
                    helper.setImageResource(R.id.iv_home_kind_2, getImageName(Integer.parseInt(item.getKind()), true));
                    break;
                case 20:
                    // This replaces the player name set just above. For example, cornerNum 2 gives
                    // "第2个角球".
                    helper.setText(R.id.tv_home_name_1, String.format("第%d个角球", item.getCornerNum()));
                    break;
            }
        } else {
            helper.setText(R.id.tv_away_name_1, item.getPlayer_name());
            helper.setImageResource(R.id.iv_away_kind_1, getImageName(Integer.parseInt(item.getKind()), false));
            helper.setGone(R.id.ll_away_layout_2, !getShowNext(Integer.parseInt(item.getKind())));
            switch (kind) {
                case 1:
                case 7:
                    helper.setText(R.id.tv_away_name_2, item.getSc());
                    helper.setTextColorRes(R.id.tv_away_name_2, R.color.live_score);
                    helper.setGone(R.id.iv_away_kind_2, true);
                    break;
                case 11:
                    helper.setText(R.id.tv_away_name_2, item.getPlayer2_name());
                    helper.setTextColor(R.id.tv_away_name_2, ((TextView) helper.getView(R.id.tv_away_name_1)).getCurrentTextColor());
                    helper.setGone(R.id.iv_away_kind_2, false);
                    helper.setImageResource(R.id.iv_away_kind_2, getImageName(Integer.parseInt(item.getKind()), true));
                    break;
                case 20:
                    // This mirrors the home-side corner case and overwrites the away player name.
                    helper.setText(R.id.tv_away_name_1, String.format("第%d个角球", item.getCornerNum()));
                    break;
            }
        }
        // happen_time "15" is shown as "15'". A null value formats as "null'".
        helper.setText(R.id.item_timeline_time, String.format("%s'", item.getHappen_time()));
    }

    /**
     * Returns a drawable id for the event kind. Only kind 11 depends on flag: false gives the
     * first-line icon and true gives the second-line icon. Kinds without a case, such as 4, return
     * 0.
     */
    private int getImageName(int kind, boolean flag) {
        int iconId = 0;// 默认 图片为空
        switch (kind) {
            case 1:
                iconId = R.drawable.main_pic6;
                break;
            case 2:
                iconId = R.drawable.main_pic12;
                break;
            case 3:
                iconId = R.drawable.main_pic11;
                break;
            case 7:
                iconId = R.drawable.main_pic7;
                break;
            case 8:
                iconId = R.drawable.main_pic9;
                break;
            case 9:
                iconId = R.drawable.main_pic13;
                break;
            case 11:
                iconId = flag ? R.drawable.broadcast_pic7 : R.drawable.broadcast_pic6;
                break;
            case 13:
                iconId = R.drawable.main_pic8;
                break;
            case 20:// 角球
                iconId = R.drawable.main_pic10;
                break;
            default:
                break;
        }
        return iconId;
    }

    /**
     * Returns true only for kinds 1, 7 and 11, which matches the switch cases in convert that fill
     * the second line.
     */
    private boolean getShowNext(int kind) {
        switch (kind) {
            case 1:
            case 11:
            case 7:
                return true;
            default:
                return false;
        }
    }

}
