/*
 * Renders one row per ledger entry, using the same bean as the coin list: a label, the time as
 * yyyy-MM-dd HH:mm, and the signed amount. The label is the server text type_cn when present,
 * otherwise a local lookup on the type code. The amount's sign sets both prefix and text color.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserDiemoDetailAdapter extends BaseQuickAdapter<UserCoinDetailBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public UserDiemoDetailAdapter() {
        super(R.layout.item_user_deimo_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCoinDetailBean.ListBean item) {
        if (TextUtils.isEmpty(item.getType_cn())) {
            helper.setText(R.id.tv_pay_name, getType(item.getType()));
        } else {
            helper.setText(R.id.tv_pay_name, item.getType_cn());
        }

        try {
            helper.setText(R.id.tv_pay_date, VeDate.getStringDate(item.getOp_time(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The amount is parsed as an int here, whereas the coin list uses a float. Zero and
        // positive values get a plus prefix and a fixed color; negative values keep their minus
        // sign and use the theme's secondary text color.
        if (Integer.parseInt(item.getProp()) >= 0) {
            helper.setTextColor(R.id.tv_deimo, Color.parseColor("#FFFDAC3F"));
            helper.setText(R.id.tv_deimo, "+" + item.getProp());
        } else {
            helper.setText(R.id.tv_deimo, item.getProp());
            helper.setTextColor(R.id.tv_deimo, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_common_text_color2));
        }
    }

    // Non-numeric types are shown as they are
    private String getType(String type) {
        // Digit-only codes 1 to 3 map to fixed labels, and any other digit-only code, e.g. "9",
        // maps to an empty string; a null or empty type is returned unchanged.
        String name = type;
        if (!TextUtils.isEmpty(type) && TextUtils.isDigitsOnly(type)) {

            switch (Integer.parseInt(type)) {
                case 1:
                    name = "兑换球币";
                    break;
                case 2:
                    name = "提现";
                    break;
                case 3:
                    name = "方案收益";
                    break;
                default:
                    name = "";
                    break;
            }
        }
        return name;
    }

    /**
     * Maps status codes 0 to 3 to fixed labels; any other value gives an empty string.
     */
    private String getState(int status) {
        String state = "";
        switch (status) {
            case 0:
                state = "申请中";
                break;
            case 1:
                state = "已发放";
                break;
            case 2:
                state = "拒绝提现";
                break;
            case 3:
                state = "已审核";
                break;
        }
        return state;
    }
}
