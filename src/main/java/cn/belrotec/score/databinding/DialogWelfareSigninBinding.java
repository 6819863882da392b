/*
 * Exposes the single sign-in view of dialog_welfare_signin as a typed, non-null field and provides
 * static factories for the binding. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id; the bind overloads cast the binding found for a view already holding the
 * layout. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;

/**
 * Holds direct references to the views of R.layout.dialog_welfare_signin.
 */
public abstract class DialogWelfareSigninBinding extends ViewDataBinding {
  /**
   * A custom view from the app's sign-in model package; the binding gives it no data.
   */
  @NonNull
  public final WelfareSignInView vSignin;

  /**
   * One view argument only, so no argument order can go wrong here.
   */
  protected DialogWelfareSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelfareSignInView vSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSignin = vSignin;
  }

  @NonNull
  public static DialogWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters for the top view.
    return ViewDataBinding.<DialogWelfareSigninBinding>inflateInternal(inflater, R.layout.dialog_welfare_signin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfareSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout_ attributes are not applied yet.
    return ViewDataBinding.<DialogWelfareSigninBinding>inflateInternal(inflater, R.layout.dialog_welfare_signin, null, false, component);
  }

  public static DialogWelfareSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding was made from dialog_welfare_signin.
    return (DialogWelfareSigninBinding)bind(component, view, R.layout.dialog_welfare_signin);
  }
}
