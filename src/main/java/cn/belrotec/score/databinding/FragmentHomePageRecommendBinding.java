/*
 * Declares the public view fields of the home-page recommend layout and the static factories that
 * produce them. The inflate overloads build the view tree from
 * R.layout.fragment_home_page_recommend, and bind wraps a tree that is already inflated. In both
 * cases ViewDataBinding selects the concrete class for that layout id, such as
 * FragmentHomePageRecommendBindingImpl, which maps the views and calls the protected constructor.
 * The constructor stores each view once in a final field. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.NoticeView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds one final reference per mapped view; instances come only from a subclass through the
 * protected constructor, reached via the static factories.
 */
public abstract class FragmentHomePageRecommendBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFloating;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordContainer;

  @NonNull
  public final android.widget.ImageView ivDefaultBanner;

  @NonNull
  public final android.widget.ImageView ivFloatingBg;

  @NonNull
  public final com.kproduce.roundcorners.RoundRelativeLayout llCover;

  @NonNull
  public final android.widget.LinearLayout llDiscision;

  /**
   * Filled from slot 1 of the mapped array, a slot with no entry in the subclass id table, so this
   * view is found by its tag.
   */
  @NonNull
  public final android.widget.LinearLayout llExpert;

  @NonNull
  public final com.kproduce.roundcorners.RoundLinearLayout llNotice;

  @NonNull
  public final com.kproduce.roundcorners.RoundLinearLayout llScheme;

  @NonNull
  public final android.widget.LinearLayout llSimplified;

  @NonNull
  public final android.widget.LinearLayout llSimplifiedHot;

  @NonNull
  public final android.widget.RadioButton rbtnFunList;

  @NonNull
  public final android.widget.RadioButton rbtnLianHong;

  @NonNull
  public final android.widget.RadioButton rbtnMingDeng;

  @NonNull
  public final android.widget.RadioButton rbtnReturnList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RadioGroup rgTwoClass;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvExpert;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCurrentMatch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDataHot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDiscision;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.RelativeLayout toolbar;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvCustom;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvFloatingTime;

  @NonNull
  public final android.widget.TextView tvMatchMore;

  @NonNull
  public final android.widget.TextView tvMember;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final cn.belrotec.score.widget.NoticeView tvNotices;

  @NonNull
  public final android.widget.TextView tvOrgion;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvPayMember;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRace;

  @NonNull
  public final android.widget.TextView tvRealInfo;

  @NonNull
  public final android.widget.TextView tvSavePlan;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvSkillbag;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUniversity;

  @NonNull
  public final android.widget.TextView tvWritePlan;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters follow the field order, and the subclass super call must pass views in exactly this
   * order; several neighbours share a type, such as the four RadioButtons and many TextViews, so a
   * swapped argument would still compile but bind the wrong view.
   */
  protected FragmentHomePageRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, Banner banner,
      ConstraintLayout clFloating, CoordinatorLayout coordContainer,
      ImageView ivDefaultBanner, ImageView ivFloatingBg, RoundRelativeLayout llCover,
      LinearLayout llDiscision, LinearLayout llExpert, RoundLinearLayout llNotice,
      RoundLinearLayout llScheme, LinearLayout llSimplified, LinearLayout llSimplifiedHot,
      RadioButton rbtnFunList, RadioButton rbtnLianHong, RadioButton rbtnMingDeng,
      RadioButton rbtnReturnList, SmartRefreshLayout refreshLayout, RadioGroup rgTwoClass,
      RecyclerView rlvExpert, RecyclerView rvCurrentMatch, RecyclerView rvDataHot,
      RecyclerView rvDiscision, View statusBar, SlidingTabLayout tabLayout, TextView textView4,
      RelativeLayout toolbar, TextView tvCoupon, TextView tvCustom,
      RoundTextView tvFloatingTime, TextView tvMatchMore, TextView tvMember, TextView tvMsg,
      NoticeView tvNotices, TextView tvOrgion, RoundTextView tvPayMember, TextView tvPrice,
      TextView tvRace, TextView tvRealInfo, TextView tvSavePlan, TextView tvSearch,
      TextView tvSkillbag, TextView tvTitle, TextView tvUniversity, TextView tvWritePlan,
      ViewPager viewPager) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these are their only assignments; the views they hold live as long
    // as the binding.
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.clFloating = clFloating;
    this.coordContainer = coordContainer;
    this.ivDefaultBanner = ivDefaultBanner;
    this.ivFloatingBg = ivFloatingBg;
    this.llCover = llCover;
    this.llDiscision = llDiscision;
    this.llExpert = llExpert;
    this.llNotice = llNotice;
    this.llScheme = llScheme;
    this.llSimplified = llSimplified;
    this.llSimplifiedHot = llSimplifiedHot;
    this.rbtnFunList = rbtnFunList;
    this.rbtnLianHong = rbtnLianHong;
    this.rbtnMingDeng = rbtnMingDeng;
    this.rbtnReturnList = rbtnReturnList;
    this.refreshLayout = refreshLayout;
    this.rgTwoClass = rgTwoClass;
    this.rlvExpert = rlvExpert;
    this.rvCurrentMatch = rvCurrentMatch;
    this.rvDataHot = rvDataHot;
    this.rvDiscision = rvDiscision;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvCoupon = tvCoupon;
    this.tvCustom = tvCustom;
    this.tvFloatingTime = tvFloatingTime;
    this.tvMatchMore = tvMatchMore;
    this.tvMember = tvMember;
    this.tvMsg = tvMsg;
    this.tvNotices = tvNotices;
    this.tvOrgion = tvOrgion;
    this.tvPayMember = tvPayMember;
    this.tvPrice = tvPrice;
    this.tvRace = tvRace;
    this.tvRealInfo = tvRealInfo;
    this.tvSavePlan = tvSavePlan;
    this.tvSearch = tvSearch;
    this.tvSkillbag = tvSkillbag;
    this.tvTitle = tvTitle;
    this.tvUniversity = tvUniversity;
    this.tvWritePlan = tvWritePlan;
    this.viewPager = viewPager;
  }

  /**
   * Inflates the layout under root, adding it to root only when attachToRoot is true; root may be
   * null, in which case attachToRoot has no parent to attach to.
   */
  @NonNull
  public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Lets the caller choose the component; inflateInternal inflates the layout resource and returns
   * the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentHomePageRecommendBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.fragment_home_page_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller is responsible for adding the root to a view
    // group.
    return androidx.databinding.ViewDataBinding.<FragmentHomePageRecommendBinding>inflateInternal(inflater, cn.belrotec.score.R.layout.fragment_home_page_recommend, null, false, component);
  }

  /**
   * Wraps an existing tree; the view must come from fragment_home_page_recommend, because that
   * layout id selects which binding class is built.
   */
  @NonNull
  public static FragmentHomePageRecommendBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomePageRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a subclass of this type.
    return (FragmentHomePageRecommendBinding)bind(component, view, cn.belrotec.score.R.layout.fragment_home_page_recommend);
  }
}
