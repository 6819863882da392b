/*
 * Exposes ten id-carrying views of R.layout.custom_mask_dialog_view as final fields: a CardView,
 * an image, three RelativeLayouts and five text views. Static factories either inflate that layout
 * or bind a view already inflated from it, each ending in inflateInternal or bind with the same
 * layout id. Overloads without a component pass DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.custom_mask_dialog_view.
 */
public abstract class CustomMaskDialogViewBinding extends ViewDataBinding {
  /**
   * The subclass that fills these fields is resolved by the data binding mapper for this layout
   * id.
   */
  @NonNull
  public final CardView cvCardview;

  @NonNull
  public final ImageView ivSplashCover;

  /**
   * rlMask, rlSplash and wAgement share the RelativeLayout type, so their slot order matters; a
   * swapped argument compiles but binds the wrong container.
   */
  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final RelativeLayout rlSplash;

  /**
   * The five TextView parameters also share a type, so argument order alone decides which view
   * lands in which field.
   */
  @NonNull
  public final TextView tvDay0;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvSplashSkip;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout wAgement;

  /**
   * Views arrive in alphabetical field order, and each must line up with its parameter.
   */
  protected CustomMaskDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCardview, ImageView ivSplashCover, RelativeLayout rlMask, RelativeLayout rlSplash,
      TextView tvDay0, TextView tvDay1, TextView tvSplashSkip, TextView tvThree, TextView tvTips,
      RelativeLayout wAgement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCardview = cvCardview;
    this.ivSplashCover = ivSplashCover;
    this.rlMask = rlMask;
    this.rlSplash = rlSplash;
    this.tvDay0 = tvDay0;
    this.tvDay1 = tvDay1;
    this.tvSplashSkip = tvSplashSkip;
    this.tvThree = tvThree;
    this.tvTips = tvTips;
    this.wAgement = wAgement;
  }

  @NonNull
  public static CustomMaskDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMaskDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CustomMaskDialogViewBinding>inflateInternal(inflater, R.layout.custom_mask_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMaskDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMaskDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent until the caller attaches getRoot().
    return ViewDataBinding.<CustomMaskDialogViewBinding>inflateInternal(inflater, R.layout.custom_mask_dialog_view, null, false, component);
  }

  public static CustomMaskDialogViewBinding bind(@NonNull View view) {
    // Any global component set through DataBindingUtil is picked up here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMaskDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view came from a different layout.
    return (CustomMaskDialogViewBinding)bind(component, view, R.layout.custom_mask_dialog_view);
  }
}
