/*
 * Holds non-null, typed references to the views of the activity_expert_plan_detail layout, so
 * callers can use them as fields instead of looking views up by id. Four fields are bindings of
 * included layouts, and those layouts' own views are reached through them. Each static inflate or
 * bind overload that takes no component supplies the default component and delegates to the
 * overload that takes one. That overload passes R.layout.activity_expert_plan_detail to
 * ViewDataBinding and casts the result to this type, while the constructor only stores what its
 * subclass hands in.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.classic.common.MultipleStatusView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExpertPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * A binding of the included content layout rather than a view;
   * ActivityExpertPlanDetailBindingImpl forwards invalidation, pending checks, the lifecycle owner
   * and execution to it, as it does for detailTop, optionsLayout and reasonsLayout.
   */
  @NonNull
  public final LayoutExpertPlanDetailContentBinding contentLayout;

  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final LayoutExpertPlanDetailTopBinding detailTop;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottmoTip;

  @NonNull
  public final LinearLayout llCouponTips;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llLockDesc;

  @NonNull
  public final LinearLayout llLockMain;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final ImageView lockStatusText;

  /**
   * ActivityExpertPlanDetailBindingImpl fills this from slot 0 of its mapped bindings array and
   * clears its tag there.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final LayoutExpertPlanDetailOptionsBinding optionsLayout;

  @NonNull
  public final LinearLayout planBottomLayout;

  @NonNull
  public final LayoutExpertPlanDetailReasonsBinding reasonsLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RoundTextView tvCouponPrice;

  @NonNull
  public final EmailCenterTextView tvCutImage;

  @NonNull
  public final EmailCenterTextView tvFocus;

  @NonNull
  public final EmailCenterTextView tvFriend;

  @NonNull
  public final TextView tvNolockTip;

  @NonNull
  public final RoundLinearLayout tvPay;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final RoundTextView tvPayPrice;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvPlantime;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final EmailCenterTextView tvWeichat;

  /**
   * Parameters follow the field declaration order, which is alphabetical by name, and
   * ActivityExpertPlanDetailBindingImpl passes its mapped slots in exactly this order, so adding
   * or reordering a parameter means changing that super call as well.
   * ActivityExpertPlanDetailBindingImpl passes 4 as _localFieldCount, one for each included
   * binding.
   */
  protected ActivityExpertPlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, LayoutExpertPlanDetailContentBinding contentLayout,
      SmartRefreshLayout contentView, LayoutExpertPlanDetailTopBinding detailTop,
      ImageView imageView4, ImageView imageView9, ImageView ivShare, LinearLayout llBottmoTip,
      LinearLayout llCouponTips, LinearLayout llLock, LinearLayout llLockDesc,
      LinearLayout llLockMain, LinearLayout llSell, ImageView lockStatusText,
      MultipleStatusView multipleStatusView, LayoutExpertPlanDetailOptionsBinding optionsLayout,
      LinearLayout planBottomLayout, LayoutExpertPlanDetailReasonsBinding reasonsLayout,
      RecyclerView recycleView, NestedScrollView scrollview, TextView textView9,
      RelativeLayout toolBar, LinearLayout topLayout, TextView tv1, TextView tv2, TextView tv3,
      RoundTextView tvCouponPrice, EmailCenterTextView tvCutImage, EmailCenterTextView tvFocus,
      EmailCenterTextView tvFriend, TextView tvNolockTip, RoundLinearLayout tvPay,
      TextView tvPayGold, RoundTextView tvPayPrice, TextView tvPlanNum, TextView tvPlantime,
      TextView tvTotalPay, EmailCenterTextView tvWeichat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.detailTop = detailTop;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.ivShare = ivShare;
    this.llBottmoTip = llBottmoTip;
    this.llCouponTips = llCouponTips;
    this.llLock = llLock;
    this.llLockDesc = llLockDesc;
    this.llLockMain = llLockMain;
    this.llSell = llSell;
    this.lockStatusText = lockStatusText;
    this.multipleStatusView = multipleStatusView;
    this.optionsLayout = optionsLayout;
    this.planBottomLayout = planBottomLayout;
    this.reasonsLayout = reasonsLayout;
    this.recycleView = recycleView;
    this.scrollview = scrollview;
    this.textView9 = textView9;
    this.toolBar = toolBar;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCutImage = tvCutImage;
    this.tvFocus = tvFocus;
    this.tvFriend = tvFriend;
    this.tvNolockTip = tvNolockTip;
    this.tvPay = tvPay;
    this.tvPayGold = tvPayGold;
    this.tvPayPrice = tvPayPrice;
    this.tvPlanNum = tvPlanNum;
    this.tvPlantime = tvPlantime;
    this.tvTotalPay = tvTotalPay;
    this.tvWeichat = tvWeichat;
  }

  /**
   * Inflates without a parent, because the chain ends in inflateInternal with a null root and
   * attachToRoot false. The returned root view is attached nowhere, and no parent supplies its
   * layout params.
   */
  @NonNull
  public static ActivityExpertPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate path of this class pairs
   * activity_expert_plan_detail with this binding type, and a null component is passed along as
   * is.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertPlanDetailBinding>inflateInternal(inflater, R.layout.activity_expert_plan_detail, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, root still supplies layout params for the
   * inflated view, but the view is not added to it.
   */
  @NonNull
  public static ActivityExpertPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertPlanDetailBinding>inflateInternal(inflater, R.layout.activity_expert_plan_detail, root, attachToRoot, component);
  }

  public static ActivityExpertPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertPlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExpertPlanDetailBinding)bind(component, view, R.layout.activity_expert_plan_detail);
  }
}
