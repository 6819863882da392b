/*
 * Gives typed access to four views of layout_user_atten_empty_view: a retry LinearLayout, the root
 * RelativeLayout exposed as emptyView, a TextView and an ImageView. The factory methods inflate
 * the layout through ViewDataBinding.inflateInternal or bind a root that was already inflated. The
 * overloads without a component argument use the default data binding component. The subclass
 * fills the final fields once, so callers toggle or populate these views directly.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class LayoutUserAttenEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyRetryView;

  /**
   * Holds the layout's root, as the subclass casts it from slot 0. Changing its visibility affects
   * the whole layout.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView ivExpert;

  /**
   * The argument order is positional and must match the subclass's super call, because each value
   * is a cast from the bindings array.
   */
  protected LayoutUserAttenEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyRetryView, RelativeLayout emptyView,
      TextView emptyViewTv, ImageView ivExpert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRetryView = emptyRetryView;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
    this.ivExpert = ivExpert;
  }

  @NonNull
  public static LayoutUserAttenEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAttenEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. Otherwise root serves only
    // for layout parameters.
    return ViewDataBinding.<LayoutUserAttenEmptyViewBinding>inflateInternal(inflater, R.layout.layout_user_atten_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserAttenEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAttenEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is detached, so the caller must add the returned root to a container before it is
    // shown.
    return ViewDataBinding.<LayoutUserAttenEmptyViewBinding>inflateInternal(inflater, R.layout.layout_user_atten_empty_view, null, false, component);
  }

  public static LayoutUserAttenEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserAttenEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_user_atten_empty_view. The cast narrows the library
    // result.
    return (LayoutUserAttenEmptyViewBinding)bind(component, view, R.layout.layout_user_atten_empty_view);
  }
}
