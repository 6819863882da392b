/*
 * Declares the typed view fields for the add-bank-card layout and the static entry points that
 * inflate or bind that layout. The inflate overloads without a component fill in the default
 * component and fall through to inflateInternal with the layout id. bind attaches to a view that
 * was already inflated. A concrete subclass supplies the views through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;

public abstract class ActivityDiamoAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final LoginClearEditText etBankCard;

  @NonNull
  public final LoginClearEditText etBankDeposit;

  @NonNull
  public final LoginClearEditText etBankHolder;

  @NonNull
  public final LoginClearEditText etBankInfo;

  @NonNull
  public final LoginClearEditText etCode;

  @NonNull
  public final LoginClearEditText etPhone;

  @NonNull
  public final TextView tvAddBankCardSure;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Parameters come in alphabetical field order, and each one is stored once in a final field. A
   * subclass must pass its cast views in exactly this order.
   */
  protected ActivityDiamoAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginClearEditText etBankCard, LoginClearEditText etBankDeposit,
      LoginClearEditText etBankHolder, LoginClearEditText etBankInfo, LoginClearEditText etCode,
      LoginClearEditText etPhone, TextView tvAddBankCardSure, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankCard = etBankCard;
    this.etBankDeposit = etBankDeposit;
    this.etBankHolder = etBankHolder;
    this.etBankInfo = etBankInfo;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAddBankCardSure = tvAddBankCardSure;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityDiamoAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload, so
    // both paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiamoAddBankCardBinding>inflateInternal(inflater, R.layout.activity_diamo_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiamoAddBankCardBinding>inflateInternal(inflater, R.layout.activity_diamo_add_bank_card, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout, using the default component.
   */
  public static ActivityDiamoAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoAddBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type. It applies only to a view inflated from
    // activity_diamo_add_bank_card.
    return (ActivityDiamoAddBankCardBinding)bind(component, view, R.layout.activity_diamo_add_bank_card);
  }
}
