/*
 * Gives typed references to the twenty identified views of the activity_diamo_set_password layout,
 * with static factories that create the binding. The views are two CustomNumKeyView widgets, three
 * LinearLayout panels, two rows of six numbered TextViews, an error text, a tip text and a return
 * button. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal with this layout id. bind wraps a hierarchy
 * that is already inflated. Every field is assigned once in the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CustomNumKeyView;

/**
 * Holds direct references to the views of R.layout.activity_diamo_set_password.
 */
public abstract class ActivityDiamoSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturnSetting;

  /**
   * The type is this app's CustomNumKeyView widget, so the slot the subclass casts must hold that
   * widget and not a platform view.
   */
  @NonNull
  public final CustomNumKeyView keyboardview;

  /**
   * A second keyboard of the same widget type, kept in its own field and slot.
   */
  @NonNull
  public final CustomNumKeyView keyboardview1;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llJumpSetting;

  @NonNull
  public final LinearLayout llNext;

  /**
   * The twelve numbered fields form two rows of six. number11TextView through number61TextView use
   * ids spelled like number11_text_view, and number1TextView through number6TextView use ids like
   * number_1_textView. A new field must follow the id's spelling exactly.
   */
  @NonNull
  public final TextView number11TextView;

  @NonNull
  public final TextView number1TextView;

  @NonNull
  public final TextView number21TextView;

  @NonNull
  public final TextView number2TextView;

  @NonNull
  public final TextView number31TextView;

  @NonNull
  public final TextView number3TextView;

  @NonNull
  public final TextView number41TextView;

  @NonNull
  public final TextView number4TextView;

  @NonNull
  public final TextView number51TextView;

  @NonNull
  public final TextView number5TextView;

  @NonNull
  public final TextView number61TextView;

  @NonNull
  public final TextView number6TextView;

  /**
   * Two plain TextViews that close the parameter list.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTipInfo;

  /**
   * The long parameter list must be kept in this exact order, because the subclass passes its cast
   * views by position. Swapping two TextView parameters would compile but attach the wrong views
   * to the fields.
   */
  protected ActivityDiamoSetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReturnSetting, CustomNumKeyView keyboardview,
      CustomNumKeyView keyboardview1, LinearLayout llFirst, LinearLayout llJumpSetting,
      LinearLayout llNext, TextView number11TextView, TextView number1TextView,
      TextView number21TextView, TextView number2TextView, TextView number31TextView,
      TextView number3TextView, TextView number41TextView, TextView number4TextView,
      TextView number51TextView, TextView number5TextView, TextView number61TextView,
      TextView number6TextView, TextView tvError, TextView tvTipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnSetting = btnReturnSetting;
    this.keyboardview = keyboardview;
    this.keyboardview1 = keyboardview1;
    this.llFirst = llFirst;
    this.llJumpSetting = llJumpSetting;
    this.llNext = llNext;
    this.number11TextView = number11TextView;
    this.number1TextView = number1TextView;
    this.number21TextView = number21TextView;
    this.number2TextView = number2TextView;
    this.number31TextView = number31TextView;
    this.number3TextView = number3TextView;
    this.number41TextView = number41TextView;
    this.number4TextView = number4TextView;
    this.number51TextView = number51TextView;
    this.number5TextView = number5TextView;
    this.number61TextView = number61TextView;
    this.number6TextView = number6TextView;
    this.tvError = tvError;
    this.tvTipInfo = tvTipInfo;
  }

  @NonNull
  public static ActivityDiamoSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the view is not added
    // to it.
    return ViewDataBinding.<ActivityDiamoSetPasswordBinding>inflateInternal(inflater, R.layout.activity_diamo_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ActivityDiamoSetPasswordBinding>inflateInternal(inflater, R.layout.activity_diamo_set_password, null, false, component);
  }

  public static ActivityDiamoSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout being an
    // ActivityDiamoSetPasswordBinding.
    return (ActivityDiamoSetPasswordBinding)bind(component, view, R.layout.activity_diamo_set_password);
  }
}
