/*
 * Gives typed access to the activity_change_phone layout: three EditTexts for a phone number and
 * two SMS codes, TextViews to request codes and move on, and the containers for the old-number,
 * new-number and jump-to-login steps. The concrete binding passes the mapped views into the
 * protected constructor, which stores each one in a final public field. The inflate and bind
 * overloads resolve the layout the same way as the other bindings in this package, with the
 * default component filled in when none is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_change_phone.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final Button btnReturnLogin;

  @NonNull
  public final EditText etNewSmsCode;

  @NonNull
  public final EditText etOldSmsCode;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * This field and the two LinearLayouts after it are the containers for the three steps. They are
   * exposed so callers can switch which step is visible.
   */
  @NonNull
  public final LinearLayout llJumpLogin;

  @NonNull
  public final LinearLayout llNewNum;

  @NonNull
  public final LinearLayout llOldNum;

  @NonNull
  public final TextView tvGetNewCode;

  @NonNull
  public final TextView tvGetOldCode;

  @NonNull
  public final TextView tvNextNew;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvPreserve;

  /**
   * Parameters come in alphabetical field order. The concrete binding must cast each mapped slot
   * to the matching type in this same order, or the fields would hold the wrong views.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReturnLogin, EditText etNewSmsCode, EditText etOldSmsCode, EditText etPhoneNum,
      LinearLayout llJumpLogin, LinearLayout llNewNum, LinearLayout llOldNum, TextView tvGetNewCode,
      TextView tvGetOldCode, TextView tvNextNew, TextView tvOldPhone, TextView tvPreserve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnLogin = btnReturnLogin;
    this.etNewSmsCode = etNewSmsCode;
    this.etOldSmsCode = etOldSmsCode;
    this.etPhoneNum = etPhoneNum;
    this.llJumpLogin = llJumpLogin;
    this.llNewNum = llNewNum;
    this.llOldNum = llOldNum;
    this.tvGetNewCode = tvGetNewCode;
    this.tvGetOldCode = tvGetOldCode;
    this.tvNextNew = tvNextNew;
    this.tvOldPhone = tvOldPhone;
    this.tvPreserve = tvPreserve;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overload is what the shorter inflate overloads reach. It inflates
    // R.layout.activity_change_phone and returns the binding created for it.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
