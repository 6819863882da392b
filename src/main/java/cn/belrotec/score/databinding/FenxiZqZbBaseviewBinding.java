/*
 * Exposes the RecyclerView of the fenxi_zq_zb_baseview layout and offers static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component supply
 * DataBindingUtil's default component. FenxiZqZbBaseviewBindingImpl fills recyclerView through the
 * protected constructor.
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
 * Holds direct references to the views of R.layout.fenxi_zq_zb_baseview.
 */
public abstract class FenxiZqZbBaseviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FenxiZqZbBaseviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FenxiZqZbBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiZqZbBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FenxiZqZbBaseviewBinding>inflateInternal(inflater, R.layout.fenxi_zq_zb_baseview, root, attachToRoot, component);
  }

  @NonNull
  public static FenxiZqZbBaseviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiZqZbBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<FenxiZqZbBaseviewBinding>inflateInternal(inflater, R.layout.fenxi_zq_zb_baseview, null, false, component);
  }

  public static FenxiZqZbBaseviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenxiZqZbBaseviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a fenxi_zq_zb_baseview
    // inflation.
    return (FenxiZqZbBaseviewBinding)bind(component, view, R.layout.fenxi_zq_zb_baseview);
  }
}
