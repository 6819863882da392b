/*
 * Declares typed view fields for the activity_home_publish_help layout and the static ways to get
 * a binding, either by inflating a new view tree or by binding one that already exists. The
 * inflate and bind overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * ActivityHomePublishHelpBindingImpl supplies the views through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_home_publish_help.
 */
public abstract class ActivityHomePublishHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvToolbarMenu;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views are
   * stored as given and, being final, are never reassigned.
   */
  protected ActivityHomePublishHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbarBack, TextView tvText, TextView tvToolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tvText = tvText;
    this.tvToolbarMenu = tvToolbarMenu;
  }

  @NonNull
  public static ActivityHomePublishHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePublishHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the inflated view, and if attachToRoot is
    // true it also becomes that view's parent.
    return ViewDataBinding.<ActivityHomePublishHelpBinding>inflateInternal(inflater, R.layout.activity_home_publish_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePublishHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePublishHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML only take effect once the
    // caller adds the view to a parent.
    return ViewDataBinding.<ActivityHomePublishHelpBinding>inflateInternal(inflater, R.layout.activity_home_publish_help, null, false, component);
  }

  public static ActivityHomePublishHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePublishHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_home_publish_help; the layout id lets the
    // library pick the matching binding class.
    return (ActivityHomePublishHelpBinding)bind(component, view, R.layout.activity_home_publish_help);
  }
}
