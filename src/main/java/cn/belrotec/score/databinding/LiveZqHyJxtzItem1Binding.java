/*
 * Declares final, non-null references to nineteen views of the live_zq_hy_jxtz_item_1 layout: six
 * ProgressBars and thirteen TextViews. They are named as left and right rows numbered 1 to 3, plus
 * home, away, title and type-name views. The inflate overloads and bind all end at
 * ViewDataBinding's inflateInternal or bind with that layout id, and they substitute
 * DataBindingUtil's default component when none is given. The protected constructor takes the
 * views in field order and stores each in a final field, so a binding always refers to the same
 * views.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class LiveZqHyJxtzItem1Binding extends ViewDataBinding {
    /**
     * The bars, tvShootLeft, tvShootRight and tvTypename share the suffixes 1 to 3, but nothing
     * links them except the names.
     */
    @NonNull
    public final ProgressBar pbShootLeft1;
    @NonNull
    public final ProgressBar pbShootLeft2;
    @NonNull
    public final ProgressBar pbShootLeft3;
    @NonNull
    public final ProgressBar pbShootRight1;
    @NonNull
    public final ProgressBar pbShootRight2;
    @NonNull
    public final ProgressBar pbShootRight3;
    @NonNull
    public final TextView tvAwayResult;
    @NonNull
    public final TextView tvHomeName;
    @NonNull
    public final TextView tvHomeResult;
    @NonNull
    public final TextView tvShootLeft1;
    @NonNull
    public final TextView tvShootLeft2;
    @NonNull
    public final TextView tvShootLeft3;
    @NonNull
    public final TextView tvShootRight1;
    @NonNull
    public final TextView tvShootRight2;
    @NonNull
    public final TextView tvShootRight3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypename1;
    @NonNull
    public final TextView tvTypename2;
    @NonNull
    public final TextView tvTypename3;
    /**
     * All nineteen views are matched by position only, and several share a type, so passing two
     * ProgressBars or TextViews in swapped order compiles but binds the wrong view.
     * _localFieldCount goes to the base class, which uses it to track observable fields.
     */
    protected LiveZqHyJxtzItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pbShootLeft1
        , ProgressBar pbShootLeft2
        , ProgressBar pbShootLeft3
        , ProgressBar pbShootRight1
        , ProgressBar pbShootRight2
        , ProgressBar pbShootRight3
        , TextView tvAwayResult
        , TextView tvHomeName
        , TextView tvHomeResult
        , TextView tvShootLeft1
        , TextView tvShootLeft2
        , TextView tvShootLeft3
        , TextView tvShootRight1
        , TextView tvShootRight2
        , TextView tvShootRight3
        , TextView tvTitle
        , TextView tvTypename1
        , TextView tvTypename2
        , TextView tvTypename3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbShootLeft1 = pbShootLeft1;
        this.pbShootLeft2 = pbShootLeft2;
        this.pbShootLeft3 = pbShootLeft3;
        this.pbShootRight1 = pbShootRight1;
        this.pbShootRight2 = pbShootRight2;
        this.pbShootRight3 = pbShootRight3;
        this.tvAwayResult = tvAwayResult;
        this.tvHomeName = tvHomeName;
        this.tvHomeResult = tvHomeResult;
        this.tvShootLeft1 = tvShootLeft1;
        this.tvShootLeft2 = tvShootLeft2;
        this.tvShootLeft3 = tvShootLeft3;
        this.tvShootRight1 = tvShootRight1;
        this.tvShootRight2 = tvShootRight2;
        this.tvShootRight3 = tvShootRight3;
        this.tvTitle = tvTitle;
        this.tvTypename1 = tvTypename1;
        this.tvTypename2 = tvTypename2;
        this.tvTypename3 = tvTypename3;
    }

    @NonNull
    public static LiveZqHyJxtzItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJxtzItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.live_zq_hy_jxtz_item_1; root supplies layout parameters and is
        // attached to only when attachToRoot is true.
        return ViewDataBinding.<LiveZqHyJxtzItem1Binding>inflateInternal(inflater, R.layout.live_zq_hy_jxtz_item_1, root, attachToRoot, component);
    }

    @NonNull
    public static LiveZqHyJxtzItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component for detached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJxtzItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached item view that the caller, such as a list
        // adapter, must place itself.
        return ViewDataBinding.<LiveZqHyJxtzItem1Binding>inflateInternal(inflater, R.layout.live_zq_hy_jxtz_item_1, null, false, component);
    }

    @NonNull
    public static LiveZqHyJxtzItem1Binding bind(@NonNull View view) {
        // Binds to an already inflated view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJxtzItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id over the view; the cast assumes the view came
        // from live_zq_hy_jxtz_item_1.
        return (LiveZqHyJxtzItem1Binding)bind(component, view, R.layout.live_zq_hy_jxtz_item_1);
    }
}
