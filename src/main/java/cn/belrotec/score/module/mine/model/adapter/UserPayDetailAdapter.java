/*
 * Binds purchase records to striped list rows. Each row loads the buyer's avatar with Glide and
 * shows the nickname, the formatted purchase time and the amount with a plus sign. A separate
 * helper maps numeric type codes 1 to 5 to text labels.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserPayDetailBean;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserPayDetailAdapter extends BaseQuickAdapter<UserPayDetailBean, BaseViewHolder> implements LoadMoreModule {

    public UserPayDetailAdapter() {
        super(R.layout.item_pay_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPayDetailBean item) {
        // Even adapter positions use one theme color attribute and odd positions another, giving
        // striped rows; the position counts header views too.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_main, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_live_zq_team_layout_color));
        } else {
            helper.setBackgroundColor(R.id.ll_main, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_fragment_user_pay_detail_gray_bg_color));
        }

        // The same default avatar shows while loading, for a null image URL and when loading
        // fails.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);

        ImageView imageView = (ImageView) helper.getView(R.id.iv_avater);
        Glide.with(helper.itemView.getContext()).load(item.getHeadimg()).apply(options).into(imageView);

        helper.setText(R.id.tv_expert_name, item.getNick());

        // On a parse failure the text is not set, so the view keeps whatever it already showed.
        try {
            helper.setText(R.id.tv_banlance_time, String.format("购买时间:%s", VeDate.getStringDate(item.getOp_time(), "yyyy-MM-dd HH:mm")));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The amount is always prefixed with "+", whatever the record holds.
        helper.setText(R.id.tv_balance_change, String.format("+%s", item.getProp_num()));
    }

    /**
     * Codes 1 to 5 map to labels and any other number gives an empty string; a non-numeric type
     * throws NumberFormatException.
     */
    private String getType(String type) {
        String str = "";
        int t = Integer.parseInt(type);
        switch (t) {
            case 1:
                str = "消耗";
                break;
            case 2:
                str = "返还";
                break;
            case 3:
                str = "充值";
                break;
            case 4:
                str = "钻石兑换";
                break;
            case 5:
                str = "签到";
                break;
        }
        return str;
    }
}
