/*
 * Exposes the views of fenxi_lq_cjdb as typed, non-null fields and offers static factories that
 * build the binding. The layout holds three circular progress bars, a segment tab bar, a list and
 * six text views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload casts the binding found for a view that already holds that layout.
 * The overloads that omit the component take it from DataBindingUtil.getDefaultComponent(). The
 * eleven fields are final and set once in the constructor, so a binding always refers to the same
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleProgressBar;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Holds direct references to the views of R.layout.fenxi_lq_cjdb.
 */
public abstract class FenxiLqCjdbBinding extends ViewDataBinding {
  /**
   * A custom widget from the app's widget package; the binding sets no progress value on any of
   * the three bars.
   */
  @NonNull
  public final CircleProgressBar pbDrawCirecle;

  @NonNull
  public final CircleProgressBar pbLoseCirecle;

  @NonNull
  public final CircleProgressBar pbWinCirecle;

  /**
   * A SegmentTabLayout from the flyco tab layout library; tabs and listeners are left to the
   * caller.
   */
  @NonNull
  public final SegmentTabLayout roundTabs;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvAvgList;

  @NonNull
  public final TextView tvDrawAway;

  @NonNull
  public final TextView tvDrawHome;

  @NonNull
  public final TextView tvLoseAway;

  @NonNull
  public final TextView tvLoseHome;

  @NonNull
  public final TextView tvWinAway;

  @NonNull
  public final TextView tvWinHome;

  /**
   * The eleven parameters follow the alphabetical field order. Three share the CircleProgressBar
   * type and six share TextView, so a subclass passing them in another order still compiles but,
   * for example, shows the home value in the away view.
   */
  protected FenxiLqCjdbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar pbDrawCirecle, CircleProgressBar pbLoseCirecle,
      CircleProgressBar pbWinCirecle, SegmentTabLayout roundTabs, RecyclerView rvAvgList,
      TextView tvDrawAway, TextView tvDrawHome, TextView tvLoseAway, TextView tvLoseHome,
      TextView tvWinAway, TextView tvWinHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbDrawCirecle = pbDrawCirecle;
    this.pbLoseCirecle = pbLoseCirecle;
    this.pbWinCirecle = pbWinCirecle;
    this.roundTabs = roundTabs;
    this.rvAvgList = rvAvgList;
    this.tvDrawAway = tvDrawAway;
    this.tvDrawHome = tvDrawHome;
    this.tvLoseAway = tvLoseAway;
    this.tvLoseHome = tvLoseHome;
    this.tvWinAway = tvWinAway;
    this.tvWinHome = tvWinHome;
  }

  @NonNull
  public static FenxiLqCjdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiLqCjdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only to build the top view's
    // layout parameters.
    return ViewDataBinding.<FenxiLqCjdbBinding>inflateInternal(inflater, R.layout.fenxi_lq_cjdb, root, attachToRoot, component);
  }

  @NonNull
  public static FenxiLqCjdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiLqCjdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the top view's layout_ attributes stay unapplied until it is added to a
    // container.
    return ViewDataBinding.<FenxiLqCjdbBinding>inflateInternal(inflater, R.layout.fenxi_lq_cjdb, null, false, component);
  }

  public static FenxiLqCjdbBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenxiLqCjdbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for the view was built from fenxi_lq_cjdb.
    return (FenxiLqCjdbBinding)bind(component, view, R.layout.fenxi_lq_cjdb);
  }
}
