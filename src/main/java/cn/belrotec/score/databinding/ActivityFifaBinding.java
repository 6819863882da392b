/*
 * Declares the typed binding for the FIFA screen layout. It holds final references to its views
 * and to the binding of an included list layout. The static factories either inflate
 * R.layout.activity_fifa or attach to a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. A subclass must supply every reference through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFifaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBreak;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final RelativeLayout llTitle;
    /**
     * This field is the binding object of an included layout, not a view. Its own views are
     * reached through it.
     */
    @NonNull
    public final CommonRecycleNoRefreshViewBinding recycleView;
    @NonNull
    public final TextView tvMenuArea;
    @NonNull
    public final TextView tvMenuDate;
    @NonNull
    public final TextView tvMenuSex;
    @NonNull
    public final TextView tvPlayer;
    @NonNull
    public final TextView tvPlayerRank;
    @NonNull
    public final TextView tvPlayerValue;
    @NonNull
    public final TextView tvTitle;
    /**
     * The references are stored once and never reassigned. _localFieldCount sizes the superclass's
     * table of observed fields.
     */
    protected ActivityFifaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBreak, LinearLayout llMenu, RelativeLayout llTitle,
        CommonRecycleNoRefreshViewBinding recycleView, TextView tvMenuArea, TextView tvMenuDate,
        TextView tvMenuSex, TextView tvPlayer, TextView tvPlayerRank, TextView tvPlayerValue,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBreak = ivBreak;
        this.llMenu = llMenu;
        this.llTitle = llTitle;
        this.recycleView = recycleView;
        this.tvMenuArea = tvMenuArea;
        this.tvMenuDate = tvMenuDate;
        this.tvMenuSex = tvMenuSex;
        this.tvPlayer = tvPlayer;
        this.tvPlayerRank = tvPlayerRank;
        this.tvPlayerValue = tvPlayerValue;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityFifaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFifaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_fifa under the given parent and returns the
        // binding created for it, cast to this type.
        return ViewDataBinding.<ActivityFifaBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.activity_fifa, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFifaBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the layout is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFifaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null with attachToRoot false, so the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<ActivityFifaBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.activity_fifa, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFifaBinding bind(@NonNull View view) {
        // The view should be the root of an activity_fifa layout, because the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFifaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the superclass which binding class to create for the view before the
        // cast.
        return (ActivityFifaBinding)bind(bindingComponent, view, cn.belrotec.score.R.layout.activity_fifa);
    }
}
