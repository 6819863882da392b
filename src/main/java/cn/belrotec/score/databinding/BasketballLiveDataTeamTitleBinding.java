/*
 * Exposes the basketball team-title header views: the home and away icons, names and league labels
 * inside a RelativeLayout root. The static factories inflate
 * R.layout.basketball_live_data_team_title or attach to an existing view from it, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The seven view fields
 * are set once by the constructor and stay fixed, so code that fills the header writes straight
 * into these TextViews and ImageViews.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class BasketballLiveDataTeamTitleBinding extends ViewDataBinding {
  /**
   * Constructor parameters follow the alphabetical order of the field names, not their position in
   * the layout, so a subclass must pass each view in that order.
   */
  @NonNull
  public final ImageView ivAwayIcon;

  @NonNull
  public final ImageView ivHomeIcon;

  /**
   * Despite its name this field is a RelativeLayout; it is the root view of the header.
   */
  @NonNull
  public final RelativeLayout llItemParent;

  @NonNull
  public final TextView tvAwayLeague;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeLeague;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Each view argument is copied into a final public field with the same name, in the order
   * declared.
   */
  protected BasketballLiveDataTeamTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAwayIcon, ImageView ivHomeIcon,
      RelativeLayout llItemParent, TextView tvAwayLeague, TextView tvAwayName,
      TextView tvHomeLeague, TextView tvHomeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayIcon = ivAwayIcon;
    this.ivHomeIcon = ivHomeIcon;
    this.llItemParent = llItemParent;
    this.tvAwayLeague = tvAwayLeague;
    this.tvAwayName = tvAwayName;
    this.tvHomeLeague = tvHomeLeague;
    this.tvHomeName = tvHomeName;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned root is not added
   * to it.
   */
  @NonNull
  public static BasketballLiveDataTeamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketballLiveDataTeamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketballLiveDataTeamTitleBinding>inflateInternal(inflater, R.layout.basketball_live_data_team_title, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static BasketballLiveDataTeamTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketballLiveDataTeamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasketballLiveDataTeamTitleBinding>inflateInternal(inflater, R.layout.basketball_live_data_team_title, null, false, component);
  }

  /**
   * The given view must be the root of this layout; the runtime's result is cast to this type.
   */
  public static BasketballLiveDataTeamTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketballLiveDataTeamTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BasketballLiveDataTeamTitleBinding)bind(component, view, R.layout.basketball_live_data_team_title);
  }
}
