/*
 * Gives typed access to the eight views with ids in layout_share_screenshot: an ImageView, a
 * ScrollView, a RelativeLayout, four LinearLayouts and a TextView. The factory methods either
 * inflate the layout through ViewDataBinding.inflateInternal or bind a root that was already
 * inflated. The shorter overloads fill in the default data binding component. The subclass hands
 * every view to the protected constructor, after which the final fields never change, so callers
 * attach content and click handlers to them directly.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class LayoutShareScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final ScrollView llScrollView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareFriends;

  @NonNull
  public final LinearLayout llShareWxFriends;

  @NonNull
  public final RelativeLayout rlScreening;

  @NonNull
  public final TextView tvCancel;

  /**
   * The parameter order must match the argument order in the subclass's super call, because each
   * argument is a positional cast from the bindings array. Swapping two parameters of the same
   * type, such as the LinearLayouts, would silently assign the wrong view.
   */
  protected LayoutShareScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llScreen, ScrollView llScrollView, LinearLayout llShare,
      LinearLayout llShareFriends, LinearLayout llShareWxFriends, RelativeLayout rlScreening,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llScreen = llScreen;
    this.llScrollView = llScrollView;
    this.llShare = llShare;
    this.llShareFriends = llShareFriends;
    this.llShareWxFriends = llShareWxFriends;
    this.rlScreening = rlScreening;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LayoutShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the current default component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<LayoutShareScreenshotBinding>inflateInternal(inflater, R.layout.layout_share_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant has no parent, so it suits trees that are later added by hand, such as dialog
    // or popup content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout parameters from the root element
    // are not resolved against a container.
    return ViewDataBinding.<LayoutShareScreenshotBinding>inflateInternal(inflater, R.layout.layout_share_screenshot, null, false, component);
  }

  public static LayoutShareScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of layout_share_screenshot. The cast narrows the library
    // result to this class.
    return (LayoutShareScreenshotBinding)bind(component, view, R.layout.layout_share_screenshot);
  }
}
