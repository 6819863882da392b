/*
 * Gives typed access to the views of the fragment_zq_hy_jcty layout and to the bindings of two
 * included layouts, through fields set once in the constructor. Static factories either inflate
 * that layout or wrap an existing view of it via the ViewDataBinding helpers. The undeprecated
 * overloads pass DataBindingUtil's default component. FragmentZqHyJctyBindingImpl maps the views
 * into slots and calls the constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentZqHyJctyBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flMain;

  /**
   * Typed only as View, so callers must cast to reach anything more specific.
   */
  @NonNull
  public final View inTitle;

  /**
   * Binding of the included custom_empty_view1 layout, not a view itself.
   */
  @NonNull
  public final CustomEmptyView1Binding lyCustomEmpty;

  /**
   * Binding of the included layout_member_empty_view layout, not a view itself.
   */
  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only subclasses call this, with views and include bindings already located;
   * FragmentZqHyJctyBindingImpl passes a count of 2, one slot per include.
   */
  protected FragmentZqHyJctyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, View inTitle, CustomEmptyView1Binding lyCustomEmpty,
      LayoutMemberEmptyViewBinding lyEmpty, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.inTitle = inTitle;
    this.lyCustomEmpty = lyCustomEmpty;
    this.lyEmpty = lyEmpty;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentZqHyJctyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root is only a parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZqHyJctyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZqHyJctyBinding>inflateInternal(inflater, R.layout.fragment_zq_hy_jcty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZqHyJctyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZqHyJctyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZqHyJctyBinding>inflateInternal(inflater, R.layout.fragment_zq_hy_jcty, null, false, component);
  }

  @NonNull
  public static FragmentZqHyJctyBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_zq_hy_jcty.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZqHyJctyBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentZqHyJctyBinding)bind(component, view, R.layout.fragment_zq_hy_jcty);
  }
}
