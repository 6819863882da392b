/*
 * Gives typed access to the views of layout_user_buy_member, including two nested bindings for
 * included layouts, a consent CheckBox and several containers and text views. The inflate
 * overloads create the tree through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * root that was already inflated. The versions without a component argument forward the default
 * data binding component. The subclass supplies each view and nested binding to the protected
 * constructor, so after a factory returns, callers reach the included layouts' views through
 * inPrizelayout and inProfile.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class LayoutUserBuyMemberBinding extends ViewDataBinding {
  /**
   * This field holds a binding object for an included layout, not a view. Its own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutUserMemberPrizelayoutBinding inPrizelayout;

  /**
   * Also an included layout's binding, typed as LayoutUserMemberProfileBinding.
   */
  @NonNull
  public final LayoutUserMemberProfileBinding inProfile;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMemberExamples;

  /**
   * Despite the rb prefix, this is a CheckBox.
   */
  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvMemberExamples;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvRechangelicense;

  /**
   * The twelve values arrive in a fixed positional order that the subclass must follow. Several
   * TextView and layout parameters share a type, so a misordered argument would compile and bind
   * the wrong view.
   */
  protected LayoutUserBuyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserMemberPrizelayoutBinding inPrizelayout,
      LayoutUserMemberProfileBinding inProfile, LinearLayout llBottom,
      LinearLayout llMemberExamples, CheckBox rbConsent, RelativeLayout rlBottom,
      RelativeLayout rlRule, TextView tvEndtime, TextView tvMemberExamples, TextView tvOpenRenew,
      TextView tvPayGold, TextView tvRechangelicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inPrizelayout = inPrizelayout;
    this.inProfile = inProfile;
    this.llBottom = llBottom;
    this.llMemberExamples = llMemberExamples;
    this.rbConsent = rbConsent;
    this.rlBottom = rlBottom;
    this.rlRule = rlRule;
    this.tvEndtime = tvEndtime;
    this.tvMemberExamples = tvMemberExamples;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvRechangelicense = tvRechangelicense;
  }

  @NonNull
  public static LayoutUserBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component that DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutUserBuyMemberBinding>inflateInternal(inflater, R.layout.layout_user_buy_member, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root stays detached until
    // the caller adds it.
    return ViewDataBinding.<LayoutUserBuyMemberBinding>inflateInternal(inflater, R.layout.layout_user_buy_member, null, false, component);
  }

  public static LayoutUserBuyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserBuyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_user_buy_member, and the result is cast to this class.
    return (LayoutUserBuyMemberBinding)bind(component, view, R.layout.layout_user_buy_member);
  }
}
