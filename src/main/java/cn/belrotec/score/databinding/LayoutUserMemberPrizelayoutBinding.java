/*
 * Holds direct references to the views of the R.layout.layout_user_member_prizelayout layout, so
 * callers can reach them without looking them up by id. It also offers static factories that
 * either inflate that layout or wrap a view already inflated from it. The views form four numbered
 * groups; each has an image, a container, a mask, and day, discount, price, original-price, right
 * and skill-bag texts. Alongside these are a scroll view, an inner linear layout, and tips texts
 * for groups 1 and 4 only. A concrete subclass fills every field through the protected
 * constructor, so callers get instances from inflate or bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract so the layout-specific work, such as mapping ids to views and tracking dirty state,
 * lives in a subclass; this type is what callers hold.
 */
public abstract class LayoutUserMemberPrizelayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: it is set once in the constructor and then points at
   * the same view in the inflated tree for the life of the binding.
   */
  @NonNull
  public final ImageView ivPrice1;

  @NonNull
  public final ImageView ivPrice2;

  @NonNull
  public final ImageView ivPrice3;

  @NonNull
  public final ImageView ivPrice4;

  /**
   * Sits inside the scroll view's tree; the subclass fills it from slot 1 of its bindings array.
   */
  @NonNull
  public final LinearLayout llLayoutPrice;

  @NonNull
  public final RelativeLayout llPrice1;

  @NonNull
  public final RelativeLayout llPrice2;

  @NonNull
  public final RelativeLayout llPrice3;

  @NonNull
  public final RelativeLayout llPrice4;

  /**
   * The subclass passes bindings[0] here, which is the root of the inflated tree.
   */
  @NonNull
  public final NestedScrollView nsPrice;

  @NonNull
  public final RelativeLayout rlMask1;

  @NonNull
  public final RelativeLayout rlMask2;

  @NonNull
  public final RelativeLayout rlMask3;

  @NonNull
  public final RelativeLayout rlMask4;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDiscount2;

  @NonNull
  public final TextView tvDiscount3;

  @NonNull
  public final TextView tvDiscount4;

  @NonNull
  public final TextView tvOrigPrice1;

  @NonNull
  public final TextView tvOrigPrice2;

  @NonNull
  public final TextView tvOrigPrice3;

  @NonNull
  public final TextView tvOrigPrice4;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvSkillBag1;

  @NonNull
  public final TextView tvSkillBag2;

  @NonNull
  public final TextView tvSkillBag3;

  @NonNull
  public final TextView tvSkillBag4;

  /**
   * Only groups 1 and 4 have a tips view, so code that loops over all four groups must not expect
   * tvTips2 or tvTips3.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips4;

  /**
   * Passes the component, root and number of observed local fields to ViewDataBinding, then stores
   * each view. The parameters are in alphabetical field order. Many share a type (tvDay1 and
   * tvDay2 are both TextView), so a caller that swaps two of them still compiles but puts views in
   * the wrong fields.
   */
  protected LayoutUserMemberPrizelayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPrice1, ImageView ivPrice2, ImageView ivPrice3,
      ImageView ivPrice4, LinearLayout llLayoutPrice, RelativeLayout llPrice1,
      RelativeLayout llPrice2, RelativeLayout llPrice3, RelativeLayout llPrice4,
      NestedScrollView nsPrice, RelativeLayout rlMask1, RelativeLayout rlMask2,
      RelativeLayout rlMask3, RelativeLayout rlMask4, TextView tvDay1, TextView tvDay2,
      TextView tvDay3, TextView tvDay4, TextView tvDiscount1, TextView tvDiscount2,
      TextView tvDiscount3, TextView tvDiscount4, TextView tvOrigPrice1, TextView tvOrigPrice2,
      TextView tvOrigPrice3, TextView tvOrigPrice4, TextView tvPrice1, TextView tvPrice2,
      TextView tvPrice3, TextView tvPrice4, TextView tvRight1, TextView tvRight2,
      TextView tvRight3, TextView tvRight4, TextView tvSkillBag1, TextView tvSkillBag2,
      TextView tvSkillBag3, TextView tvSkillBag4, TextView tvTips1, TextView tvTips4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.ivPrice3 = ivPrice3;
    this.ivPrice4 = ivPrice4;
    this.llLayoutPrice = llLayoutPrice;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llPrice4 = llPrice4;
    this.nsPrice = nsPrice;
    this.rlMask1 = rlMask1;
    this.rlMask2 = rlMask2;
    this.rlMask3 = rlMask3;
    this.rlMask4 = rlMask4;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscount3 = tvDiscount3;
    this.tvDiscount4 = tvDiscount4;
    this.tvOrigPrice1 = tvOrigPrice1;
    this.tvOrigPrice2 = tvOrigPrice2;
    this.tvOrigPrice3 = tvOrigPrice3;
    this.tvOrigPrice4 = tvOrigPrice4;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvSkillBag1 = tvSkillBag1;
    this.tvSkillBag2 = tvSkillBag2;
    this.tvSkillBag3 = tvSkillBag3;
    this.tvSkillBag4 = tvSkillBag4;
    this.tvTips1 = tvTips1;
    this.tvTips4 = tvTips4;
  }

  /**
   * Convenience form that fills in DataBindingUtil's default component and defers to the
   * four-argument overload.
   */
  @NonNull
  public static LayoutUserMemberPrizelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this class's layout id. When root is given it supplies layout params to the new tree,
   * and with attachToRoot true the tree is also added to root as a child.
   */
  @NonNull
  @Deprecated
  public static LayoutUserMemberPrizelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserMemberPrizelayoutBinding>inflateInternal(inflater, R.layout.layout_user_member_prizelayout, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned binding's root view to
   * a hierarchy itself.
   */
  @NonNull
  public static LayoutUserMemberPrizelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, but with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static LayoutUserMemberPrizelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserMemberPrizelayoutBinding>inflateInternal(inflater, R.layout.layout_user_member_prizelayout, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating; the view must be the root of a tree
   * inflated from this layout.
   */
  public static LayoutUserMemberPrizelayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserMemberPrizelayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the layout id given; the cast relies on that id being
    // this class's own layout.
    return (LayoutUserMemberPrizelayoutBinding)bind(component, view, R.layout.layout_user_member_prizelayout);
  }
}
