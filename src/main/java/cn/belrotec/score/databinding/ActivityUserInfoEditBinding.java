/*
 * Exposes the profile-edit layout's views as final fields and supplies static factories for
 * R.layout.activity_user_info_edit. The views are a CircleImageView, two ImageViews, five
 * LinearLayouts and three TextViews. inflate creates a tree through
 * ViewDataBinding.inflateInternal, bind wraps an inflated one, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The protected constructor takes
 * the views from a subclass that has already located them in the tree.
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

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;

/**
 * Holds direct references to the views of R.layout.activity_user_info_edit.
 */
public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
  /**
   * Typed as the project's CircleImageView rather than a plain ImageView, so the subclass must
   * cast that slot to this type.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivMonthly;

  /**
   * The five LinearLayout fields and the three TextView fields are each interchangeable by type.
   * Only their names and the constructor order link each one to its view.
   */
  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llPersonalIntroduction;

  @NonNull
  public final LinearLayout llUpdateAvater;

  @NonNull
  public final LinearLayout llUpdatePsd;

  @NonNull
  public final LinearLayout llUpdateUserName;

  @NonNull
  public final TextView tvBindPhoneNum;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvUpdateUserName;

  /**
   * Arguments must follow this exact order. Passing llUpdatePsd where llUpdateUserName is
   * expected, for example, compiles and then wires the wrong row.
   */
  protected ActivityUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivExpertBg, ImageView ivMonthly, LinearLayout llBindPhone,
      LinearLayout llPersonalIntroduction, LinearLayout llUpdateAvater, LinearLayout llUpdatePsd,
      LinearLayout llUpdateUserName, TextView tvBindPhoneNum, TextView tvProfile,
      TextView tvUpdateUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivExpertBg = ivExpertBg;
    this.ivMonthly = ivMonthly;
    this.llBindPhone = llBindPhone;
    this.llPersonalIntroduction = llPersonalIntroduction;
    this.llUpdateAvater = llUpdateAvater;
    this.llUpdatePsd = llUpdatePsd;
    this.llUpdateUserName = llUpdateUserName;
    this.tvBindPhoneNum = tvBindPhoneNum;
    this.tvProfile = tvProfile;
    this.tvUpdateUserName = tvUpdateUserName;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, null, false, component);
  }

  public static ActivityUserInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding class mapped to this layout id.
    return (ActivityUserInfoEditBinding)bind(component, view, R.layout.activity_user_info_edit);
  }
}
