package cn.belrotec.score.module.main.model.datail.zhuanjia.sticky;

/**
 * Called on every draw pass with the first visible sticky child's top, which can be negative.
 */
public interface OnStickyItemListener {
    /**
     * @param itemViewTop 悬停itemView Y轴坐标
     */
    void onStickyItem(int itemViewTop);


}
