/*
 * Exposes the thirteen views of the popup_user_diamo_rechange layout as final fields: a confirm
 * TextView, a CustomNumKeyView keypad, two LinearLayouts, six RelativeLayouts, a plain View and
 * two more TextViews. Callers reach them without findViewById. The static inflate overloads build
 * a new view tree and return its binding, while the bind overloads wrap a tree that already
 * exists. Each field is assigned once in the constructor and never changed after that.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CustomNumKeyView;

/**
 * Holds direct references to the views of R.layout.popup_user_diamo_rechange.
 */
public abstract class PopupUserDiamoRechangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSure;

  @NonNull
  public final CustomNumKeyView keyboardview;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llLessdiamo;

  @NonNull
  public final View popupGoodsNoview;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final TextView tvTextDeimo;

  @NonNull
  public final TextView tvUserDeimo;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected PopupUserDiamoRechangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSure, CustomNumKeyView keyboardview, LinearLayout llExchange,
      LinearLayout llLessdiamo, View popupGoodsNoview, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, RelativeLayout rl4, RelativeLayout rl5, RelativeLayout rl6,
      TextView tvTextDeimo, TextView tvUserDeimo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.keyboardview = keyboardview;
    this.llExchange = llExchange;
    this.llLessdiamo = llLessdiamo;
    this.popupGoodsNoview = popupGoodsNoview;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.tvTextDeimo = tvTextDeimo;
    this.tvUserDeimo = tvUserDeimo;
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent(), which is null unless the app
   * has set a default. With attachToRoot true, the new tree is added to root. With false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static PopupUserDiamoRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUserDiamoRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_user_diamo_rechange and returns the binding created
    // for that layout, cast to this type.
    return ViewDataBinding.<PopupUserDiamoRechangeBinding>inflateInternal(inflater, R.layout.popup_user_diamo_rechange, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUserDiamoRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUserDiamoRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout parameters and is left
    // unattached, so the caller must add it to a container.
    return ViewDataBinding.<PopupUserDiamoRechangeBinding>inflateInternal(inflater, R.layout.popup_user_diamo_rechange, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_user_diamo_rechange instead of inflating a new one,
   * using the app's default component.
   */
  public static PopupUserDiamoRechangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUserDiamoRechangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for this layout, and the cast narrows
    // the result to this type.
    return (PopupUserDiamoRechangeBinding)bind(component, view, R.layout.popup_user_diamo_rechange);
  }
}
