/*
 * Declares typed view fields for R.layout.layout_expert_plan_detail_content and static factories
 * that build a binding by inflating that layout or by wrapping a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. When no component is passed, DataBindingUtil's default is used. A subclass such as
 * LayoutExpertPlanDetailContentBindingImpl fills the fields through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.layout_expert_plan_detail_content.
 */
public abstract class LayoutExpertPlanDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivADui;

  @NonNull
  public final ImageView ivBDui;

  @NonNull
  public final ImageView ivRightEnter;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvADui;

  @NonNull
  public final TextView tvBDui;

  @NonNull
  public final TextView tvIssueNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPlanLayoutTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHours;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTypeSaishi;

  /**
   * Stores the views exactly as given, with no casts or checks. Parameters are in alphabetical
   * field order, so a subclass must pass the views in that order. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields; the Impl passes 0.
   */
  protected LayoutExpertPlanDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivADui, ImageView ivBDui, ImageView ivRightEnter,
      LinearLayout timeLayout, TextView tvADui, TextView tvBDui, TextView tvIssueNum,
      TextView tvLabel, TextView tvPlanLayoutTime, TextView tvScore, TextView tvTimeDay,
      TextView tvTimeHours, TextView tvTimeMinute, TextView tvTypeSaishi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivADui = ivADui;
    this.ivBDui = ivBDui;
    this.ivRightEnter = ivRightEnter;
    this.timeLayout = timeLayout;
    this.tvADui = tvADui;
    this.tvBDui = tvBDui;
    this.tvIssueNum = tvIssueNum;
    this.tvLabel = tvLabel;
    this.tvPlanLayoutTime = tvPlanLayoutTime;
    this.tvScore = tvScore;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHours = tvTimeHours;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTypeSaishi = tvTypeSaishi;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static LayoutExpertPlanDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. A non-null root also supplies
   * LayoutParams for the layout's top view even when it is not attached.
   */
  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPlanDetailContentBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the top view's layout_ attributes have no
   * parent to build LayoutParams from.
   */
  @NonNull
  public static LayoutExpertPlanDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPlanDetailContentBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_content, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutExpertPlanDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPlanDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class. The cast requires the view to be
    // the root of this layout.
    return (LayoutExpertPlanDetailContentBinding)bind(component, view, R.layout.layout_expert_plan_detail_content);
  }
}
