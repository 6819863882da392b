/*
 * Typed access to the views of the fragment_member_jctj layout: the included empty-state binding,
 * the SmartRefreshLayout and the RecyclerView, held in public final fields. It also provides
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the overload that takes one. The class is abstract, so a concrete subclass
 * supplies the field values through the protected constructor.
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

public abstract class FragmentMemberJctjBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView1Binding lyEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhiboList;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the concrete
   * subclass passes 1, for the included empty-view binding.
   */
  protected FragmentMemberJctjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView1Binding lyEmpty, SmartRefreshLayout refreshLayout, RecyclerView zhiboList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEmpty = lyEmpty;
    this.refreshLayout = refreshLayout;
    this.zhiboList = zhiboList;
  }

  @NonNull
  public static FragmentMemberJctjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberJctjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_member_jctj; when attachToRoot is false, root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentMemberJctjBinding>inflateInternal(inflater, R.layout.fragment_member_jctj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberJctjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberJctjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentMemberJctjBinding>inflateInternal(inflater, R.layout.fragment_member_jctj, null, false, component);
  }

  public static FragmentMemberJctjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberJctjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_member_jctj, because the layout
    // id selects which concrete binding is built.
    return (FragmentMemberJctjBinding)bind(component, view, R.layout.fragment_member_jctj);
  }
}
