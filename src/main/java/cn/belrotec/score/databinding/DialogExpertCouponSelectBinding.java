/*
 * Wraps the dialog_expert_coupon_select layout in a typed holder with public final references to
 * its Button, RecyclerView, two LinearLayouts and spacer View. The inflate overloads create the
 * tree from the layout, and the bind overloads wrap an existing one. Both delegate to
 * ViewDataBinding, which returns the DialogExpertCouponSelectBindingImpl subclass, and overloads
 * lacking a component use DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class DialogExpertCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout rllMain;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vwSpace;

  /**
   * The parameter order must match the subclass's casts. llPopup and rllMain are both
   * LinearLayout, so swapping them would compile and silently bind the wrong views.
   */
  protected DialogExpertCouponSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout llPopup, LinearLayout rllMain,
      RecyclerView rvList, View vwSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llPopup = llPopup;
    this.rllMain = rllMain;
    this.rvList = rvList;
    this.vwSpace = vwSpace;
  }

  @NonNull
  public static DialogExpertCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpertCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExpertCouponSelectBinding>inflateInternal(inflater, R.layout.dialog_expert_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpertCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null, so nothing is attached, and LayoutInflater ignores the root's layout_
   * attributes because no parent exists to build parameters from.
   */
  @Deprecated
  @NonNull
  public static DialogExpertCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExpertCouponSelectBinding>inflateInternal(inflater, R.layout.dialog_expert_coupon_select, null, false, component);
  }

  /**
   * The view must come from dialog_expert_coupon_select, since the generic result is cast directly
   * to this type.
   */
  public static DialogExpertCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpertCouponSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExpertCouponSelectBinding)bind(component, view, R.layout.dialog_expert_coupon_select);
  }
}
