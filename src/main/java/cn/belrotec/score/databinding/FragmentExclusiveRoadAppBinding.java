/*
 * Holds final references to fourteen views of the fragment_exclusive_road_app layout: four radio
 * buttons, a refresh layout, four recycler views, a segment tab layout, a RoundTextView and three
 * TextViews. Static inflate and bind factories create or look up the binding for that layout;
 * overloads without a component use DataBindingUtil's default and call the deprecated overloads,
 * which pass the layout resource id to ViewDataBinding. The root view has no public field here;
 * FragmentExclusiveRoadAppBindingImpl keeps it privately and fills these fields through the
 * protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExclusiveRoadAppBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbDx;

  @NonNull
  public final RadioButton rbLm;

  @NonNull
  public final RadioButton rbSpf;

  @NonNull
  public final RadioButton rbSx;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvMid;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SegmentTabLayout tabLeague;

  @NonNull
  public final RoundTextView tvTineFilter;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * Copies each view into its final field in parameter order; the subclass must pass views in
   * exactly this order, because several parameters share a type, so a mix-up among the four
   * RecyclerViews or the four radio buttons would compile and bind the wrong view.
   */
  protected FragmentExclusiveRoadAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbDx, RadioButton rbLm, RadioButton rbSpf, RadioButton rbSx,
      SmartRefreshLayout refreshLayout, RecyclerView rvLeft, RecyclerView rvMid,
      RecyclerView rvRight, RecyclerView rvType, SegmentTabLayout tabLeague,
      RoundTextView tvTineFilter, TextView tvType1, TextView tvType2, TextView tvType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDx = rbDx;
    this.rbLm = rbLm;
    this.rbSpf = rbSpf;
    this.rbSx = rbSx;
    this.refreshLayout = refreshLayout;
    this.rvLeft = rvLeft;
    this.rvMid = rvMid;
    this.rvRight = rvRight;
    this.rvType = rvType;
    this.tabLeague = tabLeague;
    this.tvTineFilter = tvTineFilter;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  @NonNull
  public static FragmentExclusiveRoadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the new view only if attachToRoot is true; otherwise it just provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExclusiveRoadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExclusiveRoadAppBinding>inflateInternal(inflater, R.layout.fragment_exclusive_road_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExclusiveRoadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExclusiveRoadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: null root, not attached.
    return ViewDataBinding.<FragmentExclusiveRoadAppBinding>inflateInternal(inflater, R.layout.fragment_exclusive_road_app, null, false, component);
  }

  public static FragmentExclusiveRoadAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExclusiveRoadAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by this layout's resource id and casts it to this type.
    return (FragmentExclusiveRoadAppBinding)bind(component, view, R.layout.fragment_exclusive_road_app);
  }
}
