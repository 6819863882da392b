/*
 * Gives typed, final references to fifteen views of the activity_update_password layout: a Button,
 * three EditTexts, two plain Views, three LinearLayouts, a ConstraintLayout and five TextViews.
 * Callers reach them through inflate, which creates a new view tree, or bind, which wraps an
 * existing one. Every overload hands the layout id to ViewDataBinding, which builds the concrete
 * subclass that fills the fields through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_update_password.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturnLogin;

  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etOraginalPsd;

  @NonNull
  public final EditText etReinputPsd;

  /**
   * Held as a plain View rather than a binding, so the views inside it have no typed fields here
   * and must be looked up on this View.
   */
  @NonNull
  public final View includeNew1;

  @NonNull
  public final View includeNew2;

  @NonNull
  public final LinearLayout llJumpLogin;

  /**
   * A ConstraintLayout, unlike the LinearLayout fields around it, so casts or layout parameters
   * must use that type.
   */
  @NonNull
  public final ConstraintLayout llNewPassword;

  @NonNull
  public final LinearLayout llOldPassword;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvNextOld;

  @NonNull
  public final TextView tvPreserver;

  /**
   * The fifteen views arrive in the same order as the field declarations. Several share a type
   * (five TextViews, three EditTexts, three LinearLayouts), so a subclass that passes two of them
   * in swapped positions still compiles but wires the wrong views.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReturnLogin, EditText etNewPsd, EditText etOraginalPsd,
      EditText etReinputPsd, View includeNew1, View includeNew2, LinearLayout llJumpLogin,
      ConstraintLayout llNewPassword, LinearLayout llOldPassword, LinearLayout llTips,
      TextView textView16, TextView textView41, TextView textView42, TextView tvNextOld,
      TextView tvPreserver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnLogin = btnReturnLogin;
    this.etNewPsd = etNewPsd;
    this.etOraginalPsd = etOraginalPsd;
    this.etReinputPsd = etReinputPsd;
    this.includeNew1 = includeNew1;
    this.includeNew2 = includeNew2;
    this.llJumpLogin = llJumpLogin;
    this.llNewPassword = llNewPassword;
    this.llOldPassword = llOldPassword;
    this.llTips = llTips;
    this.textView16 = textView16;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.tvNextOld = tvNextOld;
    this.tvPreserver = tvPreserver;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot false keeps the new view out of root
    // while using its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_update_password and returns the binding
    // DataBindingUtil creates for it.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are ignored until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_update_password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for this layout id.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
