/*
 * Gives typed access to the order layout's views: two check boxes, four text views, and the
 * binding of an included recycle-status layout. That last field is a binding object, not a view.
 * The static inflate and bind overloads return an instance for R.layout.activity_user_order and
 * fill in the default component when none is given. The ViewDataBinding base class does the
 * inflation and the lookup.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_user_order.
 */
public abstract class ActivityUserOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIn;

  @NonNull
  public final CheckBox cbOut;

  /**
   * Holds the nested binding, not its root view. Reach the included views through this object's
   * own fields.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCoinIn;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPlay;

  /**
   * Subclasses must pass the views in exactly this order, because each is stored as given.
   */
  protected ActivityUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbIn, CheckBox cbOut, CommonRecycleStatusViewBinding commonRecycleView,
      TextView tvBill, TextView tvCoinIn, TextView tvData, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIn = cbIn;
    this.cbOut = cbOut;
    this.commonRecycleView = commonRecycleView;
    this.tvBill = tvBill;
    this.tvCoinIn = tvCoinIn;
    this.tvData = tvData;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree joins root or root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what the base class inflates and which binding it returns.
    return ViewDataBinding.<ActivityUserOrderBinding>inflateInternal(inflater, R.layout.activity_user_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityUserOrderBinding>inflateInternal(inflater, R.layout.activity_user_order, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout without inflating again.
   */
  public static ActivityUserOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building this binding type for the given layout id.
    return (ActivityUserOrderBinding)bind(component, view, R.layout.activity_user_order);
  }
}
