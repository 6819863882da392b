/*
 * Gives typed access to the activity_rechange_point layout. That layout holds one scrollable part
 * and one LinearLayout part, and it also includes the common_recycle_status_view layout. The
 * abstract class stores the id'd views plus a nested CommonRecycleStatusViewBinding for the
 * included layout. Its static inflate and bind factories create or attach an instance for
 * R.layout.activity_rechange_point. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() used when no component is
 * given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class ActivityRechangePointBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturnRechange;

  /**
   * Holds a binding object rather than a view; its views are reached through its own fields, and
   * the concrete subclass keeps it in step with this binding.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final EditText etRechageSkillbag;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final NestedScrollView llFirst;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final Button tvRechageSure;

  @NonNull
  public final TextView tvUserSkilbag;

  /**
   * A plain View with no more specific type; only its id is referenced.
   */
  @NonNull
  public final View view10;

  /**
   * Stores each view and the nested binding unchanged. _localFieldCount tells the base class how
   * many observables the subclass will watch; for this layout the subclass passes 1, which covers
   * the nested binding.
   */
  protected ActivityRechangePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReturnRechange,
      CommonRecycleStatusViewBinding commonRecycleView, EditText etRechageSkillbag,
      ImageView imageView10, NestedScrollView llFirst, LinearLayout llNext, TextView tvPoint,
      TextView tvRate, Button tvRechageSure, TextView tvUserSkilbag, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnRechange = btnReturnRechange;
    this.commonRecycleView = commonRecycleView;
    this.etRechageSkillbag = etRechageSkillbag;
    this.imageView10 = imageView10;
    this.llFirst = llFirst;
    this.llNext = llNext;
    this.tvPoint = tvPoint;
    this.tvRate = tvRate;
    this.tvRechageSure = tvRechageSure;
    this.tvUserSkilbag = tvUserSkilbag;
    this.view10 = view10;
  }

  @NonNull
  public static ActivityRechangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; callers are directed to the overload without a component.
    return ViewDataBinding.<ActivityRechangePointBinding>inflateInternal(inflater, R.layout.activity_rechange_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechangePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechangePointBinding>inflateInternal(inflater, R.layout.activity_rechange_point, null, false, component);
  }

  public static ActivityRechangePointBinding bind(@NonNull View view) {
    // The view must come from activity_rechange_point, because the layout id selects the concrete
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechangePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that precondition.
    return (ActivityRechangePointBinding)bind(component, view, R.layout.activity_rechange_point);
  }
}
