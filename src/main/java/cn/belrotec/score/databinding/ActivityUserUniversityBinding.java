/*
 * Gives typed access to the university layout's views: a refresh layout, two recycler views, a tab
 * view, and the binding of an included empty-state layout. The static inflate and bind overloads
 * return an instance for R.layout.activity_user_university, using the default component when none
 * is passed. The ViewDataBinding base class performs the inflation and binding lookup.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.activity_user_university.
 */
public abstract class ActivityUserUniversityBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * A nested binding object, not a view. Reach the empty-state views through its own fields.
   */
  @NonNull
  public final CustomEmptyView1Binding customEmpter;

  @NonNull
  public final RecyclerView rvSubmenu;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tabs;

  /**
   * Subclasses pass the views in exactly this order, which is not their slot order. Each argument
   * is stored as given.
   */
  protected ActivityUserUniversityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView, CustomEmptyView1Binding customEmpter,
      RecyclerView rvSubmenu, RecyclerView swipeTarget, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.customEmpter = customEmpter;
    this.rvSubmenu = rvSubmenu;
    this.swipeTarget = swipeTarget;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses between adding the tree to root and only
    // borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what to inflate and which binding type the base class returns.
    return ViewDataBinding.<ActivityUserUniversityBinding>inflateInternal(inflater, R.layout.activity_user_university, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityUserUniversityBinding>inflateInternal(inflater, R.layout.activity_user_university, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout without inflating it again.
   */
  public static ActivityUserUniversityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserUniversityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building this binding type for this layout id.
    return (ActivityUserUniversityBinding)bind(component, view, R.layout.activity_user_university);
  }
}
