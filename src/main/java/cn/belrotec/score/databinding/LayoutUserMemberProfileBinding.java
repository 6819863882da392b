/*
 * Holds direct references to the views of the R.layout.layout_user_member_profile layout. It
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * views form ten numbered groups, each with a ConstraintLayout, an ImageView and two TextViews,
 * plus one more TextView, textView13. For group n the two texts are tvTyn and tvTyn followed by 1;
 * for example, group 10 has tvTy10 and tvTy101. A concrete subclass fills the fields through the
 * protected constructor, and callers obtain instances through inflate or bind.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * The root view of the layout has no public field here; only the subclass keeps a reference to it.
 */
public abstract class LayoutUserMemberProfileBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name as text, so clMember10 sits between clMember1 and clMember2; the
   * constructor parameters follow the same order.
   */
  @NonNull
  public final ConstraintLayout clMember1;

  @NonNull
  public final ConstraintLayout clMember10;

  @NonNull
  public final ConstraintLayout clMember2;

  @NonNull
  public final ConstraintLayout clMember3;

  @NonNull
  public final ConstraintLayout clMember4;

  @NonNull
  public final ConstraintLayout clMember5;

  @NonNull
  public final ConstraintLayout clMember6;

  @NonNull
  public final ConstraintLayout clMember7;

  @NonNull
  public final ConstraintLayout clMember8;

  @NonNull
  public final ConstraintLayout clMember9;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType10;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final ImageView ivType5;

  @NonNull
  public final ImageView ivType6;

  @NonNull
  public final ImageView ivType7;

  @NonNull
  public final ImageView ivType8;

  @NonNull
  public final ImageView ivType9;

  /**
   * The only view outside the ten groups; the subclass fills it from slot 41, the last one.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvTy1;

  @NonNull
  public final TextView tvTy10;

  /**
   * Second text of group 10, taken from R.id.tv_ty_10_1. Likewise tvTy11 is the second text of
   * group 1, not a group eleven.
   */
  @NonNull
  public final TextView tvTy101;

  @NonNull
  public final TextView tvTy11;

  @NonNull
  public final TextView tvTy2;

  @NonNull
  public final TextView tvTy21;

  @NonNull
  public final TextView tvTy3;

  @NonNull
  public final TextView tvTy31;

  @NonNull
  public final TextView tvTy4;

  @NonNull
  public final TextView tvTy41;

  @NonNull
  public final TextView tvTy5;

  @NonNull
  public final TextView tvTy51;

  @NonNull
  public final TextView tvTy6;

  @NonNull
  public final TextView tvTy61;

  @NonNull
  public final TextView tvTy7;

  @NonNull
  public final TextView tvTy71;

  @NonNull
  public final TextView tvTy8;

  @NonNull
  public final TextView tvTy81;

  @NonNull
  public final TextView tvTy9;

  @NonNull
  public final TextView tvTy91;

  /**
   * Passes component, root and the observed field count to ViewDataBinding, then stores each view.
   * All ten containers share one type, as do the images and the texts, so a caller that passes two
   * of them in swapped order still compiles but misplaces views.
   */
  protected LayoutUserMemberProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMember1, ConstraintLayout clMember10,
      ConstraintLayout clMember2, ConstraintLayout clMember3, ConstraintLayout clMember4,
      ConstraintLayout clMember5, ConstraintLayout clMember6, ConstraintLayout clMember7,
      ConstraintLayout clMember8, ConstraintLayout clMember9, ImageView ivType1, ImageView ivType10,
      ImageView ivType2, ImageView ivType3, ImageView ivType4, ImageView ivType5,
      ImageView ivType6, ImageView ivType7, ImageView ivType8, ImageView ivType9,
      TextView textView13, TextView tvTy1, TextView tvTy10, TextView tvTy101, TextView tvTy11,
      TextView tvTy2, TextView tvTy21, TextView tvTy3, TextView tvTy31, TextView tvTy4,
      TextView tvTy41, TextView tvTy5, TextView tvTy51, TextView tvTy6, TextView tvTy61,
      TextView tvTy7, TextView tvTy71, TextView tvTy8, TextView tvTy81, TextView tvTy9,
      TextView tvTy91) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMember1 = clMember1;
    this.clMember10 = clMember10;
    this.clMember2 = clMember2;
    this.clMember3 = clMember3;
    this.clMember4 = clMember4;
    this.clMember5 = clMember5;
    this.clMember6 = clMember6;
    this.clMember7 = clMember7;
    this.clMember8 = clMember8;
    this.clMember9 = clMember9;
    this.ivType1 = ivType1;
    this.ivType10 = ivType10;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.ivType6 = ivType6;
    this.ivType7 = ivType7;
    this.ivType8 = ivType8;
    this.ivType9 = ivType9;
    this.textView13 = textView13;
    this.tvTy1 = tvTy1;
    this.tvTy10 = tvTy10;
    this.tvTy101 = tvTy101;
    this.tvTy11 = tvTy11;
    this.tvTy2 = tvTy2;
    this.tvTy21 = tvTy21;
    this.tvTy3 = tvTy3;
    this.tvTy31 = tvTy31;
    this.tvTy4 = tvTy4;
    this.tvTy41 = tvTy41;
    this.tvTy5 = tvTy5;
    this.tvTy51 = tvTy51;
    this.tvTy6 = tvTy6;
    this.tvTy61 = tvTy61;
    this.tvTy7 = tvTy7;
    this.tvTy71 = tvTy71;
    this.tvTy8 = tvTy8;
    this.tvTy81 = tvTy81;
    this.tvTy9 = tvTy9;
    this.tvTy91 = tvTy91;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component to the four-argument
   * overload.
   */
  @NonNull
  public static LayoutUserMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this class's layout id. A non-null root lends layout params, and with attachToRoot
   * true the new tree is also added to it as a child.
   */
  @NonNull
  @Deprecated
  public static LayoutUserMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserMemberProfileBinding>inflateInternal(inflater, R.layout.layout_user_member_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static LayoutUserMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false, but takes an
   * explicit component.
   */
  @NonNull
  @Deprecated
  public static LayoutUserMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserMemberProfileBinding>inflateInternal(inflater, R.layout.layout_user_member_profile, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating; the view must be the root of a tree built from
   * this layout.
   */
  public static LayoutUserMemberProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserMemberProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind building the binding for the layout id passed, which is
    // this class's own layout.
    return (LayoutUserMemberProfileBinding)bind(component, view, R.layout.layout_user_member_profile);
  }
}
