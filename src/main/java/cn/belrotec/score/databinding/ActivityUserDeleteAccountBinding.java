/*
 * Gives typed, final references to the four views of the activity_user_delete_account layout: a
 * Button, a FrameLayout and two TextViews. The inflate overloads build a new tree and bind wraps
 * an existing one; each passes the layout id to ViewDataBinding, which creates the concrete
 * subclass that stores the views through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_user_delete_account.
 */
public abstract class ActivityUserDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btDelect;

  @NonNull
  public final FrameLayout flReadRule;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadRule;

  /**
   * Views come in field order; tvRead and tvReadRule share a type, so swapping them would compile
   * but bind the wrong views.
   */
  protected ActivityUserDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDelect, FrameLayout flReadRule, TextView tvRead,
      TextView tvReadRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelect = btDelect;
    this.flReadRule = flReadRule;
    this.tvRead = tvRead;
    this.tvReadRule = tvReadRule;
  }

  @NonNull
  public static ActivityUserDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the view is not added to root, which
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_delete_account and returns the binding made
    // for it.
    return ViewDataBinding.<ActivityUserDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_user_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_user_delete_account, null, false, component);
  }

  public static ActivityUserDeleteAccountBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_user_delete_account layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for this layout id.
    return (ActivityUserDeleteAccountBinding)bind(component, view, R.layout.activity_user_delete_account);
  }
}
