/*
 * Typed access to the views of the fragment_multiple_choose_plan layout: two included bindings,
 * one with a recycler and status view and one bottom bar, plus a plain View, tabParent. All three
 * are held in public final fields. It also provides static entry points that inflate this layout
 * or attach to a view already inflated from it, all resolved through
 * R.layout.fragment_multiple_choose_plan. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the fields through the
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

import cn.belrotec.score.R;

public abstract class FragmentMultipleChoosePlanBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final ViewRopeSptBottomBinding sptBottomView;

  @NonNull
  public final View tabParent;

  /**
   * _localFieldCount is the number of observed local fields the base class allocates trackers for;
   * the caller sets it.
   */
  protected FragmentMultipleChoosePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecycleStatusViewBinding commonRecycleView,
      ViewRopeSptBottomBinding sptBottomView, View tabParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.sptBottomView = sptBottomView;
    this.tabParent = tabParent;
  }

  @NonNull
  public static FragmentMultipleChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentMultipleChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_multiple_choose_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultipleChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentMultipleChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_multiple_choose_plan, null, false, component);
  }

  public static FragmentMultipleChoosePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipleChoosePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_multiple_choose_plan, because the
    // layout id decides which binding the base class builds.
    return (FragmentMultipleChoosePlanBinding)bind(component, view, R.layout.fragment_multiple_choose_plan);
  }
}
