/*
 * Declares typed references to the five id-bearing views of live_zq_hy_lsfx: a RecyclerView, an
 * ImageView, a LinearLayout and two text views. It also declares the static inflate and bind entry
 * points. Overloads without a component argument pull the default component from DataBindingUtil
 * and delegate to deprecated ones. Those either inflate the layout resource or look up the binding
 * for an existing view, then cast the result.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveZqHyLsfxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.LinearLayout llWinresult;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvResult;
    /**
     * This field is typed as RoundTextView, not TextView, so the layout must declare that widget
     * at tv_rightPer for the subclass cast to work.
     */
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView tvRightPer;

    /**
     * Views arrive already located by the subclass and are stored in the order given.
     */
    protected LiveZqHyLsfxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.LinearLayout llWinresult
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvResult
        , com.kproduce.roundcorners.RoundTextView tvRightPer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llWinresult = llWinresult;
        this.rvList = rvList;
        this.tvResult = tvResult;
        this.tvRightPer = tvRightPer;
    }

    @NonNull
    public static LiveZqHyLsfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyLsfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates live_zq_hy_lsfx against root as LayoutInflater would and
        // returns its binding. attachToRoot decides whether the new view is added as a child.
        return androidx.databinding.ViewDataBinding.<LiveZqHyLsfxBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.live_zq_hy_lsfx, root, attachToRoot, component);
    }
    @NonNull
    public static LiveZqHyLsfxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyLsfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LiveZqHyLsfxBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.live_zq_hy_lsfx, null, false, component);
    }
    public static LiveZqHyLsfxBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveZqHyLsfxBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from live_zq_hy_lsfx.
        return (LiveZqHyLsfxBinding)bind(component, view, cn.belrotec.score.R.layout.live_zq_hy_lsfx);
    }
}
