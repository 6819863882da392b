/*
 * Holds typed references to the views of the welfare-center sign-in layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_welfare_center_signin. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The data-binding runtime picks the concrete subclass that
 * fills the view fields from the layout id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWelfareCenterSigninBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass takes it from slot 0 of its mapped view array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WelfareSignInView vSignin;

  /**
   * Subclasses pass in views already found in the inflated tree, and both fields are final, so the
   * references never change after construction.
   */
  protected ActivityWelfareCenterSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, WelfareSignInView vSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.vSignin = vSignin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareCenterSigninBinding>inflateInternal(inflater, R.layout.activity_welfare_center_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareCenterSigninBinding>inflateInternal(inflater, R.layout.activity_welfare_center_signin, null, false, component);
  }

  public static ActivityWelfareCenterSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because the runtime's result is cast straight to this
   * type.
   */
  @Deprecated
  public static ActivityWelfareCenterSigninBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWelfareCenterSigninBinding)bind(component, view, R.layout.activity_welfare_center_signin);
  }
}
