/*
 * Gives typed access to the bottom row of the basketball player-count layout: a LinearLayout
 * container and one TextView. The static factories either inflate
 * R.layout.basketball_live_data_player_count_bottom or attach to an already inflated view. Each
 * pair of overloads differs only in the component argument, and the shorter one supplies
 * DataBindingUtil.getDefaultComponent(). Callers then read llItemParent and tvPlayerProval
 * directly instead of looking views up by id.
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

import cn.belrotec.score.R;

public abstract class BasketballLiveDataPlayerCountBottomBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the layout, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvPlayerProval;

  /**
   * Both views are stored in final fields, so one binding keeps pointing at one inflated tree.
   */
  protected BasketballLiveDataPlayerCountBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItemParent, TextView tvPlayerProval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemParent = llItemParent;
    this.tvPlayerProval = tvPlayerProval;
  }

  /**
   * Pass attachToRoot false when an adapter or fragment adds the view itself, such as a list row;
   * root then only provides layout parameters.
   */
  @NonNull
  public static BasketballLiveDataPlayerCountBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketballLiveDataPlayerCountBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketballLiveDataPlayerCountBottomBinding>inflateInternal(inflater, R.layout.basketball_live_data_player_count_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static BasketballLiveDataPlayerCountBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketballLiveDataPlayerCountBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasketballLiveDataPlayerCountBottomBinding>inflateInternal(inflater, R.layout.basketball_live_data_player_count_bottom, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout, for example one handed to a
   * view holder.
   */
  public static BasketballLiveDataPlayerCountBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketballLiveDataPlayerCountBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BasketballLiveDataPlayerCountBottomBinding)bind(component, view, R.layout.basketball_live_data_player_count_bottom);
  }
}
