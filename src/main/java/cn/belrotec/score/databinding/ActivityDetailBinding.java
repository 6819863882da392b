/*
 * Holds a typed handle to each view of the activity_detail layout, plus static factories that
 * create a binding for it. The protected constructor receives every view already resolved, along
 * with the binding component, root and local field count, and stores each view in a public final
 * field of the same name. Because the class is abstract, a subclass must make that call. The
 * inflate overloads inflate activity_detail through ViewDataBinding.inflateInternal, and bind
 * wraps an existing view tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component directly.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.ijkplayer.VideoPlayer;
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.CollapsingWebView;
import cn.belrotec.score.widget.TabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances exist only as subclasses, and each subclass must pass every view to the constructor
 * before any field can be read.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aivLoading;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAnimInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flLoadingContainer;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * The four Guideline fields are ConstraintLayout guidelines and are kept as plain view
   * references like the rest.
   */
  @NonNull
  public final Guideline glV01;

  @NonNull
  public final Guideline glV03;

  @NonNull
  public final Guideline glV07;

  @NonNull
  public final Guideline glV09;

  /**
   * CircleImageView and CheckedImageView are the project's own widget classes, so what these
   * fields can do is whatever those classes define.
   */
  @NonNull
  public final CircleImageView ivAnimAwayLogo;

  @NonNull
  public final CircleImageView ivAnimHomeLogo;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckedImageView ivFavorite;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareExpert;

  @NonNull
  public final CircleImageView ivToolbarAwayLogo;

  @NonNull
  public final CircleImageView ivToolbarHomeLogo;

  @NonNull
  public final LinearLayout layoutAnim;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final Toolbar layoutTitle;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final LinearLayout llAnimAway;

  @NonNull
  public final LinearLayout llAnimHome;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHalfFootball;

  @NonNull
  public final LinearLayout llHalfFootball1;

  @NonNull
  public final LinearLayout llHalfLayout;

  @NonNull
  public final LinearLayout llLiveContainer;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llToolbarInfo;

  @NonNull
  public final ImageView rlContainer;

  @NonNull
  public final RelativeLayout rlMemberTip;

  /**
   * This TabLayout is the project's class from cn.belrotec.score.widget, not the Material
   * component, even though other Material classes are imported here.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAnim;

  @NonNull
  public final TextView tvAnimAwayName;

  @NonNull
  public final TextView tvAnimAwayScore;

  @NonNull
  public final TextView tvAnimHomeName;

  @NonNull
  public final TextView tvAnimHomeScore;

  @NonNull
  public final TextView tvAnimMatchTime;

  @NonNull
  public final TextView tvAwayLyCorn;

  @NonNull
  public final TextView tvAwayLyRed;

  @NonNull
  public final TextView tvAwayLyYellow;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvFootballHalfScore;

  @NonNull
  public final TextView tvFootballScore1;

  @NonNull
  public final TextView tvFootballScore2;

  @NonNull
  public final TextView tvFootballScore3;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHomeLyCorn;

  @NonNull
  public final TextView tvHomeLyRed;

  @NonNull
  public final TextView tvHomeLyYellow;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvPayMember;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarAwayScore;

  @NonNull
  public final TextView tvToolbarHomeScore;

  @NonNull
  public final TextView tvToolbarTime;

  /**
   * videoController and vpVideo use the project's ijkplayer types, VideoPlayerControllerPanel and
   * VideoPlayer, rather than framework views.
   */
  @NonNull
  public final VideoPlayerControllerPanel videoController;

  @NonNull
  public final View viewAnimSpace;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatue;

  /**
   * Nothing in this class configures the pager, so its adapter and callbacks are left to whoever
   * holds the binding.
   */
  @NonNull
  public final ViewPager2 viewpage2;

  @NonNull
  public final VideoPlayer vpVideo;

  @NonNull
  public final CollapsingWebView wvAnim;

  /**
   * Parameters come in the same order as the field declarations. A subclass passing them by
   * position must keep that order, and adding or removing a view means changing the fields, this
   * parameter list and the assignments together.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aivLoading, AppBarLayout appBar, ConstraintLayout clAnimInfo,
      CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinator,
      FrameLayout flLoadingContainer, FrameLayout flVideoContainer, Guideline glV01, Guideline glV03,
      Guideline glV07, Guideline glV09, CircleImageView ivAnimAwayLogo,
      CircleImageView ivAnimHomeLogo, CircleImageView ivAwayLogo, ImageView ivBack,
      CheckedImageView ivFavorite, CircleImageView ivHomeLogo, ImageView ivLoading,
      ImageView ivPlan, ImageView ivShare, ImageView ivShareExpert,
      CircleImageView ivToolbarAwayLogo, CircleImageView ivToolbarHomeLogo,
      LinearLayout layoutAnim, ConstraintLayout layoutContent, Toolbar layoutTitle,
      FrameLayout layoutVideo, LinearLayout llAnimAway, LinearLayout llAnimHome,
      LinearLayout llBottom, LinearLayout llHalfFootball, LinearLayout llHalfFootball1,
      LinearLayout llHalfLayout, LinearLayout llLiveContainer, LinearLayout llMiddle,
      LinearLayout llToolbarInfo, ImageView rlContainer, RelativeLayout rlMemberTip, TabLayout tabs,
      TextView toolbarTitle, TextView tvAnim, TextView tvAnimAwayName, TextView tvAnimAwayScore,
      TextView tvAnimHomeName, TextView tvAnimHomeScore, TextView tvAnimMatchTime,
      TextView tvAwayLyCorn, TextView tvAwayLyRed, TextView tvAwayLyYellow, TextView tvAwayName,
      TextView tvFootballHalfScore, TextView tvFootballScore1, TextView tvFootballScore2,
      TextView tvFootballScore3, TextView tvHalfScore, TextView tvHomeLyCorn,
      TextView tvHomeLyRed, TextView tvHomeLyYellow, TextView tvHomeName, TextView tvLive,
      TextView tvMaohao, TextView tvPayMember, TextView tvScore, TextView tvTime,
      TextView tvToolbarAwayScore, TextView tvToolbarHomeScore, TextView tvToolbarTime,
      VideoPlayerControllerPanel videoController, View viewAnimSpace, View viewLine,
      View viewStatue, ViewPager2 viewpage2, VideoPlayer vpVideo, CollapsingWebView wvAnim) {
    // The component, root and local field count go straight to ViewDataData's base constructor
    // before any field is set; the field count is chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivLoading = aivLoading;
    this.appBar = appBar;
    this.clAnimInfo = clAnimInfo;
    this.collapsingLayout = collapsingLayout;
    this.coordinator = coordinator;
    this.flLoadingContainer = flLoadingContainer;
    this.flVideoContainer = flVideoContainer;
    this.glV01 = glV01;
    this.glV03 = glV03;
    this.glV07 = glV07;
    this.glV09 = glV09;
    this.ivAnimAwayLogo = ivAnimAwayLogo;
    this.ivAnimHomeLogo = ivAnimHomeLogo;
    this.ivAwayLogo = ivAwayLogo;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLoading = ivLoading;
    this.ivPlan = ivPlan;
    this.ivShare = ivShare;
    this.ivShareExpert = ivShareExpert;
    this.ivToolbarAwayLogo = ivToolbarAwayLogo;
    this.ivToolbarHomeLogo = ivToolbarHomeLogo;
    this.layoutAnim = layoutAnim;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.layoutVideo = layoutVideo;
    this.llAnimAway = llAnimAway;
    this.llAnimHome = llAnimHome;
    this.llBottom = llBottom;
    this.llHalfFootball = llHalfFootball;
    this.llHalfFootball1 = llHalfFootball1;
    this.llHalfLayout = llHalfLayout;
    this.llLiveContainer = llLiveContainer;
    this.llMiddle = llMiddle;
    this.llToolbarInfo = llToolbarInfo;
    this.rlContainer = rlContainer;
    this.rlMemberTip = rlMemberTip;
    this.tabs = tabs;
    this.toolbarTitle = toolbarTitle;
    this.tvAnim = tvAnim;
    this.tvAnimAwayName = tvAnimAwayName;
    this.tvAnimAwayScore = tvAnimAwayScore;
    this.tvAnimHomeName = tvAnimHomeName;
    this.tvAnimHomeScore = tvAnimHomeScore;
    this.tvAnimMatchTime = tvAnimMatchTime;
    this.tvAwayLyCorn = tvAwayLyCorn;
    this.tvAwayLyRed = tvAwayLyRed;
    this.tvAwayLyYellow = tvAwayLyYellow;
    this.tvAwayName = tvAwayName;
    this.tvFootballHalfScore = tvFootballHalfScore;
    this.tvFootballScore1 = tvFootballScore1;
    this.tvFootballScore2 = tvFootballScore2;
    this.tvFootballScore3 = tvFootballScore3;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeLyCorn = tvHomeLyCorn;
    this.tvHomeLyRed = tvHomeLyRed;
    this.tvHomeLyYellow = tvHomeLyYellow;
    this.tvHomeName = tvHomeName;
    this.tvLive = tvLive;
    this.tvMaohao = tvMaohao;
    this.tvPayMember = tvPayMember;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvToolbarAwayScore = tvToolbarAwayScore;
    this.tvToolbarHomeScore = tvToolbarHomeScore;
    this.tvToolbarTime = tvToolbarTime;
    this.videoController = videoController;
    this.viewAnimSpace = viewAnimSpace;
    this.viewLine = viewLine;
    this.viewStatue = viewStatue;
    this.viewpage2 = viewpage2;
    this.vpVideo = vpVideo;
    // This is the last assignment, so subclass constructor code that runs after this super call
    // sees every field set.
    this.wvAnim = wvAnim;
  }

  /**
   * Fills in the default component and delegates to the deprecated two-argument form, so both
   * overloads end in the same inflateInternal call.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached. Under
    // LayoutInflater's rules, the root element's layout attributes are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * For inflating into a container: root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the new tree.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same call as the two-argument form, but with the caller's parent and attach flag.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, again with the default
   * component.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_detail; that layout id is passed so the base
    // class can pick the matching binding.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
