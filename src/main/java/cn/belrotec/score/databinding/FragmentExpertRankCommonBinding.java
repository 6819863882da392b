/*
 * Holds typed references to the views of the fragment_expert_rank_common layout, so callers reach
 * them as fields instead of looking them up by id. The protected constructor takes the root, a
 * local field count and one view per field, in alphabetical field order, and assigns each to its
 * final field exactly once. Because the class is abstract, a subclass must supply those views. The
 * static inflate and bind methods are the entry points. The non-deprecated ones add
 * DataBindingUtil's default component and pass through to deprecated overloads, which pass
 * R.layout.fragment_expert_rank_common to the ViewDataBinding helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExpertRankCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btCaiwang;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * This and the six following il fields are typed only as View, so callers need a cast to use any
   * subtype method on them.
   */
  @NonNull
  public final View ilCelebrityTitle;

  @NonNull
  public final View ilFunTitle;

  @NonNull
  public final View ilHonorTitle;

  @NonNull
  public final View ilLianhongTitle;

  @NonNull
  public final View ilMemberTitle;

  @NonNull
  public final View ilShendanTitle;

  @NonNull
  public final View ilSkillTitle;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivExpertLeftBg;

  @NonNull
  public final ImageView ivExpertRightBg;

  /**
   * CircleImageView comes from the app's widget package. Only the three Avater fields use it;
   * every other image field is a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivLeftAvater;

  @NonNull
  public final ImageView ivLeftMonthly;

  @NonNull
  public final CircleImageView ivMidAvater;

  @NonNull
  public final ImageView ivMonthly;

  @NonNull
  public final CircleImageView ivRightAvater;

  @NonNull
  public final ImageView ivRightMonthly;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivVipLeftTag;

  @NonNull
  public final ImageView ivVipRightTag;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llHonours;

  @NonNull
  public final LinearLayout llLeague;

  /**
   * llLeft and llRight are RoundConstraintLayout, while llMid is a RoundLinearLayout and the other
   * ll fields are plain LinearLayout. Go by the declared type, not the shared prefix.
   */
  @NonNull
  public final RoundConstraintLayout llLeft;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RoundLinearLayout llMid;

  @NonNull
  public final LinearLayout llRankLayout;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final RoundConstraintLayout llRight;

  @NonNull
  public final LinearLayout llShendan;

  @NonNull
  public final LinearLayout llSkilBag;

  @NonNull
  public final LinearLayout llThreeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLeftHead;

  @NonNull
  public final RelativeLayout rlRightHead;

  @NonNull
  public final EmailCenterTextView tvDataTime;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final EmailCenterTextView tvHonourDate;

  @NonNull
  public final EmailCenterTextView tvHonourPlay;

  @NonNull
  public final EmailCenterTextView tvLeagueName;

  @NonNull
  public final EmailCenterTextView tvLeaguePlay;

  @NonNull
  public final EmailCenterTextView tvLeagueSucces;

  @NonNull
  public final EmailCenterTextView tvLeagueType;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final RoundTextView tvLeftRate;

  @NonNull
  public final EmailCenterTextView tvMemberTime;

  @NonNull
  public final TextView tvMidName;

  @NonNull
  public final RoundTextView tvMidRate;

  @NonNull
  public final EmailCenterTextView tvOpenRank;

  @NonNull
  public final EmailCenterTextView tvRedPlay;

  @NonNull
  public final EmailCenterTextView tvRedType;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final RoundTextView tvRightRate;

  @NonNull
  public final EmailCenterTextView tvShendanPlay;

  @NonNull
  public final EmailCenterTextView tvShendanType;

  @NonNull
  public final EmailCenterTextView tvSkilTime;

  protected FragmentExpertRankCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView btCaiwang,
      CollapsingToolbarLayout collapsing, View ilCelebrityTitle, View ilFunTitle,
      View ilHonorTitle, View ilLianhongTitle, View ilMemberTitle, View ilShendanTitle,
      View ilSkillTitle, ImageView ivDown, ImageView ivExpertBg, ImageView ivExpertLeftBg,
      ImageView ivExpertRightBg, CircleImageView ivLeftAvater, ImageView ivLeftMonthly,
      CircleImageView ivMidAvater, ImageView ivMonthly, CircleImageView ivRightAvater,
      ImageView ivRightMonthly, ImageView ivUp, ImageView ivVipLeftTag, ImageView ivVipRightTag,
      ImageView ivVipTag, LinearLayout llHonours, LinearLayout llLeague,
      RoundConstraintLayout llLeft, LinearLayout llMember, LinearLayout llMenu,
      RoundLinearLayout llMid, LinearLayout llRankLayout, LinearLayout llRed,
      RoundConstraintLayout llRight, LinearLayout llShendan, LinearLayout llSkilBag,
      LinearLayout llThreeLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlLeftHead, RelativeLayout rlRightHead, EmailCenterTextView tvDataTime,
      TextView tvHelp, TextView tvHome, EmailCenterTextView tvHonourDate,
      EmailCenterTextView tvHonourPlay, EmailCenterTextView tvLeagueName,
      EmailCenterTextView tvLeaguePlay, EmailCenterTextView tvLeagueSucces,
      EmailCenterTextView tvLeagueType, TextView tvLeftName, RoundTextView tvLeftRate,
      EmailCenterTextView tvMemberTime, TextView tvMidName, RoundTextView tvMidRate,
      EmailCenterTextView tvOpenRank, EmailCenterTextView tvRedPlay, EmailCenterTextView tvRedType,
      TextView tvRightName, RoundTextView tvRightRate, EmailCenterTextView tvShendanPlay,
      EmailCenterTextView tvShendanType, EmailCenterTextView tvSkilTime) {
    // The local field count goes to ViewDataBinding, which sizes its per-field observer storage
    // from it; 0 means nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here, and the assignments follow the
    // parameter list, which a subclass must fill in the same order.
    this.appbar = appbar;
    this.btCaiwang = btCaiwang;
    this.collapsing = collapsing;
    this.ilCelebrityTitle = ilCelebrityTitle;
    this.ilFunTitle = ilFunTitle;
    this.ilHonorTitle = ilHonorTitle;
    this.ilLianhongTitle = ilLianhongTitle;
    this.ilMemberTitle = ilMemberTitle;
    this.ilShendanTitle = ilShendanTitle;
    this.ilSkillTitle = ilSkillTitle;
    this.ivDown = ivDown;
    this.ivExpertBg = ivExpertBg;
    this.ivExpertLeftBg = ivExpertLeftBg;
    this.ivExpertRightBg = ivExpertRightBg;
    this.ivLeftAvater = ivLeftAvater;
    this.ivLeftMonthly = ivLeftMonthly;
    this.ivMidAvater = ivMidAvater;
    this.ivMonthly = ivMonthly;
    this.ivRightAvater = ivRightAvater;
    this.ivRightMonthly = ivRightMonthly;
    this.ivUp = ivUp;
    this.ivVipLeftTag = ivVipLeftTag;
    this.ivVipRightTag = ivVipRightTag;
    this.ivVipTag = ivVipTag;
    this.llHonours = llHonours;
    this.llLeague = llLeague;
    this.llLeft = llLeft;
    this.llMember = llMember;
    this.llMenu = llMenu;
    this.llMid = llMid;
    this.llRankLayout = llRankLayout;
    this.llRed = llRed;
    this.llRight = llRight;
    this.llShendan = llShendan;
    this.llSkilBag = llSkilBag;
    this.llThreeLayout = llThreeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlLeftHead = rlLeftHead;
    this.rlRightHead = rlRightHead;
    this.tvDataTime = tvDataTime;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvHonourDate = tvHonourDate;
    this.tvHonourPlay = tvHonourPlay;
    this.tvLeagueName = tvLeagueName;
    this.tvLeaguePlay = tvLeaguePlay;
    this.tvLeagueSucces = tvLeagueSucces;
    this.tvLeagueType = tvLeagueType;
    this.tvLeftName = tvLeftName;
    this.tvLeftRate = tvLeftRate;
    this.tvMemberTime = tvMemberTime;
    this.tvMidName = tvMidName;
    this.tvMidRate = tvMidRate;
    this.tvOpenRank = tvOpenRank;
    this.tvRedPlay = tvRedPlay;
    this.tvRedType = tvRedType;
    this.tvRightName = tvRightName;
    this.tvRightRate = tvRightRate;
    this.tvShendanPlay = tvShendanPlay;
    this.tvShendanType = tvShendanType;
    this.tvSkilTime = tvSkilTime;
  }

  @NonNull
  public static FragmentExpertRankCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, layout parameters come from root without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertRankCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one call. If component is
    // non-null, it is the object binding adapters are looked up on.
    return ViewDataBinding.<FragmentExpertRankCommonBinding>inflateInternal(inflater, R.layout.fragment_expert_rank_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertRankCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with a null parent, so the returned root has no layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertRankCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertRankCommonBinding>inflateInternal(inflater, R.layout.fragment_expert_rank_common, null, false, component);
  }

  @NonNull
  public static FragmentExpertRankCommonBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_expert_rank_common by other means. It wraps that
    // existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertRankCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding. It throws
    // ClassCastException when view is the root of a layout whose binding is a different class.
    return (FragmentExpertRankCommonBinding)bind(component, view, R.layout.fragment_expert_rank_common);
  }
}
