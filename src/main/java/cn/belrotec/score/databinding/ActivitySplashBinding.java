/*
 * Abstract binding for activity_splash holding eight view references: a BGABanner, two buttons,
 * two FrameLayout containers, an ImageView and two TextViews. Instances come from the static
 * inflate overloads or from bind, which pass this layout id and a component to ViewDataBinding;
 * the component is DataBindingUtil's default unless one is given. The concrete subclass fills each
 * final field once from the mapped view array, so callers get typed references without id lookups.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.kproduce.roundcorners.RoundButton;

/**
 * Holds direct references to the views of R.layout.activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Typed to the banner class the layout uses, so its own methods are available without a cast.
   */
  @NonNull
  public final BGABanner bannerGuideContent;

  /**
   * btnNeg is a RoundButton while btnPos is a plain Button; the subclass casts each slot to
   * exactly these types.
   */
  @NonNull
  public final RoundButton btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final ImageView ivSplashCover;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSplashSkip;

  /**
   * Views are passed in field order, which is alphabetical rather than the slot order used by view
   * mapping.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerGuideContent, RoundButton btnNeg, Button btnPos, FrameLayout flBanner,
      FrameLayout flNotice, ImageView ivSplashCover, TextView tvAgreement, TextView tvSplashSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuideContent = bannerGuideContent;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.flBanner = flBanner;
    this.flNotice = flNotice;
    this.ivSplashCover = ivSplashCover;
    this.tvAgreement = tvAgreement;
    this.tvSplashSkip = tvSplashSkip;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds an already inflated activity_splash tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
