/*
 * Exposes the refresh layout and recycler view of R.layout.data_recycle_view as final fields, and
 * offers static ways to inflate that layout or bind a view already inflated from it. Each inflate
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and ends in
 * inflateInternal with this layout id. Both bind overloads go through ViewDataBinding.bind with
 * the same id and cast the result. The view fields are filled once by the constructor and never
 * reassigned.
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

/**
 * Holds direct references to the views of R.layout.data_recycle_view.
 */
public abstract class DataRecycleViewBinding extends ViewDataBinding {
  /**
   * The SmartRefreshLayout wrapping the list; the implementation class supplies it from binding
   * slot 1.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * The list view itself, supplied from binding slot 2.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0. The views are
   * stored exactly as passed, with no null checks here.
   */
  protected DataRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static DataRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the new view is returned unattached and root only informs its layout.
   */
  @NonNull
  @Deprecated
  public static DataRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataRecycleViewBinding>inflateInternal(inflater, R.layout.data_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static DataRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DataRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataRecycleViewBinding>inflateInternal(inflater, R.layout.data_recycle_view, null, false, component);
  }

  /**
   * Expects a view inflated from data_recycle_view, since the layout id passed below selects which
   * binding is built.
   */
  public static DataRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataRecycleViewBinding)bind(component, view, R.layout.data_recycle_view);
  }
}
