/*
 * Exposes llMain, the one view of the layout_livescore_window layout that has an id, and the
 * inflate and bind factories that create a binding for it. Each factory ends in ViewDataBinding
 * with R.layout.layout_livescore_window. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.layout_livescore_window.
 */
public abstract class LayoutLivescoreWindowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  /**
   * The subclass passes llMain from slot 1. The root is kept apart and is not this field.
   */
  protected LayoutLivescoreWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
  }

  @NonNull
  public static LayoutLivescoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLivescoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms take the component as an Object; the others always use the default
    // component.
    return ViewDataBinding.<LayoutLivescoreWindowBinding>inflateInternal(inflater, R.layout.layout_livescore_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLivescoreWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLivescoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so only the binding's own tree is created.
    return ViewDataBinding.<LayoutLivescoreWindowBinding>inflateInternal(inflater, R.layout.layout_livescore_window, null, false, component);
  }

  public static LayoutLivescoreWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLivescoreWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder chooses the binding class from the layout id, so the cast matches the returned
    // object.
    return (LayoutLivescoreWindowBinding)bind(component, view, R.layout.layout_livescore_window);
  }
}
