/*
 * Exposes the help-center layout's views (a Button, a RecyclerView and two TextViews) as final
 * fields, and offers static factories that produce the binding for
 * R.layout.activity_user_help_center. inflate builds a new tree via
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_user_help_center.
 */
public abstract class ActivityUserHelpCenterBinding extends ViewDataBinding {
  /**
   * The fields are listed in name order, which is also the order of the constructor parameters.
   */
  @NonNull
  public final Button btnDeletelogin;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvFeedBack;

  /**
   * tvCustom and tvFeedBack are both TextViews, so the compiler cannot catch them being passed the
   * wrong way round.
   */
  protected ActivityUserHelpCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDeletelogin, RecyclerView rvQuestionList, TextView tvCustom,
      TextView tvFeedBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletelogin = btnDeletelogin;
    this.rvQuestionList = rvQuestionList;
    this.tvCustom = tvCustom;
    this.tvFeedBack = tvFeedBack;
  }

  @NonNull
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated root is added to root.
    return ViewDataBinding.<ActivityUserHelpCenterBinding>inflateInternal(inflater, R.layout.activity_user_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ActivityUserHelpCenterBinding>inflateInternal(inflater, R.layout.activity_user_help_center, null, false, component);
  }

  public static ActivityUserHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the binding class mapped to this layout id.
    return (ActivityUserHelpCenterBinding)bind(component, view, R.layout.activity_user_help_center);
  }
}
