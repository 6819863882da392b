/*
 * Gives typed references to the views of the activity_diamo_rechange layout, plus
 * commonRecycleView, the binding of the common_recycle_status_view layout it includes. The static
 * inflate and bind factories build an instance. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. All eight fields are assigned
 * once in the protected constructor, which a concrete subclass calls after it has found the views
 * and the nested binding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_diamo_rechange.
 */
public abstract class ActivityDiamoRechangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturnRechange;

  /**
   * This field is a whole binding, not a view. Code reaches the included layout's views through
   * it, and the subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvCoin;

  /**
   * Typed as an EditText, even though the name starts with tv like the TextView fields.
   */
  @NonNull
  public final EditText tvRechageDiamo;

  @NonNull
  public final Button tvRechageSure;

  @NonNull
  public final TextView tvUserDeimo;

  /**
   * The subclass passes a local field count of 1, because it observes the nested binding as a
   * field.
   */
  protected ActivityDiamoRechangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReturnRechange, CommonRecycleStatusViewBinding commonRecycleView,
      LinearLayout llFirst, LinearLayout llNext, TextView tvCoin, EditText tvRechageDiamo,
      Button tvRechageSure, TextView tvUserDeimo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnRechange = btnReturnRechange;
    this.commonRecycleView = commonRecycleView;
    this.llFirst = llFirst;
    this.llNext = llNext;
    this.tvCoin = tvCoin;
    this.tvRechageDiamo = tvRechageDiamo;
    this.tvRechageSure = tvRechageSure;
    this.tvUserDeimo = tvUserDeimo;
  }

  @NonNull
  public static ActivityDiamoRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityDiamoRechangeBinding>inflateInternal(inflater, R.layout.activity_diamo_rechange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityDiamoRechangeBinding>inflateInternal(inflater, R.layout.activity_diamo_rechange, null, false, component);
  }

  public static ActivityDiamoRechangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoRechangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this layout is an
    // ActivityDiamoRechangeBinding.
    return (ActivityDiamoRechangeBinding)bind(component, view, R.layout.activity_diamo_rechange);
  }
}
