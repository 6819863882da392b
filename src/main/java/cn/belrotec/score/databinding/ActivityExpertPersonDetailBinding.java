/*
 * Gives typed access to a layout's two ImageViews, a SmartRefreshLayout and a RecyclerView, and
 * supplies static inflate and bind methods for it. Each non-deprecated overload adds
 * DataBindingUtil's default component and forwards to a deprecated twin. The twin hands
 * activity_expert_person_detail to ViewDataBinding's inflateInternal or bind, and the result is
 * returned as this type.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.activity_expert_person_detail.
 */
public abstract class ActivityExpertPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * Typed as the SmartRefreshLayout library class rather than a platform view. The subclass cast
   * succeeds only if the view mapped for this field is that class.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView planList;

  /**
   * Parameters must arrive in this order. backImg and ivShare are both ImageViews, so swapping
   * them compiles and runs but would point each field at the other view.
   */
  protected ActivityExpertPersonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, SmartRefreshLayout contentView, ImageView ivShare,
      RecyclerView planList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.contentView = contentView;
    this.ivShare = ivShare;
    this.planList = planList;
  }

  @NonNull
  public static ActivityExpertPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated views are added to root
    // as well as sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertPersonDetailBinding>inflateInternal(inflater, R.layout.activity_expert_person_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent. The caller is expected to add the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes give no params until the view is
    // added to a parent.
    return ViewDataBinding.<ActivityExpertPersonDetailBinding>inflateInternal(inflater, R.layout.activity_expert_person_detail, null, false, component);
  }

  public static ActivityExpertPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library builds the matching binding for the view. The result is
    // cast to this type.
    return (ActivityExpertPersonDetailBinding)bind(component, view, R.layout.activity_expert_person_detail);
  }
}
