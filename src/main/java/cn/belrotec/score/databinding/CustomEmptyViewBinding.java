/*
 * Exposes the root RelativeLayout of R.layout.custom_empty_view as the field emptyView, with
 * static factories that inflate that layout or bind an existing view from it. Every path ends in
 * inflateInternal or bind with that layout id, and overloads without a component use
 * DataBindingUtil's default.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.custom_empty_view.
 */
public abstract class CustomEmptyViewBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings[0], so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout emptyView;

  /**
   * emptyView arrives already cast from the mapped root.
   */
  protected CustomEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CustomEmptyViewBinding>inflateInternal(inflater, R.layout.custom_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot().
    return ViewDataBinding.<CustomEmptyViewBinding>inflateInternal(inflater, R.layout.custom_empty_view, null, false, component);
  }

  public static CustomEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from custom_empty_view.
    return (CustomEmptyViewBinding)bind(component, view, R.layout.custom_empty_view);
  }
}
