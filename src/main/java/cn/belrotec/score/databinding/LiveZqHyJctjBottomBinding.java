/*
 * Declares final references to four views of the live_zq_hy_jctj_bottom layout and offers inflate
 * and bind entry points. All of them pass through to ViewDataBinding with that layout id. The
 * overloads without a component fall back to DataBindingUtil's default one. The protected
 * constructor is reached only from a subclass, which supplies the views in field order.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class LiveZqHyJctjBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llWinresult;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView tvRightPer;
    /**
     * The views are assigned purely by position, so the subclass must pass them in exactly this
     * order.
     */
    protected LiveZqHyJctjBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow
        , LinearLayout llWinresult
        , TextView tvResult
        , com.kproduce.roundcorners.RoundTextView tvRightPer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llWinresult = llWinresult;
        this.tvResult = tvResult;
        this.tvRightPer = tvRightPer;
    }

    @NonNull
    public static LiveZqHyJctjBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJctjBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the bottom layout and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<LiveZqHyJctjBottomBinding>inflateInternal(inflater, R.layout.live_zq_hy_jctj_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static LiveZqHyJctjBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJctjBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<LiveZqHyJctjBottomBinding>inflateInternal(inflater, R.layout.live_zq_hy_jctj_bottom, null, false, component);
    }

    @NonNull
    public static LiveZqHyJctjBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJctjBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for this layout id over an existing view; the cast assumes the view
        // came from live_zq_hy_jctj_bottom.
        return (LiveZqHyJctjBottomBinding)bind(component, view, R.layout.live_zq_hy_jctj_bottom);
    }
}
