/*
 * Renders one row per coin ledger entry in a paged list: the entry's type label, its operation
 * time and its signed amount. The label is the server text type_cn when present; otherwise it
 * comes from a local table keyed by the numeric type code. The amount's sign picks both the prefix
 * and the text color.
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

public class UserCoinDetailAdapter extends BaseQuickAdapter<UserCoinDetailBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public UserCoinDetailAdapter() {
        super(R.layout.item_coin_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCoinDetailBean.ListBean item) {
        if (TextUtils.isEmpty(item.getType_cn())) {
            helper.setText(R.id.tv_banlance_type, getType(item.getType()));
        } else {
            helper.setText(R.id.tv_banlance_type, item.getType_cn());
        }
        // If the time string cannot be parsed, the exception is only printed, so a recycled row
        // keeps the time text it had before.
        try {
            helper.setText(R.id.tv_banlance_time, VeDate.getStringDate(item.getOp_time(), "yyyy-MM-dd    HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Zero and positive amounts get an explicit plus sign and a fixed red, e.g. "5" shows as
        // "+5". Negative amounts already carry their minus sign and use the theme's secondary text
        // color.
        if (Float.parseFloat(item.getProp()) >= 0) {
            helper.setTextColor(R.id.tv_balance_change, Color.parseColor("#dd292c"));
            helper.setText(R.id.tv_balance_change, "+" + item.getProp());
        } else {
            helper.setText(R.id.tv_balance_change, item.getProp());
            helper.setTextColor(R.id.tv_balance_change, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_common_text_color2));
        }
    }

    /**
     * Maps codes 1 to 5 to fixed labels; any other integer gives an empty string.
     */
    private String getType(String type) {
        String name = "";
        int t = Integer.parseInt(type);
        switch (t) {
            case 1:
                name = "消耗";
                break;
            case 2:
                name = "返还";
                break;
            case 3:
                name = "充值";
                break;
            case 4:
                name = "钻石兑换";
                break;
            case 5:
                name = "签到";
                break;
        }
        return name;
    }
}
