/*
 * Exposes five views of R.layout.dialog_comment_bottomsheet as final fields: a close icon, an
 * input field, a list, a notice text and a send text. It also provides static methods to inflate
 * that layout or bind an existing view from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking form. That form calls
 * inflateInternal or ViewDataBinding.bind with this layout id. The constructor assigns each field
 * once.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.dialog_comment_bottomsheet.
 */
public abstract class DialogCommentBottomsheetBinding extends ViewDataBinding {
  /**
   * Close icon, from slot 1 of the implementation's array.
   */
  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  /**
   * Text input, from slot 2.
   */
  @NonNull
  public final EditText etInput;

  /**
   * The list, from slot 5.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Notice text, from slot 3.
   */
  @NonNull
  public final TextView tvNotice;

  /**
   * Send text, from slot 4.
   */
  @NonNull
  public final TextView tvSend;

  /**
   * The order is icon, input, list, notice, send, while the implementation passes slots 1, 2, 5,
   * 3, 4. Reordering these parameters requires matching changes there.
   */
  protected DialogCommentBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogBottomsheetIvClose, EditText etInput,
      RecyclerView recyclerView, TextView tvNotice, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.etInput = etInput;
    this.recyclerView = recyclerView;
    this.tvNotice = tvNotice;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogCommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static DialogCommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_comment_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, like the four-argument form with null and
   * false.
   */
  @NonNull
  @Deprecated
  public static DialogCommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_comment_bottomsheet, null, false, component);
  }

  public static DialogCommentBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind builds the binding for this layout id, and the result is cast to this
   * type.
   */
  @Deprecated
  public static DialogCommentBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentBottomsheetBinding)bind(component, view, R.layout.dialog_comment_bottomsheet);
  }
}
