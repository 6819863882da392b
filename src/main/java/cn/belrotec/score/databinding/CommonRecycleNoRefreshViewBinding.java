/*
 * Gives typed access to a plain list layout without pull-to-refresh: a FrameLayout named flMain
 * and a RecyclerView. The static factories inflate R.layout.common_recycle_no_refresh_view or
 * attach to a view from it, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Callers set the adapter and layout manager on recycleView
 * through this binding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class CommonRecycleNoRefreshViewBinding extends ViewDataBinding {
  /**
   * This FrameLayout has the id fl_main and sits inside the root rather than being the root
   * itself.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Both view references are final, set once from views the subclass found in the inflated tree.
   */
  protected CommonRecycleNoRefreshViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMain, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.recycleView = recycleView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, as needed when a fragment or
   * adapter adds the view itself.
   */
  @NonNull
  public static CommonRecycleNoRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecycleNoRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecycleNoRefreshViewBinding>inflateInternal(inflater, R.layout.common_recycle_no_refresh_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static CommonRecycleNoRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecycleNoRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRecycleNoRefreshViewBinding>inflateInternal(inflater, R.layout.common_recycle_no_refresh_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the runtime's result is cast to this
   * type.
   */
  public static CommonRecycleNoRefreshViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecycleNoRefreshViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonRecycleNoRefreshViewBinding)bind(component, view, R.layout.common_recycle_no_refresh_view);
  }
}
