/*
 * Gives typed access to a layout's three EditTexts, a RoundButton, a Button, two LinearLayouts,
 * two TextViews and an included toolbar. The toolbar is exposed as its own CommonToolbarBinding
 * rather than as a view. Each non-deprecated static overload adds DataBindingUtil's default
 * component and forwards to a deprecated twin. The twin hands activity_forget_password to
 * ViewDataBinding's inflateInternal or bind, and the result is returned as this type.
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
import com.kproduce.roundcorners.RoundButton;

/**
 * Holds direct references to the views of R.layout.activity_forget_password.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * Typed as the RoundButton class from the roundcorners library. The subclass cast only succeeds
   * if the mapped view is that class.
   */
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputVerify;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llNext;

  /**
   * A nested binding, not a view. Its views are reached through the fields of
   * CommonToolbarBinding, and the subclass invalidates, polls and executes it together with this
   * binding.
   */
  @NonNull
  public final CommonToolbarBinding toobar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Views must be passed in this order. The three EditTexts share a type, as do the two
   * LinearLayouts and the two TextViews, so swapping any pair would compile and silently mislabel
   * views.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnConfirm, Button btnNext, EditText etInputPassword,
      EditText etInputPhone, EditText etInputVerify, LinearLayout llFirst, LinearLayout llNext,
      CommonToolbarBinding toobar, TextView tvPhone, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.etInputVerify = etInputVerify;
    this.llFirst = llFirst;
    this.llNext = llNext;
    this.toobar = toobar;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the inflated views are also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes yield no params until the view is
    // placed in a parent.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The result is cast to
    // this type.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
