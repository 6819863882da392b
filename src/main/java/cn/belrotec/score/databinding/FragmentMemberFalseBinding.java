/*
 * Exposes the views of R.layout.fragment_member_false as final fields. These are a
 * SmartRefreshLayout, a RecyclerView, and lyEmpty, which is a LayoutMemberEmptyViewBinding for an
 * included layout rather than a plain view. Static inflate and bind overloads give the layout id
 * to the data binding library and return the concrete subclass it builds; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.fragment_member_false.
 */
public abstract class FragmentMemberFalseBinding extends ViewDataBinding {
  /**
   * The included layout's own views are reached through this nested binding.
   */
  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhiboList;

  /**
   * Takes the included binding and the two views already cast; _localFieldCount must leave room
   * for the included binding, which is watched as an observed field.
   */
  protected FragmentMemberFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMemberEmptyViewBinding lyEmpty, SmartRefreshLayout refreshLayout,
      RecyclerView zhiboList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEmpty = lyEmpty;
    this.refreshLayout = refreshLayout;
    this.zhiboList = zhiboList;
  }

  @NonNull
  public static FragmentMemberFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberFalseBinding>inflateInternal(inflater, R.layout.fragment_member_false, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMemberFalseBinding>inflateInternal(inflater, R.layout.fragment_member_false, null, false, component);
  }

  public static FragmentMemberFalseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberFalseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberFalseBinding)bind(component, view, R.layout.fragment_member_false);
  }
}
