/*
 * Holds final references to eight views of the fragment_data_match_schedule layout and offers
 * static factories to inflate that layout or attach to a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout resource id to ViewDataBinding.
 * FragmentDataMatchScheduleBindingImpl fills the fields through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDataMatchScheduleBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvLun;

  @NonNull
  public final ImageView tvShang;

  @NonNull
  public final ImageView tvXia;

  @NonNull
  public final TextView tvZu;

  @NonNull
  public final RelativeLayout xuanzeLayout;

  /**
   * Assigns each view to its field in the order received; since the fields are final, the subclass
   * must supply matching views at construction, and _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentDataMatchScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView,
      MultipleStatusView multipleStatusView, RecyclerView swipeTarget, TextView tvLun,
      ImageView tvShang, ImageView tvXia, TextView tvZu, RelativeLayout xuanzeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.multipleStatusView = multipleStatusView;
    this.swipeTarget = swipeTarget;
    this.tvLun = tvLun;
    this.tvShang = tvShang;
    this.tvXia = tvXia;
    this.tvZu = tvZu;
    this.xuanzeLayout = xuanzeLayout;
  }

  @NonNull
  public static FragmentDataMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataMatchScheduleBinding>inflateInternal(inflater, R.layout.fragment_data_match_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataMatchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached.
    return ViewDataBinding.<FragmentDataMatchScheduleBinding>inflateInternal(inflater, R.layout.fragment_data_match_schedule, null, false, component);
  }

  public static FragmentDataMatchScheduleBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataMatchScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through this layout's resource id and casts it to this type.
    return (FragmentDataMatchScheduleBinding)bind(component, view, R.layout.fragment_data_match_schedule);
  }
}
