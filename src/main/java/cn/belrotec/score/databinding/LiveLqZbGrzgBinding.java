/*
 * Exposes a layout made of a RecyclerView plus the binding of an included team title layout, both
 * stored once by the protected constructor. Static inflate and bind overloads resolve the layout
 * id and the default component, then defer to ViewDataBinding's inflateInternal or bind.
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
 * Holds direct references to the views of R.layout.live_lq_zb_grzg.
 */
public abstract class LiveLqZbGrzgBinding extends ViewDataBinding {
  @NonNull
  public final BasketballLiveDataTeamTitleBinding inTeamLay1;

  @NonNull
  public final RecyclerView rvDataCount;

  /**
   * The nested binding and the list arrive already built; this class only stores them.
   */
  protected LiveLqZbGrzgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasketballLiveDataTeamTitleBinding inTeamLay1, RecyclerView rvDataCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTeamLay1 = inTeamLay1;
    this.rvDataCount = rvDataCount;
  }

  @NonNull
  public static LiveLqZbGrzgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbGrzgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true. The returned binding covers the
    // whole inflated layout, including the included title.
    return ViewDataBinding.<LiveLqZbGrzgBinding>inflateInternal(inflater, R.layout.live_lq_zb_grzg, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLqZbGrzgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbGrzgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped.
    return ViewDataBinding.<LiveLqZbGrzgBinding>inflateInternal(inflater, R.layout.live_lq_zb_grzg, null, false, component);
  }

  public static LiveLqZbGrzgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLqZbGrzgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (LiveLqZbGrzgBinding)bind(component, view, R.layout.live_lq_zb_grzg);
  }
}
