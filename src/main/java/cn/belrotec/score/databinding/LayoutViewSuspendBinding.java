/*
 * Gives typed inflate and bind entry points for the suspend layout. It declares no view fields, so
 * callers reach the views through getRoot. Each overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout's id, and the ones without a component argument supply
 * DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.layout_view_suspend.
 */
public abstract class LayoutViewSuspendBinding extends ViewDataBinding {
  /**
   * The local field count passes straight through to ViewDataBinding, which sizes its observer
   * slots from it.
   */
  protected LayoutViewSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutViewSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the inflated views
    // are also added to it.
    return ViewDataBinding.<LayoutViewSuspendBinding>inflateInternal(inflater, R.layout.layout_view_suspend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes from the XML are not applied, and the
    // views are not attached anywhere.
    return ViewDataBinding.<LayoutViewSuspendBinding>inflateInternal(inflater, R.layout.layout_view_suspend, null, false, component);
  }

  public static LayoutViewSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewSuspendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating new ones. The cast holds only if the view is the
    // root of this layout.
    return (LayoutViewSuspendBinding)bind(component, view, R.layout.layout_view_suspend);
  }
}
