/*
 * Exposes the refresh container and the RecyclerView of R.layout.fragment_match_focuse as final
 * fields, along with the static inflate and bind factories for that layout. Each overload ends in
 * ViewDataBinding with this layout id, and overloads without a component use DataBindingUtil's
 * default. The generated subclass supplies both views through the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.fragment_match_focuse.
 */
public abstract class FragmentMatchFocuseBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the annotation records that the view is expected in the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMatchLive;

  /**
   * The two views arrive already cast; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected FragmentMatchFocuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvMatchLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMatchLive = rvMatchLive;
  }

  @NonNull
  public static FragmentMatchFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_match_focuse and returns the binding created for its root view.
    return ViewDataBinding.<FragmentMatchFocuseBinding>inflateInternal(inflater, R.layout.fragment_match_focuse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchFocuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout parameters are ignored until the view joins a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFocuseBinding>inflateInternal(inflater, R.layout.fragment_match_focuse, null, false, component);
  }

  public static FragmentMatchFocuseBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchFocuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // FragmentMatchFocuseBinding.
    return (FragmentMatchFocuseBinding)bind(component, view, R.layout.fragment_match_focuse);
  }
}
