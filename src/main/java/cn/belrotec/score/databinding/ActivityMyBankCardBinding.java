/*
 * Exposes nine views of the activity_my_bank_card layout as typed fields. They form two parallel
 * groups, each of a ConstraintLayout, an ImageView and two TextView views, suffixed 1 and 2, plus
 * one EmailCenterTextView. inflate loads the layout, and bind wraps a view already inflated from
 * it. Overloads without a component use DataBindingUtil's default one and delegate to the
 * deprecated overloads, which pass R.layout.activity_my_bank_card to ViewDataBinding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

public abstract class ActivityMyBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankIco1;

  @NonNull
  public final ImageView ivBankIco2;

  @NonNull
  public final ConstraintLayout llBank1;

  @NonNull
  public final ConstraintLayout llBank2;

  @NonNull
  public final EmailCenterTextView tvAddBank;

  @NonNull
  public final TextView tvBankCard1;

  @NonNull
  public final TextView tvBankCard2;

  @NonNull
  public final TextView tvBankInfo1;

  @NonNull
  public final TextView tvBankInfo2;

  /**
   * Views are taken in alphabetical field order and stored once. Each 1/2 pair shares a type, so
   * swapping ivBankIco1 and ivBankIco2 here would still compile but bind the wrong view.
   */
  protected ActivityMyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankIco1, ImageView ivBankIco2, ConstraintLayout llBank1,
      ConstraintLayout llBank2, EmailCenterTextView tvAddBank, TextView tvBankCard1,
      TextView tvBankCard2, TextView tvBankInfo1, TextView tvBankInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankIco1 = ivBankIco1;
    this.ivBankIco2 = ivBankIco2;
    this.llBank1 = llBank1;
    this.llBank2 = llBank2;
    this.tvAddBank = tvAddBank;
    this.tvBankCard1 = tvBankCard1;
    this.tvBankCard2 = tvBankCard2;
    this.tvBankInfo1 = tvBankInfo1;
    this.tvBankInfo2 = tvBankInfo2;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when the app sets no default component, and inflation then
    // runs without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, null, false, component);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_bank_card layout.
    return (ActivityMyBankCardBinding)bind(component, view, R.layout.activity_my_bank_card);
  }
}
