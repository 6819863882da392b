/*
 * Exposes the views of the point main layout, four LinearLayout rows and a total-point TextView,
 * as public final fields. Static inflate and bind factories build the binding for
 * R.layout.activity_point_main. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * bind with the layout id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_point_main.
 */
public abstract class ActivityPointMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExchangeBag;

  @NonNull
  public final LinearLayout llExchangeGoods;

  @NonNull
  public final LinearLayout llGetPoint;

  @NonNull
  public final LinearLayout llPonitGuess;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Fields are set straight from the arguments. The subclass chooses which mapped view goes to
   * each parameter, so the parameter order here fixes the order in which it must pass them.
   */
  protected ActivityPointMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExchangeBag, LinearLayout llExchangeGoods, LinearLayout llGetPoint,
      LinearLayout llPonitGuess, TextView tvTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExchangeBag = llExchangeBag;
    this.llExchangeGoods = llExchangeGoods;
    this.llGetPoint = llGetPoint;
    this.llPonitGuess = llPonitGuess;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when root is null,
    // attachToRoot has no effect.
    return ViewDataBinding.<ActivityPointMainBinding>inflateInternal(inflater, R.layout.activity_point_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointMainBinding>inflateInternal(inflater, R.layout.activity_point_main, null, false, component);
  }

  public static ActivityPointMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_point_main instead of inflating a new one.
    return (ActivityPointMainBinding)bind(component, view, R.layout.activity_point_main);
  }
}
