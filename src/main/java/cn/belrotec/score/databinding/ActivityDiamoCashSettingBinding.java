/*
 * Declares typed references to the three identified LinearLayout rows of the diamo-cash-setting
 * layout, for finding, modifying and setting a password. The protected constructor only stores the
 * rows it receives; the ...Impl subclass passes them in after mapBindings locates them. The static
 * inflate methods build R.layout.activity_diamo_cash_setting, and bind wraps an existing view. The
 * overloads without a component argument call the deprecated ones with DataBindingUtil's default
 * component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_diamo_cash_setting.
 */
public abstract class ActivityDiamoCashSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFindPassword;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llSetPassword;

  /**
   * Row parameters go in alphabetical field order, which is also the slot order the subclass reads
   * them in (slots 1 to 3).
   */
  protected ActivityDiamoCashSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFindPassword, LinearLayout llModifyPassword,
      LinearLayout llSetPassword) {
    // _localFieldCount tells the base class how many observed objects to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFindPassword = llFindPassword;
    this.llModifyPassword = llModifyPassword;
    this.llSetPassword = llSetPassword;
  }

  @NonNull
  public static ActivityDiamoCashSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still provides layout parameters for the new hierarchy's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is created, so the cast to this type holds.
    return ViewDataBinding.<ActivityDiamoCashSettingBinding>inflateInternal(inflater, R.layout.activity_diamo_cash_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoCashSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityDiamoCashSettingBinding>inflateInternal(inflater, R.layout.activity_diamo_cash_setting, null, false, component);
  }

  public static ActivityDiamoCashSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoCashSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_diamo_cash_setting for the cast to succeed.
    return (ActivityDiamoCashSettingBinding)bind(component, view, R.layout.activity_diamo_cash_setting);
  }
}
