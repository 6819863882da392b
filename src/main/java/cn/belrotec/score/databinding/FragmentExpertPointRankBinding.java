/*
 * Typed view holder for the fragment_expert_point_rank layout, with 43 final view references. They
 * include a SlidingTabLayout, a SmartRefreshLayout, the RecyclerView rvRecycle, numbered top and
 * bottom ImageViews, and numbered order LinearLayouts. The static inflate and bind factories pass
 * the layout id to the ViewDataBinding helpers, which create the concrete binding. That binding
 * fills every field once through the protected constructor. Callers then use the fields rather
 * than looking views up again.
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
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so the factories return a subclass that supplies the views. The fields are final, so
 * each reference is fixed for the binding's life.
 */
public abstract class FragmentExpertPointRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCaiwang;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivBottom0;

  @NonNull
  public final ImageView ivBottom01;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivBottom11;

  @NonNull
  public final ImageView ivBottom21;

  @NonNull
  public final ImageView ivBottom3;

  @NonNull
  public final ImageView ivBottom31;

  @NonNull
  public final ImageView ivDown;

  /**
   * Declared as plain View, not ImageView, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivMind;

  @NonNull
  public final ImageView ivTop0;

  @NonNull
  public final ImageView ivTop01;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop11;

  @NonNull
  public final ImageView ivTop21;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final ImageView ivTop31;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llCup;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLeague;

  @NonNull
  public final LinearLayout llOrder0;

  @NonNull
  public final LinearLayout llOrder01;

  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder11;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder21;

  @NonNull
  public final LinearLayout llOrder31;

  @NonNull
  public final LinearLayout llRankLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThreeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChange1;

  /**
   * tvCupType, tvLeaguePlay, tvLeagueType and tvOpenRank keep the EmailCenterTextView type, so its
   * members are reachable without casting.
   */
  @NonNull
  public final EmailCenterTextView tvCupType;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final EmailCenterTextView tvLeaguePlay;

  @NonNull
  public final EmailCenterTextView tvLeagueType;

  @NonNull
  public final EmailCenterTextView tvOpenRank;

  /**
   * Parameters run in alphabetical field order, and a caller must pass views in exactly this
   * order. Many neighbours share a type, such as ivBottom0 and ivBottom01, so a swap would still
   * compile but store the wrong view.
   */
  protected FragmentExpertPointRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btCaiwang, LinearLayout infoLayout, ImageView ivBottom0, ImageView ivBottom01,
      ImageView ivBottom1, ImageView ivBottom11, ImageView ivBottom21, ImageView ivBottom3,
      ImageView ivBottom31, ImageView ivDown, View ivMind, ImageView ivTop0, ImageView ivTop01,
      ImageView ivTop1, ImageView ivTop11, ImageView ivTop21, ImageView ivTop3, ImageView ivTop31,
      ImageView ivUp, LinearLayout llCup, LinearLayout llFirst, LinearLayout llLeague,
      LinearLayout llOrder0, LinearLayout llOrder01, LinearLayout llOrder1, LinearLayout llOrder11,
      LinearLayout llOrder2, LinearLayout llOrder21, LinearLayout llOrder31,
      LinearLayout llRankLayout, LinearLayout llSecond, LinearLayout llThreeLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecycle, SlidingTabLayout tabs,
      TextView tvChange, TextView tvChange1, EmailCenterTextView tvCupType, TextView tvHelp,
      TextView tvHome, EmailCenterTextView tvLeaguePlay, EmailCenterTextView tvLeagueType,
      EmailCenterTextView tvOpenRank) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. Each view argument
    // then goes into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCaiwang = btCaiwang;
    this.infoLayout = infoLayout;
    this.ivBottom0 = ivBottom0;
    this.ivBottom01 = ivBottom01;
    this.ivBottom1 = ivBottom1;
    this.ivBottom11 = ivBottom11;
    this.ivBottom21 = ivBottom21;
    this.ivBottom3 = ivBottom3;
    this.ivBottom31 = ivBottom31;
    this.ivDown = ivDown;
    this.ivMind = ivMind;
    this.ivTop0 = ivTop0;
    this.ivTop01 = ivTop01;
    this.ivTop1 = ivTop1;
    this.ivTop11 = ivTop11;
    this.ivTop21 = ivTop21;
    this.ivTop3 = ivTop3;
    this.ivTop31 = ivTop31;
    this.ivUp = ivUp;
    this.llCup = llCup;
    this.llFirst = llFirst;
    this.llLeague = llLeague;
    this.llOrder0 = llOrder0;
    this.llOrder01 = llOrder01;
    this.llOrder1 = llOrder1;
    this.llOrder11 = llOrder11;
    this.llOrder2 = llOrder2;
    this.llOrder21 = llOrder21;
    this.llOrder31 = llOrder31;
    this.llRankLayout = llRankLayout;
    this.llSecond = llSecond;
    this.llThreeLayout = llThreeLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecycle = rvRecycle;
    this.tabs = tabs;
    this.tvChange = tvChange;
    this.tvChange1 = tvChange1;
    this.tvCupType = tvCupType;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvLeaguePlay = tvLeaguePlay;
    this.tvLeagueType = tvLeagueType;
    this.tvOpenRank = tvOpenRank;
  }

  @NonNull
  public static FragmentExpertPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_expert_point_rank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExpertPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. With
    // true, the view is also added to root.
    return ViewDataBinding.<FragmentExpertPointRankBinding>inflateInternal(inflater, R.layout.fragment_expert_point_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertPointRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_expert_point_rank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExpertPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's root are ignored until the view
    // is placed in a parent.
    return ViewDataBinding.<FragmentExpertPointRankBinding>inflateInternal(inflater, R.layout.fragment_expert_point_rank, null, false, component);
  }

  public static FragmentExpertPointRankBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from fragment_expert_point_rank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentExpertPointRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper finds the binding for this layout id, and the cast narrows it to this type.
    return (FragmentExpertPointRankBinding)bind(component, view, R.layout.fragment_expert_point_rank);
  }
}
