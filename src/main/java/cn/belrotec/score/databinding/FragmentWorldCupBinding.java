/*
 * Gives typed access to the views of the fragment_world_cup layout through public final fields
 * that are set once in the constructor. Static factories either inflate that layout or wrap an
 * already inflated view of it. Both routes end in ViewDataBinding helpers with the same layout id,
 * and the undeprecated overloads supply DataBindingUtil's default component.
 * FragmentWorldCupBindingImpl locates the views in slots and hands them to the constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentWorldCupBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final ImageView ivShare;

  /**
   * Filled from slot 0 of the mapped array, which is the root of the inflated tree.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, with views already located. The count is the number of observable
   * slots, which is zero in FragmentWorldCupBindingImpl.
   */
  protected FragmentWorldCupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebview, ImageView ivShare, LinearLayout llParent,
      SmartRefreshLayout refreshLayout, View statusBar, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebview = flWebview;
    this.ivShare = ivShare;
    this.llParent = llParent;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. attachToRoot decides whether
    // root becomes the parent or only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorldCupBinding>inflateInternal(inflater, R.layout.fragment_world_cup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorldCupBinding>inflateInternal(inflater, R.layout.fragment_world_cup, null, false, component);
  }

  @NonNull
  public static FragmentWorldCupBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_world_cup, for example a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentWorldCupBinding)bind(component, view, R.layout.fragment_world_cup);
  }
}
