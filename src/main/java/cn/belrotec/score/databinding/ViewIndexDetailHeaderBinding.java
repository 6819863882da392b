/*
 * Exposes the one tvGoal TextView of the view_index_detail_header layout as a final field. The
 * inflate overloads build a new tree from the layout, and the bind overloads wrap a tree that
 * already exists. Overloads that take no component forward DataBindingUtil's default component to
 * their twins.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.view_index_detail_header.
 */
public abstract class ViewIndexDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoal;

  /**
   * Only a subclass calls this, passing the tvGoal view it has found in the inflated tree.
   */
  protected ViewIndexDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoal = tvGoal;
  }

  /**
   * With attachToRoot false, root only shapes the layout parameters. With true, the header is also
   * added to root.
   */
  @NonNull
  public static ViewIndexDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndexDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_index_detail_header and casts the binding made for
    // that layout to this type.
    return ViewDataBinding.<ViewIndexDetailHeaderBinding>inflateInternal(inflater, R.layout.view_index_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIndexDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndexDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the header comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewIndexDetailHeaderBinding>inflateInternal(inflater, R.layout.view_index_detail_header, null, false, component);
  }

  /**
   * Wraps a header view already inflated from view_index_detail_header, using the default
   * component.
   */
  public static ViewIndexDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndexDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the right binding, and the cast narrows the result.
    return (ViewIndexDetailHeaderBinding)bind(component, view, R.layout.view_index_detail_header);
  }
}
