/*
 * Declares the view handles for the fragment_user_center layout and the static entry points that
 * produce a binding for it. Each public final field holds one view and is set once by the
 * protected constructor, which a concrete subclass calls with views taken from the inflated tree.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_user_center, and the bind overloads end in ViewDataBinding.bind with that
 * layout. The shorter overloads only supply DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take an explicit component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayout clBuy;

  @NonNull
  public final TextView divider;

  @NonNull
  public final FrameLayout flHoner;

  @NonNull
  public final HorizontalScrollView hsView;

  /**
   * Despite its iv prefix, this field is typed TextView, so ImageView calls on it will not
   * compile.
   */
  @NonNull
  public final TextView ivCustom;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivMonthly;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivUserMsg;

  /**
   * Like ivCustom, this field is typed TextView, not ImageView.
   */
  @NonNull
  public final TextView ivUserSetting;

  @NonNull
  public final ImageView ivUserSign;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llAttch;

  @NonNull
  public final LinearLayout llBattleRecord;

  /**
   * llCoin, llDiamo, llPoints and llSilk are typed RoundConstraintLayout from the roundcorners
   * library, while every other ll field is a LinearLayout.
   */
  @NonNull
  public final RoundConstraintLayout llCoin;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RoundConstraintLayout llDiamo;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llGetPoint;

  @NonNull
  public final LinearLayout llGetSilkBag;

  @NonNull
  public final LinearLayout llGuess;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llPointList;

  @NonNull
  public final RoundConstraintLayout llPoints;

  @NonNull
  public final RoundConstraintLayout llSilk;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llUpdateTip;

  @NonNull
  public final LinearLayout llVedioInfo;

  @NonNull
  public final LinearLayout llVideoCollection;

  /**
   * rlUser is a LinearLayout; the only field typed RelativeLayout is titleBar.
   */
  @NonNull
  public final LinearLayout rlUser;

  @NonNull
  public final RecyclerView rvModel;

  /**
   * This field is typed as a plain View, so only View methods, such as visibility or layout
   * params, are available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAttch;

  @NonNull
  public final TextView tvBattleRecord;

  @NonNull
  public final TextView tvCoin;

  /**
   * tvCoinPay, tvDiamoPay, tvMemberCheck, tvPointsPay and tvSilkPay are typed RoundTextView from
   * the roundcorners library, unlike the other tv fields.
   */
  @NonNull
  public final RoundTextView tvCoinPay;

  @NonNull
  public final TextView tvCoinTp;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiamo;

  @NonNull
  public final RoundTextView tvDiamoPay;

  /**
   * tvDiamoTip, tvPointsTip, tvSilkTip and tvTip are ImageViews despite the tv prefix, so text
   * calls on them will not compile.
   */
  @NonNull
  public final ImageView tvDiamoTip;

  @NonNull
  public final TextView tvDiamoTp;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGetSilkBag;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final RoundTextView tvMemberCheck;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final RoundTextView tvPointsPay;

  @NonNull
  public final ImageView tvPointsTip;

  @NonNull
  public final TextView tvPointsTp;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSilk;

  @NonNull
  public final RoundTextView tvSilkPay;

  @NonNull
  public final ImageView tvSilkTip;

  @NonNull
  public final TextView tvSilkTp;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final ImageView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvVideoCollection;

  @NonNull
  public final TextView tvViplimit;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewSubscribePointDot;

  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, LinearLayout clBuy, TextView divider, FrameLayout flHoner,
      HorizontalScrollView hsView, TextView ivCustom, ImageView ivExpertBg, ImageView ivMonthly,
      ImageView ivPoints, ImageView ivUserMsg, TextView ivUserSetting, ImageView ivUserSign,
      ImageView ivVipLogo, ImageView ivVipTag, LinearLayout llAttch, LinearLayout llBattleRecord,
      RoundConstraintLayout llCoin, LinearLayout llCoupon, RoundConstraintLayout llDiamo,
      LinearLayout llFans, LinearLayout llGetPoint, LinearLayout llGetSilkBag,
      LinearLayout llGuess, LinearLayout llMember, LinearLayout llMemo, LinearLayout llOrder,
      LinearLayout llPlan, LinearLayout llPointList, RoundConstraintLayout llPoints,
      RoundConstraintLayout llSilk, LinearLayout llStudy, LinearLayout llUpdateTip,
      LinearLayout llVedioInfo, LinearLayout llVideoCollection, LinearLayout rlUser,
      RecyclerView rvModel, View statusBar, RelativeLayout titleBar, TextView tvAttch,
      TextView tvBattleRecord, TextView tvCoin, RoundTextView tvCoinPay, TextView tvCoinTp,
      TextView tvCoupon, TextView tvDiamo, RoundTextView tvDiamoPay, ImageView tvDiamoTip,
      TextView tvDiamoTp, TextView tvFansNum, TextView tvGetSilkBag, TextView tvGuess,
      TextView tvHelp, TextView tvInfo, RoundTextView tvMemberCheck, TextView tvMemo,
      TextView tvName, TextView tvOrder, TextView tvPlan, TextView tvPoints,
      RoundTextView tvPointsPay, ImageView tvPointsTip, TextView tvPointsTp, TextView tvProfile,
      TextView tvSilk, RoundTextView tvSilkPay, ImageView tvSilkTip, TextView tvSilkTp,
      TextView tvStudy, TextView tvT1, TextView tvT2, ImageView tvTip, TextView tvTitle,
      TextView tvUpdateTip, TextView tvVideoCollection, TextView tvViplimit, View view1, View view2,
      View viewSubscribePointDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.clBuy = clBuy;
    this.divider = divider;
    this.flHoner = flHoner;
    this.hsView = hsView;
    this.ivCustom = ivCustom;
    this.ivExpertBg = ivExpertBg;
    this.ivMonthly = ivMonthly;
    this.ivPoints = ivPoints;
    this.ivUserMsg = ivUserMsg;
    this.ivUserSetting = ivUserSetting;
    this.ivUserSign = ivUserSign;
    this.ivVipLogo = ivVipLogo;
    this.ivVipTag = ivVipTag;
    this.llAttch = llAttch;
    this.llBattleRecord = llBattleRecord;
    this.llCoin = llCoin;
    this.llCoupon = llCoupon;
    this.llDiamo = llDiamo;
    this.llFans = llFans;
    this.llGetPoint = llGetPoint;
    this.llGetSilkBag = llGetSilkBag;
    this.llGuess = llGuess;
    this.llMember = llMember;
    this.llMemo = llMemo;
    this.llOrder = llOrder;
    this.llPlan = llPlan;
    this.llPointList = llPointList;
    this.llPoints = llPoints;
    this.llSilk = llSilk;
    this.llStudy = llStudy;
    this.llUpdateTip = llUpdateTip;
    this.llVedioInfo = llVedioInfo;
    this.llVideoCollection = llVideoCollection;
    this.rlUser = rlUser;
    this.rvModel = rvModel;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAttch = tvAttch;
    this.tvBattleRecord = tvBattleRecord;
    this.tvCoin = tvCoin;
    this.tvCoinPay = tvCoinPay;
    this.tvCoinTp = tvCoinTp;
    this.tvCoupon = tvCoupon;
    this.tvDiamo = tvDiamo;
    this.tvDiamoPay = tvDiamoPay;
    this.tvDiamoTip = tvDiamoTip;
    this.tvDiamoTp = tvDiamoTp;
    this.tvFansNum = tvFansNum;
    this.tvGetSilkBag = tvGetSilkBag;
    this.tvGuess = tvGuess;
    this.tvHelp = tvHelp;
    this.tvInfo = tvInfo;
    this.tvMemberCheck = tvMemberCheck;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPlan = tvPlan;
    this.tvPoints = tvPoints;
    this.tvPointsPay = tvPointsPay;
    this.tvPointsTip = tvPointsTip;
    this.tvPointsTp = tvPointsTp;
    this.tvProfile = tvProfile;
    this.tvSilk = tvSilk;
    this.tvSilkPay = tvSilkPay;
    this.tvSilkTip = tvSilkTip;
    this.tvSilkTp = tvSilkTp;
    this.tvStudy = tvStudy;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUpdateTip = tvUpdateTip;
    this.tvVideoCollection = tvVideoCollection;
    this.tvViplimit = tvViplimit;
    this.view1 = view1;
    this.view2 = view2;
    this.viewSubscribePointDot = viewSubscribePointDot;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the app-wide default component. When attachToParent is false, parent only supplies
    // layout params for the inflated root and does not receive it as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end in this call or the two-argument variant below, and both name
    // R.layout.fragment_user_center.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false is the same inflation as the one-argument overload,
    // with a caller-chosen component.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one, and passes the
    // default component along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from R.layout.fragment_user_center
    // for the cast to succeed.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
