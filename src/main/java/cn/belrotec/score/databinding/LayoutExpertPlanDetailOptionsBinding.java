/*
 * Declares typed view fields for R.layout.layout_expert_plan_detail_options and the static
 * factories that create a binding by inflating that layout or by wrapping an inflated view. Each
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given. A subclass supplies all 36 views
 * through the protected constructor, which stores them in final fields.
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
 * Holds direct references to the views of R.layout.layout_expert_plan_detail_options.
 */
public abstract class LayoutExpertPlanDetailOptionsBinding extends ViewDataBinding {
  /**
   * ivResults stands alone. Most of the views below come in three parallel sets, named with no
   * suffix or Peilv, with Yapan, and with Daxiaoqiu, and each set is numbered 1 to 3.
   */
  @NonNull
  public final ImageView ivResults;

  /**
   * ivStateDaxiaoqiu1 to 3 share their numbers with layoutPeilv1Daxiaoqiu to
   * layoutPeilv3Daxiaoqiu, just as ivStatePeilvN pairs with layoutPeilvN and ivStateYapanN with
   * layoutPeilvNYapan by name.
   */
  @NonNull
  public final ImageView ivStateDaxiaoqiu1;

  @NonNull
  public final ImageView ivStateDaxiaoqiu2;

  @NonNull
  public final ImageView ivStateDaxiaoqiu3;

  @NonNull
  public final ImageView ivStatePeilv1;

  @NonNull
  public final ImageView ivStatePeilv2;

  @NonNull
  public final ImageView ivStatePeilv3;

  @NonNull
  public final ImageView ivStateYapan1;

  @NonNull
  public final ImageView ivStateYapan2;

  @NonNull
  public final ImageView ivStateYapan3;

  /**
   * Nine layoutPeilv LinearLayouts in total: three numbers times the three suffixes none,
   * Daxiaoqiu and Yapan.
   */
  @NonNull
  public final LinearLayout layoutPeilv1;

  @NonNull
  public final LinearLayout layoutPeilv1Daxiaoqiu;

  @NonNull
  public final LinearLayout layoutPeilv1Yapan;

  @NonNull
  public final LinearLayout layoutPeilv2;

  @NonNull
  public final LinearLayout layoutPeilv2Daxiaoqiu;

  @NonNull
  public final LinearLayout layoutPeilv2Yapan;

  @NonNull
  public final LinearLayout layoutPeilv3;

  @NonNull
  public final LinearLayout layoutPeilv3Daxiaoqiu;

  @NonNull
  public final LinearLayout layoutPeilv3Yapan;

  /**
   * One llFootball LinearLayout for each of Daxiaoqiu, Shengpingfu and Yapan.
   */
  @NonNull
  public final LinearLayout llFootballDaxiaoqiu;

  @NonNull
  public final LinearLayout llFootballShengpingfu;

  @NonNull
  public final LinearLayout llFootballYapan;

  /**
   * tvKesheng, tvPing and tvZhusheng each exist in plain, Daxiaoqiu and Yapan forms, nine
   * TextViews in all; tvPlayLet and tvPlayType have no variants.
   */
  @NonNull
  public final TextView tvKesheng;

  @NonNull
  public final TextView tvKeshengDaxiaoqiu;

  @NonNull
  public final TextView tvKeshengYapan;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPingDaxiaoqiu;

  @NonNull
  public final TextView tvPingYapan;

  @NonNull
  public final TextView tvPlayLet;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvZhusheng;

  @NonNull
  public final TextView tvZhushengDaxiaoqiu;

  @NonNull
  public final TextView tvZhushengYapan;

  /**
   * win1 to win3 are typed only as View, so any subtype-specific call needs a cast.
   */
  @NonNull
  public final View win1;

  @NonNull
  public final View win2;

  @NonNull
  public final View win3;

  /**
   * Takes the 36 views in alphabetical field order and stores each as given. Many parameters share
   * a type, so passing two of them in the wrong order would still compile but wire the wrong
   * views. _localFieldCount goes to ViewDataBinding; the Impl passes 0.
   */
  protected LayoutExpertPlanDetailOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResults, ImageView ivStateDaxiaoqiu1,
      ImageView ivStateDaxiaoqiu2, ImageView ivStateDaxiaoqiu3, ImageView ivStatePeilv1,
      ImageView ivStatePeilv2, ImageView ivStatePeilv3, ImageView ivStateYapan1,
      ImageView ivStateYapan2, ImageView ivStateYapan3, LinearLayout layoutPeilv1,
      LinearLayout layoutPeilv1Daxiaoqiu, LinearLayout layoutPeilv1Yapan, LinearLayout layoutPeilv2,
      LinearLayout layoutPeilv2Daxiaoqiu, LinearLayout layoutPeilv2Yapan, LinearLayout layoutPeilv3,
      LinearLayout layoutPeilv3Daxiaoqiu, LinearLayout layoutPeilv3Yapan,
      LinearLayout llFootballDaxiaoqiu, LinearLayout llFootballShengpingfu,
      LinearLayout llFootballYapan, TextView tvKesheng, TextView tvKeshengDaxiaoqiu,
      TextView tvKeshengYapan, TextView tvPing, TextView tvPingDaxiaoqiu, TextView tvPingYapan,
      TextView tvPlayLet, TextView tvPlayType, TextView tvZhusheng, TextView tvZhushengDaxiaoqiu,
      TextView tvZhushengYapan, View win1, View win2, View win3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResults = ivResults;
    this.ivStateDaxiaoqiu1 = ivStateDaxiaoqiu1;
    this.ivStateDaxiaoqiu2 = ivStateDaxiaoqiu2;
    this.ivStateDaxiaoqiu3 = ivStateDaxiaoqiu3;
    this.ivStatePeilv1 = ivStatePeilv1;
    this.ivStatePeilv2 = ivStatePeilv2;
    this.ivStatePeilv3 = ivStatePeilv3;
    this.ivStateYapan1 = ivStateYapan1;
    this.ivStateYapan2 = ivStateYapan2;
    this.ivStateYapan3 = ivStateYapan3;
    this.layoutPeilv1 = layoutPeilv1;
    this.layoutPeilv1Daxiaoqiu = layoutPeilv1Daxiaoqiu;
    this.layoutPeilv1Yapan = layoutPeilv1Yapan;
    this.layoutPeilv2 = layoutPeilv2;
    this.layoutPeilv2Daxiaoqiu = layoutPeilv2Daxiaoqiu;
    this.layoutPeilv2Yapan = layoutPeilv2Yapan;
    this.layoutPeilv3 = layoutPeilv3;
    this.layoutPeilv3Daxiaoqiu = layoutPeilv3Daxiaoqiu;
    this.layoutPeilv3Yapan = layoutPeilv3Yapan;
    this.llFootballDaxiaoqiu = llFootballDaxiaoqiu;
    this.llFootballShengpingfu = llFootballShengpingfu;
    this.llFootballYapan = llFootballYapan;
    this.tvKesheng = tvKesheng;
    this.tvKeshengDaxiaoqiu = tvKeshengDaxiaoqiu;
    this.tvKeshengYapan = tvKeshengYapan;
    this.tvPing = tvPing;
    this.tvPingDaxiaoqiu = tvPingDaxiaoqiu;
    this.tvPingYapan = tvPingYapan;
    this.tvPlayLet = tvPlayLet;
    this.tvPlayType = tvPlayType;
    this.tvZhusheng = tvZhusheng;
    this.tvZhushengDaxiaoqiu = tvZhushengDaxiaoqiu;
    this.tvZhushengYapan = tvZhushengYapan;
    this.win1 = win1;
    this.win2 = win2;
    this.win3 = win3;
  }

  /**
   * Fills in DataBindingUtil's default component, null unless the app has set one, and delegates.
   */
  @NonNull
  public static LayoutExpertPlanDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. If root is null, nothing is
   * attached and the top view gets no parent LayoutParams.
   */
  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPlanDetailOptionsBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_options, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false for attachToRoot, with the default component.
   */
  @NonNull
  public static LayoutExpertPlanDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPlanDetailOptionsBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_options, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated rather than inflating a new one.
   */
  public static LayoutExpertPlanDetailOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the library chooses the matching binding class. The cast requires
   * the view to be the root of this layout.
   */
  @Deprecated
  public static LayoutExpertPlanDetailOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpertPlanDetailOptionsBinding)bind(component, view, R.layout.layout_expert_plan_detail_options);
  }
}
