/*
 * Binds coupon entries into rows with a title, a reduction value, a date range, a side picture and
 * either a state icon or a selection radio button, with load-more paging from LoadMoreModule.
 */
package cn.belrotec.score.module.expert.adapter;

import android.widget.RadioButton;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;

public class ExpterCouponAdapter extends BaseQuickAdapter<ExpertCouponBean, BaseViewHolder> implements LoadMoreModule {


    public ExpterCouponAdapter() {
        super(R.layout.item_expter_coupon_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ExpertCouponBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getC_title());
        baseViewHolder.setText(R.id.tv_value, bean.getC_reduce());
        // Both dates use yyyy.MM.dd joined by a hyphen. If either date fails to parse, the stack
        // trace is printed and the time text is not set.
        try {
            baseViewHolder.setText(R.id.tv_time, VeDate.getStringDate(bean.getC_start(), "yyyy.MM.dd") + "-" + VeDate.getStringDate(bean.getC_end(), "yyyy.MM.dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        baseViewHolder.setImageResource(R.id.iv_left, getImageName("" + bean.getCan_use()));
        // A can_use of 1 hides the state icon and shows the radio button, and 0 does the reverse.
        baseViewHolder.setGone(R.id.iv_state, bean.getCan_use()==1);
        baseViewHolder.setGone(R.id.rb_select, bean.getCan_use()==0);
        RadioButton rbSelect = baseViewHolder.getView(R.id.rb_select);
        rbSelect.setChecked(bean.isSelect());
    }

    /**
     * Types "0", "3" and "4" get coupon_pic3. Anything else, for example "1", gets coupon_pic1.
     */
    private int getImageName(String type) {
        switch (type) {
            case "0":
            case "3":
            case "4":
                return R.drawable.coupon_pic3;
        }
        return R.drawable.coupon_pic1;
    }
}
