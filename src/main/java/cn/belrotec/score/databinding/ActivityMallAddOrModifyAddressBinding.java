/*
 * Exposes six views of the activity_mall_add_or_modify_address layout as typed final fields: a
 * default checkbox, an address TextView, three LoginClearEditText inputs and a save RoundButton.
 * Static factories either inflate that layout or bind a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the overloads that take one. Those pass the layout resource id to ViewDataBinding, which
 * builds the concrete subclass. That subclass hands the resolved views to the protected
 * constructor.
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
import cn.belrotec.score.widget.LoginClearEditText;

import com.kproduce.roundcorners.RoundButton;

public abstract class ActivityMallAddOrModifyAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final TextView etAddress1;

  @NonNull
  public final LoginClearEditText etAddress2;

  @NonNull
  public final LoginClearEditText etPhone;

  @NonNull
  public final LoginClearEditText etReceiver;

  @NonNull
  public final RoundButton tvSave;

  protected ActivityMallAddOrModifyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDefault, TextView etAddress1, LoginClearEditText etAddress2,
      LoginClearEditText etPhone, LoginClearEditText etReceiver, RoundButton tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDefault = cbDefault;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etPhone = etPhone;
    this.etReceiver = etReceiver;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMallAddOrModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that never install a DataBindingComponent still get one here, taken from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallAddOrModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the new hierarchy is not added to it.
    return ViewDataBinding.<ActivityMallAddOrModifyAddressBinding>inflateInternal(inflater, R.layout.activity_mall_add_or_modify_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallAddOrModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallAddOrModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy whose root has no parent
    // layout params until it is added somewhere.
    return ViewDataBinding.<ActivityMallAddOrModifyAddressBinding>inflateInternal(inflater, R.layout.activity_mall_add_or_modify_address, null, false, component);
  }

  public static ActivityMallAddOrModifyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallAddOrModifyAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast to this abstract type works because the
    // binding built for the layout extends it.
    return (ActivityMallAddOrModifyAddressBinding)bind(component, view, R.layout.activity_mall_add_or_modify_address);
  }
}
