/*
 * Exposes the confirm button, title and content text views and a spacer of dialog_user_help_hot as
 * typed, non-null fields, plus static factories for the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id; the bind overloads cast the binding found
 * for a view that already holds the layout. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.dialog_user_help_hot.
 */
public abstract class DialogUserHelpHotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * No text is bound here; the caller sets the content shown in this view.
   */
  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwSpace;

  /**
   * The four views arrive in alphabetical field order; tvCont and tvTitle share a type, so
   * swapping them compiles but shows each text in the other view.
   */
  protected DialogUserHelpHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView tvCont, TextView tvTitle, View vwSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvCont = tvCont;
    this.tvTitle = tvTitle;
    this.vwSpace = vwSpace;
  }

  @NonNull
  public static DialogUserHelpHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserHelpHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout
    // parameters for the top view.
    return ViewDataBinding.<DialogUserHelpHotBinding>inflateInternal(inflater, R.layout.dialog_user_help_hot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserHelpHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserHelpHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the top view keeps no layout parameters from a container.
    return ViewDataBinding.<DialogUserHelpHotBinding>inflateInternal(inflater, R.layout.dialog_user_help_hot, null, false, component);
  }

  public static DialogUserHelpHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserHelpHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose binding was made from dialog_user_help_hot; otherwise the cast
    // fails.
    return (DialogUserHelpHotBinding)bind(component, view, R.layout.dialog_user_help_hot);
  }
}
