/*
 * Gives typed access to the activity_home_publish_rule layout, which exposes no views as fields,
 * and provides static entry points that inflate it or bind an existing tree. The overloads without
 * a component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_home_publish_rule.
 */
public abstract class ActivityHomePublishRuleBinding extends ViewDataBinding {
  /**
   * Only the base state is set here; ActivityHomePublishRuleBindingImpl passes 0 local fields.
   */
  protected ActivityHomePublishRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHomePublishRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePublishRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true it also becomes the new
    // view's parent.
    return ViewDataBinding.<ActivityHomePublishRuleBinding>inflateInternal(inflater, R.layout.activity_home_publish_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePublishRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePublishRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not applied until the caller attaches
    // the view.
    return ViewDataBinding.<ActivityHomePublishRuleBinding>inflateInternal(inflater, R.layout.activity_home_publish_rule, null, false, component);
  }

  public static ActivityHomePublishRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePublishRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_home_publish_rule, because the layout id
    // decides which binding class the library builds.
    return (ActivityHomePublishRuleBinding)bind(component, view, R.layout.activity_home_publish_rule);
  }
}
