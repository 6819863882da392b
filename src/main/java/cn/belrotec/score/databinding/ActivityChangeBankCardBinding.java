/*
 * Holds the views of the activity_change_bank_card layout: six LoginClearEditText inputs followed
 * by two TextViews, all stored once by the constructor. The short inflate and bind forms fill in
 * DataBindingUtil's default component and delegate to @Deprecated forms. Those forms hand the
 * layout id to the data binding runtime, which creates the concrete subclass.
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

public abstract class ActivityChangeBankCardBinding extends ViewDataBinding {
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
   * Arguments must arrive in field order, with the two TextViews after all six inputs. A subclass
   * that swaps two inputs compiles but wires the wrong fields.
   */
  protected ActivityChangeBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoginClearEditText etBankCard, LoginClearEditText etBankDeposit,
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
  public static ActivityChangeBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater's rules, root only lends layout parameters unless attachToRoot is true.
    // The runtime builds the binding in the same step.
    return ViewDataBinding.<ActivityChangeBankCardBinding>inflateInternal(inflater, R.layout.activity_change_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with root null and attachToRoot false, so the result is
    // detached from any parent.
    return ViewDataBinding.<ActivityChangeBankCardBinding>inflateInternal(inflater, R.layout.activity_change_bank_card, null, false, component);
  }

  public static ActivityChangeBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails unless the view was inflated from activity_change_bank_card, because the runtime
    // checks the view against this layout id.
    return (ActivityChangeBankCardBinding)bind(component, view, R.layout.activity_change_bank_card);
  }
}
