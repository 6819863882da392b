/*
 * Exposes the SmartRefreshLayout, SuspendSwitchView and RecyclerView of R.layout.fragment_md_fx as
 * public final fields. The inflate overloads end in inflateInternal with this layout id, and the
 * bind overloads end in the base bind call. DataBindingUtil.getDefaultComponent() is substituted
 * when no component is given. Only the protected constructor assigns the fields, from views a
 * concrete subclass has located.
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
import cn.belrotec.score.widget.SuspendSwitchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.fragment_md_fx.
 */
public abstract class FragmentMdFxBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuspendSwitchView rvSuspend;

  @NonNull
  public final RecyclerView zhiboList;

  /**
   * The parameter order differs from the subclass's slot order, so the subclass passes slot 2,
   * then slot 1, then slot 3.
   */
  protected FragmentMdFxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, SuspendSwitchView rvSuspend, RecyclerView zhiboList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSuspend = rvSuspend;
    this.zhiboList = zhiboList;
  }

  @NonNull
  public static FragmentMdFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMdFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMdFxBinding>inflateInternal(inflater, R.layout.fragment_md_fx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMdFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMdFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached.
    return ViewDataBinding.<FragmentMdFxBinding>inflateInternal(inflater, R.layout.fragment_md_fx, null, false, component);
  }

  /**
   * The default component is null until one is set on DataBindingUtil.
   */
  public static FragmentMdFxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMdFxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_md_fx.
    return (FragmentMdFxBinding)bind(component, view, R.layout.fragment_md_fx);
  }
}
