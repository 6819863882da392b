/*
 * Holds non-null, typed references to the views of the activity_expert_rope_detail layout for
 * callers to use as fields. Two fields are bindings of included layouts, and they have the same
 * binding types as detailTop and reasonsLayout in ActivityExpertPlanDetailBinding; this class has
 * no contentLayout or optionsLayout field. Each inflate or bind overload that takes no component
 * supplies the default component and delegates to the one that takes it. That overload passes
 * R.layout.activity_expert_rope_detail to ViewDataBinding and casts the result to this type.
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

public abstract class ActivityExpertRopeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * Has the same binding type as detailTop in ActivityExpertPlanDetailBinding, so code written
   * against LayoutExpertPlanDetailTopBinding can fill either screen's included top layout.
   */
  @NonNull
  public final LayoutExpertPlanDetailTopBinding detailTop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottmoTip;

  @NonNull
  public final LinearLayout llCouponTips;

  @NonNull
  public final LinearLayout llLockDesc;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final LinearLayout planBottomLayout;

  /**
   * Shares LayoutExpertPlanDetailReasonsBinding with the reasonsLayout field of
   * ActivityExpertPlanDetailBinding.
   */
  @NonNull
  public final LayoutExpertPlanDetailReasonsBinding reasonsLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView rlPublicList;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout timeLayout;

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
  public final TextView tvBouns;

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
  public final TextView tvNum;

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
  public final TextView tvPlayLet;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHours;

  @NonNull
  public final TextView tvTimeLayoutText;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final EmailCenterTextView tvWeichat;

  /**
   * Parameters follow the field declaration order, which is alphabetical by name, and each one is
   * stored unchanged. A subclass must pass its views in exactly this order, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityExpertRopeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, SmartRefreshLayout contentView,
      LayoutExpertPlanDetailTopBinding detailTop, ImageView ivShare, LinearLayout llBottmoTip,
      LinearLayout llCouponTips, LinearLayout llLockDesc, LinearLayout llSell,
      LinearLayout llSuccess, MultipleStatusView multipleStatusView, LinearLayout planBottomLayout,
      LayoutExpertPlanDetailReasonsBinding reasonsLayout, RecyclerView recycleView,
      RecyclerView rlPublicList, NestedScrollView scrollview, TextView textView9,
      LinearLayout timeLayout, RelativeLayout toolBar, LinearLayout topLayout, TextView tv1,
      TextView tv2, TextView tv3, TextView tvBouns, RoundTextView tvCouponPrice,
      EmailCenterTextView tvCutImage, EmailCenterTextView tvFocus, EmailCenterTextView tvFriend,
      TextView tvNolockTip, TextView tvNum, RoundLinearLayout tvPay, TextView tvPayGold,
      RoundTextView tvPayPrice, TextView tvPlanNum, TextView tvPlantime, TextView tvPlayLet,
      TextView tvState, TextView tvSuccess, TextView tvTimeDay, TextView tvTimeHours,
      TextView tvTimeLayoutText, TextView tvTimeMinute, TextView tvTitle, TextView tvTotalPay,
      TextView tvValue, EmailCenterTextView tvWeichat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.contentView = contentView;
    this.detailTop = detailTop;
    this.ivShare = ivShare;
    this.llBottmoTip = llBottmoTip;
    this.llCouponTips = llCouponTips;
    this.llLockDesc = llLockDesc;
    this.llSell = llSell;
    this.llSuccess = llSuccess;
    this.multipleStatusView = multipleStatusView;
    this.planBottomLayout = planBottomLayout;
    this.reasonsLayout = reasonsLayout;
    this.recycleView = recycleView;
    this.rlPublicList = rlPublicList;
    this.scrollview = scrollview;
    this.textView9 = textView9;
    this.timeLayout = timeLayout;
    this.toolBar = toolBar;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBouns = tvBouns;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCutImage = tvCutImage;
    this.tvFocus = tvFocus;
    this.tvFriend = tvFriend;
    this.tvNolockTip = tvNolockTip;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPayGold = tvPayGold;
    this.tvPayPrice = tvPayPrice;
    this.tvPlanNum = tvPlanNum;
    this.tvPlantime = tvPlantime;
    this.tvPlayLet = tvPlayLet;
    this.tvState = tvState;
    this.tvSuccess = tvSuccess;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHours = tvTimeHours;
    this.tvTimeLayoutText = tvTimeLayoutText;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTitle = tvTitle;
    this.tvTotalPay = tvTotalPay;
    this.tvValue = tvValue;
    this.tvWeichat = tvWeichat;
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view is attached
   * nowhere until the caller adds it, for example with setContentView.
   */
  @NonNull
  public static ActivityExpertRopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate path of this class pairs
   * activity_expert_rope_detail with this binding type, and a null component is passed along as
   * is.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertRopeDetailBinding>inflateInternal(inflater, R.layout.activity_expert_rope_detail, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, root still supplies layout params for the
   * inflated view, but the view is not added to it.
   */
  @NonNull
  public static ActivityExpertRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the same path as the two-argument overload, with root and attachToRoot passed through.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertRopeDetailBinding>inflateInternal(inflater, R.layout.activity_expert_rope_detail, root, attachToRoot, component);
  }

  public static ActivityExpertRopeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_expert_rope_detail layout id with the view, and the cast ties the result
   * to this type.
   */
  @Deprecated
  public static ActivityExpertRopeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExpertRopeDetailBinding)bind(component, view, R.layout.activity_expert_rope_detail);
  }
}
