/*
 * Gives typed access to popup_message_center_edit, whose constructor keeps three TextViews as
 * public final fields. Static inflate and bind overloads produce the concrete binding. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants. Those
 * variants call inflateInternal, or the base bind, with the popup_message_center_edit id and cast
 * the result.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.popup_message_center_edit.
 */
public abstract class PopupMessageCenterEditBinding extends ViewDataBinding {
  /**
   * The three fields below are set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvRead;

  /**
   * The views arrive already found and cast; they are stored after the base constructor runs.
   */
  protected PopupMessageCenterEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvClear, TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvRead = tvRead;
  }

  @NonNull
  public static PopupMessageCenterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMessageCenterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_message_center_edit and returns the binding typed as this class.
    return ViewDataBinding.<PopupMessageCenterEditBinding>inflateInternal(inflater, R.layout.popup_message_center_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMessageCenterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMessageCenterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned unattached.
    return ViewDataBinding.<PopupMessageCenterEditBinding>inflateInternal(inflater, R.layout.popup_message_center_edit, null, false, component);
  }

  public static PopupMessageCenterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMessageCenterEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_message_center_edit for the cast to hold.
    return (PopupMessageCenterEditBinding)bind(component, view, R.layout.popup_message_center_edit);
  }
}
