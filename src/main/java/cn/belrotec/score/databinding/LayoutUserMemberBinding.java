/*
 * Declares the typed fields for the member layout and the static entry points that inflate it or
 * bind an existing view. The fields cover a SmartRefreshLayout, a NestedScrollView, nested profile
 * and prize bindings, and several text, check-box and layout views. All fields are final and are
 * set once by the protected constructor, which the concrete subclass calls with views already
 * located by slot. Overloads lacking a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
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
import cn.belrotec.score.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutUserMemberBinding extends ViewDataBinding {
  /**
   * Child bindings for the two included layouts; their views are reached through these, not as
   * fields here.
   */
  @NonNull
  public final LayoutUserMemberPrizelayoutBinding inPrizelayout;

  @NonNull
  public final LayoutUserMemberProfileBinding inProfile;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMemberExamples;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CheckBox rbConsent;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the subclass passes the tree's
   * root here.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMemberInfo;

  @NonNull
  public final RelativeLayout rlRule;

  /**
   * Scrolling container.
   */
  @NonNull
  public final NestedScrollView svLayout;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvLimitvip;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvMemberExamples;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvProfic;

  @NonNull
  public final TextView tvRechangelicense;

  /**
   * Arguments are positional and follow the field order, so the subclass must pass each view in
   * exactly this order. _localFieldCount sizes the base class's observed-field table.
   */
  protected LayoutUserMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserMemberPrizelayoutBinding inPrizelayout,
      LayoutUserMemberProfileBinding inProfile, CircleImageView ivHead, LinearLayout llBottom,
      LinearLayout llMemberExamples, LinearLayout llTop, CheckBox rbConsent,
      SmartRefreshLayout refreshView, RelativeLayout rlBottom, RelativeLayout rlMemberInfo,
      RelativeLayout rlRule, NestedScrollView svLayout, TextView tvEndtime, TextView tvLimitvip,
      TextView tvMatchCount, TextView tvMemberExamples, TextView tvNick, TextView tvOpenRenew,
      TextView tvPayGold, TextView tvProfic, TextView tvRechangelicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inPrizelayout = inPrizelayout;
    this.inProfile = inProfile;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llMemberExamples = llMemberExamples;
    this.llTop = llTop;
    this.rbConsent = rbConsent;
    this.refreshView = refreshView;
    this.rlBottom = rlBottom;
    this.rlMemberInfo = rlMemberInfo;
    this.rlRule = rlRule;
    this.svLayout = svLayout;
    this.tvEndtime = tvEndtime;
    this.tvLimitvip = tvLimitvip;
    this.tvMatchCount = tvMatchCount;
    this.tvMemberExamples = tvMemberExamples;
    this.tvNick = tvNick;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvProfic = tvProfic;
    this.tvRechangelicense = tvRechangelicense;
  }

  @NonNull
  public static LayoutUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout params are not applied to a container.
    return ViewDataBinding.<LayoutUserMemberBinding>inflateInternal(inflater, R.layout.layout_user_member, null, false, component);
  }

  @NonNull
  public static LayoutUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the tree is also
    // added to it.
    return ViewDataBinding.<LayoutUserMemberBinding>inflateInternal(inflater, R.layout.layout_user_member, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserMemberBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_user_member; the base call builds the binding for that
    // layout id, and the result is cast to this type.
    return (LayoutUserMemberBinding)bind(component, view, R.layout.layout_user_member);
  }
}
