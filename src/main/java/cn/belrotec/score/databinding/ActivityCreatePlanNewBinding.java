/*
 * Typed binding for the activity_create_plan_new layout, with 26 views. These are the same names
 * and types as the activity_create_plan binding, plus a RecyclerView, rlList, and a TextView,
 * tvDeadline. The protected constructor stores each view it receives in alphabetical parameter
 * order. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_create_plan_new. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and those that take one are deprecated.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;

public abstract class ActivityCreatePlanNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Must be the app's CircleImageView in this layout, matching the declared type.
   */
  @NonNull
  public final CircleImageView ivADui;

  @NonNull
  public final CircleImageView ivBDui;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuandianguize;

  /**
   * Typed TextView, so it is used through text view methods.
   */
  @NonNull
  public final TextView ivRightEnter;

  @NonNull
  public final LinearLayout llCompetition;

  @NonNull
  public final LinearLayout llFootball;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTeams;

  /**
   * The binding only stores this list reference and binds no data to it; the code using it
   * supplies any contents.
   */
  @NonNull
  public final RecyclerView rlList;

  /**
   * A plain View, usable only through generic View methods.
   */
  @NonNull
  public final View shoufeiDivider;

  @NonNull
  public final LinearLayout sllRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvADui;

  @NonNull
  public final TextView tvBDui;

  /**
   * Text view present in this layout but not in activity_create_plan's binding.
   */
  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvIssueNum;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvPlanLayoutTime;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRope;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeSaishi;

  @NonNull
  public final View vPlanLayoutTimeWeek;

  /**
   * The 26 views follow the field names alphabetically, with rlList after llTeams and tvDeadline
   * after tvBDui. A subclass passing them in a different order would assign same-typed views to
   * the wrong fields.
   */
  protected ActivityCreatePlanNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, CircleImageView ivADui, CircleImageView ivBDui,
      ImageView ivBack, ImageView ivGuandianguize, TextView ivRightEnter, LinearLayout llCompetition,
      LinearLayout llFootball, LinearLayout llHeader, LinearLayout llTeams, RecyclerView rlList,
      View shoufeiDivider, LinearLayout sllRight, RelativeLayout titleBar, TextView tvADui,
      TextView tvBDui, TextView tvDeadline, TextView tvIssueNum, TextView tvMatchTime,
      TextView tvPlanLayoutTime, TextView tvPreview, TextView tvRope, TextView tvScore,
      TextView tvTitle, TextView tvTypeSaishi, View vPlanLayoutTimeWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivADui = ivADui;
    this.ivBDui = ivBDui;
    this.ivBack = ivBack;
    this.ivGuandianguize = ivGuandianguize;
    this.ivRightEnter = ivRightEnter;
    this.llCompetition = llCompetition;
    this.llFootball = llFootball;
    this.llHeader = llHeader;
    this.llTeams = llTeams;
    this.rlList = rlList;
    this.shoufeiDivider = shoufeiDivider;
    this.sllRight = sllRight;
    this.titleBar = titleBar;
    this.tvADui = tvADui;
    this.tvBDui = tvBDui;
    this.tvDeadline = tvDeadline;
    this.tvIssueNum = tvIssueNum;
    this.tvMatchTime = tvMatchTime;
    this.tvPlanLayoutTime = tvPlanLayoutTime;
    this.tvPreview = tvPreview;
    this.tvRope = tvRope;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTypeSaishi = tvTypeSaishi;
    this.vPlanLayoutTimeWeek = vPlanLayoutTimeWeek;
  }

  @NonNull
  public static ActivityCreatePlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePlanNewBinding>inflateInternal(inflater, R.layout.activity_create_plan_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the root view.
    return ViewDataBinding.<ActivityCreatePlanNewBinding>inflateInternal(inflater, R.layout.activity_create_plan_new, null, false, component);
  }

  public static ActivityCreatePlanNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePlanNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from activity_create_plan_new.
    return (ActivityCreatePlanNewBinding)bind(component, view, R.layout.activity_create_plan_new);
  }
}
