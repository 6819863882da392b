/*
 * Abstract binding for layout activity_rope_perview_plan: it holds one final reference per view
 * with an id, plus the binding of an included top section, and offers static factories. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * four-argument and two-argument forms, which call ViewDataBinding.inflateInternal with this
 * layout id. bind takes the same path for a view tree that is already inflated. The concrete
 * subclass fills every field once in its constructor from the array built by view mapping, so all
 * fields are set before any caller sees the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Holds direct references to the views of R.layout.activity_rope_perview_plan.
 */
public abstract class ActivityRopePerviewPlanBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view. The subclass registers it as its
   * single observed local field, so its changes and rebinds pass through this binding.
   */
  @NonNull
  public final LayoutExpertPlanDetailTopBinding detailTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RecyclerView rlPublicList;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RoundTextView tvBouns;

  @NonNull
  public final TextView tvIntroduceReason;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPlayLet;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHours;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount is how many observed local fields the base class allocates listeners for; the
   * subclass passes 1, for detailTop. Views arrive already cast, in the order of the fields here,
   * which is not the order of their mapping slots.
   */
  protected ActivityRopePerviewPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutExpertPlanDetailTopBinding detailTop, ImageView ivBack,
      LinearLayout llSuccess, RecyclerView rlPublicList, NestedScrollView scrollview,
      LinearLayout timeLayout, RoundTextView tvBouns, TextView tvIntroduceReason,
      TextView tvIntroduceTitle, TextView tvNum, TextView tvPayType, TextView tvPlayLet,
      TextView tvPreview, TextView tvState, TextView tvTimeDay, TextView tvTimeHours,
      TextView tvTimeMinute, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTop = detailTop;
    this.ivBack = ivBack;
    this.llSuccess = llSuccess;
    this.rlPublicList = rlPublicList;
    this.scrollview = scrollview;
    this.timeLayout = timeLayout;
    this.tvBouns = tvBouns;
    this.tvIntroduceReason = tvIntroduceReason;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvNum = tvNum;
    this.tvPayType = tvPayType;
    this.tvPlayLet = tvPlayLet;
    this.tvPreview = tvPreview;
    this.tvState = tvState;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHours = tvTimeHours;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Inflates and binds in one step. When attachToRoot is false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static ActivityRopePerviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRopePerviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for its root;
    // component may be null.
    return ViewDataBinding.<ActivityRopePerviewPlanBinding>inflateInternal(inflater, R.layout.activity_rope_perview_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRopePerviewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container to resolve its layout
    // parameters against, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRopePerviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRopePerviewPlanBinding>inflateInternal(inflater, R.layout.activity_rope_perview_plan, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout. The cast in the two-argument form
   * assumes the view's layout matches this id.
   */
  public static ActivityRopePerviewPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRopePerviewPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRopePerviewPlanBinding)bind(component, view, R.layout.activity_rope_perview_plan);
  }
}
