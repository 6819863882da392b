/*
 * Typed view holder for the fragment_expert_market_common layout. The static inflate and bind
 * factories pass the layout id to the ViewDataBinding helpers, which build the binding and fill
 * the view fields through the protected constructor. Callers then reach the widgets through these
 * fields instead of repeated view lookups. Among the widgets are a checkbox, a filter image, three
 * text views, and a SmartRefreshLayout that holds a RecyclerView.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so the factories below return a subclass that supplies the views. All nine fields are
 * final, so each reference stays fixed for the life of the binding.
 */
public abstract class FragmentExpertMarketCommonBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAtten;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llMarketYp;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvType;

  protected FragmentExpertMarketCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAtten, ImageView ivFilter, LinearLayout llMarketYp, LinearLayout llSelect,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout, TextView tvLeague,
      TextView tvSuccess, TextView tvType) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. Each view argument
    // is stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAtten = cbAtten;
    this.ivFilter = ivFilter;
    this.llMarketYp = llMarketYp;
    this.llSelect = llSelect;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvLeague = tvLeague;
    this.tvSuccess = tvSuccess;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentExpertMarketCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which stays null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_expert_market_common, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExpertMarketCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters for the inflated root.
    // With true, the new view is also added to root.
    return ViewDataBinding.<FragmentExpertMarketCommonBinding>inflateInternal(inflater, R.layout.fragment_expert_market_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertMarketCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_expert_market_common, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExpertMarketCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<FragmentExpertMarketCommonBinding>inflateInternal(inflater, R.layout.fragment_expert_market_common, null, false, component);
  }

  public static FragmentExpertMarketCommonBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from fragment_expert_market_common.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentExpertMarketCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper looks up the binding for this layout id, and the cast narrows it to this type.
    return (FragmentExpertMarketCommonBinding)bind(component, view, R.layout.fragment_expert_market_common);
  }
}
