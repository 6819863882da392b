/*
 * Gives typed access to the activity_dark_set layout: three CheckBoxes and a LinearLayout that
 * holds them. The protected constructor receives the views mapped by the concrete binding and
 * stores each one in a final public field. The inflate overloads resolve
 * R.layout.activity_dark_set through ViewDataBinding.inflateInternal, the bind overloads cast the
 * result of ViewDataBinding.bind, and DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_dark_set.
 */
public abstract class ActivityDarkSetBinding extends ViewDataBinding {
  /**
   * This field and the two CheckBoxes after it are set in the constructor and never change.
   */
  @NonNull
  public final CheckBox cbItem3;

  @NonNull
  public final CheckBox cbItem6;

  @NonNull
  public final CheckBox cbItem7;

  @NonNull
  public final LinearLayout llDarkLayout;

  /**
   * The concrete binding passes 0 as the local field count and supplies the views in this
   * parameter order.
   */
  protected ActivityDarkSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItem3, CheckBox cbItem6, CheckBox cbItem7, LinearLayout llDarkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem3 = cbItem3;
    this.cbItem6 = cbItem6;
    this.cbItem7 = cbItem7;
    this.llDarkLayout = llDarkLayout;
  }

  @NonNull
  public static ActivityDarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates the same way as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root only supplies layout parameters.
    return ViewDataBinding.<ActivityDarkSetBinding>inflateInternal(inflater, R.layout.activity_dark_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarkSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityDarkSetBinding>inflateInternal(inflater, R.layout.activity_dark_set, null, false, component);
  }

  public static ActivityDarkSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarkSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type for a view already inflated from activity_dark_set.
    return (ActivityDarkSetBinding)bind(component, view, R.layout.activity_dark_set);
  }
}
