/*
 * Exposes typed, public, final references to the member screen's views, plus the binding of its
 * included prize layout. A subclass constructor sets them once from the mapped views. The static
 * factories either inflate the activity_user_member layout through ViewDataBinding.inflateInternal
 * or attach to a view that is already inflated, through bind. Overloads without a component pass
 * DataBindingUtil's default component, so the deprecated component-taking overloads do the actual
 * work.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserMemberBinding extends ViewDataBinding {

  /**
   * Holds a binding rather than a view. The subclass registers it as a contained binding, so
   * invalidation, lifecycle owner and execution reach the included layout through this binding.
   */
  @NonNull
  public final LayoutUserMemberPrizelayoutBinding inPrizelayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CheckBox rbConsent;

  /**
   * Typed as the refresh container library's class, so callers can use its refresh API without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RecyclerView rvDisicion;

  @NonNull
  public final NestedScrollView svLayout;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvLimitvip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvOrgion;

  @NonNull
  public final TextView tvPayGold;

  /**
   * A rounded-corner text view from a widget library; it is still a TextView for text and click
   * handling.
   */
  @NonNull
  public final RoundTextView tvPayMember;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechangelicense;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters arrive in the same order as the fields. _localFieldCount tells the parent
   * how many observable slots to reserve, and the subclass passes 1 for the included binding.
   */
  protected ActivityUserMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserMemberPrizelayoutBinding inPrizelayout, LinearLayout llBottom, CheckBox rbConsent,
      SmartRefreshLayout refreshView, LinearLayout rlBottom, RelativeLayout rlOpen,
      RelativeLayout rlRule, RecyclerView rvDisicion, NestedScrollView svLayout, TextView tvEndtime,
      TextView tvLimitvip, TextView tvMsg, TextView tvOpenRenew, TextView tvOrgion,
      TextView tvPayGold, RoundTextView tvPayMember, TextView tvPrice, TextView tvRechangelicense,
      TextView tvTitle) {
    // The parent must be set up with the root and the local-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.inPrizelayout = inPrizelayout;
    this.llBottom = llBottom;
    this.rbConsent = rbConsent;
    this.refreshView = refreshView;
    this.rlBottom = rlBottom;
    this.rlOpen = rlOpen;
    this.rlRule = rlRule;
    this.rvDisicion = rvDisicion;
    this.svLayout = svLayout;
    this.tvEndtime = tvEndtime;
    this.tvLimitvip = tvLimitvip;
    this.tvMsg = tvMsg;
    this.tvOpenRenew = tvOpenRenew;
    this.tvOrgion = tvOrgion;
    this.tvPayGold = tvPayGold;
    this.tvPayMember = tvPayMember;
    this.tvPrice = tvPrice;
    this.tvRechangelicense = tvRechangelicense;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the view is added to root. Otherwise root, if given, only supplies
   * layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id is what makes the returned binding an instance of this type. Its
    // subclass constructor then receives the mapped views.
    return ViewDataBinding.<ActivityUserMemberBinding>inflateInternal(inflater, R.layout.activity_user_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is not attached anywhere, and its layout parameters come
    // from the container it is later added to.
    return ViewDataBinding.<ActivityUserMemberBinding>inflateInternal(inflater, R.layout.activity_user_member, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, such as an activity's content, without inflating
   * the layout a second time.
   */
  public static ActivityUserMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed in; the view given must be the root of
    // activity_user_member.
    return (ActivityUserMemberBinding)bind(component, view, R.layout.activity_user_member);
  }
}
