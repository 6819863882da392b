package cn.belrotec.score.module.main.model.datail.zhuanjia.sticky;

import android.view.View;

/**
 * Lets the decoration decide which children are sticky and which view type its floating copy uses;
 * the adapter must be able to create that type.
 */
public interface StickyView {
    /**
     * 判断是否是悬停view
     *
     * @param view View
     * @return boolean
     */
    boolean isStickyView(View view);

    /**
     * 获取悬停 View ViewTyp
     *
     * @return int
     */
    int getStickViewType();


}
