/*
 * Declares the three text views of R.layout.layout_expert_plan_detail_reasons as final fields,
 * plus static factories that inflate the layout or wrap an already inflated view. The inflate and
 * bind overloads fill in DataBindingUtil's default component when none is given, then call
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies the views
 * through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.layout_expert_plan_detail_reasons.
 */
public abstract class LayoutExpertPlanDetailReasonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIntroduceReason;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvOpenLockNum;

  /**
   * Parameters are in alphabetical field order. Because all three are TextViews, passing them in
   * the wrong order would still compile.
   */
  protected LayoutExpertPlanDetailReasonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIntroduceReason, TextView tvIntroduceTitle,
      TextView tvOpenLockNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntroduceReason = tvIntroduceReason;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvOpenLockNum = tvOpenLockNum;
  }

  /**
   * Delegates with the default component, which is null unless the app has set one.
   */
  @NonNull
  public static LayoutExpertPlanDetailReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; a null root leaves it detached, with no
   * parent LayoutParams.
   */
  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPlanDetailReasonsBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_reasons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static LayoutExpertPlanDetailReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPlanDetailReasonsBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_reasons, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static LayoutExpertPlanDetailReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class, and the cast requires the view to be the root of this
   * layout.
   */
  @Deprecated
  public static LayoutExpertPlanDetailReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpertPlanDetailReasonsBinding)bind(component, view, R.layout.layout_expert_plan_detail_reasons);
  }
}
