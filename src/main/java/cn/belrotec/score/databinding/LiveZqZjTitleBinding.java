/*
 * Exposes a radio group and two radio buttons from the live_zq_zj_title layout as final fields,
 * assigned once by the protected constructor. Static inflate and bind overloads resolve the layout
 * id and the default component, then defer to ViewDataBinding's inflateInternal or bind.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.live_zq_zj_title.
 */
public abstract class LiveZqZjTitleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbCheck1;

  @NonNull
  public final RadioButton cbCheck3;

  /**
   * The binding keeps no selection state; checks are read and changed through the group or the
   * buttons themselves.
   */
  @NonNull
  public final RadioGroup checkGroup;

  /**
   * The button parameters come before the group because parameters follow alphabetical field-name
   * order.
   */
  protected LiveZqZjTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbCheck1, RadioButton cbCheck3, RadioGroup checkGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck1 = cbCheck1;
    this.cbCheck3 = cbCheck3;
    this.checkGroup = checkGroup;
  }

  @NonNull
  public static LiveZqZjTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqZjTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true.
    return ViewDataBinding.<LiveZqZjTitleBinding>inflateInternal(inflater, R.layout.live_zq_zj_title, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqZjTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqZjTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<LiveZqZjTitleBinding>inflateInternal(inflater, R.layout.live_zq_zj_title, null, false, component);
  }

  public static LiveZqZjTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqZjTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; it must be the root of this layout for the cast to hold.
    return (LiveZqZjTitleBinding)bind(component, view, R.layout.live_zq_zj_title);
  }
}
