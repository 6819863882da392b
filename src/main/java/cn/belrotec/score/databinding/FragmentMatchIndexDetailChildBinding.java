/*
 * Exposes the views of R.layout.fragment_match_index_detail_child as public final fields and
 * offers static ways to obtain an instance. Each inflate overload ends in inflateInternal with
 * that layout id, and each bind overload ends in the base bind call with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Only the protected
 * constructor fills the fields, which a concrete subclass calls with views it has located.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.fragment_match_index_detail_child.
 */
public abstract class FragmentMatchIndexDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final Button btTop;

  /**
   * Holds the binding of an included layout, not a view, so that layout's views are reached
   * through it.
   */
  @NonNull
  public final ViewIndexDetailHeaderBinding inIndexDatailHeader;

  @NonNull
  public final RelativeLayout rlOpenall;

  @NonNull
  public final RecyclerView rvCoop;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView txtOpen;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each subclass passes
   * its own count.
   */
  protected FragmentMatchIndexDetailChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTop, ViewIndexDetailHeaderBinding inIndexDatailHeader,
      RelativeLayout rlOpenall, RecyclerView rvCoop, RecyclerView rvIndex,
      SmartRefreshLayout smartRefresh, TextView txtOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTop = btTop;
    this.inIndexDatailHeader = inIndexDatailHeader;
    this.rlOpenall = rlOpenall;
    this.rvCoop = rvCoop;
    this.rvIndex = rvIndex;
    this.smartRefresh = smartRefresh;
    this.txtOpen = txtOpen;
  }

  @NonNull
  public static FragmentMatchIndexDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater; with
   * true, the inflated view is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchIndexDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchIndexDetailChildBinding>inflateInternal(inflater, R.layout.fragment_match_index_detail_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchIndexDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchIndexDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentMatchIndexDetailChildBinding>inflateInternal(inflater, R.layout.fragment_match_index_detail_child, null, false, component);
  }

  public static FragmentMatchIndexDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchIndexDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from this layout.
    return (FragmentMatchIndexDetailChildBinding)bind(component, view, R.layout.fragment_match_index_detail_child);
  }
}
