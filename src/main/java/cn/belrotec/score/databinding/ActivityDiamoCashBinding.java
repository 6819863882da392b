/*
 * Declares typed fields for the eleven views of the activity_diamo_cash layout, together with
 * static methods that either inflate that layout or bind an existing view of it. Calls without a
 * component argument substitute DataBindingUtil's default component before reaching
 * inflateInternal or the base bind. A concrete subclass fills the fields through the protected
 * constructor.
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
import cn.belrotec.score.widget.LoginClearEditText;
import cn.belrotec.score.widget.NoPaddingTextView;

public abstract class ActivityDiamoCashBinding extends ViewDataBinding {
  @NonNull
  public final Button btSureCash;

  @NonNull
  public final LoginClearEditText etDamioCashNum;

  @NonNull
  public final ImageView ivBankIco;

  @NonNull
  public final LinearLayout llBankEmpty;

  @NonNull
  public final LinearLayout rlBankInfo;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final NoPaddingTextView tvBankInfo;

  @NonNull
  public final TextView tvDaimoMin;

  @NonNull
  public final TextView tvDamioAll;

  @NonNull
  public final TextView tvDamioSucc;

  @NonNull
  public final TextView tvMostCash;

  /**
   * Parameters arrive in alphabetical field order, from btSureCash to tvMostCash, and each is
   * stored once. Because the fields are final, the views cannot be swapped after construction.
   */
  protected ActivityDiamoCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSureCash, LoginClearEditText etDamioCashNum, ImageView ivBankIco,
      LinearLayout llBankEmpty, LinearLayout rlBankInfo, TextView textView19,
      NoPaddingTextView tvBankInfo, TextView tvDaimoMin, TextView tvDamioAll, TextView tvDamioSucc,
      TextView tvMostCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSureCash = btSureCash;
    this.etDamioCashNum = etDamioCashNum;
    this.ivBankIco = ivBankIco;
    this.llBankEmpty = llBankEmpty;
    this.rlBankInfo = rlBankInfo;
    this.textView19 = textView19;
    this.tvBankInfo = tvBankInfo;
    this.tvDaimoMin = tvDaimoMin;
    this.tvDamioAll = tvDamioAll;
    this.tvDamioSucc = tvDamioSucc;
    this.tvMostCash = tvMostCash;
  }

  @NonNull
  public static ActivityDiamoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given parent and attach flag through unchanged. With attachToRoot true, the
    // inflated layout is added to root.
    return ViewDataBinding.<ActivityDiamoCashBinding>inflateInternal(inflater, R.layout.activity_diamo_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so no parent's layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityDiamoCashBinding>inflateInternal(inflater, R.layout.activity_diamo_cash, null, false, component);
  }

  public static ActivityDiamoCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_diamo_cash, cast to this type.
    return (ActivityDiamoCashBinding)bind(component, view, R.layout.activity_diamo_cash);
  }
}
