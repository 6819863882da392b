/*
 * Exposes the views of dialog_market_prize_select as typed, non-null fields and offers static
 * factories that return the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload wraps a view that
 * already holds that layout. The shorter overloads only add the component from
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the constructor, and are
 * final, so they cannot be pointed at other views later.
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
import cn.belrotec.score.widget.DoubleSlideSeekBar;

/**
 * Holds direct references to the views of R.layout.dialog_market_prize_select.
 */
public abstract class DialogMarketPrizeSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * A custom widget from the app's widget package; the binding only keeps the reference and sets
   * no values on it.
   */
  @NonNull
  public final DoubleSlideSeekBar dssbSeekbar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View vwSpace;

  /**
   * Arguments follow the field order, which is alphabetical by name, not the order of the views in
   * the layout; since three are TextViews, a swapped argument still compiles but wires the wrong
   * view. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected DialogMarketPrizeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, DoubleSlideSeekBar dssbSeekbar, TextView tvDefault,
      TextView tvReset, TextView tvSelect, View vwSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dssbSeekbar = dssbSeekbar;
    this.tvDefault = tvDefault;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
    this.vwSpace = vwSpace;
  }

  @NonNull
  public static DialogMarketPrizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketPrizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<DialogMarketPrizeSelectBinding>inflateInternal(inflater, R.layout.dialog_market_prize_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketPrizeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketPrizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's top view are not turned into layout
    // parameters.
    return ViewDataBinding.<DialogMarketPrizeSelectBinding>inflateInternal(inflater, R.layout.dialog_market_prize_select, null, false, component);
  }

  public static DialogMarketPrizeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketPrizeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was built from dialog_market_prize_select;
    // the component is passed on unchanged.
    return (DialogMarketPrizeSelectBinding)bind(component, view, R.layout.dialog_market_prize_select);
  }
}
