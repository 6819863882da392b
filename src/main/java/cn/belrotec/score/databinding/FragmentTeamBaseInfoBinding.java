/*
 * Gives typed access to the one RecyclerView in fragment_team_base_info, and offers factory
 * methods that either inflate that layout or wrap a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * hand the layout id to ViewDataBinding, which builds the concrete binding that fills listView.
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
 * Holds direct references to the views of R.layout.fragment_team_base_info.
 */
public abstract class FragmentTeamBaseInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and declared non-null, so callers can read it directly after
   * any factory method returns.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentTeamBaseInfoBindingImpl passes 0.
   */
  protected FragmentTeamBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentTeamBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning, so with attachToRoot false
    // the returned root is not added to root.
    return ViewDataBinding.<FragmentTeamBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_team_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentTeamBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_team_base_info, null, false, component);
  }

  public static FragmentTeamBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_team_base_info, because the lookup is
    // keyed by that layout id.
    return (FragmentTeamBaseInfoBinding)bind(component, view, R.layout.fragment_team_base_info);
  }
}
