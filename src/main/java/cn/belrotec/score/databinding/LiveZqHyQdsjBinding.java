/*
 * Declares typed references to the views of live_zq_hy_qdsj. These are a SmartRefreshLayout, a
 * NestedScrollView, a SegmentTabLayout with a ViewPager, a RecyclerView, an image and a result
 * row, plus two included layouts exposed as their own bindings. The static inflate overloads
 * without a component argument take the default component from DataBindingUtil. They pass through
 * to deprecated overloads that call inflateInternal or bind with this layout resource.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveZqHyQdsjBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivExample;
    @NonNull
    public final android.widget.LinearLayout llWinresult;
    /**
     * lyCustomEmpty and lyEmpty hold the bindings of included layouts rather than views. Their
     * inner views are reached through those bindings' own fields.
     */
    @NonNull
    public final CustomEmptyView1Binding lyCustomEmpty;
    @NonNull
    public final LayoutMemberEmptyViewBinding lyEmpty;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabs;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView tvRightPer;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Called by a subclass with views and child bindings already resolved from the inflated tree.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected LiveZqHyQdsjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivExample
        , android.widget.LinearLayout llWinresult
        , CustomEmptyView1Binding lyCustomEmpty
        , LayoutMemberEmptyViewBinding lyEmpty
        , androidx.core.widget.NestedScrollView nsLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.flyco.tablayout.SegmentTabLayout tabs
        , android.widget.TextView tvResult
        , com.kproduce.roundcorners.RoundTextView tvRightPer
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExample = ivExample;
        this.llWinresult = llWinresult;
        this.lyCustomEmpty = lyCustomEmpty;
        this.lyEmpty = lyEmpty;
        this.nsLayout = nsLayout;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tabs = tabs;
        this.tvResult = tvResult;
        this.tvRightPer = tvRightPer;
        this.viewpager = viewpager;
    }

    @NonNull
    public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against root using the default component. With attachToRoot false, the view
        // only takes root's layout parameters and is not added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LiveZqHyQdsjBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.live_zq_hy_qdsj, root, attachToRoot, component);
    }
    @NonNull
    public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches getRoot() itself.
        return androidx.databinding.ViewDataBinding.<LiveZqHyQdsjBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.live_zq_hy_qdsj, null, false, component);
    }
    public static LiveZqHyQdsjBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveZqHyQdsjBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is valid only if view came from live_zq_hy_qdsj.
        return (LiveZqHyQdsjBinding)bind(component, view, cn.belrotec.score.R.layout.live_zq_hy_qdsj);
    }
}
