/*
 * Gives typed access to a layout with a title RelativeLayout, start and end date TextViews and an
 * included list section. The list section is exposed as its own CommonRecycleStatusViewBinding.
 * Each non-deprecated static overload adds DataBindingUtil's default component and forwards to a
 * deprecated twin. The twin passes activity_histroy_focuse to ViewDataBinding's inflateInternal or
 * bind, and the result is returned as this type.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_histroy_focuse.
 */
public abstract class ActivityHistroyFocuseBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. Code reaches the views inside through the fields of
   * CommonRecycleStatusViewBinding, not through this class.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Views arrive in this order and are fixed for the binding's life. tvEndDate and tvStartDate
   * share a type, so swapping them would compile and silently exchange the two dates' views.
   */
  protected ActivityHistroyFocuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecycleStatusViewBinding commonRecycleView, RelativeLayout titleBar, TextView tvEndDate,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.titleBar = titleBar;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the inflated views are also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistroyFocuseBinding>inflateInternal(inflater, R.layout.activity_histroy_focuse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent. The caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout attributes produce no params until the view is
    // added to a parent.
    return ViewDataBinding.<ActivityHistroyFocuseBinding>inflateInternal(inflater, R.layout.activity_histroy_focuse, null, false, component);
  }

  public static ActivityHistroyFocuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistroyFocuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The result is cast to
    // this type.
    return (ActivityHistroyFocuseBinding)bind(component, view, R.layout.activity_histroy_focuse);
  }
}
