/*
 * Declares typed references to the nine identified views of the data-search layout: a flexbox, a
 * search bar with its edit field, clear and delete controls, a cancel and a search text, plus a
 * tab strip and view pager. The protected constructor only stores the views it is given; the
 * ...Impl subclass supplies them after mapBindings locates each one. The static inflate overloads
 * create the hierarchy from R.layout.activity_data_search, and bind wraps an already inflated
 * view. The two-argument inflate and the one-argument bind forward to their deprecated
 * counterparts with DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds direct references to the views of R.layout.activity_data_search.
 */
public abstract class ActivityDataSearchBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivClear;

  /**
   * Although its id suggests an image, the layout supplies a TextView here, and the cast in the
   * subclass requires that type.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final LoginClearEditText searchEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow the field order, not the slot order used by mapBindings, so each caller
   * must pass the views in this exact order.
   */
  protected ActivityDataSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexLayout, ImageView ivClear, TextView ivDelete, TextView searchCancel,
      LoginClearEditText searchEdit, RelativeLayout searchLayout, SlidingTabLayout tabLayout,
      TextView tvSearch, ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexLayout = flexLayout;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.searchCancel = searchCancel;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new hierarchy is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataSearchBinding>inflateInternal(inflater, R.layout.activity_data_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root has no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityDataSearchBinding>inflateInternal(inflater, R.layout.activity_data_search, null, false, component);
  }

  public static ActivityDataSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast back to this type, which holds only if the view was inflated from
    // activity_data_search.
    return (ActivityDataSearchBinding)bind(component, view, R.layout.activity_data_search);
  }
}
