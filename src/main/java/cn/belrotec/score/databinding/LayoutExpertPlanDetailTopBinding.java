/*
 * Exposes the thirteen views of the layout_expert_plan_detail_top layout that have ids, as final
 * fields, and gives the static ways to get a binding for that layout. Each inflate form ends in
 * ViewDataBinding.inflateInternal and each bind form ends in ViewDataBinding.bind, both with
 * R.layout.layout_expert_plan_detail_top. Forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which only stores them.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;

/**
 * Holds direct references to the views of R.layout.layout_expert_plan_detail_top.
 */
public abstract class LayoutExpertPlanDetailTopBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so a binding always refers to the
   * views of the one tree it was built for.
   */
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivMonthly;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final CircleImageView publishAvaterExpert;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvBaifen;

  @NonNull
  public final Button tvGuanzhu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSkillExpert;

  @NonNull
  public final TextView tvSuss;

  @NonNull
  public final TextView tvSussCon;

  /**
   * Callers pass the views already cast to their widget types. _localFieldCount tells the base
   * class how many observable local fields this binding tracks.
   */
  protected LayoutExpertPlanDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countLayout, ImageView ivExpertBg, ImageView ivMonthly,
      ImageView ivVipTag, CircleImageView publishAvaterExpert, RecyclerView rvMedal,
      TextView tvBaifen, Button tvGuanzhu, TextView tvName, TextView tvRed, TextView tvSkillExpert,
      TextView tvSuss, TextView tvSussCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.ivExpertBg = ivExpertBg;
    this.ivMonthly = ivMonthly;
    this.ivVipTag = ivVipTag;
    this.publishAvaterExpert = publishAvaterExpert;
    this.rvMedal = rvMedal;
    this.tvBaifen = tvBaifen;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
    this.tvRed = tvRed;
    this.tvSkillExpert = tvSkillExpert;
    this.tvSuss = tvSuss;
    this.tvSussCon = tvSussCon;
  }

  @NonNull
  public static LayoutExpertPlanDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always belongs to this layout whatever root is
    // given. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutExpertPlanDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertPlanDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is attached nowhere and LayoutInflater drops the root
    // element's layout parameters.
    return ViewDataBinding.<LayoutExpertPlanDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_top, null, false, component);
  }

  public static LayoutExpertPlanDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPlanDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The id tells the binder which binding class
    // to build.
    return (LayoutExpertPlanDetailTopBinding)bind(component, view, R.layout.layout_expert_plan_detail_top);
  }
}
