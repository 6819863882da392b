/*
 * Abstract binding for activity_same_chg exposing three views with ids: a Button, a RecyclerView
 * and a SmartRefreshLayout. The static inflate and bind methods resolve a default component
 * through DataBindingUtil and delegate to ViewDataBinding, which creates the concrete subclass for
 * this layout id. Fields are final and set once by the subclass constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.activity_same_chg.
 */
public abstract class ActivitySameChgBinding extends ViewDataBinding {
  @NonNull
  public final Button btTop;

  @NonNull
  public final RecyclerView rvIndex;

  /**
   * Typed to the concrete class used in the layout; the subclass casts the mapped view to exactly
   * this type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no bound sub-object.
   */
  protected ActivitySameChgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTop, RecyclerView rvIndex, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTop = btTop;
    this.rvIndex = rvIndex;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Convenience overload using the default component. root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static ActivitySameChgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameChgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySameChgBinding>inflateInternal(inflater, R.layout.activity_same_chg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameChgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameChgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivitySameChgBinding>inflateInternal(inflater, R.layout.activity_same_chg, null, false, component);
  }

  /**
   * For a view already inflated from activity_same_chg; the cast in the next overload assumes that
   * layout.
   */
  public static ActivitySameChgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySameChgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySameChgBinding)bind(component, view, R.layout.activity_same_chg);
  }
}
