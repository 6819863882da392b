/*
 * Holds typed references to the two parts of the stick record layout: a nested binding of type
 * CommonRecycleStatusViewBinding and the app's tab bar. Instances are obtained only through the
 * static inflate and bind methods, which pass R.layout.activity_user_stick_record to
 * ViewDataBinding. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import cn.belrotec.score.widget.TabLayout;

public abstract class ActivityUserStickRecordBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view, so the views in this section are reached through that
   * binding's own fields.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  /**
   * This is the app's own cn.belrotec.score.widget.TabLayout, so its API is whatever that class
   * defines.
   */
  @NonNull
  public final TabLayout tabType;

  /**
   * Both references are stored as given; the NonNull fields require real objects.
   */
  protected ActivityUserStickRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecycleStatusViewBinding commonRecycleView, TabLayout tabType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.tabType = tabType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and nothing is added to it.
   */
  @NonNull
  public static ActivityUserStickRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStickRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStickRecordBinding>inflateInternal(inflater, R.layout.activity_user_stick_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStickRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStickRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserStickRecordBinding>inflateInternal(inflater, R.layout.activity_user_stick_record, null, false, component);
  }

  public static ActivityUserStickRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStickRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_user_stick_record.
    return (ActivityUserStickRecordBinding)bind(component, view, R.layout.activity_user_stick_record);
  }
}
