/*
 * Gives typed access to the points layout's views: a back image, a title bar, four text views, and
 * the binding of an included recycle-status layout. The static inflate and bind overloads return
 * an instance for R.layout.activity_user_point and supply the default component when none is
 * passed. Inflation and binding lookup are left to the ViewDataBinding base class.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_user_point.
 */
public abstract class ActivityUserPointBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a view. Its own fields reach the included views.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMenuType;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this parameter order, which differs from their slot order. Each
   * one is stored without checks.
   */
  protected ActivityUserPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecycleStatusViewBinding commonRecycleView, ImageView ivBack, RelativeLayout titleBar,
      TextView tvEndDate, TextView tvMenuType, TextView tvStartDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvEndDate = tvEndDate;
    this.tvMenuType = tvMenuType;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what the base class inflates and which binding type it returns.
    return ViewDataBinding.<ActivityUserPointBinding>inflateInternal(inflater, R.layout.activity_user_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<ActivityUserPointBinding>inflateInternal(inflater, R.layout.activity_user_point, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new tree.
   */
  public static ActivityUserPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building this binding type for this layout id.
    return (ActivityUserPointBinding)bind(component, view, R.layout.activity_user_point);
  }
}
