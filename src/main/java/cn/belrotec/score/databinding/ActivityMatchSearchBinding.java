/*
 * Typed access to seventeen views of activity_match_search. They include a LoginClearEditText
 * search field with clear, cancel and search controls, two FlexboxLayout containers, delete and
 * finish text controls, and a SlidingTabLayout alongside a ViewPager. Static factories inflate the
 * layout or bind an existing view from it. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the ones that pass the layout resource id to
 * ViewDataBinding. The concrete subclass resolves all seventeen views and passes them to the
 * protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityMatchSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout edtFrame;

  @NonNull
  public final FlexboxLayout flexHistroyLayout;

  @NonNull
  public final FlexboxLayout flexHotLayout;

  @NonNull
  public final ImageView ivClear;

  /**
   * Declared as a TextView whatever its prefix suggests, so code using it must treat it as a
   * TextView.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlHistroy;

  /**
   * Declared as a LinearLayout, so children added in code need LinearLayout layout params.
   */
  @NonNull
  public final LinearLayout rlHot;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final LoginClearEditText searchEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHintSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order. Six share the TextView type and three the LinearLayout type, so
   * a misordered call still compiles but swaps which view each name refers to.
   */
  protected ActivityMatchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout edtFrame, FlexboxLayout flexHistroyLayout, FlexboxLayout flexHotLayout,
      ImageView ivClear, TextView ivDelete, LinearLayout llDelete, RelativeLayout rlHistroy,
      LinearLayout rlHot, TextView searchCancel, LoginClearEditText searchEdit,
      RelativeLayout searchLayout, SlidingTabLayout tabLayout, TextView tvAllDelete,
      TextView tvFinish, TextView tvHintSearch, TextView tvSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFrame = edtFrame;
    this.flexHistroyLayout = flexHistroyLayout;
    this.flexHotLayout = flexHotLayout;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.rlHistroy = rlHistroy;
    this.rlHot = rlHot;
    this.searchCancel = searchCancel;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tvAllDelete = tvAllDelete;
    this.tvFinish = tvFinish;
    this.tvHintSearch = tvHintSearch;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component for callers that never install one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the hierarchy is not added to
    // it.
    return ViewDataBinding.<ActivityMatchSearchBinding>inflateInternal(inflater, R.layout.activity_match_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-taking overload with a null root, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a hierarchy with no parent layout params until it is attached.
    return ViewDataBinding.<ActivityMatchSearchBinding>inflateInternal(inflater, R.layout.activity_match_search, null, false, component);
  }

  public static ActivityMatchSearchBinding bind(@NonNull View view) {
    // The view must come from this layout for the lookup and cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout extends this type.
    return (ActivityMatchSearchBinding)bind(component, view, R.layout.activity_match_search);
  }
}
