/*
 * Declares the typed binding for the filter screen layout. It holds final references to buttons,
 * two lists, a side bar, tabs, a popup, a plain view and the binding of an included toolbar
 * layout. The static factories inflate R.layout.activity_filter or attach to a view already
 * inflated from it. The overloads without a component supply DataBindingUtil's default component
 * and forward to the deprecated overloads. A subclass fills every reference through the protected
 * constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.FilterPopupWindow;
import cn.belrotec.score.view.SideBar;
import cn.belrotec.score.widget.TabLayout;

public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnContainer;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView btnSelectAll;
    @NonNull
    public final TextView btnSelectReverse;
    @NonNull
    public final FilterPopupWindow filterPopupWindow;
    @NonNull
    public final TextView hideCount;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView listAll;
    @NonNull
    public final LinearLayout llAll;
    /**
     * This field is typed as a plain View, so any view-specific calls need a cast by the caller.
     */
    @NonNull
    public final View main;
    @NonNull
    public final SideBar sbBar;
    @NonNull
    public final TabLayout tabs;
    /**
     * This field is the binding of the included toolbar layout, not a view. The toolbar's views
     * are reached through it.
     */
    @NonNull
    public final CommonToolbarBinding toobar;
    @NonNull
    public final TextView tvSbTitle;
    /**
     * Each reference is stored once. _localFieldCount tells the superclass how many observed
     * fields to track.
     */
    protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnContainer, TextView btnOk, TextView btnSelectAll, TextView btnSelectReverse,
        FilterPopupWindow filterPopupWindow, TextView hideCount, RecyclerView list,
        RecyclerView listAll, LinearLayout llAll, View main, SideBar sbBar, TabLayout tabs,
        CommonToolbarBinding toobar, TextView tvSbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContainer = btnContainer;
        this.btnOk = btnOk;
        this.btnSelectAll = btnSelectAll;
        this.btnSelectReverse = btnSelectReverse;
        this.filterPopupWindow = filterPopupWindow;
        this.hideCount = hideCount;
        this.list = list;
        this.listAll = listAll;
        this.llAll = llAll;
        this.main = main;
        this.sbBar = sbBar;
        this.tabs = tabs;
        this.toobar = toobar;
        this.tvSbTitle = tvSbTitle;
    }
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_filter and returns the binding made for it,
        // cast to this type.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means the caller must add the result's root view to a parent
        // itself.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.activity_filter, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the superclass creates for the view before the
        // cast.
        return (ActivityFilterBinding)bind(bindingComponent, view, cn.belrotec.score.R.layout.activity_filter);
    }
}
