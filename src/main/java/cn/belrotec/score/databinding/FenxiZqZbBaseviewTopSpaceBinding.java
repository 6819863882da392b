/*
 * Binds the fenxi_zq_zb_baseview_top_space layout, which has no child views with fields, so the
 * binding carries only its root. Static factories inflate or bind
 * R.layout.fenxi_zq_zb_baseview_top_space through ViewDataBinding helpers. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). FenxiZqZbBaseviewTopSpaceBindingImpl calls
 * the protected constructor.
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
 * Holds direct references to the views of R.layout.fenxi_zq_zb_baseview_top_space.
 */
public abstract class FenxiZqZbBaseviewTopSpaceBinding extends ViewDataBinding {
  /**
   * Takes no view parameters; the root view stays reachable through getRoot().
   */
  protected FenxiZqZbBaseviewTopSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FenxiZqZbBaseviewTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiZqZbBaseviewTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FenxiZqZbBaseviewTopSpaceBinding>inflateInternal(inflater, R.layout.fenxi_zq_zb_baseview_top_space, root, attachToRoot, component);
  }

  @NonNull
  public static FenxiZqZbBaseviewTopSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiZqZbBaseviewTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller has to add the returned root itself.
    return ViewDataBinding.<FenxiZqZbBaseviewTopSpaceBinding>inflateInternal(inflater, R.layout.fenxi_zq_zb_baseview_top_space, null, false, component);
  }

  public static FenxiZqZbBaseviewTopSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenxiZqZbBaseviewTopSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fenxi_zq_zb_baseview_top_space.
    return (FenxiZqZbBaseviewTopSpaceBinding)bind(component, view, R.layout.fenxi_zq_zb_baseview_top_space);
  }
}
