/*
 * Gives typed access to the tab strip and ViewPager2 of the layout_memer_decision layout. The
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a root that was already inflated. The overloads without a component argument pass
 * the default data binding component to the variant that takes one. The concrete subclass supplies
 * both views to the protected constructor, so once a factory returns, callers read tab and
 * viewpager2 directly.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

public abstract class LayoutMemerDecisionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The subclass passes the views it pulled from the inflated tree. The local field count goes to
   * ViewDataBinding, which sizes its tracking of observable fields with it.
   */
  protected LayoutMemerDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static LayoutMemerDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemerDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<LayoutMemerDecisionBinding>inflateInternal(inflater, R.layout.layout_memer_decision, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMemerDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemerDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated on its own, without parent layout parameters
    // and without being attached.
    return ViewDataBinding.<LayoutMemerDecisionBinding>inflateInternal(inflater, R.layout.layout_memer_decision, null, false, component);
  }

  public static LayoutMemerDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemerDecisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_memer_decision. The cast narrows the library's general
    // binding type to this class.
    return (LayoutMemerDecisionBinding)bind(component, view, R.layout.layout_memer_decision);
  }
}
