/*
 * Holds the views of the layout_member_empty_view layout, including inMember. inMember is not a
 * view but the LayoutSuperMemberViewBinding of an included layout. All static inflate and bind
 * forms reach ViewDataBinding with R.layout.layout_member_empty_view and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.layout_member_empty_view.
 */
public abstract class LayoutMemberEmptyViewBinding extends ViewDataBinding {
  /**
   * The nested binding owns the views of the included layout; reach them through inMember, not
   * through fields here.
   */
  @NonNull
  public final LayoutSuperMemberViewBinding inMember;

  @NonNull
  public final LinearLayout llLockDesc;

  @NonNull
  public final LinearLayout llSuperMember;

  @NonNull
  public final TextView tvMemberExamply;

  @NonNull
  public final TextView tvPayMember;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves one observed slot for inMember.
   */
  protected LayoutMemberEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSuperMemberViewBinding inMember, LinearLayout llLockDesc, LinearLayout llSuperMember,
      TextView tvMemberExamply, TextView tvPayMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inMember = inMember;
    this.llLockDesc = llLockDesc;
    this.llSuperMember = llSuperMember;
    this.tvMemberExamply = tvMemberExamply;
    this.tvPayMember = tvPayMember;
  }

  @NonNull
  public static LayoutMemberEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<LayoutMemberEmptyViewBinding>inflateInternal(inflater, R.layout.layout_member_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMemberEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberEmptyViewBinding>inflateInternal(inflater, R.layout.layout_member_empty_view, null, false, component);
  }

  public static LayoutMemberEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the binder creates, which is why the cast holds.
    return (LayoutMemberEmptyViewBinding)bind(component, view, R.layout.layout_member_empty_view);
  }
}
