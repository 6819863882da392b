/*
 * Exposes the two image views and six text views of the layout_livescore_item layout as final
 * fields and gives the inflate and bind factories for it. Every factory goes to ViewDataBinding
 * with R.layout.layout_livescore_item, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the eight views and passes
 * them to the constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.layout_livescore_item.
 */
public abstract class LayoutLivescoreItemBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so callers read views straight from the binding instead of
   * searching the tree.
   */
  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvGoalBall;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * Parameters are in alphabetical order of field name, which here matches slots 1 to 8 in the
   * subclass one for one.
   */
  protected LayoutLivescoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoal, ImageView ivState, TextView tvAwayName, TextView tvAwayScore,
      TextView tvGoalBall, TextView tvHomeName, TextView tvHomeScore, TextView tvLiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoal = ivGoal;
    this.ivState = ivState;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvGoalBall = tvGoalBall;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLiveTime = tvLiveTime;
  }

  /**
   * For a list row, passing the parent with attachToRoot false gives the row the parent's layout
   * parameters without attaching it.
   */
  @NonNull
  public static LayoutLivescoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLivescoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLivescoreItemBinding>inflateInternal(inflater, R.layout.layout_livescore_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLivescoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLivescoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are dropped.
    return ViewDataBinding.<LayoutLivescoreItemBinding>inflateInternal(inflater, R.layout.layout_livescore_item, null, false, component);
  }

  public static LayoutLivescoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLivescoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the view was inflated elsewhere from this layout; the id selects the binding
    // class the binder builds.
    return (LayoutLivescoreItemBinding)bind(component, view, R.layout.layout_livescore_item);
  }
}
