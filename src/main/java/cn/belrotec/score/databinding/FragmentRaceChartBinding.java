/*
 * Holds typed references to fifteen views of R.layout.fragment_race_chart: a
 * DragFloatActionButton, three LinearLayouts, three RecyclerViews, a SmartRefreshLayout, a
 * TrendView and six TextViews. The fields are final and set once in the protected constructor,
 * which the concrete subclass calls after looking the views up. Static inflate and bind overloads
 * hand the layout id to the data binding library and return the subclass it builds; those without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.view.TrendView;
import cn.belrotec.score.widget.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.fragment_race_chart.
 */
public abstract class FragmentRaceChartBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton dragFloatActionButton;

  @NonNull
  public final LinearLayout llGoalHead;

  @NonNull
  public final LinearLayout llSpfHead;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGoalList;

  @NonNull
  public final RecyclerView rvSpfList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TrendView trendView;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvSortWeek;

  @NonNull
  public final TextView tvTotalGoal;

  @NonNull
  public final TextView tvTotalGoalStr;

  @NonNull
  public final TextView tvTotalOvder;

  @NonNull
  public final TextView tvTotalOvderStr;

  /**
   * Parameters run in alphabetical order of field name, not layout order. The subclass must pass
   * each view to the matching position, since views of the same type, such as the six TextViews,
   * could otherwise be swapped without any cast failing.
   */
  protected FragmentRaceChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton dragFloatActionButton, LinearLayout llGoalHead, LinearLayout llSpfHead,
      LinearLayout llSummary, RecyclerView recyclerView, RecyclerView rvGoalList,
      RecyclerView rvSpfList, SmartRefreshLayout smartRefresh, TrendView trendView,
      TextView tvSortNum, TextView tvSortWeek, TextView tvTotalGoal, TextView tvTotalGoalStr,
      TextView tvTotalOvder, TextView tvTotalOvderStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragFloatActionButton = dragFloatActionButton;
    this.llGoalHead = llGoalHead;
    this.llSpfHead = llSpfHead;
    this.llSummary = llSummary;
    this.recyclerView = recyclerView;
    this.rvGoalList = rvGoalList;
    this.rvSpfList = rvSpfList;
    this.smartRefresh = smartRefresh;
    this.trendView = trendView;
    this.tvSortNum = tvSortNum;
    this.tvSortWeek = tvSortWeek;
    this.tvTotalGoal = tvTotalGoal;
    this.tvTotalGoalStr = tvTotalGoalStr;
    this.tvTotalOvder = tvTotalOvder;
    this.tvTotalOvderStr = tvTotalOvderStr;
  }

  @NonNull
  public static FragmentRaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added as a child of root and the binding is built
    // for that child; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRaceChartBinding>inflateInternal(inflater, R.layout.fragment_race_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRaceChartBinding>inflateInternal(inflater, R.layout.fragment_race_chart, null, false, component);
  }

  public static FragmentRaceChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_race_chart.
    return (FragmentRaceChartBinding)bind(component, view, R.layout.fragment_race_chart);
  }
}
