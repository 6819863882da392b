/*
 * Exposes one layout's rule ImageView and text TextView as final typed fields, plus static inflate
 * and bind entry points. Each non-deprecated overload forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins pass activity_expert_help to ViewDataBinding's
 * inflateInternal or bind and return the result as this type.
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
 * Holds direct references to the views of R.layout.activity_expert_help.
 */
public abstract class ActivityExpertHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvText;

  /**
   * Receives views already located in the inflated hierarchy. Both fields are final, so they keep
   * the same references for the life of the binding.
   */
  protected ActivityExpertHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRule, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRule = ivRule;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params. With attachToRoot true, the inflated views are also added to
    // root.
    return ViewDataBinding.<ActivityExpertHelpBinding>inflateInternal(inflater, R.layout.activity_expert_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so LayoutInflater does not turn the root element's
    // layout attributes into params. The caller must add the returned root view to a parent.
    return ViewDataBinding.<ActivityExpertHelpBinding>inflateInternal(inflater, R.layout.activity_expert_help, null, false, component);
  }

  public static ActivityExpertHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by passing this layout id, then casts the returned binding to
    // this type.
    return (ActivityExpertHelpBinding)bind(component, view, R.layout.activity_expert_help);
  }
}
