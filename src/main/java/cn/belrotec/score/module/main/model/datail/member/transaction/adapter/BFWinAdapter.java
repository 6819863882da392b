/*
 * Shows one row per JCBaseWinBean with its odds and support text, using a fixed layout and
 * labelling each row by its position rather than by anything in the item.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.transaction.bean.JCBaseWinBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 描述  足球胜负
 */
public class BFWinAdapter extends BaseQuickAdapter<JCBaseWinBean, BaseViewHolder> {

    public BFWinAdapter() {
        super(R.layout.live_zq_hy_jylfx_cell_jcspf_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JCBaseWinBean item) {
        // Subtracting the header count keeps the labels on data rows. For example, with one header
        // the first item sits at layout position 1 and gets index 0, which is "胜".
        helper.setText(R.id.tv_xuanxiang, getType(helper.getLayoutPosition() - getHeaderLayoutCount()));
        helper.setText(R.id.tv_peilv, item.getOdds());
        helper.setText(R.id.tv_zhichi, item.getSupport());
    }

    /**
     * Indexes 0 to 2 map to fixed labels. Any other index, such as a fourth item, gets an empty
     * label.
     */
    private String getType(int position) {
        switch (position) {
            case 0:
                return "胜";
            case 1:
                return "平";
            case 2:
                return "负";
        }
        return "";
    }

}
