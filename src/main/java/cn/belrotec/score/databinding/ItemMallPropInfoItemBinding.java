/*
 * Holds typed handles to the two text views, tvKey and tvValue, of the item_mall_prop_info_item
 * layout, plus static methods that inflate that layout or bind an existing view of it. Each call
 * passes the layout id to ViewDataBinding, which builds ItemMallPropInfoItemBindingImpl to fill
 * these fields.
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

public abstract class ItemMallPropInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * The Impl passes 0 for _localFieldCount and the two TextViews from slots 1 and 2 of its mapped
   * array.
   */
  protected ItemMallPropInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemMallPropInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false the inflated root is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallPropInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMallPropInfoItemBinding>inflateInternal(inflater, R.layout.item_mall_prop_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMallPropInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallPropInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root gets no parent layout params until it is
    // added to a container.
    return ViewDataBinding.<ItemMallPropInfoItemBinding>inflateInternal(inflater, R.layout.item_mall_prop_info_item, null, false, component);
  }

  public static ItemMallPropInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallPropInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_mall_prop_info_item layout for the cast to
    // this class to hold.
    return (ItemMallPropInfoItemBinding)bind(component, view, R.layout.item_mall_prop_info_item);
  }
}
