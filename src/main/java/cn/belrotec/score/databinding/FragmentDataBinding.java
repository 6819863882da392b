/*
 * Declares typed, final view fields for R.layout.fragment_data and the static factories that
 * return a binding for it. Every inflate and bind overload ends in a ViewDataBinding call with
 * that layout id. The generated subclass fills the fields through the protected constructor, so
 * callers read views from the fields instead of looking them up by id. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;
import com.youth.banner.Banner;

/**
 * Holds direct references to the views of R.layout.fragment_data.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, and the annotation records that the view
   * is expected to be present in the layout.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout flHotMain;

  @NonNull
  public final LinearLayout llFifa;

  @NonNull
  public final LinearLayout llRecently;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewpage2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast, in this parameter order.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout flHotMain, LinearLayout llFifa, LinearLayout llRecently,
      TabLayout tabs, TextView tvSearch, ViewPager2 viewpage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flHotMain = flHotMain;
    this.llFifa = llFifa;
    this.llRecently = llRecently;
    this.tabs = tabs;
    this.tvSearch = tvSearch;
    this.viewpage2 = viewpage2;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_data and returns the binding created for its root
    // view.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until the caller
    // adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it resolves the binding for
    // R.layout.fragment_data with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a FragmentDataBinding.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
