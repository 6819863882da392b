/*
 * Exposes the views of the order payment layout as public final fields: an address block, a
 * RoundImageView icon, and text views for receiver, phone, address, points and payment. Static
 * inflate and bind factories build the binding for R.layout.activity_point_mall_order_payment.
 * Convenience overloads fill in DataBindingUtil's default component and forward to deprecated
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import com.kproduce.roundcorners.RoundImageView;

/**
 * Holds direct references to the views of R.layout.activity_point_mall_order_payment.
 */
public abstract class ActivityPointMallOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inAddress;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSumPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are sorted by field name, with tvTitle last. The implementation's casts must follow
   * this order, not its slot numbers.
   */
  protected ActivityPointMallOrderPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inAddress, RoundImageView ivIcon, TextView tvAddAddress,
      TextView tvAddress, TextView tvDefault, TextView tvPayment, TextView tvPhone,
      TextView tvPoint, TextView tvProp, TextView tvReceiver, TextView tvSumPoint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inAddress = inAddress;
    this.ivIcon = ivIcon;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvPayment = tvPayment;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvProp = tvProp;
    this.tvReceiver = tvReceiver;
    this.tvSumPoint = tvSumPoint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPointMallOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointMallOrderPaymentBinding>inflateInternal(inflater, R.layout.activity_point_mall_order_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointMallOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default as above, but with no parent; the overload below inflates with a null root and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointMallOrderPaymentBinding>inflateInternal(inflater, R.layout.activity_point_mall_order_payment, null, false, component);
  }

  public static ActivityPointMallOrderPaymentBinding bind(@NonNull View view) {
    // Builds the binding over a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMallOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_point_mall_order_payment.
    return (ActivityPointMallOrderPaymentBinding)bind(component, view, R.layout.activity_point_mall_order_payment);
  }
}
