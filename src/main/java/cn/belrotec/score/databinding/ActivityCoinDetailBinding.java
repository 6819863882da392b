/*
 * Gives typed access to the activity_coin_detail layout: three CheckBoxes, two LinearLayout rows,
 * four TextViews and the binding of an included common_recycle_status_view layout. The concrete
 * binding passes the mapped objects to the protected constructor, which stores them in final
 * public fields. The inflate and bind overloads resolve this layout id and use the default
 * component when none is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_coin_detail.
 */
public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbIn;

  @NonNull
  public final CheckBox cbOut;

  /**
   * Holds the binding of the included layout, not a view. Its own fields give access to the views
   * inside the include.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCoinIn;

  @NonNull
  public final TextView tvCoinOut;

  @NonNull
  public final TextView tvType;

  /**
   * The concrete binding passes 1 as the local field count, because it observes the included
   * binding as local field 0.
   */
  protected ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, CheckBox cbIn, CheckBox cbOut,
      CommonRecycleStatusViewBinding commonRecycleView, LinearLayout llIn, LinearLayout llOut,
      TextView tvBill, TextView tvCoinIn, TextView tvCoinOut, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbIn = cbIn;
    this.cbOut = cbOut;
    this.commonRecycleView = commonRecycleView;
    this.llIn = llIn;
    this.llOut = llOut;
    this.tvBill = tvBill;
    this.tvCoinIn = tvCoinIn;
    this.tvCoinOut = tvCoinOut;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here with R.layout.activity_coin_detail.
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view is returned detached.
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, null, false, component);
  }

  public static ActivityCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (ActivityCoinDetailBinding)bind(component, view, R.layout.activity_coin_detail);
  }
}
