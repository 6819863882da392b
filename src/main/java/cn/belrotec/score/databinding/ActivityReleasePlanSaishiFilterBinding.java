/*
 * Exposes final, typed references to every view of the activity_release_plan_saishi_filter layout
 * that a caller reaches by field. There are 32 fields, and all of them are plain views, with no
 * included binding among them. The inflate overloads build a new tree from that layout resource,
 * and the bind overloads wrap an existing one. Both pass through ViewDataBinding helpers keyed by
 * R.layout.activity_release_plan_saishi_filter, which return the concrete subclass that supplies
 * the views, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

/**
 * Abstract, so only a subclass that maps the inflated tree to its views can build it; each field
 * is assigned exactly once.
 */
public abstract class ActivityReleasePlanSaishiFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRelease;

  /**
   * Both check fields are RadioButtons, not CheckBoxes, so code that reads them uses RadioButton
   * state.
   */
  @NonNull
  public final RadioButton checkCascade;

  @NonNull
  public final RadioButton checkSingle;

  @NonNull
  public final EditText etRecommendReason;

  @NonNull
  public final EditText etRecommendTitle;

  /**
   * isNext is a LinearLayout container, not a boolean flag, despite its name.
   */
  @NonNull
  public final LinearLayout isNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuandianguize;

  @NonNull
  public final ImageView ivNextBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFirst;

  /**
   * llNext is a RelativeLayout, while llFirst is a LinearLayout, so treating both as the same type
   * fails.
   */
  @NonNull
  public final RelativeLayout llNext;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final LinearLayout llYuqiyingliyu;

  /**
   * The field named main is a FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * The pager is the project's NoScrollViewPager type, so code that uses it gets that type rather
   * than a plain ViewPager.
   */
  @NonNull
  public final NoScrollViewPager mviewpager;

  /**
   * rlList and rvRecycle are two separate RecyclerViews, and each one needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlPos1;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout titleNextBar;

  /**
   * tvBouns and tvRate are RoundTextView from the roundcorners library, not plain TextView.
   */
  @NonNull
  public final RoundTextView tvBouns;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final RoundTextView tvRate;

  @NonNull
  public final TextView tvReasonnum;

  @NonNull
  public final TextView tvRopeAdd;

  @NonNull
  public final TextView tvRopeClean;

  /**
   * tvRopeSelect has the project type EmailCenterTextView, unlike its plain TextView neighbours.
   */
  @NonNull
  public final EmailCenterTextView tvRopeSelect;

  @NonNull
  public final TextView tvTitlenum;

  @NonNull
  public final TextView tvYuQiYingLi;

  /**
   * The parameters follow the fields in name order and reach the constructor already cast, so a
   * changed field type or order must be matched where the subclass casts its slots.
   */
  protected ActivityReleasePlanSaishiFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRelease, RadioButton checkCascade, RadioButton checkSingle,
      EditText etRecommendReason, EditText etRecommendTitle, LinearLayout isNext, ImageView ivBack,
      ImageView ivGuandianguize, ImageView ivNextBack, ImageView ivSearch, LinearLayout llFirst,
      RelativeLayout llNext, LinearLayout llRecommendTitle, LinearLayout llRelease,
      LinearLayout llYuqiyingliyu, FrameLayout main, NoScrollViewPager mviewpager,
      RecyclerView rlList, RelativeLayout rlPos1, RecyclerView rvRecycle, RelativeLayout titleBar,
      RelativeLayout titleNextBar, RoundTextView tvBouns, TextView tvDeadline, TextView tvPreview,
      RoundTextView tvRate, TextView tvReasonnum, TextView tvRopeAdd, TextView tvRopeClean,
      EmailCenterTextView tvRopeSelect, TextView tvTitlenum, TextView tvYuQiYingLi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRelease = btnRelease;
    this.checkCascade = checkCascade;
    this.checkSingle = checkSingle;
    this.etRecommendReason = etRecommendReason;
    this.etRecommendTitle = etRecommendTitle;
    this.isNext = isNext;
    this.ivBack = ivBack;
    this.ivGuandianguize = ivGuandianguize;
    this.ivNextBack = ivNextBack;
    this.ivSearch = ivSearch;
    this.llFirst = llFirst;
    this.llNext = llNext;
    this.llRecommendTitle = llRecommendTitle;
    this.llRelease = llRelease;
    this.llYuqiyingliyu = llYuqiyingliyu;
    this.main = main;
    this.mviewpager = mviewpager;
    this.rlList = rlList;
    this.rlPos1 = rlPos1;
    this.rvRecycle = rvRecycle;
    this.titleBar = titleBar;
    this.titleNextBar = titleNextBar;
    this.tvBouns = tvBouns;
    this.tvDeadline = tvDeadline;
    this.tvPreview = tvPreview;
    this.tvRate = tvRate;
    this.tvReasonnum = tvReasonnum;
    this.tvRopeAdd = tvRopeAdd;
    this.tvRopeClean = tvRopeClean;
    this.tvRopeSelect = tvRopeSelect;
    this.tvTitlenum = tvTitlenum;
    this.tvYuQiYingLi = tvYuQiYingLi;
  }

  /**
   * When attachToRoot is true the new tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityReleasePlanSaishiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleasePlanSaishiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleasePlanSaishiFilterBinding>inflateInternal(inflater, R.layout.activity_release_plan_saishi_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleasePlanSaishiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds getRoot() to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityReleasePlanSaishiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleasePlanSaishiFilterBinding>inflateInternal(inflater, R.layout.activity_release_plan_saishi_filter, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static ActivityReleasePlanSaishiFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to the base bind, together with this layout's id.
   */
  @Deprecated
  public static ActivityReleasePlanSaishiFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReleasePlanSaishiFilterBinding)bind(component, view, R.layout.activity_release_plan_saishi_filter);
  }
}
