/*
 * Exposes the EditText, the RecyclerView and the two TextViews of the fragment_comment_msg layout
 * as public final fields. It also provides static factories that inflate or bind that layout.
 * Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_comment_msg. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set only through the protected
 * constructor, by the subclass that maps the views.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.fragment_comment_msg.
 */
public abstract class FragmentCommentMsgBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSend;

  /**
   * Views arrive in alphabetical order of field name: etInput, recyclerView, tvNotice, tvSend. A
   * subclass must pass its mapped views in this order.
   */
  protected FragmentCommentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, RecyclerView recyclerView, TextView tvNotice, TextView tvSend) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.recyclerView = recyclerView;
    this.tvNotice = tvNotice;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentMsgBinding>inflateInternal(inflater, R.layout.fragment_comment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and must be attached by the caller.
    return ViewDataBinding.<FragmentCommentMsgBinding>inflateInternal(inflater, R.layout.fragment_comment_msg, null, false, component);
  }

  public static FragmentCommentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_comment_msg inflation.
    return (FragmentCommentMsgBinding)bind(component, view, R.layout.fragment_comment_msg);
  }
}
