/*
 * Gives typed, final references to the five views of the activity_third_password layout: a
 * RoundButton, three EditText fields and a TextView. The inflate overloads build a fresh view tree
 * and bind wraps one already inflated; both routes end in ViewDataBinding, keyed by the layout id,
 * which supplies the concrete subclass that fills these fields.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import com.kproduce.roundcorners.RoundButton;

/**
 * Holds direct references to the views of R.layout.activity_third_password.
 */
public abstract class ActivityThirdPasswordBinding extends ViewDataBinding {
  /**
   * RoundButton comes from the com.kproduce.roundcorners library, so this class needs that library
   * at compile time and run time.
   */
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Views arrive in field order; the subclass decides which array slot feeds each one. Three
   * arguments share the EditText type, so a swapped order would still compile.
   */
  protected ActivityThirdPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnConfirm, EditText etInputCode, EditText etInputPassword, EditText etInputPhone,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etInputCode = etInputCode;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityThirdPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates, typed by the explicit type argument.
    return ViewDataBinding.<ActivityThirdPasswordBinding>inflateInternal(inflater, R.layout.activity_third_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPasswordBinding>inflateInternal(inflater, R.layout.activity_third_password, null, false, component);
  }

  public static ActivityThirdPasswordBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_third_password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThirdPasswordBinding)bind(component, view, R.layout.activity_third_password);
  }
}
