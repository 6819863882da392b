/*
 * Fills each list row with the fields of a BFBaseLetBean. Text fields go straight into their
 * views. per, pl_size and pl_per are turned into text with String.valueOf, and pl_size and pl_per
 * are also tinted by their sign through getColor. The row layout is whatever resource the caller
 * passes in.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.transaction.bean.BFBaseLetBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 描述  足球让球、大小
 */
public class BFBetLetAdapter extends BaseQuickAdapter<BFBaseLetBean, BaseViewHolder> {


    /**
     * The caller chooses the layout, so it must contain every view id that convert writes to.
     */
    public BFBetLetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BFBaseLetBean item) {
        helper.setText(R.id.tv_xuanxiang, item.getType());
        helper.setText(R.id.tv_peilv, item.getOdds());
        helper.setText(R.id.tv_chengjiao, item.getVolume());
        helper.setText(R.id.tv_zhanbi, String.valueOf(item.getPer()));
        helper.setText(R.id.tv_yingkui, String.valueOf(item.getPl_size()));
        // pl_size is an int and widens to double for getColor, so the sample value -12487 takes
        // the negative-branch color.
        helper.setTextColor(R.id.tv_yingkui, getColor(item.getPl_size()));
        helper.setText(R.id.tv_yingkuibi, String.valueOf(item.getPl_per()));
        helper.setTextColor(R.id.tv_yingkuibi, getColor(item.getPl_per()));
        helper.setText(R.id.tv_lengre, item.getHc());

    }

    /**
     * Picks one fixed color for positive values and another for negative ones. Zero, including
     * -0.0, and NaN fail both comparisons, so they fall through to the theme color resource, which
     * is looked up through the adapter's context.
     */
    private int getColor(double money) {
        if (money > 0) return Color.parseColor("#F34B4A");
        if (money < 0) return Color.parseColor("#6FC382");
        return ContextCompat.getColor(getContext(), R.color.common_text_color1);
    }
}
