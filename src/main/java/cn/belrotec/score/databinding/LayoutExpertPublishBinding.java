/*
 * Gives the static factories for the layout_expert_publish layout. No view in it has an id, so the
 * binding holds only what ViewDataBinding itself keeps. Inflate forms go to inflateInternal and
 * bind forms go to ViewDataBinding.bind, each with R.layout.layout_expert_publish. Forms without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Holds direct references to the views of R.layout.layout_expert_publish.
 */
public abstract class LayoutExpertPublishBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because sViewsWithIds for this layout is empty.
   */
  protected LayoutExpertPublishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutExpertPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the binding still wraps the
    // inflated layout, not root.
    return ViewDataBinding.<LayoutExpertPublishBinding>inflateInternal(inflater, R.layout.layout_expert_publish, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPublishBinding>inflateInternal(inflater, R.layout.layout_expert_publish, null, false, component);
  }

  public static LayoutExpertPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binder picks the binding class from the layout id passed here.
    return (LayoutExpertPublishBinding)bind(component, view, R.layout.layout_expert_publish);
  }
}
