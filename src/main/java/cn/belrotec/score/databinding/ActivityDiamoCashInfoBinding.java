/*
 * Declares typed references to the twelve identified views of the diamo-cash-info layout: four
 * state images paired with four state texts, a mark row with its text, and apply-card and
 * apply-time texts. The protected constructor stores whatever the subclass passes. The static
 * inflate overloads build the hierarchy from R.layout.activity_diamo_cash_info, either under an
 * optional parent or detached, and bind wraps a view that is already inflated. The overloads
 * without a component argument call the deprecated ones with DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_diamo_cash_info.
 */
public abstract class ActivityDiamoCashInfoBinding extends ViewDataBinding {
  /**
   * Each of the four state images sits beside the state text with the same number.
   */
  @NonNull
  public final ImageView ivState1;

  @NonNull
  public final ImageView ivState2;

  @NonNull
  public final ImageView ivState3;

  @NonNull
  public final ImageView ivState4;

  /**
   * The container row for tvMark.
   */
  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final TextView tvApplyCard;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvState4;

  /**
   * The twelve view parameters must come in this order, which is how the subclass constructor
   * passes them from mapBindings slots 1 to 12.
   */
  protected ActivityDiamoCashInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState1, ImageView ivState2, ImageView ivState3, ImageView ivState4,
      LinearLayout llMark, TextView tvApplyCard, TextView tvApplyTime, TextView tvMark,
      TextView tvState1, TextView tvState2, TextView tvState3, TextView tvState4) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState1 = ivState1;
    this.ivState2 = ivState2;
    this.ivState3 = ivState3;
    this.ivState4 = ivState4;
    this.llMark = llMark;
    this.tvApplyCard = tvApplyCard;
    this.tvApplyTime = tvApplyTime;
    this.tvMark = tvMark;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvState4 = tvState4;
  }

  @NonNull
  public static ActivityDiamoCashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only callers with a custom DataBindingComponent need the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is chosen from the layout id, so the returned object is an implementation
    // of this type.
    return ViewDataBinding.<ActivityDiamoCashInfoBinding>inflateInternal(inflater, R.layout.activity_diamo_cash_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoCashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container until the caller
    // attaches it.
    return ViewDataBinding.<ActivityDiamoCashInfoBinding>inflateInternal(inflater, R.layout.activity_diamo_cash_info, null, false, component);
  }

  public static ActivityDiamoCashInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoCashInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type; the view must come from activity_diamo_cash_info for
    // the cast to succeed.
    return (ActivityDiamoCashInfoBinding)bind(component, view, R.layout.activity_diamo_cash_info);
  }
}
