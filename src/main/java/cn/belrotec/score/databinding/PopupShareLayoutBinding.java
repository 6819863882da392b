/*
 * Gives typed access to popup_share_layout: the constructor keeps three LinearLayouts and a
 * TextView as public final fields. Static inflate and bind overloads produce the concrete binding.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants. Those variants call inflateInternal, or the base bind, with the popup_share_layout id
 * and cast the result.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.popup_share_layout.
 */
public abstract class PopupShareLayoutBinding extends ViewDataBinding {
  /**
   * The four fields below are final and filled by the subclass from its mapped views.
   */
  @NonNull
  public final LinearLayout llShareFriends;

  @NonNull
  public final LinearLayout llShareScreen;

  @NonNull
  public final LinearLayout llShareWxFriends;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views arrive looked up and cast, and are stored after the base constructor runs.
   */
  protected PopupShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShareFriends, LinearLayout llShareScreen, LinearLayout llShareWxFriends,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShareFriends = llShareFriends;
    this.llShareScreen = llShareScreen;
    this.llShareWxFriends = llShareWxFriends;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_share_layout and returns the binding typed as this class.
    return ViewDataBinding.<PopupShareLayoutBinding>inflateInternal(inflater, R.layout.popup_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, nothing is attached and no parent layout params
    // apply.
    return ViewDataBinding.<PopupShareLayoutBinding>inflateInternal(inflater, R.layout.popup_share_layout, null, false, component);
  }

  public static PopupShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_share_layout for the cast to hold.
    return (PopupShareLayoutBinding)bind(component, view, R.layout.popup_share_layout);
  }
}
