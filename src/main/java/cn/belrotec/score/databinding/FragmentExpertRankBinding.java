/*
 * Declares the typed handle for the fragment_expert_rank layout: three final view fields set once
 * by the constructor, plus static factories that either inflate the layout or attach to an already
 * inflated root. The three-argument and one-argument inflate calls add DataBindingUtil's default
 * component and pass through to their deprecated overloads, which hand the layout resource to
 * inflateInternal. bind follows the same path through ViewDataBinding.bind.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentExpertRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCaiwang;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentExpertRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btCaiwang, SlidingTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCaiwang = btCaiwang;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view; with true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertRankBinding>inflateInternal(inflater, R.layout.fragment_expert_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<FragmentExpertRankBinding>inflateInternal(inflater, R.layout.fragment_expert_rank, null, false, component);
  }

  @NonNull
  public static FragmentExpertRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_expert_rank. For a different layout,
    // the returned binding is another class and the cast throws ClassCastException.
    return (FragmentExpertRankBinding)bind(component, view, R.layout.fragment_expert_rank);
  }
}
