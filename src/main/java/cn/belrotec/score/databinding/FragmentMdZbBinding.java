/*
 * Exposes the two id-carrying views of R.layout.fragment_md_zb, a SmartRefreshLayout and a
 * RecyclerView, as final fields so callers reach them without findViewById. Callers get an
 * instance from the static inflate or bind methods. Those methods hand the layout id to the data
 * binding library, which builds the concrete subclass and passes the views to the protected
 * constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds direct references to the views of R.layout.fragment_md_zb.
 */
public abstract class FragmentMdZbBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhiboList;

  /**
   * Receives views the subclass has already looked up and cast; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected FragmentMdZbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView zhiboList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.zhiboList = zhiboList;
  }

  @NonNull
  public static FragmentMdZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMdZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMdZbBinding>inflateInternal(inflater, R.layout.fragment_md_zb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMdZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMdZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentMdZbBinding>inflateInternal(inflater, R.layout.fragment_md_zb, null, false, component);
  }

  public static FragmentMdZbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMdZbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMdZbBinding)bind(component, view, R.layout.fragment_md_zb);
  }
}
