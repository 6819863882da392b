/*
 * Gives typed access to popup_point_price: the constructor keeps a TextView, a plain View and a
 * RecyclerView as public final fields. Static inflate and bind overloads produce the concrete
 * binding. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants. Those variants call inflateInternal, or the base bind, with the
 * popup_point_price id and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.popup_point_price.
 */
public abstract class PopupPointPriceBinding extends ViewDataBinding {
  /**
   * The three fields below are final and filled by the subclass from its mapped views.
   */
  @NonNull
  public final TextView btSure;

  @NonNull
  public final View popupGoodsNoview;

  @NonNull
  public final RecyclerView rvPriceList;

  /**
   * The views arrive looked up and cast, and are stored after the base constructor runs.
   */
  protected PopupPointPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSure, View popupGoodsNoview, RecyclerView rvPriceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.popupGoodsNoview = popupGoodsNoview;
    this.rvPriceList = rvPriceList;
  }

  @NonNull
  public static PopupPointPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPointPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_point_price and returns the binding typed as this class.
    return ViewDataBinding.<PopupPointPriceBinding>inflateInternal(inflater, R.layout.popup_point_price, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPointPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPointPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree stays unattached.
    return ViewDataBinding.<PopupPointPriceBinding>inflateInternal(inflater, R.layout.popup_point_price, null, false, component);
  }

  public static PopupPointPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPointPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_point_price for the cast to hold.
    return (PopupPointPriceBinding)bind(component, view, R.layout.popup_point_price);
  }
}
