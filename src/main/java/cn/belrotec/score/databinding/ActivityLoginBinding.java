/*
 * Holds typed references to twenty views of the activity_login layout and provides static methods
 * that inflate that layout or bind an existing view tree to it. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the layout id to ViewDataBinding. Fields are set once in the protected constructor and are
 * final afterwards.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import com.kproduce.roundcorners.RoundButton;

/**
 * Holds direct references to the views of R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as RoundButton rather than a platform Button, so code that uses this field depends on
   * that class.
   */
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final Button btnUser;

  @NonNull
  public final CheckBox cbPasswordShowStatus;

  /**
   * The three input fields share the EditText type, so only the constructor's argument order keeps
   * the password, phone and verify fields apart.
   */
  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputVerify;

  @NonNull
  public final ImageButton ibWx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llThirdLoginContainer;

  @NonNull
  public final LinearLayout llThirdTip;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * Typed as CheckBox, so its state is read through isChecked like cbPasswordShowStatus.
   */
  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPassword;

  @NonNull
  public final TextView tvUserVerfify;

  /**
   * Arguments follow the fields' alphabetical order and are stored as given; a subclass that
   * passes them in another order would swap same-typed fields, such as the EditTexts or TextViews,
   * without any error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnConfirm, Button btnUser, CheckBox cbPasswordShowStatus,
      EditText etInputPassword, EditText etInputPhone, EditText etInputVerify, ImageButton ibWx,
      ImageView ivBack, LinearLayout llPassword, LinearLayout llThirdLoginContainer,
      LinearLayout llThirdTip, LinearLayout llVerify, CheckBox rbConsent, TextView tvForget,
      TextView tvName, TextView tvPrivacy, TextView tvSendCode, TextView tvUserAgreement,
      TextView tvUserPassword, TextView tvUserVerfify) {
    // Base setup comes first, with _localFieldCount giving how many observable fields the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnUser = btnUser;
    this.cbPasswordShowStatus = cbPasswordShowStatus;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.etInputVerify = etInputVerify;
    this.ibWx = ibWx;
    this.ivBack = ivBack;
    this.llPassword = llPassword;
    this.llThirdLoginContainer = llThirdLoginContainer;
    this.llThirdTip = llThirdTip;
    this.llVerify = llVerify;
    this.rbConsent = rbConsent;
    this.tvForget = tvForget;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvSendCode = tvSendCode;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPassword = tvUserPassword;
    this.tvUserVerfify = tvUserVerfify;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root with attachToRoot true simply inflates an unattached
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true it also becomes the new
    // view's parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's XML layout params apply only after the caller adds the
    // view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_login, because the layout id chooses
    // which binding class is created.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
