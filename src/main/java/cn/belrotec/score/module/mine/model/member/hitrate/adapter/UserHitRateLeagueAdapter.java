/*
 * Binds a list of plain strings to rows inflated from item_user_hit_rate_league_item, putting each
 * string unchanged into the tv_league_name text view, while BaseQuickAdapter handles inflating and
 * recycling the rows.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserHitRateLeagueAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {


    public UserHitRateLeagueAdapter() {
        super(R.layout.item_user_hit_rate_league_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_league_name, item);
    }

}
