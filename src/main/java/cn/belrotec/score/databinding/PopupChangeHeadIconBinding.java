/*
 * Gives typed access to popup_change_head_icon, which exposes no views by id. Static inflate and
 * bind overloads produce the concrete binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants call
 * inflateInternal, or the base bind, with this layout id and cast the result.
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
 * Holds direct references to the views of R.layout.popup_change_head_icon.
 */
public abstract class PopupChangeHeadIconBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and local field count unchanged; no view fields are stored.
   */
  protected PopupChangeHeadIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_change_head_icon and returns the binding typed as this class.
    return ViewDataBinding.<PopupChangeHeadIconBinding>inflateInternal(inflater, R.layout.popup_change_head_icon, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout params come from the layout alone and
    // nothing is attached.
    return ViewDataBinding.<PopupChangeHeadIconBinding>inflateInternal(inflater, R.layout.popup_change_head_icon, null, false, component);
  }

  public static PopupChangeHeadIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeHeadIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from popup_change_head_icon for the cast to hold.
    return (PopupChangeHeadIconBinding)bind(component, view, R.layout.popup_change_head_icon);
  }
}
