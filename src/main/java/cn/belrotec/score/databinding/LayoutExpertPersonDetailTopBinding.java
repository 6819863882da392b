/*
 * Exposes the views of the layout_expert_person_detail_top layout as typed public fields, and
 * offers static inflate and bind entry points that return the concrete binding. A subclass fills
 * the fields through the protected constructor. Beyond plain text views, the fields include a
 * CircleImageView, a RecyclerView, a Button and three ImageViews. The inflate overloads end in
 * inflateInternal with this layout id. The forms without a component parameter fill in
 * DataBindingUtil's default component. The content binding holds an instance of this type as
 * detailTop.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;

public abstract class LayoutExpertPersonDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivMonthly;

  /**
   * ivVipTag and rvMedal are two of the fields here that LayoutExpertDetailTopBindingImpl's parent
   * constructor is not passed.
   */
  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout personLayout;

  /**
   * A RelativeLayout, so layout params set on its children from code must be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout personTopLayout;

  /**
   * Typed as CircleImageView from the app's own widget package, not as a plain ImageView.
   */
  @NonNull
  public final CircleImageView publishAvaterExpert;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvAteNum;

  @NonNull
  public final TextView tvEssNum;

  @NonNull
  public final TextView tvFansNum;

  /**
   * Despite the tv prefix, this field is a Button, so Button-specific code applies to it.
   */
  @NonNull
  public final Button tvGuanzhu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlantime;

  @NonNull
  public final TextView tvSkillExpert;

  /**
   * The subclass passes the views positionally, and several parameters share a type, for example
   * six TextViews. Swapping two of those still compiles but binds the wrong views.
   */
  protected LayoutExpertPersonDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countLayout, ImageView ivExpertBg, ImageView ivMonthly,
      ImageView ivVipTag, LinearLayout personLayout, RelativeLayout personTopLayout,
      CircleImageView publishAvaterExpert, RecyclerView rvMedal, TextView tvAteNum,
      TextView tvEssNum, TextView tvFansNum, Button tvGuanzhu, TextView tvName, TextView tvPlantime,
      TextView tvSkillExpert) {
    // _localFieldCount sets how many observed fields the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.ivExpertBg = ivExpertBg;
    this.ivMonthly = ivMonthly;
    this.ivVipTag = ivVipTag;
    this.personLayout = personLayout;
    this.personTopLayout = personTopLayout;
    this.publishAvaterExpert = publishAvaterExpert;
    this.rvMedal = rvMedal;
    this.tvAteNum = tvAteNum;
    this.tvEssNum = tvEssNum;
    this.tvFansNum = tvFansNum;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
    this.tvPlantime = tvPlantime;
    this.tvSkillExpert = tvSkillExpert;
  }

  @NonNull
  public static LayoutExpertPersonDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPersonDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPersonDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_person_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertPersonDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPersonDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the inflated root is not attached to any container.
    return ViewDataBinding.<LayoutExpertPersonDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_person_detail_top, null, false, component);
  }

  public static LayoutExpertPersonDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPersonDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view to the library under this layout id, and the returned binding is cast to this
    // type.
    return (LayoutExpertPersonDetailTopBinding)bind(component, view, R.layout.layout_expert_person_detail_top);
  }
}
