/*
 * Exposes three views of layout_expert_baseview as final fields: a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. The constructor assigns them once, and the static inflate
 * and bind methods build or wrap that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call ViewDataBinding with
 * the layout id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.layout_expert_baseview.
 */
public abstract class LayoutExpertBaseviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baselinear;

  /**
   * recyclerView and refreshLayout are separate fields; this class does not connect them, so any
   * refresh handling lives with the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive in alphabetical order of the field names (baselinear, recyclerView,
   * refreshLayout), which differs from their slot order in the concrete binding.
   */
  protected LayoutExpertBaseviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baselinear, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baselinear = baselinear;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutExpertBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_expert_baseview with root as the parent; when attachToRoot is false the
    // returned view is not added to root.
    return ViewDataBinding.<LayoutExpertBaseviewBinding>inflateInternal(inflater, R.layout.layout_expert_baseview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertBaseviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<LayoutExpertBaseviewBinding>inflateInternal(inflater, R.layout.layout_expert_baseview, null, false, component);
  }

  public static LayoutExpertBaseviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertBaseviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_expert_baseview, since the lookup uses
    // that layout id.
    return (LayoutExpertBaseviewBinding)bind(component, view, R.layout.layout_expert_baseview);
  }
}
