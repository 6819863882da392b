/*
 * Typed access to the views of the fragment_member_zb layout: an included member empty-view
 * binding, a SmartRefreshLayout and a RecyclerView, held in public final fields. It also provides
 * static entry points that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overload that takes one. A concrete subclass supplies the three views through the
 * protected constructor.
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

public abstract class FragmentMemberZbBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhiboList;

  /**
   * The concrete subclass passes 1 as _localFieldCount, for the included lyEmpty binding.
   */
  protected FragmentMemberZbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMemberEmptyViewBinding lyEmpty, SmartRefreshLayout refreshLayout,
      RecyclerView zhiboList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEmpty = lyEmpty;
    this.refreshLayout = refreshLayout;
    this.zhiboList = zhiboList;
  }

  @NonNull
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_member_zb; when attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentMemberZbBinding>inflateInternal(inflater, R.layout.fragment_member_zb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentMemberZbBinding>inflateInternal(inflater, R.layout.fragment_member_zb, null, false, component);
  }

  public static FragmentMemberZbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberZbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_member_zb, because the layout id selects
    // which concrete binding is built.
    return (FragmentMemberZbBinding)bind(component, view, R.layout.fragment_member_zb);
  }
}
