/*
 * Gives typed access to the fifteen views with ids in layout_super_member_view, including rounded
 * RoundLinearLayout and RoundTextView views from the roundcorners library. inflate creates the
 * tree through ViewDataBinding.inflateInternal. bind wraps a root that already exists. Overloads
 * without a component argument forward the default data binding component. The subclass passes
 * every view to the protected constructor, and emptyView receives the layout's root itself, so
 * hiding emptyView hides the whole layout.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class LayoutSuperMemberViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivSuperMe;

  @NonNull
  public final LinearLayout llGiftBagTips;

  /**
   * This is a RelativeLayout, not a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llLockDesc;

  @NonNull
  public final LinearLayout llSuperMember;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMemberExamply;

  @NonNull
  public final TextView tvMemberTip;

  /**
   * Despite its name, this is a RoundLinearLayout container, not a text view.
   */
  @NonNull
  public final RoundLinearLayout tvPay;

  @NonNull
  public final TextView tvPayGold;

  /**
   * This is a RoundTextView, which extends the view types this class otherwise uses for text.
   */
  @NonNull
  public final RoundTextView tvSkilBdg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Fifteen views arrive in a fixed positional order, which the subclass's casts must follow
   * exactly. Several parameters share a type, such as the eight TextViews, so a misordered
   * argument would compile and run but populate the wrong field.
   */
  protected LayoutSuperMemberViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emptyView, ImageView imageView9, ImageView ivSuperMe,
      LinearLayout llGiftBagTips, RelativeLayout llLockDesc, LinearLayout llSuperMember, TextView tv2,
      TextView tv3, TextView tvMemberExamply, TextView tvMemberTip, RoundLinearLayout tvPay,
      TextView tvPayGold, RoundTextView tvSkilBdg, TextView tvTips, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imageView9 = imageView9;
    this.ivSuperMe = ivSuperMe;
    this.llGiftBagTips = llGiftBagTips;
    this.llLockDesc = llLockDesc;
    this.llSuperMember = llSuperMember;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMemberExamply = tvMemberExamply;
    this.tvMemberTip = tvMemberTip;
    this.tvPay = tvPay;
    this.tvPayGold = tvPayGold;
    this.tvSkilBdg = tvSkilBdg;
    this.tvTips = tvTips;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static LayoutSuperMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component currently held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuperMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, if given, supplies layout parameters. It is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutSuperMemberViewBinding>inflateInternal(inflater, R.layout.layout_super_member_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuperMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuperMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null as the parent and attachToRoot false, so the caller must add
    // the returned root to a container.
    return ViewDataBinding.<LayoutSuperMemberViewBinding>inflateInternal(inflater, R.layout.layout_super_member_view, null, false, component);
  }

  public static LayoutSuperMemberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuperMemberViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_super_member_view. The result is cast from the library's
    // general binding type.
    return (LayoutSuperMemberViewBinding)bind(component, view, R.layout.layout_super_member_view);
  }
}
