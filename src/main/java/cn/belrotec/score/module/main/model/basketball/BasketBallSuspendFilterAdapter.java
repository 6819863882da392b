/*
 * Binds filter-panel rows of three types to BasketBallSuspendItemBean data: position and area rows
 * show only the bean's name in tv_name, while team rows use a checkable button whose checked state
 * mirrors isSelect. The constructor maps each type to its own layout, and every row's object must
 * be a BasketBallSuspendItemBean or the cast fails.
 */
package cn.belrotec.score.module.main.model.basketball;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendItemBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BasketBallSuspendFilterAdapter extends BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public static  final int ITEM_POTION = 300;
    public static  final int ITEM_AREA = 301;
    public static  final int ITEM_TEAM = 302;

    public BasketBallSuspendFilterAdapter() {
        addItemType(ITEM_POTION, R.layout.item_basket_suspend_filter_postion);
        addItemType(ITEM_AREA, R.layout.item_basket_suspend_filter_area);
        addItemType(ITEM_TEAM, R.layout.item_match_filter_condition);//球队按钮项
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {

        int itemViewType = item.getItemType();

        if(itemViewType == ITEM_POTION || itemViewType == ITEM_AREA){

            BasketBallSuspendItemBean cellInfo = (BasketBallSuspendItemBean) item.getObject();
            helper.setText(R.id.tv_name, cellInfo.getName());

        } else {
            // Any type other than position or area is drawn as a team button; tv_content is made
            // visible and its check state is set from the bean on every bind, so recycled views
            // take the current state.
            BasketBallSuspendItemBean cellInfo = (BasketBallSuspendItemBean) item.getObject();

            helper.setVisible(R.id.tv_content, true);
            CheckableTextView textView = helper.getView(R.id.tv_content);
            textView.setText(cellInfo.getName());
            boolean bSelected = cellInfo.isSelect();
            textView.setChecked(bSelected);

        }
    }
}
