/*
 * Declares final fields for the eleven views of R.layout.fragment_match: a segment tab bar, a
 * sliding tab bar, a ViewPager, and several text and image views. It also provides the static
 * inflate and bind factories for that layout. Each overload routes to ViewDataBinding with
 * R.layout.fragment_match, and overloads without a component use DataBindingUtil's default. The
 * generated subclass fills all fields through the protected constructor, so callers read views
 * from the fields instead of looking them up by id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds direct references to the views of R.layout.fragment_match.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor; the annotation records that the view is
   * expected in the layout.
   */
  @NonNull
  public final SegmentTabLayout fiilterTabs;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView filter1;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSortNum;

  @NonNull
  public final ImageView ivSortWeek;

  /**
   * This field holds a SlidingTabLayout, while fiilterTabs holds a SegmentTabLayout, so the two
   * tab bars are separate views.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvHistroy;

  /**
   * The declared type is the androidx ViewPager, despite the field's name.
   */
  @NonNull
  public final ViewPager viewPager2;

  /**
   * Parameters are in field-name order, and the subclass passes each view already cast to its
   * declared type.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout fiilterTabs, TextView filter, TextView filter1, ImageView ivFilter,
      ImageView ivFind, ImageView ivSetting, ImageView ivSortNum, ImageView ivSortWeek,
      SlidingTabLayout tabs, TextView tvHistroy, ViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiilterTabs = fiilterTabs;
    this.filter = filter;
    this.filter1 = filter1;
    this.ivFilter = ivFilter;
    this.ivFind = ivFind;
    this.ivSetting = ivSetting;
    this.ivSortNum = ivSortNum;
    this.ivSortWeek = ivSortWeek;
    this.tabs = tabs;
    this.tvHistroy = tvHistroy;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_match and returns the binding for its root view.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not applied until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a FragmentMatchBinding.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
