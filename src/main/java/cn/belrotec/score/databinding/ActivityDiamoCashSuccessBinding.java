/*
 * Declares typed references to the views of the diamo-cash-success layout: a return button and
 * texts for the card number, the diamo amount and a timer. The protected constructor only stores
 * the views passed by its subclass, in the order given. The static inflate overloads build
 * R.layout.activity_diamo_cash_success, attached to a parent or detached, and bind wraps a view
 * inflated from that layout. The overloads without a component argument call the deprecated ones
 * with DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_diamo_cash_success.
 */
public abstract class ActivityDiamoCashSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturnCash;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDiamo;

  @NonNull
  public final TextView tvTimer;

  /**
   * Callers must pass the four views in this order, because each argument is stored in the field
   * with the same position.
   */
  protected ActivityDiamoCashSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReturnCash, TextView tvCardNum, TextView tvDiamo,
      TextView tvTimer) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnCash = btnReturnCash;
    this.tvCardNum = tvCardNum;
    this.tvDiamo = tvDiamo;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityDiamoCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent need no
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the hierarchy is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityDiamoCashSuccessBinding>inflateInternal(inflater, R.layout.activity_diamo_cash_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ActivityDiamoCashSuccessBinding>inflateInternal(inflater, R.layout.activity_diamo_cash_success, null, false, component);
  }

  public static ActivityDiamoCashSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoCashSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_diamo_cash_success.
    return (ActivityDiamoCashSuccessBinding)bind(component, view, R.layout.activity_diamo_cash_success);
  }
}
