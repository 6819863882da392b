/*
 * Declares the binding for the cash detail layout. Instead of individual views, it holds a single
 * nested CommonRecycleStatusViewBinding. Its static methods inflate activity_diamo_cash_detail or
 * bind an existing view of it, substituting DataBindingUtil's default component when none is
 * given.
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

public abstract class ActivityDiamoCashDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  /**
   * The nested binding is stored once in a final field, so callers reach its views through
   * commonRecycleView.
   */
  protected ActivityDiamoCashDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecycleStatusViewBinding commonRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
  }

  @NonNull
  public static ActivityDiamoCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attach flag. The three-argument overload lands here
    // with the default component.
    return ViewDataBinding.<ActivityDiamoCashDetailBinding>inflateInternal(inflater, R.layout.activity_diamo_cash_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, matching the single-argument inflate.
    return ViewDataBinding.<ActivityDiamoCashDetailBinding>inflateInternal(inflater, R.layout.activity_diamo_cash_detail, null, false, component);
  }

  public static ActivityDiamoCashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoCashDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the existing binding for a view from activity_diamo_cash_detail, cast to this type.
    return (ActivityDiamoCashDetailBinding)bind(component, view, R.layout.activity_diamo_cash_detail);
  }
}
