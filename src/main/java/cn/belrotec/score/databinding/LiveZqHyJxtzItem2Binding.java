/*
 * Declares typed, read-only references to the seven id-bearing views of the live_zq_hy_jxtz_item_2
 * layout, which are a LinearLayout, three text views and three plain views. It also declares the
 * static entry points that return its binding. Overloads without a component argument take the
 * default component from DataBindingUtil and delegate to deprecated overloads. Those call
 * inflateInternal with the layout resource, or the base bind for an already inflated view, and
 * cast the result.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveZqHyJxtzItem2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llApprovalRate;
    @NonNull
    public final android.widget.TextView tvOneApprovalRate;
    @NonNull
    public final android.widget.TextView tvThreeApprovalRate;
    @NonNull
    public final android.widget.TextView tvTwoApprovalRate;
    @NonNull
    public final android.view.View vOneRate;
    @NonNull
    public final android.view.View vTwoRate;
    @NonNull
    public final android.view.View viewBottom;

    /**
     * Subclasses pass views they have already located, in this parameter order. _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected LiveZqHyJxtzItem2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llApprovalRate
        , android.widget.TextView tvOneApprovalRate
        , android.widget.TextView tvThreeApprovalRate
        , android.widget.TextView tvTwoApprovalRate
        , android.view.View vOneRate
        , android.view.View vTwoRate
        , android.view.View viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llApprovalRate = llApprovalRate;
        this.tvOneApprovalRate = tvOneApprovalRate;
        this.tvThreeApprovalRate = tvThreeApprovalRate;
        this.tvTwoApprovalRate = tvTwoApprovalRate;
        this.vOneRate = vOneRate;
        this.vTwoRate = vTwoRate;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static LiveZqHyJxtzItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When root is given, it supplies layout parameters for the
        // inflated view and, if attachToRoot is true, also receives it as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJxtzItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LiveZqHyJxtzItem2Binding>inflateInternal(inflater, cn.belrotec.score.R.layout.live_zq_hy_jxtz_item_2, root, attachToRoot, component);
    }
    @NonNull
    public static LiveZqHyJxtzItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJxtzItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add getRoot() to a container
        // itself.
        return androidx.databinding.ViewDataBinding.<LiveZqHyJxtzItem2Binding>inflateInternal(inflater, cn.belrotec.score.R.layout.live_zq_hy_jxtz_item_2, null, false, component);
    }
    public static LiveZqHyJxtzItem2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveZqHyJxtzItem2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from live_zq_hy_jxtz_item_2, whose layout id is
        // passed so the matching binding is produced.
        return (LiveZqHyJxtzItem2Binding)bind(component, view, cn.belrotec.score.R.layout.live_zq_hy_jxtz_item_2);
    }
}
