/*
 * Gives typed access to popup_goods_details: the constructor keeps four views, two TextViews, a
 * plain View and a RecyclerView, as public final fields. Static inflate and bind overloads produce
 * the concrete binding. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated variants. Those variants call inflateInternal, or the base bind, with the
 * popup_goods_details id and cast the result.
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
 * Holds direct references to the views of R.layout.popup_goods_details.
 */
public abstract class PopupGoodsDetailsBinding extends ViewDataBinding {
  /**
   * The four fields below are final and set once in the constructor; the subclass supplies them
   * from its mapped bindings array.
   */
  @NonNull
  public final TextView filterReset;

  @NonNull
  public final TextView filterSure;

  @NonNull
  public final View popupGoodsNoview;

  @NonNull
  public final RecyclerView selectionList;

  /**
   * The views arrive already looked up and cast, so this only stores them after the base
   * constructor runs.
   */
  protected PopupGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterReset, TextView filterSure, View popupGoodsNoview,
      RecyclerView selectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterReset = filterReset;
    this.filterSure = filterSure;
    this.popupGoodsNoview = popupGoodsNoview;
    this.selectionList = selectionList;
  }

  @NonNull
  public static PopupGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_goods_details and returns the binding typed as this class.
    return ViewDataBinding.<PopupGoodsDetailsBinding>inflateInternal(inflater, R.layout.popup_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, nothing is attached and no parent layout params
    // apply.
    return ViewDataBinding.<PopupGoodsDetailsBinding>inflateInternal(inflater, R.layout.popup_goods_details, null, false, component);
  }

  public static PopupGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_goods_details for the cast to hold.
    return (PopupGoodsDetailsBinding)bind(component, view, R.layout.popup_goods_details);
  }
}
