/*
 * Holds final references to a frame layout, the binding of an included custom_empty_view1 layout
 * and an image view inside fragment_exclusive_road, plus static factories that inflate the layout
 * or bind to an existing view. Overloads without a component use DataBindingUtil's default
 * component and call the deprecated overloads, which pass the layout resource id to
 * ViewDataBinding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class FragmentExclusiveRoadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebview;

  /**
   * Binding of the included layout rather than a plain view; FragmentExclusiveRoadBindingImpl
   * observes it and forwards invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final CustomEmptyView1Binding inEmpty;

  @NonNull
  public final ImageView ivExample2;

  /**
   * Assigns the three references once; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentExclusiveRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebview, CustomEmptyView1Binding inEmpty, ImageView ivExample2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebview = flWebview;
    this.inEmpty = inEmpty;
    this.ivExample2 = ivExample2;
  }

  @NonNull
  public static FragmentExclusiveRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExclusiveRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExclusiveRoadBinding>inflateInternal(inflater, R.layout.fragment_exclusive_road, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExclusiveRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExclusiveRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, not attached: the view is inflated without a parent.
    return ViewDataBinding.<FragmentExclusiveRoadBinding>inflateInternal(inflater, R.layout.fragment_exclusive_road, null, false, component);
  }

  public static FragmentExclusiveRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExclusiveRoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it.
    return (FragmentExclusiveRoadBinding)bind(component, view, R.layout.fragment_exclusive_road);
  }
}
