/*
 * Holds the views of the order detail layout as public final fields: a RoundImageView icon,
 * address containers, and text views for order, bill and point details. Static factories build the
 * binding for R.layout.activity_point_mall_order_detail. Convenience inflate and bind overloads
 * supply DataBindingUtil's default component and forward to deprecated overloads that take a
 * component. Those overloads then call ViewDataBinding's inflateInternal or bind with this layout
 * id.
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
 * Holds direct references to the views of R.layout.activity_point_mall_order_detail.
 */
public abstract class ActivityPointMallOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout address2;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvCopyBill;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are sorted by field name, with tvTitle last. The implementation must pass views in
   * this order even though its slot numbering puts the title first.
   */
  protected ActivityPointMallOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout address2, RoundImageView ivIcon, LinearLayout llAddress,
      TextView tvAddress, TextView tvBillNo, TextView tvBillType, TextView tvCopyBill,
      TextView tvOrderNo, TextView tvOrderTime, TextView tvOrderType, TextView tvPoint,
      TextView tvProp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address2 = address2;
    this.ivIcon = ivIcon;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvBillNo = tvBillNo;
    this.tvBillType = tvBillType;
    this.tvCopyBill = tvCopyBill;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPoint = tvPoint;
    this.tvProp = tvProp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, so the layout can take the parent's layout params
    // or be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointMallOrderDetailBinding>inflateInternal(inflater, R.layout.activity_point_mall_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to anything.
    return ViewDataBinding.<ActivityPointMallOrderDetailBinding>inflateInternal(inflater, R.layout.activity_point_mall_order_detail, null, false, component);
  }

  public static ActivityPointMallOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMallOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view is expected to come from
    // activity_point_mall_order_detail.
    return (ActivityPointMallOrderDetailBinding)bind(component, view, R.layout.activity_point_mall_order_detail);
  }
}
