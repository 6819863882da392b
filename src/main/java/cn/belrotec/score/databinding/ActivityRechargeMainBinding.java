/*
 * Exposes typed references to the views of the activity_recharge_main layout and static methods
 * that create or attach a binding for it. The inflate methods build a new tree from that layout
 * resource and bind wraps an existing one. Both go through ViewDataBinding helpers keyed by
 * R.layout.activity_recharge_main, which return the subclass that fills the final fields.
 * Overloads without a component use the DataBindingUtil default.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so it can only be built by a subclass that holds the layout's table of view slots.
 */
public abstract class ActivityRechargeMainBinding extends ViewDataBinding {
  /**
   * This field holds an included layout's binding, not a View, so its views are reached through
   * it.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final CheckBox rbConsent;

  /**
   * The refresh container is a SmartRefreshLayout, so the layout can only be inflated when that
   * library is present.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRechangelicense;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * The views arrive already cast and are assigned once; _localFieldCount is passed to the base
   * class to size its observer slots.
   */
  protected ActivityRechargeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecycleStatusViewBinding commonRecycleView, CheckBox rbConsent,
      SmartRefreshLayout refreshView, TextView tvHelp, TextView tvRechangelicense,
      TextView tvTotalIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.rbConsent = rbConsent;
    this.refreshView = refreshView;
    this.tvHelp = tvHelp;
    this.tvRechangelicense = tvRechangelicense;
    this.tvTotalIncome = tvTotalIncome;
  }

  /**
   * A null root is allowed; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeMainBinding>inflateInternal(inflater, R.layout.activity_recharge_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeMainBinding>inflateInternal(inflater, R.layout.activity_recharge_main, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated; the layout id lets the base helper return this binding
   * type for the view.
   */
  public static ActivityRechargeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeMainBinding)bind(component, view, R.layout.activity_recharge_main);
  }
}
