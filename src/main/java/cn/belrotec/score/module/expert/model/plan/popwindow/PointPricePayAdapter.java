/*
 * Binds each PointPricePayBean to an item_point_price cell. The lock icon and the button's enabled
 * state follow lock, the button text follows prop, and the background follows click.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import android.widget.Button;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PointPricePayAdapter extends BaseQuickAdapter<PointPricePayBean, BaseViewHolder> {

    public PointPricePayAdapter() {
        super(R.layout.item_point_price);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull PointPricePayBean bean) {

        // lock 0 hides the lock icon and enables the button; any other value shows the icon and
        // disables the button.
        holder.setGone(R.id.iv_lock, bean.getLock() == 0 ? true : false);
        Button mButton = holder.getView(R.id.bt_price);
        holder.setEnabled(R.id.bt_price, bean.getLock() == 0 ? true : false);
        // Prices above 0 show as coins, for example 20 gives "20球币"; 0 or below shows the free
        // text.
        if (bean.getProp() > 0) {
            holder.setText(R.id.bt_price, String.format("%d球币", bean.getProp()));
        } else {
            holder.setText(R.id.bt_price, "免 费");
        }
        // isEnabled reflects the setEnabled call above. Only enabled cells take their selected
        // state and highlighted background from click.
        if (!mButton.isEnabled()) {
            holder.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg);
        } else {
            mButton.setEnabled(true);
            boolean result = bean.isClick();
            mButton.setSelected(result);
            if (result) {
                holder.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg1);
            } else {
                holder.setBackgroundResource(R.id.ll_layout_base, R.drawable.shape_point_price_bg);
            }
        }
    }
}
