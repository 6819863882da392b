/*
 * Exposes the RecyclerView of the fenxi_zq_zb_baseview_both_space layout through a final field and
 * offers static inflate and bind factories for that layout. Each factory passes
 * R.layout.fenxi_zq_zb_baseview_both_space to a ViewDataBinding helper. The forms without a
 * component argument use DataBindingUtil.getDefaultComponent(). The field is filled once by
 * FenxiZqZbBaseviewBothSpaceBindingImpl through the protected constructor.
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
 * Holds direct references to the views of R.layout.fenxi_zq_zb_baseview_both_space.
 */
public abstract class FenxiZqZbBaseviewBothSpaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FenxiZqZbBaseviewBothSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Being final, recyclerView keeps pointing at the view from this inflation for the life of the
    // binding.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FenxiZqZbBaseviewBothSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiZqZbBaseviewBothSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FenxiZqZbBaseviewBothSpaceBinding>inflateInternal(inflater, R.layout.fenxi_zq_zb_baseview_both_space, root, attachToRoot, component);
  }

  @NonNull
  public static FenxiZqZbBaseviewBothSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiZqZbBaseviewBothSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FenxiZqZbBaseviewBothSpaceBinding>inflateInternal(inflater, R.layout.fenxi_zq_zb_baseview_both_space, null, false, component);
  }

  public static FenxiZqZbBaseviewBothSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenxiZqZbBaseviewBothSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fenxi_zq_zb_baseview_both_space inflation.
    return (FenxiZqZbBaseviewBothSpaceBinding)bind(component, view, R.layout.fenxi_zq_zb_baseview_both_space);
  }
}
