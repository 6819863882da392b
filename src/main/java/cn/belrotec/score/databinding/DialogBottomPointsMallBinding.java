/*
 * Gives R.layout.dialog_bottom_points_mall a binding type with no view fields, so only the root
 * and base-class behaviour are reachable through it. Every static inflate and bind method resolves
 * to this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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
 * Holds direct references to the views of R.layout.dialog_bottom_points_mall.
 */
public abstract class DialogBottomPointsMallBinding extends ViewDataBinding {
  /**
   * No id-bearing views, so only the base state is initialised.
   */
  protected DialogBottomPointsMallBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands root and attachToRoot unchanged to inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static DialogBottomPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPointsMallBinding>inflateInternal(inflater, R.layout.dialog_bottom_points_mall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogBottomPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPointsMallBinding>inflateInternal(inflater, R.layout.dialog_bottom_points_mall, null, false, component);
  }

  /**
   * Uses the default component and otherwise matches the two-argument bind.
   */
  public static DialogBottomPointsMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on this layout id mapping to a DialogBottomPointsMallBinding implementation.
   */
  @Deprecated
  public static DialogBottomPointsMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomPointsMallBinding)bind(component, view, R.layout.dialog_bottom_points_mall);
  }
}
