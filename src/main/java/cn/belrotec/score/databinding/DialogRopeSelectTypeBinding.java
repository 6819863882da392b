/*
 * Exposes the list, title, cancel and confirm text views and a spacer of dialog_rope_select_type
 * as typed, non-null fields, with static factories that build the binding. All inflate paths end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast the binding
 * found for an existing view. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.dialog_rope_select_type.
 */
public abstract class DialogRopeSelectTypeBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwSpace;

  /**
   * Parameters follow the alphabetical field order; three are TextViews, so passing them in
   * another order still compiles but wires the wrong view.
   */
  protected DialogRopeSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlList, TextView tvCancel, TextView tvSure, TextView tvTitle, View vwSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vwSpace = vwSpace;
  }

  @NonNull
  public static DialogRopeSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRopeSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only to build the top view's
    // layout parameters.
    return ViewDataBinding.<DialogRopeSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_rope_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRopeSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRopeSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the top view's layout_ attributes stay unapplied until it is
    // added to a container.
    return ViewDataBinding.<DialogRopeSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_rope_select_type, null, false, component);
  }

  public static DialogRopeSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRopeSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view's binding to come from dialog_rope_select_type.
    return (DialogRopeSelectTypeBinding)bind(component, view, R.layout.dialog_rope_select_type);
  }
}
