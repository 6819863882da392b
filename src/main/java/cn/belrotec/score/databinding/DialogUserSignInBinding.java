/*
 * Exposes the button, close image and message text of dialog_user_sign_in as typed, non-null
 * fields, along with static factories for the binding. Inflation always goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding an existing view goes through
 * the base class bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.dialog_user_sign_in.
 */
public abstract class DialogUserSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeg;

  /**
   * No click handling is set up by the binding; callers attach any listener to this image.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtMsg;

  /**
   * The three views are of distinct types and come in alphabetical field order: button, image,
   * text.
   */
  protected DialogUserSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNeg, ImageView ivClose, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.ivClose = ivClose;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only lets root build the top view's layout
    // parameters.
    return ViewDataBinding.<DialogUserSignInBinding>inflateInternal(inflater, R.layout.dialog_user_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the top view's layout_ attributes unapplied until the caller adds it to
    // a container.
    return ViewDataBinding.<DialogUserSignInBinding>inflateInternal(inflater, R.layout.dialog_user_sign_in, null, false, component);
  }

  public static DialogUserSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for the view to belong to dialog_user_sign_in.
    return (DialogUserSignInBinding)bind(component, view, R.layout.dialog_user_sign_in);
  }
}
