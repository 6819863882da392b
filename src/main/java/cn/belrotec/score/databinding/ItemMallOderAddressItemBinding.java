/*
 * Holds typed handles to the five child views of the item_mall_oder_address_item layout, plus
 * static methods that inflate the layout or bind an existing view of it. Each inflate or bind call
 * passes the layout id to ViewDataBinding. That builds ItemMallOderAddressItemBindingImpl, which
 * finds the views and passes them to the protected constructor here.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundTextView;

public abstract class ItemMallOderAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvDefault;

  /**
   * An ImageView. The Impl casts slot 5 of its mapped array to this type, so the layout's tv_edit
   * view has to be an ImageView.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiver;

  /**
   * The Impl passes 0 for _localFieldCount because this layout observes no fields. Fields are
   * final and set once here.
   */
  protected ItemMallOderAddressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, RoundTextView tvDefault, ImageView tvEdit,
      TextView tvPhone, TextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.tvReceiver = tvReceiver;
  }

  @NonNull
  public static ItemMallOderAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallOderAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMallOderAddressItemBinding>inflateInternal(inflater, R.layout.item_mall_oder_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMallOderAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallOderAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the item root has no parent layout params until the
    // caller adds it to a list or container.
    return ViewDataBinding.<ItemMallOderAddressItemBinding>inflateInternal(inflater, R.layout.item_mall_oder_address_item, null, false, component);
  }

  public static ItemMallOderAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallOderAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_mall_oder_address_item layout, so the
    // returned binding can be cast to this class.
    return (ItemMallOderAddressItemBinding)bind(component, view, R.layout.item_mall_oder_address_item);
  }
}
