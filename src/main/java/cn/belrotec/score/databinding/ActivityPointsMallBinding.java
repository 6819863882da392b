/*
 * Gives typed access to the views of the activity_points_mall layout. The class holds one final
 * field for each view that has an id. Its static inflate and bind factories create an instance for
 * R.layout.activity_points_mall. All four inflate overloads end in ViewDataBinding.inflateInternal
 * and both bind overloads end in ViewDataBinding.bind, so the data binding library picks the
 * concrete subclass from the layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityPointsMallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final RoundTextView tvUserCard;

  @NonNull
  public final RoundTextView tvUserCoin;

  @NonNull
  public final RoundTextView tvUserDamio;

  @NonNull
  public final RoundTextView tvUserPoint;

  @NonNull
  public final RoundTextView tvUserSkilbag;

  @NonNull
  public final ViewPager2 viewpage2;

  /**
   * Receives views that the concrete subclass has already found in the inflated tree and stores
   * each one unchanged; because the fields are final, they stay fixed for the life of the binding.
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ActivityPointsMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordContainer, ImageView ivBg,
      SlidingTabLayout tabs, TextView tvPoint, RoundTextView tvUserCard, RoundTextView tvUserCoin,
      RoundTextView tvUserDamio, RoundTextView tvUserPoint, RoundTextView tvUserSkilbag,
      ViewPager2 viewpage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordContainer = coordContainer;
    this.ivBg = ivBg;
    this.tabs = tabs;
    this.tvPoint = tvPoint;
    this.tvUserCard = tvUserCard;
    this.tvUserCoin = tvUserCoin;
    this.tvUserDamio = tvUserDamio;
    this.tvUserPoint = tvUserPoint;
    this.tvUserSkilbag = tvUserSkilbag;
    this.viewpage2 = viewpage2;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is used only to build layout parameters, and the caller
    // must add the returned binding's root view to the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated in favour of the overload above, which supplies the default component.
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, null, false, component);
  }

  public static ActivityPointsMallBinding bind(@NonNull View view) {
    // Expects a view tree already inflated from activity_points_mall, because the library chooses
    // the concrete binding from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, which is the precondition stated
    // above.
    return (ActivityPointsMallBinding)bind(component, view, R.layout.activity_points_mall);
  }
}
