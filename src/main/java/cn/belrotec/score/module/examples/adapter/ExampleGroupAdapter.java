/*
 * Binds a list of strings to a single-title item layout, writing each string into tv_group_title;
 * implementing DraggableModule enables the library's drag support for these rows.
 */
package cn.belrotec.score.module.examples.adapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExampleGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder>
    implements DraggableModule {
  public ExampleGroupAdapter() {
    super(R.layout.example_group_title_event);
  }
  @Override
  protected void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tv_group_title,item);
  }

}
