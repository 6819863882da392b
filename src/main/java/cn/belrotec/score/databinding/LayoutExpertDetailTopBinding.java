/*
 * Exposes seventeen id-bearing views of layout_expert_detail_top as final fields: layouts, images,
 * text views, one Button and one CircleImageView. The constructor assigns each field once, in
 * alphabetical order of the field names. Static inflate methods create the layout from a
 * LayoutInflater, and bind wraps a view that already exists. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;

/**
 * Holds direct references to the views of R.layout.layout_expert_detail_top.
 */
public abstract class LayoutExpertDetailTopBinding extends ViewDataBinding {
  /**
   * Like every field here, it is non-null and final, so it can be read without checks once a
   * factory method returns.
   */
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivMonthly;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final RelativeLayout personTopLayout;

  /**
   * Typed as the app's CircleImageView widget, so a subclass must pass a view of that class.
   */
  @NonNull
  public final CircleImageView publishAvaterExpert;

  @NonNull
  public final TextView tvAteNum;

  @NonNull
  public final TextView tvBaifen;

  @NonNull
  public final TextView tvEssNum;

  @NonNull
  public final TextView tvFansNum;

  /**
   * Typed as Button rather than TextView despite its tv prefix, so Button members are available
   * without a cast.
   */
  @NonNull
  public final Button tvGuanzhu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlantime;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSkillExpert;

  @NonNull
  public final TextView tvSuss;

  @NonNull
  public final TextView tvSussCon;

  /**
   * Parameters run in alphabetical order of the field names, from countLayout to tvSussCon; a
   * subclass must pass all seventeen views in this exact order, because many share a type and a
   * swap would compile silently.
   */
  protected LayoutExpertDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countLayout, ImageView ivExpertBg, ImageView ivMonthly,
      LinearLayout personLayout, RelativeLayout personTopLayout,
      CircleImageView publishAvaterExpert, TextView tvAteNum, TextView tvBaifen, TextView tvEssNum,
      TextView tvFansNum, Button tvGuanzhu, TextView tvName, TextView tvPlantime, TextView tvRed,
      TextView tvSkillExpert, TextView tvSuss, TextView tvSussCon) {
    // _localFieldCount is passed to ViewDataBinding unchanged and sets how many observed fields
    // the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.ivExpertBg = ivExpertBg;
    this.ivMonthly = ivMonthly;
    this.personLayout = personLayout;
    this.personTopLayout = personTopLayout;
    this.publishAvaterExpert = publishAvaterExpert;
    this.tvAteNum = tvAteNum;
    this.tvBaifen = tvBaifen;
    this.tvEssNum = tvEssNum;
    this.tvFansNum = tvFansNum;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
    this.tvPlantime = tvPlantime;
    this.tvRed = tvRed;
    this.tvSkillExpert = tvSkillExpert;
    this.tvSuss = tvSuss;
    this.tvSussCon = tvSussCon;
  }

  @NonNull
  public static LayoutExpertDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_expert_detail_top with root as the parent; when attachToRoot is false the
    // returned view is not added to root.
    return ViewDataBinding.<LayoutExpertDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view that the caller must attach itself.
    return ViewDataBinding.<LayoutExpertDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_detail_top, null, false, component);
  }

  public static LayoutExpertDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_expert_detail_top, since the lookup is
    // keyed by that layout id.
    return (LayoutExpertDetailTopBinding)bind(component, view, R.layout.layout_expert_detail_top);
  }
}
