/*
 * Exposes five views of R.layout.dialog_bottom_points_choose_address as final fields: an add
 * button, a list and three text views. It offers static entry points to inflate that layout or
 * bind a view already inflated from it. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload
 * passes this layout id to inflateInternal or ViewDataBinding.bind. The fields are assigned once
 * in the constructor and are final afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.dialog_bottom_points_choose_address.
 */
public abstract class DialogBottomPointsChooseAddressBinding extends ViewDataBinding {
  /**
   * Add-address button, taken from slot 5 by the implementation.
   */
  @NonNull
  public final Button btAddAddress;

  /**
   * The list, from slot 4.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Clear text, from slot 2.
   */
  @NonNull
  public final TextView tvClear;

  /**
   * Content text, from slot 1.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Sure text, from slot 3.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * Parameters arrive in the order button, list, clear, content, sure. The implementation fills
   * them from slots 5, 4, 2, 1, 3, so adding a view means updating both sides.
   */
  protected DialogBottomPointsChooseAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddAddress, RecyclerView rvList, TextView tvClear,
      TextView tvContent, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddAddress = btAddAddress;
    this.rvList = rvList;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogBottomPointsChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot as given, with the layout id, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogBottomPointsChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPointsChooseAddressBinding>inflateInternal(inflater, R.layout.dialog_bottom_points_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomPointsChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, the same as the four-argument form with null
   * and false.
   */
  @NonNull
  @Deprecated
  public static DialogBottomPointsChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPointsChooseAddressBinding>inflateInternal(inflater, R.layout.dialog_bottom_points_choose_address, null, false, component);
  }

  public static DialogBottomPointsChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind builds for this layout id to this type.
   */
  @Deprecated
  public static DialogBottomPointsChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomPointsChooseAddressBinding)bind(component, view, R.layout.dialog_bottom_points_choose_address);
  }
}
