/*
 * Shows player statistics rows with four view types (header, item, name, name header), each mapped
 * to its own layout in the constructor. Every bound entity must wrap a
 * LiveBasketDataPlayerCountBean. That bean's flag picks the row background, and its name fills the
 * player text view. Name rows whose name equals the total label are right aligned, and every other
 * row gets back the text gravity its layout declared.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter;

import android.view.Gravity;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataPlayerCountBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveBasketDataPlayerCountAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * Each entity's getItemType must return one of these four ids, which the constructor maps to a
     * layout.
     */
    public static int LiveBasketDataPlayerCountHeader = 400;
    public static int LiveBasketDataPlayerCountItem = 401;
    public static int LiveBasketDataPlayerCountName = 402;
    public static int LiveBasketDataPlayerCountNameHeader = 403;
    private int headerindex = -1;

    public LiveBasketDataPlayerCountAdapter() {
        addItemType(LiveBasketDataPlayerCountHeader, R.layout.basketball_live_data_player_count_header);
        addItemType(LiveBasketDataPlayerCountItem, R.layout.basketball_live_data_player_count_item);
        addItemType(LiveBasketDataPlayerCountName, R.layout.basketball_live_data_player_count_name);
        addItemType(LiveBasketDataPlayerCountNameHeader, R.layout.basketball_live_data_player_count_name_header);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveBattleSectionEntity item) {
        int layoutPosition = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();

        // The cast throws ClassCastException if an entity carries any other object, whatever its
        // view type.
        LiveBasketDataPlayerCountBean object = (LiveBasketDataPlayerCountBean) item.getObject();
        if (!object.isbShowBg()) {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.fragment_data_league_common_item_bg_color);
        }
        baseViewHolder.setText(R.id.tv_player_info, object.getName());
        TextView tv_player_info = baseViewHolder.getView(R.id.tv_player_info);
        // The original gravity is saved in a tag on first bind so that a recycled view that was
        // right aligned for a total row can be restored; without it a later ordinary row would
        // inherit the right alignment.
        Object layoutGravity = tv_player_info.getTag(R.id.tv_player_info);
        if (layoutGravity == null) {
            layoutGravity = tv_player_info.getGravity();
            tv_player_info.setTag(R.id.tv_player_info, layoutGravity);
        }
        if (item.getItemType() == LiveBasketDataPlayerCountName&&"总计".equals(object.getName())) {
            tv_player_info.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        } else {
            tv_player_info.setGravity((Integer) layoutGravity);
        }
    }
}
