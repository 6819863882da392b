/*
 * Exposes the eleven views of popup_user_diamo_rechange_password as final fields: a
 * CustomNumKeyView keypad, six numbered TextViews, a plain View, and close, forget and error-tip
 * TextViews. Callers use these fields in place of findViewById. The inflate overloads create a
 * fresh tree from the layout, and the bind overloads wrap one that is already inflated. Every
 * overload without a component argument forwards to its twin, passing DataBindingUtil's default
 * component.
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
import cn.belrotec.score.widget.CustomNumKeyView;

/**
 * Holds direct references to the views of R.layout.popup_user_diamo_rechange_password.
 */
public abstract class PopupUserDiamoRechangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomNumKeyView keyboardview;

  @NonNull
  public final TextView number1TextView;

  @NonNull
  public final TextView number2TextView;

  @NonNull
  public final TextView number3TextView;

  @NonNull
  public final TextView number4TextView;

  @NonNull
  public final TextView number5TextView;

  @NonNull
  public final TextView number6TextView;

  @NonNull
  public final View popupGoodsNoview;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTipError;

  /**
   * Only a subclass calls this, after locating each view. The six number TextViews arrive in order
   * 1 to 6, and the order of the parameters must match the field assignments below.
   */
  protected PopupUserDiamoRechangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNumKeyView keyboardview, TextView number1TextView,
      TextView number2TextView, TextView number3TextView, TextView number4TextView,
      TextView number5TextView, TextView number6TextView, View popupGoodsNoview, TextView tvClose,
      TextView tvForget, TextView tvTipError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardview = keyboardview;
    this.number1TextView = number1TextView;
    this.number2TextView = number2TextView;
    this.number3TextView = number3TextView;
    this.number4TextView = number4TextView;
    this.number5TextView = number5TextView;
    this.number6TextView = number6TextView;
    this.popupGoodsNoview = popupGoodsNoview;
    this.tvClose = tvClose;
    this.tvForget = tvForget;
    this.tvTipError = tvTipError;
  }

  /**
   * With attachToRoot false, root is used only to build layout parameters for the new tree. With
   * true, the tree is also added to root.
   */
  @NonNull
  public static PopupUserDiamoRechangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUserDiamoRechangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_user_diamo_rechange_password and returns the binding
    // made for that layout, cast to this type.
    return ViewDataBinding.<PopupUserDiamoRechangePasswordBinding>inflateInternal(inflater, R.layout.popup_user_diamo_rechange_password, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the inflated root has no parent layout parameters until the caller
   * adds it to a container.
   */
  @NonNull
  public static PopupUserDiamoRechangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUserDiamoRechangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attaches nothing. The component is the only choice the caller makes
    // here.
    return ViewDataBinding.<PopupUserDiamoRechangePasswordBinding>inflateInternal(inflater, R.layout.popup_user_diamo_rechange_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from popup_user_diamo_rechange_password, using the
   * default component.
   */
  public static PopupUserDiamoRechangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUserDiamoRechangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout, and the cast narrows the result to this
    // type.
    return (PopupUserDiamoRechangePasswordBinding)bind(component, view, R.layout.popup_user_diamo_rechange_password);
  }
}
