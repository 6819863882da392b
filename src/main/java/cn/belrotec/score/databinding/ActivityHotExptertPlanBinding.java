/*
 * Binding for activity_hot_exptert_plan that exposes a single view, the FrameLayout
 * fragmentContainer, together with the static inflate and bind entry points for that layout. The
 * overloads without a component fill in DataBindingUtil's default component and forward to their
 * deprecated twins, which give the layout id to ViewDataBinding; the subclass in this package
 * finds the view and passes it to the constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class ActivityHotExptertPlanBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views; it is not the layout root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityHotExptertPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityHotExptertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotExptertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new tree's top view; attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ActivityHotExptertPlanBinding>inflateInternal(inflater, R.layout.activity_hot_exptert_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotExptertPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotExptertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a parent itself.
    return ViewDataBinding.<ActivityHotExptertPlanBinding>inflateInternal(inflater, R.layout.activity_hot_exptert_plan, null, false, component);
  }

  public static ActivityHotExptertPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotExptertPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding DataBindingUtil creates for this layout id, cast to this type.
    return (ActivityHotExptertPlanBinding)bind(component, view, R.layout.activity_hot_exptert_plan);
  }
}
