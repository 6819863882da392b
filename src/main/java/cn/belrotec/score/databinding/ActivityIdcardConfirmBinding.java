/*
 * Typed handle on the activity_idcard_confirm layout: nine fields reach its two buttons, four
 * LoginClearEditText inputs, two linear containers and the root, and two CommonToolbarBinding
 * fields reach the toolbars the layout includes. Static inflate builds the tree from the layout
 * and bind wraps an existing tree; the variants without a component pass DataBindingUtil's default
 * and forward to the deprecated ones, which give the layout id to ViewDataBinding. The subclass
 * finds each view and nested binding and passes it to the constructor, which only stores them.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;

public abstract class ActivityIdcardConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturnDiamo;

  @NonNull
  public final Button btnSure;

  /**
   * A nested binding rather than a view; the subclass's include table places its root inside
   * llUserCheck.
   */
  @NonNull
  public final CommonToolbarBinding checkTitleBar;

  /**
   * Root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout currentview;

  @NonNull
  public final LoginClearEditText etBankHolder1;

  @NonNull
  public final LoginClearEditText etIdCard;

  @NonNull
  public final LoginClearEditText etIdCard1;

  @NonNull
  public final LoginClearEditText etUserName;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llUserCheck;

  /**
   * Nested binding whose root is included inside llNext.
   */
  @NonNull
  public final CommonToolbarBinding nextTitleBar;

  /**
   * _localFieldCount counts observed local fields; the subclass passes 2, one for each toolbar
   * binding.
   */
  protected ActivityIdcardConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReturnDiamo, Button btnSure, CommonToolbarBinding checkTitleBar,
      RelativeLayout currentview, LoginClearEditText etBankHolder1, LoginClearEditText etIdCard,
      LoginClearEditText etIdCard1, LoginClearEditText etUserName, LinearLayout llNext,
      LinearLayout llUserCheck, CommonToolbarBinding nextTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnDiamo = btnReturnDiamo;
    this.btnSure = btnSure;
    this.checkTitleBar = checkTitleBar;
    this.currentview = currentview;
    this.etBankHolder1 = etBankHolder1;
    this.etIdCard = etIdCard;
    this.etIdCard1 = etIdCard1;
    this.etUserName = etUserName;
    this.llNext = llNext;
    this.llUserCheck = llUserCheck;
    this.nextTitleBar = nextTitleBar;
  }

  @NonNull
  public static ActivityIdcardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdcardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot decides whether the tree is added to
    // it.
    return ViewDataBinding.<ActivityIdcardConfirmBinding>inflateInternal(inflater, R.layout.activity_idcard_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdcardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdcardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached tree: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityIdcardConfirmBinding>inflateInternal(inflater, R.layout.activity_idcard_confirm, null, false, component);
  }

  public static ActivityIdcardConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdcardConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil creates; the cast holds because the id
    // belongs to this layout.
    return (ActivityIdcardConfirmBinding)bind(component, view, R.layout.activity_idcard_confirm);
  }
}
