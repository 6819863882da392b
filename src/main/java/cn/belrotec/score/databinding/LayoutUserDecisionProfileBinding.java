/*
 * Declares the typed view fields for the decision-profile layout, plus the static entry points
 * that inflate that layout or attach to an already inflated view. Every field is final and is
 * filled once by the protected constructor, which the concrete subclass calls with views already
 * found in the tree. Each inflate and bind overload without a component argument forwards to its
 * deprecated counterpart, passing DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.AdjustImageView;

public abstract class LayoutUserDecisionProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included single-prize sub-layout, not a View; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutUserMemberSinglePrizelayoutBinding inPrizelayout;

  @NonNull
  public final AdjustImageView ivProfile;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsLayout;

  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvRechangelicense;

  /**
   * Parameters come in field order. _localFieldCount sizes the base class's table of observed
   * fields and must equal the number of fields the subclass reports changes for.
   */
  protected LayoutUserDecisionProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutUserMemberSinglePrizelayoutBinding inPrizelayout,
      AdjustImageView ivProfile, LinearLayout llBottom, NestedScrollView nsLayout,
      CheckBox rbConsent, LinearLayout rlBottom, RelativeLayout rlOpen, RelativeLayout rlRule,
      TextView tvEndtime, TextView tvOpenRenew, TextView tvPayGold, TextView tvRechangelicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inPrizelayout = inPrizelayout;
    this.ivProfile = ivProfile;
    this.llBottom = llBottom;
    this.nsLayout = nsLayout;
    this.rbConsent = rbConsent;
    this.rlBottom = rlBottom;
    this.rlOpen = rlOpen;
    this.rlRule = rlRule;
    this.tvEndtime = tvEndtime;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvRechangelicense = tvRechangelicense;
  }

  @NonNull
  public static LayoutUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied to any container.
    return ViewDataBinding.<LayoutUserDecisionProfileBinding>inflateInternal(inflater, R.layout.layout_user_decision_profile, null, false, component);
  }

  @NonNull
  public static LayoutUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated tree is also added to it.
    return ViewDataBinding.<LayoutUserDecisionProfileBinding>inflateInternal(inflater, R.layout.layout_user_decision_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDecisionProfileBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDecisionProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of layout_user_decision_profile; the base call builds the
    // binding for that layout id, and the result is cast to this type.
    return (LayoutUserDecisionProfileBinding)bind(component, view, R.layout.layout_user_decision_profile);
  }
}
