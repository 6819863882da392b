/*
 * Decides whether a RecyclerView child counts as sticky by reading its tag as a Boolean, and names
 * the adapter view type used to build the floating copy of that row.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.sticky;

import android.util.Log;
import android.view.View;

import cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter.ExpterLiveNewAdapter;

public class ExampleStickyView implements StickyView {

    @Override
    public boolean isStickyView(View view) {

        if (view != null && view.getTag() != null) {
            // The tag must be a Boolean; a tag of any other type fails this cast at run time.
            return (boolean) view.getTag();
        } else {
            Log.e("ExampleStickyView", "-------------------isStickyView not find-------------");
            return false;
        }
    }

    @Override
    public int getStickViewType() {

        return ExpterLiveNewAdapter.ExpertHeadView;
    }
}
