/*
 * Gives typed fields for the seven views of R.layout.activity_basket_team_info, among them a
 * SegmentTabLayout and a ViewPager2. The inflate overloads go through inflateInternal, and bind
 * maps a view already inflated from this layout. Both yield the implementation subclass, whose
 * constructor supplies the fields. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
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
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Holds direct references to the views of R.layout.activity_basket_team_info.
 */
public abstract class ActivityBasketTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final SegmentTabLayout tabs;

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

  protected ActivityBasketTeamInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTeam, SegmentTabLayout tabs, TextView tvCity,
      TextView tvPlace, TextView tvTeam, TextView tvTime, ViewPager2 viewpager) {
    // The fields are final and set once, in the order the subclass passes them rather than in id
    // order.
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
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasketTeamInfoBinding>inflateInternal(inflater, R.layout.activity_basket_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned without a parent and without parent layout params.
    return ViewDataBinding.<ActivityBasketTeamInfoBinding>inflateInternal(inflater, R.layout.activity_basket_team_info, null, false, component);
  }

  public static ActivityBasketTeamInfoBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_basket_team_info.
    return (ActivityBasketTeamInfoBinding)bind(component, view, R.layout.activity_basket_team_info);
  }
}
