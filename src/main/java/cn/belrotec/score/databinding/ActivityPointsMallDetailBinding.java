/*
 * Gives typed access to the views of the activity_points_mall_detail layout: text views, round
 * buttons, round linear layouts, an icon and the SmartRefreshLayout that wraps them. The abstract
 * class stores one final field for each view that has an id. Its static factories create or attach
 * an instance for R.layout.activity_points_mall_detail. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, and the
 * library picks the concrete subclass from the layout id. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPointsMallDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btPoints;

  @NonNull
  public final RoundLinearLayout clExchangeInfo;

  @NonNull
  public final RoundLinearLayout clRightInfo;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final RoundLinearLayout llUseInfo;

  /**
   * Holds the layout's root view; the concrete subclass fills this field from slot 0 of its
   * binding array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final RoundButton tvChanger;

  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvLegal1;

  @NonNull
  public final RoundButton tvLess;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final RoundButton tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse1;

  /**
   * Receives the views that the concrete subclass has already found and stores each one as passed.
   * The parameter order is alphabetical by field name, not the order of the views in the layout,
   * so the subclass must index its binding array to match. _localFieldCount goes to the base
   * class, which sizes its table of observed fields from it.
   */
  protected ActivityPointsMallDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btPoints, RoundLinearLayout clExchangeInfo,
      RoundLinearLayout clRightInfo, RoundImageView ivIcon, RoundLinearLayout llUseInfo,
      SmartRefreshLayout refreshLayout, TextView tvAdd, RoundButton tvChanger, TextView tvCon1,
      TextView tvLegal1, RoundButton tvLess, TextView tvLimit, TextView tvMinus, TextView tvNum,
      TextView tvOriginPrice, TextView tvPoint1, TextView tvPoints, RoundButton tvState,
      TextView tvTitle, TextView tvUse1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPoints = btPoints;
    this.clExchangeInfo = clExchangeInfo;
    this.clRightInfo = clRightInfo;
    this.ivIcon = ivIcon;
    this.llUseInfo = llUseInfo;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvChanger = tvChanger;
    this.tvCon1 = tvCon1;
    this.tvLegal1 = tvLegal1;
    this.tvLess = tvLess;
    this.tvLimit = tvLimit;
    this.tvMinus = tvMinus;
    this.tvNum = tvNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPoint1 = tvPoint1;
    this.tvPoints = tvPoints;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUse1 = tvUse1;
  }

  @NonNull
  public static ActivityPointsMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overload above; a null component is passed on to the library
    // unchanged.
    return ViewDataBinding.<ActivityPointsMallDetailBinding>inflateInternal(inflater, R.layout.activity_points_mall_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no parent layout parameters
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsMallDetailBinding>inflateInternal(inflater, R.layout.activity_points_mall_detail, null, false, component);
  }

  public static ActivityPointsMallDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_points_mall_detail, because the
    // layout id decides which binding the library builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that same precondition.
    return (ActivityPointsMallDetailBinding)bind(component, view, R.layout.activity_points_mall_detail);
  }
}
