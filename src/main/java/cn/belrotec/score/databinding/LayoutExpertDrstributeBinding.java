/*
 * Holds four views of the layout_expert_drstribute layout as typed public fields: a LinearLayout,
 * a FrameLayout, a RecyclerView and a SmartRefreshLayout. It also offers static inflate and bind
 * entry points that return the concrete binding. The inflate overloads end in inflateInternal with
 * this layout id. The forms without a component parameter fill in DataBindingUtil's default
 * component. The bind methods cast the binding the library finds or creates for an existing view.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutExpertDrstributeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baselinear;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected LayoutExpertDrstributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baselinear, FrameLayout flParent, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observed fields the subclass tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the views positionally, so this parameter order must match the slots it
    // casts.
    this.baselinear = baselinear;
    this.flParent = flParent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutExpertDrstributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertDrstributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertDrstributeBinding>inflateInternal(inflater, R.layout.layout_expert_drstribute, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertDrstributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertDrstributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutExpertDrstributeBinding>inflateInternal(inflater, R.layout.layout_expert_drstribute, null, false, component);
  }

  public static LayoutExpertDrstributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertDrstributeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view to the library under this layout id, and the returned binding is cast to this
    // type.
    return (LayoutExpertDrstributeBinding)bind(component, view, R.layout.layout_expert_drstribute);
  }
}
