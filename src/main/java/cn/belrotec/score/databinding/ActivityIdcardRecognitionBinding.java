/*
 * Holds typed references for the activity_idcard_recognition layout: six linear containers, four
 * image views, two buttons, four text views, a MultipleStatusView, eight LoginClearEditText inputs
 * and four CommonToolbarBinding objects for included toolbars. The static inflate overloads build
 * the tree from the layout resource and bind wraps a tree already inflated; the variants without a
 * component fill in DataBindingUtil's default and forward to the deprecated ones, which hand the
 * layout id to ViewDataBinding. A subclass must find every view and nested binding and pass all
 * twenty-nine to the constructor, which stores them in final fields in parameter order.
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

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;

import com.classic.common.MultipleStatusView;

public abstract class ActivityIdcardRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatarAdd;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView avatarSampleImg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReturnDiamo;

  /**
   * One of four nested bindings for included toolbars; its own views are reached through its
   * fields, not directly from this class.
   */
  @NonNull
  public final CommonToolbarBinding checkTitleBar;

  @NonNull
  public final LinearLayout emblemAdd;

  @NonNull
  public final ImageView emblemImg;

  @NonNull
  public final ImageView emblemSampleImg;

  /**
   * etBankHolder, etBankHolder1 and etBankHolder2 share a type and differ only by suffix, so only
   * the constructor's argument order ties each to its view.
   */
  @NonNull
  public final LoginClearEditText etBankHolder;

  @NonNull
  public final LoginClearEditText etBankHolder1;

  @NonNull
  public final LoginClearEditText etBankHolder2;

  @NonNull
  public final LoginClearEditText etCode;

  /**
   * The three etIdCard fields likewise share a type; swapping two of them in the constructor call
   * would still compile.
   */
  @NonNull
  public final LoginClearEditText etIdCard;

  @NonNull
  public final LoginClearEditText etIdCard1;

  @NonNull
  public final LoginClearEditText etIdCard2;

  @NonNull
  public final LoginClearEditText etPhone;

  /**
   * Second included toolbar; passTitleBar and userTitleBar below are the other two besides
   * checkTitleBar.
   */
  @NonNull
  public final CommonToolbarBinding firstTitleBar;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llUserCheck;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserNopass;

  /**
   * Held as its library type so callers can use its own methods without a cast.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final CommonToolbarBinding passTitleBar;

  @NonNull
  public final TextView tvPassSure;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRecognition;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final CommonToolbarBinding userTitleBar;

  /**
   * Twenty-nine references follow the local field count; many share a type, so an argument passed
   * in the wrong position is not caught by the compiler.
   */
  protected ActivityIdcardRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout avatarAdd, ImageView avatarImg, ImageView avatarSampleImg,
      Button btnNext, Button btnReturnDiamo, CommonToolbarBinding checkTitleBar,
      LinearLayout emblemAdd, ImageView emblemImg, ImageView emblemSampleImg,
      LoginClearEditText etBankHolder, LoginClearEditText etBankHolder1,
      LoginClearEditText etBankHolder2, LoginClearEditText etCode, LoginClearEditText etIdCard,
      LoginClearEditText etIdCard1, LoginClearEditText etIdCard2, LoginClearEditText etPhone,
      CommonToolbarBinding firstTitleBar, LinearLayout llFirst, LinearLayout llUserCheck,
      LinearLayout llUserInfo, LinearLayout llUserNopass, MultipleStatusView multipleStatusView,
      CommonToolbarBinding passTitleBar, TextView tvPassSure, TextView tvReason,
      TextView tvRecognition, TextView tvSendCode, CommonToolbarBinding userTitleBar) {
    // The base constructor runs first, before any final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAdd = avatarAdd;
    this.avatarImg = avatarImg;
    this.avatarSampleImg = avatarSampleImg;
    this.btnNext = btnNext;
    this.btnReturnDiamo = btnReturnDiamo;
    this.checkTitleBar = checkTitleBar;
    this.emblemAdd = emblemAdd;
    this.emblemImg = emblemImg;
    this.emblemSampleImg = emblemSampleImg;
    this.etBankHolder = etBankHolder;
    this.etBankHolder1 = etBankHolder1;
    this.etBankHolder2 = etBankHolder2;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etIdCard1 = etIdCard1;
    this.etIdCard2 = etIdCard2;
    this.etPhone = etPhone;
    this.firstTitleBar = firstTitleBar;
    this.llFirst = llFirst;
    this.llUserCheck = llUserCheck;
    this.llUserInfo = llUserInfo;
    this.llUserNopass = llUserNopass;
    this.multipleStatusView = multipleStatusView;
    this.passTitleBar = passTitleBar;
    this.tvPassSure = tvPassSure;
    this.tvReason = tvReason;
    this.tvRecognition = tvRecognition;
    this.tvSendCode = tvSendCode;
    this.userTitleBar = userTitleBar;
  }

  @NonNull
  public static ActivityIdcardRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdcardRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot decides whether the new tree is added
    // to it.
    return ViewDataBinding.<ActivityIdcardRecognitionBinding>inflateInternal(inflater, R.layout.activity_idcard_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdcardRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdcardRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached tree: null parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<ActivityIdcardRecognitionBinding>inflateInternal(inflater, R.layout.activity_idcard_recognition, null, false, component);
  }

  public static ActivityIdcardRecognitionBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdcardRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil creates for the view; the cast holds
    // because the id belongs to this layout.
    return (ActivityIdcardRecognitionBinding)bind(component, view, R.layout.activity_idcard_recognition);
  }
}
