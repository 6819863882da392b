/*
 * Typed access to the views of the fragment_member_jxtz layout: four included bindings (two of the
 * item_1 type, one of item_2, one bottom section) and a RecyclerView, held in public final fields.
 * It also provides static inflate and bind entry points tied to that layout id. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the overload
 * that takes one, which calls the base class helpers. A concrete subclass supplies all five views
 * through the protected constructor, in the parameter order shown.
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

public abstract class FragmentMemberJxtzBinding extends ViewDataBinding {
  @NonNull
  public final LiveZqHyJxtzItem1Binding near10HomeResult;

  @NonNull
  public final LiveZqHyJxtzItem1Binding near10Result;

  @NonNull
  public final LiveZqHyJxtzItem2Binding near6CrossResult;

  @NonNull
  public final LiveZqHyJctjBottomBinding predictResult;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The concrete subclass passes 4 as _localFieldCount, one observed field for each included
   * binding; rvList is not observed.
   */
  protected FragmentMemberJxtzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveZqHyJxtzItem1Binding near10HomeResult, LiveZqHyJxtzItem1Binding near10Result,
      LiveZqHyJxtzItem2Binding near6CrossResult, LiveZqHyJctjBottomBinding predictResult,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.near10HomeResult = near10HomeResult;
    this.near10Result = near10Result;
    this.near6CrossResult = near6CrossResult;
    this.predictResult = predictResult;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMemberJxtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberJxtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_member_jxtz; when attachToRoot is false, root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentMemberJxtzBinding>inflateInternal(inflater, R.layout.fragment_member_jxtz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberJxtzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberJxtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentMemberJxtzBinding>inflateInternal(inflater, R.layout.fragment_member_jxtz, null, false, component);
  }

  public static FragmentMemberJxtzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberJxtzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_member_jxtz, because the layout id
    // decides which concrete binding the base class builds.
    return (FragmentMemberJxtzBinding)bind(component, view, R.layout.fragment_member_jxtz);
  }
}
