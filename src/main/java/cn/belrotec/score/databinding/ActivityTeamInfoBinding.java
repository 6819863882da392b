/*
 * Gives code typed, final references to the seven views of the team info layout: an ImageView, a
 * TabLayout, four TextViews and a ViewPager2. Instances come from the inflate overloads, which
 * build a new view tree, or from bind, which wraps a tree already inflated. Each path passes
 * R.layout.activity_team_info to ViewDataBinding, which creates the concrete subclass and fills
 * these fields through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

/**
 * Holds direct references to the views of R.layout.activity_team_info.
 */
public abstract class ActivityTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeam;

  /**
   * The app's own TabLayout class from its widget package.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches; the
   * views arrive already found, so this constructor only stores them.
   */
  protected ActivityTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeam, TabLayout tabs, TextView tvCity, TextView tvPlace, TextView tvTeam,
      TextView tvTime, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeam = ivTeam;
    this.tabs = tabs;
    this.tvCity = tvCity;
    this.tvPlace = tvPlace;
    this.tvTeam = tvTeam;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamInfoBinding>inflateInternal(inflater, R.layout.activity_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the root element are not applied until a
    // parent adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamInfoBinding>inflateInternal(inflater, R.layout.activity_team_info, null, false, component);
  }

  public static ActivityTeamInfoBinding bind(@NonNull View view) {
    // view must be the root of an inflated team info layout, since the lookup is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamInfoBinding)bind(component, view, R.layout.activity_team_info);
  }
}
