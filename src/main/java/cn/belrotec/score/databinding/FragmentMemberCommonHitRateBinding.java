/*
 * Gives typed access to four views of R.layout.fragment_member_common_hit_rate: a LinearLayout, a
 * plain View, a SegmentTabLayout and a ViewPager, all stored as final fields. Static inflate and
 * bind methods pass the layout id to the data binding library, which returns the concrete subclass
 * built around the inflated views. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(); the deprecated overloads take that component explicitly.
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
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Holds direct references to the views of R.layout.fragment_member_common_hit_rate.
 */
public abstract class FragmentMemberCommonHitRateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already cast, in llMain, statusBar, tabs, viewPager order, which differs from
   * their slot order in the mapped array.
   */
  protected FragmentMemberCommonHitRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, View statusBar, SegmentTabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.statusBar = statusBar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMemberCommonHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCommonHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMemberCommonHitRateBinding>inflateInternal(inflater, R.layout.fragment_member_common_hit_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberCommonHitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCommonHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCommonHitRateBinding>inflateInternal(inflater, R.layout.fragment_member_common_hit_rate, null, false, component);
  }

  public static FragmentMemberCommonHitRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCommonHitRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_member_common_hit_rate.
    return (FragmentMemberCommonHitRateBinding)bind(component, view, R.layout.fragment_member_common_hit_rate);
  }
}
