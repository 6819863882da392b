/*
 * Gives typed access to the views of R.layout.activity_user_get_skil_bag (ten LinearLayouts and
 * one RecyclerView) and offers the usual inflate and bind factories. Inflation and binding both go
 * through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass that calls the protected constructor decides
 * which view lands in which field.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_user_get_skil_bag.
 */
public abstract class ActivityUserGetSkilBagBinding extends ViewDataBinding {
  /**
   * Fields follow string order of their names, so ll10 sits between ll1 and ll2, both here and in
   * the constructor.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final RecyclerView rvList;

  /**
   * To the compiler the ten LinearLayout parameters are interchangeable. Passing them out of
   * order, for example handing the ll2 view in as ll10, would swap fields without any error.
   */
  protected ActivityUserGetSkilBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll1, LinearLayout ll10, LinearLayout ll2, LinearLayout ll3,
      LinearLayout ll4, LinearLayout ll5, LinearLayout ll6, LinearLayout ll7, LinearLayout ll8,
      LinearLayout ll9, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityUserGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given layout
    // parameters from it.
    return ViewDataBinding.<ActivityUserGetSkilBagBinding>inflateInternal(inflater, R.layout.activity_user_get_skil_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGetSkilBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied, since they need a
    // parent to be read against.
    return ViewDataBinding.<ActivityUserGetSkilBagBinding>inflateInternal(inflater, R.layout.activity_user_get_skil_bag, null, false, component);
  }

  public static ActivityUserGetSkilBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGetSkilBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout. The cast holds because ViewDataBinding.bind looks up
    // the binding class by this layout id.
    return (ActivityUserGetSkilBagBinding)bind(component, view, R.layout.activity_user_get_skil_bag);
  }
}
