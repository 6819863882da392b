package cn.belrotec.score.view;

import com.chad.library.adapter.base.BaseNodeAdapter;

/**
 * Base of the app's node (tree) list adapters.
 */
public abstract class BaseNodeFixAdapter extends BaseNodeAdapter {

    public BaseNodeFixAdapter() {
        super();
    }
}
