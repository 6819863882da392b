/*
 * Gives typed access to the one RecyclerView in layout_drstribute_top, with static methods that
 * inflate that layout or wrap a view that already exists. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * id to ViewDataBinding, which returns the concrete binding.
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

/**
 * Holds direct references to the views of R.layout.layout_drstribute_top.
 */
public abstract class LayoutDrstributeTopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and declared non-null, so it can be used as soon as a factory
   * method returns.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observed fields; LayoutDrstributeTopBindingImpl passes 0.
   */
  protected LayoutDrstributeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutDrstributeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrstributeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still passed as the parent, but the returned view is not
    // added to it.
    return ViewDataBinding.<LayoutDrstributeTopBinding>inflateInternal(inflater, R.layout.layout_drstribute_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrstributeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrstributeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view that the caller must attach.
    return ViewDataBinding.<LayoutDrstributeTopBinding>inflateInternal(inflater, R.layout.layout_drstribute_top, null, false, component);
  }

  public static LayoutDrstributeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrstributeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_drstribute_top, since the lookup is
    // keyed by that layout id.
    return (LayoutDrstributeTopBinding)bind(component, view, R.layout.layout_drstribute_top);
  }
}
