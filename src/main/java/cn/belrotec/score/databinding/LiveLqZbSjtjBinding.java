/*
 * Exposes a basketball statistics layout as five RecyclerViews and five bindings of included
 * layouts, each stored once by the protected constructor. Two included bindings are of the
 * player-count bottom type and three of the team title type. Static inflate and bind overloads use
 * this layout's id and, when no component is given, DataBindingUtil's default component, then
 * defer to ViewDataBinding's inflateInternal or bind.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.live_lq_zb_sjtj.
 */
public abstract class LiveLqZbSjtjBinding extends ViewDataBinding {
  /**
   * inAwayPlayer and inHomePlayer share one binding type and differ only by name. The compiler
   * would not notice them being swapped in the constructor call.
   */
  @NonNull
  public final BasketballLiveDataPlayerCountBottomBinding inAwayPlayer;

  @NonNull
  public final BasketballLiveDataPlayerCountBottomBinding inHomePlayer;

  /**
   * Three fields share the title binding type, so passing them in the wrong order would also
   * compile.
   */
  @NonNull
  public final BasketballLiveDataTeamTitleBinding inTeamAway;

  @NonNull
  public final BasketballLiveDataTeamTitleBinding inTeamHome;

  @NonNull
  public final BasketballLiveDataTeamTitleBinding inTeamLay1;

  /**
   * The binding attaches no adapter to any of the five lists; callers must supply their own.
   */
  @NonNull
  public final RecyclerView rvAwayPlayer;

  @NonNull
  public final RecyclerView rvAwayPlayerData;

  @NonNull
  public final RecyclerView rvDataCount;

  @NonNull
  public final RecyclerView rvHomePlayer;

  @NonNull
  public final RecyclerView rvHomePlayerData;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in that order. Same-typed parameters are told apart only by position.
   */
  protected LiveLqZbSjtjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasketballLiveDataPlayerCountBottomBinding inAwayPlayer,
      BasketballLiveDataPlayerCountBottomBinding inHomePlayer,
      BasketballLiveDataTeamTitleBinding inTeamAway, BasketballLiveDataTeamTitleBinding inTeamHome,
      BasketballLiveDataTeamTitleBinding inTeamLay1, RecyclerView rvAwayPlayer,
      RecyclerView rvAwayPlayerData, RecyclerView rvDataCount, RecyclerView rvHomePlayer,
      RecyclerView rvHomePlayerData) {
    // Every field is assigned once here and never reassigned, so callers can keep references to
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.inAwayPlayer = inAwayPlayer;
    this.inHomePlayer = inHomePlayer;
    this.inTeamAway = inTeamAway;
    this.inTeamHome = inTeamHome;
    this.inTeamLay1 = inTeamLay1;
    this.rvAwayPlayer = rvAwayPlayer;
    this.rvAwayPlayerData = rvAwayPlayerData;
    this.rvDataCount = rvDataCount;
    this.rvHomePlayer = rvHomePlayer;
    this.rvHomePlayerData = rvHomePlayerData;
  }

  @NonNull
  public static LiveLqZbSjtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbSjtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root; root alone only provides layout
    // params.
    return ViewDataBinding.<LiveLqZbSjtjBinding>inflateInternal(inflater, R.layout.live_lq_zb_sjtj, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLqZbSjtjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbSjtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's XML layout_ attributes are not applied.
    return ViewDataBinding.<LiveLqZbSjtjBinding>inflateInternal(inflater, R.layout.live_lq_zb_sjtj, null, false, component);
  }

  public static LiveLqZbSjtjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLqZbSjtjBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (LiveLqZbSjtjBinding)bind(component, view, R.layout.live_lq_zb_sjtj);
  }
}
