/*
 * Exposes typed, public, final references to the hit-rate member screen's views: toolbar, status
 * bar, tab strip, two lists, refresh container, and bottom purchase area. It also holds the
 * binding of an included single-prize layout. A subclass constructor assigns every reference once.
 * The static factories inflate activity_user_member_hit_rate through
 * ViewDataBinding.inflateInternal or bind to an existing root view, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserMemberHitRateBinding extends ViewDataBinding {

  /**
   * This is the included layout's own binding object, not a view. It is reached through this field
   * and kept in step by the subclass, which registers it as a contained binding.
   */
  @NonNull
  public final LayoutUserMemberSinglePrizelayoutBinding inPrizelayout;

  @NonNull
  public final ImageView ivBottom0;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivTop0;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A rounded-corner LinearLayout from a widget library, exposed with that type so its corner
   * settings can be changed from code.
   */
  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Has the same rounded type as llContent.
   */
  @NonNull
  public final RoundLinearLayout llOrder;

  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvHitList;

  @NonNull
  public final RecyclerView rvLeagueList;

  /**
   * A plain View with no subclass, so only generic View calls are available on it without casting.
   */
  @NonNull
  public final View statusBar;

  /**
   * Exposed under the refresh library's type, so refresh and load callbacks can be set on it
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * A segmented tab widget from a tab-layout library, so tab titles and selection listeners are
   * set through its own API.
   */
  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final TextView tvC30Num;

  @NonNull
  public final TextView tvC30Per;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNumCount;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvRechangelicense;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The views arrive in the same order as the fields, and the subclass must pass them in exactly
   * this order. _localFieldCount is passed through to the parent; the subclass uses 1, for the
   * included binding.
   */
  protected ActivityUserMemberHitRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutUserMemberSinglePrizelayoutBinding inPrizelayout,
      ImageView ivBottom0, ImageView ivFilter, ImageView ivToolbarBack, ImageView ivTop0,
      LinearLayout llBottom, RoundLinearLayout llContent, LinearLayout llMain,
      RoundLinearLayout llOrder, CheckBox rbConsent, LinearLayout rlBottom, RelativeLayout rlOpen,
      RelativeLayout rlRule, RelativeLayout rlToolbar, RecyclerView rvHitList,
      RecyclerView rvLeagueList, View statusBar, SmartRefreshLayout swipeRefreshLayout,
      SegmentTabLayout tabs, TextView tvC30Num, TextView tvC30Per, TextView tvContent,
      TextView tvCount, TextView tvEndtime, TextView tvHitRate, TextView tvLimit,
      TextView tvNumCount, TextView tvOpenRenew, TextView tvPayGold, TextView tvRechangelicense,
      TextView tvToolbarMenu, TextView tvToolbarTitle) {
    // The parent records the root and reserves the observable slots before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.inPrizelayout = inPrizelayout;
    this.ivBottom0 = ivBottom0;
    this.ivFilter = ivFilter;
    this.ivToolbarBack = ivToolbarBack;
    this.ivTop0 = ivTop0;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llMain = llMain;
    this.llOrder = llOrder;
    this.rbConsent = rbConsent;
    this.rlBottom = rlBottom;
    this.rlOpen = rlOpen;
    this.rlRule = rlRule;
    this.rlToolbar = rlToolbar;
    this.rvHitList = rvHitList;
    this.rvLeagueList = rvLeagueList;
    this.statusBar = statusBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.tvC30Num = tvC30Num;
    this.tvC30Per = tvC30Per;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvEndtime = tvEndtime;
    this.tvHitRate = tvHitRate;
    this.tvLimit = tvLimit;
    this.tvNumCount = tvNumCount;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvRechangelicense = tvRechangelicense;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, if not null, only supplies layout parameters, and the caller
    // adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is built, so the generic type argument and the
    // returned object agree.
    return ViewDataBinding.<ActivityUserMemberHitRateBinding>inflateInternal(inflater, R.layout.activity_user_member_hit_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root has no layout parameters from a container until it is added to
    // one.
    return ViewDataBinding.<ActivityUserMemberHitRateBinding>inflateInternal(inflater, R.layout.activity_user_member_hit_rate, null, false, component);
  }

  public static ActivityUserMemberHitRateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as an activity's content view, instead of
    // inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMemberHitRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_user_member_hit_rate for the cast to this type to
    // hold.
    return (ActivityUserMemberHitRateBinding)bind(component, view, R.layout.activity_user_member_hit_rate);
  }
}
