/*
 * Exposes eight views of the activity_match_schedule_and_result layout as typed final fields: a
 * TabLayout, a time-pick ImageView, a FrameLayout, a SmartRefreshLayout, a RecyclerView list, an
 * empty TextView and two plain Views. Static factories inflate this layout or bind an existing
 * view from it. Overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the ones that pass the layout resource id to ViewDataBinding. Field values come
 * from the concrete subclass through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMatchScheduleAndResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTimePick;

  /**
   * Typed only as View, so it offers View methods alone without a cast; the same holds for the
   * field named view.
   */
  @NonNull
  public final View div;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View view;

  /**
   * Parameters follow field order. div and view share the View type, so swapping them compiles but
   * attaches each name to the other view.
   */
  protected ActivityMatchScheduleAndResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnTimePick, View div, TextView empty,
      FrameLayout frameLayout, RecyclerView list, SmartRefreshLayout refreshLayout,
      TabLayout tabs, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimePick = btnTimePick;
    this.div = div;
    this.empty = empty;
    this.frameLayout = frameLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.view = view;
  }

  @NonNull
  public static ActivityMatchScheduleAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component for callers that never install one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchScheduleAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the hierarchy is not added to
    // it.
    return ViewDataBinding.<ActivityMatchScheduleAndResultBinding>inflateInternal(inflater, R.layout.activity_match_schedule_and_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchScheduleAndResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-taking overload with a null root, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchScheduleAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a hierarchy with no parent layout params until it is attached.
    return ViewDataBinding.<ActivityMatchScheduleAndResultBinding>inflateInternal(inflater, R.layout.activity_match_schedule_and_result, null, false, component);
  }

  public static ActivityMatchScheduleAndResultBinding bind(@NonNull View view) {
    // The view must come from this layout for the lookup and cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchScheduleAndResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding built for this layout extends this type.
    return (ActivityMatchScheduleAndResultBinding)bind(component, view, R.layout.activity_match_schedule_and_result);
  }
}
