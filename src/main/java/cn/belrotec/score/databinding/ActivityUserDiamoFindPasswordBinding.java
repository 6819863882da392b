/*
 * Exposes the find-password layout's views (a RoundButton, three EditTexts and a TextView) as
 * final fields, and supplies the static factories for R.layout.activity_user_diamo_find_password.
 * inflate creates a new view tree through ViewDataBinding.inflateInternal, while bind attaches to
 * an existing one. The shorter overloads fill in DataBindingUtil.getDefaultComponent().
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
 * Holds direct references to the views of R.layout.activity_user_diamo_find_password.
 */
public abstract class ActivityUserDiamoFindPasswordBinding extends ViewDataBinding {
  /**
   * All view fields are assigned once in the constructor and never reassigned, so callers may hold
   * on to them.
   */
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final EditText etIdentityCard;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvSendCode;

  /**
   * etIdentityCard, etPhoneNum and etVerifyCode share the type EditText, so their position in this
   * parameter list is the only thing tying each argument to its field.
   */
  protected ActivityUserDiamoFindPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnConfirm, EditText etIdentityCard, EditText etPhoneNum,
      EditText etVerifyCode, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etIdentityCard = etIdentityCard;
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityUserDiamoFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDiamoFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. With attachToRoot true, the new root is added to
    // root, when root is non-null.
    return ViewDataBinding.<ActivityUserDiamoFindPasswordBinding>inflateInternal(inflater, R.layout.activity_user_diamo_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDiamoFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDiamoFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached for the caller to place.
    return ViewDataBinding.<ActivityUserDiamoFindPasswordBinding>inflateInternal(inflater, R.layout.activity_user_diamo_find_password, null, false, component);
  }

  public static ActivityUserDiamoFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDiamoFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast relies on
    // ViewDataBinding.bind creating the subclass mapped to that layout id.
    return (ActivityUserDiamoFindPasswordBinding)bind(component, view, R.layout.activity_user_diamo_find_password);
  }
}
