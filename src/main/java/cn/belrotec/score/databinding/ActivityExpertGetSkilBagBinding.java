/*
 * Gives typed references to fifteen views of the activity_expert_get_skil_bag layout, with static
 * factories that create the binding. The views form five groups, named buyplan, firstlogin,
 * invite, recharge and signin. Each group has an etv TextView, an ll LinearLayout and a tv
 * TextView. The inflate overloads without a component forward DataBindingUtil's default component
 * to the deprecated overloads, and bind wraps a view that is already inflated.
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
 * Holds direct references to the views of R.layout.activity_expert_get_skil_bag.
 */
public abstract class ActivityExpertGetSkilBagBinding extends ViewDataBinding {
  /**
   * The five etv fields are plain TextViews, even though a field in another binding with a similar
   * name is an EditText.
   */
  @NonNull
  public final TextView etvBuyplan;

  @NonNull
  public final TextView etvFirstlogin;

  @NonNull
  public final TextView etvInvite;

  @NonNull
  public final TextView etvRecharge;

  @NonNull
  public final TextView etvSignin;

  /**
   * One LinearLayout per group, in the same order as the etv and tv fields.
   */
  @NonNull
  public final LinearLayout llBuyplan;

  @NonNull
  public final LinearLayout llFirstlogin;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llSignin;

  @NonNull
  public final TextView tvBuyplan;

  @NonNull
  public final TextView tvFirstlogin;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSignin;

  /**
   * The parameters follow the field order: five etv views, then five layouts, then five tv views.
   * A subclass that passes them in a different order compiles when the types line up but wires the
   * wrong views.
   */
  protected ActivityExpertGetSkilBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etvBuyplan, TextView etvFirstlogin, TextView etvInvite,
      TextView etvRecharge, TextView etvSignin, LinearLayout llBuyplan, LinearLayout llFirstlogin,
      LinearLayout llInvite, LinearLayout llRecharge, LinearLayout llSignin, TextView tvBuyplan,
      TextView tvFirstlogin, TextView tvInvite, TextView tvRecharge, TextView tvSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvBuyplan = etvBuyplan;
    this.etvFirstlogin = etvFirstlogin;
    this.etvInvite = etvInvite;
    this.etvRecharge = etvRecharge;
    this.etvSignin = etvSignin;
    this.llBuyplan = llBuyplan;
    this.llFirstlogin = llFirstlogin;
    this.llInvite = llInvite;
    this.llRecharge = llRecharge;
    this.llSignin = llSignin;
    this.tvBuyplan = tvBuyplan;
    this.tvFirstlogin = tvFirstlogin;
    this.tvInvite = tvInvite;
    this.tvRecharge = tvRecharge;
    this.tvSignin = tvSignin;
  }

  @NonNull
  public static ActivityExpertGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityExpertGetSkilBagBinding>inflateInternal(inflater, R.layout.activity_expert_get_skil_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertGetSkilBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ActivityExpertGetSkilBagBinding>inflateInternal(inflater, R.layout.activity_expert_get_skil_bag, null, false, component);
  }

  public static ActivityExpertGetSkilBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertGetSkilBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for this layout is an
    // ActivityExpertGetSkilBagBinding.
    return (ActivityExpertGetSkilBagBinding)bind(component, view, R.layout.activity_expert_get_skil_bag);
  }
}
