/*
 * Holds the six id-bearing views of item_value_item as final fields assigned once in the
 * constructor: a LinearLayout, a RecyclerView, a SegmentTabLayout, two TextViews and a ViewPager.
 * Static inflate methods build that layout from a LayoutInflater, with or without a parent, and
 * bind wraps a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants, which do the work through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Holds direct references to the views of R.layout.item_value_item.
 */
public abstract class ItemValueItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWinresult;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This class only holds tabs and viewpager; it does not link one to the other.
   */
  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRightPer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive in alphabetical order of the field names (llWinresult through viewpager), not
   * in layout order, so a subclass must match this sequence.
   */
  protected ItemValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWinresult, RecyclerView rvList, SegmentTabLayout tabs, TextView tvResult,
      TextView tvRightPer, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWinresult = llWinresult;
    this.rvList = rvList;
    this.tabs = tabs;
    this.tvResult = tvResult;
    this.tvRightPer = tvRightPer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ItemValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_value_item with root as the parent; when attachToRoot is false the returned
    // view is not added to root.
    return ViewDataBinding.<ItemValueItemBinding>inflateInternal(inflater, R.layout.item_value_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<ItemValueItemBinding>inflateInternal(inflater, R.layout.item_value_item, null, false, component);
  }

  public static ItemValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_value_item, since the lookup uses that
    // layout id.
    return (ItemValueItemBinding)bind(component, view, R.layout.item_value_item);
  }
}
