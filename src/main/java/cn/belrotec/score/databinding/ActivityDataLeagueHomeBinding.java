/*
 * Gives typed access to the activity_data_league_home layout: a toolbar back ImageView, a toolbar
 * title TextView, a SlidingTabLayout and a ViewPager. The protected constructor stores the views
 * in final public fields, and callers are expected to link the tabs to the pager. The inflate
 * overloads resolve this layout through ViewDataBinding.inflateInternal, the bind overloads cast
 * the result of ViewDataBinding.bind, and the default component is filled in when none is given.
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
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds direct references to the views of R.layout.activity_data_league_home.
 */
public abstract class ActivityDataLeagueHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * The tab strip and the ViewPager are exposed separately. Nothing here connects them, so the
   * caller must pass the pager to the tab layout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass the views in this parameter order: back icon, tab layout, title and
   * pager.
   */
  protected ActivityDataLeagueHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbarBack, SlidingTabLayout tabLayout,
      TextView tvToolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tabLayout = tabLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDataLeagueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataLeagueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.activity_data_league_home. With attachToRoot false,
    // the view is returned detached.
    return ViewDataBinding.<ActivityDataLeagueHomeBinding>inflateInternal(inflater, R.layout.activity_data_league_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataLeagueHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataLeagueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityDataLeagueHomeBinding>inflateInternal(inflater, R.layout.activity_data_league_home, null, false, component);
  }

  public static ActivityDataLeagueHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataLeagueHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view must come from activity_data_league_home.
    return (ActivityDataLeagueHomeBinding)bind(component, view, R.layout.activity_data_league_home);
  }
}
