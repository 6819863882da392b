/*
 * Declares the fields for the live_zq_hy_commen_qdsj layout, which hold two included layout
 * bindings, a NestedScrollView and a RecyclerView, along with static inflate and bind entry
 * points. A subclass maps the views and passes them to the protected constructor. The static
 * methods route through ViewDataBinding with the layout id, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class LiveZqHyCommenQdsjBinding extends ViewDataBinding {
  /**
   * Holds an included layout's binding rather than a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final CustomEmptyView1Binding lyCustomEmpty;

  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final NestedScrollView nsLayout;

  @NonNull
  public final RecyclerView rlQdsjList;

  /**
   * Parameters follow the order of the field declarations. _localFieldCount is the number of
   * observed fields, which LiveZqHyCommenQdsjBindingImpl sets to two, one for each included
   * binding.
   */
  protected LiveZqHyCommenQdsjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEmptyView1Binding lyCustomEmpty,
      LayoutMemberEmptyViewBinding lyEmpty, NestedScrollView nsLayout, RecyclerView rlQdsjList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyCustomEmpty = lyCustomEmpty;
    this.lyEmpty = lyEmpty;
    this.nsLayout = nsLayout;
    this.rlQdsjList = rlQdsjList;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view is not added
   * to it.
   */
  @NonNull
  public static LiveZqHyCommenQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyCommenQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyCommenQdsjBinding>inflateInternal(inflater, R.layout.live_zq_hy_commen_qdsj, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyCommenQdsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyCommenQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false.
    return ViewDataBinding.<LiveZqHyCommenQdsjBinding>inflateInternal(inflater, R.layout.live_zq_hy_commen_qdsj, null, false, component);
  }

  public static LiveZqHyCommenQdsjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyCommenQdsjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping live_zq_hy_commen_qdsj to this type.
    return (LiveZqHyCommenQdsjBinding)bind(component, view, R.layout.live_zq_hy_commen_qdsj);
  }
}
