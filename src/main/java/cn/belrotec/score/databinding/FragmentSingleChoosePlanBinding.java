/*
 * Offers static inflate and bind methods for R.layout.fragment_single_choose_plan, which has no
 * views with ids to expose, so the binding carries no view fields. Each method hands the layout id
 * to the data binding library and returns the concrete subclass it builds. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(); the deprecated ones take it explicitly.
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

/**
 * Holds direct references to the views of R.layout.fragment_single_choose_plan.
 */
public abstract class FragmentSingleChoosePlanBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; callers reach the layout through getRoot().
   */
  protected FragmentSingleChoosePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSingleChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_single_choose_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // its XML layout parameters are not applied until it is added to a parent.
    return ViewDataBinding.<FragmentSingleChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_single_choose_plan, null, false, component);
  }

  public static FragmentSingleChoosePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleChoosePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleChoosePlanBinding)bind(component, view, R.layout.fragment_single_choose_plan);
  }
}
