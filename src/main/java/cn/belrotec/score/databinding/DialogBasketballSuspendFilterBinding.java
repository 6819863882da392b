/*
 * Exposes the close icon, list, confirm text and reset text of
 * R.layout.dialog_basketball_suspend_filter as final fields. It also provides static methods to
 * inflate that layout or bind an existing view from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking form, which calls
 * inflateInternal or ViewDataBinding.bind with this layout id. The four fields are set once in the
 * constructor, so callers read them directly instead of searching by id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.dialog_basketball_suspend_filter.
 */
public abstract class DialogBasketballSuspendFilterBinding extends ViewDataBinding {
  /**
   * Close icon; the implementation fills it from slot 1.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The list, from slot 4.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Confirm text, from slot 2.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * Reset text, from slot 3.
   */
  @NonNull
  public final TextView tvReset;

  /**
   * The views are stored in the order given, which is not the slot order; the implementation maps
   * slots 1, 4, 2, 3 onto these parameters.
   */
  protected DialogBasketballSuspendFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvList, TextView tvConfirm,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @NonNull
  public static DialogBasketballSuspendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot unchanged into inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static DialogBasketballSuspendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBasketballSuspendFilterBinding>inflateInternal(inflater, R.layout.dialog_basketball_suspend_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBasketballSuspendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogBasketballSuspendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBasketballSuspendFilterBinding>inflateInternal(inflater, R.layout.dialog_basketball_suspend_filter, null, false, component);
  }

  /**
   * Delegates with the default component, so the two bind overloads behave alike apart from the
   * component.
   */
  public static DialogBasketballSuspendFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBasketballSuspendFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBasketballSuspendFilterBinding)bind(component, view, R.layout.dialog_basketball_suspend_filter);
  }
}
