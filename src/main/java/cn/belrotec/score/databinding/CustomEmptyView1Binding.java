/*
 * Wraps R.layout.custom_empty_view1, a layout with no id-carrying views, so the binding exposes no
 * view fields. The static factories either inflate the layout or bind an existing view, and the
 * root is reachable only through getRoot(). Overloads without a component use DataBindingUtil's
 * default.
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
 * Holds direct references to the views of R.layout.custom_empty_view1.
 */
public abstract class CustomEmptyView1Binding extends ViewDataBinding {
  /**
   * Only the base state is initialised, since there are no views to store.
   */
  protected CustomEmptyView1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return ViewDataBinding.<CustomEmptyView1Binding>inflateInternal(inflater, R.layout.custom_empty_view1, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent until the caller attaches getRoot().
    return ViewDataBinding.<CustomEmptyView1Binding>inflateInternal(inflater, R.layout.custom_empty_view1, null, false, component);
  }

  public static CustomEmptyView1Binding bind(@NonNull View view) {
    // Uses the default component, so any global component set through DataBindingUtil applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmptyView1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from custom_empty_view1.
    return (CustomEmptyView1Binding)bind(component, view, R.layout.custom_empty_view1);
  }
}
