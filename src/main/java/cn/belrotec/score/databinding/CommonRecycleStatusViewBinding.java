/*
 * Gives typed access to a list layout wrapped in pull-to-refresh: a SmartRefreshLayout root named
 * contentView and a RecyclerView named swipeTarget. The static factories inflate
 * R.layout.common_recycle_status_view or attach to an existing view from it, and the shorter
 * overloads use DataBindingUtil.getDefaultComponent(). Callers drive refresh through contentView
 * and fill the list through swipeTarget.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommonRecycleStatusViewBinding extends ViewDataBinding {
  /**
   * The SmartRefreshLayout root, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * The list placed inside the refresh layout.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * The two final fields are fixed at construction, so one binding always refers to one inflated
   * tree.
   */
  protected CommonRecycleStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.swipeTarget = swipeTarget;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static CommonRecycleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecycleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecycleStatusViewBinding>inflateInternal(inflater, R.layout.common_recycle_status_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static CommonRecycleStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecycleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRecycleStatusViewBinding>inflateInternal(inflater, R.layout.common_recycle_status_view, null, false, component);
  }

  /**
   * The view must come from this layout, since the runtime's result is cast to this type.
   */
  public static CommonRecycleStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecycleStatusViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonRecycleStatusViewBinding)bind(component, view, R.layout.common_recycle_status_view);
  }
}
