/*
 * Binds a child filter entry. A checkable text view shows the ListBean message and its selected
 * state, and the row's top margin switches between an 8 dp gap and the layout's own margin
 * depending on the bean's add_padding flag.
 */
package cn.belrotec.score.view.filterAdapter.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.view.filterAdapter.ThreeFilterEntity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ThirdProvider extends BaseNodeProvider {


    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_signtextvie;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ThreeFilterEntity.ResultBean.ListBean dateBean = (ThreeFilterEntity.ResultBean.ListBean)data;
        helper.setText(R.id.checkbox,dateBean.getMessage());
        CheckedTextView checkBox = helper.getView(R.id.checkbox);
        checkBox.setChecked(dateBean.isSelect());
        View viewRlParent = helper.getView(R.id.rl_parent);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewRlParent.getLayoutParams();
        // Saves the layout's original top margin once per view, keyed by R.id.rl_parent, before
        // any bind changes it. A recycled view that earlier got the 8 dp margin can then be
        // restored to its original value.
        if(viewRlParent.getTag(R.id.rl_parent)==null){
            viewRlParent.setTag(R.id.rl_parent, marginLayoutParams.topMargin);
        }
        if(dateBean.isAdd_padding()==true){
            marginLayoutParams.topMargin = ScreenUtils.dip2px(getContext(),8);
        }else{
            marginLayoutParams.topMargin = (Integer) viewRlParent.getTag(R.id.rl_parent);
        }
        // Reassigning the params makes the view apply the changed margin.
        viewRlParent.setLayoutParams(marginLayoutParams);
    }

}
