/*
 * Gives typed access to the views of the layout_user_shield_empty_view resource: a RelativeLayout
 * root holding a LinearLayout, an ImageView and a TextView. Instances come from the static inflate
 * overloads, which create the tree, or from bind, which wraps a tree already inflated from the
 * same layout. The concrete subclass assigns the four final fields once in the constructor, and no
 * data variables are involved.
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

public abstract class LayoutUserShieldEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyRetryView;

  /**
   * Root of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView ivExpert;

  /**
   * Parameters are matched by position, not by table index: emptyRetryView comes first even though
   * it is index 1 in the subclass table, and emptyView, at index 0, comes second.
   */
  protected LayoutUserShieldEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyRetryView, RelativeLayout emptyView,
      TextView emptyViewTv, ImageView ivExpert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRetryView = emptyRetryView;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
    this.ivExpert = ivExpert;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new tree is added to
   * root or only gets layout parameters from it.
   */
  @NonNull
  public static LayoutUserShieldEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutUserShieldEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserShieldEmptyViewBinding>inflateInternal(inflater, R.layout.layout_user_shield_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserShieldEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutUserShieldEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutUserShieldEmptyViewBinding>inflateInternal(inflater, R.layout.layout_user_shield_empty_view, null, false, component);
  }

  public static LayoutUserShieldEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static LayoutUserShieldEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (LayoutUserShieldEmptyViewBinding)bind(component, view, R.layout.layout_user_shield_empty_view);
  }
}
