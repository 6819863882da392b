/*
 * Typed handle on the activity_match_index_detail layout, whose only exposed member is the nested
 * binding of an included child layout. Static inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and delegate to the overloads that pass this layout's
 * resource id to ViewDataBinding. The concrete subclass supplies the child binding through the
 * protected constructor.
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

public abstract class ActivityMatchIndexDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentMatchIndexDetailChildBinding inMatchIndexChild;

  /**
   * Takes the child binding already built from the include, not a View, and stores it without
   * checks.
   */
  protected ActivityMatchIndexDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentMatchIndexDetailChildBinding inMatchIndexChild) {
    super(_bindingComponent, _root, _localFieldCount);
    // Callers reach the child layout's views through this binding's own fields.
    this.inMatchIndexChild = inMatchIndexChild;
  }

  @NonNull
  public static ActivityMatchIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component for callers that never install one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the hierarchy is not added to
    // it.
    return ViewDataBinding.<ActivityMatchIndexDetailBinding>inflateInternal(inflater, R.layout.activity_match_index_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached hierarchy with no parent layout params.
    return ViewDataBinding.<ActivityMatchIndexDetailBinding>inflateInternal(inflater, R.layout.activity_match_index_detail, null, false, component);
  }

  public static ActivityMatchIndexDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchIndexDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding built for this layout extends this type.
    return (ActivityMatchIndexDetailBinding)bind(component, view, R.layout.activity_match_index_detail);
  }
}
