/*
 * Exposes the six identified views of the welfare sign-in layout as public final fields, filled
 * once through the protected constructor, and offers typed inflate and bind entry points. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones. Those call ViewDataBinding's inflateInternal or bind with this layout's
 * id, and the object returned is a concrete subclass that supplies the views.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.layout_welfare_signin.
 */
public abstract class LayoutWelfareSigninBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecvier;

  @NonNull
  public final LinearLayout llBackground;

  /**
   * The binding sets no adapter or layout manager on this list, so callers must attach their own.
   */
  @NonNull
  public final RecyclerView rvSignList;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Each view is assigned once here and never reassigned, so the fields stay valid for the life of
   * the binding.
   */
  protected LayoutWelfareSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecvier, LinearLayout llBackground, RecyclerView rvSignList, TextView tvExpire,
      TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecvier = ivRecvier;
    this.llBackground = llBackground;
    this.rvSignList = rvSignList;
    this.tvExpire = tvExpire;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root for layout params, attaching only when attachToRoot is true, and returns
    // the binding for the inflated layout.
    return ViewDataBinding.<LayoutWelfareSigninBinding>inflateInternal(inflater, R.layout.layout_welfare_signin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout_ attributes are not
    // applied.
    return ViewDataBinding.<LayoutWelfareSigninBinding>inflateInternal(inflater, R.layout.layout_welfare_signin, null, false, component);
  }

  public static LayoutWelfareSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWelfareSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The view must be the root of this layout for
    // the cast to hold.
    return (LayoutWelfareSigninBinding)bind(component, view, R.layout.layout_welfare_signin);
  }
}
