/*
 * Holds the three views of the layout_fenxi_zq_zb_bfzs_mmdhz layout that have ids: a RecyclerView,
 * a SegmentTabLayout and a ViewPager. It also gives the static ways to get a binding for this
 * layout. All factories pass R.layout.layout_fenxi_zq_zb_bfzs_mmdhz to ViewDataBinding, and those
 * without an explicit component pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Holds direct references to the views of R.layout.layout_fenxi_zq_zb_bfzs_mmdhz.
 */
public abstract class LayoutFenxiZqZbBfzsMmdhzBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments come as recyclerView, tabs, viewpager, which is not the slot order the subclass
   * uses, so each cast must be matched to its parameter by type.
   */
  protected LayoutFenxiZqZbBfzsMmdhzBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SegmentTabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LayoutFenxiZqZbBfzsMmdhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFenxiZqZbBfzsMmdhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, the root takes layout parameters from it even when attachToRoot is
    // false.
    return ViewDataBinding.<LayoutFenxiZqZbBfzsMmdhzBinding>inflateInternal(inflater, R.layout.layout_fenxi_zq_zb_bfzs_mmdhz, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFenxiZqZbBfzsMmdhzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFenxiZqZbBfzsMmdhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater drops the root element's layout parameters.
    return ViewDataBinding.<LayoutFenxiZqZbBfzsMmdhzBinding>inflateInternal(inflater, R.layout.layout_fenxi_zq_zb_bfzs_mmdhz, null, false, component);
  }

  public static LayoutFenxiZqZbBfzsMmdhzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFenxiZqZbBfzsMmdhzBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder chooses the binding class by the layout id given here, which is what makes the
    // cast valid.
    return (LayoutFenxiZqZbBfzsMmdhzBinding)bind(component, view, R.layout.layout_fenxi_zq_zb_bfzs_mmdhz);
  }
}
