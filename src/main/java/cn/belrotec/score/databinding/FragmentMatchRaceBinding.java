/*
 * Exposes the SegmentTabLayout and ViewPager2 of R.layout.fragment_match_race as public final
 * fields. The inflate overloads reach inflateInternal with this layout id, and the bind overloads
 * reach the base bind call, using DataBindingUtil.getDefaultComponent() when no component is
 * given. A concrete subclass fills the fields through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Holds direct references to the views of R.layout.fragment_match_race.
 */
public abstract class FragmentMatchRaceBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount goes to the base class as the number of observable slots to track.
   */
  protected FragmentMatchRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout tabs, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentMatchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchRaceBinding>inflateInternal(inflater, R.layout.fragment_match_race, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<FragmentMatchRaceBinding>inflateInternal(inflater, R.layout.fragment_match_race, null, false, component);
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null until one is set.
   */
  public static FragmentMatchRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_match_race.
    return (FragmentMatchRaceBinding)bind(component, view, R.layout.fragment_match_race);
  }
}
