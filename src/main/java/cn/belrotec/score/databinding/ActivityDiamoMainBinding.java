/*
 * Gives typed, final references to the eleven identified views of the activity_diamo_main layout,
 * with static factories that create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * this layout's resource id. bind wraps a view hierarchy that is already inflated instead. Every
 * field is assigned once in the protected constructor, which a concrete subclass calls after it
 * has found each view.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_diamo_main.
 */
public abstract class ActivityDiamoMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btCashOut;

  @NonNull
  public final Button btRechangeCoin;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llCashOut;

  @NonNull
  public final LinearLayout llCashOutDetail;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llDiamoDetail;

  @NonNull
  public final LinearLayout llMyBankcard;

  @NonNull
  public final LinearLayout llRechangeCoin;

  @NonNull
  public final TextView tvTotalDiamo;

  @NonNull
  public final TextView tvUnDiamo;

  /**
   * The local field count tells the base class how many observable fields the subclass will track.
   * Each view argument is stored unchanged, so the fields are exactly the objects the subclass
   * found.
   */
  protected ActivityDiamoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCashOut, Button btRechangeCoin, ImageView ivRule, LinearLayout llCashOut,
      LinearLayout llCashOutDetail, LinearLayout llCertification, LinearLayout llDiamoDetail,
      LinearLayout llMyBankcard, LinearLayout llRechangeCoin, TextView tvTotalDiamo,
      TextView tvUnDiamo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCashOut = btCashOut;
    this.btRechangeCoin = btRechangeCoin;
    this.ivRule = ivRule;
    this.llCashOut = llCashOut;
    this.llCashOutDetail = llCashOutDetail;
    this.llCertification = llCertification;
    this.llDiamoDetail = llDiamoDetail;
    this.llMyBankcard = llMyBankcard;
    this.llRechangeCoin = llRechangeCoin;
    this.tvTotalDiamo = tvTotalDiamo;
    this.tvUnDiamo = tvUnDiamo;
  }

  @NonNull
  public static ActivityDiamoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards whatever default component DataBindingUtil holds to the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the inflated view is
    // not added to it; when it is true, the view is added to root.
    return ViewDataBinding.<ActivityDiamoMainBinding>inflateInternal(inflater, R.layout.activity_diamo_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached.
    return ViewDataBinding.<ActivityDiamoMainBinding>inflateInternal(inflater, R.layout.activity_diamo_main, null, false, component);
  }

  public static ActivityDiamoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for this layout resource is an
    // ActivityDiamoMainBinding.
    return (ActivityDiamoMainBinding)bind(component, view, R.layout.activity_diamo_main);
  }
}
