/*
 * Exposes the single message TextView of the transient_notification layout as a final field. The
 * inflate overloads create a new tree and return its binding, and the bind overloads wrap an
 * existing one. Overloads without a component argument pass DataBindingUtil's default component to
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
 * Holds direct references to the views of R.layout.transient_notification.
 */
public abstract class TransientNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Only a subclass calls this, with the message view it has already found in the tree.
   */
  protected TransientNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters. When it is true, the new
   * tree is also added to root.
   */
  @NonNull
  public static TransientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.transient_notification through inflateInternal and casts the resulting
    // binding to this type.
    return ViewDataBinding.<TransientNotificationBinding>inflateInternal(inflater, R.layout.transient_notification, root, attachToRoot, component);
  }

  @NonNull
  public static TransientNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<TransientNotificationBinding>inflateInternal(inflater, R.layout.transient_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from transient_notification instead of inflating a new one.
   */
  public static TransientNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransientNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose this layout's binding, and the cast narrows it.
    return (TransientNotificationBinding)bind(component, view, R.layout.transient_notification);
  }
}
