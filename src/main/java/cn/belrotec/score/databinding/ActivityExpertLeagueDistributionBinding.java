/*
 * Gives typed access to a layout's three RadioButtons, a RadioGroup and a RecyclerView, and
 * supplies static inflate and bind methods for it. Each non-deprecated overload forwards to its
 * deprecated twin with DataBindingUtil's default component. The twins pass
 * activity_expert_league_distribution to ViewDataBinding's inflateInternal or bind, and the result
 * is returned as this type.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_expert_league_distribution.
 */
public abstract class ActivityExpertLeagueDistributionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbCheck1;

  @NonNull
  public final RadioButton cbCheck2;

  @NonNull
  public final RadioButton cbCheck3;

  @NonNull
  public final RadioGroup checkGroup;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Subclasses must pass views in this parameter order. The three buttons share a type, so
   * swapping two of them would silently make cbCheck1 and cbCheck2 name each other's view, with no
   * cast error.
   */
  protected ActivityExpertLeagueDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton cbCheck1, RadioButton cbCheck2, RadioButton cbCheck3,
      RadioGroup checkGroup, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck1 = cbCheck1;
    this.cbCheck2 = cbCheck2;
    this.cbCheck3 = cbCheck3;
    this.checkGroup = checkGroup;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityExpertLeagueDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root supplies layout params, and with attachToRoot true the
    // inflated views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertLeagueDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertLeagueDistributionBinding>inflateInternal(inflater, R.layout.activity_expert_league_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertLeagueDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but without a parent. See the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertLeagueDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout attributes produce no
    // params until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityExpertLeagueDistributionBinding>inflateInternal(inflater, R.layout.activity_expert_league_distribution, null, false, component);
  }

  public static ActivityExpertLeagueDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertLeagueDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The result is then cast
    // to this type.
    return (ActivityExpertLeagueDistributionBinding)bind(component, view, R.layout.activity_expert_league_distribution);
  }
}
