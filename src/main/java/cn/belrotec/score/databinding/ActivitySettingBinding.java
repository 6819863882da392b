/*
 * Abstract binding for activity_setting exposing seven CheckBox and four TextView references. The
 * static inflate overloads and bind get an instance through ViewDataBinding for this layout id.
 * They use the default DataBindingUtil component unless one is passed in. The concrete subclass
 * assigns every field once from the array built by view mapping, so each reference stays fixed for
 * the binding's lifetime and points at the view inflated with it.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The numeric suffixes are not contiguous, and fields are ordered by name as strings, so
   * cbItem10, cbItem11 and cbItem16 come before cbItem3.
   */
  @NonNull
  public final CheckBox cbItem10;

  @NonNull
  public final CheckBox cbItem11;

  @NonNull
  public final CheckBox cbItem16;

  @NonNull
  public final CheckBox cbItem3;

  @NonNull
  public final CheckBox cbItem4;

  @NonNull
  public final CheckBox cbItem6;

  @NonNull
  public final CheckBox cbItem7;

  @NonNull
  public final TextView tvItem13;

  @NonNull
  public final TextView tvItem14;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  /**
   * Parameter order matches the field order, which is lexicographic by name; for example, tvItem13
   * and tvItem14 come before tvItem8.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItem10, CheckBox cbItem11, CheckBox cbItem16, CheckBox cbItem3, CheckBox cbItem4,
      CheckBox cbItem6, CheckBox cbItem7, TextView tvItem13, TextView tvItem14, TextView tvItem8,
      TextView tvItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem10 = cbItem10;
    this.cbItem11 = cbItem11;
    this.cbItem16 = cbItem16;
    this.cbItem3 = cbItem3;
    this.cbItem4 = cbItem4;
    this.cbItem6 = cbItem6;
    this.cbItem7 = cbItem7;
    this.tvItem13 = tvItem13;
    this.tvItem14 = tvItem14;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under the given parent rules and returns the binding tied to the
    // new root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // For an existing view tree of this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
