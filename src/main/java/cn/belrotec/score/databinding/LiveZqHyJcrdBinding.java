/*
 * Declares the fields for the live_zq_hy_jcrd layout, plus static inflate and bind entry points
 * that resolve it through ViewDataBinding by layout id. The fields are an ImageView, a
 * NestedScrollView, a SmartRefreshLayout, a SegmentTabLayout, a ViewPager and the same two
 * included binding types as LiveZqHyCommenQdsjBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LiveZqHyJcrdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExample;

  /**
   * Holds an included layout's binding, not a view; the inner views of that layout are reached
   * through it.
   */
  @NonNull
  public final CustomEmptyView1Binding lyCustomEmpty;

  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final NestedScrollView nsLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the order of the field declarations, so a subclass must supply each view in
   * that order. _localFieldCount sizes the set of observed fields that the subclass tracks.
   */
  protected LiveZqHyJcrdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExample, CustomEmptyView1Binding lyCustomEmpty, LayoutMemberEmptyViewBinding lyEmpty,
      NestedScrollView nsLayout, SmartRefreshLayout refreshLayout, SegmentTabLayout tabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExample = ivExample;
    this.lyCustomEmpty = lyCustomEmpty;
    this.lyEmpty = lyEmpty;
    this.nsLayout = nsLayout;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, root lends layout parameters without adding the inflated view to it.
   */
  @NonNull
  public static LiveZqHyJcrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJcrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJcrdBinding>inflateInternal(inflater, R.layout.live_zq_hy_jcrd, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyJcrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJcrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LiveZqHyJcrdBinding>inflateInternal(inflater, R.layout.live_zq_hy_jcrd, null, false, component);
  }

  public static LiveZqHyJcrdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyJcrdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping live_zq_hy_jcrd to this type.
    return (LiveZqHyJcrdBinding)bind(component, view, R.layout.live_zq_hy_jcrd);
  }
}
