/*
 * Declares the view fields of the live_lq_zb_ssbf layout and the static entry points that inflate
 * it or attach to an existing view. The fields are assigned once, in the protected constructor,
 * which a subclass calls after mapping the layout's views. The inflate and bind methods go through
 * ViewDataBinding with the layout id, which decides the concrete instance. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so both
 * routes end in the same library call.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedChildRecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Callers hold this abstract type; the instance they get back from inflate or bind is a subclass.
 */
public abstract class LiveLqZbSsbfBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout roundTabs;

  @NonNull
  public final NestedChildRecyclerView rvRoundList;

  @NonNull
  public final TextView tvAway1;

  @NonNull
  public final TextView tvAway2;

  @NonNull
  public final TextView tvAway3;

  @NonNull
  public final TextView tvAway4;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvHome3;

  @NonNull
  public final TextView tvHome4;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvOtAway1;

  @NonNull
  public final TextView tvOtAway2;

  @NonNull
  public final TextView tvOtAway3;

  @NonNull
  public final TextView tvOtAway4;

  @NonNull
  public final TextView tvOtHome1;

  @NonNull
  public final TextView tvOtHome2;

  @NonNull
  public final TextView tvOtHome3;

  @NonNull
  public final TextView tvOtHome4;

  /**
   * Parameters come in the same order as the field declarations, and a subclass must pass each
   * view to its matching parameter. _localFieldCount tells the base class how many observed fields
   * the subclass tracks.
   */
  protected LiveLqZbSsbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout roundTabs, NestedChildRecyclerView rvRoundList, TextView tvAway1,
      TextView tvAway2, TextView tvAway3, TextView tvAway4, TextView tvAwayName,
      TextView tvAwayScore, TextView tvHome1, TextView tvHome2, TextView tvHome3, TextView tvHome4,
      TextView tvHomeName, TextView tvHomeScore, TextView tvOtAway1, TextView tvOtAway2,
      TextView tvOtAway3, TextView tvOtAway4, TextView tvOtHome1, TextView tvOtHome2,
      TextView tvOtHome3, TextView tvOtHome4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundTabs = roundTabs;
    this.rvRoundList = rvRoundList;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvAway3 = tvAway3;
    this.tvAway4 = tvAway4;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvHome3 = tvHome3;
    this.tvHome4 = tvHome4;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvOtAway1 = tvOtAway1;
    this.tvOtAway2 = tvOtAway2;
    this.tvOtAway3 = tvOtAway3;
    this.tvOtAway4 = tvOtAway4;
    this.tvOtHome1 = tvOtHome1;
    this.tvOtHome2 = tvOtHome2;
    this.tvOtHome3 = tvOtHome3;
    this.tvOtHome4 = tvOtHome4;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view is not added
   * to it.
   */
  @NonNull
  public static LiveLqZbSsbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to the library unchanged, and the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static LiveLqZbSsbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveLqZbSsbfBinding>inflateInternal(inflater, R.layout.live_lq_zb_ssbf, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters.
   */
  @NonNull
  public static LiveLqZbSsbfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbSsbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false, whatever the caller's context.
    return ViewDataBinding.<LiveLqZbSsbfBinding>inflateInternal(inflater, R.layout.live_lq_zb_ssbf, null, false, component);
  }

  /**
   * Attaches to a view already inflated from live_lq_zb_ssbf, using the default component.
   */
  public static LiveLqZbSsbfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLqZbSsbfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping live_lq_zb_ssbf to a LiveLqZbSsbfBinding subclass.
    return (LiveLqZbSsbfBinding)bind(component, view, R.layout.live_lq_zb_ssbf);
  }
}
