/*
 * Gives typed access to R.layout.fragment_match_schedule, which exposes no views with ids, so the
 * class holds no view fields. The inflate overloads reach inflateInternal with this layout id, and
 * the bind overloads reach the base bind call. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds direct references to the views of R.layout.fragment_match_schedule.
 */
public abstract class FragmentMatchScheduleBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor; _localFieldCount sets how many observable slots the
   * base tracks.
   */
  protected FragmentMatchScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchScheduleBinding>inflateInternal(inflater, R.layout.fragment_match_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached.
    return ViewDataBinding.<FragmentMatchScheduleBinding>inflateInternal(inflater, R.layout.fragment_match_schedule, null, false, component);
  }

  public static FragmentMatchScheduleBinding bind(@NonNull View view) {
    // The default component is null until one is set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_match_schedule.
    return (FragmentMatchScheduleBinding)bind(component, view, R.layout.fragment_match_schedule);
  }
}
