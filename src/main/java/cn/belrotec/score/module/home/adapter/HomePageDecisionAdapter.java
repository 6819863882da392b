/*
 * Binds each policy bean to one decision-card row. It loads the card's background icon, fills the
 * type, price, description and four corner texts, and picks which badges show from the VIP flag
 * and the price. All view state is set again on every bind, so a recycled row keeps nothing from
 * its last item.
 */
package cn.belrotec.score.module.home.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomePageDecisionAdapter extends BaseQuickAdapter<HomePagePolicyBean, BaseViewHolder> {

    public HomePageDecisionAdapter() {
        super(R.layout.item_layout_member_decision_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePagePolicyBean bean) {
        ImageView iv_left_bg = (ImageView) helper.getView(R.id.iv_left_bg);

        //背景图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.decision_pic3)
                .fallback(R.drawable.decision_pic3)
                .error(R.drawable.decision_pic3);
        Glide.with(helper.itemView.getContext()).load(bean.getIcon())
                .apply(options).into(iv_left_bg);

        helper.setText(R.id.tv_type, bean.getTypecn());
        helper.setText(R.id.tv_price, bean.getPrice() + "元/月");
        // In this helper, setGone(id, true) hides the view. With isvip 0, the limit-day block and
        // open label hide. With isvip 1, the buy-count label hides. Any other value hides neither.
        boolean open = bean.getIsvip() == 0 ? true : false;
        helper.setGone(R.id.ll_limit_day, open);
        boolean count_buy = bean.getIsvip() == 1 ? true : false;
        helper.setGone(R.id.tv_count_buy, count_buy);
        helper.setGone(R.id.tv_open, open);
        // Only the exact string "0" keeps the test label visible: "0" shows it, while "0.0" or
        // "10" hides it.
        boolean testType = !"0".equals(bean.getPrice());
        helper.setGone(R.id.tv_test, testType);
        helper.setText(R.id.tv_limit_day, bean.getDayleft() + "");
        // Dayleft fills both the limit-day text and the buyer count, and only one of the two is
        // hidden for isvip 0 or 1.
        helper.setText(R.id.tv_count_buy, bean.getDayleft() + "人购买");
        helper.setText(R.id.tv_desc, bean.getDesc());
        // Tl and tr are read without a null check, so both must be set on every bean.
        helper.setText(R.id.tv_tl_1, bean.getTl().getC());
        helper.setText(R.id.tv_tl_2, bean.getTl().getT());
        helper.setText(R.id.tv_tr_1, bean.getTr().getC());
        helper.setText(R.id.tv_tr_2, bean.getTr().getT());
    }


}
