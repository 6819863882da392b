/*
 * Declares the typed view handles for the fragment_zq_live_member layout, plus the static methods
 * that inflate that layout or bind an existing view of it. Every inflate and bind call ends in
 * ViewDataBinding with this layout id. The library then builds FragmentZqLiveMemberBindingImpl,
 * whose constructor finds each view and passes it to the protected constructor here. Two handles,
 * inMember and inSuperMember, are bindings of included layouts rather than plain views, so each
 * carries its own views and rebind state.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentZqLiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flEmpty;

  /**
   * Binding of the included layout_user_decision_profile layout, which the Impl places inside
   * flEmpty. Its child views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutUserDecisionProfileBinding inMember;

  @NonNull
  public final LayoutSuperMemberViewBinding inSuperMember;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvRechangelicense;

  @NonNull
  public final NoScrollViewPager vpMain;

  /**
   * Only the Impl subclass calls this, passing views already found in the inflated tree. Each
   * field is final, so the handles stay fixed for the life of the binding. The Impl passes 2 for
   * _localFieldCount, one observed field for each included binding.
   */
  protected FragmentZqLiveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flEmpty, LayoutUserDecisionProfileBinding inMember,
      LayoutSuperMemberViewBinding inSuperMember, ImageView ivMore, LinearLayout llBottom,
      LinearLayout llTabs, FrameLayout main, CheckBox rbConsent, RelativeLayout rlOpen,
      RelativeLayout rlRule, SlidingTabLayout tabs, TextView tvEndtime, TextView tvMatchCount,
      TextView tvOpenRenew, TextView tvPayGold, TextView tvRechangelicense,
      NoScrollViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.inMember = inMember;
    this.inSuperMember = inSuperMember;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llTabs = llTabs;
    this.main = main;
    this.rbConsent = rbConsent;
    this.rlOpen = rlOpen;
    this.rlRule = rlRule;
    this.tabs = tabs;
    this.tvEndtime = tvEndtime;
    this.tvMatchCount = tvMatchCount;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvRechangelicense = tvRechangelicense;
    this.vpMain = vpMain;
  }

  @NonNull
  public static FragmentZqLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout params and the inflated view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZqLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZqLiveMemberBinding>inflateInternal(inflater, R.layout.fragment_zq_live_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZqLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZqLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // params until the caller adds it to a container.
    return ViewDataBinding.<FragmentZqLiveMemberBinding>inflateInternal(inflater, R.layout.fragment_zq_live_member, null, false, component);
  }

  public static FragmentZqLiveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZqLiveMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_zq_live_member layout. The cast holds
    // because the binding built for that layout id is this class's Impl subclass.
    return (FragmentZqLiveMemberBinding)bind(component, view, R.layout.fragment_zq_live_member);
  }
}
