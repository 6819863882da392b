/*
 * Typed holder for the user-coupon layout. Its fields are a nested binding for an included layout
 * and the app's own TabLayout widget. The inflate overloads reach inflateInternal with
 * R.layout.activity_user_coupon, and bind wraps an existing view of that layout.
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
import cn.belrotec.score.widget.TabLayout;

public abstract class ActivityUserCouponBinding extends ViewDataBinding {
  /**
   * Holds the binding object for the included common_recycle_status_view layout rather than a
   * View.
   */
  public final CommonRecycleStatusViewBinding commonRecycleView;

  /**
   * The TabLayout class from cn.belrotec.score.widget, per the import.
   */
  public final TabLayout tab;

  protected ActivityUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecycleStatusViewBinding commonRecycleView, TabLayout tab) {
    // ActivityUserCouponBindingImpl passes 1 here, so the nested binding counts as an observed
    // local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.tab = tab;
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityUserCouponBinding>inflateInternal(inflater, R.layout.activity_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the deprecated four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityUserCouponBinding>inflateInternal(inflater, R.layout.activity_user_coupon, null, false, component);
  }

  public static ActivityUserCouponBinding bind(@NonNull View view) {
    // For a view already inflated from activity_user_coupon.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from activity_user_coupon.
    return (ActivityUserCouponBinding)bind(component, view, R.layout.activity_user_coupon);
  }
}
