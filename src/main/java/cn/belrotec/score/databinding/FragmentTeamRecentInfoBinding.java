/*
 * Exposes five id-bearing views of fragment_team_recent_info as final fields set by the
 * constructor: three CheckedTextViews, a RecyclerView and a TextView. Static inflate methods build
 * a new view tree from that layout, while bind wraps a view that already exists. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take the component explicitly, which call into ViewDataBinding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.fragment_team_recent_info.
 */
public abstract class FragmentTeamRecentInfoBinding extends ViewDataBinding {
  /**
   * cbGuest, cbHalf and cbHome are CheckedTextViews, each keeping its own checked state; nothing
   * in this class reads or sets that state.
   */
  @NonNull
  public final CheckedTextView cbGuest;

  @NonNull
  public final CheckedTextView cbHalf;

  @NonNull
  public final CheckedTextView cbHome;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvSeason;

  /**
   * The views arrive in alphabetical order of the field names (cbGuest, cbHalf, cbHome, listView,
   * tvSeason), so a subclass must pass them in exactly this sequence.
   */
  protected FragmentTeamRecentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView cbGuest, CheckedTextView cbHalf, CheckedTextView cbHome,
      RecyclerView listView, TextView tvSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGuest = cbGuest;
    this.cbHalf = cbHalf;
    this.cbHome = cbHome;
    this.listView = listView;
    this.tvSeason = tvSeason;
  }

  @NonNull
  public static FragmentTeamRecentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamRecentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_team_recent_info with root as the parent; when attachToRoot is false the
    // returned view is not added to root.
    return ViewDataBinding.<FragmentTeamRecentInfoBinding>inflateInternal(inflater, R.layout.fragment_team_recent_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamRecentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamRecentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view that the caller must place itself.
    return ViewDataBinding.<FragmentTeamRecentInfoBinding>inflateInternal(inflater, R.layout.fragment_team_recent_info, null, false, component);
  }

  public static FragmentTeamRecentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamRecentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_team_recent_info, since the lookup
    // uses that layout id.
    return (FragmentTeamRecentInfoBinding)bind(component, view, R.layout.fragment_team_recent_info);
  }
}
