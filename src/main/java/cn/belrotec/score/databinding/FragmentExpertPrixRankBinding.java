/*
 * Typed view holder for the fragment_expert_prix_rank layout, with 19 final view references. These
 * include a ConstraintLayout, three androidx.legacy Space views, a SlidingTabLayout, a
 * SmartRefreshLayout and the RecyclerView rvRecycle. The static inflate and bind factories pass
 * the layout id to the ViewDataBinding helpers, which create the concrete binding. That binding
 * fills the fields through the protected constructor, and callers then use the fields instead of
 * repeated lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so the factories below return a subclass that supplies the views. The fields are final
 * and set once in the constructor.
 */
public abstract class FragmentExpertPrixRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCaiwang;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ilCelebrityTitle;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  /**
   * Declared as ConstraintLayout, so a cast to LinearLayout would fail.
   */
  @NonNull
  public final ConstraintLayout llMenu;

  @NonNull
  public final LinearLayout llRankLayout;

  @NonNull
  public final LinearLayout llThreeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecycle;

  /**
   * spLeft, spRight and spTop use androidx.legacy.widget.Space, not android.widget.Space. Code
   * that handles them must import that class.
   */
  @NonNull
  public final Space spLeft;

  @NonNull
  public final Space spRight;

  @NonNull
  public final Space spTop;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * tvDataTime and tvOpenRank keep the EmailCenterTextView type, so its members are reachable
   * without a cast.
   */
  @NonNull
  public final EmailCenterTextView tvDataTime;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final EmailCenterTextView tvOpenRank;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameters follow alphabetical field order. Several neighbours share a type, such as ivDown
   * and ivUp or spLeft and spRight, so passing them out of order compiles but stores the wrong
   * view.
   */
  protected FragmentExpertPrixRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btCaiwang, View ilCelebrityTitle, ImageView ivDown, ImageView ivUp,
      ConstraintLayout llMenu, LinearLayout llRankLayout, LinearLayout llThreeLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecycle, Space spLeft, Space spRight,
      Space spTop, SlidingTabLayout tabs, EmailCenterTextView tvDataTime, TextView tvHelp,
      TextView tvHome, TextView tvLeft, EmailCenterTextView tvOpenRank, TextView tvRight) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. Each view is then
    // stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCaiwang = btCaiwang;
    this.ilCelebrityTitle = ilCelebrityTitle;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llMenu = llMenu;
    this.llRankLayout = llRankLayout;
    this.llThreeLayout = llThreeLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecycle = rvRecycle;
    this.spLeft = spLeft;
    this.spRight = spRight;
    this.spTop = spTop;
    this.tabs = tabs;
    this.tvDataTime = tvDataTime;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvLeft = tvLeft;
    this.tvOpenRank = tvOpenRank;
    this.tvRight = tvRight;
  }

  @NonNull
  public static FragmentExpertPrixRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_expert_prix_rank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExpertPrixRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view. With
    // true, the view is also added to root.
    return ViewDataBinding.<FragmentExpertPrixRankBinding>inflateInternal(inflater, R.layout.fragment_expert_prix_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertPrixRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_expert_prix_rank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExpertPrixRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<FragmentExpertPrixRankBinding>inflateInternal(inflater, R.layout.fragment_expert_prix_rank, null, false, component);
  }

  public static FragmentExpertPrixRankBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from fragment_expert_prix_rank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentExpertPrixRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper finds the binding registered for this layout id, and the cast narrows it to this
    // type.
    return (FragmentExpertPrixRankBinding)bind(component, view, R.layout.fragment_expert_prix_rank);
  }
}
